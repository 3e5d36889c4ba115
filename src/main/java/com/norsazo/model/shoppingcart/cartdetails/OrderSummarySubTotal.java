/*
 * Carries cart summary values as strings: delivery cost, discount amount, discount code and
 * subtotal, plus a flag for whether a discount code was applied. It has no Gson annotations, so a
 * Gson set to serialize only @Expose fields skips all of them.
 */
package com.norsazo.model.shoppingcart.cartdetails;

public class OrderSummarySubTotal implements ShoppingCartItem{
    public String deliveryCost;
    public String discountAmount;
    public String discountCode;
    public String subTotal;
    /**
     * Starts false, so a new summary reports no discount until setDiscountApplied(true) runs. Its
     * accessors use the name discountApplied, not the field's name.
     */
    public boolean discountCodeApplied=false;

    public String getDeliveryCost() {
        return deliveryCost;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public boolean isDiscountApplied() {
        return discountCodeApplied;
    }


    public void setDeliveryCost(String deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountApplied(boolean discountApplied) {
        this.discountCodeApplied = discountApplied;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }


    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

}
