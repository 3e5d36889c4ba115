/*
 * Gives FragmentViewImagesBindingImpl typed access to the back button and the image RecyclerView.
 * Both final fields are fixed in the constructor, in the order back button then list.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the layout fragment_view_images that the code reads. */
public abstract class ImageGalleryBinding extends ViewDataBinding {
  public final View backButton;
  public final RecyclerView imageList;

  protected ImageGalleryBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      View backButton,
      RecyclerView imageList) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.imageList = imageList;
  }
}
