/*
 * Renders one row per filter parameter, each holding a chip for every usable value of that
 * parameter. Rows come from ProductFilterData.getAllFilterParams, and the map's key order turns
 * adapter positions into parameter names. Each chip's look and clickability come from asking the
 * same data whether that value is selected or active. A click is only reported to the
 * FilterSelectionListener, so the caller has to update the filter data and refresh the adapter for
 * the change to show.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.FilterChipsBaseBinding;
import com.norsazo.model.ProductFilterData;
import com.norsazo.uk.dulux.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FilterParamAdapter extends RecyclerView.Adapter<FilterParamAdapter.FilterParamViewHolder> {

    public FilterChipsBaseBinding binding;
    public ProductFilterData filterData;
    public FilterSelectionListener listener;
    /**
     * Maps raw parameter names to row labels; a missing or empty label falls back to the raw name.
     */
    public Map<String, String> displayNames;

    public interface FilterSelectionListener {
        void onFilterSelected(String filterParam, String filterValue);
    }

    public FilterParamAdapter(ProductFilterData data, Map<String, String> displayNames, FilterSelectionListener listener) {
        this.filterData = data;
        this.displayNames = displayNames;
        this.listener = listener;
    }

    @Override
    public FilterParamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_filter_row_item, parent, false);
        return new FilterParamViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(FilterParamViewHolder holder, int position) {
        Map<String, List<String>> filterParams = filterData.getAllFilterParams();
        // The key set is copied into a list on every bind so the position can be indexed; position
        // 1 resolves to the second key the map's iteration yields.
        String paramName = new ArrayList<>(filterParams.keySet()).get(position);
        holder.bindFilterValues(paramName, filterParams.get(paramName), position);

        String displayName = displayNames.get(paramName);
        if (displayName == null || displayName.isEmpty()) displayName = paramName;
        // The row's own binding is looked up from its view, because the adapter-wide binding field
        // only holds whichever holder was created last.
        FilterChipsBaseBinding rowBinding = DataBindingUtil.getBinding(holder.itemView);
        rowBinding.filterRowText.setText(displayName);
    }

    @Override
    public int getItemCount() {
        return filterData.getAllFilterParams().keySet().size();
    }

    public class FilterParamViewHolder extends RecyclerView.ViewHolder {

        public FilterParamViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindFilterValues(final String param, List<String> filterValues, int position) {
            FilterChipsBaseBinding rowBinding = DataBindingUtil.getBinding(itemView);
            // Clearing first matters because holders are recycled; otherwise chips from the
            // parameter previously shown in this row would stay in the group.
            rowBinding.chipGroup.removeAllViews();
            for (String value : filterValues) {
                // Skips null, empty and placeholder values. Whitespace is stripped before the
                // case-insensitive match, so " N / a " becomes "N/a" and is dropped.
                if (value == null || value.isEmpty() || value.replaceAll("\\s+","").equalsIgnoreCase("n/a")) continue;
                // Each chip view is newly inflated, so no click handler or colour from an earlier
                // bind carries over.
                View chipFilterByView = View.inflate(itemView.getContext(), R.layout.layout_filter_chip, null);
                TextView chipText = chipFilterByView.findViewById(R.id.chip_filter);

                chipText.setText(value);
                // Selected values keep a click handler so the listener hears about them again.
                // Active but unselected values are clickable and use the normal text colour. All
                // remaining values are disabled, greyed and get no handler.
                if (filterData.isFilterParamSelected(param, value)) {
                    chipText.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.filter_text_bg_selected));
                    chipText.setOnClickListener(view -> listener.onFilterSelected(param, value));
                } else {
                    chipText.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.filter_text_bg));
                    if (filterData.isFilterParamActive(param, value)) {
                        chipText.setEnabled(true);
                        chipText.setTextColor(itemView.getContext().getResources().getColor(R.color.product_list_paint_text_color));
                        chipText.setOnClickListener(view -> listener.onFilterSelected(param, value));
                    } else {
                        chipText.setEnabled(false);
                        chipText.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.filter_text_bg));
                        chipText.setTextColor(itemView.getContext().getResources().getColor(R.color.product_filter_disabled_color));
                    }
                }
                rowBinding.chipGroup.addView(chipFilterByView);
            }
        }
    }
}
