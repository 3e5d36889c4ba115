/*
 * Hosts the store finder screen: it places the search, map and store info child fragments and
 * decides whether the search uses the device position. On view creation it subscribes a
 * LocationObserver to the event bus, shows the search fragment, starts the location permission
 * flow and wires the map buttons. Permission results and results with request code 999 lead to
 * requestLocationAccess, whose LocationProvider reports through StoreLocationCallback, which
 * stores the coordinates and calls requestLocation; a refusal at any step offers
 * requestLocation(false). requestLocation checks connectivity, then applyLocationSearch writes
 * USE_GPS and coordinates into fragmentArgs before the child fragments are shown. The first bus
 * event starts a 20-second timer that may schedule a feedback campaign, which canProceed clears.
 */
package com.norsazo.views.fragments.stores;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.norsazo.databinding.MapScreenBaseBinding;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.framework.base.ConditionProvider;
import com.norsazo.framework.base.SpecialScreenMarker;
import com.norsazo.framework.dorderia.DorderiaActionReporter;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.utils.Logger;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.stores.utils.LocationProvider;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class StoreFinderFragment2 extends StoreFinderBaseFragment implements SpecialScreenMarker, ConditionProvider {

    public MapScreenBaseBinding binding;
    public LocationProvider locationHelper;
    public final String logTag = StoreFinderFragment2.class.getSimpleName();
    /**
     * One Bundle passed to each child fragment shown here; applyLocationSearch writes into it
     * before showing new children.
     */
    public Bundle fragmentArgs = new Bundle();
    /**
     * Disposed in onDestroy so the timer cannot complete after the fragment is gone.
     */
    public Disposable timerDisposable;
    /**
     * Created only in onViewCreated; canProceed and the timer's completion both read it.
     */
    public ConfigPreferences statusChecker;
    public CustomAlertDialog dialog;
    /**
     * Written by StoreLocationCallback before requestLocation(true); read only when a GPS search
     * is applied.
     */
    public double latitude, longitude;
    public Context context;
    /**
     * Never reset, so the timer runs at most once per fragment instance.
     */
    public boolean timerStarted = false;

    public StoreFinderFragment2() {
        //no op
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 999 is handled: OK retries location access; any other result shows the
        // permission message, whose yes button restarts the permission check and whose no button
        // searches without location.
        if (requestCode ==999) {
            if (resultCode == Activity.RESULT_OK) {
                requestLocationAccess();
            } else {
                if (getActivity() != null) {
                    dialog = new CustomAlertDialog();
                    dialog.showCompactMessage(getActivity(), LocalizerUtils.getLocalizedString(context, "akzo_storelocator_device_location_permission_msg"));
                    dialog.yesButton.setOnClickListener(v -> {
                        dialog.closeDialog();
                        checkLocationPermission();

                    });
                    dialog.noButton.setOnClickListener(v -> {
                        dialog.closeDialog();
                        requestLocation( false);
                    });

                }
            }
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Stored from getContext() rather than the parameter, and cleared in onDestroy.
        this.context = getContext();
    }

    @Override
    public boolean onBackPressed() {
        // Clears a pending feedback campaign; the returned value is ignored.
        canProceed();
        // When search results or the empty view are showing, back only hides them and drops search
        // focus; otherwise it pops the child back stack if it has entries, else the parent's.
        // Returning true consumes the event in both cases.
        if (getActivity().findViewById(R.id.rvSearchResults).getVisibility() == View.VISIBLE
                || getActivity().findViewById(R.id.llEmptyView).getVisibility() == View.VISIBLE) {
            getActivity().findViewById(R.id.edStoreSearch).clearFocus();
            getActivity().findViewById(R.id.rvSearchResults).setVisibility(View.GONE);
            getActivity().findViewById(R.id.llEmptyView).setVisibility(View.GONE);
        } else {
            (getChildFragmentManager().getBackStackEntryCount() > 0 ? getChildFragmentManager() : getFragmentManager()).popBackStackImmediate();
        }
        return true;
    }

    @Override
    public void onCreate (final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Location fixes from this provider come back through StoreLocationCallback.
        locationHelper = new LocationProvider(getContext(), new StoreLocationCallback(this));
    }

    @Override
    public View onCreateView (final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_finder, container, false);
        // A dialog is created per view so the permission and location callbacks always have one to
        // show.
        dialog = new CustomAlertDialog();
        setLoaderVisible(true);
        DorderiaActionReporter.reportAction("Screen View", "View", "stores");
        return binding.getRoot();
    }

    @Override
    public void onDestroy () {
        super.onDestroy();
        context = null;
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    @Override
    public void onRequestPermissionsResult (
            final int requestCode,
            @NonNull final String[] permissions,
            @NonNull final int[] grantResults) {

        switch (requestCode) {
            // 44 is the request code used by checkLocationPermission. A grant continues when
            // fine or coarse location is held.
            case 44:
                // grantResults[0] belongs to coarse location, first in the request array; either
                // permission being held then continues.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        requestLocationAccess();
                    }
                } else if (getActivity() != null) {
                    // permissions[1] is fine location in the request order. When no rationale
                    // should be shown, the yes button sends the user to this app's settings;
                    // otherwise yes asks again via checkLocationPermission.
                    boolean shouldShow = permissions.length >= 2 && permissions[1] != null && !permissions[1].isEmpty() ? ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[1]) : false;
                    if (!shouldShow) {
                        dialog.showCompactMessage(getActivity(), LocalizerUtils.getLocalizedString(context, "akzo_storelocator_device_location_permission_msg"));
                        dialog.yesButton.setOnClickListener(v -> {
                            dialog.closeDialog();
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                            startActivity(intent);
                            // After opening settings, this fragment pops itself from the parent
                            // back stack.
                            popBackStack();
                        });
                        dialog.noButton.setOnClickListener(v -> {
                            dialog.closeDialog();
                            requestLocation( false);
                        });
                    } else {
                        dialog.showCompactMessage(getActivity(), LocalizerUtils.getLocalizedString(context, "akzo_storelocator_device_location_permission_msg"));
                        dialog.yesButton.setOnClickListener(v -> {
                            dialog.closeDialog();
                            checkLocationPermission();
                        });
                        dialog.noButton.setOnClickListener(v -> {
                            dialog.closeDialog();
                            requestLocation( false);
                        });
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated (final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The subscription is added to the base disposables through doOnSubscribe; each bus item
        // reaches startSearchTimer through LocationObserver.
        StoreEventBus.getInstance().getEnabled().doOnSubscribe(disposables::add).subscribe(createLocationObserver());
        // The search fragment is shown at once with the current arguments, before any location is
        // known; showDefaultFragments later replaces it.
        showFragment(new StoreSearchFragment(), false, "SEARCH_MAP_TAG", fragmentArgs);
        checkLocationPermission();
        // The permission check runs before statusChecker is created on the next line.
        setupMapButtons();
        statusChecker = new ConfigPreferences(getContext());
    }

    @Override
    public boolean canProceed () {
        // Clears the campaign only when the activity is attached and feedback is enabled; it
        // returns true in every case.
        if (getActivity() != null) {
            if (statusChecker.isFeedbackEnabled()) {
                ((MainActivity) getActivity()).getLorroviaUtils().clearCampaign("storeSearch");
            }
        }
        return true;
    }

    public final void applyLocationSearch(boolean isUserLocation) {

        // Example: after a fix of 51.5, -0.1, a true call stores USE_GPS true, USER_LAT 51.5 and
        // USER_LONG -0.1. A false call changes only the flag and leaves earlier coordinates in the
        // bundle.
        fragmentArgs.putBoolean("USE_GPS", isUserLocation);
        if (isUserLocation) {
            fragmentArgs.putDouble("USER_LAT", latitude);
            fragmentArgs.putDouble("USER_LONG", longitude);
        }

        // The map component is placed first, then the search and info fragments are replaced, all
        // with the updated arguments.
        showMapComponent();
        showDefaultFragments();
    }

    public final void checkLocationPermission () {

        // Asks only when neither permission is held; holding either one goes straight to
        // requestLocationAccess.
        if ((ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            requestPermissions(new String[] {
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            }, 44);
        } else {
            requestLocationAccess();
        }
    }

    public final void showDefaultFragments () {

        showFragment(new StoreSearchFragment(), false, "SEARCH_MAP_TAG", fragmentArgs);
        showFragment(new StoreCardInfoFragment(), false, "INFO_MAP_TAG", fragmentArgs);
    }

    public final void showMapComponent () {

        showFragment(new StoreFinderFragment(), false, "MAP_COMP_TAG", fragmentArgs);
    }

    public final void requestLocationAccess() {

        // The provider reports whether device location is on: on asks for a fix, reported through
        // StoreLocationCallback; off shows a dialog offering location settings or a search without
        // location.
        locationHelper.requestLocationWithSettings(this, isLocationEnabled -> {
            if (isLocationEnabled) {
                locationHelper.requestLocation();
            } else {
                if (getActivity() != null) {
                    dialog.showCompactMessage(getActivity(), LocalizerUtils.getLocalizedString(context, "akzo_storelocator_device_location_permission_msg"));
                    dialog.yesButton.setOnClickListener(v -> {
                        dialog.closeDialog();
                        // Opens the system location settings and leaves this screen.
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        popBackStack();
                    });
                    dialog.noButton.setOnClickListener(v -> {
                        dialog.closeDialog();
                        requestLocation( false);
                    });
                }
            }
        });
    }

    public final Observer<Boolean> createLocationObserver() {

        return new LocationObserver(this);
    }
    public final void startSearchTimer() {
        if (!timerStarted) {
            timerStarted = true; // startSearchTimer() may be called multiple times, ignore subsequent ones
            // Emits 0 to 19, one per second; after the twentieth tick it completes and schedules
            // the campaign if the activity is still attached and feedback is enabled. Each tick is
            // logged at error level.
            timerDisposable = Observable.interval(1L, TimeUnit.SECONDS).take(20L)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(count -> Logger.logError(logTag, "store progress timer count:" + String.valueOf(count)))
                    .doOnComplete(() -> {
                        if (((MainActivity) getActivity()) != null) {
                            if (statusChecker.isFeedbackEnabled()) {
                                ((MainActivity) getActivity()).getLorroviaUtils().scheduleCampaign("storeSearch");
                            }
                        }
                    })
                    .subscribe();
        }
    }

    public final void showFragment (Fragment fragment, boolean needBackStack, String backStackTag, Bundle fragmentArgs) {

        if (fragmentArgs != null) {
            fragment.setArguments(fragmentArgs);
        }

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();

        fragment.setArguments(fragmentArgs);
        if (needBackStack) {
            fragmentTransaction.addToBackStack(backStackTag);
        }

        int container;

        // The tag chooses the container: SEARCH_MAP_TAG uses search_component, MAP_COMP_TAG uses
        // map_component, and any other tag, including INFO_MAP_TAG, uses info_component.
        if (TextUtils.equals(backStackTag, "SEARCH_MAP_TAG")) {
            container = R.id.search_component;

        } else if (TextUtils.equals(backStackTag, "MAP_COMP_TAG")) {
            container = R.id.map_component;
        } else {
            container = R.id.info_component;
        }

        // replace removes whatever fragment held that container; commitAllowingStateLoss lets the
        // commit run after state is saved, as can happen from location callbacks, though the
        // change is then lost on restore.
        fragmentTransaction.replace(container, fragment, backStackTag);
        fragmentTransaction.commitAllowingStateLoss();
    }

    public final void setupMapButtons () {

        binding.ivMyLocation.setScaleType(ImageView.ScaleType.CENTER);
        binding.ivStoreList.setScaleType(ImageView.ScaleType.CENTER);
        // Both buttons only post a query string to the event bus; reacting to it is left to the
        // bus subscribers.
        binding.ivMyLocation.setOnClickListener(v ->
                StoreEventBus.getInstance().postSearchQuery("STORE_FINDER_MY_LOCATION")
        );

        binding.ivStoreList.setOnClickListener(v ->
                StoreEventBus.getInstance().postSearchQuery("STORE_FINDER_LIST")
        );
    }

    public final void popBackStack () {

        // Pops the parent manager, which removes this screen rather than a child fragment.
        getFragmentManager().popBackStackImmediate();
    }

    /**
     * True only for an active Wi-Fi or mobile connection; other connection types, no active
     * network or a null context count as offline.
     */
    public boolean isNetworkAvailable () {
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo netInfo = cm.getActiveNetworkInfo();
                if (netInfo != null) {
                    if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        return true;
                    }

                    if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Online applies the search straight away; offline shows an error dialog whose OK applies the
     * same search anyway.
     */
    public final void requestLocation( boolean isLocation) {
        if (isNetworkAvailable()){
            applyLocationSearch( isLocation);
        }else{
            if (getActivity() != null) {

                // A new dialog replaces the field, so later dialogs use this instance.
                dialog = new CustomAlertDialog();
                dialog.showConfirmMessage(getActivity(), false, LocalizerUtils.getLocalizedString(context, "akzo_storelocator_network_error_msg") + "." + LocalizerUtils.getLocalizedString(context, "akzo_storelocator_connection_error_msg") + ".");

                Button okButton = dialog.yesButton;
                if (okButton != null) {
                    okButton.setOnClickListener(v -> {
                        dialog.closeDialog();
                        applyLocationSearch( isLocation);
                    });
                }
            }
        }
    }

}
