package com.lorrovia.sdk.ubform.sdk.featurebilla

import com.lorrovia.sdk.ubform.sdk.form.model.TelemetryLevel

/**
 * Supplies a setting variable for a telemetry level as a suspend call. The tags map goes with the
 * request; left out, it names the platform.
 */
interface SettingVariableProvider {
    suspend fun <T> getSettingVariable(
        key: TelemetryLevel,
        defaultValue: T,
        params: Map<String, String> = mapOf("platform" to "android")
    ): T
}
