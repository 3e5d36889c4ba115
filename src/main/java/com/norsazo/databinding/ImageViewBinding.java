/*
 * Holds the back button as a plain View and the displayed image as an ImageView.
 * FragmentViewImageBindingImpl passes them in that order, and the final fields never change
 * afterwards.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_view_image that the code reads. */
public abstract class ImageViewBinding extends ViewDataBinding {
  public final View backButton;
  public final ImageView image;

  protected ImageViewBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      View backButton,
      ImageView image) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.image = image;
  }
}
