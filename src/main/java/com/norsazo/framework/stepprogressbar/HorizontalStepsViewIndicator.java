/*
 * Draws the circles and connecting lines of a horizontal step bar, choosing an icon for each step
 * from its state. setStepNum stores the step list, sets stepCount and the current index, and
 * requests layout. onMeasure then derives stepGap from the width, and onSizeChanged places
 * circleCenters symmetrically. onDraw first calls the registered listener so the labels follow,
 * then draws a filled bar or a thin line between neighbouring circles and the icons on top. Step
 * states -1, 0 and 1 select the incomplete, current and completed drawings.
 */
package com.norsazo.framework.stepprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norsazo.entity.StepProgressItem;
import com.norsazo.uk.dulux.R;

import java.util.ArrayList;
import java.util.List;

public class HorizontalStepsViewIndicator extends View {
    public float lineThickness;
    public float circleRadius;
    public float stepGap;

    public List<StepProgressItem> steps;
    /**
     * X coordinates of the circle centers in pixels, rebuilt in onSizeChanged; onDraw reads steps
     * by the same index.
     */
    public List<Float> circleCenters;

    public Drawable completeIcon;
    public Drawable currentIcon;
    public Drawable defaultIcon;
    public Paint uncompletedPaint;
    public Paint completedPaint;
    public Path path;
    public int uncompletedLineColor = ContextCompat.getColor(getContext(), R.color.textmenu);
    public int completedLineColor = Color.WHITE;
    /**
     * 40 dp converted to pixels. At density 2.0 this is 80, giving a circle radius of 22.4 and a
     * line thickness of 1.6.
     */
    public int defaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
    public int measuredWidth;
    public int stepCount = 0;

    public float lineTop;
    public float lineBottom;
    public float centerY;
    /**
     * Index of the last step whose state is 1, set in setStepNum; segments up to it are drawn as
     * completed.
     */
    public int currentStepIndex;

    public OnStepsUpdateListener drawListener;

    public HorizontalStepsViewIndicator(Context context) {
        this(context, null);
    }

