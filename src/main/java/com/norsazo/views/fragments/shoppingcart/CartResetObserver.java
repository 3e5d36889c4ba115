/*
 * Handles the result of the cart fetch started by ShoppingCartFragment.clearCart: on success it
 * ignores the fetched cart and reloads from the saved number and token through restoreCart.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.view.View;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.observers.DisposableSingleObserver;

public class CartResetObserver extends DisposableSingleObserver<ShoppingCart> {

    public final ShoppingCartFragment fragment;

    public CartResetObserver(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ShoppingCart shoppingCart) {
        fragment.restoreCart();
    }

    @Override
    public void onError(Throwable e) {
        // On failure the empty cart layout and failure message are shown and the progress bar
        // hidden.
        fragment.binding.emptyCartLayout.setVisibility(View.VISIBLE);
        fragment.binding.progressLayout.progressBar.setVisibility(View.GONE);
        fragment.showFailedError(true);
    }
}
