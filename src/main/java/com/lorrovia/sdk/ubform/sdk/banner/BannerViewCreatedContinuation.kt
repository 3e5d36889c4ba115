/*
 * Runs the presenter's view-created flow for the fragment's campaign, suspending until that flow
 * completes.
 */
package com.lorrovia.sdk.ubform.sdk.banner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

suspend fun CoroutineScope.bannerViewCreated(fragment: BannerFragment) {
    fragment.presenter.viewCreated(fragment.campaignId).collect()
}
