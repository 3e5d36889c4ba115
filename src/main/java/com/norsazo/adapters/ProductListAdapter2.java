/*
 * Shows products as rows with a packshot image and a name, and optionally a swatch of one colour
 * shared by every row. A tap hands the product and that same colour to the
 * ProductSelectionListener. The product list is copied in the constructor, and whether the swatch
 * shows is fixed when the adapter is built.
 */
package com.norsazo.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.ProductItemBaseBinding;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter2 extends RecyclerView.Adapter<ProductListAdapter2.ProductViewHolder> {

    /**
     * Holds a copy of the caller's list, made in the constructor, so adding to or removing from
     * the caller's list later does not change the rows.
     */
    public List<Products> products = new ArrayList<>();
    public ProductSelectionListener listener;
    public ProductItemBaseBinding binding;
    public final boolean colorEnabled;
    /**
     * Must be non-null when colorEnabled is true, because its RGB string is parsed for every row;
     * it is also passed on each product tap.
     */
    public Color selectedColor;

    public interface ProductSelectionListener {
        void onProductSelected(Products product, com.norsazo.entity.colors.Color color);
    }

    public ProductListAdapter2(List<Products> list, ProductSelectionListener listener, boolean colorEnabled, Color selectedColor) {
        this.listener = listener;
        products.clear();
        products.addAll(list);
        this.colorEnabled = colorEnabled;
        this.selectedColor = selectedColor;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_list, parent, false);
        return new ProductViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        Products product = products.get(position);
        Drawable drawable = ImageUtils.loadMarketDrawable(holder.itemView.getContext(), product.getPackshotFilepath());
        // Uses the binding attached to this row's view; the adapter's binding field is replaced by
        // each new holder and so does not identify a row.
        ProductItemBaseBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.productItemImage.setImageDrawable(drawable);
        binding.productItemName.setText(product.getName());
        binding.productItemView.setOnClickListener(view -> listener.onProductSelected(product, selectedColor));

        // When colorEnabled is false, the swatch keeps the visibility it has in the layout.
        if (colorEnabled) {
            binding.productColorView.setVisibility(View.VISIBLE);
            binding.productColorView.setBackgroundColor(ColorUtils.parseHexColor(selectedColor.getRgb()));
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {

        public ProductViewHolder(View itemView) {
            super(itemView);
            // Attaches the data binding to the inflated row so that onBindViewHolder can retrieve
            // it with getBinding.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
