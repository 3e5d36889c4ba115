/*
 * Gson target for a cart or order reply. It holds most money amounts as strings, two CartAddress
 * objects, typed line items, shipments and adjustments, and several loosely typed Object fields.
 * Getters and setters pair one to one with the fields and do no work. The nested Adjustment and
 * PromotionCode classes model the adjustments list, where a promotion code's value sits behind two
 * references that may each be null.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Order model holding totals, addresses, line items and shipments. Fields are public and also
 * reachable through getters and setters. No accessor copies or checks its value, so a returned
 * list is the stored list itself, and changes made to it show up here.
 */
public class ShoppingCart {

    /**
     * Money totals like this one are strings as received, so comparing or adding them requires
     * parsing first. A missing key leaves null.
     */
    @Expose
    @SerializedName("additional_tax_total")
    public String additional_tax_total;
    /**
     * Kept separately from the adjustments list, and nothing here sums the list into this value.
     */
    @Expose
    @SerializedName("adjustment_total")
    public String adjustment_total;
    /**
     * Lists start as null, not empty. A getter returns null until the list is set, so callers must
     * check before iterating.
     */
    @Expose
    @SerializedName("adjustments")
    public List<Adjustment> adjustments = null;
    /**
     * The Java name differs from the JSON key bill_address, and only the annotation ties them
     * together. The field can be renamed without changing what Gson reads, but editing the
     * annotation changes which key is read.
     */
    @Expose
    @SerializedName("bill_address")
    public CartAddress billingAddress;
    /**
     * Typed as Object, so the held value has no fixed type, and callers must check with instanceof
     * before casting. The same holds for completed_at, payment_state, shipment_state,
     * special_instructions and user_id.
     */
    @Expose
    @SerializedName("canceler_id")
    public Object canceler_id;
    /**
     * Mapped from "id". Because it is boxed, an absent id stays null rather than becoming 0.
     */
    @Expose
    @SerializedName("id")
    public Integer cartId;
    /**
     * Comes from the JSON "number" key. It is a string, distinct from the numeric cartId.
     */
    @Expose
    @SerializedName("number")
    public String cartNumber;
    /**
     * Channel string as returned. CartChannel is the class that sends a channel under the same key
     * when a cart is created.
     */
    @Expose
    @SerializedName("channel")
    public String channel;
    /**
     * Step names are held as plain strings. Their order and content are kept as given and not
     * checked here.
     */
    @Expose
    @SerializedName("checkout_steps")
    public List<String> checkout_steps = null;
    /**
     * Boxed Boolean, so it may be null. Using it directly in a condition unboxes it and throws
     * NullPointerException when null. covered_by_store_credit behaves the same way.
     */
    @Expose
    @SerializedName("click_and_collect_eligible")
    public Boolean click_and_collect_eligible;
    /**
     * Because the field is typed Object, Gson's default handling yields a String for a JSON
     * string, a Double for a number, a List for an array and a map for an object.
     */
    @Expose
    @SerializedName("completed_at")
    public Object completed_at;
    @Expose
    @SerializedName("covered_by_store_credit")
    public Boolean covered_by_store_credit;
    /**
     * Time stamp kept as the raw string, with no parsing or time zone handling in this class.
     */
    @Expose
    @SerializedName("created_at")
    public String created_at;
    /**
     * Elements have no declared type, so under Gson's default handling each JSON object arrives as
     * a map rather than a typed model.
     */
    @Expose
    @SerializedName("credit_cards")
    public List<Object> credit_cards = null;
    /**
     * Stored apart from every amount, and nothing here attaches it to the plain totals.
     */
    @Expose
    @SerializedName("currency")
    public String currency;
    /**
     * Each display_ field is a separate string from its plain counterpart, for example
     * display_total next to total. Nothing here keeps the two in step when one is set.
     */
    @Expose
    @SerializedName("display_additional_tax_total")
    public String display_additional_tax_total;
    @Expose
    @SerializedName("display_included_tax_total")
    public String display_included_tax_total;
    @Expose
    @SerializedName("display_item_total")
    public String display_item_total;
    @Expose
    @SerializedName("display_order_total_after_store_credit")
    public String display_order_total_after_store_credit;
    @Expose
    @SerializedName("display_ship_total")
    public String display_ship_total;
    @Expose
    @SerializedName("display_store_credit_remaining_after_capture")
    public String display_store_credit_remaining_after_capture;
    @Expose
    @SerializedName("display_tax_total")
    public String display_tax_total;
    @Expose
    @SerializedName("display_total")
    public String display_total;
    @Expose
    @SerializedName("display_total_applicable_store_credit")
    public String display_total_applicable_store_credit;
    @Expose
    @SerializedName("display_total_available_store_credit")
    public String display_total_available_store_credit;
    /**
     * The order's e-mail as returned. Address is the class that carries the e-mail sent when
     * addresses are set.
     */
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("included_tax_total")
    public String included_tax_total;
    /**
     * Taken from the reply as is, and nothing here recomputes it from line_items.
     */
    @Expose
    @SerializedName("item_total")
    public String item_total;
    @Expose
    @SerializedName("language")
    public String language;
    /**
     * Elements are typed as LineItem, whereas adjustments, credit_cards, payments and promotions
     * hold plain Object elements.
     */
    @Expose
    @SerializedName("line_items")
    public List<LineItem> line_items = null;
    @Expose
    @SerializedName("order_total_after_store_credit")
    public String order_total_after_store_credit;
    @Expose
    @SerializedName("payment_state")
    public Object payment_state;
    /**
     * String amount kept separate from the payments list, with no check that it matches their sum.
     */
    @Expose
    @SerializedName("payment_total")
    public String payment_total;
    /**
     * Kept apart from payment_total and payment_state, and nothing here derives one from another.
     */
    @Expose
    @SerializedName("payments")
    public List<Object> payments = null;
    /**
     * Loosely typed like payments. Applied promotion codes are read in typed form through
     * adjustments and Adjustment.getPromotionCode.
     */
    @Expose
    @SerializedName("promotions")
    public List<Object> promotions = null;
    /**
     * Keeps the JSON-style name while billingAddress uses camel case. Its getter is getShipAddress
     * and its setter is setShip_address, so a search by one name misses the other.
     */
    @Expose
    @SerializedName("ship_address")
    public CartAddress ship_address;
    @Expose
    @SerializedName("ship_total")
    public String ship_total;
    @Expose
    @SerializedName("shipment_state")
    public Object shipment_state;
    /**
     * Typed list of Shipment that may be null.
     */
    @Expose
    @SerializedName("shipments")
    public List<Shipment> shipments = null;
    @Expose
    @SerializedName("special_instructions")
    public Object special_instructions;
    /**
     * Order state as a plain string, with no enum or check limiting which values can appear.
     */
    @Expose
    @SerializedName("state")
    public String state;
    /**
     * Boxed Integer, left null when the key is absent or null in the JSON.
     */
    @Expose
    @SerializedName("store_id")
    public Integer store_id;
    @Expose
    @SerializedName("tax_total")
    public String tax_total;
    /**
     * Returned unchanged by getToken. This class neither creates nor checks it.
     */
    @Expose
    @SerializedName("token")
    public String token;
    @Expose
    @SerializedName("total")
    public String total;
    /**
     * Integer, unlike the other money fields, which are strings.
     * display_total_applicable_store_credit holds a string beside it.
     */
    @Expose
    @SerializedName("total_applicable_store_credit")
    public Integer total_applicable_store_credit;
    /**
     * Stored as given. Nothing here checks it against the sum of the line item quantities.
     */
    @Expose
    @SerializedName("total_quantity")
    public Integer total_quantity;
    /**
     * Raw string like created_at, and it is not parsed here.
     */
    @Expose
    @SerializedName("updated_at")
    public String updated_at;
    @Expose
    @SerializedName("user_id")
    public Object user_id;

