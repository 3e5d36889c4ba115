/*
 * A one-element list holding a colour id. It also keeps that id and the view model that created
 * it.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import java.util.ArrayList;

public class ColorIdList extends ArrayList<String> {

    public final ColorPillarViewModel owner;
    public final String colorId;

    public ColorIdList(ColorPillarViewModel owner, String colorId) {
        this.owner = owner;
        this.colorId = colorId;
        this.add(colorId);
    }
}
