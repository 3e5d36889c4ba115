package com.lorrovia.sdk.ubform.screenshot.annotation;

import android.content.Context;
import android.view.View;

public interface AnnotationToolbar<T> {

    View createView(Context context);

    /**
     * These are the placement choices for a toolbar. This interface itself only creates the view.
     */
    enum Position {
        HOVER,
        BOTTOM,
        ABOVE_KEYBOARD
    }
}
