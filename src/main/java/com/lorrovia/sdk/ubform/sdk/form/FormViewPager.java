/*
 * A ViewPager whose pages change only through code, since touch events are neither intercepted nor
 * handled. In modal mode it sizes its height to its tallest page, capped at 1000 pixels.
 */
package com.lorrovia.sdk.ubform.sdk.form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class FormViewPager extends ViewPager {
    // When modal, the pager wraps its height to the tallest page
    public boolean modal = false;

    public FormViewPager(Context context) {
        super(context);
    }

    public FormViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Swiping between pages is disabled
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (modal) {// find the tallest view's height
            int maxHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int childwidthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                // Each child gets the pager's own width spec and an unspecified height, so its
                // measured height is its full natural height.
                child.measure(widthMeasureSpec, childwidthSpec);
                int h = child.getMeasuredHeight();
                if (h > maxHeight) maxHeight = h;
            }
            // For example, pages of 400 and 1200 pixels give 1000; AT_MOST lets the pager end up
            // smaller than that.
            int newHeight = maxHeight > 1000 ? 1000 : maxHeight;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Only stores the flag; it takes effect at the next measure pass.
     */
    public void setModal(boolean modal) {
        this.modal = modal;
    }
}
