/*
 * Holds one flat, mutable record of text values and boolean switches, together with a list of
 * Groups, a list of vendor strings and a Language reference. Every field is public, and each
 * getter or setter only returns or assigns its own field, with no check, conversion or copy.
 * Direct field access and accessor calls are therefore interchangeable and see the same value. No
 * method reads a second field or runs any logic, so no call order is required. Unset strings and
 * the Language reference stay null and unset booleans stay false; only the two lists start
 * non-null, as empty ArrayLists.
 */
package com.norsazo.model.ontrust;

import java.util.ArrayList;

/**
 * Declares no constructor, so only Java's implicit no-argument one exists, and an instance is
 * filled in afterwards, field by field or through the setters.
 */
public class DomainData {
    /**
     * The text fields are stored exactly as given: no getter replaces null with a default, and an
     * empty string stays distinct from null, so readers must handle both.
     */
    public String AboutLink;
    public String AboutText;
    public String ActiveText;
    public String AllowAllText;
    public String AlwaysActiveText;
    public String BannerCloseButtonText;
    public String BannerFeatureDescription;
    public String BannerFeatureTitle;
    public String BannerIABPartnersLink;
    public String BannerInformationDescription;
    public String BannerInformationTitle;
    /**
     * BannerPosition, like PreferenceCenterPosition, ConsentModel, AlertLayout and IabType, is
     * free text; nothing here checks it against a fixed set of values, so a misspelled value is
     * stored and returned unchanged.
     */
    public String BannerPosition;
    public String BannerPurposeDescription;
    public String BannerPurposeTitle;
    public String BannerRejectAllButtonText;
    public String BannerTitle;
    public String CategoriesText;
    public String CloseText;
    public String ConfirmText;
    public String ConsentModel;
    public String CookieListTitle;
    public String CookieSettingButtonText;
    public String CookiesText;
    public String CookiesUsedText;
    /**
     * CustomJs is only stored and returned by this class; nothing here reads, runs or inspects its
     * contents.
     */
    public String CustomJs;
    public String FooterDescriptionText;
    public String InactiveText;
    public String LifespanText;
    public String MainInfoText;
    public String MainText;
    public String PreferenceCenterConfirmText;
    public String PreferenceCenterManagePreferencesText;
    public String PreferenceCenterMoreInfoScreenReader;
    public String PreferenceCenterPosition;
    public String ThirdPartyCookieListText;
    public String VendorListText;
    /**
     * The date is kept as a String with no parsing or format check, so a malformed value is stored
     * as is, and any comparison or parsing falls to the reader.
     */
    public String LastReconsentDate;
    /**
     * A boolean placed among the texts; like every boolean field here it is false until set,
     * either through setCenterRounded or the field itself.
     */
    public boolean CenterRounded;
    public String LifespanDurationText;
    public String LifespanTypeText;
    public String cctId;
    public String AlertAllowCookiesText;
    public String AlertCloseText;
    public String AlertLayout;
    public String AlertMoreInfoText;
    public String AlertNoticeText;
    public String CookieListDescription;

