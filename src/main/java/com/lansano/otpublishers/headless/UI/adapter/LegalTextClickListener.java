/*
 * Opens the URL stored under "IabLegalTextUrl" in the SDK's common data when the detail page's
 * legal text link is tapped; the adapter supplies the context and the SDK.
 */
package com.lansano.otpublishers.headless.UI.adapter;

import android.view.View;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.StringUtils;

import org.json.JSONException;

/**
 * Click listener class for PC detail page legal text link.
 */
public class LegalTextClickListener implements View.OnClickListener {

    public final PreferenceCenterDetailsAdapter adapter;

    public LegalTextClickListener(PreferenceCenterDetailsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        try {
            // optString does not throw for an absent key, so a missing URL reaches openUrl rather
            // than the catch.
            StringUtils.openUrl(PreferenceCenterDetailsAdapter.getContext(this.adapter), PreferenceCenterDetailsAdapter.getSdk(this.adapter).getCommonData().optString("IabLegalTextUrl"));
        } catch (JSONException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("error in parsing legal text url ");
            sb.append(e.getMessage());
            OTLogger.error("OneTrust", sb.toString());
        }
    }
}
