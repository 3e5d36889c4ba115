/*
 * Receives keypad events for the height-and-width page and applies them to that page's holder,
 * ignoring events from other sections. A "calculate" value computes the area. Only a non-blank
 * area clears both inputs and is published on resultSubject. Any other value is appended to the
 * field the holder's mode selects. Errors and completion are ignored.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.view.View;
import android.widget.TextView;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.PublishSubject;

public class CalculatorInputObserver extends DisposableObserver<CalculatorEvent> {

    public final HeightWidthViewHolder holder;
    public final View view;
    public final PublishSubject resultSubject;

    public CalculatorInputObserver(HeightWidthViewHolder holder, View view, PublishSubject resultSubject) {
        this.holder = holder;
        this.view = view;
        this.resultSubject = resultSubject;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(CalculatorEvent event) {
        if (event.getSection().equalsIgnoreCase("Height & Width")) {
            // Matches the fixed "calculate" string that KeypadAdapter sends, not the localized key
            // label.
            if (event.getValue().equalsIgnoreCase("calculate")) {
                String resultValue = HeightWidthViewHolder.calculateArea(holder, view.getContext());
                // When the area is blank the inputs are kept, so the user can correct the alerted
                // field.
                if (!resultValue.trim().isEmpty()) {
                    HeightWidthViewHolder.getBinding(holder).heightValue.setText("");
                    HeightWidthViewHolder.getBinding(holder).widthValue.setText("");
                    resultSubject.onNext(resultValue);
                } else {
                    return;
                }
            } else {
                TextView target = HeightWidthViewHolder.getMode(holder).equalsIgnoreCase("height") ? HeightWidthViewHolder.getBinding(holder).heightValue :
                        HeightWidthViewHolder.getBinding(holder).widthValue;
                HeightWidthViewHolder.setValueText(holder, target, event.getValue());
            }
        }
    }

}
