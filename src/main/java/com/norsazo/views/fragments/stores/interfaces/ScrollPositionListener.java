/*
 * RecyclerView scroll listener that asks a SnapPositionHelper for the current snap position and
 * passes it to a listener only when it differs from the last position recorded. The scroll mode
 * decides when that check runs: mode 0 checks on every scroll step, mode 1 checks only when
 * scrolling goes idle, and any other mode never checks.
 */
package com.norsazo.views.fragments.stores.interfaces;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.views.fragments.stores.helpers.SnapPositionHelper;

public class ScrollPositionListener extends RecyclerView.OnScrollListener {

    /**
     * Starts at -1 so the first check reports whatever position the helper returns, including 0.
     */
    public int lastPosition = -1;
    public SnapPositionHelper pageIndexer;
    public SnapPositionHelper.OnSnapPositionListener listener;
    public int scrollMode;

    public ScrollPositionListener(SnapPositionHelper pageIndexer, int mode, SnapPositionHelper.OnSnapPositionListener listener) {
        this.pageIndexer = pageIndexer;
        this.listener = listener;
        scrollMode = mode;
    }

    public final void notifyIfChanged(RecyclerView recyclerView) {
        int snapPosition = pageIndexer.getSnapPosition(recyclerView);
        // Example: with lastPosition 2 and the helper returning 3, the listener gets 3 and
        // lastPosition becomes 3; a second call that again returns 3 does nothing.
        boolean positionChanged = lastPosition != snapPosition;
        if (positionChanged) {
            if (listener != null) {
                listener.onPositionChanged(snapPosition);
            }
            // Recorded even when listener is null, so later checks still compare against the
            // newest position.
            lastPosition = snapPosition;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Mode 1 reports only once scrolling has come to rest (state 0 is idle)
        if (scrollMode == 1 && newState == 0) {
            notifyIfChanged(recyclerView);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Mode 0 reports on every scroll step
        if (scrollMode == 0) {
            notifyIfChanged(recyclerView);
        }
    }
}
