/*
 * Builds parameter bundles for analytics events covering the paint calculator, products, the cart,
 * checkout, the visualiser, the store finder and outbound links, and passes each bundle to
 * FirebaseTracker.getInstance().logEvent. Many methods share the "select_content" event and tell
 * themselves apart by a "content_type" string of the form "Area|Action". Cart line items are
 * described the same way in logRemoveFromCart and logPurchasedItems. logPurchase logs an order
 * summary and then calls logPurchasedItems, so one purchase produces one summary event plus one
 * event per line item. The methods keep no state and read only their arguments.
 */
package com.norsazo.utils;

import android.os.Bundle;

import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.OptionValue;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

public class AnalyticsEvents {

    public static void logCalculatorColourChange(int currentColor, String colorName) {
        // The int colour and the name are joined with " | ", so 42 and "Sky" give the item_id "42
        // | Sky".
        String itemId = currentColor + " | " + colorName;
        Bundle params = new Bundle();
        params.putString("item_id", itemId);
        params.putString("content_type", "Calculator|Change colour");
        FirebaseTracker.getInstance().logEvent("select_content", params);
    }

    public static void logProductSave(Products product) {
        Bundle params = new Bundle();
        params.putString("item_id", product.getProductId());
        params.putString("content_type", "Product|Save");
        FirebaseTracker.getInstance().logEvent("select_content", params);
    }

    public static void logProductDelete(MyIdeaProductDetails product) {
        Bundle params = new Bundle();
        params.putString("item_id", product.getProductId());
        params.putString("content_type", "Product|Delete");
        FirebaseTracker.getInstance().logEvent("select_content", params);
    }

    public static void logRemoveFromCart(LineItem line_items) {
        String color = "";
        // Keeps the name of the last option value whose presentation equals the variant colour,
        // ignoring case. If none match, color stays empty and item_variant starts with "|".
        for(OptionValue opv: line_items.getProductVariant().getOptionValues()){
            if(opv.getPresentation().equalsIgnoreCase(line_items.getProductVariant().getColor())){
                color = opv.getName();
            }
        }
        Bundle params = new Bundle();
        // Appending "" turns the id into a string, which matches the String.valueOf call in
        // logPurchasedItems.
        params.putString("item_id", line_items.getProductVariant().getSanta_maria_product_id() + "");
        params.putString("item_name", line_items.getProductVariant().getName());
        // Joins the option name, colour and size with "|", so "Blue", "B1" and "5L" give
        // "Blue|B1|5L".
        params.putString("item_variant", color +"|"+line_items.getProductVariant().getColor() + "|"+line_items.getProductVariant().getSize());
        params.putString("item_category", "Product");
        // Quantity and price are sent as strings, not as numbers.
        params.putString("quantity", String.valueOf(line_items.getQuantity()));
        params.putString("price", line_items.getPrice());
        params.putString("color_type", line_items.getProductVariant().getColor());
        FirebaseTracker.getInstance().logEvent("remove_from_cart", params);
    }

    public static void logBeginCheckout(ShoppingCart cart) {
        String coupon_code = "";
        // Only the first adjustment is checked for a promotion code, and later adjustments are
        // ignored. The coupon stays an empty string when there are no adjustments or when the
        // first one has no code.
        if(cart.getAdjustments() != null && cart.getAdjustments().size() > 0) {
            if(cart.getAdjustments().get(0).getPromotionCode() != null)
                coupon_code = cart.getAdjustments().get(0).getPromotionCode().getValue();
        }
        Bundle params = new Bundle();
        // Here the value is the display-total string as stored. logPurchase instead parses
        // getTotal into a double.
        params.putString("value", cart.getDisplay_total());
        params.putString("currency", cart.getCurrency());
        params.putString("coupon", coupon_code);
        params.putString("transaction_id", cart.getCartNumber());
        FirebaseTracker.getInstance().logEvent("begin_checkout", params);
    }

    public static void logPurchase(ShoppingCart cart, String orderNumber) {
        String coupon_code = "";
        if(cart.getAdjustments() != null && cart.getAdjustments().size() >0) {
            if(cart.getAdjustments().get(0).getPromotionCode() != null)
                coupon_code = cart.getAdjustments().get(0).getPromotionCode().getValue();
        }
        // Double.parseDouble throws on null or non-numeric totals. The catch then logs the message
        // and skips only the summary event.
        try {
            Bundle params = new Bundle();
            params.putString("currency", cart.getCurrency());
            params.putDouble("value", Double.parseDouble(cart.getTotal()));
            params.putString("transaction_id", orderNumber);
            params.putDouble("tax", Double.parseDouble(cart.getTax_total()));
            params.putDouble("shipping", Double.parseDouble(cart.getShip_total()));
            params.putString("coupon", coupon_code);
            FirebaseTracker.getInstance().logEvent("ecommerce_purchase", params);
        }catch (Exception e){
            Logger.logError("FIREBASEANALYTICS","FIREBASE" + e.getMessage());
        }

        // This call is outside the try block, so the per-item events are still logged when the
        // summary event failed.
        logPurchasedItems(cart, orderNumber);
    }

    public static void logCalculate(String colorId) {
        Bundle params = new Bundle();
        params.putString("item_id", colorId);
        params.putString("content_type", "Calculator|Calculate");
        FirebaseTracker.getInstance().logEvent("select_content", params);
    }

