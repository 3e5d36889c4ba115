/*
 * Smoothly scrolls the host's scroll view, with x held at 0, to the y position of the target's top
 * edge within its parent.
 */
package com.lorrovia.sdk.ubform.sdk.page.view;

import android.view.View;

public final class ScrollToViewRunnable implements Runnable {
    public final PageScroller host;
    public final View target;

    public ScrollToViewRunnable(PageScroller host, View target) {
        this.host = host;
        this.target = target;
    }

    @Override
    public final void run() {
        this.host.getScrollView().smoothScrollTo(0, this.target.getTop());
    }
}
