/*
 * Handles the first payment status fetch. A cart in state "complete", compared ignoring case,
 * hides the host's loading and shows the order confirmation. Any other state starts polling with
 * that cart, and errors show the host's error dialog.
 */
package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.observers.DisposableSingleObserver;

public class PaymentStatusObserver extends DisposableSingleObserver<ShoppingCart> {

	public final PaymentConfirmationFragment host;

	public PaymentStatusObserver(final PaymentConfirmationFragment host) {
		this.host = host;
	}

	@Override
	public void onSuccess(ShoppingCart shoppingCart) {
		if (shoppingCart.getState().equalsIgnoreCase("complete")) {
			PaymentConfirmationFragment.hideLoadingFrom(host);
			PaymentConfirmationFragment.showOrderConfirmationFrom(host, shoppingCart);
		} else {
			PaymentConfirmationFragment.startPollingFrom(host, shoppingCart);
		}
	}

	@Override
	public void onError(Throwable e) {
		PaymentConfirmationFragment.showErrorDialogFrom(host);
	}
}
