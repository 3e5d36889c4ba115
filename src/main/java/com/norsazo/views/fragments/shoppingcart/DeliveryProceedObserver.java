/*
 * Handles the shipment update result: any successful result, whatever cart comes back, moves the
 * fragment on to the payment step, and a failure calls showFailedError with false.
 */
package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.observers.DisposableSingleObserver;

public class DeliveryProceedObserver extends DisposableSingleObserver<ShoppingCart> {

	public final DeliveryOptionsFragment fragment;

	public DeliveryProceedObserver(DeliveryOptionsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(ShoppingCart orders) {
		DeliveryOptionsFragment.proceedToNextFragment(fragment);
	}

	@Override
	public void onError(Throwable e) {
		fragment.showFailedError(false);
	}
}
