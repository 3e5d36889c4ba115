/*
 * Holds the parts of a visualisation to be saved as an idea: the version string, the colours used,
 * the seed points with their colours and the masking tape lines. Each list is stored as the
 * reference given, and only the version can be read back here.
 */
package com.norsazo.ar.models;

import com.norsazo.ar.segmentor2API.LineEndPoints;

import java.util.List;

/** The parts of the visualisation being saved: engine version, colours, seed points and tape lines. */
public class MyIdeaVisualizer {
    private String version;
    private List<RecColor> colorList;
    private List<SeedPointWithColor> seedPointList;
    private List<LineEndPoints> maskingTapeLineList;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setColorList(List<RecColor> colorList) {
        this.colorList = colorList;
    }

    public void setSeedPointList(List<SeedPointWithColor> seedPointList) {
        this.seedPointList = seedPointList;
    }

    public void setMaskingTapeLineList(List<LineEndPoints> maskingTapeLineList) {
        this.maskingTapeLineList = maskingTapeLineList;
    }
}
