package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_splash_screen that the code reads. */
public abstract class SplashScreenBinding extends ViewDataBinding {
  public final android.widget.ProgressBar progressBar;
  public final android.widget.TextView progressPercentage;
  public final android.widget.TextView messageTextView;

  protected SplashScreenBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ProgressBar progressBar, android.widget.TextView progressPercentage, android.widget.TextView messageTextView) {
    super(bindingComponent, root, localFieldCount);
    this.progressBar = progressBar;
    this.progressPercentage = progressPercentage;
    this.messageTextView = messageTextView;
  }
}
