package com.norsazo.model.shoppingcart.lineitems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the request that adds an article (and its colour, if any) to a cart.
 */
public class CartItemRequest {
    @Expose
    @SerializedName("article_number")
    public String articleNumber;
    @Expose
    @SerializedName("color_id")
    public String colorId;
    @Expose
    @SerializedName("line_item")
    public LineItemRequest lineItemRequest;

    public void setArticleNumber(String articleNumber) {
        this.articleNumber = articleNumber;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public void setLineItemRequest(LineItemRequest lineItemRequest) {
        this.lineItemRequest = lineItemRequest;
    }
}
