package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The order confirmation screen. */
public abstract class OrderConfirmationBaseBinding extends ViewDataBinding {
  public final com.norsazo.framework.stepprogressbar.HorizontalStepView stepView;
  public final android.widget.RelativeLayout confirmationLayout;
  public final com.norsazo.framework.base.SimpleTextView confirmationMessageText;
  public final com.norsazo.framework.base.SimpleTextView confirmationTitleText;
  public final android.widget.ImageView confirmationImage;
  public final FullScreenProgressBarBinding loaderLayout;
  public final android.widget.LinearLayout orderSummaryButton;
  public final android.widget.RelativeLayout rootLayout;
  public final androidx.core.widget.NestedScrollView scrollView;
  public final com.norsazo.framework.base.SimpleTextView totalText;
  public final com.norsazo.framework.base.SimpleTextView itemCountText;
  public final com.norsazo.framework.base.SimpleTextView titleText;

  protected OrderConfirmationBaseBinding(Object bindingComponent, View root, int localFieldCount, com.norsazo.framework.stepprogressbar.HorizontalStepView stepView, android.widget.RelativeLayout confirmationLayout, com.norsazo.framework.base.SimpleTextView confirmationMessageText, com.norsazo.framework.base.SimpleTextView confirmationTitleText, android.widget.ImageView confirmationImage, FullScreenProgressBarBinding loaderLayout, android.widget.LinearLayout orderSummaryButton, android.widget.RelativeLayout rootLayout, androidx.core.widget.NestedScrollView scrollView, com.norsazo.framework.base.SimpleTextView totalText, com.norsazo.framework.base.SimpleTextView itemCountText, com.norsazo.framework.base.SimpleTextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.stepView = stepView;
    this.confirmationLayout = confirmationLayout;
    this.confirmationMessageText = confirmationMessageText;
    this.confirmationTitleText = confirmationTitleText;
    this.confirmationImage = confirmationImage;
    this.loaderLayout = loaderLayout;
    this.orderSummaryButton = orderSummaryButton;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.totalText = totalText;
    this.itemCountText = itemCountText;
    this.titleText = titleText;
  }
}
