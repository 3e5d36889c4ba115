package com.norsazo.utils;

import android.content.Context;

import com.norsazo.persistance.SharedPreferenceManager;

/**
 * This class contains the methods to access the configuration preferences.
 */

public class ConfigPreferences {

    /**
     * Backed by the "norsazo_configurations" file, which is separate from the
     * "norsazo_preferences" file used by OneTrustHelper.
     */
    public SharedPreferenceManager preferences;

    public ConfigPreferences(Context context) {
        preferences = new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE);

    }

    /**
     * This boolean preference sets whether feedback is enabled in the app
     *
     * @return true if feedback is enabled and false otherwise
     */
    public boolean isFeedbackEnabled() {
        // Every flag in this class reads false when its key is absent, so each feature stays off
        // until a configuration value has been stored. Key strings are case-sensitive, and
        // renaming one orphans the stored value.
        return preferences.getBoolean("feedbackEnabled", false);
    }

    /**
     * This string preference sets the appId for feedback widget
     *
     * @return appId as String.
     */
    public String getFeedbackAppId() {
        // Returns an empty string, not null, when no appId is stored.
        return preferences.getString("feedbackAppID", "");
    }

    /***
     * Stores the feedback first launch value.
     *
     * @param feedbackFirstLaunch value to store
     */
    public void setFeedbackFirstLaunch(int feedbackFirstLaunch) {
        preferences.setInt("feedbackFirstLaunch", feedbackFirstLaunch);
    }

    /**
     * Returns the stored feedback first launch value, -1 if not set.
     *
     * @return count as integer
     */
    public int getFeedbackFirstLaunch() {
        // -1 separates "never stored" from a stored zero, so callers must test for -1 explicitly.
        return preferences.getInt("feedbackFirstLaunch", -1);
    }

    /**
     * This method is used to set the number of times the campaign pop up has been cancelled.
     *
     * @param cancel value
     */
    public void setCancelCampaigns(int cancel) {
        preferences.setInt("cancelCampaigns", cancel);
    }

    /**
     * This method is used to get the number of times the campaign pop up has been cancelled.
     *
     * @return count as integer
     */
    public int getCancelCampaigns() {
        // Defaults to 0, so a missing key reads the same as no cancellations.
        return preferences.getInt("cancelCampaigns", 0);
    }

    /**
     * Reads the campaign reset flag; false when the key is absent.
     */
    public boolean isResetCampaigns() {
        return preferences.getBoolean("resetCampaigns", false);
    }

    /**
     * E-commerce support flag
     *
     * @return true if e-commerce is supported, false otherwise
     */
    public boolean isEcommerceSupported() {
        return preferences.getBoolean("ecommerceSupported", false);
    }


    /**
     * Flag for dark wall colouring
     *
     * @return true if dark wall colouring is enabled, false otherwise
     */
    public boolean isDarkWallColoringEnabled() {
        return preferences.getBoolean("enableDarkWallColoring", false);
    }


    public boolean isFacebookEnabled() {
        return preferences.getBoolean("facebookEnabled", false);
    }

    public boolean isDorderiaEnabled() {
        return preferences.getBoolean("dorderiaEnabled", false);
    }

    public boolean isOneTrustEnabled() {
        return preferences.getBoolean("oneTrustEnabled", false);
    }

    public boolean isCheckoutAddrLine2Required() {
        return preferences.getBoolean("checkoutAddrLine2Required", false);
    }

    public boolean isVideoSectionEnabled() {
        return preferences.getBoolean("videoSectionEnabled", false);
    }


    /**
     * Boolean value returned from prefs is true/false
     **/

    public boolean isHelpHowToVideoEnabled() {
        // The key uses this exact mixed case and must match the stored name.
        return preferences.getBoolean("help_HowtovideoEnabled", false);
    }

    /**
     * @return true if buying online is enabled, false otherwise
     */
    public boolean isBuyOnlineEnabled() {
        return preferences.getBoolean("buyOnlineEnabled", false);
    }

    /**
     * Boolean value returned from prefs is true/false for store locator
     **/

    public boolean isStoreLocatorEnabled() {
        return preferences.getBoolean("storeLocatorEnabled", false);
    }
}
