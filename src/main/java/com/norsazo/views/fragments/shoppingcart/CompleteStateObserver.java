/*
 * Handles one cart fetch result: a cart whose state is "complete", compared ignoring case, is
 * handed to the host's order confirmation, while other states and errors are dropped.
 */
package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.observers.DisposableSingleObserver;

public class CompleteStateObserver extends DisposableSingleObserver<ShoppingCart> {

    public final PaymentConfirmationFragment host;

    public CompleteStateObserver(final PaymentConfirmationFragment host) {
        this.host = host;
    }

    @Override
    public void onSuccess(ShoppingCart shoppingCart) {
        if (shoppingCart.getState().equalsIgnoreCase("complete")) {
            // Set first so that later PaymentPollTask runs neither fetch again nor show the
            // pending message.
            host.polling = true;
            PaymentConfirmationFragment.showOrderConfirmationFrom(host, shoppingCart);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors are ignored
    }
}
