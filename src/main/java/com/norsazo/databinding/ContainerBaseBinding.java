package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The container layout exposes only its root LinearLayout, set once at construction.
 */
public abstract class ContainerBaseBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public ContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
