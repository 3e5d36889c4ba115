/*
 * Loads one flat JSON object of market configuration into a private preferences store named
 * "norsazo_configurations", storing each value under the same key it has in the JSON. The
 * DataMigrator base supplies the text: with no file name it reads the bundled asset, and with a
 * name it reads the downloaded copy in the market data folder. processUpdateDataTask chooses
 * between those sources from the received file list and the syncAll flag, then calls
 * processDataTask. Parsing and writing run synchronously inside processDataTask, and the returned
 * Observable only carries the outcome.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.persistance.SharedPreferenceManager;

import io.reactivex.Observable;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigurationDataMigrator extends DataMigrator {

    /**
     * Holds the instance that getInstance creates on first use; being public and static, whatever
     * is assigned here is what every later caller receives.
     */
    public static ConfigurationDataMigrator configurationDataMigrator;
    /**
     * clearData empties this whole store, not only the keys written in processDataTask.
     */
    public SharedPreferenceManager sharedPreferenceManager;

    /**
     * The prefix is set before any read, so getJsonString resolves the bundled file
     * "default/configuration." + MARKET_CODE + "-" + language + ".json".
     */
    public ConfigurationDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "configuration";
        sharedPreferenceManager =
                new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE);
    }

    /**
     * The first call's context builds the instance; later calls ignore their argument and return
     * the same object.
     */
    public static ConfigurationDataMigrator getInstance(Context context) {
        if (configurationDataMigrator == null) {
            configurationDataMigrator = new ConfigurationDataMigrator(context);
        }
        return configurationDataMigrator;
    }

    public void clearData() {
        sharedPreferenceManager.clear();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean isUpdate, String... fileDate) {
        // When fileDate is empty the bundled asset is read; otherwise only fileDate[0] is used, as
        // a name inside the market data folder.
        String jsonString = getJsonString(fileNamePrefix, fileDate);
        String facebookUrl, youtubeUrl, pinterestUrl, lineUrl, twitterUrl, weiboUrl, instagramUrl, wechatUrl;
        try {
            // Parsing comes before clearData, so text that cannot be parsed as a JSON object
            // returns false and leaves the previous values untouched.
            JSONObject obj = new JSONObject(jsonString);
            // On an update the whole store is emptied first; in either case every listed key is
            // then rewritten, with null or false where the file lacks it.
            if (isUpdate) {
                clearData();
            }
            // Missing string keys come back from getString as null and are passed on as null; a
            // JSONException from any getter below jumps to the catch with the earlier keys already
            // written.
            facebookUrl = getString(obj, "facebookUrl");
            instagramUrl = getString(obj, "instagramUrl");
            twitterUrl = getString(obj, "twitterId");
            youtubeUrl = getString(obj, "youtubeUrl");
            pinterestUrl = getString(obj, "pinterestUrl");
            lineUrl = getString(obj, "lineUrl");
            wechatUrl = getString(obj, "weChatUrl");
            weiboUrl = getString(obj, "weiboUrl");
            sharedPreferenceManager.setString("facebookUrl", facebookUrl);
            sharedPreferenceManager.setString("instagramUrl", instagramUrl);
            sharedPreferenceManager.setString("twitterId", twitterUrl);
            sharedPreferenceManager.setString("youtubeUrl", youtubeUrl);
            sharedPreferenceManager.setString("pinterestUrl", pinterestUrl);
            sharedPreferenceManager.setString("lineUrl", lineUrl);
            sharedPreferenceManager.setString("weChatUrl", wechatUrl);
            sharedPreferenceManager.setString("weiboUrl", weiboUrl);
            sharedPreferenceManager.setString("storeFinderURL", getString(obj, "storeFinderURL"));
            sharedPreferenceManager.setString("eComDomainURL", getString(obj, "eComDomainURL"));
            sharedPreferenceManager.setString("eComAPIServiceKey", getString(obj, "eComAPIServiceKey"));
            sharedPreferenceManager.setString("privacyPolicyURL", getString(obj, "privacyPolicyURL"));
            sharedPreferenceManager.setString("mainmenu_CookiesSettings", getString(obj, "mainmenu_CookiesSettings"));
            sharedPreferenceManager.setString("foreseeUrl", getString(obj, "foreseeUrl"));
            sharedPreferenceManager.setString("akzo_project_visit_us_url", getString(obj, "akzo_project_visit_us_url"));
            sharedPreferenceManager.setString("buy_now", getString(obj, "buy_now"));
            sharedPreferenceManager.setString("find_painter", getString(obj, "find_painter"));
            sharedPreferenceManager.setString("brandEmail", getString(obj, "brandEmail"));
            sharedPreferenceManager.setString("affHatchID", getString(obj, "affHatchID"));
            sharedPreferenceManager.setString("brandWebsite", getString(obj, "brandWebsite"));
            sharedPreferenceManager.setString("bannerColour", getString(obj, "bannerColour"));
            sharedPreferenceManager.setString("bannerLinkedCollection", getString(obj, "bannerLinkedCollection"));
            sharedPreferenceManager.setString("brandPhone", getString(obj, "brandPhone"));
            // Missing boolean keys default to false through getBoolean; a present value that
            // cannot be read as a boolean throws and ends the import with false.
            sharedPreferenceManager.setBoolean("bannerEnabled", getBoolean(obj, "bannerEnabled"));
            sharedPreferenceManager.setBoolean("showPageNumber", getBoolean(obj, "showPageNumber"));
            sharedPreferenceManager.setBoolean("ecommerceSupported", getBoolean(obj, "ecommerceSupported"));
            sharedPreferenceManager.setBoolean("buyOnlineEnabled", getBoolean(obj, "buyOnlineEnabled"));
            sharedPreferenceManager.setBoolean("buyOnlineShowPrice", getBoolean(obj, "buyOnlineShowPrice"));
            sharedPreferenceManager.setBoolean("productSectionEnabled", getBoolean(obj, "productSectionEnabled"));
            sharedPreferenceManager.setBoolean("readyMixFilterEnabled", getBoolean(obj, "readyMixFilterEnabled"));
            sharedPreferenceManager.setBoolean("videoSectionEnabled", getBoolean(obj, "videoSectionEnabled"));
            sharedPreferenceManager.setBoolean("help_HowtovideoEnabled", getBoolean(obj, "help_HowtovideoEnabled"));
            sharedPreferenceManager.setBoolean("visualizerSwitchActivated", getBoolean(obj, "visualizerSwitchActivated"));
            sharedPreferenceManager.setBoolean("checkoutAddrLine2Required", getBoolean(obj, "checkoutAddrLine2Required"));
            // optBoolean does not throw: a missing or non-boolean value becomes false instead of
            // aborting the rest of the import.
            sharedPreferenceManager.setBoolean("enableDarkWallColoring", obj.optBoolean("enableDarkWallColoring", false));
            // The four threshold values are stored as the strings getString returns; no numeric
            // parsing happens here.
            sharedPreferenceManager.setString("ImageSimilarityThreshold", getString(obj, "ImageSimilarityThreshold"));
            sharedPreferenceManager.setString("PointSimilarityThreshold", getString(obj, "PointSimilarityThreshold"));
            sharedPreferenceManager.setString("SeedpointsThreshold", getString(obj, "SeedpointsThreshold"));
            sharedPreferenceManager.setString("MaskingLineThreshold", getString(obj, "MaskingLineThreshold"));
            sharedPreferenceManager.setBoolean("enableCollectionsFilter", getBoolean(obj, "enableCollectionsFilter"));
            sharedPreferenceManager.setBoolean("scrapbookSupported", getBoolean(obj, "scrapbookSupported"));
            sharedPreferenceManager.setBoolean("ingestionGoogleGeocodingEnabled", getBoolean(obj, "ingestionGoogleGeocodingEnabled"));
            sharedPreferenceManager.setBoolean("newsletterEnabled", getBoolean(obj, "newsletterEnabled"));
            sharedPreferenceManager.setBoolean("ingestionSMV2Enabled", getBoolean(obj, "ingestionSMV2Enabled"));
            sharedPreferenceManager.setBoolean("storeLocatorEnabled", getBoolean(obj, "storeLocatorEnabled"));
            sharedPreferenceManager.setString("solidusBaseUrl", getString(obj, "solidusBaseUrl"));
            sharedPreferenceManager.setString("marketDataUrl", getString(obj, "marketDataUrl"));
            sharedPreferenceManager.setString("hatchUrl", getString(obj, "hatchUrl"));
            sharedPreferenceManager.setString("onboarding_collection_id", getString(obj, "onboarding_collection_id"));
            sharedPreferenceManager.setString("onboarding_collection_type_id", getString(obj, "onboarding_collection_type_id"));
            sharedPreferenceManager.setString("solidusCountryCode", getString(obj, "solidusCountryCode"));
            sharedPreferenceManager.setBoolean("facebookEnabled", getBoolean(obj, "facebookEnabled"));
            sharedPreferenceManager.setBoolean("oneTrustEnabled", getBoolean(obj, "oneTrustEnabled"));
            sharedPreferenceManager.setBoolean("dorderiaEnabled", getBoolean(obj, "dorderiaEnabled"));
            sharedPreferenceManager.setBoolean("storeFinderDistanceInMiles", obj.optBoolean("storeFinderDistanceInMiles", false));
            sharedPreferenceManager.setString("adyenProdKey", getString(obj, "adyenProdKey"));
            sharedPreferenceManager.setBoolean("colourScannerEnabled", getBoolean(obj, "colourScannerEnabled"));
            // Unlike the other flags, a missing discount-code flag defaults to true.
            sharedPreferenceManager.setBoolean("enableEcommerceDiscountCode", obj.has("enableEcommerceDiscountCode") ? obj.getBoolean("enableEcommerceDiscountCode") : true);
            // Stored as a set, so duplicate array entries collapse into one and the array order is
            // not kept.
            sharedPreferenceManager.setStringSet("nixCollections", getNixCollectionsSet(obj));
            // A missing filter mode falls back to "match-any"; a present value is read with
            // getString.
            sharedPreferenceManager.setString("storeFilterMode", obj.has("storeFilterMode") ? obj.getString("storeFilterMode") : "match-any");
            sharedPreferenceManager.setBoolean("feedbackEnabled", getBoolean(obj, "feedbackEnabled"));
            sharedPreferenceManager.setString("feedbackAppID", getString(obj, "feedbackAppID"));
            sharedPreferenceManager.setBoolean("resetCampaigns", getBoolean(obj, "resetCampaigns"));
            // Built the same way as nixCollections, from the "colourPaletteCollections" array.
            sharedPreferenceManager.setStringSet("colourPaletteCollections", getColorPalleteCollections(obj));
        } catch (JSONException e) {
            // Any JSONException from parsing or from a strict getter lands here; the store keeps
            // whatever was cleared and written before the failure.
            return Observable.just(false);
        }
        // Success is reported only after every write, as an Observable that emits true at once.
        return Observable.just(true);
    }

    /**
     * Returns null for an absent key instead of letting JSONObject.getString throw for it.
     */
    private String getString(JSONObject obj, String key) throws JSONException {
        if (obj.has(key)) {
            return obj.getString(key);
        } else return null;
    }

    /**
     * An absent key gives false; for a present key JSONObject.getBoolean accepts JSON booleans and
     * the strings "true" or "false" and throws JSONException otherwise.
     */
    private boolean getBoolean(JSONObject obj, String key) throws JSONException {
        if (obj.has(key)) {
            return obj.getBoolean(key);
        } else return false;
    }

    /**
     * Collects the "nixCollections" array as strings into a HashSet; an absent key gives an empty
     * set.
     */
    private Set<String> getNixCollectionsSet(JSONObject obj) {
        JSONArray nixCollectionsArray;
        Set<String> nixCollections = new HashSet<>();
        try {
            if (obj.has("nixCollections")) {
                nixCollectionsArray = obj.getJSONArray("nixCollections");
                if (nixCollectionsArray != null) {
                    for (int j = 0; j < nixCollectionsArray.length(); j++) {
                        nixCollections.add(nixCollectionsArray.getString(j));
                    }
                }
            }
            return nixCollections;
        } catch (JSONException e) {
        }

        // Reached when the key holds something other than an array or an element cannot be read;
        // the exception is swallowed and the entries added before the failure are returned,
        // possibly none.
        return nixCollections;
    }

    /**
     * Same handling as getNixCollectionsSet, applied to the "colourPaletteCollections" array.
     */
    private Set<String> getColorPalleteCollections(JSONObject obj) {
        JSONArray colorPalleteCollectionArray;
        Set<String> colorPalleteCollection = new HashSet<>();
        try {
            if (obj.has("colourPaletteCollections")) {
                colorPalleteCollectionArray = obj.getJSONArray("colourPaletteCollections");
                if (colorPalleteCollectionArray != null) {
                    for (int j = 0; j < colorPalleteCollectionArray.length(); j++) {
                        colorPalleteCollection.add(colorPalleteCollectionArray.getString(j));
                    }
                }
            }
            return colorPalleteCollection;
        } catch (JSONException e) {
        }

        return colorPalleteCollection;
    }

    /**
     * Example with language "en": if dataFileNames holds "configuration." + MARKET_CODE +
     * "-en.json", that downloaded file replaces every stored value. If it does not and syncAll is
     * false, the bundled asset is written over the store without clearing. If syncAll is true and
     * nothing matches, no file is read and true is emitted.
     */
    public Observable<Boolean> processUpdateDataTask(List<String> dataFileNames, boolean syncAll) {
        // The name must match a list entry exactly, including case and the .json suffix, because
        // contains compares with equals.
        String updateFileName = fileNamePrefix + "." + MARKET_CODE + "-" + getLanguage() + FILE_TYPE;
        if (dataFileNames.contains(updateFileName)) {
            return processDataTask(true, updateFileName);
        } else if (syncAll == false) {
            return processDataTask(false);
        }
        return Observable.just(true); //if no update file exists, don't change data
    }
}
