/*
 * Receives the cart loaded for the delivery step: the cart's display total goes into the total
 * text, then the fragment builds its shipping-rate options.
 */
package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.observers.DisposableSingleObserver;

public class DeliveryCartObserver extends DisposableSingleObserver<ShoppingCart> {

	public final DeliveryOptionsFragment fragment;

	public DeliveryCartObserver(DeliveryOptionsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(ShoppingCart orders) {
		DeliveryOptionsFragment.getBinding(fragment).totalText.setText(orders.getDisplay_total());
		DeliveryOptionsFragment.updateCartView(fragment, orders);
	}

	@Override
	public void onError(Throwable e) {
		// True here, against false in DeliveryProceedObserver, marks a failed load rather than a
		// failed shipment update.
		fragment.showFailedError(true);
	}
}
