package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout layout_colour_holder_component that the code reads. */
public abstract class ColorHolderComponentBinding extends ViewDataBinding {
  public final android.widget.TextView title;
  public final android.widget.TextView tvTitle;
  public final android.widget.TextView actionLabel;
  public final android.view.View actionButton;
  public final android.widget.LinearLayout container;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ColorHolderComponentBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView title, android.widget.TextView tvTitle, android.widget.TextView actionLabel, android.view.View actionButton, android.widget.LinearLayout container, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.title = title;
    this.tvTitle = tvTitle;
    this.actionLabel = actionLabel;
    this.actionButton = actionButton;
    this.container = container;
    this.recyclerView = recyclerView;
  }
}
