/*
 * Holds one product record that Gson fills from JSON, mapping each snake_case key named in
 * @SerializedName onto a field, and that Android can pass between components as a Parcelable.
 * writeToParcel flattens a fixed subset of the fields in one sequence, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence, so the two must always change
 * together. The nested objects and the lists of other entity types (attributes, documents,
 * features, key selling points, packshots, related products, surface usages) are not written, so a
 * copy rebuilt from a parcel has them null. Getters and setters pass the fields straight through
 * with no checks.
 */
package com.norsazo.entity.brands;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Products implements Parcelable {

    /**
     * Android looks up this public static field named CREATOR by reflection when unparcelling;
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of the
     * requested size whose slots are all null.
     */
    public static final Creator<Products> CREATOR = new Creator<Products>() {
        @Override
        public Products createFromParcel(Parcel in) {
            return new Products(in);
        }

        @Override
        public Products[] newArray(int size) {
            return new Products[size];
        }
    };
    public int productsId;
    /**
     * Boxed so it can hold null; writeToParcel marks that case with a presence byte instead of
     * writing an int.
     */
    public Integer categoryId;
    public String categoryName;
    public int categoryRank;
    @SerializedName("application_description")
    @Expose
    public String applicationDescription;
    @SerializedName("attributes")
    @Expose
    public Attributes attributes;
    @SerializedName("brand")
    @Expose
    public String brand;
    @SerializedName("categories")
    @Expose
    public List<String> categories = null;
    @SerializedName("composition")
    @Expose
    public String composition;
    @SerializedName("coverage")
    @Expose
    public String coverage;
    @SerializedName("display_collections")
    @Expose
    public String displayCollections;
    @SerializedName("display_product_type")
    @Expose
    public String displayProductType;
    @SerializedName("documents")
    @Expose
    public List<Document> documentList = null;
    @SerializedName("drying_time_recoat")
    @Expose
    public String dryingTimeRecoat;
    @SerializedName("drying_time_touch_dry")
    @Expose
    public String dryingTimeTouchDry;
    /**
     * Three states (null, true, false) rather than two, which is why the parcel format spends a
     * whole byte on it instead of a plain boolean.
     */
    @SerializedName("ecomm_enabled")
    @Expose
    public Boolean ecommEnabled;
    @SerializedName("features")
    @Expose
    public List<Feature> featureList = null;
    @SerializedName("from_friendly_price")
    @Expose
    public String fromFriendlyPrice;
    /**
     * Kept as an int, so whatever integer the JSON carries is stored as is, and a missing key
     * leaves 0.
     */
    @SerializedName("has_patterns")
    @Expose
    public int hasPatterns;
    @SerializedName("interior_or_exterior")
    @Expose
    public String interiorOrExterior;
    @SerializedName("key_selling_points")
    @Expose
    public List<KeySellingPoint> keySellingPointList = null;
    @SerializedName("local_slogan")
    @Expose
    public String localSlogan;
    @SerializedName("long_description")
    @Expose
    public String longDescription;
    @SerializedName("maintenance_description")
    @Expose
    public String maintenanceDescription;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("number_of_coats")
    @Expose
    public int numberOfCoats;
    @SerializedName("packshot_filepath")
    @Expose
    public String packshotFilepath;
    @SerializedName("packshots")
    @Expose
    public Packshots packshots;
    @SerializedName("product_id")
    @Expose
    public String productId;
    @SerializedName("product_type")
    @Expose
    public String productType;
    @SerializedName("rank")
    @Expose
    public int rank;
    @SerializedName("related_products")
    @Expose
    public List<RelatedProducts> relatedProducts = null;
    @SerializedName("room_types")
    @Expose
    public List<String> roomTypes = null;
    @SerializedName("sheen")
    @Expose
    public String sheen;
    @SerializedName("sheen_scale")
    @Expose
    public int sheenScale;
    @SerializedName("short_description")
    @Expose
    public String shortDescription;
    /**
     * A float, parcelled with writeFloat and read back with readFloat; a missing JSON key leaves
     * 0.0f.
     */
    @SerializedName("spreading_rate")
    @Expose
    public float spreadingRate;
    @SerializedName("subcategories")
    @Expose
    public List<String> subcategories = null;
    @SerializedName("subcategory")
    @Expose
    public String subcategory;
    @SerializedName("surface_usage")
    @Expose
    public List<SurfaceUsage> surfaceUsageList = null;
    @SerializedName("thinning")
    @Expose
    public String thinning;
    @SerializedName("tinted_or_ready_mix")
    @Expose
    public String tintedOrReadyMix;
    @SerializedName("usage")
    @Expose
    public String usage;
    @SerializedName("usage_description")
    @Expose
    public String usageDescription;

    /**
     * No-argument constructor Gson can use to create the instance before assigning fields; until
     * then every field keeps its Java default or its explicit null.
     */
    public Products() {
    }

    /**
     * Rebuilds an instance from a parcel made by writeToParcel, reading each value in exactly the
     * writer's sequence; reading a different type at any point shifts every later field. Fields
     * writeToParcel skips, such as attributes and packshots, stay null here.
     */
    public Products(Parcel in) {
        productsId = in.readInt();
        // Presence byte: 0 means categoryId was null and no int follows; any other value means the
        // next int is the id. For example, a written 1 followed by 42 gives categoryId 42.
        if (in.readByte() == 0) {
            categoryId = null;
        } else {
            categoryId = in.readInt();
        }
        categoryName = in.readString();
        categoryRank = in.readInt();
        applicationDescription = in.readString();
        brand = in.readString();
        // createStringArrayList returns null when writeStringList was given null, so null and
        // empty lists each come back as they went in.
        categories = in.createStringArrayList();
        composition = in.readString();
        coverage = in.readString();
        displayCollections = in.readString();
        displayProductType = in.readString();
        dryingTimeRecoat = in.readString();
        dryingTimeTouchDry = in.readString();
        // 0 = null, 1 = true, 2 = false
        byte tmpEcommEnabled = in.readByte();
        // For example, a written 2 is neither 0 nor 1, so it reads back as false.
        ecommEnabled = tmpEcommEnabled == 0 ? null : tmpEcommEnabled == 1;
        fromFriendlyPrice = in.readString();
        hasPatterns = in.readInt();
        interiorOrExterior = in.readString();
        localSlogan = in.readString();
        longDescription = in.readString();
        maintenanceDescription = in.readString();
        name = in.readString();
        numberOfCoats = in.readInt();
        packshotFilepath = in.readString();
        productId = in.readString();
        productType = in.readString();
        rank = in.readInt();
        roomTypes = in.createStringArrayList();
        sheen = in.readString();
        sheenScale = in.readInt();
        shortDescription = in.readString();
        // Must remain readFloat to match writeFloat at the same position in writeToParcel.
        spreadingRate = in.readFloat();
        subcategories = in.createStringArrayList();
        subcategory = in.readString();
        thinning = in.readString();
        tintedOrReadyMix = in.readString();
        usage = in.readString();
        usageDescription = in.readString();
    }

    public String getApplicationDescription() {
        return applicationDescription;
    }

    /**
     * Never parcelled, so on an instance built from a Parcel this returns null.
     */
    public Attributes getAttributes() {
        return attributes;
    }

    public String getBrand() {
        return brand;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object; the
     * other list getters behave the same way.
     */
    public List<String> getCategories() {
        return categories;
    }

    /**
     * May return null; unboxing the result into an int without a check throws
     * NullPointerException.
     */
    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getCategoryRank() {
        return categoryRank;
    }

    public String getComposition() {
        return composition;
    }

    public String getCoverage() {
        return coverage;
    }

    public String getDisplayCollections() {
        return displayCollections;
    }

    public String getDisplayProductType() {
        return displayProductType;
    }

    public List<Document> getDocumentList() {
        return documentList;
    }

    public String getDryingTimeRecoat() {
        return dryingTimeRecoat;
    }

    public String getDryingTimeTouchDry() {
        return dryingTimeTouchDry;
    }

    /**
     * May return null as well as true or false; test for null before using it in a condition.
     */
    public Boolean getEcommEnabled() {
        return ecommEnabled;
    }

    public List<Feature> getFeatureList() {
        return featureList;
    }

    public String getFromFriendlyPrice() {
        return fromFriendlyPrice;
    }

    public int getHasPatterns() {
        return hasPatterns;
    }

    public String getInteriorOrExterior() {
        return interiorOrExterior;
    }

    public List<KeySellingPoint> getKeySellingPointList() {
        return keySellingPointList;
    }

    public String getLocalSlogan() {
        return localSlogan;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getMaintenanceDescription() {
        return maintenanceDescription;
    }

    public String getName() {
        return name;
    }

    public int getNumberOfCoats() {
        return numberOfCoats;
    }

    public String getPackshotFilepath() {
        return packshotFilepath;
    }

    /**
     * Not parcelled, so null on any instance created through CREATOR.
     */
    public Packshots getPackshots() {
        return packshots;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public int getProductsId() {
        return productsId;
    }

    public int getRank() {
        return rank;
    }

    /**
     * Not parcelled, so null on any instance created through CREATOR.
     */
    public List<RelatedProducts> getRelatedProducts() {
        return relatedProducts;
    }

    public List<String> getRoomTypes() {
        return roomTypes;
    }

    public String getSheen() {
        return sheen;
    }

    public int getSheenScale() {
        return sheenScale;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public float getSpreadingRate() {
        return spreadingRate;
    }

    public List<String> getSubcategories() {
        return subcategories;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public List<SurfaceUsage> getSurfaceUsageList() {
        return surfaceUsageList;
    }

    public String getThinning() {
        return thinning;
    }

    public String getTintedOrReadyMix() {
        return tintedOrReadyMix;
    }

    public String getUsage() {
        return usage;
    }

    public String getUsageDescription() {
        return usageDescription;
    }

    public void setApplicationDescription(String applicationDescription) {
        this.applicationDescription = applicationDescription;
    }

    /**
     * A value set here is lost when the object passes through a Parcel, since writeToParcel does
     * not write it.
     */
    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * Stores the caller's list reference as given; null is accepted and is parcelled as null.
     */
    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    /**
     * Null is accepted and later parcelled as the single presence byte 0.
     */
    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryRank(int categoryRank) {
        this.categoryRank = categoryRank;
    }

    public void setComposition(String composition) {
        this.composition = composition;
    }

    public void setCoverage(String coverage) {
        this.coverage = coverage;
    }

    public void setDisplayCollections(String displayCollections) {
        this.displayCollections = displayCollections;
    }

    public void setDisplayProductType(String displayProductType) {
        this.displayProductType = displayProductType;
    }

    public void setDocumentList(List<Document> documentList) {
        this.documentList = documentList;
    }

    public void setDryingTimeRecoat(String dryingTimeRecoat) {
        this.dryingTimeRecoat = dryingTimeRecoat;
    }

    public void setDryingTimeTouchDry(String dryingTimeTouchDry) {
        this.dryingTimeTouchDry = dryingTimeTouchDry;
    }

    /**
     * Null is accepted and later parcelled as byte 0.
     */
    public void setEcommEnabled(Boolean ecommEnabled) {
        this.ecommEnabled = ecommEnabled;
    }

    public void setFeatureList(List<Feature> featureList) {
        this.featureList = featureList;
    }

    public void setFromFriendlyPrice(String fromFriendlyPrice) {
        this.fromFriendlyPrice = fromFriendlyPrice;
    }

    public void setHasPatterns(int hasPatterns) {
        this.hasPatterns = hasPatterns;
    }

    public void setInteriorOrExterior(String interiorOrExterior) {
        this.interiorOrExterior = interiorOrExterior;
    }

    public void setKeySellingPointList(List<KeySellingPoint> keySellingPointList) {
        this.keySellingPointList = keySellingPointList;
    }

    public void setLocalSlogan(String localSlogan) {
        this.localSlogan = localSlogan;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void setMaintenanceDescription(String maintenanceDescription) {
        this.maintenanceDescription = maintenanceDescription;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberOfCoats(int numberOfCoats) {
        this.numberOfCoats = numberOfCoats;
    }

    public void setPackshotFilepath(String packshotFilepath) {
        this.packshotFilepath = packshotFilepath;
    }

    public void setPackshots(Packshots packshots) {
        this.packshots = packshots;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * Sets the id that has no JSON annotation; writeToParcel writes it before anything else.
     */
    public void setProductsId(int productsId) {
        this.productsId = productsId;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRelatedProducts(List<RelatedProducts> relatedProducts) {
        this.relatedProducts = relatedProducts;
    }

    public void setRoomTypes(List<String> roomTypes) {
        this.roomTypes = roomTypes;
    }

    public void setSheen(String sheen) {
        this.sheen = sheen;
    }

    public void setSheenScale(int sheenScale) {
        this.sheenScale = sheenScale;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setSpreadingRate(float spreadingRate) {
        this.spreadingRate = spreadingRate;
    }

    public void setSubcategories(List<String> subcategories) {
        this.subcategories = subcategories;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public void setSurfaceUsageList(List<SurfaceUsage> surfaceUsageList) {
        this.surfaceUsageList = surfaceUsageList;
    }

    public void setThinning(String thinning) {
        this.thinning = thinning;
    }

    public void setTintedOrReadyMix(String tintedOrReadyMix) {
        this.tintedOrReadyMix = tintedOrReadyMix;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public void setUsageDescription(String usageDescription) {
        this.usageDescription = usageDescription;
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Android the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(productsId);
        // Null is written as byte 0 alone; otherwise byte 1 then the int, so categoryId 42 writes
        // 1 then 42.
        if (categoryId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(categoryId);
        }
        parcel.writeString(categoryName);
        parcel.writeInt(categoryRank);
        parcel.writeString(applicationDescription);
        parcel.writeString(brand);
        // writeStringList records a null list distinctly from an empty one, which
        // createStringArrayList in the constructor restores.
        parcel.writeStringList(categories);
        parcel.writeString(composition);
        parcel.writeString(coverage);
        parcel.writeString(displayCollections);
        parcel.writeString(displayProductType);
        parcel.writeString(dryingTimeRecoat);
        parcel.writeString(dryingTimeTouchDry);
        // For example, Boolean.FALSE writes 2, null writes 0 and Boolean.TRUE writes 1.
        parcel.writeByte((byte) (ecommEnabled == null ? 0 : ecommEnabled ? 1 : 2));
        parcel.writeString(fromFriendlyPrice);
        parcel.writeInt(hasPatterns);
        parcel.writeString(interiorOrExterior);
        parcel.writeString(localSlogan);
        parcel.writeString(longDescription);
        parcel.writeString(maintenanceDescription);
        parcel.writeString(name);
        parcel.writeInt(numberOfCoats);
        parcel.writeString(packshotFilepath);
        parcel.writeString(productId);
        parcel.writeString(productType);
        parcel.writeInt(rank);
        parcel.writeStringList(roomTypes);
        parcel.writeString(sheen);
        parcel.writeInt(sheenScale);
        parcel.writeString(shortDescription);
        // Written as a float; the reader must use readFloat at this position.
        parcel.writeFloat(spreadingRate);
        parcel.writeStringList(subcategories);
        parcel.writeString(subcategory);
        parcel.writeString(thinning);
        parcel.writeString(tintedOrReadyMix);
        parcel.writeString(usage);
        // Last value written, matching the reader's final read of usageDescription; nothing is
        // written for the nested-object fields.
        parcel.writeString(usageDescription);
    }
}
