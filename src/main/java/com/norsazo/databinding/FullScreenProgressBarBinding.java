package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout full_screen_progress_bar that the code reads. */
public abstract class FullScreenProgressBarBinding extends ViewDataBinding {
  public final android.widget.ProgressBar progressView;
  public final android.widget.ProgressBar loader;
  public final android.widget.ProgressBar progressBar;
  public final android.widget.ProgressBar couponProgressBar;
  public final android.widget.ProgressBar loadingView;

  protected FullScreenProgressBarBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ProgressBar progressView, android.widget.ProgressBar loader, android.widget.ProgressBar progressBar, android.widget.ProgressBar couponProgressBar, android.widget.ProgressBar loadingView) {
    super(bindingComponent, root, localFieldCount);
    this.progressView = progressView;
    this.loader = loader;
    this.progressBar = progressBar;
    this.couponProgressBar = couponProgressBar;
    this.loadingView = loadingView;
  }
}
