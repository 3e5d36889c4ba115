/*
 * Builds a checklist of store sub-filters grouped under filter headings. onViewCreated seeds
 * selectedSubFilters from the "sub_filters" argument, then loadFilters fetches the headings and,
 * when there is at least one, loadSubFilters fetches the sub-filters and populateFilters rebuilds
 * the container. Each sub-filter row, label and checkbox carries the sub-filter code as its tag. A
 * tap on the row or label flips the checkbox, and its change listener toggles membership in
 * selectedSubFilters by that code. A sub-filter counts as selected when getFilterPrimaryKeyId
 * matches, not by object identity.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.adyen.threeds2.R;
import com.norsazo.databinding.FragmentStoreFilterBinding;
import com.norsazo.entity.stores.StoreFilters;
import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.framework.base.MarkerInterface;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.viewmodels.fragmentviewmodel.StoreFiltersViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Lets the user tick store sub-filters grouped under filter headings. The ticked set is returned
 * to the target fragment under "sub_filters" with StoreSearchFragment.SUB_FILTER_RESULT_CODE.
 */
public class StoreFilterFragment extends StoreFinderBaseFragment implements MarkerInterface, View.OnClickListener {

    /**
     * Filter headings from the first load; populateFilters draws nothing while this is null or
     * empty.
     */
    public List<StoreFilters> filters;
    /**
     * Sub-filters from the second load: each is drawn under the heading whose
     * getFilterPrimaryKeyId equals its getParentCategoryId, and toggleSelection looks tags up
     * here.
     */
    public List<StoreSubFilter> subFilters;
    public FragmentStoreFilterBinding binding;
    public StoreFiltersViewModel viewModel;
    public Context context;
    public boolean filtersLoaded = false;
    /**
     * Current ticks, replaced with a new list in onViewCreated; it is cast to Serializable when
     * sent back, which the ArrayList it is created as satisfies.
     */
    public List<StoreSubFilter> selectedSubFilters = new ArrayList<>();
    /**
     * Holds both load subscriptions so onDestroy can clear them.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Appends one heading row with the filter label, so the order of calls in populateFilters
     * fixes the on-screen order.
     */
    public final void addFilterHeading(StoreFilters storeFilter) {

        View heading = ((Activity) context).getLayoutInflater().inflate(com.norsazo.uk.dulux.R.layout.store_filter_heading, null);

        TextView filterCat = heading.findViewById(com.norsazo.uk.dulux.R.id.tvStoreFilter);
        filterCat.setText(storeFilter.getFilterLabel());
        binding.llFilterContainer.addView(heading);
    }

    /**
     * Inflates one checklist row and appends it to the same container as the headings.
     */
    public final void addSubFilterView(StoreSubFilter storeSubFilter) {
        View filterItem = ((Activity) context).getLayoutInflater().inflate(com.norsazo.uk.dulux.R.layout.filter_item, null);

        LinearLayout filterItemLayout = filterItem.findViewById(com.norsazo.uk.dulux.R.id.filterItemLayout);
        TextView filterValue = filterItemLayout.findViewById(com.norsazo.uk.dulux.R.id.filterTV);
        CheckBox checkBox = (AppCompatCheckBox) filterItemLayout.findViewById(R.id.checkbox);
        // The same code goes on row, label and checkbox because the click listener may receive
        // either the row or the label, and the change listener reads the checkbox tag.
        filterItemLayout.setTag(storeSubFilter.getCode());
        filterValue.setTag(storeSubFilter.getCode());
        checkBox.setTag(storeSubFilter.getCode());
        filterValue.setText(storeSubFilter.getName());
        filterValue.setOnClickListener(checkBoxClickListener);
        filterItemLayout.setOnClickListener(checkBoxClickListener);
        // The initial check state is set before the change listener is attached, so restoring a
        // ticked row does not toggle it out of the selection.
        checkBox.setChecked(findSelectedFilter(storeSubFilter) != null);
        // Fires both for direct taps on the box and for the programmatic flip in
        // checkBoxClickListener, so each flip toggles exactly once.
        checkBox.setOnCheckedChangeListener((v, b) -> toggleSelection(v.getTag().toString()));
        binding.llFilterContainer.addView(filterItem);
    }

    /**
     * Linear scan by primary key id; it returns the stored element, so remove in toggleSelection
     * takes out that exact entry, and null means not selected.
     */
    public final StoreSubFilter findSelectedFilter(StoreSubFilter storeSubFilter) {
        for (StoreSubFilter selectedSubFilter : selectedSubFilters) {
            if (selectedSubFilter.getFilterPrimaryKeyId() == storeSubFilter.getFilterPrimaryKeyId()) {
                return selectedSubFilter;
            }
        }
        return null;
    }

