/*
 * Holds one entry of a product's related_products JSON array: Gson fills globalId and the two
 * relation type strings from keys of the same names, while productsId and relatedProductsId carry
 * no annotation and are set through their setters. productsId is boxed and may be null, whereas
 * relatedProductsId defaults to 0. The class is not Parcelable, and Products does not write its
 * relatedProducts list to a parcel.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RelatedProducts {

    @SerializedName("globalId")
    @Expose
    public String globalId;
    public Integer productsId;
    public int relatedProductsId;
    @SerializedName("relationTypeDescription")
    @Expose
    public String relationTypeDescription;
    @SerializedName("relationTypeName")
    @Expose
    public String relationTypeName;

    public String getGlobalId() {
        return globalId;
    }

    public Integer getProductsId() {
        return productsId;
    }

    public int getRelatedProductsId() {
        return relatedProductsId;
    }

    public String getRelationTypeDescription() {
        return relationTypeDescription;
    }

    public String getRelationTypeName() {
        return relationTypeName;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    public void setProductsId(Integer productsId) {
        this.productsId = productsId;
    }

    public void setRelatedProductsId(int relatedProductsId) {
        this.relatedProductsId = relatedProductsId;
    }

    public void setRelationTypeDescription(String relationTypeDescription) {
        this.relationTypeDescription = relationTypeDescription;
    }

    public void setRelationTypeName(String relationTypeName) {
        this.relationTypeName = relationTypeName;
    }
}
