/*
 * Holds one colour as Gson reads it from the colours file, plus fields the app fills itself:
 * primaryKeyColorId, the channels r, g and b, rowNumber, columnNumber, isFavourite and the
 * transient colorDistance. Gson leaves r, g and b null, so parseRGB has to run after parsing to
 * turn the rgb hex text into channels. The class also passes between Android components as a
 * Parcelable, and the Parcel constructor reads fields in exactly the order writeToParcel writes
 * them. Equality and hashing use only uid and collectionId, so the same colour read by different
 * queries compares equal.
 */
package com.norsazo.entity.colors;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * One colour of a colour collection (color_table). primaryKeyColorId is the row id, numbered 1..n
 * on import; r, g and b come from the hex rgb text through parseRGB; isFavourite is the user's flag
 * and is not part of the imported data.
 */
public class Color implements Parcelable, ColorData {

    /**
     * Rebuilds a Color through the Parcel constructor; newArray only allocates the array.
     */
    public static final Creator<Color> CREATOR = new Creator<Color>() {
        @Override
        public Color createFromParcel(Parcel in) {
            return new Color(in);
        }

        @Override
        public Color[] newArray(int size) {
            return new Color[size];
        }
    };

    public int primaryKeyColorId;
    @SerializedName("cieA")
    @Expose
    public Float cieA;
    @SerializedName("cieB")
    @Expose
    public Float cieB;
    @SerializedName("cieL")
    @Expose
    public Float cieL;
    @SerializedName("collectionId")
    @Expose
    public String collectionId;
    @SerializedName("collectionName")
    @Expose
    public String collectionName;
    @SerializedName("family")
    @Expose
    public String family;
    @SerializedName("colorId")
    @Expose
    public String colorId;
    @SerializedName("displayColumn")
    @Expose
    public Integer displayColumn;
    @SerializedName("displayPage")
    @Expose
    public Integer displayPage;
    @SerializedName("displayRow")
    @Expose
    public Integer displayRow;
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("luminosity")
    @Expose
    public Integer luminosity;
    @SerializedName("primaryLabel")
    @Expose
    public String primaryLabel;
    @SerializedName("rgb")
    @Expose
    public String rgb;
    /**
     * These are not read from the JSON. They stay null until parseRGB reads rgb, and after that
     * each holds 0 to 255.
     */
    public Integer r;
    public Integer g;
    public Integer b;
    @SerializedName("schemesDesignerCombinations")
    @Expose
    public List<String> schemesDesignerCombinations;
    @SerializedName("schemesNeutralCombinations")
    @Expose
    public List<String> schemesNeutralCombinations;
    @SerializedName("schemesTonalCombinations")
    @Expose
    public List<String> schemesTonalCombinations;
    @SerializedName("secondaryLabel")
    @Expose
    public String secondaryLabel;
    @SerializedName("sensation")
    @Expose
    public String sensation;
    @SerializedName("swappable")
    @Expose
    public Swappable swappable;
    @SerializedName("testerAvailable")
    @Expose
    public Boolean testerAvailable;
    @SerializedName("uid")
    @Expose
    public String uid;
    @SerializedName("useInColourPicker")
    @Expose
    public Boolean useInColourPicker;
    @SerializedName("productAvailable")
    @Expose
    public Boolean productAvailable;
    public Integer rowNumber;
    public Integer columnNumber;
    public boolean isFavourite;
    /** Distance to a colour being matched; set by the matcher, not stored. */
    public transient double colorDistance;

    /**
     * Boxed fields start null, isFavourite starts false and colorDistance starts 0.
     */
    public Color() {
    }

