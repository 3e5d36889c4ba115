/*
 * Shows a non-cancelable, untitled dialog with header and body text, sized like CustomAlertDialog
 * and registered with DialogManager. No listeners are attached to okButton or closeView, so the
 * caller must wire them, or the dialog cannot be dismissed.
 */
package com.norsazo.framework.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.norsazo.uk.dulux.R;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.ScreenUtils;

public class CustomMessageDialog {
    public Button okButton;
    public View closeView;
    public Dialog dialog;

    /**
     * Acts only while the dialog is showing, so repeat calls do not unregister it twice;
     * showMessage must have run first.
     */
    public void closeDialog() {

        if (dialog.isShowing()) {

            dialog.dismiss();
            DialogManager.getInstance().removeDialog(dialog);
        }


    }

    /**
     * For example, a 1200 px wide display yields 960 px on a tablet and 1140 px otherwise.
     */
    public final void sizeWindow(Context context) {

        Window window = dialog.getWindow();

        Point size = new Point();

        // Store dimensions of the screen in `size`
        window.getWindowManager().getDefaultDisplay().getSize(size);

        // Set the width of the dialog to 80% of the screen width on tablets, 95% otherwise
        window.setLayout((int) (size.x * (ScreenUtils.isTablet(context) ? 0.8 : 0.95)), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    public void showMessage(Context context, String header, String body) {

        if (context == null)
            return;

        dialog = new Dialog(context);

        // Must come before setContentView, as Android requires for window features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_custom_message);

        closeView = dialog.findViewById(R.id.close_LL);

        TextView txt_head = dialog.findViewById(R.id.header);
        TextView txt_body = dialog.findViewById(R.id.body);

        okButton = dialog.findViewById(R.id.ok_close);

        txt_head.setText(header);
        txt_body.setText(body);

        sizeWindow(context);

        dialog.show();

        DialogManager.getInstance().addDialog(dialog);
    }
}
