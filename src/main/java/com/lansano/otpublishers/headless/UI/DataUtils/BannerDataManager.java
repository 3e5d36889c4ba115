/*
 * Holds one shared copy of the preference-centre JSON and answers the TV banner's questions from
 * it. init or initialize loads the data from a new OTPublishersHeadlessSDK, and every getter then
 * reads the loaded object by key. Before any load the object is empty, so texts come back as ""
 * and buttons as GONE.
 */
package com.lansano.otpublishers.headless.UI.DataUtils;

import android.content.Context;
import android.view.View;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Banner texts and button switches of the TV screens, read from the SDK's data.
 */
public class BannerDataManager {

    private static final BannerDataManager INSTANCE = new BannerDataManager();

    public JSONObject bannerData = new JSONObject();

    public static BannerDataManager getInstance() {
        return INSTANCE;
    }

    /**
     * bannerData is replaced only when the SDK call returns; if it throws, the earlier object
     * stays in place.
     */
    public void initialize(Context context) throws JSONException {
        bannerData = new OTPublishersHeadlessSDK(context).getPreferenceCenterData();
    }

    /**
     * Like initialize, logging a missing or broken consent data.
     */
    public void init(Context context) {
        try {
            initialize(context);
        } catch (JSONException e) {
            OTLogger.error("OneTrust", "no banner data " + e.getMessage());
        }
    }

    /**
     * A missing key or a value that is not true gives GONE. Key case must match the data exactly,
     * for example "showBannerCloseButton" next to "ShowBannerAcceptButton".
     */
    private int visibility(String key) {
        return bannerData.optBoolean(key) ? View.VISIBLE : View.GONE;
    }

    public int getCloseButtonVisibility() {
        return visibility("showBannerCloseButton");
    }

    public int getAcceptButtonVisibility() {
        return visibility("ShowBannerAcceptButton");
    }

    public int getRejectButtonVisibility() {
        return visibility("BannerShowRejectAllButton");
    }

    public int getManageButtonVisibility() {
        return visibility("ShowBannerCookieSettings");
    }

    /**
     * optString gives "" for an absent key, so a manager that was never loaded shows empty labels.
     */
    public String getAcceptButtonText() {
        return bannerData.optString("AlertAllowCookiesText");
    }

    public String getRejectButtonText() {
        return bannerData.optString("BannerRejectAllButtonText");
    }

    public String getManageButtonText() {
        return bannerData.optString("CookieSettingButtonText");
    }

    public String getTitle() {
        return bannerData.optString("BannerTitle");
    }

    public String getDescription() {
        return bannerData.optString("AlertNoticeText");
    }
}
