package com.norsazo.ar.models;

/** A colour used in a visualisation, recorded for saving it to an idea. */
public class RecColor {
    private final String colorUid;
    private final String collectId;
    private final String colorName;

    public RecColor(String colorUid, String collectId, String colorName) {
        this.colorUid = colorUid;
        this.collectId = collectId;
        this.colorName = colorName;
    }

    public String getColorUid() {
        return colorUid;
    }

    public String getCollectId() {
        return collectId;
    }

    public String getColorName() {
        return colorName;
    }
}
