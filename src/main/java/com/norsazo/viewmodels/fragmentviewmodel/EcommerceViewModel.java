/*
 * Drives the cart flow against a remote cart service: creating a cart, adding and changing line
 * items, setting address and shipment, applying coupons, fetching payment methods and launching
 * Adyen Drop-in. Most methods return a Single or Disposable subscribed on the io scheduler and
 * observed on the main thread. Line items returned by the service are enriched from the local
 * product repository with an image path and an interior/exterior category. fetchCartWithImages is
 * the common reload after item changes and reports the line-item count to an optional
 * CartCountListener; cart identity is persisted by saveCartToPreferences and cleared by
 * clearStoredCart.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import androidx.lifecycle.AndroidViewModel;

import com.adyen.checkout.base.model.PaymentMethodsApiResponse;
import com.adyen.checkout.bcmc.BcmcConfiguration;
import com.adyen.checkout.card.CardConfiguration;
import com.adyen.checkout.core.api.Environment;
import com.adyen.checkout.dropin.DropIn;
import com.adyen.checkout.dropin.DropInConfiguration;
import com.norsazo.entity.brands.Products;
import com.norsazo.model.shoppingcart.address.Address;
import com.norsazo.model.shoppingcart.address.AddressRequest;
import com.norsazo.model.shoppingcart.cart.Cart;
import com.norsazo.model.shoppingcart.cart.CartChannel;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.model.shoppingcart.couponcode.CouponCode;
import com.norsazo.model.shoppingcart.lineitems.CartItemRequest;
import com.norsazo.model.shoppingcart.lineitems.LineItemRequest;
import com.norsazo.model.shoppingcart.lineitems.LineItemsAttributeList;
import com.norsazo.model.shoppingcart.lineitems.LineItemsAttributeRequest;
import com.norsazo.model.shoppingcart.lineitems.ModifyLineItemRequest;
import com.norsazo.model.shoppingcart.shipments.ShipMentRequest;
import com.norsazo.network.CartService;
import com.norsazo.network.CartServiceClient;
import com.norsazo.payment.AdyenDropInService;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ProductRepository;
import com.norsazo.utils.AppConfig;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.BrandConfig;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.Logger;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View model for the shopping cart: creating carts, line items, address, shipment, coupons and
 * payment setup. The current cart's id, number, state and token are kept in the
 * "norsazo_configurations" preferences.
 */
public class EcommerceViewModel extends AndroidViewModel {

    /**
     * Built once from the brand base URL; every network call in this class goes through it.
     */
    public CartService cartService;
    public final ProductRepository productRepository;
    public SharedPreferenceManager preferenceManager;
    /**
     * Optional listener; notifyCartCountChanged does nothing while it is null. Registered through
     * setCartCountListener and held as a plain strong reference.
     */
    public CartCountListener cartCountListener;

    public EcommerceViewModel(Application application) {
        super(application);
        // A trailing slash is appended to the configured URL before the service is built.
        String baseUrl = new BrandConfig(application).getSolidusBaseUrl() + "/";
        cartService = CartServiceClient.getCartService(baseUrl);
        preferenceManager = new SharedPreferenceManager(application, "norsazo_configurations", Context.MODE_PRIVATE);
        productRepository = ProductRepository.getInstance(application);
    }

    /**
     * Counts as configured only when the ecommerce preference flag is on and the brand base URL is
     * neither null nor empty. The constructor does no such check, so callers can use this first.
     */
    public static boolean isConfigured(Context context) {
        String baseUrl = new BrandConfig(context).getSolidusBaseUrl();
        return new ConfigPreferences(context).isEcommerceSupported() && baseUrl != null && !baseUrl.isEmpty();
    }

    /**
     * The map keys are ignored; only each value's article number and quantity are sent, all with
     * the same colorId. Items are added in HashMap iteration order, which is unspecified. An empty
     * map sends nothing and returns Disposables.empty().
     */
    public Disposable addCartItems(String cartNumber, String token, String colorId, HashMap<Double, Pair<String, Integer>> map) {
        // Example: entries ("A1", 2) and ("B7", 1) with colorId "c9" yield two requests, each for
        // its own article and quantity, and both tagged with "c9".
        List<CartItemRequest> items = new ArrayList<>();

        for (Map.Entry<Double, Pair<String, Integer>> entry : map.entrySet()) {
            items.add(buildCartItemRequest(entry.getValue().first, entry.getValue().second, colorId));
        }

        if (!items.isEmpty()) {
            return addItemsSequentially(cartNumber, token, items);
        }
        return Disposables.empty();
    }

