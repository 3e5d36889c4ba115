/*
 * Outermost body of CartService.modifyLineItem; with the nested types, Gson writes it as {"order":
 * {"line_items_attributes": [{"id": "...", "quantity": "..."}]}}.
 */
package com.norsazo.model.shoppingcart.lineitems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the request that changes line item quantities.
 */
public class ModifyLineItemRequest {
    @Expose
    @SerializedName("order")
    public LineItemsAttributeList lineItemsAttributeList;

    public void setLineItemsAttributeList(LineItemsAttributeList lineItemsAttributeList) {
        this.lineItemsAttributeList = lineItemsAttributeList;
    }
}
