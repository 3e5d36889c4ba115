/*
 * Shows each purpose group of a JSON array as one RecyclerView row, with its name, description,
 * consent and legitimate-interest switches, an always-active label, and vendor-list, SDK-list and
 * legal-text links. onCreateViewHolder creates the vendor-list and SDK-list fragments and inflates
 * a row. onBindViewHolder then reloads the preference-center JSON from the SDK and calls
 * applyStyles to color, size, align and set fonts on the row. After that it sets texts, widths,
 * visibility and switch states from the group's JSON flags and the constructor options, and
 * attaches listener objects that receive the adapter itself. The thumb and track color fields
 * written by applyStyles are read by applyOnToggleColors and applyOffToggleColors, so styling runs
 * before switches are painted. updateGroupConsent sums the local consent or legitimate-interest
 * states of all groups and reports the result to the PurposeToggleListener.
 */
package com.lansano.otpublishers.headless.UI.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Internal.Event.EventListener;
import com.lansano.otpublishers.headless.Internal.Helper.JsonHelper;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.StringUtils;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.UI.FilterSelectionListener;
import com.lansano.otpublishers.headless.UI.Helper.LayoutInflaterHelper;
import com.lansano.otpublishers.headless.UI.UIProperty.FontProperties;
import com.lansano.otpublishers.headless.UI.UIProperty.UIProperties;
import com.lansano.otpublishers.headless.UI.fragment.PurposeDetailFragment;
import com.lansano.otpublishers.headless.UI.fragment.VendorListFragment;
import com.lansano.otpublishers.headless.UI.fragment.OTSDKListFragment;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A {@link RecyclerView.Adapter} that can display the preference center details items.
 */

public class PreferenceCenterDetailsAdapter extends RecyclerView.Adapter<PreferenceCenterDetailsAdapter.DetailsViewHolder> {
    /**
     * One JSONObject per row, read by position in onBindViewHolder, counted by getItemCount and
     * scanned in full by updateGroupConsent; getString/getBoolean on keys such as Status, Type,
     * CustomGroupId, HasConsentOptOut, HasLegIntOptOut and FirstPartyCookies throw JSONException
     * when a key is absent, which ends that row's binding early.
     */
    public JSONArray groups;
    public final FilterSelectionListener uiHelper;
    /**
     * Created once per adapter and handed to every vendor-list and SDK-list fragment made in
     * onCreateViewHolder, and exposed through getEventTracker.
     */
    public EventListener eventTracker = new EventListener();
    /**
     * Color string used as the default text color whenever uiProperties gives none; it goes
     * through Color.parseColor, so a value that is not a color string throws and applyStyles stops
     * styling that row at that point.
     */
    public String fallbackText;
    /**
     * Boxed, but always assigned from a primitive constructor argument, so the unboxing in the
     * legitimate-interest checks of onBindViewHolder sees true or false.
     */
    public Boolean showLegIntToggle;
    /**
     * Final gates of onBindViewHolder: legIntAllowed false hides most of the row, and
     * consentEnabled false hides the consent controls.
     */
    public Boolean consentEnabled, legIntAllowed;
    /**
     * Decides description visibility as the very last step of onBindViewHolder, overriding any
     * earlier show or hide.
     */
    public boolean showLegalText;
    public OTPublishersHeadlessSDK sdk;
    /**
     * Passed unchanged as the status argument of every PurposeToggleListener.onToggle call.
     */
    public int statusIndex;
    /**
     * Reassigned from the SDK at the start of every bind, before applyStyles, which reads
     * PcLinksTextColor from it.
     */
    public JSONObject preferenceCenterData;
    public Context context;
    /**
     * Scratch value overwritten by each onBindViewHolder call, so outside a bind it holds the Type
     * of the last row bound.
     */
    public String groupType;
    /**
     * Also per-bind scratch copies of the current group's opt-out flags, overwritten on every
     * bind.
     */
    public boolean hasConsentOptOut, hasLegIntOptOut;
    /**
     * Replaced by a new instance on each onCreateViewHolder call, so it always refers to the
     * fragment made for the most recently created row.
     */
    public OTSDKListFragment sdkListFragment;
    public PurposeToggleListener toggleListener;
    /**
     * Set on each bind to the group's DescriptionLegal, or to an empty string when the key is
     * absent; used as the description only in legal display mode.
     */
    public String descriptionLegal;
    public boolean iabEnabled;
    /**
     * Compared with "IAB2" by equals in onBindViewHolder; the value chooses between the IAB switch
     * and label views and the non-IAB ones, and between full and half screen width for the group
     * name.
     */
    public String iabVersion;
    /**
     * Stored from the displayConsentToggle constructor argument; when true, COOKIE-type groups
     * show the always-active label instead of a consent switch.
     */
    public Boolean cookieEnabled;
    public final OTConfiguration otConfig;
    public VendorListFragment vendorListFragment;
    /**
     * "top" or "bottom" chooses which of the two copies of each link is shown; any other value
     * leaves those link views as they were before the switch statement.
     */
    public String vendorPosition;
    /**
     * Set as the text of both SDK-list link views on every bind.
     */
    public String alwaysActiveLabel;
    /**
     * Matched case-insensitively against "user_friendly" and "legal" to choose which description
     * text a row shows.
     */
    public String displayMode;
    /**
     * When true, IAB groups lose their vendor-list and legal-text links just like non-IAB groups.
     */
    public boolean hideAllToggles;
    public Boolean firstPartyCookiesEnabled;
    /**
     * Starts empty and nothing in this class writes to it; getPurposeMap hands the same instance
     * to callers.
     */
    public Map<String, String> sdkTextMap = new HashMap<>();
    /**
     * When null, applyStyles uses only fallbackText and the PcLinksTextColor of the
     * preference-center data.
     */
    public UIProperties uiProperties;
    /**
     * The three toggle color fields stay null until applyStyles finds a non-empty value; once set
     * they are never cleared, so a later row whose properties lack a color keeps the earlier one.
     */
    public String thumbOnColor = null;
    public String thumbOffColor = null;
    public String trackOffColor = null;

