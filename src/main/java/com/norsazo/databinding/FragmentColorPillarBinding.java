/*
 * Holds the colour pillar screen's list as a public final RecyclerView field.
 * FragmentColorPillarBindingImpl fills it from the view with id recycler_view.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the layout fragment_color_pillar that the code reads. */
public abstract class FragmentColorPillarBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected FragmentColorPillarBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
