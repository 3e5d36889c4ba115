/*
 * One shipment's rate choice. Both ids are ints, so Gson writes them as JSON numbers, and a field
 * that was never set is sent as 0 rather than left out.
 */
package com.norsazo.model.shoppingcart.shipments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A shipment and the shipping rate chosen for it.
 */
public class ShipmentsAttribute {
    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("selected_shipping_rate_id")
    public int selectedShippingRateId;

    public void setId(int id) {
        this.id = id;
    }

    public void setSelectedShippingRateId(int selectedShippingRateId) {
        this.selectedShippingRateId = selectedShippingRateId;
    }
}
