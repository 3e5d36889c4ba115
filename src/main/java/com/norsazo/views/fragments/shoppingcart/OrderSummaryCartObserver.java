/*
 * Delivers the cart fetched for the order summary dialog to populateSummary, which also hides the
 * progress bar. On error it only hides the progress bar, so the summary is left unfilled.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.view.View;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.observers.DisposableSingleObserver;

public class OrderSummaryCartObserver extends DisposableSingleObserver<ShoppingCart> {

	public final OrderSummaryFragment fragment;

	public OrderSummaryCartObserver(OrderSummaryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(ShoppingCart orders) {
		OrderSummaryFragment.updateCartView(fragment, orders);
	}

	@Override
	public void onError(Throwable e) {
		OrderSummaryFragment.getBinding(fragment).progressBar.setVisibility(View.GONE);
	}
}
