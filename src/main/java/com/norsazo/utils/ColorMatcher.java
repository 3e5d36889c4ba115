/*
 * Ranks colours by CIE Lab distance to a target colour. sortByRgb converts the RGB target with
 * ColorUtils.RGBToLAB, and sortByDistance stores each colour's deltaE and sorts the list in
 * ascending order. findNearestColor returns the head of that ranking. The list passed in is sorted
 * in place, and each Color's distance field is overwritten.
 */
package com.norsazo.utils;

import androidx.core.graphics.ColorUtils;

import com.norsazo.entity.colors.Color;
import com.nix.nixsensor_lib.ColorDifference;

import java.util.Collections;
import java.util.List;

public class ColorMatcher {

    public Color findNearestColor(int red,int green,int blue, List<Color> colors) {

        List<Color> colorsList = sortByRgb(red,green,blue,colors);
        Color matchedColor = null;
        // Returns null for a null or empty list.
        if(colorsList != null && colorsList.size() > 0){
            matchedColor = colorsList.get(0);
        }
        return matchedColor;
    }

    public final List<Color> sortByDistance(double[] calculatedLab,List<Color> colors) {

        if(colors == null){
            return colors;
        }
        for (Color color : colors) {

            double[] lab2 =  new double[3];
            // Lab values are cut to float precision before the distance is computed.
            lab2[0] = color.getCieL().floatValue();
            lab2[1] = color.getCieA().floatValue();
            lab2[2] = color.getCieB().floatValue();

            double colorDistance = ColorDifference.deltaE(calculatedLab, lab2);
            color.setColorDistance(colorDistance);

        }
        // Collections.sort is stable, so colours with equal distances keep their input order.
        Collections.sort(colors, (o1, o2) -> Double.compare(o1.getColorDistance(), o2.getColorDistance()));

        return colors;
    }

    public final List<Color> sortByRgb(int red, int green, int blue, List<Color> colors) {

        double[] lab1 = new double[3];
        ColorUtils.RGBToLAB(red, green, blue, lab1);
        List<Color> sortedColors = sortByDistance(lab1, colors);

        return sortedColors;
    }

}
