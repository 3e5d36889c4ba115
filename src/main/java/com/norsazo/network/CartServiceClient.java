package com.norsazo.network;

/**
 * Hands out the cart service for a base URL; the client is built again when the URL changes.
 */
public class CartServiceClient {

    public static CartService cartService;
    public static String cartServiceUrl;

    public static synchronized CartService getCartService(String baseUrl) {
        if (cartService == null || !baseUrl.equals(cartServiceUrl)) {
            cartService = RetrofitProvider.getRetrofit(null, baseUrl).create(CartService.class);
            cartServiceUrl = baseUrl;
        }
        return cartService;
    }
}