    public String getAdditional_tax_total() {
        return additional_tax_total;
    }

    public String getAdjustment_total() {
        return adjustment_total;
    }

    public List<Adjustment> getAdjustments() {
        return adjustments;
    }

    /**
     * Returns the billing address by reference. With CartAddress.equals, a caller can tell whether
     * it matches getShipAddress even when the two are separate objects.
     */
    public CartAddress getBillingAddress() {
        return billingAddress;
    }

    /**
     * Returns whatever Gson placed there. For example, a JSON number arrives as a Double, so
     * casting the result with (Integer) throws ClassCastException.
     */
    public Object getCanceler_id() {
        return canceler_id;
    }

    /**
     * Returns the value paired with "id", which may be null.
     */
    public Integer getCartId() {
        return cartId;
    }

    public String getCartNumber() {
        return cartNumber;
    }

    public String getChannel() {
        return channel;
    }

    public List<String> getCheckout_steps() {
        return checkout_steps;
    }

    /**
     * Boxed return value. Boolean.TRUE.equals(getClick_and_collect_eligible()) treats null as
     * false without throwing.
     */
    public Boolean getClick_and_collect_eligible() {
        return click_and_collect_eligible;
    }

    public Object getCompleted_at() {
        return completed_at;
    }

    public Boolean getCovered_by_store_credit() {
        return covered_by_store_credit;
    }

