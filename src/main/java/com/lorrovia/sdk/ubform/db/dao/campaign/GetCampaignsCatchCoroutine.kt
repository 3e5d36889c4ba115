/*
 * Recovers from a failed campaign read by notifying the reader object, then emitting an empty list
 * where the campaigns would have gone.
 */
package com.lorrovia.sdk.ubform.db.dao.campaign

import com.lorrovia.sdk.ubform.eventengine.Event
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal suspend fun FlowCollector<ArrayList<Event>>.getCampaignsCatchCoroutine(
    error: Throwable,
    dao: JsonModelReaders
) {
    dao.onGetCampaignsError()
    // The empty List is copied into an ArrayList to match this collector's element type.
    emitAll(flow<List<Event>> { getCampaignsEmptyCoroutine() }.map { ArrayList(it) })
}
