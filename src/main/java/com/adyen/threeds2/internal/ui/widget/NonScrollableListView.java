/*
 * A ListView that measures itself tall enough for all its rows and fixes its height to that, so it
 * shows every item instead of scrolling.
 */
package com.adyen.threeds2.internal.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public final class NonScrollableListView extends ListView {
    public NonScrollableListView(final Context context) {
        this(context, null);
    }

    public NonScrollableListView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NonScrollableListView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits in a measure spec's 30 size bits,
        // so AT_MOST imposes no practical cap.
        final int expandedHeightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, expandedHeightSpec);

        getLayoutParams().height = getMeasuredHeight();
    }
}
