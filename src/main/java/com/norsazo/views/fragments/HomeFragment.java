/*
 * Home screen listing a mixed feed of inspiration collections and videos, plus an icon that
 * reflects scanner connection state. onCreateView inflates the binding, onViewCreated installs the
 * adapter, and onActivityCreated reads preferences, wires the icon and loads or redisplays the
 * feed; updateAdapter needs both adapter and binding, so that order matters. The feed load is an
 * Rx subscription held in disposables, cleared in onStop and restarted in onStart while no feed is
 * cached. Taps open a trends or detail screen for collections, or a video URL.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.InspirationAdapter;
import com.norsazo.databinding.HomeBaseBinding;
import com.norsazo.entity.videos.Video;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.framework.base.ChildFragmentCallback;
import com.norsazo.framework.dorderia.DorderiaActionReporter;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AppConfig;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.viewmodels.fragmentviewmodel.InspirationViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColoursHomeFragment;
import com.norsazo.views.fragments.colours.TrendsColorOfTheYearFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class HomeFragment extends BaseEcommerceFragment implements InspirationAdapter.ItemClickListener,
        ChildFragmentCallback {
    /**
     * Entries are either InspirationModelWithColourList or Video, and onItemClick treats anything
     * that isn't the first as a Video.
     */
    public List<Object> items;
    public HomeBaseBinding binding;
    public InspirationAdapter adapter;
    public InspirationViewModel viewModel;
    public AppConfig preferences;
    /**
     * Filled from the onboarding collection id and type id in onActivityCreated.
     */
    public String userName, userRegion;
    public final String hueBarIndexKey = "selected_hue_bar_index";
    public CompositeDisposable disposables = new CompositeDisposable();

    public HomeFragment() {
    }

    @Override
    public void onItemClick(int position) {
        if (items.get(position) instanceof InspirationModelWithColourList) {
            String collectionId = ((InspirationModelWithColourList)
                    items.get(position)).getTrendsCollection().getColorCollectionId();
            String trendedCollection = new AppConfig(getContext()).getBannerLinkedCollection();
            // Case-sensitive comparison: only an exact match with the banner-linked collection id
            // opens the trends screen instead of the generic detail.
            if (trendedCollection.equals(collectionId)) {
                ((MainActivity) getActivity()).showFragment(new TrendsColorOfTheYearFragment());
            } else {
                Bundle args = new Bundle();
                // InspirationDetailFragment reads the model back under this same key in onCreate.
                args.putParcelable("inspiration_model", (InspirationModelWithColourList) items.get(position));
                ((MainActivity) getActivity()).showFragment(InspirationDetailFragment.newInstance(args));
            }
        } else {
            // Every entry that isn't a collection must be a Video, or this cast fails.
            Video item = ((Video) items.get(position));
            DorderiaActionReporter.reportAction("Play Video", "View", item.getTitle());
            AppUtils.openUrl(getActivity(), item.getVideoURL());
        }
    }

    @Override
    public void onChildClick(View view) {
        ((MainActivity) getActivity()).showFragment(new VisualizerFragment());
    }

    /**
     * Required by ChildFragmentCallback; a selected index has no effect on this screen.
     */
    @Override
    public void setSelectedIndex(int index) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the same view model is returned across view recreation.
        viewModel = ViewModelProviders.of(this).get(InspirationViewModel.class);
        preferences = new AppConfig(getContext());
        userName = preferences.getOnboardingCollectionId();
        userRegion = preferences.getOnboardingCollectionTypeId();

        binding.bottomLayout.setVisibility(View.GONE);

        if (null != getActivity()) {
            AppConfig appConfig = new AppConfig(getContext());
            // When the scanner is enabled, each connection result from the activity swaps between
            // the connected and disconnected icons; otherwise a fixed disabled icon is shown.
            if (appConfig.getColourScannerEnabled()) {
                ((MainActivity) getActivity()).subscribeResult(deviceConnected -> {
                    if (deviceConnected) {
                        binding.imageView.setImageDrawable(binding.getRoot().getContext().getDrawable(R.drawable.ic_nix_connected));
                    } else {
                        binding.imageView.setImageDrawable(binding.getRoot().getContext().getDrawable(R.drawable.ic_nix_disconnected));
                    }
                });
            } else {
                binding.imageView.setImageDrawable(binding.getRoot().getContext().getDrawable(R.drawable.ic_nix_option_disabled));
            }
        }

        // The icon opens the colour picker flow whatever the scanner setting, marked with "home"
        // as the flow initiator.
        binding.imageView.setOnClickListener(v -> {
            Fragment colourPickerFragment = new ColoursHomeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("FLOW_INITIATOR", "home");
            bundle.putString(ColoursHomeFragment.launchPageKey, LocalizerUtils.getLocalizedString(getContext(), "scanner_colour_picker_title"));
            colourPickerFragment.setArguments(bundle);
            ((MainActivity) getActivity()).showFragment(colourPickerFragment);
        });
        // items outlives the view, so when the view is rebuilt the cached list is rebound without
        // reloading.
        if (items == null) {
            loadFeed();
        } else {
            updateAdapter();
        }
    }

    private void loadFeed() {
        // doOnNext stores and shows the result; the error consumer in subscribe keeps a failure
        // from reaching RxJava's global error handler after doOnError prints it.
        Disposable disposable = viewModel.loadInspirationFeed()
                .doOnNext(result -> {
                    items = result;
                    updateAdapter();
                }).doOnError((Consumer<Throwable>) Throwable::printStackTrace)
                .subscribe(result -> { }, throwable -> { });
        disposables.add(disposable);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A reload happens only if no feed is cached, onActivityCreated has run, and no
        // subscription is held; on the first start the load from onActivityCreated is already in
        // disposables, so no duplicate starts.
        if (items == null && viewModel != null && disposables.size() == 0) {
            loadFeed();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // A "Home" screen view is recorded on every view creation.
        FirebaseTracker.getInstance().trackScreen("Home", HomeFragment.class);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != getActivity()) {
            ((MainActivity) getActivity()).showFeedbackButton();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            // clear disposes the running load but keeps the container usable, unlike dispose, so
            // onStart can add a new subscription.
            disposables.clear();
        }
        // Paired with showFeedbackButton in onResume, so the button is visible only while this
        // screen is in front.
        if (null != getActivity()) {
            ((MainActivity) getActivity()).hideFeedbackButton();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each new view gets a fresh adapter, which onActivityCreated then fills from the cached
        // or loaded items.
        adapter = new InspirationAdapter(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Replaces all adapter contents and redraws the whole list, recording an "Ideas" screen view
     * each time it runs.
     */
    public final void updateAdapter() {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        FirebaseTracker.getInstance().trackScreen("Ideas", HomeFragment.class);
    }
}
