/*
 * Holds the list of line-item changes that Gson writes under "line_items_attributes";
 * ModifyLineItemRequest nests it under "order" as the body of CartService.modifyLineItem.
 */
package com.norsazo.model.shoppingcart.lineitems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The line items to change.
 */
public class LineItemsAttributeList {
    @Expose
    @SerializedName("line_items_attributes")
    public List<LineItemsAttributeRequest> lineItemsAttributes;

    public void setLineItemsAttributes(List<LineItemsAttributeRequest> lineItemsAttributes) {
        this.lineItemsAttributes = lineItemsAttributes;
    }
}
