/*
 * Stores the views of a checkout layout along with three bindings of included layouts. The views
 * are a button, a step progress view, a checkbox, four layouts, a scroll view and three text
 * views. Two of the included bindings share the cart content type and the third is a progress bar
 * binding. Each included binding is registered as contained right after it is stored; the plain
 * views are only stored.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;

public abstract class CheckoutAddressBaseBinding extends ViewDataBinding {
  @NonNull
  public final SimpleButton proceedButton;

  @NonNull
  public final HorizontalStepView stepProgressView;

  @NonNull
  public final AppCompatCheckBox termsCheckBox;

  @NonNull
  public final LinearLayout addressLayout;

  /**
   * Two fields share the CheckoutCartContentBinding type: the subclass fills this one from
   * bindings[2] and promoCartContent from bindings[3], so their order in the argument list decides
   * which is which.
   */
  @NonNull
  public final CheckoutCartContentBinding cartContent;

  @NonNull
  public final FullScreenProgressBarBinding fullScreenProgress;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final LinearLayout checkoutLayout;

  @NonNull
  public final CheckoutCartContentBinding promoCartContent;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SimpleTextView itemCountView;

  @NonNull
  public final SimpleTextView totalView;

  @NonNull
  public final SimpleTextView titleView;

  public CheckoutAddressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleButton proceedButton, HorizontalStepView stepProgressView,
      AppCompatCheckBox termsCheckBox, LinearLayout addressLayout,
      CheckoutCartContentBinding cartContent, FullScreenProgressBarBinding fullScreenProgress,
      LinearLayout summaryLayout, LinearLayout checkoutLayout,
      CheckoutCartContentBinding promoCartContent, RelativeLayout rootLayout,
      ScrollView scrollView, SimpleTextView itemCountView, SimpleTextView totalView,
      SimpleTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.proceedButton = proceedButton;
    this.stepProgressView = stepProgressView;
    this.termsCheckBox = termsCheckBox;
    this.addressLayout = addressLayout;
    this.cartContent = cartContent;
    // Registers the included binding as contained in this one, so its rebind requests are routed
    // through this binding instead of running on their own.
    setContainedBinding(this.cartContent);
    this.fullScreenProgress = fullScreenProgress;
    setContainedBinding(this.fullScreenProgress);
    this.summaryLayout = summaryLayout;
    this.checkoutLayout = checkoutLayout;
    this.promoCartContent = promoCartContent;
    setContainedBinding(this.promoCartContent);
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.itemCountView = itemCountView;
    this.totalView = totalView;
    this.titleView = titleView;
  }
}
