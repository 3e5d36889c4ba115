package com.norsazo.model.shoppingcart.cartdetails;

/**
 * A shipping method offered for a shipment. Nothing reads its content.
 */
public class ShippingMethod {
}
