/*
 * Holds the style that UIPropertyParser.parseTextProperty reads from the "sdkList" section.
 * Colours and sizes stay as the raw JSON text and are null where the key is absent.
 * PurposeListAdapter uses the text property for its filter rows.
 */
package com.lansano.otpublishers.headless.UI.UIProperty;

/**
 * Style of the SDK list and its purpose filter.
 */
public class GroupUIProperty {

    public String backgroundColor;
    public String backButtonColor;
    public String filterIconColor;
    public String dividerColor;
    /**
     * The parser writes this object's fields in place instead of replacing it, so it must start
     * non-null.
     */
    public SearchBarProperty searchBarProperty = new SearchBarProperty();
    public TextProperty nameProperty = new TextProperty();
    public TextProperty descriptionProperty = new TextProperty();
    /**
     * When its colour is non-empty, it overrides the default text colour of each SDK filter row,
     * and only then is its font applied.
     */
    public TextProperty textProperty = new TextProperty();
    public ButtonProperties buttonProperty = new ButtonProperties();

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackButtonColor() {
        return backButtonColor;
    }

    public String getFilterIconColor() {
        return filterIconColor;
    }

    public String getDividerColor() {
        return dividerColor;
    }

    public SearchBarProperty getSearchBarProperty() {
        return searchBarProperty;
    }

    public TextProperty getNameProperty() {
        return nameProperty;
    }

    public TextProperty getDescriptionProperty() {
        return descriptionProperty;
    }

    public TextProperty getTextProperty() {
        return textProperty;
    }

    public ButtonProperties getButtonProperty() {
        return buttonProperty;
    }
}
