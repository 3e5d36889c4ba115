/*
 * Counts a banner's campaign as viewed through the CampaignService from the shared injector. The
 * returned flow sends nothing until collected, and it uses the id argument rather than the
 * campaignId field.
 */
package com.lorrovia.sdk.ubform.sdk.banner.presenter

import com.lorrovia.sdk.ubform.di.Dependencies
import com.lorrovia.sdk.ubform.sdk.banner.BannerFragment
import com.lorrovia.sdk.ubform.sdk.banner.BannerPosition
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignService
import kotlinx.coroutines.flow.Flow

/**
 * A banner shown counts as a view of its campaign.
 */
class BannerPresenter(val campaignId: String, val fragment: BannerFragment, val position: BannerPosition) {
    fun viewCreated(campaignId: String): Flow<Unit> =
        Dependencies.INSTANCE.campaignDao.get<CampaignService>().incrementViews(campaignId)
}
