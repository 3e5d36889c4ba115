package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout layout_my_colors that the code reads. */
public abstract class LayoutMyColorsBinding extends ViewDataBinding {
  public final android.widget.ProgressBar loadingView;
  public final android.view.View emptyView;
  public final android.view.View contentView;
  public final android.widget.LinearLayout ideasContainer;

  protected LayoutMyColorsBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ProgressBar loadingView, android.view.View emptyView, android.view.View contentView, android.widget.LinearLayout ideasContainer) {
    super(bindingComponent, root, localFieldCount);
    this.loadingView = loadingView;
    this.emptyView = emptyView;
    this.contentView = contentView;
    this.ideasContainer = ideasContainer;
  }
}
