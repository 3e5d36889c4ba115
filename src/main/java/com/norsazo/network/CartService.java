/*
 * Declares the cart and checkout HTTP endpoints as a Retrofit interface; each call returns an
 * RxJava Single that emits one parsed reply or an error. Every call except createCart names the
 * cart by its number in the URL path and sends the cart token in a header, so a caller needs both
 * before making any other call. Paths under orders/ change the cart's contents, and paths under
 * checkouts/ move the cart through the checkout steps.
 */
package com.norsazo.network;

import com.adyen.checkout.base.model.PaymentMethodsApiResponse;
import com.norsazo.model.shoppingcart.address.AddressRequest;
import com.norsazo.model.shoppingcart.cart.Cart;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.model.shoppingcart.couponcode.CouponCode;
import com.norsazo.model.shoppingcart.lineitems.CartItemRequest;
import com.norsazo.model.shoppingcart.lineitems.ModifyLineItemRequest;
import com.norsazo.model.shoppingcart.shipments.ShipMentRequest;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.Map;

/**
 * The cart and checkout service. A cart is named by its number and opened with its token; the
 * checkout steps run cart, address, delivery, payment, complete.
 */
public interface CartService {

    String TOKEN = "X-Order-Token";

    /**
     * This is the only call without a cart number or token, so it can run before any cart exists.
     */
    @POST("orders")
    Single<ShoppingCart> createCart(@Body Cart cart);

    @GET("orders/{number}")
    Single<ShoppingCart> getCart(@Path("number") String cartNumber, @Header(TOKEN) String token);

    @POST("orders/{number}/line_items")
    Single<ShoppingCart> addLineItem(@Path("number") String cartNumber, @Header(TOKEN) String token, @Body CartItemRequest request);

    @PUT("orders/{number}/line_items")
    Single<ShoppingCart> modifyLineItem(@Path("number") String cartNumber, @Header(TOKEN) String token, @Body ModifyLineItemRequest request);

    @PUT("checkouts/{number}/address")
    Single<ShoppingCart> updateAddress(@Path("number") String cartNumber, @Header(TOKEN) String token, @Body AddressRequest request);

    @PUT("checkouts/{number}/delivery")
    Single<ShoppingCart> updateShipment(@Path("number") String cartNumber, @Header(TOKEN) String token, @Body ShipMentRequest request);

    /**
     * The coupon is sent as a JSON object built from the map: each map entry becomes one field of
     * that object.
     */
    @POST("orders/{number}/coupon_codes")
    Single<CouponCode> applyCouponCode(@Path("number") String cartNumber, @Header(TOKEN) String token, @Body Map<String, String> couponCode);

    /**
     * Uses the same path as applyCouponCode, but with DELETE and no request body.
     */
    @DELETE("orders/{number}/coupon_codes")
    Single<CouponCode> removeCouponCode(@Path("number") String cartNumber, @Header(TOKEN) String token);

    @PUT("checkouts/{number}/next")
    Single<ShoppingCart> goToNextStep(@Path("number") String cartNumber, @Header(TOKEN) String token);

    @PUT("checkouts/{number}/complete")
    Single<ShoppingCart> completeCheckout(@Path("number") String cartNumber, @Header(TOKEN) String token);

    /**
     * shopperLocale is added to the URL as a query parameter; Retrofit leaves the parameter out
     * entirely when its value is null.
     */
    @GET("checkouts/{number}/payment_methods")
    Single<PaymentMethodsApiResponse> getPaymentMethods(@Path("number") String cartNumber, @Header(TOKEN) String token,
                                                        @Query("shopperLocale") String shopperLocale);
}
