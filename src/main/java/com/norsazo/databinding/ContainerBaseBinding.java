package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The container layout exposes only its root LinearLayout, the container, set once at construction.
 */
public abstract class ContainerBaseBinding extends ViewDataBinding {
  public final LinearLayout container;

  public ContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
