package com.norsazo;

import android.app.Application;

/**
 * The application: holds the push channel's name and the session flags that keep the colour
 * picker's and the visualizer's tooltips from showing more than once per run.
 */
public class MainApplication extends Application {

    private static final String PUSH_CHANNEL_NAME = "Notifications";

    private boolean tooltipShown;
    private boolean visualizerTooltipShown;

    public static String getPushChannelName() {
        return PUSH_CHANNEL_NAME;
    }

    public boolean isTooltipShown() {
        return tooltipShown;
    }

    public void setTooltipShown(boolean tooltipShown) {
        this.tooltipShown = tooltipShown;
    }

    public boolean isVisualizerTooltipShown() {
        return visualizerTooltipShown;
    }

    public void setVisualizerTooltipShown(boolean visualizerTooltipShown) {
        this.visualizerTooltipShown = visualizerTooltipShown;
    }
}