    /**
     * Reads in the same order writeToParcel writes. Moving, adding or removing a field on one side
     * only shifts every later read onto the wrong value. colorDistance is not in the parcel, so it
     * comes back as 0.
     */
    protected Color(Parcel in) {
        primaryKeyColorId = in.readInt();
        // readValue returns the boxed value or null, so a missing CIE value, number or flag
        // survives the trip as null instead of a default.
        cieA = (Float) in.readValue(Float.class.getClassLoader());
        cieB = (Float) in.readValue(Float.class.getClassLoader());
        cieL = (Float) in.readValue(Float.class.getClassLoader());
        collectionId = in.readString();
        collectionName = in.readString();
        family = in.readString();
        colorId = in.readString();
        displayColumn = (Integer) in.readValue(Integer.class.getClassLoader());
        displayPage = (Integer) in.readValue(Integer.class.getClassLoader());
        displayRow = (Integer) in.readValue(Integer.class.getClassLoader());
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        luminosity = (Integer) in.readValue(Integer.class.getClassLoader());
        primaryLabel = in.readString();
        rgb = in.readString();
        r = (Integer) in.readValue(Integer.class.getClassLoader());
        g = (Integer) in.readValue(Integer.class.getClassLoader());
        b = (Integer) in.readValue(Integer.class.getClassLoader());
        // A list written as null comes back null, not empty.
        schemesDesignerCombinations = in.createStringArrayList();
        schemesNeutralCombinations = in.createStringArrayList();
        schemesTonalCombinations = in.createStringArrayList();
        secondaryLabel = in.readString();
        sensation = in.readString();
        // Swappable writes no data, so this yields a fresh empty Swappable when one was written,
        // or null when the field was null.
        swappable = in.readParcelable(Swappable.class.getClassLoader());
        testerAvailable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        uid = in.readString();
        useInColourPicker = (Boolean) in.readValue(Boolean.class.getClassLoader());
        productAvailable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        rowNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        columnNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        // The flag travels as one byte: 1 for true, 0 for false.
        isFavourite = in.readByte() != 0;
    }

    /**
     * Sets r, g and b from rgb, hex digits with or without a leading '#' ("#F2E6D0"). A colour without
     * rgb keeps its channels.
     */
    public void parseRGB() {
        // A null or empty rgb returns early and leaves r, g and b as they were, which is null
        // straight after parsing.
        if (rgb == null || rgb.isEmpty()) {
            return;
        }
        // Text that is not hex makes parseInt throw NumberFormatException, and so does hex above
        // 7FFFFFFF, such as eight digits starting with 8 or higher. For "#F2E6D0" the '#' is
        // dropped and value becomes 0xF2E6D0 = 15918800.
        int value = Integer.parseInt(rgb.startsWith("#") ? rgb.substring(1) : rgb, 16);
        // Each shift moves one byte to the bottom, and & 0xFF keeps only that byte. For 0xF2E6D0
        // this gives r = 0xF2 = 242, g = 0xE6 = 230 and b = 0xD0 = 208. Shorter text fills the low
        // bytes first, so "FF" gives r 0, g 0, b 255.
        r = (value >> 16) & 0xFF;
        g = (value >> 8) & 0xFF;
        b = value & 0xFF;
    }

    public int getPrimaryKeyColorId() {
        return primaryKeyColorId;
    }

    public void setPrimaryKeyColorId(int primaryKeyColorId) {
        this.primaryKeyColorId = primaryKeyColorId;
    }

    public Float getCieA() {
        return cieA;
    }

    public void setCieA(Float cieA) {
        this.cieA = cieA;
    }

    public Float getCieB() {
        return cieB;
    }

    public void setCieB(Float cieB) {
        this.cieB = cieB;
    }

    public Float getCieL() {
        return cieL;
    }

