/*
 * Root object Gson reads from the colours file. Its "colours" array becomes colorList, which is
 * null when that key is absent.
 */
package com.norsazo.entity.colors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the colours file.
 */
public class ColorMaster {
    @Expose
    @SerializedName("colours")
    public List<Color> colorList;

    public List<Color> getColorList() {
        return colorList;
    }
}
