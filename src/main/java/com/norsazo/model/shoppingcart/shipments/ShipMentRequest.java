/*
 * Outermost body of CartService.updateShipment; with the nested types, Gson writes it as {"order":
 * {"shipments_attributes": [{"id": n, "selected_shipping_rate_id": n}]}}.
 */
package com.norsazo.model.shoppingcart.shipments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the request that chooses the shipping rates.
 */
public class ShipMentRequest {
    @Expose
    @SerializedName("order")
    public ShipMentAttributeRequest shipMentAttributeRequest;

    public void setShipMentAttributeRequest(ShipMentAttributeRequest shipMentAttributeRequest) {
        this.shipMentAttributeRequest = shipMentAttributeRequest;
    }
}
