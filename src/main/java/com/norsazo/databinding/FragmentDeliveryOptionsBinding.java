/*
 * Holds direct references to the delivery-options screen's views, plus the binding of an included
 * progress-bar layout, as public final fields. A subclass fills them once through the protected
 * constructor, and callers then read the fields instead of looking views up by id.
 */
package com.norsazo.databinding;

import android.view.View;
import com.norsazo.views.RadioButtonGroupLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.stepprogressbar.HorizontalStepView;

/** Views of the layout fragment_delivery_options that the code reads. */
public abstract class FragmentDeliveryOptionsBinding extends ViewDataBinding {
  public final View contentLayout;
  public final RadioButtonGroupLayout deliveryOptionsGroup;
  public final TextView itemCountText;
  public final TextView totalText;
  public final View orderSummaryButton;
  public final View proceedButton;
  public final HorizontalStepView stepProgressView;
  /**
   * Holds a binding object for an included layout rather than a view, so its own views are reached
   * through it. FragmentDeliveryOptionsBindingImpl forwards invalidation, pending checks and
   * rebinding to it.
   */
  public final FullScreenProgressBarBinding progressLayout;

  protected FragmentDeliveryOptionsBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      View contentLayout,
      RadioButtonGroupLayout deliveryOptionsGroup,
      TextView itemCountText,
      TextView totalText,
      View orderSummaryButton,
      View proceedButton,
      HorizontalStepView stepProgressView,
      FullScreenProgressBarBinding progressLayout) {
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
