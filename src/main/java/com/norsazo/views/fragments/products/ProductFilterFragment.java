/*
 * Shows the product filter categories, lets the user toggle options in them, and keeps a live
 * count of matching products on the confirm button. On onActivityCreated it takes the
 * activity-scoped view model, builds the key-to-title map, creates the filter data holder and
 * subscribes to the active filters. Each emission resets the filter data, lays the view model's
 * current selection over it and fetches matching products. After the first successful fetch it
 * subscribes to six option sources, and each of them rebuilds the list. Taps only change local
 * state and refetch the count; the view model receives the selection only through applyFilters,
 * and Rx subscriptions are cleared in onStop.
 */
package com.norsazo.views.fragments.products;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.FilterParamAdapter;
import com.norsazo.databinding.ProductListBaseBinding;
import com.norsazo.entity.brands.ProductFilter;
import com.norsazo.entity.brands.Products;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.framework.base.MarkerInterface;
import com.norsazo.model.ProductFilterData;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.utils.Logger;
import com.norsazo.viewmodels.fragmentviewmodel.ProductFilterViewModel;
import com.norsazo.views.activities.MainActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the available product filters and the number of matching products. The selected filters are
 * handed to the shared view model when the user confirms them.
 */


public class ProductFilterFragment extends BaseEcommerceFragment implements FilterParamAdapter.FilterSelectionListener, MarkerInterface {


    /**
     * Used as the tag for error logging in this fragment.
     */
    public static final String TAG = "com.norsazo.views.fragments.products.ra";
    public ProductListBaseBinding binding;
    public FilterParamAdapter adapter;
    /**
     * Read in onCreate and formatted with a product count in showProducts; for example, 5 matches
     * gives String.format(numFoundFormat, 5).
     */
    public String numFoundFormat;

    // Keys identify each filter, values are the localized filter titles
    public Map<String,String> filterParams = new HashMap<>();
    /**
     * Obtained from the activity scope, so it is the same instance ProductListFragment reads the
     * selection and the filtersApplied flag from.
     */
    public ProductFilterViewModel viewModel;
    /**
     * Created in onActivityCreated before observeFilters, so every callback below relies on it
     * being non-null.
     */
    public ProductFilterData filterData;
    /**
     * Cleared rather than disposed in onStop, so later subscriptions can still be added to it.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public static ProductFilterFragment newInstance(Bundle args) {
        ProductFilterFragment productFilterFragment = new ProductFilterFragment();
        productFilterFragment.setArguments(args);
        return productFilterFragment;
    }

    /**
     * Falls back to an empty string, so setText and the title map never receive null.
     */
    public final String getLocalizedString(Context context, String key) {
        String string = LocalizerUtils.getLocalizedString(context, key);
        return string == null ? "" : string;
    }

    public final void populateFilterParams(Context context) {

        filterParams.put("location", getLocalizedString(context, "akzo_products_location"));
        filterParams.put("productType", getLocalizedString(context, "products_productType"));
        filterParams.put("roomTypes", getLocalizedString(context, "products_roomtype"));
        filterParams.put("surfaces", getLocalizedString(context, "products_surfacetype"));
        filterParams.put("sheen", getLocalizedString(context, "products_filter_finish"));
        filterParams.put("subcategory", getLocalizedString(context, "products_filter_SubCategory"));
        filterParams.put("positions", getLocalizedString(context, ""));
    }

    /**
     * Called by the adapter on each tap. The count is refreshed immediately, but the view model's
     * selection stays unchanged until applyFilters.
     */
    @Override
    public void onFilterSelected(String key, String option) {
        filterData.changeSelectedStatus(key, option);               // Updates the selected status for an option in a filter
        loadProducts(filterData.getSelectedFilterParams());         // Reloads the products for the selected filter parameters
    }

    /**
     * Sets the available options for the given filter and rebuilds the filter list.
     * @param key
     * @param filterOptions
     */
    public final void applyFilterOptions(String key, List<String> filterOptions) {
        filterData.setAllFilterParams(key, filterOptions);      // Resets the AllFilters map with the available options for the given filter
        // A fresh adapter is built because it receives the filter data only through its
        // constructor. Unlike showProducts, this path does not keep the scroll position.
        adapter = new FilterParamAdapter(filterData, filterParams, this);
        binding.filterRecyclerView.setAdapter(adapter);                      // Uses the updated AllFilters map to display the new filter choices
    }

    /**
     * Loads the products matching the given filter parameters.
     * @param filterParams
     */
    public final void loadProducts(Map<String, String> filterParams) {

        Disposable disposable = viewModel.getFilteredProducts(filterParams)
                .doOnSuccess(this::showProducts)
                .doOnError(error -> {
                    Logger.logError(TAG, error.getMessage());
                })
                .subscribe(products -> { }, error -> { });
        disposables.add(disposable);
    }

    /**
     * Runs on every emission of the active filters. The selection from the view model is applied
     * after initialize, so it sits over the fresh filter definitions.
     */
    public final void onFiltersLoaded(List<ProductFilter> filters) {

        filterData.initialize(filters);
        filterData.setAllSelectedFilters(viewModel.getSelectedFilters());
        Disposable disposable = viewModel.getFilteredProducts(viewModel.getSelectedFilters())
                .doOnSuccess(productsList -> {
                    showProducts(productsList);
                    // The option lists are requested only after the first product fetch succeeds;
                    // if that fetch fails, no options are loaded.
                    observeFilterOptions();
                })
                .doOnError(error -> Logger.logError(TAG, error.getMessage()))
                .subscribe(productsList -> { }, error -> { });

        disposables.add(disposable);
    }

