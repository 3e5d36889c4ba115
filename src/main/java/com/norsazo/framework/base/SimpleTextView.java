/*
 * Text view whose text can be set from a localisation key, either in XML through the
 * MultiLocaleSupportView attributes or at run time, resolved through LocalizerUtils.
 */
package com.norsazo.framework.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.norsazo.AppStyleables;
import com.norsazo.utils.LocalizerUtils;

public class SimpleTextView extends AppCompatTextView {
    public SimpleTextView(final Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public SimpleTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public SimpleTextView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    public void applyAttributes(final Context context, final AttributeSet attrs) {

        final TypedArray attrsArray = context.obtainStyledAttributes(attrs, AppStyleables.MultiLocaleSupportView);

        // Only the text key at index 1 is read. It is copied into a String before the array is
        // recycled, so it can still be applied afterwards.
        final String textId = attrsArray.getString(1);
        attrsArray.recycle();
        if (textId != null) {
            setTextByTextId(textId);
        }
    }

    public void setTextByTextId(final String textId) {
        // A null key leaves the current text unchanged.
        if (textId != null) {
            setText(LocalizerUtils.getLocalizedString(getContext(), textId));
        }
    }
}
