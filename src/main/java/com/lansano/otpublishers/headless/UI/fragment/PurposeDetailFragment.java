/*
 * Shows one purpose group in a bottom sheet, built from a JSON string in the arguments: its name
 * and description, a consent switch and a legitimate-interest switch read from the SDK's local
 * purpose state, and a list of its subgroups. handleConsentEnabled and handleConsentDisabled
 * recolor a parent switch and push its value to every subgroup through setSubGroups. onToggle
 * stores one subgroup's value in the SDK and sets the matching parent switch without letting that
 * switch's listener react. setSdk must come before onCreate, or a new SDK is built from the
 * context; onDismiss redraws the groups adapter if one was set.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansano.otpublishers.headless.Internal.Event.EventListener;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.StringUtils;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.DataUtils.DataUtils;
import com.lansano.otpublishers.headless.UI.FilterSelectionListener;
import com.lansano.otpublishers.headless.UI.Helper.LayoutInflaterHelper;
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertyReader;
import com.lansano.otpublishers.headless.UI.adapter.GroupsAdapter;
import com.lansano.otpublishers.headless.UI.adapter.PreferenceCenterDetailsAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Details of one purpose group, opened from the preference centre's list: its description, its
 * consent and legitimate-interest toggles, and its subgroups with their own toggles. A group's
 * toggle sets its subgroups; a subgroup's toggle sets the group once all subgroups agree.
 */
