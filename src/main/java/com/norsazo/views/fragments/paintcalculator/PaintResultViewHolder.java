/*
 * Binds the total-area row of the paint calculator, whose input field is filled by calculator
 * keypad events rather than by typing. The constructor subscribes a TotalAreaInputObserver to the
 * throttled event stream. That observer calls back through the static helpers here to read the
 * binding, to check each keypress with canAppendInput and to show the alert dialog. The backspace
 * button edits the same field directly. A valid total is published on totalAreaChanges by the
 * observer, not by this class.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.ItemTotalAreaBinding;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.LocalizerUtils;

import io.reactivex.subjects.PublishSubject;

public class PaintResultViewHolder extends RecyclerView.ViewHolder {
    public ItemTotalAreaBinding binding;

    public PaintResultViewHolder(View itemView, String areaInputUnit, PublishSubject<CalculatorEvent> throttledCalcEvents, PublishSubject<String> totalAreaChanges) {
        super(itemView);
        // The cast requires itemView to be the root of the item_total_area layout; any other
        // layout fails here.
        binding = (ItemTotalAreaBinding) DataBindingUtil.bind(itemView);
        binding.areaUnitText.setText(areaInputUnit);
        binding.paintUnitText.setText(LocalizerUtils.getLocalizedString(itemView.getContext(), "paintcalculator_result_paint_unit3"));

        // Each holder built adds one more subscriber to the shared subject, and a PublishSubject
        // delivers every later event to all of its subscribers.
        throttledCalcEvents.subscribe(new TotalAreaInputObserver(this, itemView, totalAreaChanges));

        // Removes the last entered character
        binding.backspaceButton.setOnClickListener(view -> {
            // The text is trimmed first, so trailing spaces are dropped together with the last
            // visible character; for example "125" becomes "12", and an empty field is just set to
            // "" again.
            String totalArea = binding.totalAreaInput.getText().toString().trim();
            if (!totalArea.isEmpty()) {
                totalArea = totalArea.substring(0, totalArea.length() - 1);
            }
            binding.totalAreaInput.setText(totalArea);
        });
    }

    /**
     * These static helpers only delegate to the given holder, so TotalAreaInputObserver can reach
     * the binding, the dialog and the input rule.
     */
    public static ItemTotalAreaBinding getBinding(PaintResultViewHolder holder) {
        return holder.binding;
    }

    public static void showAlert(PaintResultViewHolder holder, String tip, Context context) {
        holder.showAlertDialog(tip, context);
    }

    public static boolean canAppendInput(PaintResultViewHolder holder, String totalArea, String value, Context context) {
        return holder.canAppendInput(totalArea, value, context);
    }

    public final void showAlertDialog(String tip, Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Because it is not cancelable, back presses and outside touches leave it open, and only
        // the close icon or the OK button below dismiss it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_custom_alert_dialog);
        ImageView ivClose = dialog.findViewById(R.id.close);
        TextView tvMessage = dialog.findViewById(R.id.txt_dia);
        Button btnYes = dialog.findViewById(R.id.btn_yes);
        Button btnNo = dialog.findViewById(R.id.btn_no);
        // The No button is hidden, so the alert shows a single OK button.
        btnNo.setVisibility(View.GONE);
        btnYes.setText(LocalizerUtils.getLocalizedString(context, "paintcalculator_okbutton"));
        tvMessage.setText(tip);
        // Both handlers dismiss the dialog and also remove it from DialogManager, undoing the
        // addDialog call made after show.
        ivClose.setOnClickListener(view -> {
            dialog.dismiss();
            DialogManager.getInstance().removeDialog(dialog);
        });
        btnYes.setOnClickListener(view -> {
            dialog.dismiss();
            DialogManager.getInstance().removeDialog(dialog);
        });
        LinearLayout.LayoutParams tvLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes raw pixels, so these margins do not scale with screen density.
        tvLayoutParams.setMargins(10, 20, 10, 0);
        tvMessage.setLayoutParams(tvLayoutParams);
        // The cast requires the button's parent in layout_custom_alert_dialog to be a
        // RelativeLayout; removing ALIGN_PARENT_END stops the lone button from being pinned to the
        // end edge.
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btnYes.getLayoutParams();
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
        btnYes.setLayoutParams(layoutParams);
        dialog.show();
        // Registered only after show; either button handler above unregisters it again.
        DialogManager.getInstance().addDialog(dialog);
    }

    // Allows one digit after the separator, or up to four digits before it
    public final boolean canAppendInput(String totalArea, String value, Context context) {
        // The separator comes from localized strings, so it can change with locale. Traced cases:
        // "12"+sep then "5" gives an empty decimal part, so it is accepted; "12"+sep+"5" then any
        // key is refused; a second separator is always refused; with no separator, "1234" then "5"
        // is refused but "1234" then the separator is accepted.
        String separator = LocalizerUtils.getLocalizedString(context, "paintcalculator_measurementseparator");
        if (totalArea.contains(separator)) {
            // The decimal part is everything after the last separator, starting one character past
            // its index.
            String decimalString = totalArea.substring(totalArea.lastIndexOf(separator) + 1);
            return !(value.equalsIgnoreCase(separator) || decimalString.length() >= 1);
        } else if (!value.equalsIgnoreCase(separator) && totalArea.length() >= 4) {
            return false;
        }
        // Reached for the separator at any length, or for any other key while the text has fewer
        // than four characters.
        return true;
    }
}
