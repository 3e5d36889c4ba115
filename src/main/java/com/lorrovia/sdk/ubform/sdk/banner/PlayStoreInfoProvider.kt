/*
 * Tells whether the banner fragment's arguments carry the Play Store info flag.
 */
package com.lorrovia.sdk.ubform.sdk.banner

class PlayStoreInfoProvider(private val fragment: BannerFragment) : () -> Boolean {
    override fun invoke() = hasPlayStoreInfo()

    /**
     * A missing key yields false, but missing arguments throw.
     */
    fun hasPlayStoreInfo() = fragment.arguments!!
        .getBoolean("playstore info")
}
