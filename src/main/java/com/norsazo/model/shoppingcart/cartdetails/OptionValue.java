/*
 * Holds one option value decoded by Gson from JSON. Its own id, name and presentation sit beside
 * the id, name and presentation of its option type, all on one flat object. As in LineItem, every
 * field needs Gson set to honor @Expose, and the boxed ids are null when absent.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OptionValue {
    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("name")
    public String name;
    /**
     * Refers to the option type only by id; that type's name and presentation are held as copies
     * in the two fields that follow.
     */
    @Expose
    @SerializedName("option_type_id")
    public Integer optionTypeId;
    @Expose
    @SerializedName("option_type_name")
    public String optionTypeName;
    @Expose
    @SerializedName("option_type_presentation")
    public String optionTypePresentation;
    @Expose
    @SerializedName("presentation")
    public String presentation;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getOptionTypeId() {
        return optionTypeId;
    }

    public String getOptionTypeName() {
        return optionTypeName;
    }

    public String getOptionTypePresentation() {
        return optionTypePresentation;
    }

    public String getPresentation() {
        return presentation;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptionTypeId(Integer optionTypeId) {
        this.optionTypeId = optionTypeId;
    }

    public void setOptionTypeName(String optionTypeName) {
        this.optionTypeName = optionTypeName;
    }

    public void setOptionTypePresentation(String optionTypePresentation) {
        this.optionTypePresentation = optionTypePresentation;
    }

    public void setPresentation(String presentation) {
        this.presentation = presentation;
    }

}
