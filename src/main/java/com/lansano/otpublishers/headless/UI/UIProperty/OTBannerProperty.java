package com.lansano.otpublishers.headless.UI.UIProperty;

/**
 * Holds banner styling built from UI configuration: two colour strings, title and description text
 * styles, three button styles and two link styles.
 */
public class OTBannerProperty {
    /**
     * Colour value stored as a string. It is null until set, and toString then prints it as
     * 'null'.
     */
    public String backgroundColor;
    /**
     * The nested property fields start as empty instances, so the getters return a usable object
     * even before any setter runs.
     */
    public TextProperty summaryTitleTextProperty = new TextProperty();
    public TextProperty summaryTitleDescriptionTextProperty = new TextProperty();
    /**
     * Colour of the banner close button, kept apart from backgroundColor.
     */
    public String closeButtonColor;
    /**
     * The accept, reject and show-preferences buttons use ButtonProperties, unlike the preference
     * center, which styles its buttons with TextProperty.
     */
    public ButtonProperties acceptAllButtonProperty = new ButtonProperties();
    public ButtonProperties rejectAllButtonProperty = new ButtonProperties();
    public ButtonProperties showPreferencesButtonProperty = new ButtonProperties();
    /**
     * The policy and vendor-list links share the LinkProperty type, so each wraps one
     * TextProperty.
     */
    public LinkProperty policyLinkProperty = new LinkProperty();
    public LinkProperty vendorListLinkProperty = new LinkProperty();



    public ButtonProperties getAcceptAllButtonProperty() {
        return acceptAllButtonProperty;
    }

    public void setAcceptAllButtonProperty(ButtonProperties acceptAllButtonProperty) {
        this.acceptAllButtonProperty = acceptAllButtonProperty;
    }

    public void setPolicyLinkProperty(LinkProperty policyLinkProperty) {
        this.policyLinkProperty = policyLinkProperty;
    }

    public void setSummaryTitleDescriptionTextProperty(TextProperty summaryTitleDescriptionTextProperty) {
        this.summaryTitleDescriptionTextProperty = summaryTitleDescriptionTextProperty;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setRejectAllButtonProperty(ButtonProperties rejectAllButtonProperty) {
        this.rejectAllButtonProperty = rejectAllButtonProperty;
    }

    public void setVendorListLinkProperty(LinkProperty vendorListLinkProperty) {
        this.vendorListLinkProperty = vendorListLinkProperty;
    }

    public void setSummaryTitleTextProperty(TextProperty summaryTitleTextProperty) {
        this.summaryTitleTextProperty = summaryTitleTextProperty;
    }

    public void setCloseButtonColor(String closeButtonColor) {
        this.closeButtonColor = closeButtonColor;
    }

    public String getCloseButtonColor() {
        return closeButtonColor;
    }

    public void setShowPreferencesButtonProperty(ButtonProperties showPreferencesButtonProperty) {
        this.showPreferencesButtonProperty = showPreferencesButtonProperty;
    }

    public LinkProperty getPolicyLinkProperty() {
        return policyLinkProperty;
    }

    public ButtonProperties getRejectAllButtonProperty() {
        return rejectAllButtonProperty;
    }

    public ButtonProperties getShowPreferencesButtonProperty() {
        return showPreferencesButtonProperty;
    }

    public TextProperty getSummaryTitleDescriptionTextProperty() {
        return summaryTitleDescriptionTextProperty;
    }

    public TextProperty getSummaryTitleTextProperty() {
        return summaryTitleTextProperty;
    }

    public LinkProperty getVendorListLinkProperty() {
        return vendorListLinkProperty;
    }

    @Override
    public String toString() {
        return "OTBannerProperty{" +
                "backgroundColor='" + backgroundColor + '\'' +
                ", summaryTitleTextProperty=" + summaryTitleTextProperty.toString() +
                ", summaryTitleDescriptionTextProperty=" + summaryTitleDescriptionTextProperty.toString() +
                ", closeButtonColor='" + closeButtonColor + '\'' +
                ", acceptAllButtonProperty=" + acceptAllButtonProperty.toString() +
                ", rejectAllButtonProperty=" + rejectAllButtonProperty.toString() +
                ", showPreferencesButtonProperty=" + showPreferencesButtonProperty.toString() +
                ", policyLinkProperty=" + policyLinkProperty.toString() +
                ", vendorListLinkProperty=" + vendorListLinkProperty.toString() +
                '}';
    }
}
