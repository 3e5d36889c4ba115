package com.lorrovia.sdk.ubform.db.dao.campaign

import com.lorrovia.sdk.ubform.eventengine.Event
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal suspend fun FlowCollector<ArrayList<Event>>.getCampaignsCatchCoroutine(
    error: Throwable,
    dao: JsonModelReaders
) {
    // The failure is reported through the dao callback first.
    dao.onGetCampaignsError()
    flow<List<Event>> { getCampaignsEmptyCoroutine() }
}