    /**
     * Stores the arguments in fields and does nothing else; the PurposeDetailFragment parameter is
     * not kept, and activityContext must be an Activity because getScreenWidth casts it.
     */
    public PreferenceCenterDetailsAdapter(PurposeToggleListener toggleListener,
            JSONArray groups,
            PurposeDetailFragment context,
            Context activityContext,
            OTPublishersHeadlessSDK otPublishersHeadlessSDK,
            String fallbackText,
            boolean consentEnabled,
            boolean legIntAllowed,
            boolean showLegalText,
            int statusIndex,
            boolean showLegIntToggle,
            boolean iabEnabled,
            boolean displayConsentToggle,
            String vendorPosition,
            String alwaysActiveLabel,
            FilterSelectionListener uiHelper,
            String displayMode,
            boolean hideAllToggles,
            boolean firstPartyCookiesEnabled,
            UIProperties properties,
            String iabVersion,
            OTConfiguration otConfig) {
        this.groups = groups;
        this.fallbackText = fallbackText;
        this.showLegIntToggle = showLegIntToggle;
        this.consentEnabled = consentEnabled;
        this.legIntAllowed = legIntAllowed;
        this.showLegalText = showLegalText;
        this.sdk = otPublishersHeadlessSDK;
        this.context = activityContext;
        this.statusIndex = statusIndex;
        this.toggleListener = toggleListener;
        this.iabEnabled = iabEnabled;
        this.cookieEnabled = displayConsentToggle;
        this.vendorPosition = vendorPosition;
        this.alwaysActiveLabel = alwaysActiveLabel;
        this.uiHelper = uiHelper;
        this.displayMode = displayMode;
        this.hideAllToggles = hideAllToggles;
        this.firstPartyCookiesEnabled = firstPartyCookiesEnabled;
        this.uiProperties = properties;
        this.iabVersion = iabVersion;
        this.otConfig = otConfig;
    }

    /**
     * Looks up every view of a row once, at creation. The paired views (vendorsListLink and
     * vendorsListLinkBelow, viewLegalText and viewLegalTextBelow, view4 and view4Below,
     * sdkListLinkChild and sdkListLinkChildBelow) are top and bottom copies of the same element,
     * and onBindViewHolder shows at most one of each pair depending on vendorPosition.
     */
    public class DetailsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView subGroupName;
        public TextView subGroupDesc;
        public SwitchCompat consentToggle;
        public SwitchCompat legitIntToggle;
        public TextView consentText;
        public TextView legitIntText;
        public TextView vendorsListLink;
        public TextView viewLegalText;
        public View view4;
        public TextView vendorsListLinkBelow;
        public TextView viewLegalTextBelow;
        public View view4Below;
        public TextView alwaysActiveTextNonIab;
        public SwitchCompat consentToggleNonIab;
        public TextView alwaysActiveTextChild;
        public TextView sdkListLinkChild;
        public View consentDivider;
        public View legitIntDivider;
        public View groupNameDivider;
        public TextView sdkListLinkChildBelow;

        /**
         * The three static getters let code that holds only a holder reach its IAB consent switch,
         * non-IAB consent switch and legitimate-interest switch.
         */
        public static SwitchCompat getConsentToggle(DetailsViewHolder holder) {
            return holder.consentToggle;
        }

        public static SwitchCompat getConsentToggleNonIab(DetailsViewHolder holder) {
            return holder.consentToggleNonIab;
        }

        public static SwitchCompat getLegitIntToggle(DetailsViewHolder holder) {
            return holder.legitIntToggle;
        }

        public DetailsViewHolder(View view) {
            super(view);
            // The whole row gets this holder as click listener, and onClick does nothing, so a tap
            // on the row itself has no effect.
            view.setOnClickListener(this);

            // Every id belongs to the ot_preference_center_details_item layout inflated in
            // onCreateViewHolder; an id missing from that layout would leave its field null.
            subGroupName = view.findViewById(com.lansano.otpublishers.headless.R.id.sub_group_name);
            subGroupDesc = view.findViewById(com.lansano.otpublishers.headless.R.id.sub_group_desc);
            consentToggle = view.findViewById(com.lansano.otpublishers.headless.R.id.consent_toggle);
            legitIntToggle = view.findViewById(com.lansano.otpublishers.headless.R.id.legitInt_toggle);
            consentText = view.findViewById(com.lansano.otpublishers.headless.R.id.tv_consent);
            legitIntText = view.findViewById(com.lansano.otpublishers.headless.R.id.tv_legit_Int);
            vendorsListLink = view.findViewById(com.lansano.otpublishers.headless.R.id.vendors_list_link);
            viewLegalText = view.findViewById(com.lansano.otpublishers.headless.R.id.view_legal_text);
            view4 = view.findViewById(com.lansano.otpublishers.headless.R.id.view4);
            vendorsListLinkBelow = view.findViewById(com.lansano.otpublishers.headless.R.id.vendors_list_link_below);
            viewLegalTextBelow = view.findViewById(com.lansano.otpublishers.headless.R.id.view_legal_text_below);
            view4Below = view.findViewById(com.lansano.otpublishers.headless.R.id.view4_below);
            alwaysActiveTextChild = view.findViewById(com.lansano.otpublishers.headless.R.id.alwaysActiveTextChild);
            sdkListLinkChild = view.findViewById(com.lansano.otpublishers.headless.R.id.sdk_list_link_child);
            consentDivider = view.findViewById(com.lansano.otpublishers.headless.R.id.consent_divider);
            legitIntDivider = view.findViewById(com.lansano.otpublishers.headless.R.id.legitint_divider);
            groupNameDivider = view.findViewById(com.lansano.otpublishers.headless.R.id.group_name_divider);
            sdkListLinkChildBelow = view.findViewById(com.lansano.otpublishers.headless.R.id.sdk_list_link_child_below);
            alwaysActiveTextNonIab = view.findViewById(com.lansano.otpublishers.headless.R.id.alwaysActiveText_non_iab);
            consentToggleNonIab = view.findViewById(com.lansano.otpublishers.headless.R.id.consent_toggle_non_iab);
        }