    public String IabType;
    /**
     * Booleans from here on default to false. Several fields carry an Is prefix that their
     * accessors drop: field IsIabEnabled is read by isIabEnabled and written by setIabEnabled, so
     * under JavaBeans naming the property is iabEnabled.
     */
    public boolean HasScriptArchive;
    public boolean IsIabEnabled;
    public boolean ShowAlert;
    public boolean ShowAlertNotice;
    public boolean IsLifespanEnabled;
    public boolean IsConsentIntegration;
    /**
     * Center through Tab are independent booleans: no setter clears the others, so after
     * setPanel(true) and setPopup(true) both read true, and any rule that picks a single layout
     * has to live in the code that reads them.
     */
    public boolean Center;
    public boolean Flat;
    public boolean FloatingFlat;
    public boolean FloatingRounded;
    public boolean FloatingRoundedCorner;
    public boolean FloatingRoundedIcon;
    public boolean List;
    public boolean Panel;
    public boolean Popup;
    public boolean Tab;
    public boolean CookieListEnabled;
    /**
     * AcceptAllCookies and the NextPage, OnClick and Scroll accept and close switches are also
     * separate fields; setting OnClickAcceptAllCookies leaves OnClickCloseBanner as it was, so
     * each must be set on its own.
     */
    public boolean AcceptAllCookies;
    public boolean AddLinksToCookiepedia;
    public boolean BannerSettingsButtonDisplayLink;
    public boolean BannerShowRejectAllButton;
    public boolean CloseShouldAcceptAllCookies;
    public boolean HideToolbarCookieList;
    public boolean IsConsentLoggingEnabled;
    /**
     * Spelled IsDntEnable, with accessors isDntEnable and setDntEnable; Groups holds its own
     * IsDntEnabled field, and nothing in either class links the two values.
     */
    public boolean IsDntEnable;
    public boolean NextPageCloseBanner;
    public boolean OnClickCloseBanner;
    public boolean ScrollAcceptAllCookies;
    public boolean NextPageAcceptAllCookies;
    public boolean OnClickAcceptAllCookies;
    public boolean ScrollCloseBanner;
    public boolean ForceConsent;
    public boolean IsIabThirdPartyCookieEnabled;

    /**
     * Accessors for the lowercase showBannerCloseButton field declared further down; a field may
     * be used in a method body before its textual declaration, so this order has no effect.
     */
    public boolean isShowBannerCloseButton() { return showBannerCloseButton; }

    /**
     * The parameter shares the field's name, so this. is required; without it the statement would
     * assign the parameter to itself and leave the field unchanged.
     */
    public void setShowBannerCloseButton(boolean showBannerCloseButton) {
        this.showBannerCloseButton = showBannerCloseButton;
    }

    /**
     * Starts lowercase while its neighbour ShowPreferenceCenterCloseButton starts uppercase, so
     * code that reaches fields by exact name must match each casing.
     */
    public boolean showBannerCloseButton;

    /**
     * Separate from the per-group ShowSubgroupToggle field on Groups; nothing in either class
     * combines the two values.
     */
    public boolean ShowPreferenceCenterCloseButton;
    public boolean ShowSubgroupToggles;
    public boolean VendorLevelOptOut;
    public String PCFirstPartyCookieListText;
    public String PCViewCookiesText;

