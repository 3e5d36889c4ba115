/*
 * Holds the views of the payment step as final fields, assigned field for field in the
 * constructor's parameter order. They cover a step progress view, shipping and billing address
 * blocks, and delivery method and cost. They also cover a payment panel with an error panel and a
 * retry view, plus the order summary, item count and total. The rest are the terms checkbox and
 * link, a confirm button and a loader binding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.stepprogressbar.HorizontalStepView;

/** Views of the layout fragment_payment that the code reads. */
public abstract class PaymentBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;
  public final HorizontalStepView stepView;
  /**
   * Container for the shipping address texts that follow: name, two address lines, city, zip code,
   * phone and email.
   */
  public final LinearLayout addressLayout;
  public final TextView shippingName;
  public final TextView shippingAddressLine1;
  public final TextView shippingAddressLine2;
  public final TextView shippingCity;
  public final TextView shippingZipcode;
  public final TextView shippingPhone;
  public final TextView shippingEmail;
  public final TextView sameAsShippingText;
  /**
   * Container for the billing texts, which repeat the shipping set in the same seven-field order.
   */
  public final LinearLayout billingAddressLayout;
  public final TextView billingName;
  public final TextView billingAddressLine1;
  public final TextView billingAddressLine2;
  public final TextView billingCity;
  public final TextView billingZipcode;
  public final TextView billingPhone;
  public final TextView billingEmail;
  public final TextView deliveryMethodText;
  public final TextView deliveryCostText;
  public final LinearLayout paymentLayout;
  public final LinearLayout paymentErrorLayout;
  public final View retryButton;
  public final View orderSummaryButton;
  public final TextView itemCountText;
  public final TextView totalText;
  public final CheckBox termsCheckbox;
  public final TextView termsLink;
  /**
   * Typed as Button, unlike retryButton and orderSummaryButton, which are plain View.
   */
  public final Button confirmButton;
  /**
   * A nested binding object rather than a view; its own views are reached through it.
   */
  public final FullScreenProgressBarBinding loaderLayout;

  /**
   * Thirty-one views follow the root and field count, and a subclass must pass them in this exact
   * order. Neighbouring TextView parameters would accept a swapped view without any compile error.
   */
  protected PaymentBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      LinearLayout contentLayout,
      HorizontalStepView stepView,
      LinearLayout addressLayout,
      TextView shippingName,
      TextView shippingAddressLine1,
      TextView shippingAddressLine2,
      TextView shippingCity,
      TextView shippingZipcode,
      TextView shippingPhone,
      TextView shippingEmail,
      TextView sameAsShippingText,
      LinearLayout billingAddressLayout,
      TextView billingName,
      TextView billingAddressLine1,
      TextView billingAddressLine2,
      TextView billingCity,
      TextView billingZipcode,
      TextView billingPhone,
      TextView billingEmail,
      TextView deliveryMethodText,
      TextView deliveryCostText,
      LinearLayout paymentLayout,
      LinearLayout paymentErrorLayout,
      View retryButton,
      View orderSummaryButton,
      TextView itemCountText,
      TextView totalText,
      CheckBox termsCheckbox,
      TextView termsLink,
      Button confirmButton,
      FullScreenProgressBarBinding loaderLayout) {
    // The parent keeps the root and field count; every view is stored only in the fields below.
    super(bindingComponent, root, localFieldCount);
    this.contentLayout = contentLayout;
    this.stepView = stepView;
    this.addressLayout = addressLayout;
    this.shippingName = shippingName;
    this.shippingAddressLine1 = shippingAddressLine1;
    this.shippingAddressLine2 = shippingAddressLine2;
    this.shippingCity = shippingCity;
    this.shippingZipcode = shippingZipcode;
    this.shippingPhone = shippingPhone;
    this.shippingEmail = shippingEmail;
    this.sameAsShippingText = sameAsShippingText;
    this.billingAddressLayout = billingAddressLayout;
    this.billingName = billingName;
    this.billingAddressLine1 = billingAddressLine1;
    this.billingAddressLine2 = billingAddressLine2;
    this.billingCity = billingCity;
    this.billingZipcode = billingZipcode;
    this.billingPhone = billingPhone;
    this.billingEmail = billingEmail;
    this.deliveryMethodText = deliveryMethodText;
    this.deliveryCostText = deliveryCostText;
    this.paymentLayout = paymentLayout;
    this.paymentErrorLayout = paymentErrorLayout;
    this.retryButton = retryButton;
    this.orderSummaryButton = orderSummaryButton;
    this.itemCountText = itemCountText;
    this.totalText = totalText;
    this.termsCheckbox = termsCheckbox;
    this.termsLink = termsLink;
    this.confirmButton = confirmButton;
    this.loaderLayout = loaderLayout;
  }
}
