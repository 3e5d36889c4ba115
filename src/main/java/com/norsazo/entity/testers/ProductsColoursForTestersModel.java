/*
 * Gson target for one product entry: the JSON keys productId and colours fill a product id and its
 * list of colour uid strings.
 */
package com.norsazo.entity.testers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsColoursForTestersModel {

    @SerializedName("productId")
    @Expose
    public String productId;

    /**
     * The JSON key colours differs from the field name, so only the annotation value has to match
     * the incoming JSON.
     */
    @SerializedName("colours")
    @Expose
    public List<String> coloursUidList;

    public List<String> getColoursUidList() {
        return coloursUidList;
    }

    public String getProductId() {
        return productId;
    }

    public void setColoursUidList(List<String> coloursUidList) {
        this.coloursUidList = coloursUidList;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