    public void setCieL(Float cieL) {
        this.cieL = cieL;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public Integer getDisplayColumn() {
        return displayColumn;
    }

    public void setDisplayColumn(Integer displayColumn) {
        this.displayColumn = displayColumn;
    }

    public Integer getDisplayPage() {
        return displayPage;
    }

    public void setDisplayPage(Integer displayPage) {
        this.displayPage = displayPage;
    }

    public Integer getDisplayRow() {
        return displayRow;
    }

    public void setDisplayRow(Integer displayRow) {
        this.displayRow = displayRow;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getLuminosity() {
        return luminosity;
    }

    public void setLuminosity(Integer luminosity) {
        this.luminosity = luminosity;
    }

    public String getPrimaryLabel() {
        return primaryLabel;
    }

    public void setPrimaryLabel(String primaryLabel) {
        this.primaryLabel = primaryLabel;
    }

    public String getRgb() {
        return rgb;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    public Integer getR() {
        return r;
    }

    public void setR(Integer r) {
        this.r = r;
    }

    public Integer getG() {
        return g;
    }

    public void setG(Integer g) {
        this.g = g;
    }

    public Integer getB() {
        return b;
    }

    public void setB(Integer b) {
        this.b = b;
    }

    public List<String> getSchemesDesignerCombinations() {
        return schemesDesignerCombinations;
    }

    public void setSchemesDesignerCombinations(List<String> schemesDesignerCombinations) {
        this.schemesDesignerCombinations = schemesDesignerCombinations;
    }

    public List<String> getSchemesNeutralCombinations() {
        return schemesNeutralCombinations;
    }

    public void setSchemesNeutralCombinations(List<String> schemesNeutralCombinations) {
        this.schemesNeutralCombinations = schemesNeutralCombinations;
    }

    public List<String> getSchemesTonalCombinations() {
        return schemesTonalCombinations;
    }

    public void setSchemesTonalCombinations(List<String> schemesTonalCombinations) {
        this.schemesTonalCombinations = schemesTonalCombinations;
    }

    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    public void setSecondaryLabel(String secondaryLabel) {
        this.secondaryLabel = secondaryLabel;
    }

    public String getSensation() {
        return sensation;
    }

    public void setSensation(String sensation) {
        this.sensation = sensation;
    }

    public Swappable getSwappable() {
        return swappable;
    }

    public void setSwappable(Swappable swappable) {
        this.swappable = swappable;
    }

    public Boolean getTesterAvailable() {
        return testerAvailable;
    }

    public void setTesterAvailable(Boolean testerAvailable) {
        this.testerAvailable = testerAvailable;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Boolean getUseInColourPicker() {
        return useInColourPicker;
    }

    public void setUseInColourPicker(Boolean useInColourPicker) {
        this.useInColourPicker = useInColourPicker;
    }

    public Boolean getProductAvailable() {
        return productAvailable;
    }

    public void setProductAvailable(Boolean productAvailable) {
        this.productAvailable = productAvailable;
    }

    public Integer getRowNumber() {
        return rowNumber;
    }

    public void setRowNumber(Integer rowNumber) {
        this.rowNumber = rowNumber;
    }

    public Integer getColumnNumber() {
        return columnNumber;
    }

    public void setColumnNumber(Integer columnNumber) {
        this.columnNumber = columnNumber;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        this.isFavourite = favourite;
    }

    /**
     * The field is transient, so Gson skips it, and writeToParcel leaves it out too; it holds only
     * for the object it was set on.
     */
    public double getColorDistance() {
        return colorDistance;
    }

    public void setColorDistance(double colorDistance) {
        this.colorDistance = colorDistance;
    }

    /**
     * Returns COLOR_DETAIL as this object's ColorData type.
     */
    @Override
    public int type() {
        return COLOR_DETAIL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor field for field. Boxed fields go through
     * writeValue so null is kept, and writeString and writeStringList also carry null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(primaryKeyColorId);
        dest.writeValue(cieA);
        dest.writeValue(cieB);
        dest.writeValue(cieL);
        dest.writeString(collectionId);
        dest.writeString(collectionName);
        dest.writeString(family);
        dest.writeString(colorId);
        dest.writeValue(displayColumn);
        dest.writeValue(displayPage);
        dest.writeValue(displayRow);
        dest.writeValue(id);
        dest.writeValue(luminosity);
        dest.writeString(primaryLabel);
        dest.writeString(rgb);
        dest.writeValue(r);
        dest.writeValue(g);
        dest.writeValue(b);
        dest.writeStringList(schemesDesignerCombinations);
        dest.writeStringList(schemesNeutralCombinations);
        dest.writeStringList(schemesTonalCombinations);
        dest.writeString(secondaryLabel);
        dest.writeString(sensation);
        // Writes the Swappable's class name and no fields, since Swappable writes none; a null
        // swappable is written as a null marker.
        dest.writeParcelable(swappable, flags);
        dest.writeValue(testerAvailable);
        dest.writeString(uid);
        dest.writeValue(useInColourPicker);
        dest.writeValue(productAvailable);
        dest.writeValue(rowNumber);
        dest.writeValue(columnNumber);
        dest.writeByte((byte) (isFavourite ? 1 : 0));
    }

    /**
     * One colour of one collection: rows read by different queries are the same colour when uid
     * and collectionId agree, as the idea colour merge in MyIdeaColorsRepository expects.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(other instanceof Color)) {
            return false;
        }
        Color color = (Color) other;
        // Only uid and collectionId count. Rows that differ in labels, channels, favourite flag or
        // row id are still equal, and two colours with both fields null are equal as well. The
        // same uid in two collections gives two different colours.
        return Objects.equals(uid, color.uid) && Objects.equals(collectionId, color.collectionId);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal colours land in the same
        // bucket in hash sets and maps.
        return Objects.hash(uid, collectionId);
    }

    /**
     * Stored as JSON text in the swappable column (SwappableConvertor).
     */
    public static class Swappable implements Parcelable {
        /**
         * Ignores the parcel and returns an empty Swappable, which matches writeToParcel writing
         * nothing.
         */
        public static final Creator<Swappable> CREATOR = new Creator<Swappable>() {
            @Override
            public Swappable createFromParcel(Parcel in) {
                return new Swappable();
            }

            @Override
            public Swappable[] newArray(int size) {
                return new Swappable[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes no data, because a Swappable carries no fields across a parcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
