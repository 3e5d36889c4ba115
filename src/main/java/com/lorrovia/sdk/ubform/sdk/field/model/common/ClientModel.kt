package com.lorrovia.sdk.ubform.sdk.field.model.common

/**
 * Data the host app adds to a submission (its custom data).
 */
data class ClientModel(val customData: Map<String, Any?> = emptyMap())
