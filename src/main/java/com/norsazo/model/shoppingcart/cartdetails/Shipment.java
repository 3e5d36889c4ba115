/*
 * Models one shipment as deserialized by Gson, linking its chosen rate, the offered rates and
 * methods, and a manifest of entries. The selected rate is a separate SelectedShippingRate object
 * with the same JSON keys as each ShippingRate in shipping_rates, but the two types are distinct,
 * and nothing here keeps them in step. Each manifest entry pairs a variant_id with a quantity and
 * a nested on_hand count. The accessors read and write the public fields directly.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Shipment {

    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("number")
    public String number;
    /**
     * A String, although id is an Integer; Gson stores a numeric JSON value here as its text, so
     * compare order ids as strings.
     */
    @Expose
    @SerializedName("order_id")
    public String orderId;
    @Expose
    @SerializedName("cost")
    public String cost;
    /**
     * Held as Object, so a null, a string or any other JSON value is kept in whatever form Gson
     * produced; tracking and trackingUrl follow the same rule.
     */
    @Expose
    @SerializedName("shipped_at")
    public Object shippedAt;
    @Expose
    @SerializedName("state")
    public String state;
    @Expose
    @SerializedName("tracking")
    public Object tracking;
    @Expose
    @SerializedName("stock_location_name")
    public String stockLocationName;
    @Expose
    @SerializedName("tracking_url")
    public Object trackingUrl;
    @Expose
    @SerializedName("selected_shipping_rate")
    public SelectedShippingRate selectedShippingRate;
    /**
     * These lists start as null, so a missing key leaves them null rather than empty; check for
     * null before iterating.
     */
    @Expose
    @SerializedName("shipping_rates")
    public List<ShippingRate> shippingRates = null;
    @Expose
    @SerializedName("shipping_methods")
    public List<ShippingMethod> shippingMethods = null;
    @Expose
    @SerializedName("manifest")
    public List<ShipmentManifest> manifest = null;

    public String getCost() {
        return cost;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<ShipmentManifest> getManifest() {
        return manifest;
    }

    public String getNumber() {
        return number;
    }

    public String getOrderId() {
        return orderId;
    }

    public SelectedShippingRate getSelectedShippingRate() {
        return selectedShippingRate;
    }

    public Object getShippedAt() {
        return shippedAt;
    }

    public List<ShippingMethod> getShippingMethods() {
        return shippingMethods;
    }

    public List<ShippingRate> getShippingRates() {
        return shippingRates;
    }

    public String getState() {
        return state;
    }

    public String getStockLocationName() {
        return stockLocationName;
    }

    public Object getTracking() {
        return tracking;
    }

    public Object getTrackingUrl() {
        return trackingUrl;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setManifest(List<ShipmentManifest> manifest) {
        this.manifest = manifest;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSelectedShippingRate(SelectedShippingRate selectedShippingRate) {
        this.selectedShippingRate = selectedShippingRate;
    }

    public void setShippedAt(Object shippedAt) {
        this.shippedAt = shippedAt;
    }

    public void setShippingMethods(List<ShippingMethod> shippingMethods) {
        this.shippingMethods = shippingMethods;
    }

    public void setShippingRates(List<ShippingRate> shippingRates) {
        this.shippingRates = shippingRates;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStockLocationName(String stockLocationName) {
        this.stockLocationName = stockLocationName;
    }

    public void setTracking(Object tracking) {
        this.tracking = tracking;
    }

    public void setTrackingUrl(Object trackingUrl) {
        this.trackingUrl = trackingUrl;
    }

}
