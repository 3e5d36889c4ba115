/*
 * A Gson-mapped record of eight image names, one per colour pillar, with a lookup that maps a
 * pillar number from 1 to 8 onto the matching field. Each field is filled from the JSON key given
 * in its SerializedName, and Expose keeps it in a Gson instance that excludes fields without that
 * annotation.
 */
package com.norsazo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ColourPillarImages {

    @Expose
    @SerializedName("ColourPillar1")
    public String colourPillar1;

    @Expose
    @SerializedName("ColourPillar2")
    public String colourPillar2;

    @Expose
    @SerializedName("ColourPillar3")
    public String colourPillar3;

    @Expose
    @SerializedName("ColourPillar4")
    public String colourPillar4;

    @Expose
    @SerializedName("ColourPillar5")
    public String colourPillar5;

    @Expose
    @SerializedName("ColourPillar6")
    public String colourPillar6;

    @Expose
    @SerializedName("ColourPillar7")
    public String colourPillar7;

    @Expose
    @SerializedName("ColourPillar8")
    public String colourPillar8;

    /**
     * Matches the eight colourPillar fields; adding a field means raising this and adding a case
     * below.
     */
    public static final int IMAGE_COUNT = 8;

    public static final String KEY = "ColourPillarImages";

    /**
     * Ids outside 1 to 8 fall through the switch, and fields that Gson left null are also turned
     * into an empty string. For example, 0, 9, or 3 with colourPillar3 unset all return "", so
     * callers never get null.
     */
    public String getImageNameForColourPillar(int id) {
        String imageName = "";
        switch (id) {
            case 1:
                imageName = colourPillar1;
                break;
            case 2:
                imageName = colourPillar2;
                break;
            case 3:
                imageName = colourPillar3;
                break;
            case 4:
                imageName = colourPillar4;
                break;
            case 5:
                imageName = colourPillar5;
                break;
            case 6:
                imageName = colourPillar6;
                break;
            case 7:
                imageName = colourPillar7;
                break;
            case 8:
                imageName = colourPillar8;
                break;
        }

        if (imageName == null) {
            imageName = "";
        }
        return imageName;
    }

    public int imageCount() {
        return IMAGE_COUNT;
    }
}
