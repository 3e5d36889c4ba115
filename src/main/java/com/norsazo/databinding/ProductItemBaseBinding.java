/*
 * Keeps the views of a product item as final fields: a color swatch view, an image, a name text
 * and the item's linear layout. The constructor sets up ViewDataBinding and then assigns each view
 * once. A subclass supplies the views, and nothing here fills in content.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBaseBinding extends ViewDataBinding {

    // views
    public final View productColorView;
    public final ImageView productItemImage;
    public final TextView productItemName;
    public final LinearLayout productItemView;

    public ProductItemBaseBinding(Object bindingComponent, View root, int localFieldCount, View productColorView, ImageView productItemImage, TextView productItemName,
            LinearLayout productItemView) {
        super(bindingComponent, root, localFieldCount);

        this.productColorView = productColorView;
        this.productItemImage = productItemImage;
        this.productItemName = productItemName;
        this.productItemView = productItemView;
    }

}
