package com.lansano.otpublishers.headless.UI.UIProperty;

import android.content.Context;

import org.json.JSONException;

/**
 * Gives one entry point for reading UI configuration by forwarding each call to a UIPropertyParser
 * built from the given context. Nothing is cached here, and any JSONException from the parser
 * passes on to the caller.
 */
public class UIPropertyReader {

    public UIPropertyParser parser;

    /**
     * The constructor can already throw JSONException while the parser is built.
     */
    public UIPropertyReader(Context context) throws JSONException {
        parser = new UIPropertyParser(context);
    }

    /**
     * Returns the preference center as a UIPropertySet, unlike getPreferenceCenterProperty, which
     * returns the PreferenceCenterProperty holder.
     */
    public UIPropertySet read() throws JSONException {
        return parser.parsePreferenceCenter();
    }

    public OTBannerProperty getBannerProperty() throws JSONException {
        return parser.parseBannerProperty();
    }

    public UIProperties getButtonProperty() throws JSONException {
        return parser.parseButtonProperty();
    }

    public LinkProperty getLinkProperty() throws JSONException {
        return parser.parseLinkProperty();
    }

    public GroupUIProperty getTextProperty() throws JSONException {
        return parser.parseTextProperty();
    }

    public PreferenceCenterProperty getPreferenceCenterProperty() throws JSONException {
        return parser.parsePreferenceCenterProperty();
    }

    public FilterProperties getVendorListProperty() throws JSONException {
        return parser.parseVendorListProperty();
    }
}
