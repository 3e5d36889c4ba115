/*
 * Builds a new BannerPresenter on each call from the fragment's campaign ID and position.
 */
package com.lorrovia.sdk.ubform.sdk.banner

import com.lorrovia.sdk.ubform.sdk.banner.presenter.BannerPresenter

class PresenterProvider(private val fragment: BannerFragment) : () -> BannerPresenter {
    override fun invoke() = BannerPresenter(fragment.campaignId, fragment, fragment.position)
}
