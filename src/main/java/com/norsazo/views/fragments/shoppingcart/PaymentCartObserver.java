/*
 * Draws the cart fetched by PaymentFragment and, for a cart already in the confirm state, turns
 * the confirm button into a direct route to the confirmation screen.
 */
package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.utils.LocalizerUtils;

import io.reactivex.observers.DisposableSingleObserver;

public class PaymentCartObserver extends DisposableSingleObserver<ShoppingCart> {

    public final PaymentFragment fragment;

    public PaymentCartObserver(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ShoppingCart shoppingCart) {
        // The match ignores case. In this state the button opens confirmation with the cart number
        // as reference and the order-confirmation message key, instead of fetching payment
        // methods.
        if (shoppingCart.getState().equalsIgnoreCase("confirm")) {
            PaymentFragment.getBinding(fragment).confirmButton.setOnClickListener(view -> PaymentFragment.openConfirmationFrom(fragment, shoppingCart.getCartNumber(), "ecommerce_order_confirmation_msg"));
            PaymentFragment.getBinding(fragment).confirmButton.setText(LocalizerUtils.getLocalizedString(fragment.getContext(), "ecommerce_confirm_orderbutton"));

        }
        PaymentFragment.renderCartFrom(fragment, shoppingCart);
    }

    @Override
    public void onError(Throwable e) {
        fragment.showFailedError(true);
    }
}
