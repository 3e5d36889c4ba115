/*
 * Supplies the banner position read from the fragment's "banner position" argument, or from null
 * if it has no arguments.
 */
package com.lorrovia.sdk.ubform.sdk.banner

class BannerPositionProvider(private val fragment: BannerFragment) : () -> BannerPosition {

    override fun invoke(): BannerPosition {
        val arguments = fragment.arguments
        return BannerPosition.fromValue(arguments?.getString("banner position"))
    }

}
