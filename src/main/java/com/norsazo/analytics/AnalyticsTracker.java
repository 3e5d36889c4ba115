/*
 * Sends app events to the Facebook App Events logger, but only when two stored preference flags
 * are on and the consent status from OTPublishersHeadlessSDK equals 1. The first getInstance call
 * creates the shared logger. After that, each track method packs its arguments into a Bundle and
 * passes it to logEvent or logEventWithValue. Those two helpers recheck both gates on every call
 * before logging anything. applyConsentSettings applies the same combined decision to the Facebook
 * SDK's auto-init, auto-logging and advertiser-ID switches, then initializes the SDK. getInstance
 * must run before any event is logged, because it is the only place the static logger is assigned.
 */
package com.norsazo.analytics;

import android.content.Context;
import android.os.Bundle;

import com.norsazo.utils.ConfigPreferences;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

public class AnalyticsTracker {

    public static AnalyticsTracker instance;
    /**
     * Static so the static track methods can log through it; it is assigned only by the first
     * getInstance call and then kept for the process.
     */
    public static AppEventsLogger eventLogger;

    /**
     * Synchronized so concurrent first calls create exactly one tracker and one logger; the
     * context matters only on that first call and is ignored afterwards.
     */
    public synchronized static AnalyticsTracker getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsTracker();
            eventLogger = AppEventsLogger.newLogger(context);
        }
        return instance;
    }

    public void applyConsentSettings(Context context) {
        // Tracking is enabled only if both preference flags are true and the status is exactly 1;
        // any other status turns all three SDK switches off.
        boolean consent = isTrackingAllowed(context) && getConsentStatus(context) == 1;
        FacebookSdk.setAutoInitEnabled(consent);
        FacebookSdk.setAutoLogAppEventsEnabled(consent);
        FacebookSdk.setAdvertiserIDCollectionEnabled(consent);
        // Runs whether or not consent was given, after the switches are set, so the SDK starts
        // with the values just applied.
        FacebookSdk.fullyInitialize();
    }

    public void logConsentAvailable(Context context) {
            // Unlike the other log paths, this one ignores the consent status; it sends the status
            // itself as the event value, such as 0 or 1.
            if (eventLogger!=null) {
                if (isTrackingAllowed(context)) {
                    eventLogger.logEvent("consent_available", getConsentStatus(context));
                }
            }
    }

    public static boolean isTrackingAllowed(Context context) {
        // A fresh ConfigPreferences is built on each call, so the current stored flags are always
        // read; both must be true.
        ConfigPreferences configPreferences = new ConfigPreferences(context);
        return configPreferences.isFacebookEnabled() && configPreferences.isOneTrustEnabled();
    }

    public static int getConsentStatus(Context context) {
        // A new SDK object is built per call and asked for the status of one fixed SDK id; callers
        // treat only the value 1 as permission.
        OTPublishersHeadlessSDK otSDK = new OTPublishersHeadlessSDK(context);
        return otSDK.getConsentStatusForSDKId("afc8af85-bb6f-4e39-aa90-dba9782719f2");
    }

    public void trackAddToCart(Context context, String contentName, String contentId, String content, double value, String currency){
        Bundle params = new Bundle();
        params.putString("Add to cart", contentName);
        params.putString("CONTENT_ID", contentId);
        params.putString("CONTENT", content);
        params.putString("CURRENCY", currency);
        logEventWithValue(context, "Add to cart", value, params);
    }

    public static void trackAddToWishlist(Context context, String contentType, String contentId, String content, String roomName){
        Bundle params = new Bundle();
        params.putString("CONTENT_TYPE", contentType);
        params.putString("CONTENT_ID", contentId);
        params.putString("CONTENT", content);
        params.putString("ROOM_TYPE", roomName);
        logEvent(context, "Add to Wishlist", params);
    }

    public static void trackSearch(Context context, String search){
        Bundle params = new Bundle();
        params.putString("SEARCH_STRING", search);
        logEvent(context, "Search", params);
    }

    public static void trackVisualizerUse(Context context) {
        Bundle params = new Bundle();
        params.putLong("SUCCESS", 1L);
        logEvent(context, "Use visualizer function", params);
    }

    public static void trackInitiateCheckout(Context context, String orderId, String accountId, String orderName, double orderTotal, String currency) {
        Bundle params = new Bundle();
        // Square brackets are stripped before sending, e.g. "[A12]" becomes "A12"; orderId goes
        // under CONTENT_TYPE and accountId under CONTENT_ID.
        params.putString("CONTENT_TYPE", orderId.replace("[","").replace("]",""));
        params.putString("CONTENT_ID", accountId.replace("[","").replace("]",""));
        params.putString("CONTENT", orderName.replace("[","").replace("]",""));
        params.putString("CURRENCY", currency);
        logEventWithValue(context, "Initiate Checkout", orderTotal, params);
    }

    public static void trackPurchase(Context context, String orderId, String accountId, String orderName, double orderTotal, String currency) {
        Bundle params = new Bundle();
        params.putString("CONTENT_TYPE", orderId.replace("[","").replace("]",""));
        params.putString("CONTENT_ID", accountId.replace("[","").replace("]",""));
        params.putString("CONTENT", orderName.replace("[","").replace("]",""));
        params.putString("CURRENCY", currency);
        logEventWithValue(context, "Purchase", orderTotal, params);
    }

    public static void trackFindLocation(Context context, String storeName, String storeId, String location) {
        Bundle params = new Bundle();
        params.putString("Store_Name", storeName);
        params.putString("STORE_ID", storeId);
        params.putString("Location_Name", location);
        logEvent(context, "Find location", params);
    }

    public void trackViewContent(Context context, String productName, String contentId, String category, String colorHex) {
        Bundle params = new Bundle();
        params.putString("CONTENT_TYPE", productName);
        params.putString("CONTENT_ID", contentId);
        params.putString("CONTENT", category);
        params.putString("COLOR_TYPE", colorHex);
        logEvent(context, "View Content", params);
    }

    /**
     * The gate is evaluated per event; because && short-circuits, the consent SDK is not queried
     * when the preference flags already deny tracking.
     */
    public static void logEventWithValue(Context context, String eventName, double value, Bundle params) {
        if (isTrackingAllowed(context) && getConsentStatus(context) == 1) {
            eventLogger.logEvent(eventName, value, params);
        }
    }

    /**
     * Same gate as logEventWithValue, but the event carries no numeric value.
     */
    public static void logEvent(Context context, String eventName, Bundle params) {
        if (isTrackingAllowed(context) && getConsentStatus(context) == 1) {
            eventLogger.logEvent(eventName, params);
        }
    }
}
