package com.norsazo.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.ProductItemBaseBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.model.MyProductsCustomObject;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Product list adapter.
 */
public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductHolder> {

    /**
     * Holds its own copy of the constructor's list.
     */
    public List<MyProductsCustomObject> products = new ArrayList<>();
    public OnProductClickListener listener;
    /**
     * One colour applies to every row: it is passed to the click listener and drawn as each row's
     * swatch.
     */
    public Color color;
    public final boolean showSwatch;

    /**
     * Instantiates a new Product list adapter.
     *
     * @param products  the products
     * @param listener  the listener
     * @param showColor the show color
     * @param color     the color
     */
    public ProductListAdapter(List<MyProductsCustomObject> products, OnProductClickListener listener, boolean showColor, Color color) {
        this.listener = listener;
        this.products.clear();
        this.products.addAll(products);
        this.showSwatch = showColor;
        this.color = color;
    }

    /**
     * The interface On product click listener.
     */
    public interface OnProductClickListener {
        /**
         * On product click.
         *
         * @param product the product
         * @param color   the color
         */
        void onProductClick(MyProductsCustomObject product, Color color);
    }

    /**
     * Overwritten by every ProductHolder constructor; onBindViewHolder looks up each holder's own
     * binding.
     */
    public ProductItemBaseBinding binding;

    @Override
    public ProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_list, parent, false);
        return new ProductHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductHolder holder, int position) {
        final MyProductsCustomObject product = products.get(position);
        ProductItemBaseBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // A null drawable leaves the previous image in place.
        Drawable drawable = ImageUtils.loadMarketDrawable(holder.itemView.getContext(), product.getPackshotFilepath());
        if (drawable != null)
            binding.productItemImage.setImageDrawable(drawable);

        binding.productItemName.setText(product.getName());
        binding.productItemView.setOnClickListener(v -> listener.onProductClick(product, color));

        // Needs a non-null color when showSwatch is true. When false, the swatch keeps its layout
        // visibility.
        if (showSwatch) {
            binding.productColorView.setVisibility(View.VISIBLE);
            binding.productColorView.setBackgroundColor(ColorUtils.parseHexColor(color.getRgb()));
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * The type ProductHolder.
     */
    class ProductHolder extends RecyclerView.ViewHolder {

        /**
         * Instantiates a new Product holder.
         *
         * @param itemView the item view
         */
        public ProductHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
