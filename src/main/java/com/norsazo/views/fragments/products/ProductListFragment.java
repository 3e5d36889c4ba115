/*
 * Lists products grouped by category, each category drawn as a ColourHolderView. loadProducts
 * picks the source: products for one colour, all products for the idea flow, or filtered products
 * using either the view model's selection or the one saved under "selected_filters". Selected
 * filter values appear as chips, and clearing a chip removes that value, stores the selection back
 * and refetches. The scroll position is tracked while suppressScrollTracking is false, so it can
 * be restored after each reload. On view destruction the selection is saved when it changed
 * outside the idea flow.
 */
package com.norsazo.views.fragments.products;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.norsazo.adapters.ProductListAdapter2;
import com.norsazo.databinding.ProductListBaseBinding2;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.BaseEcommerceFragment;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.dorderia.DorderiaActionReporter;
import com.norsazo.model.ProductFilterData;
import com.norsazo.uk.dulux.R;
import com.norsazo.viewmodels.fragmentviewmodel.ProductFilterViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.ColourHolderView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists products grouped by category, together with chips for the selected filters.
 */


public class ProductListFragment extends BaseEcommerceFragment implements ProductListAdapter2.ProductSelectionListener {

    /**
     * Cleared in onDestroyView, which drops pending fetches when the view goes away.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * These launch flags are read from the arguments in onCreate; with no arguments they stay
     * false, ideaId stays 0 and ideaName stays null.
     */
    public boolean isFromColorDetail;
    public boolean isFromIdea;
    public int ideaId;
    public String ideaName;
    public Color color;
    public ProductListBaseBinding2 binding;
    public ProductFilterViewModel viewModel;
    /**
     * Set when product details open, so scroll events while the view is rebuilt do not overwrite
     * scrollY; onProductsLoaded resets it after restoring the position.
     */
    public boolean suppressScrollTracking = false;
    /**
     * True when the filter screen set the filtersApplied flag or a chip was removed. It makes
     * loadProducts use the view model's selection and makes onDestroyView save it.
     */
    public boolean filtersChanged;
    public int scrollY = 0;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = ViewModelProviders.of(getActivity()).get(ProductFilterViewModel.class);
        // The flag is read and then reset, so only the first list view created after the filter
        // screen uses the view model's selection directly.
        filtersChanged = viewModel.isFiltersApplied();
        viewModel.setFiltersApplied(false);
        loadProducts();

        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The parameter shadows the field, hence the qualified assignment.
                if(suppressScrollTracking == false) ProductListFragment.this.scrollY = scrollY;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            if (getArguments() != null) {
                isFromColorDetail = getArguments().getBoolean("isFromColorDetail");

                if (isFromColorDetail) {
                    // The colour is read only for the colour-detail flow, so color stays null
                    // otherwise.
                    color = (Color) getArguments().getParcelable("color_key");
                }

                isFromIdea = getArguments().getBoolean("isFromIdeaPage");
                ideaId = getArguments().getInt("idea_id_key");
                ideaName = getArguments().getString("idea_name_key");

            }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposables != null) disposables.clear();

        // Persists the selected filters when they were changed outside the idea flow

        if (!isFromIdea && filtersChanged) {
            viewModel.saveSelectedFilters(getContext(), "selected_filters", viewModel.getSelectedFilters());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hidden in the colour flow because loadProducts ignores filters there.
        binding.filterButton.setVisibility(isFromColorDetail ? View.GONE : View.VISIBLE);
        binding.filterButton.setOnClickListener(v ->  {
            openFilters();
            });
    }


    @Override
    public void onProductSelected(Products product, Color color) {

        DorderiaActionReporter.reportAction("Product Clicked", "Click",product.getName());
        Bundle bundle = new Bundle();
        bundle.putString("product_key", product.getProductId());
        bundle.putString("product_name", product.getName());
        // The colour is used only in the colour flow, the one case where it was read from the
        // arguments.
        if (isFromColorDetail) {
            bundle.putString("color_key", color.getUid());
            bundle.putString("collectionId", color.getCollectionId());
            bundle.putBoolean("isFromColorDetailKey", true);
        }
        // getInt returns 0 for a missing key, so a positive id is taken to mean the list was
        // opened from an idea.
        if (ideaId > 0) {
            bundle.putInt("idea_key", ideaId);
            bundle.putString("idea_name_key", ideaName);
        }

        // Replaces the parent fragment's child container and adds the change to the back stack;
        // returning destroys and recreates this view, and onActivityCreated then reloads.
        FragmentTransaction transaction = getParentFragment().getFragmentManager().beginTransaction();
        transaction.replace(R.id.child_fragment_container,ProductDetailsFragment.newInstance(bundle),"ProductListFragmentTAG");
        transaction.addToBackStack(null);
        transaction.commit();
        suppressScrollTracking = true;
    }

    public final void fetchProducts(Map<String, String> filterParams) {
        // Errors go to the empty state; success goes through onProductsLoaded.
        Disposable disposable =  viewModel.getFilteredProducts(filterParams).doOnSuccess(this::onProductsLoaded).subscribe(products -> { }, throwable -> showEmptyState());
        disposables.add(disposable);
    }

    /**
     * A null or empty map leaves the existing chips in place. Otherwise chips are rebuilt from the
     * values, and empty values are skipped.
     */
    public final void renderFilterChips(Map<String, String> filterParams) {
        if (filterParams != null && !filterParams.isEmpty()) {

            // Removes initial set of chips
            if (binding != null && binding.chipContainer != null) {
                binding.chipContainer.removeAllViews();
            }
            for (String key : filterParams.keySet()) {
                String value = filterParams.get(key);
                if (value != null && !value.isEmpty())
                    addFilterChip(value);
            }
        }
    }

    public final void onProductsLoaded(List<Products> products) {

        if (products == null || products.isEmpty()) {
            showEmptyState();
        } else {
            showGroupedProducts(products);
        }
        // Posted so it runs after the new rows are laid out. It scrolls to the bottom and then
        // smoothly back to the saved scrollY (0 returns to the top), and only then resumes
        // tracking.
        binding.scrollView.post(() -> {
            binding.scrollView.fullScroll(View.FOCUS_DOWN);
            binding.scrollView.smoothScrollTo(0, scrollY);
            suppressScrollTracking = false;
        });
    }

    public final void showEmptyState() {
        binding.progressView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    public final void addFilterChip(String filterName) {
        View chipView = View.inflate(getParentFragment().getContext(), R.layout.layout_filter_chip_listing, null);

        SimpleTextView chipTextView = chipView.findViewById(R.id.chip_filter);
        View clearView = chipView.findViewById(R.id.chip_filter_clear_iv);
        chipTextView.setText(filterName);
        chipTextView.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.ITALIC));
        binding.chipContainer.addView(chipView);

        // The chip's displayed value is removed from the view model's selection, the map is stored
        // back and products are refetched. Marking filtersChanged makes onDestroyView save the
        // change.
        clearView.setOnClickListener(v -> {
            Map<String, String> filterParams = viewModel.getSelectedFilters();
            ProductFilterData.findAndRemoveFromSelected(filterParams, filterName);
            viewModel.setSelectedFilters(filterParams);
            fetchProducts(filterParams);
            binding.chipContainer.removeView(chipView);
            filtersChanged = true;
        });
    }

    public final void showGroupedProducts(List<Products> products) {

        binding.progressView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
        binding.productContainer.setVisibility(View.VISIBLE);
        binding.productContainer.removeAllViews();
        // Resets the scroll to the top; onProductsLoaded later moves it to the saved position.
        binding.scrollView.scrollTo(0, 0);

        // LinkedHashMap keeps categories in first-seen order: A(paint), B(primer), C(paint) gives
        // paint:[A,C], primer:[B]. Each list is copied into an ArrayList because Arrays.asList is
        // fixed-size and add would fail.
        Map<String, List<Products>> map = new LinkedHashMap<>();
        for (Products product : products) {
            String category = product.getCategoryName();
            if (map.containsKey(category)) {
                List<Products> value = map.get(category);
                value.add(product);
            } else {
                map.put(category, new ArrayList<>(Arrays.asList(product)));
            }
        }

        for (Map.Entry<String, List<Products>> entry : map.entrySet()) {
            // One view per category, with this fragment passed as the listener for product taps.
            ColourHolderView colourHolderView = new ColourHolderView (getContext(), this, isFromColorDetail, color);
            colourHolderView.bind(entry.getKey(), entry.getValue());
            binding.productContainer.addView(colourHolderView);
        }
    }

    /**
     * Colour flow: products for the colour, with no chips. Filters changed: the view model's
     * selection. Idea flow with no change: the selection is cleared and all products load without
     * chips. Otherwise the saved selection is loaded and stored in the view model.
     */
    public final void loadProducts() {
        showLoading();
        if (isFromColorDetail) {
            loadColorProducts();
        } else {
            Map<String, String> filterParams;
            if (filtersChanged) {
                filterParams = viewModel.getSelectedFilters();
            } else {
                if (isFromIdea) {
                        viewModel.setSelectedFilters(null);
                        refreshProducts();
                        return;
                } else {
                    // The same key onDestroyView saves under, so the selection carries over
                    // between visits.
                    filterParams = viewModel.loadSelectedFilters(getContext(), "selected_filters");
                    viewModel.setSelectedFilters(filterParams);

                }
            }
            renderFilterChips(filterParams);
            fetchProducts(filterParams);
        }
    }

    public final void refreshProducts() {
        Disposable disposable =  viewModel.getAllProducts().doOnSuccess(this::onProductsLoaded).subscribe(products -> { }, throwable -> showEmptyState());
        disposables.add(disposable);
    }

    public final void showLoading() {
        binding.progressView.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
    }

    public final void loadColorProducts() {
        Disposable disposable =  viewModel.getProductsForColors(color.getUid()).doOnSuccess(this::onProductsLoaded).subscribe(products -> { }, throwable -> showEmptyState());
        disposables.add(disposable);
    }

    /**
     * Opens the filter screen with an empty bundle, and that screen takes its selection from the
     * shared view model.
     */
    public final void openFilters() {
        MainActivity mainActivity = ((MainActivity) getActivity());
        mainActivity.showFragment(ProductFilterFragment.newInstance(new Bundle()));
    }

}
