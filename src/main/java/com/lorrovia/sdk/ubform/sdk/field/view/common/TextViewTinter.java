/*
 * Recolors an EditText's text cursor and its selection handles by reaching through reflection into
 * private TextView and editor fields, replacing their drawables with copies tinted by a color
 * filter in SRC_IN mode. tintCursor loads the cursor drawable from the view's resource id, then
 * hands over to tintSelectHandles. Both methods catch failures, such as a field missing on the
 * running platform, and only print the stack trace, so the caller gets no signal that tinting did
 * not happen.
 */
package com.lorrovia.sdk.ubform.sdk.field.view.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Field;

public class TextViewTinter {
    @SuppressLint("NewApi")
    public static void tintCursor(Context context, EditText mCursorDrawableRes, int color) {
        try {
            Field cursorFieldId = TextView.class.getDeclaredField("mCursorDrawableRes");
            cursorFieldId.setAccessible(true);
            // Reads the resource id of the cursor drawable from the view passed in; it is used
            // below to load new drawables.
            int drawableResId = cursorFieldId.getInt(mCursorDrawableRes);

            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editor = editorField.get(mCursorDrawableRes);

            Field drawableForCursorField = editor.getClass().getDeclaredField("mCursorDrawable");
            drawableForCursorField.setAccessible(true);
            // The editor's cursor field gets a two-element array, each slot loaded separately from
            // the same resource and tinted on its own.
            Drawable[] drawables = new Drawable[2];
            drawables[0] = mCursorDrawableRes.getContext().getDrawable(drawableResId);
            drawables[1] = mCursorDrawableRes.getContext().getDrawable(drawableResId);
            drawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            drawables[1].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            drawableForCursorField.set(editor, drawables);

            // Runs only if every reflective step above succeeded; any throw before it jumps to the
            // catch, leaving the handles untinted.
            tintSelectHandles(context, (TextView) mCursorDrawableRes, color);
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
    }

    public static void tintSelectHandles(Context context, TextView editText, int color) {

        try {
            // Get the editor
            Field editorField = TextView.class.getDeclaredField("mEditor");
            if (!editorField.isAccessible()) {
                editorField.setAccessible(true);
            }
            Object editor = editorField.get(editText);

            // Get and tint the left, right and center selection handles
            String[] handleNames = new String[]{"mSelectHandleLeft", "mSelectHandleRight", "mSelectHandleCenter"};
            // Paired by index with handleNames, so both arrays must keep the same length and
            // order.
            String[] resNames = new String[]{"mTextSelectHandleLeftRes", "mTextSelectHandleRightRes", "mTextSelectHandleRes"};
            for (int i = 0; i < handleNames.length; i++) {
                Field handleField = editor.getClass().getDeclaredField(handleNames[i]);
                if (!handleField.isAccessible()) {
                    handleField.setAccessible(true);
                }
                Drawable handleDrawable = (Drawable) handleField.get(editor);

                // If the drawable is null, the resource should be used to get the drawable
                if (handleDrawable == null) {
                    // A handle the editor holds as null is loaded from the TextView's resource id
                    // for it, using the given context rather than the view's.
                    Field resField = TextView.class.getDeclaredField(resNames[i]);
                    if (!resField.isAccessible()) {
                        resField.setAccessible(true);
                    }
                    int resId = resField.getInt(editText);
                    handleDrawable = ContextCompat.getDrawable(context, resId);
                }

                if (handleDrawable != null) {
                    // mutate() gives this drawable its own state, so the color filter does not
                    // spread to other drawables sharing it. An exception on any handle stops the
                    // loop, leaving later handles as they were.
                    Drawable tintedHandle = handleDrawable.mutate();
                    tintedHandle.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                    handleField.set(editor, tintedHandle);
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
