/*
 * Gson wrapper for the color wall response: the coloursWall array becomes ColorWall rows and
 * coloursPiller becomes one ColourPillarImages object. Only the list entries are Room entities;
 * either field is null when its key is absent.
 */
package com.norsazo.entity.colorwall;

import com.norsazo.model.ColourPillarImages;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ColorWallMasterClass {

    @Expose
    @SerializedName("coloursWall")
    public List<ColorWall> colorsListWall;

    @Expose
    @SerializedName("coloursPiller")
    public ColourPillarImages colourPillarImages;


    public List<ColorWall> getColorsListWall() {
        return colorsListWall;
    }

    public ColourPillarImages getColourPillarImages() {
        return colourPillarImages;
    }

    public void setColorsListWall(List<ColorWall> colorsListWall) {
        this.colorsListWall = colorsListWall;
    }

    public void setColourPillarImages(ColourPillarImages colourPillarImages) {
        this.colourPillarImages = colourPillarImages;
    }
}
