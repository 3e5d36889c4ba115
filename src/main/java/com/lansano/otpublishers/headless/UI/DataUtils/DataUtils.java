/*
 * Keeps the preference-centre JSON in one shared instance for the TV screens. init or
 * getPreferenceCenterData fetches it from a new OTPublishersHeadlessSDK, and the text getters read
 * keys from the stored object, returning "" until a load succeeds. getConsentStatusVisibility
 * instead judges a group object passed in, and the TV adapter and details screen treat its GONE
 * result as consent that cannot change.
 */
package com.lansano.otpublishers.headless.UI.DataUtils;

import android.content.Context;
import android.view.View;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Preference centre texts of the TV screens, read from the SDK's data.
 */
public class DataUtils {

    private static final DataUtils INSTANCE = new DataUtils();

    public JSONObject preferenceCenterData = new JSONObject();

    public static DataUtils getInstance() {
        return INSTANCE;
    }

    /**
     * A failed fetch is only logged. The stored object keeps its previous value, because the field
     * is assigned only after the SDK returns.
     */
    public void init(Context context) {
        try {
            getPreferenceCenterData(context);
        } catch (JSONException e) {
            OTLogger.error("OneTrust", "no preference center data " + e.getMessage());
        }
    }

    public JSONObject getPreferenceCenterData(Context context) throws JSONException {
        preferenceCenterData = new OTPublishersHeadlessSDK(context).getPreferenceCenterData();
        return preferenceCenterData;
    }

    public String getAlwaysActiveText() {
        return preferenceCenterData.optString("AlwaysActiveText");
    }

    /**
     * GONE for a group whose consent cannot change (always active, IAB special purposes and
     * features), VISIBLE otherwise.
     */
    public int getConsentStatusVisibility(JSONObject group) {
        // Example: Status "always active" with Type "COOKIE" gives GONE, while Status "active"
        // with Type "IAB2_PURPOSE" gives VISIBLE. The match on "always" is case-sensitive.
        String type = group.optString("Type");
        return group.optString("Status").contains("always") || type.equals("IAB2_SPL_PURPOSE")
                || type.equals("IAB2_FEATURE") ? View.GONE : View.VISIBLE;
    }

    public String getLogoUrl() {
        return preferenceCenterData.optString("OptanonLogo");
    }

    public String getTitle() {
        return preferenceCenterData.optString("MainText");
    }

    public String getDescription() {
        return preferenceCenterData.optString("MainInfoText");
    }

    public String getConfirmButtonText() {
        return preferenceCenterData.optString("PreferenceCenterConfirmText");
    }
}
