package com.lorrovia.sdk.ubform.bus

/**
 * Hands SDK events to whoever subscribed to their type.
 */
object EventBus : EventBus2 {
    private val subscribers = mutableMapOf<EventType, MutableList<(Any) -> Unit>>()

    fun subscribe(eventType: EventType, subscriber: (Any) -> Unit) {
        subscribers.getOrPut(eventType) { mutableListOf() }.add(subscriber)
    }

    override fun <T> post(eventType: EventType, payload: T & Any) {
        subscribers[eventType]?.forEach { it(payload) }
    }
}
