/*
 * Retries an add-to-cart after a preceding cart request succeeds. The returned cart is ignored;
 * only the stored product key, collection key and quantity are passed to addToCart. A failure
 * shows the fragment's generic error message.
 */
package com.norsazo.views.fragments.products;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.observers.DisposableSingleObserver;

public class CartRetryObserver extends DisposableSingleObserver<ShoppingCart> {
    public final ProductDetailsFragment fragment;
    public final String productKey;
    public final String collectionKey;
    public final int quantity;

    public CartRetryObserver(ProductDetailsFragment fragment, String productKey, String collectionKey, int quantity) {
        this.fragment = fragment;
        this.productKey = productKey;
        this.collectionKey = collectionKey;
        this.quantity = quantity;
    }

    @Override
    public void onSuccess(ShoppingCart shoppingCart) {
        ProductDetailsFragment.addToCart(fragment, productKey, collectionKey, quantity);
    }

    @Override
    public void onError(Throwable e) {
        fragment.showErrorMessage();
    }
}
