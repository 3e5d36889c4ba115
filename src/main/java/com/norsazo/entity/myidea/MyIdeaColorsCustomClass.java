/*
 * Holder that pairs one MyIdeaName with a list of Color objects; the list starts empty and can be
 * grown in place or replaced whole.
 */
package com.norsazo.entity.myidea;

import com.norsazo.entity.colors.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * MyIdeaColorsCustomClass pairs a {@link MyIdeaName} with the list of colours
 * in {@link #myIdeaColors}.
 */

public class MyIdeaColorsCustomClass {

    public List<Color> myIdeaColors = new ArrayList<>();

    public MyIdeaName myIdeaName;

    public List<Color> getMyIdeaColors() {
        return myIdeaColors;
    }

    /**
     * Stores the given reference, not a copy, so later addMyIdeaColors calls add to the caller's
     * list; after setting null, addMyIdeaColors throws NullPointerException.
     */
    public void setMyIdeaColors(List<Color> myIdeaColors) {
        this.myIdeaColors = myIdeaColors;
    }

    public void addMyIdeaColors(Color color) {
        this.myIdeaColors.add(color);
    }

    public MyIdeaName getMyIdeaName() {
        return myIdeaName;
    }

    public void setMyIdeaName(MyIdeaName myIdeaName) {
        this.myIdeaName = myIdeaName;
    }

}
