package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c;

/**
 * Mirrors SelectedShippingRate field for field, as a separate class. A field added to one is not
 * present in the other, so keep both in step.
 */
public class ShippingRate {

    @a_2
    @c("id")
    public Integer id;
    @a_2
    @c("name")
    public String name;
    @a_2
    @c("shipping_method_id")
    public Integer shippingMethodId;
    /**
     * Nullable Boolean. Nothing here makes exactly one rate in a list selected, and a null value
     * is neither true nor false.
     */
    @a_2
    @c("selected")
    public Boolean selected;
    /**
     * Cost is a string, so parse it before summing or comparing amounts.
     */
    @a_2
    @c("cost")
    public String cost;
    @a_2
    @c("description")
    public String description;
    @a_2
    @c("display_cost")
    public String displayCost;
    @a_2
    @c("shipping_method_code")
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
