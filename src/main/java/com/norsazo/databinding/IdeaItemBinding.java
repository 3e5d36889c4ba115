/*
 * Holds six final view references of an idea list item: a root LinearLayout, two plain Views and
 * three LinearLayouts. All of them are set once in the constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/** Views of the layout layout_idea_item that the code reads. */
public abstract class IdeaItemBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;
  /**
   * presentationButton and emptyStateView are typed as plain View, so their layout widgets may be
   * any kind of view.
   */
  public final View presentationButton;
  public final View emptyStateView;
  public final LinearLayout colourView;
  public final LinearLayout productView;
  public final LinearLayout visualizationView;

  protected IdeaItemBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      LinearLayout rootLayout,
      View presentationButton,
      View emptyStateView,
      LinearLayout colourView,
      LinearLayout productView,
      LinearLayout visualizationView) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.presentationButton = presentationButton;
    this.emptyStateView = emptyStateView;
    this.colourView = colourView;
    this.productView = productView;
    this.visualizationView = visualizationView;
  }
}
