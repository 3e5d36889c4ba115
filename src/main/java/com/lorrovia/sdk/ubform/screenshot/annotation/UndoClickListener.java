/*
 * Click handler that only asks the owning controller's annotation view to hide its error; nothing
 * else changes.
 */
package com.lorrovia.sdk.ubform.screenshot.annotation;

import android.view.View;

public final class UndoClickListener implements View.OnClickListener {
    public final AnnotationController owner;

    public UndoClickListener(AnnotationController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        this.owner.getAnnotationView().hideError();
    }
}
