/*
 * Holds the views of a product list screen as final fields, assigned once by the public
 * constructor from views passed in by position: a filter button with image and text, a chip group,
 * a scroll view around a product container, an empty view and a progress bar.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.chip.ChipGroup;

public abstract class ProductListBaseBinding2 extends ViewDataBinding {

    // views
    public final ImageView prodFilterImage;
    public final SimpleTextView prodFilterText;
    public final LinearLayout filterButton;
    public final ChipGroup chipContainer;
    public final NestedScrollView scrollView;
    public final LinearLayout productContainer;
    public final View emptyView;
    public final ProgressBar progressView;

    /**
     * Each view is stored as given with no null check, so a view passed as null stays null in its
     * field, and arguments of the same type in the wrong order bind silently.
     */
    public ProductListBaseBinding2(Object bindingComponent, View root, int localFieldCount, ImageView prodFilterImage, SimpleTextView prodFilterText, LinearLayout filterButton,
            ChipGroup chipContainer, NestedScrollView scrollView, LinearLayout productContainer, View emptyView,
            ProgressBar progressView) {
        super(bindingComponent, root, localFieldCount);

        this.prodFilterImage = prodFilterImage;
        this.prodFilterText = prodFilterText;
        this.filterButton = filterButton;
        this.chipContainer = chipContainer;
        this.scrollView = scrollView;
        this.productContainer = productContainer;
        this.emptyView = emptyView;
        this.progressView = progressView;
    }

}
