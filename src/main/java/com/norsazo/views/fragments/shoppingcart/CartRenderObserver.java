package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Shows a freshly fetched cart. On failure it shows the error with false and leaves the current
 * view unchanged.
 */
public class CartRenderObserver extends DisposableSingleObserver<ShoppingCart> {

    public final ShoppingCartFragment cartFragment;

    public CartRenderObserver(ShoppingCartFragment cartFragment) {
        this.cartFragment = cartFragment;
    }

    @Override
    public void onSuccess(ShoppingCart shoppingCart) {
        cartFragment.updateCartView(shoppingCart);
    }

    @Override
    public void onError(Throwable e) {
        cartFragment.showFailedError(false);
    }
}
