/*
 * A mutable holder that pairs a list of Color values with an image path and a selection flag.
 */
package com.norsazo.model;

import com.norsazo.entity.colors.Color;

import java.util.List;

public class ColorPillar {
    public List<Color> colorList;
    public String imagePath;
    /**
     * Public like the other fields, so callers can bypass setSelected and write it directly.
     */
    public boolean isSelected;

    public List<Color> getColorList() {
        return colorList;
    }

    public String getImagePath() {
        return imagePath;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setColorList(List<Color> colorList) {
        this.colorList = colorList;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
