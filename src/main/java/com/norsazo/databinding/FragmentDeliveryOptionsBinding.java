package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_delivery_options that the code reads. */
public abstract class FragmentDeliveryOptionsBinding extends ViewDataBinding {
  public final android.view.View contentLayout;
  public final android.widget.LinearLayout deliveryOptionsGroup;
  public final android.widget.TextView itemCountText;
  public final android.widget.TextView totalText;
  public final android.view.View orderSummaryButton;
  public final android.view.View proceedButton;
  public final com.norsazo.framework.stepprogressbar.HorizontalStepView stepProgressView;
  public final FullScreenProgressBarBinding progressLayout;

  protected FragmentDeliveryOptionsBinding(Object bindingComponent, View root, int localFieldCount, android.view.View contentLayout, android.widget.LinearLayout deliveryOptionsGroup, android.widget.TextView itemCountText, android.widget.TextView totalText, android.view.View orderSummaryButton, android.view.View proceedButton, com.norsazo.framework.stepprogressbar.HorizontalStepView stepProgressView, FullScreenProgressBarBinding progressLayout) {
    super(bindingComponent, root, localFieldCount);
    this.contentLayout = contentLayout;
    this.deliveryOptionsGroup = deliveryOptionsGroup;
    this.itemCountText = itemCountText;
    this.totalText = totalText;
    this.orderSummaryButton = orderSummaryButton;
    this.proceedButton = proceedButton;
    this.stepProgressView = stepProgressView;
    this.progressLayout = progressLayout;
  }
}
