/*
 * Loads the SDK data once in the constructor and keeps only its UIProperties object, falling back
 * to an empty object so that every parse method can look up sections without null checks. Each
 * public parse method looks up one section, returns null if it is missing, and otherwise fills a
 * new style object through the private helpers value, font, text, button and link. The helpers
 * accept a null JSON object and then leave every field null, so a present section with missing
 * sub-objects still yields non-null nested properties. Nothing is cached: each call builds fresh
 * objects from the same stored JSON, so the calls may come in any order.
 */
package com.lansano.otpublishers.headless.UI.UIProperty;

import android.content.Context;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the optional "UIProperties" object of the downloaded consent data. Each section gives one
 * screen's style; a parse method gives null when its section is absent, and the screen then
 * keeps the colours of the preference centre data.
 */
public class UIPropertyParser {

    /**
     * Never null after construction. It holds the UIProperties object, or an empty object when the
     * data is empty or has no such object.
     */
    public final JSONObject properties;

    /**
     * A malformed, non-empty data string makes the JSONObject constructor throw, and that
     * JSONException propagates to the caller.
     */
    public UIPropertyParser(Context context) throws JSONException {
        String data = new OTPublishersHeadlessSDK(context).getOTSDKData();
        // optJSONObject also gives null when UIProperties exists but is not an object, for example
        // a string; the next line turns that case into an empty object.
        JSONObject all = data.isEmpty() ? null : new JSONObject(data).optJSONObject("UIProperties");
        properties = all != null ? all : new JSONObject();
    }

    /**
     * isNull is true both for an absent key and for an explicit JSON null, so neither yields the
     * text "null". Other values are turned into text, so a JSON number 14 gives "14".
     */
    private static String value(JSONObject json, String key) {
        return json == null || json.isNull(key) ? null : json.optString(key, null);
    }

    /**
     * Accepts a null object and then returns a FontProperties whose three fields are null, so
     * callers always get an object back.
     */
    private static FontProperties font(JSONObject json) {
        FontProperties font = new FontProperties();
        font.fontName = value(json, "fontName");
        font.fontTextStyle = value(json, "fontTextStyle");
        font.fontSize = value(json, "fontSize");
        return font;
    }

    /**
     * The font is read from the nested "font" object. With a null input, the text fields and the
     * font's fields are null, but neither object itself is null.
     */
    private static TextProperty text(JSONObject json) {
        TextProperty text = new TextProperty();
        text.textColor = value(json, "textColor");
        text.textAlignment = value(json, "textAlignment");
        text.fontProperty = font(json == null ? null : json.optJSONObject("font"));
        return text;
    }

    /**
     * Same null handling as text(): a missing button object yields a ButtonProperties with null
     * colours and sizes and an empty font.
     */
    private static ButtonProperties button(JSONObject json) {
        ButtonProperties button = new ButtonProperties();
        button.textColor = value(json, "textColor");
        button.backgroundColor = value(json, "backgroundColor");
        button.borderWidth = value(json, "borderWidth");
        button.borderColor = value(json, "borderColor");
        button.cornerRadius = value(json, "cornerRadius");
        button.fontProperty = font(json == null ? null : json.optJSONObject("font"));
        return button;
    }

    /**
     * The link's text style comes from the textColor, textAlignment and font keys directly inside
     * the link object.
     */
    private static LinkProperty link(JSONObject json) {
        LinkProperty link = new LinkProperty();
        link.setLinkTextProperty(text(json));
        return link;
    }

    /**
     * Requires a non-null json; every caller passes either properties or a section already checked
     * for null. A key holding a non-object gives null.
     */
    private static JSONObject child(JSONObject json, String key) {
        return json.optJSONObject(key);
    }

    /**
     * Returns null when there is no "banner" section. Otherwise each sub-object, even a missing
     * one, becomes a non-null property through the helpers.
     */
    public OTBannerProperty parseBannerProperty() {
        JSONObject json = child(properties, "banner");
        if (json == null) {
            return null;
        }
        OTBannerProperty banner = new OTBannerProperty();
        banner.setBackgroundColor(value(json, "backgroundColor"));
        banner.setCloseButtonColor(value(json, "closeButtonColor"));
        banner.setSummaryTitleTextProperty(text(child(json, "title")));
        banner.setSummaryTitleDescriptionTextProperty(text(child(json, "description")));
        banner.setAcceptAllButtonProperty(button(child(json, "acceptAllButton")));
        banner.setRejectAllButtonProperty(button(child(json, "rejectAllButton")));
        banner.setShowPreferencesButtonProperty(button(child(json, "showPreferencesButton")));
        banner.setPolicyLinkProperty(link(child(json, "policyLink")));
        banner.setVendorListLinkProperty(link(child(json, "vendorListLink")));
        return banner;
    }

