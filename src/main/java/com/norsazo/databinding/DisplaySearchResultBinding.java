/*
 * Exposes the search result screen's list as a public final RecyclerView field. It is assigned
 * once in the constructor, after the parent constructor has taken the root and local field count.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the layout fragment_display_search_result that the code reads. */
public abstract class DisplaySearchResultBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected DisplaySearchResultBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
