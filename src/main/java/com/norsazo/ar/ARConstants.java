/*
 * Shared string keys, tags, formats and numeric limits used across the AR module.
 */
package com.norsazo.ar;

/**
 * Constants for ARModule
 */
public class ARConstants {

    public static final String AR_MODULE_VER = "1";
    public static final String SELECTED_POSITION = "selectedPosition";
    public static final String VISUALIZER_BOTTOM_SHEET_TAG = "VisualizerBottomSheetTag";
    public static final String IDEA_IMAGE = "ideaImage";
    public static final String COLOR_LIST = "colorList";
    public static final String EMPTY_STR = "";
    /**
     * Matches STR_FORMAT applied to zero.
     */
    public static final String DEFAULT_ROW_NUM = "#00";
    /**
     * Formats a row number as '#' and at least two digits, e.g. 7 gives "#07" and 123 gives
     * "#123".
     */
    public static final String STR_FORMAT = "#%02d";
    public static final int AMPL_WAVE_FIFTY = 50;
    public static final int AMPL_WAVE_HUNDRED = 100;
    public static final int AMPL_WAVE_ZERO = 0;
    public static final int WAVE_LOW = 0;
    public static final int WAVE_HIGH = 1;
    public static final int LAST_VISUALIZED_SEED_POINT_COLOR_COUNT = 5;
    public static final int LAST_VISUALIZED_COLOR_COUNT = 3;
    public static final int PICK_PHOTO_FOR_COLORING = 1;
    public static final int MIN_CORE_COUNT = 8;
    public static final int LARGE_MEMORY_THRESHOLD = 500;
}