    /**
     * Reads the "purposeDetails" section into a UIProperties and returns null when that section is
     * absent.
     */
    public UIProperties parseButtonProperty() {
        JSONObject json = child(properties, "purposeDetails");
        if (json == null) {
            return null;
        }
        UIProperties details = new UIProperties();
        details.groupNameProperty = text(child(json, "groupName"));
        details.groupDescriptionProperty = text(child(json, "groupDescription"));
        details.consentTitleProperty = text(child(json, "consentTitle"));
        details.legitInterestTitleProperty = text(child(json, "legitInterestTitle"));
        details.alwaysActiveProperty = text(child(json, "alwaysActive"));
        details.vendorListLinkProperty = link(child(json, "vendorListLink"));
        details.fullLegalTextLinkProperty = link(child(json, "fullLegalTextLink"));
        details.sdkListLinkProperty = link(child(json, "sdkListLink"));
        details.toggleThumbColorOn = value(json, "toggleThumbColorOn");
        details.toggleThumbColorOff = value(json, "toggleThumbColorOff");
        details.toggleTrackColor = value(json, "toggleTrackColor");
        details.dividerColor = value(json, "dividerColor");
        return details;
    }

    /**
     * Reads the top-level "link" section. Unlike the other sections, its keys sit directly in the
     * section, not in a sub-object.
     */
    public LinkProperty parseLinkProperty() {
        JSONObject json = child(properties, "link");
        return json == null ? null : link(json);
    }

    /**
     * Reads the "sdkList" section. The search bar fields are set on the GroupUIProperty's existing
     * SearchBarProperty, and value() accepts a null search object, so a missing searchBar leaves
     * them all null.
     */
    public GroupUIProperty parseTextProperty() {
        JSONObject json = child(properties, "sdkList");
        if (json == null) {
            return null;
        }
        GroupUIProperty list = new GroupUIProperty();
        list.backgroundColor = value(json, "backgroundColor");
        list.backButtonColor = value(json, "backButtonColor");
        list.filterIconColor = value(json, "filterIconColor");
        list.dividerColor = value(json, "dividerColor");
        JSONObject search = child(json, "searchBar");
        list.searchBarProperty.textColor = value(search, "textColor");
        list.searchBarProperty.hintTextColor = value(search, "hintTextColor");
        list.searchBarProperty.searchIconColor = value(search, "searchIconColor");
        list.searchBarProperty.closeIconColor = value(search, "closeIconColor");
        list.searchBarProperty.borderWidth = value(search, "borderWidth");
        list.searchBarProperty.borderColor = value(search, "borderColor");
        list.searchBarProperty.cornerRadius = value(search, "cornerRadius");
        list.searchBarProperty.backgroundColor = value(search, "backgroundColor");
        list.nameProperty = text(child(json, "name"));
        list.descriptionProperty = text(child(json, "description"));
        list.textProperty = text(child(json, "text"));
        list.buttonProperty = button(child(json, "button"));
        return list;
    }

    /**
     * Reads the "vendorDetails" section. The three button sub-objects go through text(), so only
     * their textColor, textAlignment and font are read.
     */
    public PreferenceCenterProperty parsePreferenceCenterProperty() {
        JSONObject json = child(properties, "vendorDetails");
        if (json == null) {
            return null;
        }
        PreferenceCenterProperty details = new PreferenceCenterProperty();
        details.setTitleText(value(json, "titleText"));
        details.setBackgroundColor(value(json, "backgroundColor"));
        details.setButtonColor(value(json, "buttonColor"));
        details.setConfirmButtonColor(value(json, "confirmButtonColor"));
        details.setCloseButtonColor(value(json, "closeButtonColor"));
        details.setTitleProperty(text(child(json, "title")));
        details.setDescriptionProperty(text(child(json, "description")));
        details.setConfirmButtonProperty(text(child(json, "confirmButton")));
        details.setAllowAllButtonProperty(text(child(json, "allowAllButton")));
        details.setRejectAllButtonProperty(text(child(json, "rejectAllButton")));
        details.setPolicyLinkProperty(link(child(json, "policyLink")));
        return details;
    }

    /**
     * Reads the "vendorListFilter" section, whose header and button sub-objects give the header
     * text style and the button style.
     */
    public FilterProperties parseVendorListProperty() {
        JSONObject json = child(properties, "vendorListFilter");
        if (json == null) {
            return null;
        }
        FilterProperties filter = new FilterProperties();
        filter.backgroundColor = value(json, "backgroundColor");
        filter.headerTextProperty = text(child(json, "header"));
        filter.buttonProperty = button(child(json, "button"));
        return filter;
    }

    /**
     * Reads the "preferenceCenter" section into a new UIPropertySet on each call.
     */
    public UIPropertySet parsePreferenceCenter() {
        JSONObject json = child(properties, "preferenceCenter");
        if (json == null) {
            return null;
        }
        UIPropertySet set = new UIPropertySet();
        set.backgroundColor = value(json, "backgroundColor");
        set.closeButtonColor = value(json, "closeButtonColor");
        set.backButtonColor = value(json, "backButtonColor");
        // optBoolean gives false when showLogo is absent or cannot be read as a boolean, so the
        // flag defaults to false unless the data sets it.
        set.showLogo = json.optBoolean("showLogo");
        set.mainTextProperty = text(child(json, "mainText"));
        set.mainInfoTextProperty = text(child(json, "mainInfoText"));
        set.vendorsLinkProperty = link(child(json, "vendorsLink"));
        set.aboutLinkProperty = link(child(json, "aboutLink"));
        set.allowAllButtonProperty = button(child(json, "allowAllButton"));
        set.confirmButtonProperty = button(child(json, "confirmButton"));
        set.rejectAllButtonProperty = button(child(json, "rejectAllButton"));
        return set;
    }
}
