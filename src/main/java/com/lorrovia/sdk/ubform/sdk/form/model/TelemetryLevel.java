package com.lorrovia.sdk.ubform.sdk.form.model;

import com.google.gson.annotations.SerializedName;

/**
 * Its one constant is written and read by Gson as the string telemetryLevel.
 */
public enum TelemetryLevel {

    @SerializedName("telemetryLevel")
    TELEMETRY;
}
