/*
 * Shows a step progress bar with a text label under each circle that its
 * HorizontalStepsViewIndicator child draws. setSteps hands the step list to the indicator, which
 * computes the circle centers. The indicator calls back onUpdate from onSizeChanged and from every
 * onDraw, and onUpdate rebuilds all labels from those centers. Styling setters return the view so
 * calls can be chained; line colors and icons are stored in the indicator, and text styling is
 * kept here.
 */
package com.norsazo.framework.stepprogressbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norsazo.entity.StepProgressItem;
import com.norsazo.uk.dulux.R;

import java.util.List;

public class HorizontalStepView extends LinearLayout implements HorizontalStepsViewIndicator.OnStepsUpdateListener {
    public HorizontalStepsViewIndicator indicator;

    public RelativeLayout textContainer;

    /**
     * Both label colors start from the same resource color, so completed and uncompleted labels
     * look alike until a setter changes one.
     */
    public int uncompletedTextColor = ContextCompat.getColor(getContext(), R.color.textmenu);
    public int completedTextColor = ContextCompat.getColor(getContext(), R.color.textmenu);

    /**
     * Size in scaled pixels, applied to each label in onUpdate.
     */
    public int textSize = 14;

    public List<StepProgressItem> steps;

    public TextView currentTextView;

    /**
     * Separate from the indicator's field of the same name. Labels at indices up to this value
     * take completedTextColor, so with the default 0 only the first label does.
     */
    public int currentStepIndex;

    public HorizontalStepView(Context context) {
        this(context, null);
    }

    public HorizontalStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    public final void initViews() {
        // Inflating with this view as root attaches the layout's children directly to it, so the
        // lookups below search the inflated tree.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_horizontal_stepsview, this);

        indicator = (HorizontalStepsViewIndicator) view.findViewById(R.id.steps_indicator);
        // Registering here means every indicator draw and size change rebuilds the labels.
        indicator.setOnDrawListener(this);
        textContainer = (RelativeLayout) view.findViewById(R.id.rl_text_container);
    }

    public HorizontalStepView setCompletedTextColor(int color) {
        completedTextColor = color;
        return this;
    }

    public HorizontalStepView setUncompletedTextColor(int color) {
        uncompletedTextColor = color;
        return this;
    }

    public HorizontalStepView setTextSize(int textSize) {
        // Zero or negative sizes are ignored and the previous size is kept.
        if (textSize > 0) {
            this.textSize = textSize;
        }
        return this;

    }

    public HorizontalStepView setCompletedLineColor(int color) {
        // Stored on the indicator and applied at its next onDraw.
        indicator.setCompletedLineColor(color);
        return this;
    }

    public HorizontalStepView setUncompletedLineColor(int color) {
        indicator.setUnCompletedLineColor(color);
        return this;
    }

    public HorizontalStepView setIncompleteIcon(Drawable drawable) {
        indicator.setDefaultIcon(drawable);
        return this;
    }

    public HorizontalStepView setCompletedIcon(Drawable drawable) {
        indicator.setCompleteIcon(drawable);
        return this;
    }

    public HorizontalStepView setCurrentIcon(Drawable drawable) {
        indicator.setCurrentIcon(drawable);
        return this;
    }

    public HorizontalStepView setSteps(List<StepProgressItem> steps) {
        this.steps = steps;
        // The same list object is shared with the indicator, which derives the step count and its
        // current index from it and then requests a new layout.
        indicator.setStepNum(this.steps);
        return this;

    }

    @Override
    public void onUpdate() {
        if (textContainer != null) {
            // Labels are removed and recreated on every call, and the indicator calls this on each
            // draw.
            textContainer.removeAllViews();

            List<Float> centerPointPositionList = indicator.getCircleCenterPointPositionList();
            // No labels appear until the indicator has computed centers, which happens in its
            // onSizeChanged.
            if (steps != null && centerPointPositionList != null && centerPointPositionList.size() > 0) {

                int size = steps.size();

                // Indexes both steps and the center list by i, so the center list must hold at
                // least as many entries as steps.
                for (int i = 0; i < size; i++) {
                    currentTextView = new TextView(getContext());

                    currentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

                    currentTextView.setText(steps.get(i).getName());
                    // Unspecified specs let the label report its natural width, which the
                    // centering below uses.
                    int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    // For example, a label 81 px wide under a center at 171.14 gets x = 171.14 -
                    // 40 = 131.14, because the width is halved with integer division.
                    currentTextView.measure(w, h);

                    // Center the label horizontally under its circle
                    currentTextView.setX(centerPointPositionList.get(i) - (currentTextView.getMeasuredWidth()) / 2);

                    currentTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));

                    if (i <= currentStepIndex) {
                        currentTextView.setTextColor(completedTextColor);
                    } else {
                        currentTextView.setTextColor(uncompletedTextColor);
                    }
                    textContainer.addView(currentTextView);
                }
            }
        }
    }
}
