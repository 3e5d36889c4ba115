/*
 * Wraps the insert count in a cold flow, so nothing is counted until it is collected.
 */
package com.lorrovia.sdk.ubform.db.dao.campaign

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal suspend fun insertCampaignsCoroutine(values: List<Long>): Flow<Int> =
    flow {
        insertCampaignsCountCoroutine(values)
    }
