/*
 * Holds five final ProgressBar references from one layout, each assigned exactly once in the
 * constructor. They are assigned in the order the subclass passes them.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/** Views of the layout full_screen_progress_bar that the code reads. */
public abstract class FullScreenProgressBarBinding extends ViewDataBinding {
  public final ProgressBar progressView;
  public final ProgressBar loader;
  public final ProgressBar progressBar;
  public final ProgressBar couponProgressBar;
  public final ProgressBar loadingView;

  protected FullScreenProgressBarBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      ProgressBar progressView,
      ProgressBar loader,
      ProgressBar progressBar,
      ProgressBar couponProgressBar,
      ProgressBar loadingView) {
    // Parameters and fields share a single order, and the subclass relies on it when it maps slots
    // 1 to 5.
    super(bindingComponent, root, localFieldCount);
    this.progressView = progressView;
    this.loader = loader;
    this.progressBar = progressBar;
    this.couponProgressBar = couponProgressBar;
    this.loadingView = loadingView;
  }
}