    public HorizontalStepsViewIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalStepsViewIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public final void initialize() {
        steps = new ArrayList<>();
        path = new Path();
        circleCenters = new ArrayList<>();

        uncompletedPaint = new Paint();
        completedPaint = new Paint();

        uncompletedPaint.setAntiAlias(true);
        uncompletedPaint.setColor(uncompletedLineColor);
        uncompletedPaint.setStyle(Paint.Style.STROKE);
        uncompletedPaint.setStrokeWidth(2);

        completedPaint.setAntiAlias(true);
        completedPaint.setColor(completedLineColor);
        completedPaint.setStyle(Paint.Style.STROKE);
        completedPaint.setStrokeWidth(2);
        // This later FILL style replaces the STROKE set two lines up, so the completed bar and the
        // white disc are filled.
        completedPaint.setStyle(Paint.Style.FILL);

        lineThickness = defaultSize * 0.02f;
        circleRadius = defaultSize * 0.28f;

        // Initial gap only; onMeasure replaces it using the measured width.
        stepGap = defaultSize * 0.85f;

        completeIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_state_completed);
        currentIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_current_cart_state);
        defaultIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_state_incomplete);
    }

    public List<Float> getCircleCenterPointPositionList() {
        return circleCenters;
    }


    public float getCircleRadius() {
        return circleRadius;
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Update the interface

        if (drawListener != null) {
            // Calling the listener on every draw keeps the labels in step with the latest centers.
            drawListener.onUpdate();
        }

         // The color setters only store values, so the colors are pushed into the paints here on
         // each draw; this also undoes the white set for the current step on the previous draw.
         uncompletedPaint.setColor(uncompletedLineColor);
         completedPaint.setColor(completedLineColor);

        // One segment per pair of neighbours, so n circles give n-1 segments.
        for (int i = 0; i < circleCenters.size() - 1; i++) {
            float startX = circleCenters.get(i);
            float stopX = circleCenters.get(i + 1);
            // Segment i counts as completed when it starts at or before currentStepIndex, unless
            // the first step's state is -1. Completed segments are filled rectangles that reach 10
            // px into each circle, so no gap shows beside the icons.
            if (i <= currentStepIndex && steps.get(0).getState() != -1) {
                canvas.drawRect(startX + circleRadius - 10, lineTop, stopX - circleRadius + 10, lineBottom, completedPaint);
            } else {
                path.reset();
                path.moveTo(startX + circleRadius, centerY);
                path.lineTo(stopX - circleRadius, centerY);
                canvas.drawPath(path, uncompletedPaint);
            }
        }

        for (int i = 0; i < circleCenters.size(); i++) {
            float cx = circleCenters.get(i);
            Rect bounds = new Rect(
                    (int) (cx - circleRadius),
                    (int) (centerY - circleRadius),
                    (int) (cx + circleRadius),
                    (int) (centerY + circleRadius)
            );
            StepProgressItem stepItem = steps.get(i);
            // A state other than -1, 0 or 1 draws no icon for that step.
            if (stepItem.getState() == -1) {
                defaultIcon.setBounds(bounds);

                defaultIcon.draw(canvas);
            } else if (stepItem.getState() == 0) {
                // Draws a white disc 1.1 times the radius behind the current icon.
                completedPaint.setColor(Color.WHITE);
                canvas.drawCircle(cx, centerY, circleRadius * 1.1f, completedPaint);
                currentIcon.setBounds(bounds);
                currentIcon.draw(canvas);
             } else if (stepItem.getState() == 1) {
                completeIcon.setBounds(bounds);
                completeIcon.draw(canvas);
            }
        }
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height;

        // Keep the last known width when the parent leaves it unspecified
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            height = defaultSize;
        } else {
            // Height never exceeds the 40 dp default.
            height = Math.min(defaultSize, MeasureSpec.getSize(heightMeasureSpec));
        }

        // For example, a width of 1000 and 4 steps give (700 - 2.24) / 4 = 174.44.
        stepGap = (0.7f * measuredWidth - stepCount * 0.56f) / (stepCount);

        setMeasuredDimension(measuredWidth, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Lines and circles are centered vertically at half the view height.
        centerY = getHeight() * 0.5f;
        lineTop = centerY - lineThickness / 2;
        lineBottom = centerY + lineThickness / 2;
        // Initialize all circle center points
        circleCenters.clear();

        for (int j = 0; j < stepCount; j++) {
            // Circles and gaps are centered as one block. With width 1000, 4 steps, radius 22.4
            // and gap 174.44, the block is 702.52 wide and the left margin is 148.74. The centers
            // fall at 171.14, 390.38, 609.62 and 828.86.
            circleCenters.add((measuredWidth - stepCount * circleRadius * 2 - (stepCount - 1) * stepGap) / 2 + circleRadius + circleRadius * j * 2 + j * stepGap);
        }

        if (drawListener != null) {
            // Lets the label view move its text to the new centers.
            drawListener.onUpdate();
        }
    }

    public void setCompleteIcon(Drawable completeIcon) {
        this.completeIcon = completeIcon;
    }

    public void setCurrentIcon(Drawable currentIcon) {
        this.currentIcon = currentIcon;
    }

    public void setDefaultIcon(Drawable defaultIcon) {
        this.defaultIcon = defaultIcon;
    }

    public void setCompletedLineColor(int completedLineColor) {
        // Takes effect at the next onDraw.
        this.completedLineColor = completedLineColor;
    }

    public void setUnCompletedLineColor(int unCompletedLineColor) {
        this.uncompletedLineColor = unCompletedLineColor;
    }

    public void setOnDrawListener(OnStepsUpdateListener onDrawIndicatorListener) {
        drawListener = onDrawIndicatorListener;
    }

    /**
     * Number of loaded steps
     */
    public void setStepNum(List<StepProgressItem> steps) {
        this.steps = steps;
        stepCount = this.steps.size();
        if (this.steps != null && this.steps.size() > 0) {
            for (int i = 0; i < stepCount; i++) {
                // The loop keeps overwriting the index, so the last completed step wins; if no
                // step has state 1, the previous index is kept.
                if (this.steps.get(i).getState() == 1) {
                    currentStepIndex = i;
                }
            }
        }
        // The new layout pass runs onMeasure, which recomputes stepGap for the new stepCount.
        requestLayout();
    }

    public interface OnStepsUpdateListener {
        void onUpdate();
    }
}
