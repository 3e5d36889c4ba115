/*
 * Edit text that reports taps on its compound drawables to an OnDrawableClickListener. The
 * setCompoundDrawables override remembers each side's drawable, and onTouchEvent hit-tests an
 * ACTION_DOWN against them in the order bottom, top, left, right. Bottom and top hits notify the
 * listener and still let the edit text handle the touch. Left and right hits with a listener set
 * notify it, turn the event into ACTION_CANCEL and return false, so the text does not handle that
 * touch.
 */
package com.norsazo.framework.base;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SimpleSearchEditText extends SimpleEditText {

    public OnDrawableClickListener drawableClickListener;

    /**
     * Position of the last ACTION_DOWN, truncated to whole pixels.
     */
    public int touchX;

    public int touchY;

    public Drawable leftDrawable;

    public Drawable rightDrawable;

    public Drawable topDrawable;

    public Drawable bottomDrawable;

    public SimpleSearchEditText(final Context context) {
        super(context);
    }

    public SimpleSearchEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleSearchEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Drops the drawable references before the superclass finaliser runs.
     */
    @Override
    public void finalize() throws Throwable {
        rightDrawable = null;
        bottomDrawable = null;
        leftDrawable = null;
        topDrawable = null;
        super.finalize();
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = (int) event.getX();
            touchY = (int) event.getY();
            if (bottomDrawable != null && bottomDrawable.getBounds().contains(touchX, touchY)) {
                if (drawableClickListener != null) {
                    drawableClickListener.onDrawableClick(OnDrawableClickListener.DrawablePosition.BOTTOM);
                }
                return super.onTouchEvent(event);
            }
            if (topDrawable != null && topDrawable.getBounds().contains(touchX, touchY)) {
                if (drawableClickListener != null) {
                    drawableClickListener.onDrawableClick(OnDrawableClickListener.DrawablePosition.TOP);
                }
                return super.onTouchEvent(event);
            }
            if (leftDrawable != null) {
                final Rect bounds = leftDrawable.getBounds();
                // Slack of 13 dp converted to pixels and rounded; density 2.0 gives 26.
                final int fuzz = (int) (getResources().getDisplayMetrics().density * 13.0F + 0.5);
                int x = touchX;
                int y = touchY;
                // widen the tappable area around the drawable
                if (!bounds.contains(x, y)) {
                    // With fuzz 26, touch (40, 30) tests (14, 4). For touch (20, 50), x reverts to
                    // 20 because -6 is not positive, y becomes 24, and then y takes the smaller x,
                    // so (20, 20) is tested.
                    x = touchX - fuzz;
                    y = touchY - fuzz;
                    if (x <= 0) {
                        x = touchX;
                    }
                    if (y <= 0) {
                        y = touchY;
                    }
                    if (x < y) {
                        y = x;
                    }
                }
                // Without a listener, a hit falls through to the right-drawable check.
                if (bounds.contains(x, y) && drawableClickListener != null) {
                    drawableClickListener.onDrawableClick(OnDrawableClickListener.DrawablePosition.LEFT);
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    return false;
                }
            }
            if (rightDrawable != null) {
                final Rect bounds = rightDrawable.getBounds();
                // Raw 13 pixels here, not scaled by density.
                final int fuzz = 13;
                // x is measured from the right edge. With width 600, touch (580, 20) tests (7, 7);
                // touch (595, 20) gives x of -8, which becomes 5.
                int x = getWidth() - (touchX + fuzz);
                int y = touchY - fuzz;
                if (x <= 0) {
                    x += fuzz;
                }
                if (y <= 0) {
                    y = touchY;
                }
                if (bounds.contains(x, y) && drawableClickListener != null) {
                    drawableClickListener.onDrawableClick(OnDrawableClickListener.DrawablePosition.RIGHT);
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    return false;
                }
                // With a right drawable set, a miss returns here, so the final return is reached
                // only when there is no right drawable or the action is not ACTION_DOWN.
                return super.onTouchEvent(event);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * A null side leaves the stored drawable unchanged, though null is still passed to the
     * superclass for that side.
     */
    @Override
    public void setCompoundDrawables(final Drawable left, final Drawable top, final Drawable right, final Drawable bottom) {
        if (left != null) {
            leftDrawable = left;
        }
        if (right != null) {
            rightDrawable = right;
        }
        if (top != null) {
            topDrawable = top;
        }
        if (bottom != null) {
            bottomDrawable = bottom;
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }

    public void setDrawableClickListener(final OnDrawableClickListener listener) {
        this.drawableClickListener = listener;
    }

    public interface OnDrawableClickListener {
        void onDrawableClick(DrawablePosition target);

        enum DrawablePosition {
            TOP, BOTTOM, LEFT, RIGHT
        }
    }

}
