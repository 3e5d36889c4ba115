/*
 * Holds the style that UIPropertyParser.parseButtonProperty reads from the "purposeDetails"
 * section. Each text and link property is rebuilt from its own sub-object, so each is non-null
 * even when that sub-object is missing. The four colour strings are read from the section itself
 * and may be null.
 */
package com.lansano.otpublishers.headless.UI.UIProperty;

/**
 * Style of a purpose's detail rows: texts, toggles, links and dividers.
 */
public class UIProperties {

    /**
     * Initialised to empty objects so that a UIProperties built directly, not through the parser,
     * can still be read through chained getters.
     */
    public TextProperty groupNameProperty = new TextProperty();
    public TextProperty groupDescriptionProperty = new TextProperty();
    public TextProperty consentTitleProperty = new TextProperty();
    public TextProperty legitInterestTitleProperty = new TextProperty();
    public TextProperty alwaysActiveProperty = new TextProperty();
    public LinkProperty vendorListLinkProperty = new LinkProperty();
    public LinkProperty fullLegalTextLinkProperty = new LinkProperty();
    public LinkProperty sdkListLinkProperty = new LinkProperty();
    /**
     * Colours stay as raw JSON text; an absent key or a JSON null gives null, never the text
     * "null".
     */
    public String toggleThumbColorOn;
    public String toggleThumbColorOff;
    public String toggleTrackColor;
    public String dividerColor;

    public TextProperty getGroupNameProperty() {
        return groupNameProperty;
    }

    public TextProperty getGroupDescriptionProperty() {
        return groupDescriptionProperty;
    }

    public TextProperty getConsentTitleProperty() {
        return consentTitleProperty;
    }

    public TextProperty getLegitInterestTitleProperty() {
        return legitInterestTitleProperty;
    }

    public TextProperty getAlwaysActiveProperty() {
        return alwaysActiveProperty;
    }

    public LinkProperty getVendorListLinkProperty() {
        return vendorListLinkProperty;
    }

    public LinkProperty getFullLegalTextLinkProperty() {
        return fullLegalTextLinkProperty;
    }

    public LinkProperty getSdkListLinkProperty() {
        return sdkListLinkProperty;
    }

    public String getToggleThumbColorOn() {
        return toggleThumbColorOn;
    }

    public String getToggleThumbColorOff() {
        return toggleThumbColorOff;
    }

    public String getToggleTrackColor() {
        return toggleTrackColor;
    }

    public String getDividerColor() {
        return dividerColor;
    }
}
