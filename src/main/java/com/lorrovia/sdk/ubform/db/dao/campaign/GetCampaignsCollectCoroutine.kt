/*
 * Forwards an already loaded campaign list downstream unchanged, as one single emission.
 */
package com.lorrovia.sdk.ubform.db.dao.campaign

import com.lorrovia.sdk.ubform.eventengine.Event
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ArrayList<Event>>.getCampaignsCollectCoroutine(
    campaigns: ArrayList<Event>
) {
    emit(campaigns)
}
