/*
 * Button that can take its text from a localized string id: each constructor reads the
 * MultiLocaleSupportView attributes and, when a text id is present, replaces the text with the
 * LocalizerUtils lookup for it.
 */
package com.norsazo.framework.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.norsazo.AppStyleables;
import com.norsazo.utils.LocalizerUtils;

/**
 * Extension of AppCompatButton with Language support
 */
public class SimpleButton extends AppCompatButton {


    public SimpleButton(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public SimpleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public SimpleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }


    /**
     * Reads the string at index 1 as the text id and recycles the TypedArray before using it; with
     * no id, the text from XML or the superclass stays.
     */
    public void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, AppStyleables.MultiLocaleSupportView);

        String textId = attributes.getString(1);
        attributes.recycle();

        if (textId != null) {
            setTextByTextId(textId);
        }
    }

    public void setTextByTextId(String textId) {
        if (textId != null)
            setText(LocalizerUtils.getLocalizedString(getContext(), textId));
    }
}
