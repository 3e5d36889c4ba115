/*
 * Plain data holder for display and behaviour settings: colors, custom CSS, group ids and
 * show/hide switches, each a public field with a getter and setter that only read or write it. The
 * class carries no annotations, so a name-based mapper such as Gson would bind each JSON key to
 * the exact, capitalized field name. Flags are primitive booleans that default to false when never
 * set, and every other field is a String that defaults to null.
 */
package com.norsazo.model.ontrust;

public class CommonData {

	/**
	 * As a primitive boolean, an absent value cannot be told apart from an explicit false, unlike
	 * the boxed fields in the hatchmodel classes.
	 */
	public boolean AllowHostOptOut;
	/**
	 * Colors are held as free text with no format check, so the getter returns whatever string was
	 * set, unchanged.
	 */
	public String BackgroundColor;
	/**
	 * Custom CSS is stored as one opaque String; this class neither parses nor escapes it.
	 */
	public String BannerCustomCSS;
	public String ButtonColor;
	public String ButtonTextColor;
	public String CookieListCustomCss;
	public String CookieListGroupNameColor;
	public String CookieListPrimaryColor;
	public String CookieListTableHeaderColor;
	public String CookieListTitleColor;
	/**
	 * A URL kept as a String, with no parsing or validation on set or get.
	 */
	public String IabThirdPartyCookieUrl;
	/**
	 * Typed as a String, not a boolean, so any value the source sends is kept as text rather than
	 * coerced to true or false.
	 */
	public String LegacyBannerLayout;
	public String OptanonCookieDomain;
	/**
	 * The four group id fields are independent Strings; nothing ties them to each other or checks
	 * for duplicates.
	 */
	public String OptanonGroupIdFunctionalityCookies;
	public String OptanonGroupIdPerformanceCookies;
	public String OptanonGroupIdSocialCookies;
	public String OptanonGroupIdTargetingCookies;
	/**
	 * These two hide switches are Strings, while the Show switches below are primitive booleans,
	 * so code testing these two must compare text rather than read a flag.
	 */
	public String OptanonHideAcceptButton;
	public String OptanonHideCookieSettingButton;
	public String OptanonLogo;
	public String OptanonStaticContentLocation;
	public String OptanonStyle;
	/**
	 * Two prefixes are in use: PC in PCCustomCSS and the PCShow flags, and Pc in the Pc color
	 * fields below. They are separate fields, and under name-based mapping each binds only to a
	 * key spelled with the same case.
	 */
	public String PCCustomCSS;
	public boolean PCShowCookieCategory;
	public boolean PCShowCookieDescription;
	public boolean PCShowCookieDuration;
	public boolean PCShowCookieHost;
	public boolean PCShowCookieType;
	/**
	 * The Pc color fields mirror the banner colors but are stored separately, so setting
	 * ButtonColor leaves PcButtonColor untouched.
	 */
	public String PcBackgroundColor;
	public String PcButtonColor;
	public String PcButtonTextColor;
	public String PcMenuColor;
	public String PcMenuHighLightColor;
	public String PcTextColor;
	/**
	 * These switches default to false, so a freshly constructed instance reports every one of them
	 * as off until a setter or mapper sets it.
	 */
	public boolean ShowBannerAcceptButton;
	public boolean ShowBannerCookieSettings;
	public boolean ShowCookieList;
	public boolean ShowSubGroupCookies;
	public String TextColor;
	public boolean UseRTL;

	/**
	 * This getter uses the get prefix although the field is a primitive boolean, and the property
	 * name JavaBeans derives from it is allowHostOptOut.
	 */
	public boolean getAllowHostOptOut() {
		return AllowHostOptOut;
	}

	public String getBackgroundColor() {
		return BackgroundColor;
	}

	public String getBannerCustomCSS() {
		return BannerCustomCSS;
	}

	public String getButtonColor() {
		return ButtonColor;
	}

	public String getButtonTextColor() {
		return ButtonTextColor;
	}

	public String getCookieListCustomCss() {
		return CookieListCustomCss;
	}

	public String getCookieListGroupNameColor() {
		return CookieListGroupNameColor;
	}

	public String getCookieListPrimaryColor() {
		return CookieListPrimaryColor;
	}

	public String getCookieListTableHeaderColor() {
		return CookieListTableHeaderColor;
	}

	public String getCookieListTitleColor() {
		return CookieListTitleColor;
	}

	public String getIabThirdPartyCookieUrl() {
		return IabThirdPartyCookieUrl;
	}

	public String getLegacyBannerLayout() {
		return LegacyBannerLayout;
	}

	public String getOptanonCookieDomain() {
		return OptanonCookieDomain;
	}

	public String getOptanonGroupIdFunctionalityCookies() {
		return OptanonGroupIdFunctionalityCookies;
	}

	public String getOptanonGroupIdPerformanceCookies() {
		return OptanonGroupIdPerformanceCookies;
	}

	public String getOptanonGroupIdSocialCookies() {
		return OptanonGroupIdSocialCookies;
	}

	public String getOptanonGroupIdTargetingCookies() {
		return OptanonGroupIdTargetingCookies;
	}

	public String getOptanonHideAcceptButton() {
		return OptanonHideAcceptButton;
	}

	public String getOptanonHideCookieSettingButton() {
		return OptanonHideCookieSettingButton;
	}

	public String getOptanonLogo() {
		return OptanonLogo;
	}

	public String getOptanonStaticContentLocation() {
		return OptanonStaticContentLocation;
	}

	public String getOptanonStyle() {
		return OptanonStyle;
	}

	public String getPCCustomCSS() {
		return PCCustomCSS;
	}

