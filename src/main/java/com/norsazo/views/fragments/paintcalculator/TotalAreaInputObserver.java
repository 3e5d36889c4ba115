/*
 * Turns keypad events into edits of a PaintResultViewHolder's total-area field. Events for other
 * sections are ignored. The value "calculate" validates the current text, publishes it on the
 * subject and clears the field; any other value is treated as a key to add to the text, subject to
 * the holder's canAppendInput.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.view.View;

import com.norsazo.utils.LocalizerUtils;
import com.norsazo.utils.NumberFormatUtils;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.PublishSubject;

public class TotalAreaInputObserver extends DisposableObserver<CalculatorEvent> {
    public final PaintResultViewHolder holder;
    public final View view;
    public final PublishSubject subject;

    public TotalAreaInputObserver(PaintResultViewHolder holder, View view, PublishSubject subject) {
        this.holder = holder;
        this.view = view;
        this.subject = subject;
    }

    @Override
    public void onNext(CalculatorEvent calculatorEvent) {
        // The section match ignores case, so "total area" also matches.
        if (!calculatorEvent.getSection().equalsIgnoreCase("Total Area")) {
            return;
        }
        if (calculatorEvent.getValue().equalsIgnoreCase("calculate")) {
            CharSequence etText = PaintResultViewHolder.getBinding(holder).totalAreaInput.getText();
            // The text must be non-empty and parse to a number greater than zero with the view's
            // context; empty text, "0" or a parse result of zero or less shows the area tooltip
            // instead.
            if (etText != null && !etText.toString().trim().isEmpty() && NumberFormatUtils.parseNumber(etText.toString().trim(), view.getContext()) > 0) {
                String strTotalArea = PaintResultViewHolder.getBinding(holder).totalAreaInput.getText().toString().trim();
                subject.onNext(strTotalArea);
                // The field is cleared only after onNext returns, so subscribers see the value
                // before the input resets.
                PaintResultViewHolder.getBinding(holder).totalAreaInput.setText("");
            } else {
                String strTip = LocalizerUtils.getLocalizedString(view.getContext(), "paintcalculator_tooltip_areadescription");
                PaintResultViewHolder.showAlert(holder, strTip, view.getContext());
            }
        } else {
            String strTotalArea = PaintResultViewHolder.getBinding(holder).totalAreaInput.getText().toString().trim();
            // An empty field or a lone "0" is replaced rather than extended: with "0" shown, key
            // "7" gives "7", not "07".
            if (strTotalArea.isEmpty() || strTotalArea.equalsIgnoreCase("0")) {
                strTotalArea = calculatorEvent.getValue();
            } else {
                // When the key is refused, the unchanged text is written back below.
                if (PaintResultViewHolder.canAppendInput(holder, strTotalArea, calculatorEvent.getValue(), view.getContext())) {
                    strTotalArea += calculatorEvent.getValue();
                }
            }
            PaintResultViewHolder.getBinding(holder).totalAreaInput.setText(strTotalArea);
        }
    }

    /**
     * Errors and completion of the event stream are ignored and leave the field as it is.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
