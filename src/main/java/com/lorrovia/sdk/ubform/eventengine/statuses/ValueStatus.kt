/*
 * A status holding one value, serializable and compared by that value.
 */
package com.lorrovia.sdk.ubform.eventengine.statuses

import java.io.Serializable

data class ValueStatus(val value: String) : Serializable