    public static void logAddColour(String colorNo, String colorName) {
        String itemId = colorNo + " | " + colorName;
        Bundle params = new Bundle();
        params.putString("item_id", itemId);
        params.putString("content_type", "Calculator|Add a colour");
        FirebaseTracker.getInstance().logEvent("select_content", params);
    }

    public static void logSelectProduct(String productType, String productId, String productName, String colorType) {
        Bundle params = new Bundle();
        params.putString("item_category", productType);
        params.putString("item_id", productId);
        params.putString("item_name", productName);
        params.putString("color_type", colorType);
        FirebaseTracker.getInstance().logEvent("select_content", params);
    }

    /**
     * qty is an Integer, so String.valueOf picks the Object overload and a null qty is sent as the
     * text "null".
     */
    public static void logAddToWishlist(String productType, String productId, String productName, String ideaName, String price, Integer qty) {
        Bundle params = new Bundle();
        params.putString("item_category", productType);
        params.putString("item_id", productId);
        params.putString("item_name", productName);
        params.putString("price", price);
        params.putString("quantity", String.valueOf(qty));
        params.putString("idea_name", ideaName);
        FirebaseTracker.getInstance().logEvent("add_to_wishlist", params);
    }

    /**
     * This shares its content_type with logMaskingApplyOrClear, but it sends "Apply|Yes" or
     * "Apply|No" where that method sends "Apply" or "Clear".
     */
    public static void logMaskingApply(boolean isMasking) {
        Bundle params = new Bundle();
        params.putString("item_id", isMasking ? "Apply|Yes" : "Apply|No");
        params.putString("content_type", "Visualisation|Masking");
        FirebaseTracker.getInstance().logEvent("select_content", params);
    }

    public static void logVisualizerUsed() {
        Bundle params = new Bundle();
        // The event has no variable data; "success" is always the long value 1.
        params.putLong("success", 1L);
        FirebaseTracker.getInstance().logEvent("use_visualizer", params);
    }


    public static void logPurchasedItems(ShoppingCart cart, String orderNumber) {
        // Sends one "purchased_items" event per line item, and each carries the order number as
        // transaction_id. An empty line-item list sends nothing.
        for(LineItem line_items: cart.getLine_items()) {
            String color = "";
            for(OptionValue opv: line_items.getProductVariant().getOptionValues()){
                if(opv.getPresentation().equalsIgnoreCase(line_items.getProductVariant().getColor())){
                    color = opv.getName();
                }
            }
            Bundle params = new Bundle();
            params.putString("item_id", String.valueOf(line_items.getProductVariant().getSanta_maria_product_id()));
            params.putString("item_name", line_items.getProductVariant().getName());
            params.putString("item_variant", color +"|"+line_items.getProductVariant().getColor() + "|"+line_items.getProductVariant().getSize());
            params.putString("item_category", "Product");
            params.putString("quantity", String.valueOf(line_items.getQuantity()));
            params.putString("price", line_items.getPrice());
            params.putString("transaction_id", orderNumber);
            params.putString("color_type", line_items.getProductVariant().getColor());
            FirebaseTracker.getInstance().logEvent("purchased_items", params);
        }
    }

    /**
     * The delivery and payment methods share the "set_checkout_option" event and differ only in
     * their checkout_step text.
     */
    public static void logDeliveryOption(String deliveryOption) {
        Bundle params = new Bundle();
        params.putString("checkout_step", "delivery method");
        params.putString("checkout_option", deliveryOption);
        FirebaseTracker.getInstance().logEvent("set_checkout_option", params);
    }

    public static void logPaymentOption(String paymentOption) {
        Bundle params = new Bundle();
        params.putString("checkout_step", "payment method");
        params.putString("checkout_option", paymentOption);
        FirebaseTracker.getInstance().logEvent("set_checkout_option", params);
    }

    public static void logStoreLocation(String storeName, String locationName) {
        Bundle params = new Bundle();
        params.putString("store_name", storeName);
        params.putString("location_name", locationName);
        FirebaseTracker.getInstance().logEvent("find_location", params);
    }

    public static void logCheckoutRetry() {
        Bundle params = new Bundle();
        // The item_id is the fixed word "clicked", so only the content_type tells these events
        // apart.
        params.putString("item_id", "clicked");
        params.putString("content_type", "Checkout|Try again");
        FirebaseTracker.getInstance().logEvent("select_content", params);
    }

    public static void logMaskingApplyOrClear(boolean isApply) {
        Bundle params = new Bundle();
        params.putString("item_id", isApply ? "Apply" : "Clear");
        params.putString("content_type", "Visualisation|Masking");
        FirebaseTracker.getInstance().logEvent("select_content", params);
    }

    public static void logMoreColours(String value) {
        Bundle params = new Bundle();
        params.putString("item_id", value);
        params.putString("content_type", "Visualisation|More colours");
        FirebaseTracker.getInstance().logEvent("select_content", params);
    }

    public static void logCalculatorOpen(String colorNo, String colorName) {
        String itemId = colorNo + " | " + colorName;
        Bundle params = new Bundle();
        params.putString("item_id", itemId);
        params.putString("content_type", "Calculator|Open");
        FirebaseTracker.getInstance().logEvent("select_content", params);
    }

    /**
     * AppUtils.openUrl calls this before it tries to launch the URL, so the event is logged even
     * when no activity opens the link.
     */
    public static void logOutboundLink(String link) {
        Bundle params = new Bundle();
        params.putString("item_id", link);
        params.putString("content_type", "Outbound");
        FirebaseTracker.getInstance().logEvent("select_content", params);
    }
}
