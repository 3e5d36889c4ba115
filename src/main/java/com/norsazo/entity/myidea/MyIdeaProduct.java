/*
 * Plain mutable record of a product entry's ids, colour reference, category, optional idea link
 * and timestamp, with getters and setters and no logic. Unlike MyIdeaProductDetails it is neither
 * Parcelable nor an IdeaItem, so it cannot be put into a Parcel as it stands.
 */
package com.norsazo.entity.myidea;

/**
 *  MyIdeaProduct holds a My Idea Product Details Item.
 */
public class MyIdeaProduct {

    /**
     * Primitive int id, 0 on a fresh instance.
     */
    public int myIdeaProductDetailsId;
    public String productId;
    public String colorUid;
    public String colorCollectionId;
    public int productCategoryId;
    /**
     * Boxed so the idea link can be null, while the other numeric ids are primitives defaulting to
     * 0.
     */
    public Integer myIdeaNameId;

    /**
     * Defaults to 0 until set; nothing here fills it.
     */
    public long timeStamp;

    public int getMyIdeaProductDetailsId() {
        return myIdeaProductDetailsId;
    }

    public void setMyIdeaProductDetailsId(int myIdeaProductDetailsId) {
        this.myIdeaProductDetailsId = myIdeaProductDetailsId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getColorUid() {
        return colorUid;
    }

    public void setColorUid(String colorUid) {
        this.colorUid = colorUid;
    }

    public String getColorCollectionId() {
        return colorCollectionId;
    }

    public void setColorCollectionId(String colorCollectionId) {
        this.colorCollectionId = colorCollectionId;
    }

    public int getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(int productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public Integer getMyIdeaNameId() {
        return myIdeaNameId;
    }

    public void setMyIdeaNameId(Integer myIdeaNameId) {
        this.myIdeaNameId = myIdeaNameId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

}
