package com.lorrovia.sdk.ubform.sdk.form.model

/**
 * One remote setting: its value, given where every condition holds.
 */
data class FormItem(
    val key: TelemetryLevel,
    val value: String?,
    val conditions: Map<String, String> = emptyMap()
)
