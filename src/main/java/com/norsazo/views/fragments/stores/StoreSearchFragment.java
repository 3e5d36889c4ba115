/*
 * Drives the store search screen: it loads stores, caches them, filters them locally as the user
 * types and lists the matches, and passes choices to the card list through the store event bus.
 * Selecting a result posts that store's location, and applying sub filters reloads stores and
 * posts the filter codes. Filter definitions come from a view model subscription that is cleared
 * in onStop and renewed in onResume, while the filter screen's choices arrive through
 * onActivityResult. Much of the UI state is toggled on views looked up in the host activity.
 */
package com.norsazo.views.fragments.stores;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.FragmentSearchStoreBinding;
import com.norsazo.entity.stores.LatLongModel;
import com.norsazo.entity.stores.Store;
import com.norsazo.entity.stores.StoreFilters;
import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AppConfig;
import com.norsazo.utils.AppUtils;
import com.norsazo.viewmodels.fragmentviewmodel.StoreFiltersViewModel;
import com.norsazo.views.fragments.SearchFragment;
import com.norsazo.views.fragments.stores.adapters.StoreDistanceAdapter;
import com.norsazo.views.fragments.stores.interfaces.StoreListListener;
import com.norsazo.views.fragments.stores.interfaces.StoreSelectionListener;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreSearchFragment extends StoreFinderBaseFragment implements View.OnClickListener {

    public FragmentSearchStoreBinding binding;

    // sub filters chosen on the filter screen
    public List<StoreSubFilter> subFilters = new ArrayList<>();
    public StoreSelectionListener storeClickListener;
    public StoreListListener storesResultListener;
    /**
     * Stores currently listed; refilled from allStores on each load and appended to by
     * filterStores.
     */
    public List<Store> stores2;

    /**
     * Set in onViewCreated; the focus listener checks it before touching the activity's views.
     */
    public Context context;

    /**
     * Request code used when this fragment becomes the filter screen's target; onActivityResult
     * acts on SUB_FILTER_RESULT_CODE.
     */
    public static int FILTER_REQUEST_CODE = 987;
    public static int SUB_FILTER_RESULT_CODE = 999;
    public StoreFiltersViewModel viewModel2;

    // main store filters
    public List<StoreFilters> filters;

    // caches all loaded stores, so a typed query is filtered locally without loading the stores again
    public List<Store> allStores;

    /**
     * Codes of the selected sub filters, rebuilt by applySubFilters and posted to the card list.
     */
    public List<String> subFilterCodes;

    /**
     * Boxed and read from arguments in onCreate; it is unboxed in onViewCreated and
     * applySubFilters, so the fragment needs arguments.
     */
    public Boolean useGps;
    public Double userLat;
    public Double userLong;
    public StoreDistanceAdapter adapter;
    /**
     * Holds the filter subscription; onStop clears it and onResume subscribes again when it is
     * empty.
     */
    public CompositeDisposable disposables2 = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        binding = (FragmentSearchStoreBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_search_store, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideKeyboard();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first start onViewCreated has already subscribed, so size is 1 and this is skipped;
        // after onStop cleared the set, size 0 makes it subscribe again.
        if (disposables2.size() == 0) {
            observeFilters();
        }

        // Gaining focus swaps the map controls for the result list; losing focus restores the map
        // controls and hides the list.
        binding.edStoreSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (context != null) {
                if (hasFocus) {
                    hideMapButtons();
                    ((Activity) context).findViewById(R.id.info_component).setVisibility(View.GONE);
                    binding.llSearchResults.setVisibility(View.VISIBLE);
                    binding.btnSearchThisLocation.setVisibility(View.GONE);
                    // Shows whatever stores2 holds, or the empty view when it holds nothing.
                    updateStoreList();
                } else {
                    hideKeyboard();
                    binding.btnSearchThisLocation.setVisibility(View.VISIBLE);
                    ((Activity) context).findViewById(R.id.info_component).setVisibility(View.VISIBLE);
                    showMapButtons(useGps);
                    // The list button stays hidden while the store cards are visible.
                    if (context != null && ((Activity) context).findViewById(R.id.rvLocationInfo) != null && ((Activity) context).findViewById(R.id.rvLocationInfo).getVisibility() == View.VISIBLE) {
                        ((Activity) context).findViewById(R.id.fbListBtn).setVisibility(View.GONE);
                    }
                    binding.llSearchResults.setVisibility(View.GONE);
                    binding.rvSearchResults.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables2 != null) {
            disposables2.clear();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            useGps = getArguments().getBoolean("USE_GPS");
            if (useGps) {
                userLat = getArguments().getDouble("USER_LAT");
                userLong = getArguments().getDouble("USER_LONG");
            }
        }
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes.
        viewModel2 = ViewModelProviders.of(this).get(StoreFiltersViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FirebaseTracker.getInstance().trackScreen("Main Search", SearchFragment.class);
        context = getContext();
        initTextWatcher();
        initSearchListeners();
        initLists();
        // Search stays disabled until the first store load enables it.
        binding.edStoreSearch.setEnabled(false);

        binding.btnSearchThisLocation.setOnClickListener(view1 -> {
            // Hides itself after posting and shows again only when the search field loses focus.
            StoreEventBus.getInstance().postSearchQuery("STORE_FINDER_SEARCH_THIS_LOCATION");
            binding.btnSearchThisLocation.setVisibility(View.GONE);
        });

        // Handles only the first load: caches the stores, copies them into the shown list and
        // enables the search field; initResultsListener replaces it for later loads.
        storesResultListener = stores -> {
            allStores = stores;
            stores2.clear();
            stores2.addAll(allStores);
            if (context != null) {
                ((Activity) context).findViewById(R.id.fbListBtn).setVisibility(View.VISIBLE);
                ((Activity) context).findViewById(R.id.edStoreSearch).setEnabled(true);
                ((Activity) context).findViewById(R.id.edStoreSearch).clearFocus();
            }
        };

        StoreEventBus.getInstance().getSearchQuery().doOnSubscribe(disposables::add).subscribe(createSearchObservable());
        // The listener is passed now, so this load uses the first-load listener even though
        // initResultsListener replaces the field below.
        if (useGps) {
            loadStoresNear(storesResultListener, userLat, userLong, false);
        } else {
            loadAllStores(storesResultListener, false);
        }

        observeFilters();
        initStoreSelection();
        initResultsListener();
    }

    /**
     * If list is 0 size displays message otherwise updates list
     */
    public final void updateStoreList() {
        // An empty list brings the empty view to the front; otherwise the results list is shown
        // with a fresh adapter.
        if (stores2.size() == 0) {
            binding.rvSearchResults.setVisibility(View.GONE);
            binding.llEmptyView.setVisibility(View.VISIBLE);
            binding.llEmptyView.bringToFront();
        } else {
            binding.rvSearchResults.setVisibility(View.VISIBLE);
            binding.llEmptyView.setVisibility(View.GONE);
            binding.rvSearchResults.bringToFront();
            AppConfig appConfig = new AppConfig(context);
            // With GPS the adapter also gets the user's coordinates; both variants take the miles
            // setting from AppConfig.
            adapter = useGps ? new StoreDistanceAdapter(stores2, storeClickListener, userLat, userLong, appConfig.getStoreFinderDistanceInMiles()) : new StoreDistanceAdapter(stores2, storeClickListener, appConfig.getStoreFinderDistanceInMiles());
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            binding.rvSearchResults.setLayoutManager(layoutManager);
            binding.rvSearchResults.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    public final void showSearchPrompt() {
        binding.llSearchPrompt.setVisibility(View.VISIBLE);
        binding.llSearchResults.setVisibility(View.GONE);
        binding.llEmptyView.setVisibility(View.GONE);
    }

    /**
     * Reloads stores according to sub filters codes only
     */
    public final void applySubFilters() {
        // Null sub filters leave stores and codes unchanged and post nothing.
        if (subFilters == null) {
            return;
        }

        subFilterCodes.clear();
        // Codes are rebuilt from scratch, so removed filters drop out; for example two selected
        // filters give two codes and the filtered load. The codes are posted afterwards even when
        // empty, so the card list then drops its filters too.
        if (subFilters.size() > 0) {
            for (StoreSubFilter filter : subFilters) {
                subFilterCodes.add(filter.getCode());
            }
            if (useGps) {
                loadFilteredStoresNear(storesResultListener, subFilterCodes, userLat, userLong, false);
            } else {
                loadFilteredStores(storesResultListener, subFilterCodes, false);
            }
        } else {
            if (useGps) {
                loadStoresNear(storesResultListener, userLat, userLong, false);
            } else {
                loadAllStores(storesResultListener, false);
            }
        }

        // send to map
        StoreEventBus.getInstance().postSuggestions(subFilterCodes);
    }

    public void observeFilters() {
        // Toggles the filter icon by whether any filter definitions exist; only the side effect in
        // doOnNext is used, as subscribe takes no handlers.
        Disposable disposable = viewModel2.loadStoreFilters().doOnNext(storeFiltersIO -> {
            filters = storeFiltersIO;
            if (filters.size() > 0) {
                binding.ivFilter.setVisibility(View.VISIBLE);
            } else {
                binding.ivFilter.setVisibility(View.GONE);
            }
        }).subscribe();
        disposables2.add(disposable);
    }

    /**
     * Observer for the search queries posted on the store event bus
     *
     * @return Observer<String>
     */
    public final Observer<String> createSearchObservable() {
        return new ToggleListObserver(this);
    }

    /**
     * Navigates user to filter list
     */
    public final void openFilterScreen() {
        // Passes the current sub filters and sets this fragment as target with
        // FILTER_REQUEST_CODE.
        Fragment fragment = new StoreFilterFragment();
        Bundle options = new Bundle();
        options.putSerializable("sub_filters", (Serializable) subFilters);
        fragment.setArguments(options);
        fragment.setTargetFragment(this, FILTER_REQUEST_CODE);
        String tag = "STORE_FILTER_FRAGMENT";

        // Adds the filter screen over flParent in the parent fragment's child manager and puts it
        // on the back stack, so back removes it; this needs a parent fragment.
        FragmentTransaction transaction = getParentFragment().getChildFragmentManager().beginTransaction();
        transaction.addToBackStack(tag);
        transaction.add(R.id.flParent, fragment, tag);
        transaction.commit();
    }

    /**
     * Filters the cached stores locally by the typed query
     *
     * @param query text typed by the user
     */
    public final void filterStores(String query) {
        // apply autocomplete filtering first...
        if (allStores != null) {
            // A store matches when any of six text fields, skipping empty ones, contains the query
            // ignoring case; for example query "lee" matches city "Leeds". An empty query matches
            // every store with at least one non-empty field, and matches are appended to stores2
            // without clearing it.
            for (Store store : allStores) {
                if ((!TextUtils.isEmpty(store.getCompanyName()) && store.getCompanyName().toLowerCase().contains(query.toLowerCase())) || (!TextUtils.isEmpty(store.getAddress()) && store.getAddress().toLowerCase().contains(query.toLowerCase())) || (!TextUtils.isEmpty(store.getCity()) && store.getCity().toLowerCase().contains(query.toLowerCase())) || (!TextUtils.isEmpty(store.getDistrict()) && store.getDistrict().toLowerCase().contains(query.toLowerCase())) || (!TextUtils.isEmpty(store.getRegion()) && store.getRegion().toLowerCase().contains(query.toLowerCase())) || (!TextUtils.isEmpty(store.getZipcode()) && store.getZipcode().toLowerCase().contains(query.toLowerCase()))) {
                    stores2.add(store);
                }
            }
        }

        // Runs even when nothing is cached, showing stores2 or the empty view.
        updateStoreList();
    }

    public final void hideKeyboard() {
        AppUtils.hideKeyboard(binding.edStoreSearch);
    }

    // ---------------------------------------------------------------------------------------------
    // OVERRIDES - OVERRIDES - OVERRIDES - OVERRIDES - OVERRIDES - OVERRIDES - OVERRIDES - OVERRIDES
    // ---------------------------------------------------------------------------------------------
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked; data must then be non-null, and the sub_filters extra
        // is copied into a new list.
        if (resultCode == SUB_FILTER_RESULT_CODE) {
            Bundle options = data.getExtras();
            if (options != null && options.containsKey("sub_filters")) {
                subFilters = new ArrayList<>();
                subFilters.addAll((List<StoreSubFilter>) options.getSerializable("sub_filters"));
                // The badge shows the number of chosen filters, for example 3, and is hidden when
                // none are chosen.
                if (subFilters != null && !subFilters.isEmpty()) {
                    binding.tvFilterCount.setVisibility(View.VISIBLE);
                    binding.tvFilterCount.setText(String.valueOf(subFilters.size()));
                } else {
                    binding.tvFilterCount.setVisibility(View.GONE);
                }

                // reloads the results with the new filters
                applySubFilters();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the filter icon is registered with this listener.
        if (view.getId() == R.id.ivFilter) onFilterClicked();
    }

    // ---------------------------------------------------------------------------------------------
    // SETUP LISTENERS - SETUP LISTENERS - SETUP LISTENERS - SETUP LISTENERS - SETUP LISTENERS
    // ---------------------------------------------------------------------------------------------

    /**
     * initialise store click selection
     */
    public final void initStoreSelection() {
        // Selecting a result closes the keyboard and list, shows the card area, and posts the
        // store's position with the store itself, which the card fragment uses to reload nearby
        // stores and select it.
        storeClickListener = store -> {

            hideKeyboard();
            binding.edStoreSearch.clearFocus();

            setListButtonVisible(false);
            ((Activity) context).findViewById(R.id.info_component).setVisibility(View.VISIBLE);
            StringBuilder address = new StringBuilder();
            address.append(store.getCompanyName()).append(",").append(store.getZipcode()).append(",").append(store.getCity());

            StoreEventBus.getInstance().postToLocation(new LatLongModel(store.getLatitude(), store.getLongitude(), store));
            binding.rvSearchResults.setVisibility(View.GONE);
            StoreEventBus.getInstance().postEnabled(true);
        };
    }

    /**
     * Opens the filter screen
     */
    public final void onFilterClicked() {
        openFilterScreen();
    }

    /**
     * Listens to emissions actual list of stores
     */
    public final void initResultsListener() {
        // Replaces the first-load listener; later loads refresh the shown list if the results
        // panel is visible, otherwise show the search prompt.
        storesResultListener = stores -> {
            allStores = stores;
            stores2.clear();
            stores2.addAll(stores);

            if (binding.llSearchResults.getVisibility() == View.VISIBLE) {
                updateStoreList();
            } else {
                showSearchPrompt();
            }
        };
    }

    public final void initSearchListeners() {
        binding.edStoreSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The search key only hides the keyboard and consumes the event; other actions return
            // false for default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                return true;
            }
            return false;
        });

        binding.ivFilter.setOnClickListener(this);
        binding.edStoreSearch.setDrawableClickListener(side -> {
            switch (side) {
                case LEFT:
                    hideKeyboard();

                    // The left icon closes an open result or empty view; with neither showing it
                    // acts as back.
                    if (binding.rvSearchResults.getVisibility() == View.VISIBLE || binding.llEmptyView.getVisibility() == View.VISIBLE) {
                        binding.edStoreSearch.clearFocus();
                        ((Activity) context).findViewById(R.id.rvSearchResults).setVisibility(View.GONE);
                        ((Activity) context).findViewById(R.id.llEmptyView).setVisibility(View.GONE);
                    } else {
                        ((Activity) context).onBackPressed();
                    }
                    break;
                case RIGHT:
                    // Clearing the text triggers the registered text watcher like any other edit.
                    binding.edStoreSearch.setText("");
                    break;
            }
        });
    }

    public final void initTextWatcher() {
        binding.edStoreSearch.addTextChangedListener(new SearchTextWatcher(this));
    }

    public final void initLists() {
        // Created before the load listeners run, since they clear and fill stores2.
        stores2 = new ArrayList<>();
        subFilterCodes = new ArrayList<>();
    }
}
