/*
 * Shows a titled grid of product items using the colour holder layout. The constructor inflates
 * that layout and stores the click listener, adapterFlag and color. bindSection later passes these
 * unchanged into a new ProductListAdapter together with the items. bindSection also builds the
 * GridLayoutManager from columnSpan, so setColumnSpanCount only takes effect if it is called
 * first.
 */
package com.norsazo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norsazo.adapters.ProductListAdapter;
import com.norsazo.databinding.ColorHolderComponentBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.model.MyProductsCustomObject;
import com.norsazo.uk.dulux.R;

import java.util.ArrayList;
import java.util.List;

public class ProductSectionView extends LinearLayout {
    public final int defaultColumnSpan = 3;
    public int columnSpan = defaultColumnSpan;
    public ColorHolderComponentBinding binding;
    public List<MyProductsCustomObject> productItems = new ArrayList<>();

    public ProductListAdapter.OnProductClickListener listener;
    public boolean adapterFlag;
    public Color color;

    public ProductSectionView(Context context, ProductListAdapter.OnProductClickListener listener,
                              boolean adapterFlag, Color color) {
        super(context);
        // Inflating before the fields are assigned works because inflateLayout uses none of them.
        inflateLayout(context, null);
        this.listener = listener;
        this.adapterFlag = adapterFlag;
        this.color = color;
    }

    public final void inflateLayout(Context context, AttributeSet attrs) {
        LayoutInflater li = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(li, R.layout.layout_colour_holder_component, null,
                false);
        addView(binding.getRoot());
    }

    public void bindSection(String title, List<MyProductsCustomObject> items) {
        setTitle(title);
        setProductItems(items);

        // The adapter gets the caller's list, not the productItems copy, so changes to
        // productItems are never seen by the grid.
        ProductListAdapter adapter = new ProductListAdapter(items, listener, adapterFlag, color);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), columnSpan);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }
    public void setProductItems(List<MyProductsCustomObject> items) {
        // Clearing and then adding keeps the same list object. A null items argument throws
        // NullPointerException in addAll.
        productItems.clear();
        productItems.addAll(items);
    }

    public void setColumnSpanCount(final int columnSpan) {
        this.columnSpan = columnSpan;
    }

    public void setTitle(String title) {
        binding.title.setText(title);
    }
}
