/*
 * Passes the payment methods fetched by PaymentFragment.confirmPayment to the fragment's
 * startPayment. On failure it shows the fragment's error with false; the loader is hidden by that
 * request's doFinally.
 */
package com.norsazo.views.fragments.shoppingcart;

import com.adyen.checkout.base.model.PaymentMethodsApiResponse;

import io.reactivex.observers.DisposableSingleObserver;

public class PaymentMethodsObserver extends DisposableSingleObserver<PaymentMethodsApiResponse> {

    public final PaymentFragment fragment;

    public PaymentMethodsObserver(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(PaymentMethodsApiResponse apiResponse) {
        PaymentFragment.handlePaymentMethods(fragment, apiResponse);
    }

    @Override
    public void onError(Throwable e) {
        fragment.showFailedError(false);
    }
}
