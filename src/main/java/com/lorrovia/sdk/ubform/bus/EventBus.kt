package com.lorrovia.sdk.ubform.bus

/**
 * Where the SDK posts its events; nothing in this build subscribes to them, so a post goes no
 * further.
 */
object EventBus : EventBus2 {
    override fun <T> post(eventType: EventType, payload: T & Any) {
    }
}
