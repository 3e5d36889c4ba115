/*
 * Holds the frame layout of fragment_parent as a final field, set once by the constructor from the
 * view that a subclass finds in the inflated tree.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_parent that the code reads. */
public abstract class FragmentParentBinding extends ViewDataBinding {
  public final FrameLayout fragmentContainer;

  protected FragmentParentBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      FrameLayout fragmentContainer) {
    super(bindingComponent, root, localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
