/*
 * Holds one article record that Gson fills from JSON keys such as "article_number" and
 * "pack_size", and that Android can pass between components as a Parcelable. writeToParcel writes
 * the fields in a fixed sequence, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same sequence, so both must change together. The nullable Boolean and Double fields
 * each carry a leading byte so that null survives the round trip.
 */
package com.norsazo.entity.sku;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Article implements Parcelable {

    public int articleId;

    @Expose
    @SerializedName("article_number")
    public String articleNumber;

    @Expose
    @SerializedName("ecommerce_available")
    public Boolean ecommerceAvailable;
    @Expose
    @SerializedName("excl_tax_price")
    public String exclTaxPrice;
    @Expose
    @SerializedName("friendly_pack_size")
    public String friendlyPackSize;
    @Expose
    @SerializedName("friendly_price")
    public String friendlyPrice;
    /**
     * Boxed, so an absent "pack_size" stays null and writeToParcel writes only a 0 flag byte
     * instead of a double.
     */
    @Expose
    @SerializedName("pack_size")
    public Double packSize;
    @Expose
    @SerializedName("price")
    public String price;
    @Expose
    @SerializedName("product_id")
    public String productId;
    @Expose
    @SerializedName("sku_id")
    public String skuId;
    @Expose
    @SerializedName("tinted_or_ready_mix")
    public String tintedOrReadyMix;
    @Expose
    @SerializedName("unit")
    public String unit;

     @Expose
     @SerializedName("ean_code")
    public String ean_code;


    /**
     * Leaves articleId at 0 and every other field null, giving Gson or a caller an empty instance
     * to fill.
     */
    public Article() {
    }

    /**
     * A Parcel holds no field names, so each read must match the write order exactly; a swapped
     * pair would load one field's bytes into another.
     */
    public Article(Parcel in) {
        articleId=in.readInt();
        articleNumber=in.readString();
        // 0 = null, 1 = true, 2 = false
        byte ecommerceAvailableVal=in.readByte();
        // A written 2 fails both tests and yields false, 1 yields true, and 0 yields null.
        ecommerceAvailable=ecommerceAvailableVal==0?null:ecommerceAvailableVal==1;
        exclTaxPrice=in.readString();
        friendlyPackSize=in.readString();
        friendlyPrice=in.readString();
        // The flag byte tells whether a double follows; for a null packSize no double was written,
        // so reading one here would consume the bytes of price.
        if(in.readByte()==0){
            packSize=null;
        }else {
            packSize=in.readDouble();
        }
        price=in.readString();
        productId=in.readString();
        skuId=in.readString();
        tintedOrReadyMix=in.readString();
        unit=in.readString();
        ean_code=in.readString();

    }

    /**
     * Android uses this static CREATOR to rebuild an Article from a Parcel; newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<Article> CREATOR = new Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel in) {
            return new Article(in);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };

    public int getArticleId() {
        return articleId;
    }

    public String getArticleNumber() {
        return articleNumber;
    }

    public Boolean getEcommerceAvailable() {
        return ecommerceAvailable;
    }

    public String getExclTaxPrice() {
        return exclTaxPrice;
    }

    public String getFriendlyPackSize() {
        return friendlyPackSize;
    }

    public String getFriendlyPrice() {
        return friendlyPrice;
    }

    public Double getPackSize() {
        return packSize;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getTintedOrReadyMix() {
        return tintedOrReadyMix;
    }

    public String getUnit() {
        return unit;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void setArticleNumber(String articleNumber) {
        this.articleNumber = articleNumber;
    }

    public void setEcommerceAvailable(Boolean ecommerceAvailable) {
        this.ecommerceAvailable = ecommerceAvailable;
    }

    public void setExclTaxPrice(String exclTaxPrice) {
        this.exclTaxPrice = exclTaxPrice;
    }

    public void setFriendlyPackSize(String friendlyPackSize) {
        this.friendlyPackSize = friendlyPackSize;
    }

    public void setFriendlyPrice(String friendlyPrice) {
        this.friendlyPrice = friendlyPrice;
    }

    public void setPackSize(Double packSize) {
        this.packSize = packSize;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setTintedOrReadyMix(String tintedOrReadyMix) {
        this.tintedOrReadyMix = tintedOrReadyMix;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }


    public String getEan_code() {
        return ean_code;
    }

    public void setEan_code(String ean_code) {
        this.ean_code = ean_code;
    }


    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(articleId);
        dest.writeString(articleNumber);
        // The null check comes first so that a null Boolean is never unboxed, which would throw.
        dest.writeByte(ecommerceAvailable==null?(byte)0:ecommerceAvailable?(byte)1:(byte)2);
        dest.writeString(exclTaxPrice);
        dest.writeString(friendlyPackSize);
        dest.writeString(friendlyPrice);
        // A null packSize writes only the 0 byte; a value such as 2.5 writes 1 and then 2.5.
        if(packSize==null){
            dest.writeByte((byte)0);
        }else {
            dest.writeByte((byte)1);
            dest.writeDouble(packSize);
        }
        dest.writeString(price);
        dest.writeString(productId);
        dest.writeString(skuId);
        dest.writeString(tintedOrReadyMix);
        dest.writeString(unit);

        dest.writeString(ean_code);
    }
}
