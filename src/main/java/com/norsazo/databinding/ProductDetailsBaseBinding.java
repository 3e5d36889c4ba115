/*
 * Stores a binding of an included progress bar layout and a LinearLayout. The included binding is
 * registered as contained in this one straight after it is stored, so its rebind requests go
 * through this binding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailsBaseBinding extends ViewDataBinding {
  @NonNull
  public final FullScreenProgressBarBinding fullScreenProgress;

  @NonNull
  public final LinearLayout contentLayout;

  public ProductDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FullScreenProgressBarBinding fullScreenProgress, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullScreenProgress = fullScreenProgress;
    setContainedBinding(this.fullScreenProgress);
    this.contentLayout = contentLayout;
  }
}
