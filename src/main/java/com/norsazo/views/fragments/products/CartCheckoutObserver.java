/*
 * Picks the next step of an add-to-cart from the state of the cart just fetched, and carries the
 * product key, collection key and quantity through to that step.
 */
package com.norsazo.views.fragments.products;

import android.text.TextUtils;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.observers.DisposableSingleObserver;

public class CartCheckoutObserver extends DisposableSingleObserver<ShoppingCart> {
    public final ProductDetailsFragment fragment;
    public final String productKey;
    public final String collectionKey;
    public final int quantity;

    public CartCheckoutObserver(ProductDetailsFragment fragment, String productKey, String collectionKey, int quantity) {
        this.fragment = fragment;
        this.productKey = productKey;
        this.collectionKey = collectionKey;
        this.quantity = quantity;
    }

    @Override
    public void onSuccess(ShoppingCart shoppingCart) {
        // TextUtils.equals accepts null, so a null state matches neither branch. "complete" clears
        // the stored cart and sets the count to 0, then falls to addToCart; "confirm" adds the
        // item to this cart and returns; any other state goes straight to addToCart.
        if (TextUtils.equals(shoppingCart.getState(), "complete")) {
            ProductDetailsFragment.getCartViewModel(fragment).clearStoredCart();
            ProductDetailsFragment.getCartViewModel(fragment).notifyCartCountChanged(0);
        } else if (TextUtils.equals(shoppingCart.getState(), "confirm")) {
            ProductDetailsFragment.addItemToCart(fragment, shoppingCart, productKey, collectionKey, quantity);
            return;
        }
        ProductDetailsFragment.addToCart(fragment, productKey, collectionKey, quantity);
    }

    @Override
    public void onError(Throwable e) {
        // Any failure of the cart request ends with the fragment's generic error message.
        fragment.showErrorMessage();
    }
}
