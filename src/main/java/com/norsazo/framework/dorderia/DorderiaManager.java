package com.norsazo.framework.dorderia;

import com.norsazo.MainApplication;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.utils.ConfigPreferences;
import com.facebook.FacebookSdk;
import com.dorderia.Dorderia;

public class DorderiaManager {
    public static DorderiaManager _instance = null;

    public static boolean initialized = false;
    public ConfigPreferences consentChecker = new ConfigPreferences(FacebookSdk.getApplicationContext());
    public Dorderia dorderia = null;

    public String pushToken = null;

    public static DorderiaManager getInstance()
    {
        if (_instance == null)
        {
            _instance = new DorderiaManager();
        }
        return _instance;
    }

    /**
     * Returns -1 when Dorderia is disabled in config, so any caller comparing against 1 treats that
     * as not opted in.
     */
    public int getOptInStatus()
    {
        if (consentChecker.isDorderiaEnabled())
        {
            return AnalyticsTracker.getConsentStatus(FacebookSdk.getApplicationContext());
        }
        else
        {
            return -1;
        }
    }

    public void setPushToken(String token) {
        pushToken = token;
    }

    /**
     * Push and lead setup run only if an SDK instance was obtained. initialize must come before
     * setDefaultCustomFields, which does nothing while its dorderia or lead is null.
     */
    public final void initializeSdk() {
        dorderia = Dorderia.getInstance(FacebookSdk.getApplicationContext());
        if (dorderia != null) {
            dorderia.initializeSDK("YOUR_MUNCHKIN_ACCOUNT_ID", "YOUR_DORDERIA_SECRET_KEY");
            initializePush();
            DorderiaLeadManager.initialize(dorderia);
            DorderiaLeadManager.setDefaultCustomFields();
        }
    }

    public final void initializePush() {
        String projectNumber = "YOUR_PUSH_SENDER_ID";
        String accountId = MainApplication.getPushChannelName();
        dorderia.initializeDorderiaPush(projectNumber, accountId);
    }

    public void syncPushState()
    {
        if (!consentChecker.isDorderiaEnabled())
        {
            return;
        }

        // The SDK is initialized at most once, and only after consent reaches 1; the static flag
        // stops later syncs from initializing it again.
        if (!initialized && getOptInStatus() == 1)
        {
            initializeSdk();
            initialized = true;
        }

        String optInStatus;
        if (getOptInStatus() == 1)
        {
            // The token is sent only if it was set before this sync; a token that arrives later
            // needs another call.
            if (dorderia != null && pushToken != null)
            {
                dorderia.setPushNotificationToken(pushToken);
            }
            optInStatus = "true";
        }
        else
        {
            if (dorderia != null)
            {
                dorderia.uninitializeDorderiaPush();
            }
            optInStatus = "false";
        }
        // Also runs when the SDK was never initialized; setMobileOptIn then has no effect because
        // its dorderia is still null.
        DorderiaLeadManager.setMobileOptIn(optInStatus);
    }
}
