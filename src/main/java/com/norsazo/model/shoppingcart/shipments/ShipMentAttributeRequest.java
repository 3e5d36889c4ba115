/*
 * Middle layer of the delivery-step body: the shipment choices that Gson writes as the
 * "shipments_attributes" array inside the "order" object of ShipMentRequest.
 */
package com.norsazo.model.shoppingcart.shipments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The shipments to update.
 */
public class ShipMentAttributeRequest {
    @Expose
    @SerializedName("shipments_attributes")
    public List<ShipmentsAttribute> shipmentsAttributes;

    public void setShipmentsAttributes(List<ShipmentsAttribute> shipmentsAttributes) {
        this.shipmentsAttributes = shipmentsAttributes;
    }
}
