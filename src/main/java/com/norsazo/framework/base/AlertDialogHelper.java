/*
 * Builds and shows a modal, untitled, non-cancelable alert from a fixed layout. The dialog and its
 * buttons are kept in public fields so callers can relabel, hide or rewire them after showAlert
 * returns. Each shown dialog is registered with DialogManager, and dismissDialog unregisters it,
 * so showAlert must run before dismissDialog or any button field is used.
 */
package com.norsazo.framework.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsazo.uk.dulux.R;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.ScreenUtils;

public class AlertDialogHelper {

    public Dialog dialog;

    public Button positiveButton;

    public Button negativeButton;

    public ImageView closeButton;

    /**
     * Needs showAlert to have set dialog. Only a showing dialog is dismissed and removed, so a
     * second call does nothing.
     */
    public void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
            DialogManager.getInstance().removeDialog(dialog);
        }
    }

    /**
     * Sizes the window after the content view is set: 80% of the display width on tablets and 95%
     * otherwise, so a 1080 px wide phone gets 1026 px. The height wraps the content.
     */
    public final void positionWindow(final Context context) {

        final Window window = dialog.getWindow();
        final Point size = new Point();
        final Display display = window
                .getWindowManager()
                .getDefaultDisplay();
        display.getSize(size);
        int width = (int) (size.x * (ScreenUtils.isTablet(context) ? 0.80 : 0.95));
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * A null context returns before anything is built, leaving the fields as they were. Each call
     * creates a fresh Dialog and overwrites every field, and only the close icon gets a listener
     * here.
     */
    public void showAlert(final Context context, String message) {

        if (context == null) {
            return;
        }

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_alert_add_to_cart);

        closeButton = dialog.findViewById(R.id.close_alert_dialog_iv);
        final TextView messageTextView = dialog.findViewById(R.id.dialog_message_text);
        positiveButton = dialog.findViewById(R.id.btn_positive_alert);
        negativeButton = dialog.findViewById(R.id.btn_negative_alert);
        positionWindow(context);
        messageTextView.setText(message);
        closeButton.setOnClickListener(view -> dismissDialog());
        dialog.show();
        DialogManager.getInstance().addDialog(dialog);
    }


}