    // Adds the items one request at a time; once the list is empty the cart is reloaded.
    public final Disposable addItemsSequentially(String cartNumber, String token, List<CartItemRequest> items) {
        // Base case of the recursion: after the last item succeeds, the reloaded cart is posted on
        // the event bus through removeCart. A reload failure is posted as a cart error.
        if (items.isEmpty()) {
            return fetchCartWithImages(cartNumber, token).subscribe(shoppingCart -> StoreEventBus.getInstance().removeCart(shoppingCart), throwable -> StoreEventBus.getInstance().postCartError(throwable));
        } else {
            // Only the head of the list is sent, and the next call starts inside the success
            // callback, so requests never overlap and go out in list order. A failure posts a
            // network error and stops, leaving the remaining items unsent. The returned Disposable
            // covers only this first request.
            return cartService.addLineItem(cartNumber, token, items.get(0))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(cartResponse -> {
                        // The caller's list is mutated as items succeed, so it must be modifiable
                        // and is empty after a full run.
                        items.remove(0);
                        addItemsSequentially(cartNumber, token, items);
                    }, throwable -> StoreEventBus.getInstance().postNetworkError(throwable));
        }
    }

    public Single<ShoppingCart> fetchCart(String cartNumber, String token) {

        // Category enrichment runs inside flatMap on the io scheduler, which lets blockingGet wait
        // on the local repository without blocking the main thread.
        return cartService.getCart(cartNumber, token).flatMap(response -> {
            List<Products> products = new ArrayList<>();
            // A repository failure is logged and the empty list is kept, so the cart still loads
            // with no categories applied.
            try {
                products = productRepository.getProductInteriororExterior(response.getLine_items()).blockingGet();
            } catch (Exception ex) {
                Logger.logError("EcommerceViewModel", ex.getMessage());
            }
            applyProductCategories(products, response);

            // A cart in the confirm state goes through reloadCart, which completes checkout and
            // refetches with images. Any other state is returned as fetched, with categories but
            // without images.
            if (response.getState().equalsIgnoreCase("confirm")) {
                return reloadCart(cartNumber, token);
            } else {
                return Single.just(response);
            }

        }).doOnSuccess(response -> {
            // A completed order is no longer a cart: the stored cart is cleared and the count
            // goes to 0.
            if ("complete".equalsIgnoreCase(response.getState())) {
                clearStoredCart();
                notifyCartCountChanged(0);
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ShoppingCart> addItemToNewCart(String articleNumber, String colorId, int quantity) {

        // The new cart is saved to preferences before the item is added, so a failure in
        // addLineItem still leaves the created cart stored.
        return createVisualizerCart().flatMap(response -> {
            saveCartToPreferences(response);
            return addLineItem(response.getCartNumber(), response.getToken(), articleNumber, colorId, quantity);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ShoppingCart> setCartAddress(String cartNumber, String token, Address address) {
        AddressRequest requestBody = new AddressRequest(address);
        // Returns the cart exactly as the service responds to the address update; no image or
        // category enrichment is done.
        return cartService.updateAddress(cartNumber, token, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ShoppingCart> setCartShipment(String cartNumber, String token, ShipMentRequest shipMentRequest) {
        return cartService.updateShipment(cartNumber, token, shipMentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<CouponCode> applyCouponCode(String cartNumber, String token, String couponCode) {
        HashMap<String, String> codeMap = new HashMap<>();
        // The coupon is sent as a single-entry map under the key coupon_code.
        codeMap.put("coupon_code", couponCode);
        return cartService.applyCouponCode(cartNumber, token, codeMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ShoppingCart> updateLineItemQuantity(String cartNumber, String token, String lineItemId, String quantity) {
        // The quantity stays a String and is placed unparsed into the single line-item attribute
        // built by buildModifyRequest.
        ModifyLineItemRequest requestBody = buildModifyRequest(lineItemId, quantity);

        // The modify response is discarded; the result is a fresh fetch with images, which also
        // updates the cart count.
        return cartService.modifyLineItem(cartNumber, token, requestBody)
                .flatMap(responseBody -> fetchCartWithImages(cartNumber, token))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ShoppingCart> addLineItem(String cartNumber, String token, String articleNumber, String colorId, int quantity) {
        CartItemRequest request = buildCartItemRequest(articleNumber, quantity, colorId);

        // The add response is dropped in favour of fetchCartWithImages. observeOn comes before
        // subscribeOn here, but subscribeOn applies to the upstream wherever it is placed, so
        // threading matches the other methods.
        return cartService.addLineItem(cartNumber, token, request)
                .flatMap(response -> fetchCartWithImages(cartNumber, token))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public void setCartCountListener(CartCountListener cartCountListener) {
        this.cartCountListener = cartCountListener;
    }

    public void notifyCartCountChanged(int quantity) {
        if (cartCountListener != null) {
            // Reached from doOnSuccess in fetchCart and fetchCartWithImages. Both sit before
            // observeOn, so the listener can be invoked off the main thread.
            cartCountListener.setCartCount(quantity);
        }
    }

    public void startPayment(Context context, PaymentMethodsApiResponse paymentMethodsApiResponse, Intent resultIntent) {
        DropInConfiguration dropInConfiguration = createDropInConfiguration(context, resultIntent);
        // The Drop-in result comes back through resultIntent; AdyenDropInService is the service
        // class registered in createDropInConfiguration.
        DropIn.startPayment(context, paymentMethodsApiResponse, dropInConfiguration);
    }

    public void applyProductCategories(List<Products> categories, ShoppingCart cart) {

        // Keyed by product id. If two products share an id, the later product's category wins.
        HashMap<String, String> categoryMap = new HashMap<>();
        for (Products product : categories) {
            categoryMap.put(product.getProductId(), product.getCategoryName());
        }

        // Line items whose product id has no match keep whatever category they already had.
        for (int i = 0; i < cart.getLine_items().size(); i++) {
            String id = cart.getLine_items().get(i).getProductVariant().getSanta_maria_product_id();

            if (categoryMap.containsKey(id)) {
                cart.getLine_items().get(i).setInteriorOrExterior(categoryMap.get(id));
            }
        }
    }

    public final CardConfiguration createCardConfiguration(Context context) {
        // Card and Bancontact configurations both use the same client key read from AppConfig.
        return new CardConfiguration.Builder(context, new AppConfig(context).getAdyenProdKey()).build();
    }

    public final BcmcConfiguration createBcmcConfiguration(Context context) {
        return new BcmcConfiguration.Builder(context, new AppConfig(context).getAdyenProdKey()).build();
    }

    public final DropInConfiguration createDropInConfiguration(Context context, Intent resultIntent) {
        DropInConfiguration.Builder builder = new DropInConfiguration.Builder(context, resultIntent, AdyenDropInService.class);
        builder.addCardConfiguration(createCardConfiguration(context));
        builder.addBcmcConfiguration(createBcmcConfiguration(context));
        // Fixed to Adyen's Europe environment for every brand.
        builder.setEnvironment(Environment.EUROPE);
        return builder.build();
    }

    public final Single<ShoppingCart> reloadCart(String cartNumber, String token) {
        // The completeCheckout response is ignored and the cart is refetched with images.
        // fetchCart uses this for carts in the confirm state.
        return cartService.completeCheckout(cartNumber, token).flatMap(response -> fetchCartWithImages(cartNumber, token));
    }

    public final CartItemRequest buildCartItemRequest(String articleNumber, int quantity, String colorId) {
        CartItemRequest request = new CartItemRequest();
        LineItemRequest lineItemRequest = new LineItemRequest();
        lineItemRequest.setQuantity(quantity);
        request.setArticleNumber(articleNumber);

        // A null or empty colorId leaves the colour unset instead of sending an empty value.
        if (colorId != null && !colorId.isEmpty()) {
            request.setColorId(colorId);
        }

        request.setLineItemRequest(lineItemRequest);
        return request;
    }

    /**
     * Wraps one line item id and quantity as a one-element attributes list inside the modify
     * request body.
     */
    public final ModifyLineItemRequest buildModifyRequest(String itemId, String quantity) {
        LineItemsAttributeRequest attributeRequest = new LineItemsAttributeRequest();
        attributeRequest.setId(itemId);
        attributeRequest.setQuantity(quantity);

        ArrayList<LineItemsAttributeRequest> attributeRequestList = new ArrayList<>();
        attributeRequestList.add(attributeRequest);
        LineItemsAttributeList list = new LineItemsAttributeList();
        list.setLineItemsAttributes(attributeRequestList);

        ModifyLineItemRequest requestBody = new ModifyLineItemRequest();
        requestBody.setLineItemsAttributeList(list);
        return requestBody;
    }

    public Single<ShoppingCart> fetchCartWithImages(String cartNumber, String token) {

        return cartService.getCart(cartNumber, token).map(shoppingCart -> {

            // A cart without a line-item list is returned untouched, and doOnSuccess then reports
            // a count of 0.
            if (shoppingCart.getLine_items() == null) return shoppingCart;

            for (LineItem lineItem : shoppingCart.getLine_items()) {
                // If the product lookup throws, the image path stays null and the category becomes
                // an empty string, so one missing product does not fail the whole cart.
                String imageFilePath = null;
                String interiorOrExterior;

                try {
                    Products product = productRepository.getProductImage(lineItem.getProductVariant().getSanta_maria_product_id()).blockingGet();
                    imageFilePath = product.getPackshotFilepath();
                    interiorOrExterior = product.getCategoryName();
                } catch (Exception ex) {
                    interiorOrExterior = "";
                    Logger.logError("EcommerceViewModel", ex.getMessage());
                }

                lineItem.setDisplayImage(imageFilePath);
                lineItem.setInteriorOrExterior(interiorOrExterior);
            }
            // The count reported afterwards is the number of line items, not the sum of their
            // quantities: two items of quantity 3 each report 2.
            return shoppingCart;

        }).doOnSuccess(shoppingCart -> notifyCartCountChanged(shoppingCart.getLine_items() == null ? 0 : shoppingCart.getLine_items().size()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<PaymentMethodsApiResponse> fetchPaymentMethods(String cartNumber, String token) {
        // The shopper locale is the default language, a hyphen, and two characters cut from a
        // fixed literal by substring(1, 3) and uppercased.
        String shopperLocal = AppUtils.getDefaultLanguage() + "-" + "eukdlx".substring(1, 3).toUpperCase();
        return cartService.getPaymentMethods(cartNumber, token, shopperLocal).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<CouponCode> fetchCouponDetails(String cartNumber, String token) {

        return cartService.removeCouponCode(cartNumber, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public void clearStoredCart() {
        // -1 and null mark "no stored cart"; saveCartToPreferences writes the same four keys.
        preferenceManager.setInt("cart_id", -1);
        preferenceManager.setString("cart_number", null);
        preferenceManager.setString("cart_state", null);
        preferenceManager.setString("cart_token", null);
    }

    public final void saveCartToPreferences(ShoppingCart result) {
        // A cart is stored only when it has a non-zero id and a non-empty number. Otherwise the
        // previously stored cart is left in place.
        if (result.getCartId() != 0 && !result.getCartNumber().isEmpty()) {
            // Save successfully created cart to preferences
            preferenceManager.setInt("cart_id", result.getCartId());
            preferenceManager.setString("cart_number", result.getCartNumber());
            preferenceManager.setString("cart_state", result.getState());
            preferenceManager.setString("cart_token", result.getToken());
        }
    }

    public Single<ShoppingCart> createVisualizerCart() {
        CartChannel c = new CartChannel();
        // Every cart created here is tagged with the channel "visualizer".
        c.setChannel("visualizer");
        Cart cart = new Cart();
        cart.setCartChannel(c);
        return cartService.createCart(cart).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ShoppingCart> fetchCartSummary(String cartNumber, String token) {
        return cartService.goToNextStep(cartNumber, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Disposable createAndSaveCart() {
        // On success the cart is stored and then announced on the event bus with addCart. A
        // failure is posted through postLocationError.
        return createVisualizerCart().subscribe(shoppingCart -> {
            saveCartToPreferences(shoppingCart);
            StoreEventBus.getInstance().addCart(shoppingCart);
        }, throwable -> StoreEventBus.getInstance().postLocationError(throwable));
    }

    /**
     * Receives the line-item count after each fetchCartWithImages reload, and 0 when fetchCart
     * sees a completed order.
     */
    public interface CartCountListener {
        void setCartCount(int cartCount);
    }

}
