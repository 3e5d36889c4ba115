/*
 * Holds the views of the order confirmation screen that callers read as final fields, each set
 * once by the subclass constructor. These are a step progress view, the confirmation layout and
 * message, a loader binding, an order summary button, a scroll view, a root layout, and the total,
 * item count and title texts.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;

/** The order confirmation screen; its title text and image are handed in but not kept. */
public abstract class OrderConfirmationBaseBinding extends ViewDataBinding {
  public final HorizontalStepView stepView;
  public final RelativeLayout confirmationLayout;
  public final SimpleTextView confirmationMessageText;
  /**
   * A nested binding object rather than a view; its own views are read through it.
   */
  public final FullScreenProgressBarBinding loaderLayout;
  public final LinearLayout orderSummaryButton;
  public final RelativeLayout rootLayout;
  public final NestedScrollView scrollView;
  public final SimpleTextView totalText;
  public final SimpleTextView itemCountText;
  public final SimpleTextView titleText;

  /**
   * The fifth and sixth view parameters, the confirmation title text and image, sit between the
   * message text and the loader binding. A subclass must still pass them in that position even
   * though they are dropped.
   */
  protected OrderConfirmationBaseBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      HorizontalStepView stepView,
      RelativeLayout confirmationLayout,
      SimpleTextView confirmationMessageText,
      SimpleTextView confirmationTitleText,
      ImageView confirmationImage,
      FullScreenProgressBarBinding loaderLayout,
      LinearLayout orderSummaryButton,
      RelativeLayout rootLayout,
      NestedScrollView scrollView,
      SimpleTextView totalText,
      SimpleTextView itemCountText,
      SimpleTextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.stepView = stepView;
    this.confirmationLayout = confirmationLayout;
    this.confirmationMessageText = confirmationMessageText;
    this.loaderLayout = loaderLayout;
    this.orderSummaryButton = orderSummaryButton;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.totalText = totalText;
    this.itemCountText = itemCountText;
    this.titleText = titleText;
  }
}
