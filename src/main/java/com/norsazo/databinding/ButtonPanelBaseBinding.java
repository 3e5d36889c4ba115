/*
 * Exposes the views of a panel layout as public final fields so callers use them directly instead
 * of finding them by id: title and subtitle text, an action button, three images, a divider and a
 * container. Being abstract, it is built only through a subclass, which hands every view to the
 * constructor once.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class ButtonPanelBaseBinding extends ViewDataBinding {

    // views
    public final RelativeLayout containerLayout;
    public final View divider;
    public final SimpleButton actionButton;
    public final ImageView firstImage;
    public final SimpleTextView subtitleText;
    public final SimpleTextView titleText;
    public final ImageView secondImage;
    public final ImageView thirdImage;

    /**
     * ViewDataBinding is initialised first. The views then arrive in an order unlike the field
     * list, so callers must follow the parameter list, not the declarations.
     */
    public ButtonPanelBaseBinding(Object bindingComponent, View root, int localFieldCount, SimpleTextView titleText, SimpleButton actionButton, ImageView firstImage, ImageView secondImage,
            ImageView thirdImage, SimpleTextView subtitleText, RelativeLayout containerLayout, View divider) {
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
        this.actionButton = actionButton;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.subtitleText = subtitleText;
        this.containerLayout = containerLayout;
        this.divider = divider;
    }

}
