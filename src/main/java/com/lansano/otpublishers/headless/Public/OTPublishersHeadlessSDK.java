package com.lansano.otpublishers.headless.Public;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry of the consent SDK. initOTSDKData downloads a domain's consent data (banner and preference
 * centre texts, purpose groups with their SDKs, vendors) and keeps it. Consent choices are held
 * per instance until saved, and saved choices are kept in SharedPreferences, so later reads and
 * shouldShowBanner follow them.
 */
public class OTPublishersHeadlessSDK {

    public static final String PREFERENCES = "com.lansano.otpublishers.headless.consent";
    /** System property that points the download at another CDN location, e.g. http://127.0.0.1:8406 */
    public static final String CDN_LOCATION_PROPERTY = "otpublishers.cdnLocation";
    /** Asset read when the system property is not set; its key cdnLocation has the same meaning. */
    public static final String SETTINGS_ASSET = "otpublishers.properties";

    public static final String KEY_DATA = "OT_SDK_DATA";
    public static final String KEY_INTERACTION = "OT_CONSENT_INTERACTION";
    public static final String KEY_IDENTIFIER = "OT_DATA_SUBJECT_IDENTIFIER";

    public final Context context;
    public final SharedPreferences preferences;
    /** Choices made but not yet saved, by key (purpose or vendor, consent or legitimate interest). */
    public final Map<String, Integer> pending = new HashMap<>();

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Downloads the consent data of the domain off the main thread, keeps it, and tells the callback
     * on the main thread.
     */
    public void initOTSDKData(String cdnLocation, String domainIdentifier, String languageCode,
                              OTSdkParams otSdkParams, OTCallback callback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            OTResponse response;
            boolean success = false;
            HttpURLConnection connection = null;
            try {
                String url = resolveCdnLocation(cdnLocation) + "/consent/" + domainIdentifier + "/"
                        + languageCode + ".json";
                if (otSdkParams != null && otSdkParams.countryCode != null) {
                    url += "?countryCode=" + URLEncoder.encode(otSdkParams.countryCode, "UTF-8");
                }
                connection = (HttpURLConnection) new URL(url).openConnection();
                if (otSdkParams != null && otSdkParams.apiVersion != null) {
                    connection.setRequestProperty("OT-SDK-Version", otSdkParams.apiVersion);
                }
                int code = connection.getResponseCode();
                if (code == HttpURLConnection.HTTP_OK) {
                    String body = read(connection.getInputStream());
                    preferences.edit().putString(KEY_DATA, body).apply();
                    success = true;
                    response = new OTResponse(code, "consent data downloaded");
                } else {
                    response = new OTResponse(code, "consent data not downloaded");
                }
            } catch (IOException e) {
                OTLogger.error("OTPublishersHeadlessSDK", "download failed: " + e.getMessage());
                response = new OTResponse(-1, String.valueOf(e.getMessage()));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            OTResponse result = response;
            boolean succeeded = success;
            mainHandler.post(() -> {
                if (succeeded) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(result);
                }
            });
        }).start();
    }

    /**
     * The CDN location from the system property or the settings asset, else the given one.
     */
    public final String resolveCdnLocation(String cdnLocation) {
        String location = System.getProperty(CDN_LOCATION_PROPERTY);
        if (location == null) {
            try (InputStream in = context.getAssets().open(SETTINGS_ASSET)) {
                Properties properties = new Properties();
                properties.load(in);
                location = properties.getProperty("cdnLocation");
            } catch (IOException e) {
                location = null;
            }
        }
        if (location == null || location.isEmpty()) {
            location = cdnLocation;
        }
        return location;
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    /**
     * The downloaded consent data as text, or "" before any download.
     */
    public String getOTSDKData() {
        return preferences.getString(KEY_DATA, "");
    }

    public void setDataSubjectIdentifier(String identifier) {
        preferences.edit().putString(KEY_IDENTIFIER, identifier).apply();
    }

    /**
     * The banner is due once consent data is there and no consent choice has been saved.
     */
    public boolean shouldShowBanner() {
        return !getOTSDKData().isEmpty() && !preferences.contains(KEY_INTERACTION);
    }

    public JSONObject getCommonData() throws JSONException {
        return culture().getJSONObject("CommonData");
    }

    /**
     * The domain's texts and groups, with the common colours and switches added where the domain
     * data has no value of that name.
     */
    public JSONObject getPreferenceCenterData() throws JSONException {
        JSONObject culture = culture();
        JSONObject data = new JSONObject(culture.getJSONObject("DomainData").toString());
        JSONObject common = culture.getJSONObject("CommonData");
        for (Iterator<String> keys = common.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!data.has(key)) {
                data.put(key, common.get(key));
            }
        }
        return data;
    }

    /**
     * Vendors by key, each with its "id" and "name"; an empty object when the data has none.
     */
    public JSONObject getVendorListData() throws JSONException {
        JSONObject vendors = new JSONObject(getOTSDKData()).optJSONObject("vendors");
        return vendors != null ? vendors : new JSONObject();
    }

    private JSONObject culture() throws JSONException {
        return new JSONObject(getOTSDKData()).getJSONObject("culture");
    }

    /**
     * Every group and subgroup of the consent data, in order.
     */
    public final JSONArray getAllGroups() {
        JSONArray all = new JSONArray();
        try {
            addGroups(culture().getJSONObject("DomainData").getJSONArray("Groups"), all);
        } catch (JSONException e) {
            OTLogger.debug("OTPublishersHeadlessSDK", "no groups: " + e.getMessage());
        }
        return all;
    }

    private static void addGroups(JSONArray groups, JSONArray all) throws JSONException {
        for (int i = 0; i < groups.length(); i++) {
            JSONObject group = groups.getJSONObject(i);
            all.put(group);
            if (group.has("SubGroups")) {
                addGroups(group.getJSONArray("SubGroups"), all);
            }
        }
    }

    private JSONObject findGroup(String customGroupId) {
        JSONArray all = getAllGroups();
        for (int i = 0; i < all.length(); i++) {
            JSONObject group = all.optJSONObject(i);
            if (group != null && customGroupId.equals(group.optString("CustomGroupId"))) {
                return group;
            }
        }
        return null;
    }

    private static boolean isAlwaysActive(JSONObject group) {
        return group.optString("Status").toLowerCase().contains("always");
    }

    private static int defaultConsent(JSONObject group) {
        String status = group.optString("Status").toLowerCase();
        return status.contains("always") || status.equals("active") ? 1 : 0;
    }

    private int read(String key, int fallback) {
        Integer value = pending.get(key);
        if (value != null) {
            return value;
        }
        return preferences.getInt(key, fallback);
    }

    /**
     * 1 or 0 for a purpose of the data (the unsaved choice, else the saved one, else its default
     * status), -1 for an unknown purpose.
     */
    public int getPurposeConsentLocal(String customGroupId) {
        JSONObject group = findGroup(customGroupId);
        if (group == null) {
            return -1;
        }
        return read("OT_PURPOSE_" + customGroupId, defaultConsent(group));
    }

    /**
     * Like getPurposeConsentLocal for legitimate interest; -1 where the purpose has no
     * legitimate-interest opt-out.
     */
    public int getPurposeLegitInterestLocal(String customGroupId) {
        JSONObject group = findGroup(customGroupId);
        if (group == null || !group.optBoolean("HasLegIntOptOut")) {
            return -1;
        }
        return read("OT_PURPOSE_LI_" + customGroupId, 1);
    }

    public void updatePurposeConsent(String customGroupId, boolean consent) {
        JSONObject group = findGroup(customGroupId);
        if (group == null || isAlwaysActive(group)) {
            return;
        }
        pending.put("OT_PURPOSE_" + customGroupId, consent ? 1 : 0);
    }

    public void updatePurposeLegitInterest(String customGroupId, boolean legitInterest) {
        if (getPurposeLegitInterestLocal(customGroupId) >= 0) {
            pending.put("OT_PURPOSE_LI_" + customGroupId, legitInterest ? 1 : 0);
        }
    }

    /**
     * 1 or 0 for a vendor of the data, 1 by default; -1 for an unknown vendor.
     */
    public int getVendorConsentLocal(String vendorId) {
        return hasVendor(vendorId) ? read("OT_VENDOR_" + vendorId, 1) : -1;
    }

    public int getVendorLegitInterestLocal(String vendorId) {
        return hasVendor(vendorId) ? read("OT_VENDOR_LI_" + vendorId, 1) : -1;
    }

    public void updateVendorConsent(String vendorId, boolean consent) {
        if (hasVendor(vendorId)) {
            pending.put("OT_VENDOR_" + vendorId, consent ? 1 : 0);
        }
    }

    public void updateVendorLegitInterest(String vendorId, boolean legitInterest) {
        if (hasVendor(vendorId)) {
            pending.put("OT_VENDOR_LI_" + vendorId, legitInterest ? 1 : 0);
        }
    }

    private boolean hasVendor(String vendorId) {
        try {
            JSONObject vendors = getVendorListData();
            for (Iterator<String> keys = vendors.keys(); keys.hasNext(); ) {
                if (vendorId.equals(vendors.getJSONObject(keys.next()).optString("id"))) {
                    return true;
                }
            }
        } catch (JSONException e) {
            OTLogger.debug("OTPublishersHeadlessSDK", "no vendors: " + e.getMessage());
        }
        return false;
    }

    /**
     * Sets every purpose, legitimate interest and vendor to the value, always-active purposes
     * staying 1, and saves.
     */
    private void setAll(int value) {
        JSONArray all = getAllGroups();
        for (int i = 0; i < all.length(); i++) {
            JSONObject group = all.optJSONObject(i);
            String id = group.optString("CustomGroupId");
            pending.put("OT_PURPOSE_" + id, isAlwaysActive(group) ? 1 : value);
            if (group.optBoolean("HasLegIntOptOut")) {
                pending.put("OT_PURPOSE_LI_" + id, value);
            }
        }
        try {
            JSONObject vendors = getVendorListData();
            for (Iterator<String> keys = vendors.keys(); keys.hasNext(); ) {
                String id = vendors.getJSONObject(keys.next()).optString("id");
                pending.put("OT_VENDOR_" + id, value);
                pending.put("OT_VENDOR_LI_" + id, value);
            }
        } catch (JSONException e) {
            OTLogger.debug("OTPublishersHeadlessSDK", "no vendors: " + e.getMessage());
        }
        saveConsentValueForCategory();
    }

    public void acceptAll() {
        setAll(1);
    }

    public void rejectAll() {
        setAll(0);
    }

    /**
     * Saves each purpose at its default status (the banner was closed without a choice).
     */
    public void saveDefaultConsentValues() {
        pending.clear();
        JSONArray all = getAllGroups();
        for (int i = 0; i < all.length(); i++) {
            JSONObject group = all.optJSONObject(i);
            pending.put("OT_PURPOSE_" + group.optString("CustomGroupId"), defaultConsent(group));
        }
        saveConsentValueForCategory();
    }

    /**
     * Saves the choices made so far; the banner is then no longer due.
     */
    public void saveConsentValueForCategory() {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, Integer> entry : pending.entrySet()) {
            editor.putInt(entry.getKey(), entry.getValue());
        }
        editor.putLong(KEY_INTERACTION, System.currentTimeMillis());
        editor.apply();
        pending.clear();
    }

    /**
     * Saves consent for the action named by the screen: "... - Allow All", "... - Reject All",
     * "... - Confirm" (the choices made), "... - Close" (the defaults).
     */
    public void saveConsent(String interactionType) {
        if (interactionType.endsWith("Allow All")) {
            acceptAll();
        } else if (interactionType.endsWith("Reject All")) {
            rejectAll();
        } else if (interactionType.endsWith("Close")) {
            saveDefaultConsentValues();
        } else {
            saveConsentValueForCategory();
        }
    }

    /**
     * The saved consent of the purpose that holds the SDK (in its FirstPartyCookies), -1 when no
     * purpose holds it.
     */
    public int getConsentStatusForSDKId(String sdkId) {
        JSONArray all = getAllGroups();
        for (int i = 0; i < all.length(); i++) {
            JSONObject group = all.optJSONObject(i);
            JSONArray sdks = group.optJSONArray("FirstPartyCookies");
            for (int j = 0; sdks != null && j < sdks.length(); j++) {
                if (sdkId.equals(sdks.optJSONObject(j).optString("SdkId"))) {
                    return preferences.getInt("OT_PURPOSE_" + group.optString("CustomGroupId"), defaultConsent(group));
                }
            }
        }
        return -1;
    }
}
