package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the layout fragment_payment that the code reads. */
public abstract class PaymentBinding extends ViewDataBinding {
  public final android.widget.LinearLayout contentLayout;
  public final com.norsazo.framework.stepprogressbar.HorizontalStepView stepView;
  public final android.widget.LinearLayout addressLayout;
  public final android.widget.TextView shippingName;
  public final android.widget.TextView shippingAddressLine1;
  public final android.widget.TextView shippingAddressLine2;
  public final android.widget.TextView shippingCity;
  public final android.widget.TextView shippingZipcode;
  public final android.widget.TextView shippingPhone;
  public final android.widget.TextView shippingEmail;
  public final android.widget.TextView sameAsShippingText;
  public final android.widget.LinearLayout billingAddressLayout;
  public final android.widget.TextView billingName;
  public final android.widget.TextView billingAddressLine1;
  public final android.widget.TextView billingAddressLine2;
  public final android.widget.TextView billingCity;
  public final android.widget.TextView billingZipcode;
  public final android.widget.TextView billingPhone;
  public final android.widget.TextView billingEmail;
  public final android.widget.TextView deliveryMethodText;
  public final android.widget.TextView deliveryCostText;
  public final android.widget.LinearLayout paymentLayout;
  public final android.widget.LinearLayout paymentErrorLayout;
  public final android.view.View retryButton;
  public final android.view.View orderSummaryButton;
  public final android.widget.TextView itemCountText;
  public final android.widget.TextView totalText;
  public final android.widget.CheckBox termsCheckbox;
  public final android.widget.TextView termsLink;
  public final android.widget.Button confirmButton;
  public final FullScreenProgressBarBinding loaderLayout;

  protected PaymentBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout contentLayout, com.norsazo.framework.stepprogressbar.HorizontalStepView stepView, android.widget.LinearLayout addressLayout, android.widget.TextView shippingName, android.widget.TextView shippingAddressLine1, android.widget.TextView shippingAddressLine2, android.widget.TextView shippingCity, android.widget.TextView shippingZipcode, android.widget.TextView shippingPhone, android.widget.TextView shippingEmail, android.widget.TextView sameAsShippingText, android.widget.LinearLayout billingAddressLayout, android.widget.TextView billingName, android.widget.TextView billingAddressLine1, android.widget.TextView billingAddressLine2, android.widget.TextView billingCity, android.widget.TextView billingZipcode, android.widget.TextView billingPhone, android.widget.TextView billingEmail, android.widget.TextView deliveryMethodText, android.widget.TextView deliveryCostText, android.widget.LinearLayout paymentLayout, android.widget.LinearLayout paymentErrorLayout, android.view.View retryButton, android.view.View orderSummaryButton, android.widget.TextView itemCountText, android.widget.TextView totalText, android.widget.CheckBox termsCheckbox, android.widget.TextView termsLink, android.widget.Button confirmButton, FullScreenProgressBarBinding loaderLayout) {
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
