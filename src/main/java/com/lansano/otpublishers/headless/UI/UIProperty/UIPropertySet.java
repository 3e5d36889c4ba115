/*
 * Holds what UIPropertyParser.parsePreferenceCenter reads from the "preferenceCenter" section.
 * When the main text colour is non-empty, GroupsAdapter uses it in place of its default row text
 * colour.
 */
package com.lansano.otpublishers.headless.UI.UIProperty;

/**
 * Style of the preference centre.
 */
public class UIPropertySet {

    public String backgroundColor;
    public String closeButtonColor;
    public String backButtonColor;
    /**
     * False when the section lacks showLogo, because the parser reads it with optBoolean. Its
     * getter is shouldShowLogo rather than a get-prefixed name.
     */
    public boolean showLogo;
    /**
     * Nested properties start as empty objects, and the parser replaces each with a non-null one,
     * so chained getters such as getMainTextProperty().getTextColor() need no null checks on the
     * nested objects.
     */
    public TextProperty mainTextProperty = new TextProperty();
    public TextProperty mainInfoTextProperty = new TextProperty();
    public LinkProperty vendorsLinkProperty = new LinkProperty();
    public LinkProperty aboutLinkProperty = new LinkProperty();
    public ButtonProperties allowAllButtonProperty = new ButtonProperties();
    public ButtonProperties confirmButtonProperty = new ButtonProperties();
    public ButtonProperties rejectAllButtonProperty = new ButtonProperties();

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getCloseButtonColor() {
        return closeButtonColor;
    }

    public String getBackButtonColor() {
        return backButtonColor;
    }

    public boolean shouldShowLogo() {
        return showLogo;
    }

    public TextProperty getMainTextProperty() {
        return mainTextProperty;
    }

    public TextProperty getMainInfoTextProperty() {
        return mainInfoTextProperty;
    }

    public LinkProperty getVendorsLinkProperty() {
        return vendorsLinkProperty;
    }

    public LinkProperty getAboutLinkProperty() {
        return aboutLinkProperty;
    }

    public ButtonProperties getAllowAllButtonProperty() {
        return allowAllButtonProperty;
    }

    public ButtonProperties getConfirmButtonProperty() {
        return confirmButtonProperty;
    }

    public ButtonProperties getRejectAllButtonProperty() {
        return rejectAllButtonProperty;
    }
}
