/*
 * Holds one cart line decoded from JSON by Gson. Each field is bound to a snake_case key through
 * @SerializedName and marked @Expose, so it is read and written when Gson is set to honor that
 * annotation. Money amounts and tax totals stay as the strings received, so nothing here parses or
 * rounds them. Ids and quantity are boxed Integers that stay null when their key is absent. The
 * nested variant object becomes a ProductVariant, and implementing ShoppingCartItem lets a line
 * share a list with an OrderSummarySubTotal.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The public fields and plain getters and setters do no validation or conversion, so any value
 * stored by Gson or a caller is returned unchanged.
 */
public class LineItem implements ShoppingCartItem{

    @Expose
    @SerializedName("additional_tax_total")
    public String additional_tax_total;
    @Expose
    @SerializedName("display_image")
    public String displayImage;
    @Expose
    @SerializedName("display_amount")
    public String display_amount;
    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("included_tax_total")
    public String included_tax_total;
    @Expose
    @SerializedName("interior_or_exterior")
    public String interiorOrExterior;
    @Expose
    @SerializedName("pre_tax_amount")
    public String pre_tax_amount;
    @Expose
    @SerializedName("price")
    public String price;
    /**
     * The JSON key is variant, not productVariant: the whole nested object is parsed into a
     * ProductVariant, apart from the numeric variant_id below.
     */
    @Expose
    @SerializedName("variant")
    public ProductVariant productVariant;
    @Expose
    @SerializedName("promo_total")
    public String promo_total;
    @Expose
    @SerializedName("quantity")
    public Integer quantity;
    @Expose
    public String single_display_amount;
    @Expose
    @SerializedName("tax_category_id")
    public Integer tax_category_id;
    /**
     * The blank line between the annotations and the field does not matter, since both annotations
     * still apply to total.
     */
    @Expose
    @SerializedName("total")

    public String total;
    @Expose
    @SerializedName("variant_id")

    public Integer variant_id;

    public String getAdditional_tax_total() {
        return additional_tax_total;
    }

    public String getDisplayImage() {
        return displayImage;
    }

    public String getDisplay_amount() {
        return display_amount;
    }

    public Integer getId() {
        return id;
    }

    public String getIncluded_tax_total() {
        return included_tax_total;
    }

    public String getInteriorOrExterior() {
        return interiorOrExterior;
    }

    /**
     * Returns the raw string, so a caller must parse it before doing arithmetic with the other
     * amounts.
     */
    public String getPre_tax_amount() {
        return pre_tax_amount;

    }

    public String getPrice() {
        return price;
    }

    public ProductVariant getProductVariant() {
        return productVariant;
    }

    public String getPromo_total() {
        return promo_total;
    }

    /**
     * May return null when the quantity key was missing, and unboxing that to int for arithmetic
     * throws NullPointerException.
     */
    public Integer getQuantity() {
        return quantity;
    }

    public String getSingle_display_amount() {
        return single_display_amount;
    }

    public Integer getTax_category_id() {
        return tax_category_id;
    }

    public String getTotal() {
        return total;
    }

    public Integer getVariant_id() {
        return variant_id;
    }

    public void setAdditional_tax_total(String additional_tax_total) {
        this.additional_tax_total = additional_tax_total;
    }

    public void setDisplayImage(String displayImage) {
        this.displayImage = displayImage;
    }

    public void setDisplay_amount(String display_amount) {
        this.display_amount = display_amount;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIncluded_tax_total(String included_tax_total) {
        this.included_tax_total = included_tax_total;
    }

    public void setInteriorOrExterior(String interiorOrExterior) {
        this.interiorOrExterior = interiorOrExterior;
    }

    public void setPre_tax_amount(String pre_tax_amount) {
        this.pre_tax_amount = pre_tax_amount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductVariant(ProductVariant productVariant) {
        this.productVariant = productVariant;
    }

    public void setPromo_total(String promo_total) {
        this.promo_total = promo_total;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setSingle_display_amount(String single_display_amount) {
        this.single_display_amount = single_display_amount;
    }

    public void setTax_category_id(Integer tax_category_id) {
        this.tax_category_id = tax_category_id;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setVariant_id(Integer variant_id) {
        this.variant_id = variant_id;
    }
}
