package com.lorrovia.sdk.ubform.db.dao.telemetry

/**
 * A log about to be stored: its id and its text.
 */
internal data class LogSpec(val key: String, val value: String)