        /**
         * Does nothing; actions are attached to the links and switches individually in
         * onBindViewHolder.
         */
        @Override
        public void onClick(View view) {

        }
    }

    /**
     * Returns the width in pixels of the window's default display; requireNonNull throws when
     * context is null, and the cast throws ClassCastException when the context is not an Activity.
     */
    public final int getScreenWidth() {
        // getDefaultDisplay and getMetrics are deprecated on newer Android versions, which this
        // annotation silences.
        @SuppressWarnings("deprecation")
        android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
        ((Activity) (Objects.requireNonNull(context))).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Creates a new pair of list fragments on each call and overwrites the fields. Because
     * onBindViewHolder marks every holder as not recyclable, this runs for many rows, and the
     * listeners reach the fragments through the getters, which return whichever pair was made
     * last.
     */
    @Override
    public PreferenceCenterDetailsAdapter.DetailsViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        vendorListFragment = VendorListFragment.newInstance("OT_VENDOR_LIST", eventTracker, otConfig);
        vendorListFragment.setSdk(sdk);
        sdkListFragment = OTSDKListFragment.newInstance("OT_SDK_LIST", eventTracker, otConfig);
        sdkListFragment.setHeadlessSDK(sdk);

        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.lansano.otpublishers.headless.R.layout.ot_preference_center_details_item, parent, false);
        return new DetailsViewHolder(view);
    }

    /**
     * Paints a switch in its on state: the track gets trackOffColor or the light grey resource,
     * and the thumb gets thumbOnColor or the accent resource. SRC_IN keeps the drawable's shape
     * and alpha but replaces its color. A malformed color string makes Color.parseColor throw
     * IllegalArgumentException, which nothing here catches.
     */
    public final void applyOnToggleColors(SwitchCompat toggleSwitch) {
        if (trackOffColor != null) {
            toggleSwitch.getTrackDrawable().setColorFilter(Color.parseColor(trackOffColor), PorterDuff.Mode.SRC_IN);
        } else {
            toggleSwitch.getTrackDrawable()
                    .setColorFilter(ContextCompat.getColor(context, com.lansano.otpublishers.headless.R.color.light_greyOT), PorterDuff.Mode.SRC_IN);
        }

        if (thumbOnColor != null) {
            toggleSwitch.getThumbDrawable().setColorFilter(Color.parseColor(thumbOnColor), PorterDuff.Mode.SRC_IN);
        } else {
            toggleSwitch.getThumbDrawable()
                    .setColorFilter(ContextCompat.getColor(context, com.lansano.otpublishers.headless.R.color.colorAccentOTUI), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Same track handling as applyOnToggleColors, so on and off differ only in the thumb, which
     * here uses thumbOffColor or the content text color resource.
     */
    public final void applyOffToggleColors(SwitchCompat toggleSwitch) {
        if (trackOffColor != null) {
            toggleSwitch.getTrackDrawable().setColorFilter(Color.parseColor(trackOffColor), PorterDuff.Mode.SRC_IN);
        } else {
            toggleSwitch.getTrackDrawable()
                    .setColorFilter(ContextCompat.getColor(context, com.lansano.otpublishers.headless.R.color.light_greyOT), PorterDuff.Mode.SRC_IN);
        }

        if (thumbOffColor != null) {
            toggleSwitch.getThumbDrawable().setColorFilter(Color.parseColor(thumbOffColor), PorterDuff.Mode.SRC_IN);
        } else {
            toggleSwitch.getThumbDrawable()
                    .setColorFilter(ContextCompat.getColor(context, com.lansano.otpublishers.headless.R.color.contentTextColorOT), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Styles one row. Each text color takes the uiProperties value when it is non-empty, and
     * otherwise fallbackText. For example, an empty group-name color with fallbackText "#333333"
     * gives subGroupName the color 0xFF333333. Any exception (a bad color, a missing JSON key, an
     * unparsable number) is logged and ends styling at that point, so views styled before the
     * failure keep their new styles and the rest keep layout defaults.
     */
    public final void applyStyles(@NonNull DetailsViewHolder detailsViewHolder) {
        try {
            String subGroupNameTextColor = fallbackText, subGroupDescTextColor = fallbackText, tvConsentTextColor =
                    fallbackText, tvLegIntTextColor = fallbackText;
            String pcGroupDescTextColor;
            LayoutInflaterHelper layoutInflaterHelper = new LayoutInflaterHelper();
            if (uiProperties != null) {
                // color
                subGroupNameTextColor = StringUtils.isNullOrEmpty(uiProperties.getGroupNameProperty().getTextColor()) ? fallbackText : uiProperties.getGroupNameProperty().getTextColor();
                subGroupDescTextColor = StringUtils.isNullOrEmpty(uiProperties.getGroupDescriptionProperty().getTextColor()) ? fallbackText : uiProperties.getGroupDescriptionProperty().getTextColor();
                tvConsentTextColor = StringUtils.isNullOrEmpty(uiProperties.getConsentTitleProperty().getTextColor()) ? fallbackText : uiProperties.getConsentTitleProperty().getTextColor();
                tvLegIntTextColor = StringUtils.isNullOrEmpty(uiProperties.getLegitInterestTitleProperty().getTextColor()) ? fallbackText : uiProperties.getLegitInterestTitleProperty().getTextColor();
                // The toggle color fields change only for non-empty values, so the adapter keeps
                // colors found on an earlier bind.
                if (!(uiProperties.getToggleThumbColorOff() == null || StringUtils.isNullOrEmpty(uiProperties.getToggleThumbColorOff()))) {
                    this.thumbOffColor = uiProperties.getToggleThumbColorOff();
                }
                if (!(uiProperties.getToggleThumbColorOn() == null || StringUtils.isNullOrEmpty(uiProperties.getToggleThumbColorOn()))) {
                    this.thumbOnColor = uiProperties.getToggleThumbColorOn();
                }
                if (!(uiProperties.getToggleTrackColor() == null || StringUtils.isNullOrEmpty(uiProperties.getToggleTrackColor()))) {
                    this.trackOffColor = uiProperties.getToggleTrackColor();
                }
                // pc link text color
                String vendorsListLinkColor = uiProperties.getVendorListLinkProperty().getLinkTextProperty().getTextColor();
                if (!StringUtils.isNullOrEmpty(vendorsListLinkColor)) {
                    detailsViewHolder.vendorsListLink.setTextColor(Color.parseColor(vendorsListLinkColor));
                    detailsViewHolder.vendorsListLinkBelow.setTextColor(Color.parseColor(vendorsListLinkColor));
                } else {
                    detailsViewHolder.vendorsListLink.setTextColor(Color.parseColor(preferenceCenterData.getString(
                            "PcLinksTextColor")));
                    detailsViewHolder.vendorsListLinkBelow.setTextColor(Color.parseColor(preferenceCenterData.getString(
                            "PcLinksTextColor")));
                }

                String viewLegalTextLinkColor = uiProperties.getFullLegalTextLinkProperty().getLinkTextProperty().getTextColor();
                if (!StringUtils.isNullOrEmpty(viewLegalTextLinkColor)) {
                    detailsViewHolder.viewLegalText.setTextColor(Color.parseColor(viewLegalTextLinkColor));
                    detailsViewHolder.viewLegalTextBelow.setTextColor(Color.parseColor(viewLegalTextLinkColor));
                } else {
                    detailsViewHolder.viewLegalText.setTextColor(Color.parseColor(preferenceCenterData.getString(
                            "PcLinksTextColor")));
                    detailsViewHolder.viewLegalTextBelow.setTextColor(Color.parseColor(preferenceCenterData.getString(
                            "PcLinksTextColor")));
                }

                // always active text color
                if (!StringUtils.isNullOrEmpty(uiProperties.getAlwaysActiveProperty().getTextColor())) {
                    pcGroupDescTextColor = uiProperties.getAlwaysActiveProperty().getTextColor();
                } else {
                    pcGroupDescTextColor = preferenceCenterData.optString("PcLinksTextColor");
                }

                // Only a configured SDK-list color is applied here; otherwise the block after this
                // if/else gives these links the always-active color.
                String sdkListChildTextColor = uiProperties.getSdkListLinkProperty().getLinkTextProperty().getTextColor();
                if (!StringUtils.isNullOrEmpty(sdkListChildTextColor)) {
                    detailsViewHolder.sdkListLinkChild.setTextColor(Color.parseColor(sdkListChildTextColor));
                    detailsViewHolder.sdkListLinkChildBelow.setTextColor(Color.parseColor(sdkListChildTextColor));
                }

                // divider color
                String dividerColor = uiProperties.getDividerColor();
                if (!StringUtils.isNullOrEmpty(dividerColor)) {
                    detailsViewHolder.consentDivider.setBackgroundColor(Color.parseColor(dividerColor));
                    detailsViewHolder.legitIntDivider.setBackgroundColor(Color.parseColor(dividerColor));
                    detailsViewHolder.groupNameDivider.setBackgroundColor(Color.parseColor(dividerColor));
                    detailsViewHolder.view4.setBackgroundColor(Color.parseColor(dividerColor));
                    detailsViewHolder.view4Below.setBackgroundColor(Color.parseColor(dividerColor));
                }

                // size
                if (!StringUtils.isNullOrEmpty(uiProperties.getGroupNameProperty().getFontProperty().getFontSize())) {
                    float textSize = Float.parseFloat(uiProperties.getGroupNameProperty().getFontProperty().getFontSize());
                    detailsViewHolder.subGroupName.setTextSize(textSize);
                }
                if (!StringUtils.isNullOrEmpty(uiProperties.getGroupDescriptionProperty().getFontProperty().getFontSize())) {
                    float textSize = Float.parseFloat(uiProperties.getGroupDescriptionProperty().getFontProperty().getFontSize());
                    detailsViewHolder.subGroupDesc.setTextSize(textSize);
                }
                if (!StringUtils.isNullOrEmpty(uiProperties.getConsentTitleProperty().getFontProperty().getFontSize())) {
                    float textSize = Float.parseFloat(uiProperties.getConsentTitleProperty().getFontProperty().getFontSize());
                    detailsViewHolder.consentText.setTextSize(textSize);
                }
                if (!StringUtils.isNullOrEmpty(uiProperties.getLegitInterestTitleProperty().getFontProperty().getFontSize())) {
                    float textSize = Float.parseFloat(uiProperties.getLegitInterestTitleProperty().getFontProperty().getFontSize());
                    detailsViewHolder.legitIntText.setTextSize(textSize);
                }

                if (!StringUtils.isNullOrEmpty(uiProperties.getAlwaysActiveProperty().getFontProperty().getFontSize())) {
                    float textSize = Float.parseFloat(uiProperties.getAlwaysActiveProperty().getFontProperty().getFontSize());
                    detailsViewHolder.alwaysActiveTextChild.setTextSize(textSize);
                    detailsViewHolder.alwaysActiveTextNonIab.setTextSize(textSize);
                }
                if (!StringUtils.isNullOrEmpty(uiProperties.getVendorListLinkProperty().getLinkTextProperty().getFontProperty().getFontSize())) {
                    float textSize = Float.parseFloat(uiProperties.getVendorListLinkProperty().getLinkTextProperty().getFontProperty().getFontSize());
                    detailsViewHolder.vendorsListLink.setTextSize(textSize);
                    detailsViewHolder.vendorsListLinkBelow.setTextSize(textSize);
                }
                if (!StringUtils.isNullOrEmpty(uiProperties.getFullLegalTextLinkProperty().getLinkTextProperty().getFontProperty().getFontSize())) {
                    float textSize = Float.parseFloat(uiProperties.getFullLegalTextLinkProperty().getLinkTextProperty().getFontProperty().getFontSize());
                    detailsViewHolder.viewLegalText.setTextSize(textSize);
                    detailsViewHolder.viewLegalTextBelow.setTextSize(textSize);
                }
                if (!StringUtils.isNullOrEmpty(uiProperties.getSdkListLinkProperty().getLinkTextProperty().getFontProperty().getFontSize())) {
                    float textSize = Float.parseFloat(uiProperties.getSdkListLinkProperty().getLinkTextProperty().getFontProperty().getFontSize());
                    detailsViewHolder.sdkListLinkChild.setTextSize(textSize);
                    detailsViewHolder.sdkListLinkChildBelow.setTextSize(textSize);
                }

                // alignment
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (!StringUtils.isNullOrEmpty(uiProperties.getGroupNameProperty().getTextAlignment())) {
                        int textAlignment = Integer.parseInt(uiProperties.getGroupNameProperty().getTextAlignment());
                        detailsViewHolder.subGroupName.setTextAlignment(textAlignment);
                    }
                    if (!StringUtils.isNullOrEmpty(uiProperties.getGroupDescriptionProperty().getTextAlignment())) {
                        int textAlignment = Integer.parseInt(uiProperties.getGroupDescriptionProperty().getTextAlignment());
                        detailsViewHolder.subGroupDesc.setTextAlignment(textAlignment);
                    }
                    if (!StringUtils.isNullOrEmpty(uiProperties.getConsentTitleProperty().getTextAlignment())) {
                        int textAlignment = Integer.parseInt(uiProperties.getConsentTitleProperty().getTextAlignment());
                        detailsViewHolder.consentText.setTextAlignment(textAlignment);
                    }
                    if (!StringUtils.isNullOrEmpty(uiProperties.getLegitInterestTitleProperty().getTextAlignment())) {
                        int textAlignment = Integer.parseInt(uiProperties.getLegitInterestTitleProperty().getTextAlignment());
                        detailsViewHolder.legitIntText.setTextAlignment(textAlignment);
                    }
                    if (!StringUtils.isNullOrEmpty(uiProperties.getAlwaysActiveProperty().getTextAlignment())) {
                        int textAlignment = Integer.parseInt(uiProperties.getAlwaysActiveProperty().getTextAlignment());
                        detailsViewHolder.alwaysActiveTextChild.setTextAlignment(textAlignment);
                        detailsViewHolder.alwaysActiveTextNonIab.setTextAlignment(textAlignment);
                    }
                    if (!StringUtils.isNullOrEmpty(uiProperties.getVendorListLinkProperty().getLinkTextProperty().getTextAlignment())) {
                        int textAlignment = Integer.parseInt(uiProperties.getVendorListLinkProperty().getLinkTextProperty().getTextAlignment());
                        detailsViewHolder.vendorsListLink.setTextAlignment(textAlignment);
                        detailsViewHolder.vendorsListLinkBelow.setTextAlignment(textAlignment);
                    }
                    if (!StringUtils.isNullOrEmpty(uiProperties.getFullLegalTextLinkProperty().getLinkTextProperty().getTextAlignment())) {
                        int textAlignment = Integer.parseInt(uiProperties.getFullLegalTextLinkProperty().getLinkTextProperty().getTextAlignment());
                        detailsViewHolder.viewLegalTextBelow.setTextAlignment(textAlignment);
                        detailsViewHolder.viewLegalText.setTextAlignment(textAlignment);
                    }
                }
                // typeface
                FontProperties subGroupNameFontStyle = uiProperties.getGroupNameProperty().getFontProperty();
                layoutInflaterHelper.applyFont(detailsViewHolder.subGroupName, subGroupNameFontStyle, otConfig);
                FontProperties subGroupDescFontStyle = uiProperties.getGroupDescriptionProperty().getFontProperty();
                layoutInflaterHelper.applyFont(detailsViewHolder.subGroupDesc, subGroupDescFontStyle, otConfig);
                FontProperties alwaysActiveTextFontStyle = uiProperties.getAlwaysActiveProperty().getFontProperty();
                layoutInflaterHelper.applyFont(detailsViewHolder.alwaysActiveTextChild, alwaysActiveTextFontStyle, otConfig);
                layoutInflaterHelper.applyFont(detailsViewHolder.alwaysActiveTextNonIab, alwaysActiveTextFontStyle, otConfig);
                FontProperties viewVendorsTextFontStyle = uiProperties.getVendorListLinkProperty().getLinkTextProperty().getFontProperty();
                layoutInflaterHelper.applyFont(detailsViewHolder.vendorsListLink, viewVendorsTextFontStyle, otConfig);
                layoutInflaterHelper.applyFont(detailsViewHolder.vendorsListLinkBelow, viewVendorsTextFontStyle, otConfig);
                FontProperties viewLegalTextFontStyle = uiProperties.getFullLegalTextLinkProperty().getLinkTextProperty().getFontProperty();
                layoutInflaterHelper.applyFont(detailsViewHolder.viewLegalText, viewLegalTextFontStyle, otConfig);
                layoutInflaterHelper.applyFont(detailsViewHolder.viewLegalTextBelow, viewLegalTextFontStyle, otConfig);
                FontProperties tvConsentFontStyle = uiProperties.getConsentTitleProperty().getFontProperty();
                layoutInflaterHelper.applyFont(detailsViewHolder.consentText, tvConsentFontStyle, otConfig);
                FontProperties tvLegIntFontStyle = uiProperties.getLegitInterestTitleProperty().getFontProperty();
                layoutInflaterHelper.applyFont(detailsViewHolder.legitIntText, tvLegIntFontStyle, otConfig);
                FontProperties sdkListChildFontStyle = uiProperties.getSdkListLinkProperty().getLinkTextProperty().getFontProperty();
                layoutInflaterHelper.applyFont(detailsViewHolder.sdkListLinkChild, sdkListChildFontStyle, otConfig);
                layoutInflaterHelper.applyFont(detailsViewHolder.sdkListLinkChildBelow, sdkListChildFontStyle, otConfig);
            } else {
                pcGroupDescTextColor = preferenceCenterData.optString("PcLinksTextColor");
            }
            // Applied outside the uiProperties branch, so rows get fallbackText colors even when
            // uiProperties is null.
            detailsViewHolder.subGroupName.setTextColor(Color.parseColor(subGroupNameTextColor));
            detailsViewHolder.subGroupDesc.setTextColor(Color.parseColor(subGroupDescTextColor));
            detailsViewHolder.consentText.setTextColor(Color.parseColor(tvConsentTextColor));
            detailsViewHolder.legitIntText.setTextColor(Color.parseColor(tvLegIntTextColor));
            // OR-ing UNDERLINE_TEXT_FLAG into the current flags adds the underline while keeping
            // any other paint flags already set.
            detailsViewHolder.viewLegalText.setPaintFlags(detailsViewHolder.viewLegalText.getPaintFlags()
                    | Paint.UNDERLINE_TEXT_FLAG);
            detailsViewHolder.viewLegalTextBelow.setPaintFlags(detailsViewHolder.viewLegalText.getPaintFlags()
                    | Paint.UNDERLINE_TEXT_FLAG);
            detailsViewHolder.vendorsListLink.setPaintFlags(detailsViewHolder.vendorsListLink.getPaintFlags()
                    | Paint.UNDERLINE_TEXT_FLAG);
            detailsViewHolder.vendorsListLinkBelow.setPaintFlags(detailsViewHolder.vendorsListLinkBelow.getPaintFlags()
                    | Paint.UNDERLINE_TEXT_FLAG);
            detailsViewHolder.alwaysActiveTextChild.setTextColor(Color.parseColor(pcGroupDescTextColor));
            detailsViewHolder.alwaysActiveTextNonIab.setTextColor(Color.parseColor(pcGroupDescTextColor));
            // The SDK-list links take the always-active color when uiProperties is null or gives
            // no SDK-list color, complementing the branch that colors them only for a non-empty
            // value.
            if (uiProperties == null || StringUtils.isNullOrEmpty(uiProperties.getSdkListLinkProperty().getLinkTextProperty().getTextColor())) {
                detailsViewHolder.sdkListLinkChild.setTextColor(Color.parseColor(pcGroupDescTextColor));
                detailsViewHolder.sdkListLinkChildBelow.setTextColor(Color.parseColor(pcGroupDescTextColor));
            }
        } catch (Exception e) {
            // Errors are logged, not rethrown, so a styling failure leaves a partly styled row
            // instead of stopping the bind.
            OTLogger.error("OneTrust",
                    "Error while applying Styles to PC Details view, err : " + e.getMessage());
        }
    }

    /**
     * Fills one row in a fixed order: styling, texts, widths, links, description, switch states
     * and listeners, then visibility. The visibility blocks run one after another, and later
     * blocks override earlier ones (always-active rules, then the legIntAllowed and consentEnabled
     * gates, then showLegalText), so the order of these steps decides what the user sees. Only
     * JSONException is caught here; other runtime exceptions reach RecyclerView.
     */
    @Override
    public void onBindViewHolder(@NonNull final DetailsViewHolder holder, final int position) {
        // A non-recyclable holder is never reused for another position, so each row keeps the
        // listeners bound to its own group, and RecyclerView creates a new holder, and with it new
        // fragments, for each row instead.
        holder.setIsRecyclable(false);
        try {
            // Must come before applyStyles, which reads PcLinksTextColor from this object.
            preferenceCenterData = sdk.getPreferenceCenterData();
            applyStyles(holder);

            if (preferenceCenterData != null) {
                holder.consentText.setText(preferenceCenterData.optString("BConsentText"));
                holder.legitIntText.setText(preferenceCenterData.optString("BLegitInterestText"));
            }
            holder.sdkListLinkChild.setText(alwaysActiveLabel);
            holder.sdkListLinkChildBelow.setText(alwaysActiveLabel);
            // The group is taken at the holder's adapter position, not at the position argument,
            // which is used only for the parent click listeners.
            final JSONObject currentGroup = groups.getJSONObject(holder.getAdapterPosition());
            // The returned values are discarded; these two calls only make the bind stop with
            // JSONException when Status or CustomGroupId is absent.
            currentGroup.getString("Status");
            // Stored in adapter fields that the switch-visibility logic below reads; every bind
            // overwrites them.
            hasLegIntOptOut = currentGroup.getBoolean("HasLegIntOptOut");
            hasConsentOptOut = currentGroup.getBoolean("HasConsentOptOut");
            groupType = currentGroup.getString("Type");
            currentGroup.getString("CustomGroupId");

            final boolean legIntTgl = currentGroup.getBoolean("HasLegIntOptOut");
            // VendorListText comes from the JsonHelper preference-center JSON, not from
            // preferenceCenterData, and getString throws JSONException when the key is absent.
            holder.vendorsListLink.setText(new JsonHelper(context).getPreferenceCenterJson().getString("VendorListText"));
            holder.vendorsListLinkBelow.setText(new JsonHelper(context).getPreferenceCenterJson().getString("VendorListText"));

            holder.viewLegalText.setText(preferenceCenterData.optString("PCVendorFullLegalText"));
            holder.viewLegalTextBelow.setText(preferenceCenterData.optString("PCVendorFullLegalText"));
            // IAB2 rows give the name and the IAB always-active label the full screen width; other
            // rows split it, so on a 1080-pixel-wide screen the name and the non-IAB always-active
            // label each get 540 pixels.
            if (iabVersion.equals("IAB2")) {
                holder.subGroupName.setWidth(getScreenWidth());
                holder.alwaysActiveTextChild.setWidth(getScreenWidth());
            } else {
                holder.subGroupName.setWidth(getScreenWidth() / 2);
                holder.alwaysActiveTextNonIab.setWidth(getScreenWidth() / 2);
            }
            // Vendor and legal links appear only for groups whose Type contains "IAB" while IAB is
            // enabled and toggles are not hidden; legitIntText is also made visible here, and the
            // switch-visibility steps below may hide it again.
            if ((iabEnabled && currentGroup.getString("Type").contains("IAB")) && !hideAllToggles) {
                switch (vendorPosition) {
                    case "bottom":
                        holder.vendorsListLinkBelow.setVisibility(View.VISIBLE);
                        holder.legitIntText.setVisibility(View.VISIBLE);
                        holder.viewLegalTextBelow.setVisibility(View.VISIBLE);
                        holder.view4Below.setVisibility(View.GONE);
                        holder.vendorsListLink.setVisibility(View.GONE);
                        holder.viewLegalText.setVisibility(View.GONE);
                        holder.view4.setVisibility(View.GONE);
                        break;
                    case "top":
                        holder.vendorsListLink.setVisibility(View.VISIBLE);
                        holder.legitIntText.setVisibility(View.VISIBLE);
                        holder.viewLegalText.setVisibility(View.VISIBLE);
                        holder.view4.setVisibility(View.GONE);
                        holder.vendorsListLinkBelow.setVisibility(View.GONE);
                        holder.viewLegalTextBelow.setVisibility(View.GONE);
                        holder.view4Below.setVisibility(View.GONE);
                        break;
                }
            } else {
                holder.vendorsListLink.setVisibility(View.GONE);
                holder.legitIntText.setVisibility(View.GONE);
                holder.viewLegalText.setVisibility(View.GONE);
                holder.view4.setVisibility(View.GONE);
                holder.vendorsListLinkBelow.setVisibility(View.GONE);
                holder.viewLegalTextBelow.setVisibility(View.GONE);
                holder.view4Below.setVisibility(View.GONE);
            }
            // Listeners are attached whatever the visibility, so a link hidden here but shown
            // later still acts on this row's group.
            holder.vendorsListLink.setOnClickListener(new VendorListClickListener(this, currentGroup));
            holder.vendorsListLinkBelow.setOnClickListener(new VendorListClickListener(this, currentGroup));
            holder.viewLegalText.setOnClickListener(new LegalTextClickListener(this));
            holder.viewLegalTextBelow.setOnClickListener(new LegalTextClickListener(this));
            // In IAB mode the SDK-list link follows vendorPosition; otherwise only the bottom copy
            // is ever shown. In both cases the group needs a non-empty FirstPartyCookies array and
            // firstPartyCookiesEnabled, and getJSONArray throws JSONException when that key is
            // absent.
            if (preferenceCenterData.getBoolean("IsIabEnabled")) {
                if (currentGroup.getJSONArray("FirstPartyCookies").length() > 0 && firstPartyCookiesEnabled) {
                    switch (vendorPosition) {
                        case "bottom":
                            holder.sdkListLinkChild.setVisibility(View.GONE);
                            holder.sdkListLinkChildBelow.setVisibility(View.VISIBLE);
                            break;
                        case "top":
                            holder.sdkListLinkChild.setVisibility(View.VISIBLE);
                            holder.sdkListLinkChildBelow.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    holder.sdkListLinkChild.setVisibility(View.GONE);
                    holder.sdkListLinkChildBelow.setVisibility(View.GONE);
                }
            } else {
                if (currentGroup.getJSONArray("FirstPartyCookies").length() > 0 && firstPartyCookiesEnabled) {
                    holder.sdkListLinkChild.setVisibility(View.GONE);
                    holder.sdkListLinkChildBelow.setVisibility(View.VISIBLE);
                } else {
                    holder.sdkListLinkChild.setVisibility(View.GONE);
                    holder.sdkListLinkChildBelow.setVisibility(View.GONE);
                }
            }

            holder.sdkListLinkChild.setOnClickListener(new SdkListClickListener(this, currentGroup));
            holder.sdkListLinkChildBelow.setOnClickListener(new SdkListClickListener(this, currentGroup));

            // optString gives an empty name instead of an exception when GroupName is absent.
            holder.subGroupName.setText(currentGroup.optString("GroupName"));
            String description = currentGroup.optString("GroupDescription");

            if (currentGroup.has("DescriptionLegal")) {
                descriptionLegal = currentGroup.getString("DescriptionLegal");
            } else {
                descriptionLegal = "";
            }

            // The configured always-active text wins, and when it is empty or absent the library's
            // ot_always_active string is used for both labels.
            if (!StringUtils.isNullOrEmpty(preferenceCenterData.optString("AlwaysActiveText"))) {
                holder.alwaysActiveTextChild.setText(preferenceCenterData.optString("AlwaysActiveText"));
                holder.alwaysActiveTextNonIab.setText(preferenceCenterData.optString("AlwaysActiveText"));
            } else {
                holder.alwaysActiveTextChild.setText(com.lansano.otpublishers.headless.R.string.ot_always_active);
                holder.alwaysActiveTextNonIab.setText(com.lansano.otpublishers.headless.R.string.ot_always_active);
            }
            if (preferenceCenterData != null) {
                LayoutInflaterHelper layoutInflaterHelper = new LayoutInflaterHelper();
                // display description based on user friendly / legal
                if (this.displayMode.equalsIgnoreCase("user_friendly")) {
                    layoutInflaterHelper.setText(context, holder.subGroupDesc, description);
                } else if (this.displayMode.equalsIgnoreCase("legal")) {
                    if (!currentGroup.getString("Type").equals("COOKIE")) {
                        layoutInflaterHelper.setText(context, holder.subGroupDesc, this.descriptionLegal);
                        holder.viewLegalTextBelow.setVisibility(View.GONE);
                        holder.viewLegalText.setVisibility(View.GONE);
                    } else {
                        layoutInflaterHelper.setText(context, holder.subGroupDesc, description);
                    }
                } else if (preferenceCenterData.isNull(this.displayMode) || StringUtils.isNullOrEmpty(this.displayMode)) {
                    layoutInflaterHelper.setText(context, holder.subGroupDesc, description);
                }
            }
            // A switch is on only when the SDK's local state equals 1, and any other value paints
            // it off. The checked state is set before this bind attaches change listeners, so on a
            // first bind none fires; on a repeat bind of the same holder, the listeners from the
            // earlier bind are still attached when setChecked runs.
            if (iabVersion.equals("IAB2")) {
                holder.consentToggle.setChecked(sdk.getPurposeConsentLocal(currentGroup.getString("CustomGroupId"))
                        == 1);
                if (sdk.getPurposeConsentLocal(currentGroup.getString("CustomGroupId")) != 1) {
                    applyOffToggleColors(holder.consentToggle);
                } else {
                    applyOnToggleColors(holder.consentToggle);
                }
            } else {
                holder.consentToggleNonIab.setChecked(
                        sdk.getPurposeConsentLocal(currentGroup.getString("CustomGroupId")) == 1);
                if (sdk.getPurposeConsentLocal(currentGroup.getString("CustomGroupId")) != 1) {
                    applyOffToggleColors(holder.consentToggleNonIab);
                } else {
                    applyOnToggleColors(holder.consentToggleNonIab);
                }
            }
            // Click listeners get the position argument and the holder; the checked-change
            // listeners below get the group object instead.
            holder.consentToggle.setOnClickListener(new ParentCheckClickListener(this, position, holder));
            holder.consentToggleNonIab.setOnClickListener(new ParentToggleClickListener(this, position, holder));

            holder.consentToggle.setOnCheckedChangeListener(new ConsentChangeListener(this,
                    currentGroup,
                    holder));
            holder.consentToggleNonIab.setOnCheckedChangeListener(new ConsentToggleListener(this,
                    currentGroup,
                    holder));
            // Checks the visibility left by the layout or by an earlier bind, because this method
            // sets the legitimate-interest switch's visibility only further down.
            if (holder.legitIntToggle.getVisibility() == View.VISIBLE) {

                holder.legitIntToggle.setChecked(
                        sdk.getPurposeLegitInterestLocal(currentGroup.getString("CustomGroupId")) == 1);
                if (sdk.getPurposeLegitInterestLocal(currentGroup.getString("CustomGroupId")) == 1) {
                    applyOnToggleColors(holder.legitIntToggle);
                } else {
                    applyOffToggleColors(holder.legitIntToggle);
                }
            }

            // Listeners are attached even when the switch is hidden, so a later bind that shows it
            // already has them.
            holder.legitIntToggle.setOnClickListener(new LegitInterestClickListener(this, currentGroup, holder));
            holder.legitIntToggle.setOnCheckedChangeListener(new LegitInterestToggleListener(this,
                    currentGroup, holder));

            // Show hide leg int and consent toggles

            if (currentGroup.getString("Status").contains("always") ||
                    (currentGroup.getString("Type").equals("IAB2_SPL_PURPOSE")) ||
                    (currentGroup.getString("Type").equals("IAB2_FEATURE"))) {

                if (iabVersion.equals("IAB2")) {
                    holder.consentToggle.setVisibility(View.GONE);
                    holder.legitIntToggle.setVisibility(View.GONE);
                    holder.consentText.setVisibility(View.VISIBLE);
                    holder.legitIntText.setVisibility(View.GONE);
                    holder.alwaysActiveTextChild.setVisibility(View.VISIBLE);
                } else {
                    holder.consentToggle.setVisibility(View.GONE);
                    holder.alwaysActiveTextChild.setVisibility(View.GONE);
                    holder.alwaysActiveTextNonIab.setVisibility(View.VISIBLE);
                    holder.consentText.setVisibility(View.GONE);
                    holder.consentDivider.setVisibility(View.GONE);
                }
            } else {
                // The legitimate-interest switch shows only for IAB2_PURPOSE groups that allow
                // opting out of legitimate interest when showLegIntToggle is true; the
                // legIntAllowed block below recomputes this.
                if ((hasLegIntOptOut) && (groupType.equals("IAB2_PURPOSE")) && showLegIntToggle) {
                    holder.legitIntToggle.setVisibility(View.VISIBLE);
                    holder.legitIntText.setVisibility(View.VISIBLE);
                } else {
                    holder.legitIntToggle.setVisibility(View.GONE);
                    holder.legitIntText.setVisibility(View.GONE);
                }
                // COOKIE groups with cookieEnabled show the always-active label instead of a
                // switch, using the same IAB/non-IAB split as the always-active case above.
                if (cookieEnabled && currentGroup.getString("Type").equals("COOKIE")) {
                    if (iabVersion.equals("IAB2")) {
                        holder.consentToggle.setVisibility(View.GONE);
                        holder.alwaysActiveTextChild.setVisibility(View.VISIBLE);
                    } else {
                        holder.consentToggle.setVisibility(View.GONE);
                        holder.alwaysActiveTextChild.setVisibility(View.GONE);
                        holder.alwaysActiveTextNonIab.setVisibility(View.VISIBLE);
                        holder.consentText.setVisibility(View.GONE);
                        holder.consentDivider.setVisibility(View.GONE);
                    }
                } else {
                    // Groups with consent opt-out get the IAB switch or, for non-IAB rows, the
                    // non-IAB switch; without opt-out, both the switch and the always-active
                    // labels are hidden, so the row shows no consent control.
                    if (hasConsentOptOut) {
                        if (iabVersion.equals("IAB2")) {
                            holder.consentToggle.setVisibility(View.VISIBLE);
                            holder.alwaysActiveTextChild.setVisibility(View.GONE);
                        } else {
                            holder.consentToggle.setVisibility(View.GONE);
                            holder.alwaysActiveTextChild.setVisibility(View.GONE);
                            holder.consentToggleNonIab.setVisibility(View.VISIBLE);
                            holder.alwaysActiveTextNonIab.setVisibility(View.GONE);
                            holder.consentText.setVisibility(View.GONE);
                            holder.consentDivider.setVisibility(View.GONE);
                        }
                    } else {
                        holder.consentToggle.setVisibility(View.GONE);
                        holder.consentText.setVisibility(View.GONE);
                        holder.alwaysActiveTextChild.setVisibility(View.GONE);
                        holder.alwaysActiveTextNonIab.setVisibility(View.GONE);
                    }
                }
            }

            // When both gates are true, the legitimate-interest switch is decided again, and this
            // result replaces the one above: it now also needs a CustomGroupId starting with
            // "IABV2_". For example, an IAB2_PURPOSE group with HasLegIntOptOut true is shown for
            // id "IABV2_3" but hidden for id "3".
            if (legIntAllowed) {
                if (consentEnabled) {
                    if ((legIntTgl) && (currentGroup.getString("CustomGroupId").startsWith("IABV2_")) &&
                            showLegIntToggle) {
                        holder.legitIntToggle.setVisibility(View.VISIBLE);
                        holder.legitIntText.setVisibility(View.VISIBLE);
                    } else {
                        holder.legitIntToggle.setVisibility(View.GONE);
                        holder.legitIntText.setVisibility(View.GONE);
                    }
                } else {
                    // With consent disabled, every consent and legitimate-interest control and
                    // both always-active labels are hidden, while the name, description and links
                    // stay as set.
                    holder.consentToggle.setVisibility(View.GONE);
                    holder.legitIntToggle.setVisibility(View.GONE);
                    holder.legitIntText.setVisibility(View.GONE);
                    holder.consentText.setVisibility(View.GONE);
                    holder.alwaysActiveTextChild.setVisibility(View.GONE);
                    holder.alwaysActiveTextNonIab.setVisibility(View.GONE);
                    holder.consentToggleNonIab.setVisibility(View.GONE);
                    holder.consentDivider.setVisibility(View.GONE);
                }
            } else {
                // With legitimate interest not allowed, the name, description, switches, labels
                // and SDK-list links are hidden, though the non-IAB switch and label keep their
                // earlier state.
                holder.subGroupName.setVisibility(View.GONE);
                holder.subGroupDesc.setVisibility(View.GONE);
                holder.consentToggle.setVisibility(View.GONE);
                holder.legitIntToggle.setVisibility(View.GONE);
                holder.legitIntText.setVisibility(View.GONE);
                holder.consentText.setVisibility(View.GONE);
                holder.alwaysActiveTextChild.setVisibility(View.GONE);
                holder.sdkListLinkChild.setVisibility(View.GONE);
                holder.sdkListLinkChildBelow.setVisibility(View.GONE);
            }

            // Runs last, so showLegalText true shows the description even when the legIntAllowed
            // block just hid it.
            if (showLegalText) {
                holder.subGroupDesc.setVisibility(View.VISIBLE);
            } else {
                holder.subGroupDesc.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            // Logged only; the row keeps whatever texts and visibility were set before the missing
            // key was reached.
            OTLogger.error("OneTrust",
                    "error while rendering purpose items in Vendor detail screen " + e.getMessage());
        }
    }

    /**
     * A null groups array yields zero rows.
     */
    @Override
    public int getItemCount() {
        if (groups != null) {
            return groups.length();
        }
        return 0;
    }

    /**
     * Without children, the group is reported directly with the children flag false. With
     * children, it sums the local consent (or legitimate-interest) states of every group in groups
     * and reports the parent as on only when the sum equals the count of counted groups; with
     * states of 0 and 1 this means all are on. No call is made when the condition fails.
     */
    public final void updateGroupConsent(String groupId, boolean hasChildren, boolean isLegInt) {

        if (!hasChildren) {
            toggleListener.onToggle(groupId, statusIndex, false, isLegInt);
        } else {
            // l starts at the total count and is reduced only in legitimate-interest mode; in
            // consent mode the check uses groups.length() directly.
            int l = groups.length();
            int consent = 0;
            for (int i = 0; i < groups.length(); i++) {
                try {
                    int conset;
                    if (!isLegInt) {
                        conset = sdk.getPurposeConsentLocal(groups.getJSONObject(i).getString("CustomGroupId"));
                    } else {
                        // groups without a legitimate interest status are not counted
                        if (sdk.getPurposeLegitInterestLocal(groups.getJSONObject(i).getString("CustomGroupId")) < 0) {
                            // For example, legitimate-interest states 1, 1, -1, 1 give l = 3 and a
                            // sum of 3, so onToggle(groupId, statusIndex, true, true) runs.
                            l--;
                            continue;
                        }
                        conset = sdk.getPurposeLegitInterestLocal(groups.getJSONObject(i)
                                .getString("CustomGroupId"));
                    }
                    consent += conset;
                } catch (Exception e) {
                    OTLogger.warn("OneTrust", "error while toggling child " + e.getMessage());
                }
            }
            if (!isLegInt) {
                if (groups.length() == consent) {
                    toggleListener.onToggle(groupId, statusIndex, true, false);
                }
            } else {
                if (consent == l) {
                    toggleListener.onToggle(groupId, statusIndex, true, true);
                }
            }
        }
    }

    /**
     * Accessors for the listener classes of this package.
     */
    public static OTPublishersHeadlessSDK getSdk(PreferenceCenterDetailsAdapter adapter) {
        return adapter.sdk;
    }

    public static EventListener getEventTracker(PreferenceCenterDetailsAdapter adapter) {
        return adapter.eventTracker;
    }

    public static Context getContext(PreferenceCenterDetailsAdapter adapter) {
        return adapter.context;
    }

    public static JSONArray getGroups(PreferenceCenterDetailsAdapter adapter) {
        return adapter.groups;
    }

    public static FilterSelectionListener getUiHelper(PreferenceCenterDetailsAdapter adapter) {
        return adapter.uiHelper;
    }

    /**
     * Returns null until onCreateViewHolder has run at least once, and afterwards the fragment
     * made for the latest row.
     */
    public static VendorListFragment getVendorListFragment(PreferenceCenterDetailsAdapter adapter) {
        return adapter.vendorListFragment;
    }

    /**
     * Like getVendorListFragment, it returns the instance made by the latest onCreateViewHolder
     * call, or null before any.
     */
    public static OTSDKListFragment getSdkListFragment(PreferenceCenterDetailsAdapter adapter) {
        return adapter.sdkListFragment;
    }

    /**
     * Purposes (id to type) whose vendors the vendor list link shows.
     */
    public static Map<String, String> getPurposeMap(PreferenceCenterDetailsAdapter adapter) {
        return adapter.sdkTextMap;
    }

    /**
     * Static forms of the instance methods, so code holding only an adapter reference can paint a
     * switch with the adapter's current thumb and track colors.
     */
    public static void applyOnToggleColors(PreferenceCenterDetailsAdapter adapter, SwitchCompat toggleSwitch) {
        adapter.applyOnToggleColors(toggleSwitch);
    }

    public static void applyOffToggleColors(PreferenceCenterDetailsAdapter adapter, SwitchCompat toggleSwitch) {
        adapter.applyOffToggleColors(toggleSwitch);
    }

    /**
     * Delegates unchanged to updateGroupConsent.
     */
    public static void updateGroupConsentStatic(PreferenceCenterDetailsAdapter adapter, String groupId, boolean hasChildren, boolean isLegInt) {
        adapter.updateGroupConsent(groupId, hasChildren, isLegInt);
    }

    /**
     * Receives group toggle results from updateGroupConsent: the group id, the adapter's
     * statusIndex, whether the call comes from the all-children check, and whether it concerns
     * legitimate interest rather than consent.
     */
    public interface PurposeToggleListener {

        void onToggle(String groupId, int status, boolean hasChildren, boolean isLegInt);

    }
}