    public String getCreated_at() {
        return created_at;
    }

    public List<Object> getCredit_cards() {
        return credit_cards;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDisplay_additional_tax_total() {
        return display_additional_tax_total;
    }

    public String getDisplay_included_tax_total() {
        return display_included_tax_total;
    }

    public String getDisplay_item_total() {
        return display_item_total;
    }

    public String getDisplay_order_total_after_store_credit() {
        return display_order_total_after_store_credit;
    }

    public String getDisplay_ship_total() {
        return display_ship_total;
    }

    public String getDisplay_store_credit_remaining_after_capture() {
        return display_store_credit_remaining_after_capture;
    }

    public String getDisplay_tax_total() {
        return display_tax_total;
    }

    public String getDisplay_total() {
        return display_total;
    }

    public String getDisplay_total_applicable_store_credit() {
        return display_total_applicable_store_credit;
    }

    public String getDisplay_total_available_store_credit() {
        return display_total_available_store_credit;
    }

    public String getEmail() {
        return email;
    }

    public String getIncluded_tax_total() {
        return included_tax_total;
    }

    public String getItem_total() {
        return item_total;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * An empty cart may come back either as an empty list or as null, and calling isEmpty on the
     * null case throws.
     */
    public List<LineItem> getLine_items() {
        return line_items;
    }

    public String getOrder_total_after_store_credit() {
        return order_total_after_store_credit;
    }

    public Object getPayment_state() {
        return payment_state;
    }

    public String getPayment_total() {
        return payment_total;
    }

    public List<Object> getPayments() {
        return payments;
    }

    public List<Object> getPromotions() {
        return promotions;
    }

    public CartAddress getShipAddress() {
        return ship_address;
    }

    public String getShip_total() {
        return ship_total;
    }

    public Object getShipment_state() {
        return shipment_state;
    }

    public List<Shipment> getShipments() {
        return shipments;
    }

    public Object getSpecial_instructions() {
        return special_instructions;
    }

    public String getState() {
        return state;
    }

    public Integer getStore_id() {
        return store_id;
    }

    public String getTax_total() {
        return tax_total;
    }

    public String getToken() {
        return token;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Returns a boxed Integer that may be null, so unboxing it to an int without a check throws.
     */
    public Integer getTotal_applicable_store_credit() {
        return total_applicable_store_credit;
    }

    /**
     * Boxed like total_applicable_store_credit. For example, int n = getTotal_quantity() throws
     * NullPointerException when the key was missing.
     */
    public Integer getTotal_quantity() {
        return total_quantity;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public Object getUser_id() {
        return user_id;
    }

    public void setAdditional_tax_total(String additional_tax_total) {
        this.additional_tax_total = additional_tax_total;
    }

    public void setAdjustment_total(String adjustment_total) {
        this.adjustment_total = adjustment_total;
    }

    public void setAdjustments(List<Adjustment> adjustments) {
        this.adjustments = adjustments;
    }

    public void setBillingAddress(CartAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setCanceler_id(Object canceler_id) {
        this.canceler_id = canceler_id;
    }

    public void setCartId(Integer cartId) {
        this.cartId = cartId;
    }

    public void setCartNumber(String cartNumber) {
        this.cartNumber = cartNumber;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCheckout_steps(List<String> checkout_steps) {
        this.checkout_steps = checkout_steps;
    }

    public void setClick_and_collect_eligible(Boolean click_and_collect_eligible) {
        this.click_and_collect_eligible = click_and_collect_eligible;
    }

    public void setCompleted_at(Object completed_at) {
        this.completed_at = completed_at;
    }

    public void setCovered_by_store_credit(Boolean covered_by_store_credit) {
        this.covered_by_store_credit = covered_by_store_credit;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCredit_cards(List<Object> credit_cards) {
        this.credit_cards = credit_cards;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDisplay_additional_tax_total(String display_additional_tax_total) {
        this.display_additional_tax_total = display_additional_tax_total;
    }

    public void setDisplay_included_tax_total(String display_included_tax_total) {
        this.display_included_tax_total = display_included_tax_total;
    }

    public void setDisplay_item_total(String display_item_total) {
        this.display_item_total = display_item_total;
    }

    public void setDisplay_order_total_after_store_credit(String display_order_total_after_store_credit) {
        this.display_order_total_after_store_credit = display_order_total_after_store_credit;
    }

    public void setDisplay_ship_total(String display_ship_total) {
        this.display_ship_total = display_ship_total;
    }

    public void setDisplay_store_credit_remaining_after_capture(String display_store_credit_remaining_after_capture) {
        this.display_store_credit_remaining_after_capture = display_store_credit_remaining_after_capture;
    }

    public void setDisplay_tax_total(String display_tax_total) {
        this.display_tax_total = display_tax_total;
    }

    public void setDisplay_total(String display_total) {
        this.display_total = display_total;
    }

    public void setDisplay_total_applicable_store_credit(String display_total_applicable_store_credit) {
        this.display_total_applicable_store_credit = display_total_applicable_store_credit;
    }

    public void setDisplay_total_available_store_credit(String display_total_available_store_credit) {
        this.display_total_available_store_credit = display_total_available_store_credit;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIncluded_tax_total(String included_tax_total) {
        this.included_tax_total = included_tax_total;
    }

    public void setItem_total(String item_total) {
        this.item_total = item_total;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLine_items(List<LineItem> line_items) {
        this.line_items = line_items;
    }

    public void setOrder_total_after_store_credit(String order_total_after_store_credit) {
        this.order_total_after_store_credit = order_total_after_store_credit;
    }

    public void setPayment_state(Object payment_state) {
        this.payment_state = payment_state;
    }

    public void setPayment_total(String payment_total) {
        this.payment_total = payment_total;
    }

    public void setPayments(List<Object> payments) {
        this.payments = payments;
    }

    public void setPromotions(List<Object> promotions) {
        this.promotions = promotions;
    }

    public void setShip_address(CartAddress ship_address) {
        this.ship_address = ship_address;
    }

    public void setShip_total(String ship_total) {
        this.ship_total = ship_total;
    }

    public void setShipment_state(Object shipment_state) {
        this.shipment_state = shipment_state;
    }

    public void setShipments(List<Shipment> shipments) {
        this.shipments = shipments;
    }

    public void setSpecial_instructions(Object special_instructions) {
        this.special_instructions = special_instructions;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStore_id(Integer store_id) {
        this.store_id = store_id;
    }

    public void setTax_total(String tax_total) {
        this.tax_total = tax_total;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotal_applicable_store_credit(Integer total_applicable_store_credit) {
        this.total_applicable_store_credit = total_applicable_store_credit;
    }

    public void setTotal_quantity(Integer total_quantity) {
        this.total_quantity = total_quantity;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(Object user_id) {
        this.user_id = user_id;
    }

    /**
     * One adjustment of the order total, such as an applied promotion code.
     */
    public static class Adjustment {
        /**
         * Formatted amount string from display_amount. This class has no numeric amount field.
         */
        @Expose
        @SerializedName("display_amount")
        public String displayAmount;
        /**
         * Null when the adjustment has no promotion_code object, so getPromotionCode().getValue()
         * needs a null check between the two calls.
         */
        @Expose
        @SerializedName("promotion_code")
        public PromotionCode promotionCode;

        public String getDisplayAmount() {
            return displayAmount;
        }

        public PromotionCode getPromotionCode() {
            return promotionCode;
        }
    }

    /**
     * Wraps the "value" string of a promotion_code object. For an adjustment, the code text is
     * reached as adjustment.getPromotionCode().getValue().
     */
    public static class PromotionCode {
        @Expose
        @SerializedName("value")
        public String value;

        public String getValue() {
            return value;
        }
    }
}
