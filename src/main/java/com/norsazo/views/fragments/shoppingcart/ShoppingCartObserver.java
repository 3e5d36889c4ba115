/*
 * Receives the cart requested by AddressFragment.loadCart. It shows the total and the item count,
 * pre-fills the address fields when the cart has both a shipping and a billing address, and then
 * attaches the fragment's text watchers. On failure it shows the fragment's failure error.
 */
package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.utils.LocalizerUtils;

import io.reactivex.observers.DisposableSingleObserver;

public class ShoppingCartObserver  extends DisposableSingleObserver<ShoppingCart>{

    public final AddressFragment fragment;

    public ShoppingCartObserver(AddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ShoppingCart cart) {
        fragment.binding.totalView.setText(cart.getDisplay_total());
        // The count is the number of line items plus a localized title, for example 3 line items
        // gives "3 " followed by that title.
        fragment.binding.itemCountView.setText(cart.getLine_items().size() + " " + LocalizerUtils.getLocalizedString(fragment.getContext(), "ecommerce_item_title"));

        // Both addresses must be present, so a cart with only one of them is not pre-filled at
        // all.
        if (cart.getBillingAddress() != null && cart.getShipAddress() != null) {
            fragment.populateAddresses(cart);
        }
        // Watchers are attached after pre-filling so setText does not trigger them.
        fragment.attachTextWatchers();
    }

    @Override
    public void onError(Throwable e) {
        fragment.showFailedError(true);
    }
}
