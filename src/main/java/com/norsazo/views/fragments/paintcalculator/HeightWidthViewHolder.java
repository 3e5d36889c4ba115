/*
 * Drives the height-and-width calculator page: two input fields, a mode naming the field that
 * receives input, and validation before the two values are multiplied. Tapping a row switches mode
 * and highlights that row, and the delete button trims the active field. Keypad events arrive
 * through a CalculatorInputObserver subscribed in the constructor, which uses the static accessors
 * to append keys or call calculate. Validation problems are reported in a one-button alert dialog
 * registered with DialogManager.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.PaintHeightWidthBinding;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.utils.NumberFormatUtils;

import io.reactivex.subjects.PublishSubject;

public class HeightWidthViewHolder extends RecyclerView.ViewHolder {

    public final PaintHeightWidthBinding binding;
    /**
     * Either "height" or "width". It selects the field that receives keys and deletes, and the
     * field checked first when calculating.
     */
    public String mode = "height";

    public HeightWidthViewHolder(View itemView, String productName, PublishSubject<CalculatorEvent> calculationSubject,
                                 PublishSubject<String> resultSubject) {
        super(itemView);

        binding = DataBindingUtil.bind(itemView);
        binding.productNameText.setText(productName);
        final int black_text = ContextCompat.getColor(itemView.getContext(), R.color.black_color);
        final int grey_text = ContextCompat.getColor(itemView.getContext(), R.color.grey_color_opacity_20);
        // Starts with height active: the height row in black and the width row greyed.
        setTextColors(black_text, grey_text);
        setUnitLabels(itemView.getContext());

        // Every event on the shared subject reaches this holder's observer, whichever page is
        // showing; the observer filters by section.
        calculationSubject.subscribe(new CalculatorInputObserver(this, itemView, resultSubject));

        binding.deleteButton.setOnClickListener(view -> {
            TextView target = mode.equalsIgnoreCase("height") ? binding.heightValue : binding.widthValue;
            deleteLastChar(target);
        });

        binding.heightLayout.setOnClickListener(view -> {
            mode = "height";
            setTextColors(black_text, grey_text);
        });

        binding.widthLayout.setOnClickListener(view -> {
            mode = "width";
            setTextColors(grey_text, black_text);
        });
    }

    /**
     * Static accessors that CalculatorInputObserver uses to reach this holder's state.
     */
    public static PaintHeightWidthBinding getBinding(HeightWidthViewHolder holder) {
        return holder.binding;
    }

    public static String calculateArea(HeightWidthViewHolder holder, Context context) {
        return holder.calculate(context);
    }

    public static void setValueText(HeightWidthViewHolder holder, TextView target, String value) {
        holder.appendToField(target, value);
    }

    public static String getMode(HeightWidthViewHolder holder) {
        return holder.mode;
    }


    /**
     * Shows an alert for at most one invalid field, checking the active field first. Returns ""
     * unless both values parse above zero. Otherwise returns their product with two decimals in
     * the default locale; for example, 2.5 and 3 give "7.50". A product that is not positive also
     * yields "".
     */
    public final String calculate(Context context) {
        CharSequence h = binding.heightValue.getText();
        CharSequence w = binding.widthValue.getText();

        String widthName = LocalizerUtils.getLocalizedString(context, "paintcalculator_tooltip_widthdescription");
        String heightName = LocalizerUtils.getLocalizedString(context, "paintcalculator_tooltip_heightdescription");

        if (mode.equalsIgnoreCase("height")) {
            if (!isValidNumber(h)) {
                showAlert(heightName, context);
            }else if (!isValidNumber(w)){
                showAlert(widthName, context);
            }
        } else {
            if (!isValidNumber(w)) {
                showAlert(widthName, context);
            }else if (!isValidNumber(h)){
                showAlert(heightName, context);
            }
        }

        if (!(isValidNumber(h) && isValidNumber(w)))
            return "";

        double height = NumberFormatUtils.parseNumber(h.toString().trim(), context);
        double width = NumberFormatUtils.parseNumber(w.toString().trim(), context);
        double result = height * width;
        return result > 0 ? String.format("%.2f", result) : "";
    }

    /**
     * The first colour goes to the whole height row and the second to the whole width row. Tapping
     * width passes them swapped, which highlights width.
     */
    public final void setTextColors(final int black_text_color, final int grey_text_color) {
        binding.heightLabel.setTextColor(black_text_color);
        binding.heightValue.setTextColor(black_text_color);
        binding.heightUnit.setTextColor(black_text_color);
        binding.widthLabel.setTextColor(grey_text_color);
        binding.widthValue.setTextColor(grey_text_color);
        binding.widthUnit.setTextColor(grey_text_color);
    }

    public final void deleteLastChar(TextView textView) {
        CharSequence value = textView.getText();
        // Null or whitespace-only text becomes empty; otherwise the last character is dropped, so
        // "12" becomes "1".
        CharSequence newValue = value != null && !value.toString().trim().isEmpty() ?
                new StringBuilder(value).subSequence(0, value.length() - 1) : "";
        textView.setText(newValue);
    }

    public final void appendToField(TextView textView, String number) {
        CharSequence text = textView.getText();
        CharSequence newText = number;

        // An empty field or a lone "0" is replaced by the key, so "0" then "5" gives "5" rather
        // than "05". Otherwise the key is appended only if isValidInput allows it, and the text
        // stays unchanged if not.
        if (text != null && !text.toString().trim().isEmpty() && !text.toString().equalsIgnoreCase("0")) {
            if (isValidInput(text.toString(), number, itemView.getContext())) {
                newText = new StringBuilder(text).append(number);
            } else {
                newText = text;
            }
        }

        textView.setText(newText);
    }

    /**
     * Non-cancelable, untitled, with only the OK button visible. OK and close both dismiss it and
     * remove it from DialogManager, which it joins after being shown.
     */
    public final void showAlert(String errMsg, Context context) {

        Dialog errorDialog = new Dialog(context);
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        errorDialog.setCancelable(false);
        errorDialog.setContentView(R.layout.layout_custom_alert_dialog);
        final ImageView closeButton = (ImageView) errorDialog.findViewById(R.id.close);
        final TextView instructionsText = (TextView) errorDialog.findViewById(R.id.txt_dia);
        final Button okayBtn = (Button) errorDialog.findViewById(R.id.btn_yes);
        final View btn_no = errorDialog.findViewById(R.id.btn_no);
        btn_no.setVisibility(View.GONE);
        okayBtn.setText(LocalizerUtils.getLocalizedString(context, "paintcalculator_okbutton"));
        instructionsText.setText(errMsg);
        closeButton.setOnClickListener(v -> {
            errorDialog.dismiss();
            DialogManager.getInstance().removeDialog(errorDialog);
        });
        okayBtn.setOnClickListener(v -> {
            errorDialog.dismiss();
            DialogManager.getInstance().removeDialog(errorDialog);
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 20, 10, 0);
        instructionsText.setLayoutParams(params);

        // Drops the end alignment from the OK button, which is the only button left visible.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) okayBtn.getLayoutParams();
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
        okayBtn.setLayoutParams(layoutParams);

        errorDialog.show();
        DialogManager.getInstance().addDialog(errorDialog);

    }

    /**
     * Null, blank or zero values are invalid, because the parsed value must be strictly positive.
     */
    public final boolean isValidNumber(CharSequence value) {
        return value != null && !value.toString().trim().isEmpty() &&
                NumberFormatUtils.parseNumber(value.toString().trim(), itemView.getContext()) > 0;
    }

    /**
     * Allows at most two digits before the separator, one separator and one digit after it.
     * Example: "12" plus "3" is refused, while "12" plus the separator is accepted. A following
     * "5" is then accepted because nothing yet follows the separator, and a further digit is
     * refused. A second separator is always refused.
     */
    public final boolean isValidInput(String source, String input, Context context) {
        String separator = LocalizerUtils.getLocalizedString(context, "paintcalculator_measurementseparator");
        if (source.contains(separator)) {
            String decimal = source.substring(source.lastIndexOf(separator) + 1);
            if (input.equalsIgnoreCase(separator) || decimal.length() >= 1)
                return false;
        } else if (!(input.equalsIgnoreCase(separator)) && source.length() >= 2)
            return false;
        return true;
    }

    /**
     * Both fields show the same localized unit label.
     */
    public final void setUnitLabels(Context context) {
        binding.heightUnit.setText(LocalizerUtils.getLocalizedString(context, "paintcalculator_result_paint_unit2"));
        binding.widthUnit.setText(LocalizerUtils.getLocalizedString(context, "paintcalculator_result_paint_unit2"));
    }

}
