/*
 * Routes a fetched cart by its state for ShoppingCartFragment. A "complete" cart clears the stored
 * cart, resets the count to 0 and shows the empty cart. A "confirm" cart is handed to clearCart,
 * and any other state is drawn. On failure the cart layout is still made visible and the loader
 * hidden before the error is shown with true.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.text.TextUtils;
import android.view.View;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.observers.DisposableSingleObserver;

public class CartStateObserver extends DisposableSingleObserver<ShoppingCart> {

    public final ShoppingCartFragment cartFragment;

    public CartStateObserver(ShoppingCartFragment cartFragment) {
        this.cartFragment = cartFragment;
    }

    @Override
    public void onSuccess(ShoppingCart shoppingCart) {
        // TextUtils.equals is null-safe, so a cart whose state is null matches neither string,
        // falls through to the last branch and is drawn.
        if (TextUtils.equals(shoppingCart.getState(), "complete")) {
            cartFragment.viewModel.clearStoredCart();
            cartFragment.viewModel.notifyCartCountChanged(0);
            cartFragment.showEmptyCart();
        } else if (TextUtils.equals(shoppingCart.getState(), "confirm")) {
            cartFragment.clearCart();
        } else {
            cartFragment.updateCartView(shoppingCart);
            cartFragment.binding.cartLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable e) {
        cartFragment.binding.cartLayout.setVisibility(View.VISIBLE);
        cartFragment.binding.loaderLayout.loader.setVisibility(View.GONE);
        cartFragment.showFailedError(true);
    }
}