    /**
     * Returns the live list, not a copy, so elements a caller adds or removes change this object's
     * Groups directly.
     */
    public ArrayList<Groups> getGroups() {
        return Groups;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list by the caller show up here;
     * passing null replaces the empty default, and getGroups then returns null.
     */
    public void setGroups(ArrayList<Groups> groups) {
        Groups = groups;
    }

    /**
     * Returns the live Vendors list, so caller edits change this object, as with getGroups.
     */
    public ArrayList<String> getVendors() {
        return Vendors;
    }

    /**
     * Stores the given reference without copying; null is accepted and replaces the empty default.
     */
    public void setVendors(ArrayList<String> vendors) {
        Vendors = vendors;
    }

    /**
     * The field Groups has the same name as its element type, and Java tells them apart by
     * context. Inside the angle brackets Groups is the type, while in an expression such as Groups
     * = groups the field wins over the type. Code in this class that means the type in an
     * expression must therefore qualify it with its package. Both lists start empty, so a fresh
     * instance can be iterated or appended to at once.
     */
    public  ArrayList<Groups>  Groups = new ArrayList<Groups>();
    public ArrayList<String> Vendors = new ArrayList<String>();
    /**
     * Null until setLanguageObject or a direct assignment; getLanguageObject returns this same
     * reference.
     */
    public Language LanguageObject;

    public String getAboutLink() {
        return AboutLink;
    }

    public String getAboutText() {
        return AboutText;
    }

    public String getActiveText() {
        return ActiveText;
    }

    public String getAllowAllText() {
        return AllowAllText;
    }

    public String getAlwaysActiveText() {
        return AlwaysActiveText;
    }

    public String getBannerCloseButtonText() {
        return BannerCloseButtonText;
    }

    public String getBannerFeatureDescription() {
        return BannerFeatureDescription;
    }

    public String getBannerFeatureTitle() {
        return BannerFeatureTitle;
    }

    public String getBannerIABPartnersLink() {
        return BannerIABPartnersLink;
    }

    public String getBannerInformationDescription() {
        return BannerInformationDescription;
    }

    public String getBannerInformationTitle() {
        return BannerInformationTitle;
    }

    public String getBannerPosition() {
        return BannerPosition;
    }

    public String getBannerPurposeDescription() {
        return BannerPurposeDescription;
    }

    public String getBannerPurposeTitle() {
        return BannerPurposeTitle;
    }

    public String getBannerRejectAllButtonText() {
        return BannerRejectAllButtonText;
    }

    public String getBannerTitle() {
        return BannerTitle;
    }

    public String getCategoriesText() {
        return CategoriesText;
    }

    public String getCloseText() {
        return CloseText;
    }

    public String getConfirmText() {
        return ConfirmText;
    }

    public Language getLanguageObject() {
        return LanguageObject;
    }

    public String getConsentModel() {
        return ConsentModel;
    }

    public String getCookieListTitle() {
        return CookieListTitle;
    }

    public String getCookieSettingButtonText() {
        return CookieSettingButtonText;
    }

    public String getCookiesText() {
        return CookiesText;
    }

    public String getCookiesUsedText() {
        return CookiesUsedText;
    }

    public String getCustomJs() {
        return CustomJs;
    }

    public String getFooterDescriptionText() {
        return FooterDescriptionText;
    }

    public String getInactiveText() {
        return InactiveText;
    }

    public String getLifespanText() {
        return LifespanText;
    }

    public String getMainInfoText() {
        return MainInfoText;
    }

    public String getMainText() {
        return MainText;
    }

    public String getPreferenceCenterConfirmText() {
        return PreferenceCenterConfirmText;
    }

    public String getPreferenceCenterManagePreferencesText() {
        return PreferenceCenterManagePreferencesText;
    }

    public String getPreferenceCenterMoreInfoScreenReader() {
        return PreferenceCenterMoreInfoScreenReader;
    }

    public String getPreferenceCenterPosition() {
        return PreferenceCenterPosition;
    }

    public String getThirdPartyCookieListText() {
        return ThirdPartyCookieListText;
    }

    public String getVendorListText() {
        return VendorListText;
    }

    /**
     * The field starts lowercase, so the accessor pair getCctId and setCctId maps to it directly,
     * giving the JavaBeans property cctId.
     */
    public String getCctId() {
        return cctId;
    }

    /**
     * Boolean getters from here only return their field; because a boolean cannot be null, an
     * unset flag reads false and cannot be told apart from one set to false.
     */
    public boolean isAcceptAllCookies() {
        return AcceptAllCookies;
    }

    public boolean isAddLinksToCookiepedia() {
        return AddLinksToCookiepedia;
    }

    public boolean isBannerSettingsButtonDisplayLink() {
        return BannerSettingsButtonDisplayLink;
    }

    public boolean isBannerShowRejectAllButton() {
        return BannerShowRejectAllButton;
    }

    public boolean isCenter() {
        return Center;
    }

    public boolean isCenterRounded() {
        return CenterRounded;
    }

    public boolean isCloseShouldAcceptAllCookies() {
        return CloseShouldAcceptAllCookies;
    }

    public boolean isConsentIntegration() {
        return IsConsentIntegration;
    }

    public boolean isConsentLoggingEnabled() {
        return IsConsentLoggingEnabled;
    }

    public boolean isCookieListEnabled() {
        return CookieListEnabled;
    }

    public boolean isDntEnable() {
        return IsDntEnable;
    }

    public boolean isFlat() {
        return Flat;
    }

    public boolean isFloatingFlat() {
        return FloatingFlat;
    }

    public boolean isFloatingRounded() {
        return FloatingRounded;
    }

    public boolean isFloatingRoundedCorner() {
        return FloatingRoundedCorner;
    }

    public boolean isFloatingRoundedIcon() {
        return FloatingRoundedIcon;
    }

    public boolean isForceConsent() {
        return ForceConsent;
    }

    /**
     * Keeps the Has word in its name, so the JavaBeans property is hasScriptArchive, whereas
     * Is-prefixed fields such as IsIabEnabled lose the prefix in their accessors.
     */
    public boolean isHasScriptArchive() {
        return HasScriptArchive;
    }

    public boolean isHideToolbarCookieList() {
        return HideToolbarCookieList;
    }

    public boolean isIabEnabled() {
        return IsIabEnabled;
    }

    public boolean isIabThirdPartyCookieEnabled() {
        return IsIabThirdPartyCookieEnabled;
    }

    public boolean isLifespanEnabled() {
        return IsLifespanEnabled;
    }

    /**
     * Reads the boolean field named List; this file imports only ArrayList, so the name does not
     * clash with any collection type here.
     */
    public boolean isList() {
        return List;
    }

    public boolean isNextPageAcceptAllCookies() {
        return NextPageAcceptAllCookies;
    }

    public boolean isNextPageCloseBanner() {
        return NextPageCloseBanner;
    }

    public boolean isOnClickAcceptAllCookies() {
        return OnClickAcceptAllCookies;
    }

    public boolean isOnClickCloseBanner() {
        return OnClickCloseBanner;
    }

    public boolean isPanel() {
        return Panel;
    }

    public boolean isPopup() {
        return Popup;
    }

    public boolean isScrollAcceptAllCookies() {
        return ScrollAcceptAllCookies;
    }

    public boolean isScrollCloseBanner() {
        return ScrollCloseBanner;
    }

    public boolean isShowAlert() {
        return ShowAlert;
    }

    public boolean isShowAlertNotice() {
        return ShowAlertNotice;
    }

    public boolean isShowPreferenceCenterCloseButton() {
        return ShowPreferenceCenterCloseButton;
    }

    public boolean isShowSubgroupToggles() {
        return ShowSubgroupToggles;
    }

    public boolean isTab() {
        return Tab;
    }

    public boolean isVendorLevelOptOut() {
        return VendorLevelOptOut;
    }

    public String getLastReconsentDate() {
        return LastReconsentDate;
    }

    public String getLifespanDurationText() {
        return LifespanDurationText;
    }

    public String getLifespanTypeText() {
        return LifespanTypeText;
    }

    public String getAlertAllowCookiesText() {
        return AlertAllowCookiesText;
    }

    public String getAlertCloseText() {
        return AlertCloseText;
    }

    public String getAlertLayout() {
        return AlertLayout;
    }

    public String getAlertMoreInfoText() {
        return AlertMoreInfoText;
    }

    public String getAlertNoticeText() {
        return AlertNoticeText;
    }

    public String getCookieListDescription() {
        return CookieListDescription;
    }
    /**
     * Declared ahead of its field AboutCookiesText, which sits among the methods; member order has
     * no effect on the result.
     */
    public String getAboutCookiesText() {
        return AboutCookiesText;
    }
    public String getIabType() {
        return IabType;
    }
    /**
     * Placed among the methods rather than with the other texts; it still starts null like them
     * and is set through setAboutCookiesText or directly.
     */
    public String AboutCookiesText;
    public void setAboutCookiesText(String aboutCookiesText) {
        AboutCookiesText = aboutCookiesText;
    }
    public void setIabType(String iabType) {
        IabType = iabType;
    }
    public void setLanguageObject(Language languageObject) {
        LanguageObject = languageObject;
    }
    public void setAboutLink(String aboutLink) {
        AboutLink = aboutLink;
    }

    public void setAboutText(String aboutText) {
        AboutText = aboutText;
    }

    public void setActiveText(String activeText) {
        ActiveText = activeText;
    }

    public void setAllowAllText(String allowAllText) {
        AllowAllText = allowAllText;
    }

    public void setAlwaysActiveText(String alwaysActiveText) {
        AlwaysActiveText = alwaysActiveText;
    }

    public void setBannerCloseButtonText(String bannerCloseButtonText) {
        BannerCloseButtonText = bannerCloseButtonText;
    }

    public void setBannerFeatureDescription(String bannerFeatureDescription) {
        BannerFeatureDescription = bannerFeatureDescription;
    }

    public void setBannerFeatureTitle(String bannerFeatureTitle) {
        BannerFeatureTitle = bannerFeatureTitle;
    }

    public void setBannerIABPartnersLink(String bannerIABPartnersLink) {
        BannerIABPartnersLink = bannerIABPartnersLink;
    }

    public void setBannerInformationDescription(String bannerInformationDescription) {
        BannerInformationDescription = bannerInformationDescription;
    }

    public void setBannerInformationTitle(String bannerInformationTitle) {
        BannerInformationTitle = bannerInformationTitle;
    }

    public void setBannerPosition(String bannerPosition) {
        BannerPosition = bannerPosition;
    }

    public void setBannerPurposeDescription(String bannerPurposeDescription) {
        BannerPurposeDescription = bannerPurposeDescription;
    }

    public void setBannerPurposeTitle(String bannerPurposeTitle) {
        BannerPurposeTitle = bannerPurposeTitle;
    }

    public void setBannerRejectAllButtonText(String bannerRejectAllButtonText) {
        BannerRejectAllButtonText = bannerRejectAllButtonText;
    }

    public void setBannerTitle(String bannerTitle) {
        BannerTitle = bannerTitle;
    }

    public void setCategoriesText(String categoriesText) {
        CategoriesText = categoriesText;
    }

    public void setCloseText(String closeText) {
        CloseText = closeText;
    }

    public void setConfirmText(String confirmText) {
        ConfirmText = confirmText;
    }

    public void setConsentModel(String consentModel) {
        ConsentModel = consentModel;
    }

    public void setCookieListTitle(String cookieListTitle) {
        CookieListTitle = cookieListTitle;
    }

    public void setCookieSettingButtonText(String cookieSettingButtonText) {
        CookieSettingButtonText = cookieSettingButtonText;
    }

    public void setCookiesText(String cookiesText) {
        CookiesText = cookiesText;
    }

    public void setCookiesUsedText(String cookiesUsedText) {
        CookiesUsedText = cookiesUsedText;
    }

    public void setCustomJs(String customJs) {
        CustomJs = customJs;
    }

    public void setFooterDescriptionText(String footerDescriptionText) {
        FooterDescriptionText = footerDescriptionText;
    }

    public void setInactiveText(String inactiveText) {
        InactiveText = inactiveText;
    }

    public void setLifespanText(String lifespanText) {
        LifespanText = lifespanText;
    }

    public void setMainInfoText(String mainInfoText) {
        MainInfoText = mainInfoText;
    }

    public void setMainText(String mainText) {
        MainText = mainText;
    }

    public void setPreferenceCenterConfirmText(String preferenceCenterConfirmText) {
        PreferenceCenterConfirmText = preferenceCenterConfirmText;
    }

    public void setPreferenceCenterManagePreferencesText(String preferenceCenterManagePreferencesText) {
        PreferenceCenterManagePreferencesText = preferenceCenterManagePreferencesText;
    }

    public void setPreferenceCenterMoreInfoScreenReader(String preferenceCenterMoreInfoScreenReader) {
        PreferenceCenterMoreInfoScreenReader = preferenceCenterMoreInfoScreenReader;
    }

    public void setPreferenceCenterPosition(String preferenceCenterPosition) {
        PreferenceCenterPosition = preferenceCenterPosition;
    }

    public void setThirdPartyCookieListText(String thirdPartyCookieListText) {
        ThirdPartyCookieListText = thirdPartyCookieListText;
    }

    public void setVendorListText(String vendorListText) {
        VendorListText = vendorListText;
    }

    public void setCenter(boolean center) {
        Center = center;
    }

    public void setFlat(boolean flat) {
        Flat = flat;
    }

    public void setFloatingFlat(boolean floatingFlat) {
        FloatingFlat = floatingFlat;
    }

    public void setFloatingRounded(boolean floatingRounded) {
        FloatingRounded = floatingRounded;
    }

    public void setFloatingRoundedCorner(boolean floatingRoundedCorner) {
        FloatingRoundedCorner = floatingRoundedCorner;
    }

    public void setFloatingRoundedIcon(boolean floatingRoundedIcon) {
        FloatingRoundedIcon = floatingRoundedIcon;
    }

    public void setList(boolean list) {
        List = list;
    }

    public void setPanel(boolean panel) {
        Panel = panel;
    }

    public void setPopup(boolean popup) {
        Popup = popup;
    }

    public void setTab(boolean tab) {
        Tab = tab;
    }

    public void setAcceptAllCookies(boolean acceptAllCookies) {
        AcceptAllCookies = acceptAllCookies;
    }

    public void setAddLinksToCookiepedia(boolean addLinksToCookiepedia) {
        AddLinksToCookiepedia = addLinksToCookiepedia;
    }

    public void setBannerSettingsButtonDisplayLink(boolean bannerSettingsButtonDisplayLink) {
        BannerSettingsButtonDisplayLink = bannerSettingsButtonDisplayLink;
    }

    public void setBannerShowRejectAllButton(boolean bannerShowRejectAllButton) {
        BannerShowRejectAllButton = bannerShowRejectAllButton;
    }

    public void setCenterRounded(boolean centerRounded) {
        CenterRounded = centerRounded;
    }

    public void setCloseShouldAcceptAllCookies(boolean closeShouldAcceptAllCookies) {
        CloseShouldAcceptAllCookies = closeShouldAcceptAllCookies;
    }

    /**
     * Writes IsConsentIntegration. The setter drops the field's Is prefix, as do
     * setConsentLoggingEnabled, setDntEnable, setIabEnabled, setIabThirdPartyCookieEnabled and
     * setLifespanEnabled.
     */
    public void setConsentIntegration(boolean consentIntegration) {
        IsConsentIntegration = consentIntegration;
    }

    public void setConsentLoggingEnabled(boolean consentLoggingEnabled) {
        IsConsentLoggingEnabled = consentLoggingEnabled;
    }

    public void setCookieListEnabled(boolean cookieListEnabled) {
        CookieListEnabled = cookieListEnabled;
    }

    public void setDntEnable(boolean dntEnable) {
        IsDntEnable = dntEnable;
    }

    public void setForceConsent(boolean forceConsent) {
        ForceConsent = forceConsent;
    }

    public void setHasScriptArchive(boolean hasScriptArchive) {
        HasScriptArchive = hasScriptArchive;
    }

    public void setHideToolbarCookieList(boolean hideToolbarCookieList) {
        HideToolbarCookieList = hideToolbarCookieList;
    }

    public void setIabEnabled(boolean iabEnabled) {
        IsIabEnabled = iabEnabled;
    }

    public void setIabThirdPartyCookieEnabled(boolean iabThirdPartyCookieEnabled) {
        IsIabThirdPartyCookieEnabled = iabThirdPartyCookieEnabled;
    }

    public void setLifespanEnabled(boolean lifespanEnabled) {
        IsLifespanEnabled = lifespanEnabled;
    }

    public void setNextPageAcceptAllCookies(boolean nextPageAcceptAllCookies) {
        NextPageAcceptAllCookies = nextPageAcceptAllCookies;
    }

    public void setNextPageCloseBanner(boolean nextPageCloseBanner) {
        NextPageCloseBanner = nextPageCloseBanner;
    }

    public void setOnClickAcceptAllCookies(boolean onClickAcceptAllCookies) {
        OnClickAcceptAllCookies = onClickAcceptAllCookies;
    }

    public void setOnClickCloseBanner(boolean onClickCloseBanner) {
        OnClickCloseBanner = onClickCloseBanner;
    }

    public void setScrollAcceptAllCookies(boolean scrollAcceptAllCookies) {
        ScrollAcceptAllCookies = scrollAcceptAllCookies;
    }

    public void setScrollCloseBanner(boolean scrollCloseBanner) {
        ScrollCloseBanner = scrollCloseBanner;
    }

    public void setShowPreferenceCenterCloseButton(boolean showPreferenceCenterCloseButton) {
        ShowPreferenceCenterCloseButton = showPreferenceCenterCloseButton;
    }

    public void setShowSubgroupToggles(boolean showSubgroupToggles) {
        ShowSubgroupToggles = showSubgroupToggles;
    }

    public void setVendorLevelOptOut(boolean vendorLevelOptOut) {
        VendorLevelOptOut = vendorLevelOptOut;
    }

    public void setLastReconsentDate(String lastReconsentDate) {
        LastReconsentDate = lastReconsentDate;
    }

    public void setLifespanDurationText(String lifespanDurationText) {
        LifespanDurationText = lifespanDurationText;
    }

    public void setLifespanTypeText(String lifespanTypeText) {
        LifespanTypeText = lifespanTypeText;
    }

    /**
     * Parameter and field are both named cctId, so this. is required here, for the same reason as
     * in setShowBannerCloseButton.
     */
    public void setCctId(String cctId) { this.cctId = cctId;
    }

    public void setAlertCloseText(String alertCloseText) {
        AlertCloseText = alertCloseText;
    }

    public void setAlertAllowCookiesText(String alertAllowCookiesText) {
        AlertAllowCookiesText = alertAllowCookiesText;
    }

    public void setAlertLayout(String alertLayout) {
        AlertLayout = alertLayout;
    }

    public void setAlertMoreInfoText(String alertMoreInfoText) {
        AlertMoreInfoText = alertMoreInfoText;
    }

    public void setAlertNoticeText(String alertNoticeText) {
        AlertNoticeText = alertNoticeText;
    }

    public void setCookieListDescription(String cookieListDescription) {
        CookieListDescription = cookieListDescription;
    }

    public void setShowAlert(boolean showAlert) {
        ShowAlert = showAlert;
    }

    public void setShowAlertNotice(boolean showAlertNotice) {
        ShowAlertNotice = showAlertNotice;
    }

    /**
     * The accessor keeps both leading capitals. Under JavaBeans decapitalization a name whose
     * first two letters are capitals is left as is, so the property here is
     * PCFirstPartyCookieListText, not pCFirstPartyCookieListText.
     */
    public String getPCFirstPartyCookieListText() {
        return PCFirstPartyCookieListText;
    }

    /**
     * this. is needed because the parameter is spelled exactly like the field;
     * setPCViewCookiesText below relies on the same rule.
     */
    public void setPCFirstPartyCookieListText(String PCFirstPartyCookieListText) {
        this.PCFirstPartyCookieListText = PCFirstPartyCookieListText;
    }

    public String getPCViewCookiesText() {
        return PCViewCookiesText;
    }

    public void setPCViewCookiesText(String PCViewCookiesText) {
        this.PCViewCookiesText = PCViewCookiesText;
    }
}
