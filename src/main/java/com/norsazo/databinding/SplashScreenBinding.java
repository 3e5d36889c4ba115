/*
 * Holds the splash screen's progress bar, percentage text and message text as public final fields
 * that a layout-specific subclass sets once.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_splash_screen that the code reads. */
public abstract class SplashScreenBinding extends ViewDataBinding {
  public final ProgressBar progressBar;
  public final TextView progressPercentage;
  public final TextView messageTextView;

  /**
   * progressPercentage and messageTextView are both TextViews, so passing them in swapped order
   * still compiles.
   */
  protected SplashScreenBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      ProgressBar progressBar,
      TextView progressPercentage,
      TextView messageTextView) {
    super(bindingComponent, root, localFieldCount);
    this.progressBar = progressBar;
    this.progressPercentage = progressPercentage;
    this.messageTextView = messageTextView;
  }
}
