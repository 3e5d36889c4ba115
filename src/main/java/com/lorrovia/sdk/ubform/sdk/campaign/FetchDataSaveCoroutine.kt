/*
 * Stores fetched events on the campaign manager's event holder in place of any earlier ones.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.eventengine.Event

class FetchDataSaveCoroutine(private val manager: CampaignManager) {
    suspend operator fun invoke(campaigns: List<Event>) {
        // Clearing first means an empty fetch leaves no events held.
        manager.eventHolder.events.clear()
        manager.eventHolder.events.addAll(campaigns)
    }
}
