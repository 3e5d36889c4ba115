/*
 * One entry of a Shipment's shipping_rates list, deserialized by Gson from the keys named in each
 * @SerializedName. Its fields and JSON keys match those of SelectedShippingRate one for one, yet
 * the two types are unrelated, so converting between them means copying each field. Cost is held
 * twice: as the raw cost string and as the preformatted display_cost.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShippingRate {

    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("name")
    public String name;
    /**
     * The numeric method id; shipping_method_code is a separate value, and nothing here checks
     * that the two agree.
     */
    @Expose
    @SerializedName("shipping_method_id")
    public Integer shippingMethodId;
    /**
     * Boolean rather than boolean, so it is null when the key is absent; use Boolean.TRUE.equals
     * to test it without unboxing.
     */
    @Expose
    @SerializedName("selected")
    public Boolean selected;
    @Expose
    @SerializedName("cost")
    public String cost;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("display_cost")
    public String displayCost;
    @Expose
    @SerializedName("shipping_method_code")
    public String shippingMethodCode;

    public String getCost() {
        return cost;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayCost() {
        return displayCost;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Boolean getSelected() {
        return selected;
    }

    public String getShippingMethodCode() {
        return shippingMethodCode;
    }

    public Integer getShippingMethodId() {
        return shippingMethodId;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayCost(String displayCost) {
        this.displayCost = displayCost;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setShippingMethodCode(String shippingMethodCode) {
        this.shippingMethodCode = shippingMethodCode;
    }

    public void setShippingMethodId(Integer shippingMethodId) {
        this.shippingMethodId = shippingMethodId;
    }

}