	/**
	 * JavaBeans decapitalize leaves a name whose first two letters are capitals unchanged, so this
	 * property is named PCShowCookieCategory, while getPcTextColor yields pcTextColor.
	 */
	public boolean getPCShowCookieCategory() {
		return PCShowCookieCategory;
	}

	public boolean getPCShowCookieDescription() {
		return PCShowCookieDescription;
	}

	public boolean getPCShowCookieDuration() {
		return PCShowCookieDuration;
	}

	public boolean getPCShowCookieHost() {
		return PCShowCookieHost;
	}

	public boolean getPCShowCookieType() {
		return PCShowCookieType;
	}

	public String getPcBackgroundColor() {
		return PcBackgroundColor;
	}

	public String getPcButtonColor() {
		return PcButtonColor;
	}

	public String getPcButtonTextColor() {
		return PcButtonTextColor;
	}

	public String getPcMenuColor() {
		return PcMenuColor;
	}

	public String getPcMenuHighLightColor() {
		return PcMenuHighLightColor;
	}

	public String getPcTextColor() {
		return PcTextColor;
	}

	public boolean getShowBannerAcceptButton() {
		return ShowBannerAcceptButton;
	}

	public boolean getShowBannerCookieSettings() {
		return ShowBannerCookieSettings;
	}

	public boolean getShowCookieList() {
		return ShowCookieList;
	}

	public boolean getShowSubGroupCookies() {
		return ShowSubGroupCookies;
	}

	public String getTextColor() {
		return TextColor;
	}

	public boolean getUseRTL() {
		return UseRTL;
	}

	/**
	 * Setters store the argument as given, with no null check, trimming or validation, so setting
	 * a String field to null simply clears it.
	 */
	public void setAllowHostOptOut(boolean value) {
		this.AllowHostOptOut = value;
	}

	public void setBackgroundColor(String value) {
		this.BackgroundColor = value;
	}

	public void setBannerCustomCSS(String value) {
		this.BannerCustomCSS = value;
	}

	public void setButtonColor(String value) {
		this.ButtonColor = value;
	}

	public void setButtonTextColor(String value) {
		this.ButtonTextColor = value;
	}

	public void setCookieListCustomCss(String value) {
		this.CookieListCustomCss = value;
	}

	public void setCookieListGroupNameColor(String value) {
		this.CookieListGroupNameColor = value;
	}

	public void setCookieListPrimaryColor(String value) {
		this.CookieListPrimaryColor = value;
	}

	public void setCookieListTableHeaderColor(String value) {
		this.CookieListTableHeaderColor = value;
	}

	public void setCookieListTitleColor(String value) {
		this.CookieListTitleColor = value;
	}

	public void setIabThirdPartyCookieUrl(String value) {
		this.IabThirdPartyCookieUrl = value;
	}

	public void setLegacyBannerLayout(String value) {
		this.LegacyBannerLayout = value;
	}

	public void setOptanonCookieDomain(String value) {
		this.OptanonCookieDomain = value;
	}

	public void setOptanonGroupIdFunctionalityCookies(String value) {
		this.OptanonGroupIdFunctionalityCookies = value;
	}

	public void setOptanonGroupIdPerformanceCookies(String value) {
		this.OptanonGroupIdPerformanceCookies = value;
	}

	public void setOptanonGroupIdSocialCookies(String value) {
		this.OptanonGroupIdSocialCookies = value;
	}

	public void setOptanonGroupIdTargetingCookies(String value) {
		this.OptanonGroupIdTargetingCookies = value;
	}

	public void setOptanonHideAcceptButton(String value) {
		this.OptanonHideAcceptButton = value;
	}

	public void setOptanonHideCookieSettingButton(String value) {
		this.OptanonHideCookieSettingButton = value;
	}

	public void setOptanonLogo(String value) {
		this.OptanonLogo = value;
	}

	public void setOptanonStaticContentLocation(String value) {
		this.OptanonStaticContentLocation = value;
	}

	public void setOptanonStyle(String value) {
		this.OptanonStyle = value;
	}

	public void setPCCustomCSS(String value) {
		this.PCCustomCSS = value;
	}

	public void setPCShowCookieCategory(boolean value) {
		this.PCShowCookieCategory = value;
	}

	public void setPCShowCookieDescription(boolean value) {
		this.PCShowCookieDescription = value;
	}

	public void setPCShowCookieDuration(boolean value) {
		this.PCShowCookieDuration = value;
	}

	public void setPCShowCookieHost(boolean value) {
		this.PCShowCookieHost = value;
	}

	public void setPCShowCookieType(boolean value) {
		this.PCShowCookieType = value;
	}

	public void setPcBackgroundColor(String value) {
		this.PcBackgroundColor = value;
	}

	public void setPcButtonColor(String value) {
		this.PcButtonColor = value;
	}

	public void setPcButtonTextColor(String value) {
		this.PcButtonTextColor = value;
	}

	public void setPcMenuColor(String value) {
		this.PcMenuColor = value;
	}

	public void setPcMenuHighLightColor(String value) {
		this.PcMenuHighLightColor = value;
	}

	public void setPcTextColor(String value) {
		this.PcTextColor = value;
	}

	public void setShowBannerAcceptButton(boolean value) {
		this.ShowBannerAcceptButton = value;
	}

	public void setShowBannerCookieSettings(boolean value) {
		this.ShowBannerCookieSettings = value;
	}

	public void setShowCookieList(boolean value) {
		this.ShowCookieList = value;
	}

	public void setShowSubGroupCookies(boolean value) {
		this.ShowSubGroupCookies = value;
	}

	public void setTextColor(String value) {
		this.TextColor = value;
	}

	public void setUseRTL(boolean value) {
		this.UseRTL = value;
	}
}