    /**
     * Toggles the selection of the sub filter with the given code.
     */
    public final void toggleSelection(String tag) {

        StoreSubFilter selectedFilter = null;
        // Maps the tag back to its sub-filter by code; the first match wins.
        for (StoreSubFilter subFilter : subFilters) {
            if (TextUtils.equals(subFilter.getCode(), tag)) {
                selectedFilter = subFilter;
                break;
            }
        }
        StoreSubFilter foundFilter = findSelectedFilter(selectedFilter);
        // Present means remove, absent means add, so two flips of the same box leave the list as
        // it was.
        if (foundFilter != null) {
            selectedSubFilters.remove(foundFilter);
        } else {
            selectedSubFilters.add(selectedFilter);
        }

        // Any change, including one that restores the original ticks, enables the apply button.
        binding.btnFilterBtn.setEnabled(true);
    }

    /**
     * Label taps arrive as a SimpleTextView, so its parent row is used; from the row the checkbox
     * is found and inverted, which then runs the change listener.
     */
    public View.OnClickListener checkBoxClickListener = view -> {

        if (view instanceof SimpleTextView) {
            view = (View) view.getParent();
        }

        CheckBox checkBox = (AppCompatCheckBox) view.findViewById(R.id.checkbox);
        checkBox.setChecked(!checkBox.isChecked());
    };

    public StoreFilterFragment() {
        // Required empty public constructor
    }

    @Override
    public void onClick(final View v) {
        // Apply has no break and continues into the close case.
        switch (v.getId()) {
            case com.norsazo.uk.dulux.R.id.btnFilterBtn:
                // The view model and the returned Bundle get the same list instance.
                viewModel.setSubFilters(selectedSubFilters);
                Intent intent = new Intent();
                Bundle data = new Bundle();
                data.putSerializable("sub_filters", (Serializable) selectedSubFilters);
                intent.putExtras(data);
                // The result goes straight to the target fragment's onActivityResult with the
                // target request code rather than through the fragment manager.
                getTargetFragment().onActivityResult(getTargetRequestCode(), StoreSearchFragment.SUB_FILTER_RESULT_CODE, intent);
                // fall through to close the screen
            case com.norsazo.uk.dulux.R.id.ivClose:
                onBackPressed();
                break;
            case com.norsazo.uk.dulux.R.id.tvClearSelection:
                // After clearing, populateFilters redraws every checkbox unchecked because
                // findSelectedFilter finds nothing.
                selectedSubFilters.clear();
                populateFilters();
                binding.btnFilterBtn.setEnabled(true);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();

        // The view model is scoped to this fragment.
        viewModel = ViewModelProviders.of(this).get(StoreFiltersViewModel.class);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, com.norsazo.uk.dulux.R.layout.fragment_store_filter, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        context = getContext();
        // The selection is rebuilt on each view creation from the arguments, not kept from an
        // earlier view.
        selectedSubFilters = new ArrayList<>();
        if (getArguments() != null && getArguments().containsKey("sub_filters")) {
            Bundle data = getArguments();
            selectedSubFilters.addAll((List<StoreSubFilter>) data.getSerializable("sub_filters"));
            if (selectedSubFilters == null) {
                selectedSubFilters = new ArrayList<>();
            }
        }

        binding.btnFilterBtn.setOnClickListener(this::onClick);
        binding.tvClearSelection.setOnClickListener(this::onClick);
        binding.ivClose.setOnClickListener(this::onClick);
        // Loading starts only after the binding and listeners exist, since its callbacks draw into
        // the binding.
        loadFilters();
    }

    public final void populateFilters() {
        // Redraws from scratch: for each heading, scans every sub-filter for matching parents.
        // Example: headings A (id 1) and B (id 2) with sub-filters whose parents are 2, 1, 2 give
        // A, its one sub-filter, then B and its two in list order.
        if (filters != null && filters.size() > 0) {
            binding.llFilterContainer.removeAllViews();
            for (StoreFilters storeFilter : filters) {
                addFilterHeading(storeFilter);
                for (StoreSubFilter storeSubFilter : subFilters) {
                    if (storeSubFilter.getParentCategoryId() == storeFilter.getFilterPrimaryKeyId()) {
                        addSubFilterView(storeSubFilter);
                    }
                }
            }
        }
    }

    public void loadFilters() {

        // Results are handled in doOnNext and subscribe() is called without handlers.
        Disposable disposable = viewModel.loadStoreFilters()
                .doOnNext(storeFilters -> {
                    filters = storeFilters;
                    if (filters.size() > 0) {
                        loadSubFilters();
                    }
                })
                .subscribe();

        disposables.add(disposable);
    }

    public void loadSubFilters() {

        // Runs only after the headings are stored, so populateFilters sees both lists set.
        Disposable disposable = viewModel.loadStoreSubFilters()
                .doOnNext(storeSubFilters -> {
                    subFilters = storeSubFilters;
                    populateFilters();
                })
                .subscribe();

        disposables.add(disposable);
    }

}
