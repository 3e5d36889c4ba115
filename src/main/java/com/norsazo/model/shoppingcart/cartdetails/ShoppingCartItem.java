package com.norsazo.model.shoppingcart.cartdetails;

/**
 * A row of the cart list: a line item or the summary row.
 */
public interface ShoppingCartItem {
}
