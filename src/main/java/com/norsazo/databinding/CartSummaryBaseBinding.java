/*
 * Holds the views of a cart-summary layout as final fields set once by the constructor: two
 * images, three linear layouts and four text views. The class is abstract, so a subclass resolves
 * the views and passes them in.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class CartSummaryBaseBinding extends ViewDataBinding {

    // views
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final SimpleTextView firstText;
    public final SimpleTextView secondText;
    public final SimpleTextView thirdText;
    public final SimpleTextView fourthText;

    /**
     * Hands the binding component, root and observable-field count to ViewDataBinding, then stores
     * each view. A null argument leaves that field null for the object's whole life, since the
     * fields are final.
     */
    public CartSummaryBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstImage, ImageView secondImage, LinearLayout firstLayout, LinearLayout secondLayout,
            LinearLayout thirdLayout, SimpleTextView firstText, SimpleTextView secondText, SimpleTextView thirdText, SimpleTextView fourthText) {
        super(bindingComponent, root, localFieldCount);

        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

}
