package com.lansano.otpublishers.headless.UI.UIProperty;

/**
 * Holds preference-center styling: text styles for the title, description and three buttons, one
 * policy link, and separate colour strings for the background, the buttons, confirm and close.
 */
public class PreferenceCenterProperty {

    /**
     * The nested properties start as empty instances, so callers get non-null objects before
     * anything is set.
     */
    public TextProperty titleProperty = new TextProperty();
    public TextProperty descriptionProperty = new TextProperty();
    /**
     * The confirm, allow-all and reject-all buttons are styled as TextProperty. Their colours come
     * from the separate buttonColor and confirmButtonColor strings.
     */
    public TextProperty confirmButtonProperty = new TextProperty();
    public TextProperty allowAllButtonProperty = new TextProperty();
    public TextProperty rejectAllButtonProperty = new TextProperty();
    public LinkProperty policyLinkProperty = new LinkProperty();
    /**
     * Plain title text, kept apart from titleProperty, which holds the title's styling.
     */
    public String titleText;
    public String backgroundColor;
    /**
     * The colour string for the buttons other than confirm, which has its own confirmButtonColor.
     */
    public String buttonColor;
    public String confirmButtonColor;
    /**
     * The colour strings are null until set, since they have no default.
     */
    public String closeButtonColor;

    public String getCloseButtonColor() {
        return closeButtonColor;
    }

    public void setPolicyLinkProperty(LinkProperty policyLinkProperty) {
        this.policyLinkProperty = policyLinkProperty;
    }

    public void setAllowAllButtonProperty(TextProperty allowAllButtonProperty) {
        this.allowAllButtonProperty = allowAllButtonProperty;
    }

    public void setCloseButtonColor(String closeButtonColor) {
        this.closeButtonColor = closeButtonColor;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setConfirmButtonProperty(TextProperty confirmButtonProperty) {
        this.confirmButtonProperty = confirmButtonProperty;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public TextProperty getAllowAllButtonProperty() {
        return allowAllButtonProperty;
    }

    public void setDescriptionProperty(TextProperty descriptionProperty) {
        this.descriptionProperty = descriptionProperty;
    }

    public void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
    }

    public TextProperty getConfirmButtonProperty() {
        return confirmButtonProperty;
    }

    public void setRejectAllButtonProperty(TextProperty rejectAllButtonProperty) {
        this.rejectAllButtonProperty = rejectAllButtonProperty;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public TextProperty getDescriptionProperty() {
        return descriptionProperty;
    }

    public void setTitleProperty(TextProperty titleProperty) {
        this.titleProperty = titleProperty;
    }

    public void setConfirmButtonColor(String confirmButtonColor) {
        this.confirmButtonColor = confirmButtonColor;
    }

    public TextProperty getRejectAllButtonProperty() {
        return rejectAllButtonProperty;
    }

    public LinkProperty getPolicyLinkProperty() {
        return policyLinkProperty;
    }

    public TextProperty getTitleProperty() {
        return titleProperty;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getConfirmButtonColor() {
        return confirmButtonColor;
    }
}
