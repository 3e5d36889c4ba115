/*
 * Plain data holder for per-domain settings: several boolean switches, String values, nested
 * IabData and ConsentIntegration objects, and a list of RuleSet entries. Accessors only read or
 * write the public fields, and the boolean getters here use the is prefix, unlike those in
 * CommonData.
 */
package com.norsazo.model.ontrust;

import java.util.ArrayList;

public class Domain {

    public boolean CookieSPAEnabled;
    public String GeolocationUrl;
    public IabData IabData;
    public boolean MobileSDK;
    /**
     * Stored as a String, so any JSON it holds stays unparsed text here.
     */
    public String OptanonDataJSON;
    /**
     * The field name adds Object to its type name, so under name-based mapping it binds only to a
     * key spelled ConsentIntegrationObject.
     */
    public ConsentIntegration ConsentIntegrationObject;
    /**
     * The list starts empty, so getRuleSet does not return null unless setRuleSet(null) is called.
     * The getter returns this same list, so adding to the result changes the Domain itself.
     */
    public ArrayList<RuleSet> RuleSet =
            new ArrayList<RuleSet>();
    public String ScriptType;
    public boolean SkipGeolocation;
    public boolean UseSDKRefactor;
    public boolean UseV2;
    public String Version;

    public boolean isCookieSPAEnabled() {
        return CookieSPAEnabled;
    }

    public String getGeolocationUrl() {
        return GeolocationUrl;
    }

    public IabData getIabData() {
        return IabData;
    }

    public boolean isMobileSDK() {
        return MobileSDK;
    }

    public String getOptanonDataJSON() {
        return OptanonDataJSON;
    }

    public ConsentIntegration getConsentIntegrationObject() {
        return ConsentIntegrationObject;
    }

    public ArrayList<RuleSet> getRuleSet() {
        return RuleSet;
    }

    public String getScriptType() {
        return ScriptType;
    }

    public boolean isSkipGeolocation() {
        return SkipGeolocation;
    }

    public boolean isUseSDKRefactor() {
        return UseSDKRefactor;
    }

    public boolean isUseV2() {
        return UseV2;
    }

    public String getVersion() {
        return Version;
    }

    public void setCookieSPAEnabled(boolean value) {
        this.CookieSPAEnabled = value;
    }

    public void setGeolocationUrl(String value) {
        this.GeolocationUrl = value;
    }

    public void setIabData(IabData value) {
        this.IabData = value;
    }

    public void setMobileSDK(boolean value) {
        this.MobileSDK = value;
    }

    public void setOptanonDataJSON(String value) {
        this.OptanonDataJSON = value;
    }

    public void setConsentIntegrationObject(ConsentIntegration value) {
        this.ConsentIntegrationObject = value;
    }

    /**
     * This setter replaces the list reference outright: the old list is dropped, and the caller's
     * list is shared rather than copied.
     */
    public void setRuleSet(ArrayList<RuleSet> value) {
        this.RuleSet = value;
    }

    public void setScriptType(String value) {
        this.ScriptType = value;
    }

    public void setSkipGeolocation(boolean value) {
        this.SkipGeolocation = value;
    }

    public void setUseSDKRefactor(boolean value) {
        this.UseSDKRefactor = value;
    }

    public void setUseV2(boolean value) {
        this.UseV2 = value;
    }

    public void setVersion(String value) {
        this.Version = value;
    }
}
