/*
 * Scrolls a ScrollView to a target view by posting the work to the view's queue.
 */
package com.lorrovia.sdk.ubform.sdk.page.view

import android.view.View
import android.widget.ScrollView

class PageScroller(val scrollView: ScrollView) {
    fun scrollTo(target: View) {
        // Posting runs the scroll later on the UI thread, after work that is already queued.
        scrollView.post(ScrollToViewRunnable(this, target))
    }
}
