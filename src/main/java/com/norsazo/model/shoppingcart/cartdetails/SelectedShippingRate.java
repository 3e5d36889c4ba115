package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Same fields as ShippingRate, but a separate type. A ShippingRate cannot be assigned here, so
 * copying one means setting each field.
 */
public  class SelectedShippingRate {

    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("shipping_method_id")
    public Integer shippingMethodId;
    /**
     * Nullable Boolean: a null value is neither true nor false, and unboxing it throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("selected")
    public Boolean selected;
    /**
     * Cost and display cost are independent strings. Nothing here derives one from the other, so
     * set both together to keep them consistent.
     */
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

    /**
     * No args constructor for use in serialization
     *
     */
    public SelectedShippingRate() {
    }

    /**
     *
     * @return
     * The id
     */
    public Integer getId() {
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(Integer id) {
        this.id = id;
    }



    /**
     *
     * @return
     * The shippingMethodId
     */
    public Integer getShippingMethodId() {
        return shippingMethodId;
    }

    /**
     *
     * @param shippingMethodId
     * The shipping_method_id
     */
    public void setShippingMethodId(Integer shippingMethodId) {
        this.shippingMethodId = shippingMethodId;
    }

    /**
     *
     * @return
     * The selected
     */
    public Boolean getSelected() {
        return selected;
    }

    /**
     *
     * @param selected
     * The selected
     */
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    /**
     *
     * @return
     * The cost
     */
    public String getCost() {
        return cost;
    }

    /**
     *
     * @param cost
     * The cost
     */
    public void setCost(String cost) {
        this.cost = cost;
    }

    /**
     *
     * @return
     * The description
     */
    public String getDescription() {
        return description;
    }

    /**
     *
     * @param description
     * The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     *
     * @return
     * The displayCost
     */
    public String getDisplayCost() {
        return displayCost;
    }

    /**
     *
     * @param displayCost
     * The display_cost
     */
    public void setDisplayCost(String displayCost) {
        this.displayCost = displayCost;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The shippingMethodCode
     */
    public String getShippingMethodCode() {
        return shippingMethodCode;
    }

    /**
     * @param shippingMethodCode The shipping_method_code
     */
    public void setShippingMethodCode(String shippingMethodCode) {
        this.shippingMethodCode = shippingMethodCode;
    }

}
