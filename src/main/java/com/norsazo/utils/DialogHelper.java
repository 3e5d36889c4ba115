/*
 * Shows the app's error and message dialogs and answers whether the device has a usable network
 * connection. Error dialogs are built directly on a Dialog and tracked in a static field, so a
 * second call while one is showing does nothing. Message dialogs go through the activity's
 * fragment manager. The listener interfaces let callers react when a dialog closes or when its
 * action button is pressed.
 */
package com.norsazo.utils;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.norsazo.framework.base.CheckoutPopup;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.uk.dulux.R;
import com.norsazo.views.MessageDialog;
import com.norsazo.views.activities.MainActivity;

import shared.support.common.core.data.bundles.BundleUtils;

public final class DialogHelper {

    public static CheckoutPopup checkoutPopup;
    
    /**
     * Last error dialog created by showErrorDialog. It is checked before another is built, and it
     * is replaced each time a new one is made.
     */
    public static Dialog errorDialog;
    
    public interface DialogCloseListener {
        void onClose();
    }
    
    public interface DialogActionListener {
        void onAction();
    }

    /**
     * Returns true only when the active network reports cellular, Wi-Fi or Ethernet transport. A
     * null context, a missing connectivity service or missing capabilities (as when there is no
     * active network) all give false. A network with none of these three transports also counts as
     * unavailable.
     */
    public static boolean isNetworkAvailable(final Context context) {
        if (context == null) {
            return false;
        }
        
        final ConnectivityManager connectivityManager =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        
        if (connectivityManager == null) {
            return false;
        }
        
        final Network network = connectivityManager.getActiveNetwork();
        final NetworkCapabilities connection = connectivityManager.getNetworkCapabilities(network);
        
        if (connection == null) {
            return false;
        }
        
        return connection.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
               connection.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
               connection.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
    }
    
    public static void showErrorDialog(final Context context, final String title, final boolean multiline) {

        SpannableStringBuilder spannableTitle = new SpannableStringBuilder(title);
        if (context == null) {
            return;
        }

        // A dialog already on screen wins: the new title is dropped rather than stacking a second
        // dialog.
        if (errorDialog != null && errorDialog.isShowing()) {
            return;
        }
        
        errorDialog = new Dialog(context);
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and outside taps leave it up, and the close icon is the
        // way out.
        errorDialog.setCancelable(false);
        errorDialog.setContentView(R.layout.layout_error_dialog_title_message);
        DialogWindowUtils.configureWindow(context, errorDialog);
        final ImageView closeIcon = errorDialog.findViewById(R.id.error_dialog_close);
        final SimpleTextView dialogTitleTextView = errorDialog.findViewById(R.id.error_dialog_title);
        dialogTitleTextView.setText(spannableTitle, TextView.BufferType.SPANNABLE);
        dialogTitleTextView.setVisibility(View.VISIBLE);
        dialogTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);

        // The multiline flag is used only here, handed to the close icon's listener together with
        // the context.
        closeIcon.setOnClickListener(new DialogRetryListener(context,multiline));
        errorDialog.show();
    }
    
    /**
     * The context must be a MainActivity, since it is cast to reach its support fragment manager.
     * The description reaches the dialog through its arguments under the key description, and the
     * listener is set on the dialog's field before it is shown.
     */
    public static void showMessageDialog(final Context context, final String description, final DismissListener listener) {
        if (context == null) {
            return;
        }
        
        final String tag = MessageDialog.TAG;
        final Bundle bundle = BundleUtils.withString("description", description);
        final MessageDialog dialog = new MessageDialog();
        dialog.setArguments(bundle);
        final FragmentManager supportFragmentManager = ((MainActivity) context).getSupportFragmentManager();
        dialog.listener = listener;
        dialog.show(supportFragmentManager, MessageDialog.TAG);
    }
}
