package com.norsazo.ar.segmentorAPI;

import android.graphics.Bitmap;

import com.norsazo.ar.segmentor2API.LineEndPoints;
import com.norsazo.ar.segmentor2API.SeedPointAndColor;

import java.util.ArrayList;
import java.util.List;

/** Finds the wall region of each seed point and paints it in the seed's colour. */
public interface Segmentor {

    /** Returns a recoloured copy of the bitmap, or null when it cannot be processed. */
    Bitmap predictAndColorMultiTapSingleMask(Bitmap bitmap, List<SeedPointAndColor> seedPoints);

    /** As above; the regions do not cross the masking tape lines. */
    Bitmap predictAndColorMultiTapSingleMask(Bitmap bitmap, List<SeedPointAndColor> seedPoints, ArrayList<LineEndPoints> maskingLines);

    void invalidateCache();

    void setIsDarkWallShiftFlag(boolean isDarkWallShiftFlag);

    void setIsLightWallShiftFlag(boolean isLightWallShiftFlag);
}
