/*
 * After a successful cart update, continues with addToCartFromPrefs using the same parameters. On
 * any error it shows the fragment's failure message.
 */
package com.norsazo.views.fragments.paintcalculator;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.HashMap;

public class CartUpdateObserver extends DisposableSingleObserver<ShoppingCart> {

    public final PaintCalculatorFragment fragment;
    public final HashMap params;

    public CartUpdateObserver(PaintCalculatorFragment fragment, HashMap params) {
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public void onSuccess(ShoppingCart shoppingCart) {
        fragment.addToCartFromPrefs(params);
    }

    @Override
    public void onError(Throwable e) {
        fragment.showFailedError(false);
    }
}
