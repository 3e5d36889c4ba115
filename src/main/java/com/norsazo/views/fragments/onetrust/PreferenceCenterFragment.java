/*
 * Shows a full-height bottom-sheet dialog where the user reviews consent groups and accepts,
 * rejects or saves them through a headless consent SDK. onCreate creates an SDK instance when none
 * was injected. onCreateView binds the views, routes their clicks to this fragment, and fills
 * texts, colours and the group list from the SDK's preference-center and common data. Every button
 * except the policy link ends in closeWithResult. That method dismisses the sheet, unregisters it
 * from DialogManager and passes a code to resultListener: 1 after a consent choice is stored, 2
 * from the close icon. Each consent change is followed by an analytics update and a push-state
 * sync.
 */
package com.norsazo.views.fragments.onetrust;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.PositionCallback;
import com.norsazo.adapters.PreferenceGroupAdapter;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.framework.dorderia.DorderiaManager;
import com.norsazo.uk.dulux.R;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.Logger;
import com.norsazo.utils.ontrust.OneTrustHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PreferenceCenterFragment  extends BottomSheetDialogFragment implements View.OnClickListener, PositionCallback {

    /**
     * Injected through setSdk. If it is still null when onCreate runs, a new instance is built
     * from the context there, so setSdk must be called before the fragment is created to take
     * effect.
     */
    public OTPublishersHeadlessSDK sdk;
    public TextView mainText;
    public TextView mainInfoText;
    public TextView preferencesHeader;
    public TextView consentText;
    public TextView aboutText;
    public Button rejectButton;
    public Button allowAllButton;
    public Button confirmButton;
    public ImageView closeButton, logo;
    public PreferenceGroupAdapter preferenceAdapter;
    public RelativeLayout pcLayout, footerLayout;
    public RecyclerView preferencesList;
    public TextView pcTitle;
    public Context context;
    public String culture, aboutLink, pcTextColor, cookieGroupNameColor;
    public BottomSheetBehavior bottomSheetBehavior;
    public FrameLayout bottomSheet;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Optional. It receives the code given to closeWithResult after the sheet has been dismissed.
     */
    public PositionCallback resultListener;

    public static PreferenceCenterFragment newInstance() {
        PreferenceCenterFragment fragment = new PreferenceCenterFragment();
        return fragment;
    }

    public void setResultListener(PositionCallback listener) {
        this.resultListener = listener;
    }

    /**
     * Static bridge so that a dialog listener holding this fragment can size the sheet once the
     * dialog is shown.
     */
    public static void bindBottomSheet(PreferenceCenterFragment fragment, BottomSheetDialog dialog) {
        fragment.setupBottomSheet(dialog);
    }

    /**
     * Looks up the material bottom-sheet container inside the dialog, stretches it to the full
     * screen height and expands it. The container is looked up in the dialog itself, so this is
     * meant to run once the dialog is showing, which is why it is reached from a show listener.
     */
    public final void setupBottomSheet(BottomSheetDialog dialog) {
        final int screenHeight = getScreenHeight();
        bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = screenHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);
        // Forces the expanded state so the whole screen-tall sheet is visible at once.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void setSdk(OTPublishersHeadlessSDK sdk) {
        this.sdk = sdk;
    }

    /**
     * Must run before bindClickListeners and populateFields, which dereference these views. The
     * list gets a vertical linear layout and is marked fixed-size, so adapter content changes do
     * not resize it.
     */
    public final void bindViews(final View view) {
        preferencesList = (RecyclerView) view.findViewById(R.id.preferences_list);
        preferencesList.setHasFixedSize(true);
        preferencesList.setLayoutManager(new LinearLayoutManager(getActivity()));

        pcTitle = view.findViewById(R.id.pc_title);
        pcLayout = view.findViewById(R.id.pc_layout);
        footerLayout = view.findViewById(R.id.footer_layout);
        logo = view.findViewById(R.id.img_org_logo);
        mainText = view.findViewById(R.id.main_text);
        preferencesHeader = view.findViewById(R.id.preferences_header);
        confirmButton = view.findViewById(R.id.btn_confirm_choices);
        mainInfoText = view.findViewById(R.id.main_info_text);
        closeButton = view.findViewById(R.id.close_pc);
        rejectButton = view.findViewById(R.id.btn_reject_PC);
        allowAllButton = view.findViewById(R.id.btn_allow_all);
        consentText = view.findViewById(R.id.pc_consent_text);
        aboutText = view.findViewById(R.id.cookie_policy_link);
    }

    /**
     * Only code 1 closes the sheet and is forwarded to resultListener. Any other position is
     * ignored.
     */
    @Override
    public void onPositionSelected(int position) {
        if (position == 1)
            closeWithResult(position);
    }

    /**
     * Dismisses first, then drops the fragment from DialogManager's tracking, then notifies the
     * listener, so the listener runs with the sheet already gone.
     */
    public void closeWithResult(int position) {
        dismiss();
        DialogManager.getInstance().removeFragment(this);
        if (this.resultListener != null) {
            this.resultListener.onPositionSelected(position);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    /**
     * Each consent button updates the SDK, refreshes tracking and closes with 1. The close icon
     * closes with 2 without touching consent. The policy link opens a custom tab with the cached
     * context and leaves the sheet open.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reject_PC:
                sdk.rejectAll();
                trackConsent();
                closeWithResult(1);
                break;
            case R.id.btn_confirm_choices:
                // Commits per-category consent values instead of a blanket accept or reject.
                sdk.saveConsentValueForCategory();
                trackConsent();
                closeWithResult(1);
                break;
            case R.id.btn_allow_all:
                sdk.acceptAll();
                trackConsent();
                closeWithResult(1);
                break;
            case R.id.close_pc:
                closeWithResult(2);
                break;
            case R.id.cookie_policy_link:
                OneTrustHelper.openUrlInCustomTab(context, "https://www.paintbrand.example/en/cookies");
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Caches the context for later SDK, analytics and custom-tab calls. An SDK is built only
        // when none was injected and a context is available.
        context = getContext();
        if (context != null && sdk == null) {
            sdk = new OTPublishersHeadlessSDK(context);
        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The show listener is given this fragment so that sizing can happen after the dialog view
        // exists.
        dialog.setOnShowListener(new PreferenceCenterShowListener(this));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.new_preference_center_fragment, container, false);
        // Order matters: views are looked up first, then listeners are attached, then fields are
        // filled from SDK data.
        bindViews(view);
        bindClickListeners();
        populateFields();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Casts the context to Activity, so the fragment must be attached to an Activity. Returns the
     * default display's height in pixels.
     */
    public final int getScreenHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Applies the new consent to analytics first, then asks DorderiaManager to resync push state,
     * so both reflect the choice just stored.
     */
    public final void trackConsent() {
        trackAnalytics();
        DorderiaManager.getInstance().syncPushState();
    }

    public final void trackAnalytics() {
        AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
        tracker.applyConsentSettings(context);
        tracker.logConsentAvailable(context);
    }

    public final void bindClickListeners() {
        allowAllButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        rejectButton.setOnClickListener(this);
        aboutText.setOnClickListener(this);

    }

    /**
     * Reads the raw SDK JSON and walks culture, then DomainData. Returns null when the data is
     * empty, and also when parsing fails, in which case the error is logged first.
     */
    public final JSONObject getDomainData() {
        JSONObject domainData = null;
        String otsdkData = sdk.getOTSDKData();
        if (!TextUtils.isEmpty(otsdkData)) {
            try {
                domainData = new JSONObject(otsdkData).getJSONObject("culture").
                        getJSONObject("DomainData");
            } catch (JSONException exception) {
                Logger.logError("PreferenceCenter", "error while parsing the banner data : " + exception.getMessage());
            }
        }
        return domainData;
    }

    /**
     * pcData supplies texts, the group array and the LegIntSettings flag. commonData supplies
     * colours. Domain data decides whether the close icon and consent text are visible. Any
     * exception, such as a missing key or a null domain object, is caught at the end and logged,
     * so every field after the failing line keeps its layout default.
     */
    public final void populateFields() {

        try {
            JSONObject commonData = sdk.getCommonData();
            JSONObject pcData = sdk.getPreferenceCenterData();
            // With no preference-center data the sheet keeps its layout defaults and shows no
            // list.
            if (pcData == null) {
                return;
            }

            // PAllowLI is read only when LegIntSettings is present and not JSON null; otherwise it
            // stays false.
            boolean isConsentLIAllowed = false;
            if (pcData.has("LegIntSettings") && !pcData.isNull("LegIntSettings")) {
                isConsentLIAllowed = pcData.getJSONObject("LegIntSettings")
                        .getBoolean("PAllowLI");
            }

            // Adapter and divider are created once. A repeated call only refreshes the texts, so
            // dividers do not stack up.
            if (preferenceAdapter == null) {
                JSONArray groups = pcData.getJSONArray("Groups");
                preferenceAdapter = new PreferenceGroupAdapter(preferencesList, groups, context, culture,
                        pcTextColor, isConsentLIAllowed, sdk);
                preferencesList.setAdapter(preferenceAdapter);

                DividerItemDecoration dividerItemDecoration = new
                        DividerItemDecoration(
                        preferencesList.getContext(),
                        DividerItemDecoration.VERTICAL
                );
                dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.list_divider));
                preferencesList.addItemDecoration(dividerItemDecoration);
            }
            // The about text is wrapped in underline markup so it reads as a link. It is clickable
            // through bindClickListeners.
            aboutText.setText(Html.fromHtml("<u>" + pcData.getString("AboutText") + "</u>"));
            mainText.setText(pcData.getString("MainText"));
            mainInfoText.setText(pcData.getString("MainInfoText"));
            preferencesHeader.setText(pcData.getString("PreferenceCenterManagePreferencesText"));
            allowAllButton.setText(pcData.getString("ConfirmText"));
            confirmButton.setText(pcData.getString("PreferenceCenterConfirmText"));
            pcTextColor = commonData.getString("PcTextColor");
            cookieGroupNameColor = commonData.getString("CookieListGroupNameColor");

            // getDomainData reparses the SDK JSON on every call here.
            boolean isCloseEnabled = getDomainData().getBoolean("ShowPreferenceCenterCloseButton");
            if (isCloseEnabled)
                closeButton.setVisibility(View.VISIBLE);
            else closeButton.setVisibility(View.GONE);

            // Both the IsIabEnabled flag and a non-empty IabType are required. For example,
            // IsIabEnabled true with IabType "" hides the consent text.
            boolean isTCFEnabled = getDomainData().getBoolean("IsIabEnabled") && !getDomainData().getString("IabType").equals("");
            if (isTCFEnabled)
                consentText.setVisibility(View.VISIBLE);
            else consentText.setVisibility(View.GONE);

            aboutLink = pcData.getString("AboutLink");

            // Logs the raw group array.
            com.norsazo.utils.Logger.logInfo("PreferenceCenter", "populatePCWithOTData: " + pcData.getJSONArray("Groups"));

        } catch (Exception e) {
            Logger.logError("PreferenceCenter", "error while populating  PC fields" + e.getMessage());
        }

    }


}