    /**
     * Rebuilds the filter list for the matching products, keeping its scroll state, and shows how many products match.
     * @param productList the products matching the selected filters
     */
    public final void showProducts(List<Products> productList) {

        filterData.setFilteredProducts(productList);
        adapter = new FilterParamAdapter(filterData, filterParams, this);

        // The layout manager state is saved before the adapter is swapped and restored after it,
        // so the list does not jump back to the top on every tap.
        Parcelable listState = binding.filterRecyclerView.getLayoutManager().onSaveInstanceState();
        binding.filterRecyclerView.setAdapter(adapter);
        binding.filterRecyclerView.getLayoutManager().onRestoreInstanceState(listState);

        // A null or empty list is formatted as 0, exactly one uses the separate singular string,
        // and for example 12 matches gives String.format(numFoundFormat, 12).
        if (productList != null && productList.size() != 0) {
                if (productList.size() == 1) {
                    binding.showResultsButton.setText(getLocalizedString(getContext(), "akzo_products_filter_numfound1"));
                } else {
                    binding.showResultsButton.setText(String.format(numFoundFormat, productList.size()));
            }
        } else {
            binding.showResultsButton.setText(String.format(numFoundFormat, 0));
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = ViewModelProviders.of(getActivity()).get(ProductFilterViewModel.class);
        // ProductListFragment reads this flag as filtersChanged when its view is next created and
        // then resets it.
        viewModel.setFiltersApplied(true);
        populateFilterParams(getContext());
        filterData = new ProductFilterData();
        // Must come last, because onFiltersLoaded needs viewModel, filterParams and filterData
        // already set.
        observeFilters();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here, before onActivityCreated, so it is ready before any product result arrives.
        numFoundFormat = getLocalizedString(getContext(), "akzo_products_filter_numfound");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_filter, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        filterData.clearProducts();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops any fetch still in flight, so no result touches the binding after the fragment
        // stops.
        if (disposables != null) disposables.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A layout manager must be set here, because showProducts calls getLayoutManager() to save
        // and restore its state.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.filterRecyclerView.setLayoutManager(layoutManager);

        binding.clearAllButton.setOnClickListener( v-> {
            // Clears the local selection and refetches with null parameters; the view model's
            // selection is untouched until Show results is pressed.
            filterData.clearAllSelected();
                loadProducts(null);
            });

        binding.cancelButton.setOnClickListener( v-> {
            goBack();
        });


        binding.showResultsButton.setOnClickListener( v-> {
            applyFilters();
        });
        ((MainActivity)getActivity()).hideBottomNavigation();
    }

    /**
     * Both cancel and applyFilters leave through the activity's back handling; cancel never writes
     * the selection to the view model.
     */
    public final void goBack() {
        getActivity().onBackPressed();
    }

    /**
     * Each source delivers the options for one filter key and rebuilds the list. The six results
     * arrive independently, so the list may be rebuilt up to six times.
     */
    public final void observeFilterOptions() {

        Disposable roomTypeDisposable = viewModel.getRoomTypes()
                .doOnSuccess(filterOptions -> applyFilterOptions("roomTypes", filterOptions))
                .subscribe();

        Disposable surfacesDisposable = viewModel.getSurfaceTypes()
                .doOnSuccess(filterOptions -> applyFilterOptions("surfaces", filterOptions))
                .subscribe();

        Disposable sheenDisposable = viewModel.getSheenTypes()
                .doOnSuccess(filterOptions -> applyFilterOptions("sheen", filterOptions))
                .subscribe();

        Disposable subCategoryDisposable = viewModel.getSubcategories()
                .doOnSuccess(filterOptions -> applyFilterOptions("subcategory", filterOptions))
                .subscribe();

        Disposable placeToUseDisposable = viewModel.getLocations()
                .doOnSuccess(filterOptions -> {
                    filterOptions.remove("both");               // Removing the 'both' option from the location filter.
                    applyFilterOptions("location", filterOptions);
                })
                .subscribe();

        Disposable productTypeDisposable = viewModel.getProductTypes()
                .doOnSuccess(filterOptions -> applyFilterOptions("productType", filterOptions))
                .subscribe();

        disposables.addAll(roomTypeDisposable, surfacesDisposable, sheenDisposable, subCategoryDisposable, placeToUseDisposable, productTypeDisposable);

    }

    /**
     * doOnNext means every emission runs onFiltersLoaded again, not only the first.
     */
    public final void observeFilters() {

        Disposable disposable = viewModel.getActiveFilters()
                .doOnNext(filterList -> onFiltersLoaded(filterList))
                .subscribe();
        disposables.add(disposable);
    }

    public final void applyFilters() {
        // A copy is stored, so later changes to filterData's map do not reach the selection held
        // by the view model.
        viewModel.setSelectedFilters(new HashMap<>(filterData.getSelectedFilterParams()));
        goBack();
    }


}
