/*
 * Swaps one held event for another, then returns a flow emitting a single Unit so a chain can
 * continue.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.eventengine.Event
import kotlinx.coroutines.flow.flowOf

class UpdateEventListCoroutine(
    private val oldEvent: Event,
    private val newEvent: Event,
    private val manager: CampaignManager
) {
    suspend operator fun invoke(result: Unit): Any {
        val eventList = manager.eventHolder.events
        // The new event is added even when the old one is not held.
        eventList.remove(oldEvent)
        eventList.add(newEvent)
        return flowOf(Unit)
    }
}
