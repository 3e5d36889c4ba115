package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Takes the cart that checkout moved on to the address screen. On failure it shows the error with
 * false and leaves the current view unchanged.
 */
public class CartRenderObserver extends DisposableSingleObserver<ShoppingCart> {

    public final ShoppingCartFragment cartFragment;

    public CartRenderObserver(ShoppingCartFragment cartFragment) {
        this.cartFragment = cartFragment;
    }

    @Override
    public void onSuccess(ShoppingCart shoppingCart) {
        cartFragment.showCartFragment(shoppingCart);
    }

    @Override
    public void onError(Throwable e) {
        cartFragment.showFailedError(false);
    }
}
