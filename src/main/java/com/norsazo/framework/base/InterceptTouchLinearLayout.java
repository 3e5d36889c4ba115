/*
 * Linear layout that claims every touch event in onInterceptTouchEvent, so its children never
 * receive touches and the layout itself handles them.
 */
package com.norsazo.framework.base;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * Linear layout to intercept touch event.
 */
public class InterceptTouchLinearLayout extends LinearLayout {

    public InterceptTouchLinearLayout(final Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        return true;
    }
}
