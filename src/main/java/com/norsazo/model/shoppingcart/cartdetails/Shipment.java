package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c;

import java.util.List;

/**
 * One shipment of the cart. Any reference field can be null, including selectedShippingRate and
 * all three lists.
 */
public class Shipment {

    @a_2
    @c("id")
    public Integer id;
    @a_2
    @c("number")
    public String number;
    /**
     * A String, while the other ids in this package are Integer. Calling equals() between a String
     * and an Integer always returns false, so convert before comparing.
     */
    @a_2
    @c("order_id")
    public String orderId;
    @a_2
    @c("cost")
    public String cost;
    /**
     * This field, tracking and trackingUrl are typed Object. Test the runtime type before casting.
     */
    @a_2
    @c("shipped_at")
    public Object shippedAt;
    @a_2
    @c("state")
    public String state;
    @a_2
    @c("tracking")
    public Object tracking;
    @a_2
    @c("stock_location_name")
    public String stockLocationName;
    @a_2
    @c("tracking_url")
    public Object trackingUrl;
    @a_2
    @c("selected_shipping_rate")
    public SelectedShippingRate selectedShippingRate;
    /**
     * Explicit null, the same as the default. These three lists need a null check before
     * iterating, and their getters return the stored list rather than a copy.
     */
    @a_2
    @c("shipping_rates")
    public List<ShippingRate> shippingRates = null;
    @a_2
    @c("shipping_methods")
    public List<ShippingMethod> shippingMethods = null;
    @a_2
    @c("manifest")
    public List<ShipmentManifest> manifest = null;

    public String getCost() {
        return cost;
    }

    public Integer getId() {
        return id;
    }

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
