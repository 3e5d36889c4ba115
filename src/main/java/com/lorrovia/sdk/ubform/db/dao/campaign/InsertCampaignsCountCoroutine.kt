/*
 * Emits how many of the given values are not -1.
 */
package com.lorrovia.sdk.ubform.db.dao.campaign

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Int>.insertCampaignsCountCoroutine(values: List<Long>) {
    // Example: [5, -1, 7] emits 2.
    emit(values.count { it != -1L })
}
