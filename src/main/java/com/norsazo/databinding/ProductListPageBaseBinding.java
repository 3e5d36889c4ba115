package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.chip.ChipGroup;

/**
 * Views of the product list page; the product list binding fills them from its bindings array.
 */
public abstract class ProductListPageBaseBinding extends ViewDataBinding {

    // views
    public final ImageView prodFilterImage;
    public final SimpleTextView prodFilterText;
    public final LinearLayout prodFilterView;
    public final ChipGroup productFilterItems;
    public final NestedScrollView productListScrollView;
    public final LinearLayout productListView;
    /**
     * Typed as a plain View, so any kind of view can sit under this id.
     */
    public final View productNoDataView;
    public final ProgressBar productProgressBar;

    /**
     * Subclasses pass arguments by position; the two LinearLayout parameters can be swapped
     * without a compile error.
     */
    public ProductListPageBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView prodFilterImage, SimpleTextView prodFilterText, LinearLayout prodFilterView,
            ChipGroup productFilterItems, NestedScrollView productListScrollView, LinearLayout productListView, View productNoDataView,
            ProgressBar productProgressBar) {
        super(bindingComponent, root, localFieldCount);

        this.prodFilterImage = prodFilterImage;
        this.prodFilterText = prodFilterText;
        this.prodFilterView = prodFilterView;
        this.productFilterItems = productFilterItems;
        this.productListScrollView = productListScrollView;
        this.productListView = productListView;
        this.productNoDataView = productNoDataView;
        this.productProgressBar = productProgressBar;
    }

}
