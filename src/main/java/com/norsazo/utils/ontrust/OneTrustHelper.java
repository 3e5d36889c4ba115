/*
 * Helpers for a stable device identifier, opening links, an error dialog and a connectivity check.
 * getOneTrustUuid prefers the advertising id. Otherwise it goes through ensureUuid, which must
 * write the stored random UUID before that key is read back. showErrorDialog registers its dialog
 * with DialogManager after showing it, and each way of closing it unregisters it. The instance
 * methods read no fields, so any instance serves.
 */
package com.norsazo.utils.ontrust;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.Logger;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.UUID;

public class OneTrustHelper {

    /**
     * Returns the advertising id when one is available. Otherwise it returns a random UUID stored
     * under "onetrustUUID" in "norsazo_preferences", so repeated fallbacks give the same value.
     */
    public static String getOneTrustUuid(Context context) {
        SharedPreferenceManager preferences = new SharedPreferenceManager(context, "norsazo_preferences", Context.MODE_PRIVATE);
        AdvertisingIdClient.Info adInfo = null;
        try {
            // This is a blocking call into Google Play services, so call getOneTrustUuid from a
            // background thread.
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (adInfo == null) {
                // No advertising id available, fall back to a stored random id
                ensureUuid(preferences);
                // ensureUuid has just written the key if it was absent, so this read returns the
                // stored id, not the null default.
                return preferences.getString("onetrustUUID", null);
            }
            return adInfo.getId();
        } catch (IOException | GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            ensureUuid(preferences);
            return preferences.getString("onetrustUUID", null);
        }
    }

    /**
     * Open url in custom tab.
     */
    public static void openUrlInCustomTab(Context context, final String url) {

        final String TAG = "TAG";
        try {
            // Any failure in parsing or launching is caught below and only logged, so the caller
            // gets no result or signal.
            Uri uri = Uri.parse(url);
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(context, uri);
        } catch (Exception e) {
            Logger.logWarning(TAG, "Could not open url in custom tab: " + url + " (" + e + ")");
            //Url could not be opened
        }
    }

    public static void ensureUuid(SharedPreferenceManager preferences) {
        // Writes only when the key is absent, so the UUID is created once and every later fallback
        // returns that same value.
        if (preferences.getString("onetrustUUID", null) == null)
            preferences.setString("onetrustUUID", UUID.randomUUID().toString());
    }

    /**
     * The dialog cannot be cancelled, so the close icon and the OK button are its only exits. Both
     * dismiss it and remove it from DialogManager, matching the addDialog after show.
     */
    public void showErrorDialog(final Context context, String error) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_custom_alert_dialog);

        ImageView imgClose = dialog.findViewById(R.id.close);
        TextView txtMsg = dialog.findViewById(R.id.txt_dia);
        Button btnOk = dialog.findViewById(R.id.btn_yes);
        View btnCancel = dialog.findViewById(R.id.btn_no);
        // Only the OK button is used; the second button is hidden.
        btnCancel.setVisibility(View.GONE);
        // The button shows this fixed label, and the error text goes in the message view.
        btnOk.setText("Error Occured");

        txtMsg.setText(error);

        imgClose.setOnClickListener(v -> {
            dialog.dismiss();
            DialogManager.getInstance().removeDialog(dialog);
        });

        btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            DialogManager.getInstance().removeDialog(dialog);
        });

        // Assumes the message view sits in a LinearLayout and the OK button in a RelativeLayout.
        // Otherwise the cast below throws.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 20, 10, 0);
        txtMsg.setLayoutParams(params);

        // Get the layout parameters
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) btnOk.getLayoutParams();

        // Remove align to parent flag
        lp.removeRule(RelativeLayout.ALIGN_PARENT_END);

        // Update the layout parameters
        btnOk.setLayoutParams(lp);

        // Registering after show keeps DialogManager's list to dialogs actually on screen.
        dialog.show();
        DialogManager.getInstance().addDialog(dialog);
    }

    /**
     * Needs the network-state permission to query ConnectivityManager.
     */
    public boolean isNetworkConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network activeNetwork = cm.getActiveNetwork();
            NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
            // Only cellular, Wi-Fi or Ethernet transport counts as connected. A null capabilities
            // result counts as disconnected. This branch returns early, so the log below is
            // written only on older versions.
            isConnected = networkCapabilities != null && ((networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) || (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) || (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)));
            return isConnected;
        } else {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // Older versions also count a network that is still connecting as connected.
            isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        }
        Logger.logInfo("Utils", "isConnected = " + isConnected);
        return isConnected;
    }
}
