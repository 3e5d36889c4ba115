package com.lorrovia.sdk.ubform.db.dao.telemetry

/**
 * The table and the id a log is checked against before it is stored.
 */
internal data class LogSpec(val key: String, val value: String)
