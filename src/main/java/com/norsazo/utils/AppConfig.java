/*
 * Reads application settings from the shared configuration store opened in the constructor. Each
 * getter returns a fixed default when its key is absent. The four thresholds are stored as strings
 * and parsed to int on every call.
 */
package com.norsazo.utils;

import android.content.Context;

import com.norsazo.persistance.SharedPreferenceManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Use for getting the Application specific properties
 */
public class AppConfig {

    public SharedPreferenceManager preferences;


    /**
     * Shares the "norsazo_configurations" store with BrandConfig.
     */
    public AppConfig(Context context){
        preferences = new SharedPreferenceManager(context,"norsazo_configurations",0);
    }

    public String getAdyenProdKey(){
        return preferences.getString("adyenProdKey",null);
    }

    public String getBannerColour(){
        return preferences.getString("bannerColour",null);
    }

    public String getBannerLinkedCollection(){
        return preferences.getString("bannerLinkedCollection",null);
    }

    public String getBrandPhone(){
       return preferences.getString("brandPhone",null);
    }

    public Set<String> getColourPaletteCollections(){
        // Returns an empty HashSet rather than null when no collections are stored.
        return preferences.getStringSet("colourPaletteCollections",new HashSet<String>());
    }

    public boolean getEnableEcommerceDiscountCode(){
        // Defaults to true, so discount codes stay enabled unless the stored value turns them off.
        return preferences.getBoolean("enableEcommerceDiscountCode",true);
    }

    public int getImageSimilarityThreshold(){
        // Integer.parseInt throws NumberFormatException if the stored text is not a whole number.
        // When the key is missing, the default "7" parses to 7.
        return Integer.parseInt(preferences.getString("ImageSimilarityThreshold","7"));
    }

    public int getMaskingLineThreshold(){
        return Integer.parseInt(preferences.getString("MaskingLineThreshold","10"));
    }

    public String getOnboardingCollectionId(){
        return preferences.getString("onboarding_collection_id",null);
    }

    public String getOnboardingCollectionTypeId(){
        return preferences.getString("onboarding_collection_type_id",null);
    }

    public int getPointSimilarityThreshold(){
        return Integer.parseInt(preferences.getString("PointSimilarityThreshold","7"));
    }

    public int getSeedpointsThreshold(){
        return Integer.parseInt(preferences.getString("SeedpointsThreshold","10"));
    }

    public String getSolidusCountryCode(){
        return preferences.getString("solidusCountryCode",null);
    }

    public String getStoreFilterMode(){
        // "match-any" is returned when no filter mode is stored.
        return preferences.getString("storeFilterMode","match-any");
    }

    public boolean getStoreFinderDistanceInMiles(){
        // False by default, so distances are not in miles unless the setting says so.
        return preferences.getBoolean("storeFinderDistanceInMiles",false);
    }

    public boolean getColourScannerEnabled(){
        return preferences.getBoolean("colourScannerEnabled", false);
    }

}
