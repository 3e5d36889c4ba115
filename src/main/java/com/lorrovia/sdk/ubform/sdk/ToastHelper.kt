/*
 * Shows a toast and keeps a reference to it in lastToast. With BannerPosition.TOP the toast is
 * pinned to the top with a vertical offset taken from resources, and any other position keeps the
 * default gravity.
 */
package com.lorrovia.sdk.ubform.sdk

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import com.lorrovia.sdk.ubform.R
import com.lorrovia.sdk.ubform.sdk.banner.BannerPosition

object ToastHelper {
    @JvmField
    var lastToast: Toast? = null

    fun show(context: Context, text: CharSequence, duration: Int, position: BannerPosition?) {
        val toast = Toast.makeText(context, text, duration)
        if (BannerPosition.TOP == position) {
            toast.setGravity(Gravity.TOP, 0, context.resources.getDimensionPixelSize(R.dimen.ub_toast_vertical_offset))
        }
        // Replaced on every call, so it holds only the latest toast.
        lastToast = toast
        lastToast?.show()
    }

}
