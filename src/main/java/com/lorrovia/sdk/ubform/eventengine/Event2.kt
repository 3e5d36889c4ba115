package com.lorrovia.sdk.ubform.eventengine

import java.io.Serializable

/**
 * An event the app tracked, by name, as the rules see it.
 */
data class Event2(val name: String) : Serializable
