/*
 * Reads brand contact details, web and social links and service URLs from the shared configuration
 * store. Each getter returns the stored string, or null when its key is absent, and no getter has
 * a default value.
 */
package com.norsazo.utils;

import android.content.Context;

import com.norsazo.persistance.SharedPreferenceManager;

/**
 * Use for getting the BRAND specific properties
 */
public class BrandConfig {

    public SharedPreferenceManager preferences;


    /**
     * Opens the "norsazo_configurations" store, the same one AppConfig reads. A key therefore
     * means the same thing in both classes.
     */
    public BrandConfig(Context context){
        preferences = new SharedPreferenceManager(context,"norsazo_configurations",0);
    }

    public String getBrandEmail(){
        return preferences.getString("brandEmail",null);
    }

    public String getBrandWebsite(){
        return preferences.getString("brandWebsite",null);
    }

    public String getBuyNow(){
        // This key and "find_painter" use snake_case while most keys here use camelCase. Keys must
        // be written exactly as stored.
        return preferences.getString("buy_now",null);
    }

    public String getFacebookUrl(){
       return preferences.getString("facebookUrl",null);
    }

    public String getFindPainter(){
        return preferences.getString("find_painter",null);
    }

    public String getForeseeUrl(){
        return preferences.getString("foreseeUrl",null);
    }

    public String getAffHatchId(){
        // The stored key ends in upper-case "ID" while the getter name does not. Preference keys
        // are case-sensitive, so the spelling must stay as written.
        return preferences.getString("affHatchID",null);
    }

    public String getInstagramUrl(){
        return preferences.getString("instagramUrl",null);
    }

    public String getLineUrl(){
        return preferences.getString("lineUrl",null);
    }

    public String getPinterestUrl(){
     return preferences.getString("pinterestUrl",null);
 }

    public String getPrivacyPolicyUrl(){
        // The key spells "URL" in capitals, unlike the other URL keys in this class.
        return preferences.getString("privacyPolicyURL",null);
    }

    public String getMarketDataUrl(){
        return preferences.getString("marketDataUrl",null);
    }

    public String getHatchUrl(){
        return preferences.getString("hatchUrl",null);
    }

    public String getSolidusBaseUrl(){
        // Returns null when no base URL is stored, so callers get no fallback address.
        return preferences.getString("solidusBaseUrl",null);
    }

    public String getTwitterId(){
        return preferences.getString("twitterId",null);
    }

    public String getWeChatUrl(){
        return preferences.getString("weChatUrl",null);
    }

    public String getWeiboUrl(){
        return preferences.getString("weiboUrl",null);
    }

    public String getYoutubeUrl(){
        return preferences.getString("youtubeUrl",null);
    }

}
