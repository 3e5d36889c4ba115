/*
 * Handles the result of a cart quantity change for ShoppingCartFragment. The loader is shown when
 * the request is subscribed and hidden on either outcome. A success redraws the cart from the
 * returned ShoppingCart, and a failure shows the fragment's error with false.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.view.View;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.utils.Logger;

import io.reactivex.observers.DisposableSingleObserver;

public class CartQuantityObserver extends DisposableSingleObserver<ShoppingCart> {

    public final ShoppingCartFragment cartFragment;
    public final Boolean refreshOnSuccess;

    public CartQuantityObserver(ShoppingCartFragment cartFragment, Boolean refreshOnSuccess) {
        this.cartFragment = cartFragment;
        this.refreshOnSuccess = refreshOnSuccess;
    }

    @Override
    public void onStart() {
        super.onStart();
        cartFragment.binding.loaderLayout.loader.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(ShoppingCart shoppingCart) {
        cartFragment.binding.loaderLayout.loader.setVisibility(View.GONE);
        Logger.logError("ShoppingCartFragment", "shoppingCartQuantityUpdated");
        // When refreshOnSuccess is true, the removal toast is shown first; the cart view is
        // redrawn in both cases.
        if (refreshOnSuccess) {
            cartFragment.showProductRemovedToast();
        }
        cartFragment.updateCartView(shoppingCart);
    }

    @Override
    public void onError(Throwable e) {
        cartFragment.binding.loaderLayout.loader.setVisibility(View.GONE);
        cartFragment.showFailedError(false);
    }
}
