/*
 * Gson model for three String labels under the keys buyNow, notOnStock and onStock; these
 * camelCase keys must match the reply exactly, and any key left out stays null.
 */
package com.norsazo.model.hatchmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tags {

    @Expose
    @SerializedName("buyNow")
    public String buyNow;
    @Expose
    @SerializedName("notOnStock")
    public String notOnStock;
    @Expose
    @SerializedName("onStock")
    public String onStock;

    public String getBuyNow() {
        return buyNow;
    }

    public String getNotOnStock() {
        return notOnStock;
    }

    public String getOnStock() {
        return onStock;
    }

    public void setBuyNow(String buyNow) {
        this.buyNow = buyNow;
    }

    public void setNotOnStock(String notOnStock) {
        this.notOnStock = notOnStock;
    }

    public void setOnStock(String onStock) {
        this.onStock = onStock;
    }
}