public class PurposeDetailFragment extends BottomSheetDialogFragment
        implements PreferenceCenterDetailsAdapter.PurposeToggleListener {

    /**
     * Set by setSdk before onCreate, or created there from the context.
     */
    public OTPublishersHeadlessSDK sdk;
    /**
     * Default until newInstance assigns the given listener.
     */
    public EventListener eventListener = new EventListener();
    public OTConfiguration otConfiguration;
    public FilterSelectionListener uiHelper;
    /**
     * The groups list to redraw on dismiss; nothing is redrawn if it is not set.
     */
    public GroupsAdapter groupsAdapter;
    public Context context;
    /**
     * The group shown, parsed from the SUBGROUP_ARRAY argument. Its SubGroups array drives both
     * setSubGroups and the subgroup list.
     */
    public JSONObject purposeJson = new JSONObject();
    /**
     * Preference-centre data from the SDK, read for the always-active text and the subgroup
     * adapter's settings.
     */
    public JSONObject preferenceCenterData = new JSONObject();
    public SwitchCompat groupConsentToggle;
    public SwitchCompat legitInterestToggle;
    public TextView alwaysActiveText;
    public RecyclerView subGroupList;
    /**
     * Stays null when the group has no subgroups.
     */
    public PreferenceCenterDetailsAdapter subGroupAdapter;

    /**
     * Only the tag goes into the arguments Bundle; the listener and configuration are kept in
     * fields. onCreateView also reads SUBGROUP_ARRAY, TEXT_COLOR, BACKGROUND_COLOR,
     * HAS_LEGITINT_TOGGLE and PARENT_POSITION, which must be in this Bundle before the view is
     * created.
     */
    public static PurposeDetailFragment newInstance(String tag, EventListener eventListener, OTConfiguration otConfiguration) {
        PurposeDetailFragment fragment = new PurposeDetailFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_TAG", tag);
        fragment.setArguments(args);
        fragment.eventListener = eventListener;
        fragment.otConfiguration = otConfiguration;
        return fragment;
    }

    public void setSdk(OTPublishersHeadlessSDK sdk) {
        this.sdk = sdk;
    }

    public void setUiHelper(FilterSelectionListener uiHelper) {
        this.uiHelper = uiHelper;
    }

    public void setGroupsAdapter(GroupsAdapter groupsAdapter) {
        this.groupsAdapter = groupsAdapter;
    }

    public static JSONObject getPurposeJson(PurposeDetailFragment fragment) {
        return fragment.purposeJson;
    }

    public static OTPublishersHeadlessSDK getSdk(PurposeDetailFragment fragment) {
        return fragment.sdk;
    }

    public static EventListener getEventDispatcher(PurposeDetailFragment fragment) {
        return fragment.eventListener;
    }

    public static SwitchCompat getGroupConsentToggle(PurposeDetailFragment fragment) {
        return fragment.groupConsentToggle;
    }

    public static SwitchCompat getLegitInterestToggle(PurposeDetailFragment fragment) {
        return fragment.legitInterestToggle;
    }

    /**
     * Comparing the toggle by identity with legitInterestToggle picks which SDK state the
     * subgroups get: legitimate interest for that switch, consent for any other.
     */
    public static void handleConsentEnabled(PurposeDetailFragment fragment, SwitchCompat toggle) {
        LayoutInflaterHelper.applyToggleColor(fragment.context, toggle, true);
        fragment.setSubGroups(toggle == fragment.legitInterestToggle, true);
    }

    public static void handleConsentDisabled(PurposeDetailFragment fragment, SwitchCompat toggle) {
        LayoutInflaterHelper.applyToggleColor(fragment.context, toggle, false);
        fragment.setSubGroups(toggle == fragment.legitInterestToggle, false);
    }

    /**
     * Gives every subgroup the group's new consent (or legitimate interest) and redraws them.
     */
    public final void setSubGroups(boolean legitInterest, boolean on) {
        // Only the subgroups are written here, not the group itself. A missing SubGroups array
        // leaves the loop empty.
        JSONArray subGroups = purposeJson.optJSONArray("SubGroups");
        for (int i = 0; subGroups != null && i < subGroups.length(); i++) {
            String id = subGroups.optJSONObject(i).optString("CustomGroupId");
            if (legitInterest) {
                sdk.updatePurposeLegitInterest(id, on);
            } else {
                sdk.updatePurposeConsent(id, on);
            }
        }
        // With no subgroups there is no adapter and nothing to redraw.
        if (subGroupAdapter != null) {
            subGroupAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A subgroup's toggle changed: the group follows when all its subgroups agree.
     */
    @Override
    public void onToggle(String groupId, int status, boolean checked, boolean isLegInt) {
        // groupId is the subgroup whose switch changed. isLegInt picks both the SDK call and which
        // parent switch follows it.
        SwitchCompat toggle = isLegInt ? legitInterestToggle : groupConsentToggle;
        if (isLegInt) {
            sdk.updatePurposeLegitInterest(groupId, checked);
        } else {
            sdk.updatePurposeConsent(groupId, checked);
        }
        // The parent's listener is detached while its state is set and a new one is attached
        // afterwards, so the parent's listener does not react to a change that came from a
        // subgroup.
        toggle.setOnCheckedChangeListener(null);
        // The parent takes the subgroup's new value directly; for example, unchecking one subgroup
        // here unchecks the parent switch.
        toggle.setChecked(checked);
        LayoutInflaterHelper.applyToggleColor(context, toggle, checked);
        toggle.setOnCheckedChangeListener(isLegInt ? new LegIntParentListener(this) : new PurposeParentConsentListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is captured here and used by onCreateView and by the recolor helpers, so those
        // depend on onCreate having run first.
        context = getContext();
        if (sdk == null) {
            sdk = new OTPublishersHeadlessSDK(context);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = new LayoutInflaterHelper().inflate(context, inflater, container, R.layout.fragment_ot_purpose_detail);
        TextView name = root.findViewById(R.id.purpose_detail_name);
        TextView description = root.findViewById(R.id.purpose_detail_desc);
        ImageView back = root.findViewById(R.id.purpose_detail_back);
        groupConsentToggle = root.findViewById(R.id.purpose_consent_toggle);
        legitInterestToggle = root.findViewById(R.id.purpose_legit_toggle);
        alwaysActiveText = root.findViewById(R.id.purpose_always_active);
        subGroupList = root.findViewById(R.id.purpose_subgroups);
        subGroupList.setLayoutManager(new LinearLayoutManager(context));
        back.setOnClickListener(v -> dismiss());
        // A fragment without arguments reads every key from an empty Bundle and falls back to the
        // defaults below.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        try {
            // With the default "{}", the name and description are set empty and bindToggles then
            // throws on the missing CustomGroupId; the catch logs this and the toggles and
            // subgroups stay unbound.
            purposeJson = new JSONObject(args.getString("SUBGROUP_ARRAY", "{}"));
            preferenceCenterData = sdk.getPreferenceCenterData();
            // TEXT_COLOR falls back to the preference centre's PcTextColor.
            String textColor = args.getString("TEXT_COLOR", preferenceCenterData.optString("PcTextColor"));
            // The background is set only when BACKGROUND_COLOR is present and non-empty; otherwise
            // the layout's own background stays.
            if (!StringUtils.isNullOrEmpty(args.getString("BACKGROUND_COLOR"))) {
                root.setBackgroundColor(Color.parseColor(args.getString("BACKGROUND_COLOR")));
            }
            name.setText(purposeJson.optString("GroupName"));
            name.setTextColor(Color.parseColor(textColor));
            new LayoutInflaterHelper().setText(context, description, purposeJson.optString("GroupDescription"));
            description.setTextColor(Color.parseColor(textColor));
            bindToggles();
            bindSubGroups(textColor, args.getBoolean("HAS_LEGITINT_TOGGLE"));
        } catch (JSONException e) {
            OTLogger.error("OTPCDetail", "error while showing purpose details " + e.getMessage());
        }
        return root;
    }

    public final void bindToggles() throws JSONException {
        // getString throws JSONException when CustomGroupId is missing, which ends the binding in
        // onCreateView's catch.
        String id = purposeJson.getString("CustomGroupId");
        // The group counts as always active when DataUtils reports its consent status visibility
        // as GONE. The always-active text then shows and both switches are hidden.
        boolean alwaysActive = DataUtils.getInstance().getConsentStatusVisibility(purposeJson) == View.GONE;
        alwaysActiveText.setText(preferenceCenterData.optString("AlwaysActiveText"));
        alwaysActiveText.setVisibility(alwaysActive ? View.VISIBLE : View.GONE);
        // The consent switch also needs HasConsentOptOut to be true; a missing flag counts as
        // false.
        boolean consentShown = !alwaysActive && purposeJson.optBoolean("HasConsentOptOut");
        groupConsentToggle.setVisibility(consentShown ? View.VISIBLE : View.GONE);
        // Checked only for local status 1; any other status shows as off.
        groupConsentToggle.setChecked(sdk.getPurposeConsentLocal(id) == 1);
        LayoutInflaterHelper.applyToggleColor(context, groupConsentToggle, groupConsentToggle.isChecked());
        // The listener is attached after setChecked, so the initial state is not reported as a
        // change.
        groupConsentToggle.setOnCheckedChangeListener(new PurposeParentConsentListener(this));
        // Shown only when the group is not always active, its local legitimate-interest status is
        // 0 or more, and the HAS_LEGITINT_TOGGLE argument is true.
        boolean legitInterestShown = !alwaysActive && sdk.getPurposeLegitInterestLocal(id) >= 0
                && getArguments() != null && getArguments().getBoolean("HAS_LEGITINT_TOGGLE");
        legitInterestToggle.setVisibility(legitInterestShown ? View.VISIBLE : View.GONE);
        legitInterestToggle.setChecked(sdk.getPurposeLegitInterestLocal(id) == 1);
        LayoutInflaterHelper.applyToggleColor(context, legitInterestToggle, legitInterestToggle.isChecked());
        legitInterestToggle.setOnCheckedChangeListener(new LegIntParentListener(this));
    }

    /**
     * With a missing or empty SubGroups array, the list is hidden and subGroupAdapter stays null.
     */
    public final void bindSubGroups(String textColor, boolean showLegIntToggle) throws JSONException {
        JSONArray subGroups = purposeJson.optJSONArray("SubGroups");
        if (subGroups == null || subGroups.length() == 0) {
            subGroupList.setVisibility(View.GONE);
            return;
        }
        // This fragment, which implements PreferenceCenterDetailsAdapter.PurposeToggleListener, is
        // passed in here, and its onToggle receives subgroup switch changes. PARENT_POSITION is
        // read from the arguments.
        subGroupAdapter = new PreferenceCenterDetailsAdapter(this, subGroups, this, context, sdk, textColor,
                true, true, true, getArguments().getInt("PARENT_POSITION"), showLegIntToggle,
                preferenceCenterData.optBoolean("IsIabEnabled"), false, "bottom",
                preferenceCenterData.optString("PCViewCookiesText"), uiHelper, "user_friendly", false, true,
                new UIPropertyReader(context).getButtonProperty(), preferenceCenterData.optString("IabType"),
                otConfiguration);
        subGroupList.setAdapter(subGroupAdapter);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The list that opened this sheet is redrawn so it shows the changes made here.
        if (groupsAdapter != null) {
            groupsAdapter.notifyDataSetChanged();
        }
    }
}
