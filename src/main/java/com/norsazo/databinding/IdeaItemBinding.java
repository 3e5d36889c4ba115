package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout layout_idea_item that the code reads. */
public abstract class IdeaItemBinding extends ViewDataBinding {
  public final android.widget.LinearLayout rootLayout;
  public final android.view.View presentationButton;
  public final android.view.View emptyStateView;
  public final android.widget.LinearLayout colourView;
  public final android.widget.LinearLayout productView;
  public final android.widget.LinearLayout visualizationView;

  protected IdeaItemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout rootLayout, android.view.View presentationButton, android.view.View emptyStateView, android.widget.LinearLayout colourView, android.widget.LinearLayout productView, android.widget.LinearLayout visualizationView) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.presentationButton = presentationButton;
    this.emptyStateView = emptyStateView;
    this.colourView = colourView;
    this.productView = productView;
    this.visualizationView = visualizationView;
  }
}
