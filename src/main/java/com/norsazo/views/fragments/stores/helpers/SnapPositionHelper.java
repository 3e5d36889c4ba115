package com.norsazo.views.fragments.stores.helpers;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * getSnapPosition gives the adapter position of the view returned by findSnapView.
 */
public class SnapPositionHelper extends PagerSnapHelper {

    /**
     * Calculate snap position
     *
     * @param recyclerView : {@link RecyclerView}
     * @return : position, or -1 if there is none
     */
    public int getSnapPosition(RecyclerView recyclerView) {
        // With no layout manager or no snap view there is no position, and NO_POSITION (-1) is
        // returned.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return RecyclerView.NO_POSITION;
        }
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return RecyclerView.NO_POSITION;
        }
        return layoutManager.getPosition(snapView);
    }

    public interface OnSnapPositionListener {
        /**
         * Callback when position was change
         *
         * @param position : position {@link Integer}
         */
        void onPositionChanged(int position);
    }
}
