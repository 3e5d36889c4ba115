package com.norsazo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norsazo.adapters.ProductListAdapter2;
import com.norsazo.databinding.LayoutColourHolderComponentBinding;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.uk.dulux.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a title above a grid of products.
 */
public class ColourHolderView extends LinearLayout {

    /**
     * Default number of grid columns until setColumnSpanCount changes it.
     */
    public final int defaultSpanCount = 3;
    public int columnSpanCount = defaultSpanCount;
    public boolean enableSelection;
    public Color color;
    public ProductListAdapter2.ProductSelectionListener adapterListener;
    public LayoutColourHolderComponentBinding binding;
    public List<Products> products = new ArrayList<>();

    /**
     * The layout is inflated before the listener, selection flag and colour are stored; this is
     * harmless because those fields are read only in bind().
     */
    public ColourHolderView(Context context, ProductListAdapter2.ProductSelectionListener adapterListener, boolean enableSelection, Color color) {
        super(context);
        inflateLayout(context, null);
        this.adapterListener = adapterListener;
        this.enableSelection = enableSelection;
        this.color = color;
    }

    public final void inflateLayout(Context context, @Nullable AttributeSet attrs) {
        // Inflated with no parent and not attached, then added as this view's only child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_colour_holder_component, null, false);
        addView(binding.getRoot());
    }

    /**
     * This method is used to bind the view with the Product List.
     *
     * @param title          the colour Title to set.
     * @param productsToBind the list of Products to show.
     */
    public void bind(String title, List<Products> productsToBind) {
        // Builds a new adapter and a new grid layout on every call, so a changed span count or
        // product list takes effect only on the next bind.
        setTitle(title);
        setProductItems(productsToBind);

        ProductListAdapter2 productSearchAdapter2 = new ProductListAdapter2(productsToBind, adapterListener, enableSelection, color);
        // GridLayoutManager throws IllegalArgumentException for a span count below 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), columnSpanCount);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(productSearchAdapter2);
    }

    /**
     * Sets the number of grid columns used when binding.
     *
     * @param columnSpanCount The columnSpanCount to set.
     */
    public void setColumnSpanCount(int columnSpanCount) {
        // Affects only later bind() calls; the grid already shown keeps its column count.
        this.columnSpanCount = columnSpanCount;
    }

    /**
     * This method is used to set the Products of the Colour.
     *
     * @param productItems The List of Product to set.
     */
    public void setProductItems(List<Products> productItems) {
        // Replaces the stored list's contents rather than the list object; a null argument makes
        // addAll throw NullPointerException after the clear.
        products.clear();
        products.addAll(productItems);
    }

    /**
     * Sets the title text.
     *
     * @param title The Title to set.
     */
    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }


}
