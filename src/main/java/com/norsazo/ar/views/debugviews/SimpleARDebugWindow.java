/*
 * Builds a dialog over the shared live debug settings: a text view showing their readings and two
 * checkboxes that write straight back into that same settings object. A change therefore reaches
 * whatever else reads ARObservables.currentARDebugParams as soon as a box is ticked.
 */
package com.norsazo.ar.views.debugviews;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.norsazo.ar.ar_utils.ARDebugParams;
import com.norsazo.ar.ar_utils.ARObservables;

/** Shows the live visualiser's readings and switches its debug settings. */
public class SimpleARDebugWindow extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ARDebugParams params = ARObservables.currentARDebugParams;
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView readings = new TextView(requireContext());
        // The readings are set once, when the dialog is built, so they do not refresh while it
        // stays open.
        readings.setText(params.toString());
        layout.addView(readings);
        CheckBox showPoints = new CheckBox(requireContext());
        showPoints.setText("Show points");
        showPoints.setChecked(params.showPoints());
        showPoints.setOnCheckedChangeListener((button, checked) -> params.setShowPoints(checked));
        layout.addView(showPoints);
        CheckBox filter = new CheckBox(requireContext());
        filter.setText("Smooth scaling");
        // The box labelled as smooth scaling reads and writes the settings' OTSU flag.
        filter.setChecked(params.isOTSUFlag());
        filter.setOnCheckedChangeListener((button, checked) -> params.setOTSUFlag(checked));
        layout.addView(filter);
        // The OK button has a null listener, so it only dismisses; the checkboxes have already
        // applied their values.
        return new AlertDialog.Builder(requireContext()).setTitle("AR Debug").setView(layout)
                .setPositiveButton(android.R.string.ok, null).create();
    }
}
