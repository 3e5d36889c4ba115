/*
 * Builds non-cancelable, untitled dialogs from one message layout in three variants: a yes/no
 * message, a single localized ok confirmation, and a compact message without a close icon. Each
 * show method creates a new Dialog in the dialog field, sizes it, shows it and hands it to
 * DialogManager, and closeDialog dismisses and removes that same dialog. The yes and no buttons
 * get no listeners here; callers attach them after a show call.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norsazo.uk.dulux.R;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.LocalizerUtils;
import com.norsazo.utils.ScreenUtils;

/**
 * Alert dialog with a message, a close icon and yes/no buttons.
 */
public class CustomAlertDialog {

    public Button yesButton, noButton;
    public Dialog dialog;

    /**
     * Acts only while the dialog is showing, so repeat calls do not unregister it twice; only the
     * dialog from the latest show call is reached.
     */
    public void closeDialog() {

        if (dialog.isShowing()) {

            dialog.dismiss();
            DialogManager.getInstance().removeDialog(dialog);
        }


    }

    /**
     * Width is a share of the display width and height wraps the content, e.g. a 1080 px phone
     * display gives 1026 px and a 1600 px tablet display gives 1280 px.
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

    public void showMessage(Context context, String message) {

        if (context == null)
            return;

        dialog = new Dialog(context);

        // Android requires window features to be requested before setContentView, otherwise it
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_custom_alert_dialog);

        ImageView close = dialog.findViewById(R.id.close);

        TextView txt_msg = dialog.findViewById(R.id.txt_dia);

        yesButton = dialog.findViewById(R.id.btn_yes);
        noButton = dialog.findViewById(R.id.btn_no);

        sizeWindow(context);

        txt_msg.setText(message);

        close.setOnClickListener(view -> closeDialog());

        dialog.show();

        DialogManager.getInstance().addDialog(dialog);
    }

    /**
     * When closeButton is false, the ok button is the only visible control, and it dismisses
     * nothing unless the caller gives it a listener.
     */
    public void showConfirmMessage(Context context, boolean closeButton, String message) {

        if (context == null)
            return;

        dialog = new Dialog(context);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_custom_alert_dialog);

        ImageView close = dialog.findViewById(R.id.close);
        TextView txt_msg = dialog.findViewById(R.id.txt_dia);

        yesButton = dialog.findViewById(R.id.btn_yes);

        yesButton.setText(LocalizerUtils.getLocalizedString(context, "workspace_ok"));
        noButton = dialog.findViewById(R.id.btn_no);


        close.setVisibility(closeButton ? View.VISIBLE : View.GONE);
        noButton.setVisibility(View.GONE);

        // Drop the end alignment of the 'ok' button
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) yesButton.getLayoutParams();
        params.removeRule(RelativeLayout.ALIGN_PARENT_END);
        yesButton.setLayoutParams(params);

        sizeWindow(context);
        txt_msg.setText(message);

        close.setOnClickListener(view -> closeDialog());

        dialog.show();

        DialogManager.getInstance().addDialog(dialog);
    }

    /**
     * Hides the close icon, so the close listener set below never fires and the dialog stays until
     * the caller dismisses it.
     */
    public void showCompactMessage(Context context, String message) {

        if (context == null)
            return;

        dialog = new Dialog(context);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_custom_alert_dialog);

        ImageView close = dialog.findViewById(R.id.close);
        close.setVisibility(View.GONE);

        TextView txt_msg = dialog.findViewById(R.id.txt_dia);

        // The cast assumes txt_dia sits in a LinearLayout in this layout; any other parent type
        // throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) txt_msg.getLayoutParams();

        // Caps the message at three lines and adds a 50 px top margin, since setMargins takes
        // pixels, not dp.
        txt_msg.setMaxLines(3);
        params.setMargins(0, 50, 0, 0);
        txt_msg.setLayoutParams(params);

        sizeWindow(context);

        yesButton = dialog.findViewById(R.id.btn_yes);
        noButton = dialog.findViewById(R.id.btn_no);

        txt_msg.setText(message);

        close.setOnClickListener(view -> closeDialog());

        dialog.show();

        DialogManager.getInstance().addDialog(dialog);
    }

}
