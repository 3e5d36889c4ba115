/*
 * Edit text whose text and hint can be set from localisation keys, either in XML through the
 * MultiLocaleSupportView attributes or at run time. Every constructor reads the attributes, and
 * the keys are resolved through LocalizerUtils.
 */
package com.norsazo.framework.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.norsazo.AppStyleables;
import com.norsazo.utils.LocalizerUtils;

public class SimpleEditText extends AppCompatEditText {

    public SimpleEditText(final Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public SimpleEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public SimpleEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    /**
     * Index 1 holds the text key and index 0 the hint key. Text is set before hint, a missing key
     * leaves that value as it is, and the array is recycled afterwards. The one-argument
     * constructor passes null attributes.
     */
    public void applyAttributes(final Context context, final AttributeSet attrs) {

        final TypedArray attrsArray = context.obtainStyledAttributes(attrs, AppStyleables.MultiLocaleSupportView);

        if (attrsArray.getString(1) != null) {
            setTextByTextId(attrsArray.getString(1));
        }

        if (attrsArray.getString(0) != null) {
            setHintByTextId(attrsArray.getString(0));
        }

        attrsArray.recycle();
    }

    /**
     * A null key is ignored rather than clearing the hint; setTextByTextId follows the same rule
     * for text.
     */
    public void setHintByTextId(final String textId) {
        if (textId != null) {
            setHint(LocalizerUtils.getLocalizedString(getContext(), textId));
        }
    }

    public void setTextByTextId(final String textId) {
        if (textId != null) {
            setText(LocalizerUtils.getLocalizedString(getContext(), textId));
        }
    }
}
