package com.norsazo.model.shoppingcart.couponcode;

/**
 * The reply to applying a coupon code. Nothing reads its content.
 */
public class CouponCode {
}
