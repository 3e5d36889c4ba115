package com.lorrovia.sdk.ubform.eventengine.statuses

/**
 * A state of the app that rules can ask about.
 */
class Status {
    enum class Type {
        LANGUAGE
    }
}
