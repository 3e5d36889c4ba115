/*
 * A status key and its value, as read for a status rule.
 */
package com.lorrovia.sdk.ubform.eventengine.statuses

import java.io.Serializable

data class KeyValueStatus(val key: String, val value: String) : Serializable
