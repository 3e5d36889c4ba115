/*
 * Gson model for one retailer entry in a reply: each field maps to a JSON key through
 * @SerializedName, and most keep their JSON text as Strings without parsing. Getters and setters
 * only read and write the public fields, so no value is checked, converted or defaulted, and any
 * key the reply omits stays null.
 */
package com.norsazo.model.hatchmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Retailer {

    @Expose
    @SerializedName("currency")
    public String currency;
    @Expose
    @SerializedName("currencySymbol")
    public String currencySymbol;
    @Expose
    @SerializedName("group")
    public String group;
    /**
     * Every numeric and flag field is boxed, so an absent key reads as null rather than 0 or
     * false, and callers that unbox must check first.
     */
    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("logo")
    public String logo;
    @Expose
    @SerializedName("market_focus")
    public String marketFocus;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("partner")
    public String partner;
    @Expose
    @SerializedName("partner_details")
    public String partnerDetails;
    /**
     * The price stays the String that was sent, so any arithmetic or comparison needs parsing by
     * the caller; sorted as text, "10.00" comes before "9.00".
     */
    @Expose
    @SerializedName("price")
    public String price;
    @Expose
    @SerializedName("purchase_link")
    public String purchaseLink;
    /**
     * Kept as raw text; nothing here parses it into a date type.
     */
    @Expose
    @SerializedName("source_date")
    public String sourceDate;
    @Expose
    @SerializedName("stock_info")
    public Boolean stockInfo;
    @Expose
    @SerializedName("stock_qty")
    public Integer stockQty;
    @Expose
    @SerializedName("suggested_sorting")
    public Integer suggestedSorting;
    @Expose
    @SerializedName("tracking")
    public Boolean tracking;

    public String getCurrency() {
        return currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getGroup() {
        return group;
    }

    public Integer getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getMarketFocus() {
        return marketFocus;
    }

    public String getName() {
        return name;
    }

    public String getPartner() {
        return partner;
    }

    public String getPartnerDetails() {
        return partnerDetails;
    }

    public String getPrice() {
        return price;
    }

    public String getPurchaseLink() {
        return purchaseLink;
    }

    public String getSourceDate() {
        return sourceDate;
    }

    /**
     * For a boxed Boolean, JavaBeans introspection recognises only the get prefix, so renaming
     * this to isStockInfo would hide the property from bean-based tools.
     */
    public Boolean getStockInfo() {
        return stockInfo;
    }

    public Integer getStockQty() {
        return stockQty;
    }

    public Integer getSuggestedSorting() {
        return suggestedSorting;
    }

    public Boolean getTracking() {
        return tracking;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMarketFocus(String marketFocus) {
        this.marketFocus = marketFocus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setPartnerDetails(String partnerDetails) {
        this.partnerDetails = partnerDetails;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPurchaseLink(String purchaseLink) {
        this.purchaseLink = purchaseLink;
    }

    public void setSourceDate(String sourceDate) {
        this.sourceDate = sourceDate;
    }

    public void setStockInfo(Boolean stockInfo) {
        this.stockInfo = stockInfo;
    }

    public void setStockQty(Integer stockQty) {
        this.stockQty = stockQty;
    }

    public void setSuggestedSorting(Integer suggestedSorting) {
        this.suggestedSorting = suggestedSorting;
    }

    public void setTracking(Boolean tracking) {
        this.tracking = tracking;
    }
}
