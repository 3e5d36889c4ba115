/*
 * Emits exactly one empty list, so downstream receives a result rather than nothing.
 */
package com.lorrovia.sdk.ubform.db.dao.campaign

import com.lorrovia.sdk.ubform.eventengine.Event
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<Event>>.getCampaignsEmptyCoroutine() {
    emit(listOf())
}
