/*
 * Handles the cart fetched before calculated products are added, branching on the cart's state; on
 * error it shows the fragment's failure message.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.text.TextUtils;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.HashMap;

public class CartCheckoutObserver extends DisposableSingleObserver<ShoppingCart> {

    public final PaintCalculatorFragment fragment;
    public final HashMap params;

    public CartCheckoutObserver(PaintCalculatorFragment fragment, HashMap params) {
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public void onSuccess(ShoppingCart shoppingCart) {
        // A "complete" cart is cleared from storage and the cart count reset to zero, then
        // products are added through addToCartFromPrefs as for other states. A "confirm" cart
        // instead goes to addProductsToNewCart with its number, token and the fragment's colorUid,
        // and returns without the default add.
        if (TextUtils.equals(shoppingCart.getState(), "complete")) {
            fragment.cartViewModel.clearStoredCart();
            fragment.cartViewModel.notifyCartCountChanged(0);
        } else if (TextUtils.equals(shoppingCart.getState(), "confirm")) {
            fragment.addProductsToNewCart(shoppingCart.getCartNumber(), shoppingCart.getToken(), fragment.colorUid, params);
            return;
        }
        fragment.addToCartFromPrefs(params);
    }

    @Override
    public void onError(Throwable e) {
        fragment.showFailedError(false);
    }
}
