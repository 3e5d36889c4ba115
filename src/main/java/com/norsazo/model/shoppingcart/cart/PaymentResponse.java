/*
 * Gson reads resultCode and merchantReference from the JSON the payment screen returns. There are
 * no setters, and either getter gives null when its key is missing.
 */
package com.norsazo.model.shoppingcart.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The result the payment screen hands back as JSON.
 */
public class PaymentResponse {
    @Expose
    @SerializedName("resultCode")
    public String resultCode;
    @Expose
    @SerializedName("merchantReference")
    public String merchantReference;

    public String getResultCode() {
        return resultCode;
    }

    public String getMerchantReference() {
        return merchantReference;
    }
}
