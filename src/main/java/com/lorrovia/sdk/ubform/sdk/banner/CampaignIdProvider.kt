/*
 * Returns the fragment's "campaign ID" argument and throws if it is absent.
 */
package com.lorrovia.sdk.ubform.sdk.banner

class CampaignIdProvider(private val fragment: BannerFragment) : () -> String {
    override fun invoke() = fragment.arguments!!.getString("campaign ID")!!
}
