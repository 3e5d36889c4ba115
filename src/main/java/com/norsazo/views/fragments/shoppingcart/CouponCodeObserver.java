/*
 * Receives the outcome of applying a discount code in ShoppingCartFragment. Success reloads the
 * whole cart with the fragment's stored number and token, so the returned CouponCode is never
 * read. Failure marks the discount row as errored.
 */
package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.model.shoppingcart.cartdetails.DiscountItem;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCartItem;
import com.norsazo.model.shoppingcart.couponcode.CouponCode;
import com.norsazo.utils.Logger;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

public class CouponCodeObserver extends DisposableSingleObserver<CouponCode> {

    public final ShoppingCartFragment cartFragment;
    public final String discountCode;

    public CouponCodeObserver(ShoppingCartFragment cartFragment, String discountCode) {
        this.cartFragment = cartFragment;
        this.discountCode = discountCode;
    }

    @Override
    public void onSuccess(CouponCode couponCode) {
        cartFragment.loadCart(cartFragment.cartNumber, cartFragment.cartToken);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logError("ShoppingCartFragment", "ShoppingCartFragment " + e.getLocalizedMessage());
        // The last adapter item must be the DiscountItem row; an empty list or another item type
        // in that position throws. The rejected code is written back so the row shows what was
        // typed, and only that one position is refreshed.
        List<ShoppingCartItem> items = cartFragment.adapter.getItems();
        ((DiscountItem) items.get(items.size() - 1)).setError(true);
        ((DiscountItem) items.get(items.size() - 1)).setDiscountCode(discountCode);
        cartFragment.adapter.notifyItemChanged(items.size() - 1);
    }
}
