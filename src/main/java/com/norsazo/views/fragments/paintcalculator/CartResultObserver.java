/*
 * Forwards the result of a single cart request to the paint calculator fragment:
 * onAddToCartSuccess receives the returned cart and showAddToCartError receives any error.
 */
package com.norsazo.views.fragments.paintcalculator;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.observers.DisposableSingleObserver;

public class CartResultObserver extends DisposableSingleObserver<ShoppingCart> {
    public final PaintCalculatorFragment owner;

    public CartResultObserver(PaintCalculatorFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ShoppingCart shoppingCart) {
        owner.onAddToCartSuccess(shoppingCart);
    }

    @Override
    public void onError(Throwable e) {
        owner.showAddToCartError(e);
    }
}
