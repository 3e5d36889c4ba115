/*
 * Lays out a fixed, non-scrolling grid whose items share the space given through setSize. Each of
 * the three layout-params factories passes the superclass result through applySpanSize. That step
 * recomputes each item's width or height from width, height, padding, item count and span count.
 * setSize must be called before items are laid out, because width and height stay 0 until then.
 */
package com.norsazo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link GridLayoutManager} that sizes its items from the size given to {@link #setSize(int, int)}: in horizontal
 * orientation each item's width, in vertical orientation each item's height, is the available space divided by the
 * number of item rows/columns.
 */
public class SpanningGridLayoutManager extends GridLayoutManager {
    public int width;
    public int height;

    public SpanningGridLayoutManager(Context context, int spanCount, int orientation,
                                     boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
    public SpanningGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
                                     int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
    @Override
    public boolean canScrollHorizontally() {
        // Both scroll directions are disabled, so the grid shows only what fits in the sized
        // space.
        return false;
    }
    @Override
    public boolean canScrollVertically() {
        return false;
    }
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        RecyclerView.LayoutParams lp = super.generateDefaultLayoutParams();
        return applySpanSize(lp);
    }
    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        RecyclerView.LayoutParams lp = super.generateLayoutParams(c, attrs);
        return applySpanSize(lp);
    }
    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        RecyclerView.LayoutParams layoutParams = super.generateLayoutParams(lp);
        return applySpanSize(layoutParams);
    }
    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return super.checkLayoutParams(lp);
    }
    public final int getAvailableWidth() {
        return width - getPaddingRight() - getPaddingLeft();
    }
    public final int getAvailableHeight() {
        return height - getPaddingTop() - getPaddingBottom();
    }
    public final RecyclerView.LayoutParams applySpanSize(RecyclerView.LayoutParams lp) {
        // The divisor is the number of item lines along the orientation, ceil(itemCount /
        // spanCount). For example, horizontal with 1000 px available, 10 items and 3 spans gives
        // ceil(3.33) = 4 and a width of 250. Only one dimension is changed; the other keeps the
        // superclass value.
        if (getOrientation() == HORIZONTAL)
            lp.width = (int) Math.round(getAvailableWidth() / Math.ceil((double) getItemCount() / getSpanCount()));
        else if (getOrientation() == VERTICAL)
            lp.height = (int) Math.round(getAvailableHeight() / Math.ceil((double) getItemCount() / getSpanCount()));
        return lp;
    }
}
