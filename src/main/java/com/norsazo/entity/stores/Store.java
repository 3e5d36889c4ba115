/*
 * Holds one store record that Gson fills from JSON keys such as "address", "store_id" and
 * "latitude", with a getter and setter for each field. The list fields attributes, brands and
 * hours start as empty ArrayLists, so a key missing from the JSON leaves an empty list rather than
 * null; the setters can still replace them with any list, including null. The four cos and sin
 * fields have no @SerializedName and so map under their own field names, and storesPrimaryKeyId
 * has no @Expose at all.
 */
package com.norsazo.entity.stores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Store {

    /**
     * Not exposed, so Gson skips it when built to exclude unexposed fields; it starts at 0.
     */
    public int storesPrimaryKeyId;

    @Expose
    @SerializedName("address")
    public String address;

    @Expose
    @SerializedName("address_addition")
    public String addressAddition;

    /**
     * Each entry is a plain String, not one of the StoreAttribute objects that StoreMaster
     * carries.
     */
    @Expose
    @SerializedName("attributes")
    public List<String> attributes = new ArrayList<String>();

    @Expose
    @SerializedName("brands")
    public List<String> brands = new ArrayList<String>();

    @Expose
    @SerializedName("city")
    public String city;

    @Expose
    @SerializedName("company_name")
    public String companyName;

    @Expose
    public Double cosLatitude;

    @Expose
    public Double cosLongitude;

    @Expose
    @SerializedName("country_code")
    public String countryCode;

    @Expose
    @SerializedName("district")
    public String district;

    @Expose
    @SerializedName("email_address")
    public String emailAddress;

    @Expose
    @SerializedName("hours")
    public List<String> hours = new ArrayList<String>();

    /**
     * A float keeps about seven significant digits; near 52 degrees, adjacent float values differ
     * by about 0.000004, so finer JSON values are rounded when read.
     */
    @Expose
    @SerializedName("latitude")
    public float latitude;

    /**
     * Rounded the same way as latitude, and left at 0 when the key is absent, which cannot be told
     * apart from a real 0.
     */
    @Expose
    @SerializedName("longitude")
    public float longitude;

    @Expose
    @SerializedName("mobile")
    public String mobile;


    @Expose
    @SerializedName("region")
    public String region;

    /**
     * Like cosLatitude, this maps under its own field name and is null when absent.
     */
    @Expose
    public Double sinLatitude;

    @Expose
    public Double sinLongitude;

    @Expose
    @SerializedName("store_id")
    public String storeId;

    @Expose
    @SerializedName("website_url")
    public String websiteUrl;

    @Expose
    @SerializedName("zipcode")
    public String zipcode;

    @Expose
    @SerializedName("phone")
    public String phone;


    public String getAddress() {
        return address;
    }

    public String getAddressAddition() {
        return addressAddition;
    }

    /**
     * Returns the live list, not a copy, so changes made through it show in this Store; the same
     * holds for getBrands and getHours.
     */
    public List<String> getAttributes() {
        return attributes;
    }

    public List<String> getBrands() {
        return brands;
    }

    public String getCity() {
        return city;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Double getCosLatitude() {
        return cosLatitude;
    }

    public Double getCosLongitude() {
        return cosLongitude;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public List<String> getHours() {
        return hours;
    }

    /**
     * Returns the float as stored; assigning it to a double keeps the already rounded value.
     */
    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRegion() {
        return region;
    }

    public Double getSinLatitude() {
        return sinLatitude;
    }

    public Double getSinLongitude() {
        return sinLongitude;
    }

    public String getStoreId() {
        return storeId;
    }

    public int getStoresPrimaryKeyId() {
        return storesPrimaryKeyId;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressAddition(String addressAddition) {
        this.addressAddition = addressAddition;
    }

    /**
     * Stores the given reference as is; passing null replaces the empty default, and later
     * getAttributes calls then return null.
     */
    public void setAttributes(List<String> attributes) {
        this.attributes = attributes;
    }

    public void setBrands(List<String> brands) {
        this.brands = brands;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCosLatitude(Double cosLatitude) {
        this.cosLatitude = cosLatitude;
    }

    public void setCosLongitude(Double cosLongitude) {
        this.cosLongitude = cosLongitude;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setHours(List<String> hours) {
        this.hours = hours;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSinLatitude(Double sinLatitude) {
        this.sinLatitude = sinLatitude;
    }

    public void setSinLongitude(Double sinLongitude) {
        this.sinLongitude = sinLongitude;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoresPrimaryKeyId(int storesPrimaryKeyId) {
        this.storesPrimaryKeyId = storesPrimaryKeyId;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
