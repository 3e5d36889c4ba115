/*
 * Shows the consent preference center as a full-height bottom sheet dialog. newInstance injects
 * the event listener and configuration and records the static instance. onCreate builds the SDK if
 * none was set, the vendor list fragment and the layout helper. onCreateView binds the views,
 * loads the preference center JSON and the UI property set, then applies visibility config, JSON
 * texts and colors, and finally the UI property overrides. Because that order is fixed, later
 * steps win over earlier ones. Clicks and the back key either save consent or close without
 * saving, send an ActionEvent, dismiss, and pass a result code to the filter selection listener.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansano.otpublishers.headless.Internal.Event.ActionEvent;
import com.lansano.otpublishers.headless.Internal.Event.EventListener;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.StringUtils;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.FilterSelectionListener;
import com.lansano.otpublishers.headless.UI.Helper.LayoutInflaterHelper;
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperties;
import com.lansano.otpublishers.headless.UI.UIProperty.FontProperties;
import com.lansano.otpublishers.headless.UI.UIProperty.LinkProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertyReader;
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertySet;
import com.lansano.otpublishers.headless.UI.adapter.GroupsAdapter;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class PreferenceCenterFragment extends BottomSheetDialogFragment implements GroupsAdapter.AdapterListener, View.OnClickListener, FilterSelectionListener {

    /**
     * Set through setInstance in newInstance and read by getInstance. Each newInstance call
     * replaces the previous value.
     */
    public static PreferenceCenterFragment instance;

    public TextView titleText;

    public TextView mainText;

    public TextView mainInfoText;

    public TextView viewAllVendorsText;

    public TextView preferencesHeader;

    public TextView cookiePolicyLink;

    /**
     * Read from "AboutLink" at the end of populateFromJson and opened when the cookie policy link
     * is clicked. It stays null if population stops before that step.
     */
    public String aboutLink;

    public Button rejectAllButton;

    public Button allowAllButton;

    public Button confirmButton;

    public ImageView closePcButton;

    public ImageView backButton;

    public ImageView pcLogo;

    public RelativeLayout footerLayout;

    /**
     * Rebuilt each time populateFromJson, or the JSON branch of applyUiProperties, runs. The new
     * adapter replaces the list's previous one.
     */
    public GroupsAdapter adapter;

    public RecyclerView preferencesList;

    public RelativeLayout pcLayout;

    /**
     * Filled once by loadData. It stays null if the SDK call throws.
     */
    public JSONObject preferenceCenterData;

    public FrameLayout bottomSheetLayout;

    public OTConfiguration otConfiguration;

    public OTPublishersHeadlessSDK sdk;

    /**
     * Created in onCreate and created again on action 3. It is shown from the view-all-vendors
     * click only while it is not already added.
     */
    public VendorListFragment vendorListFragment;
    /**
     * Created in onCreate. bindViews, applyButtonStyle, applyTextStyle and populateFromJson
     * dereference it, so those must run after onCreate.
     */
    public LayoutInflaterHelper uiHelper;
    /**
     * Receives the code from dismissWithResult: 1 after consent is saved, 2 after closing without
     * saving. When it is null, the dialog is dismissed and no one is told.
     */
    public FilterSelectionListener listener;

    /**
     * Replaced by the listener passed to newInstance. This default only serves instances built
     * without it.
     */
    public EventListener eventListener = new EventListener();

    /**
     * Assigned in onCreate and again in onCreateView. getScreenHeight casts it to Activity, so the
     * fragment must be hosted by an Activity.
     */
    public Context context;
    public BottomSheetDialog dialog;
    /**
     * Set by setupBottomSheet and again in onDialogShown, both from the same sheet container.
     */
    public BottomSheetBehavior bottomSheetBehavior;

    // whether legitimate interest toggles are allowed
    public boolean allowLI = false;
    /**
     * Null when UIPropertyReader.read throws. applyUiProperties then styles everything from the
     * preference center JSON instead.
     */
    public UIPropertySet uiProperty;

    /**
     * The tag goes into the argument bundle, but the listener and configuration are set as plain
     * fields. The SDK is not set here, so call setSdk before onCreate runs, or onCreate builds a
     * new SDK from the context.
     */
    public static PreferenceCenterFragment newInstance(String tag, @NonNull EventListener eventListener,
                                                       @NonNull OTConfiguration otConfiguration) {
        PreferenceCenterFragment fragment = new PreferenceCenterFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_TAG", tag);
        fragment.setArguments(args);
        fragment.setEventListener(eventListener);
        fragment.setOtConfiguration(otConfiguration);
        fragment.setInstance(fragment);

        return fragment;
    }

    /***
     * Initialise other views and handle custom properties
     * @param dialog pc dialog object
     */
    private void onDialogShown(DialogInterface dialog) {
        // BottomSheetDialogFragment creates a BottomSheetDialog, so this cast holds for the dialog
        // from onCreateDialog. setupBottomSheet then sizes the sheet to the screen height and
        // expands it.
        this.dialog = (BottomSheetDialog) dialog;
        setupBottomSheet(this.dialog);
        bottomSheetLayout = this.dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheetLayout != null) {
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
        }

        // Cancelling and outside touches are disabled. The sheet then closes only through the
        // click handlers and the key listener below, each of which reports a result.
        this.dialog.setCancelable(false);
        this.dialog.setCanceledOnTouchOutside(false);

        // The peek height equals the sheet's measured height, so the collapsed state still shows
        // the whole sheet. This runs on show, after the sheet has been measured.
        bottomSheetBehavior.setPeekHeight(bottomSheetLayout.getMeasuredHeight());
        this.dialog.setOnKeyListener((d, keyCode, event) -> onDialogKey(d, keyCode, event));
        // register the bottom sheet state callback
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetHideCallback(this));
    }

    /**
     * Identify back press and dismiss, call onEvent on the event listener
     * @param dialog dialog object
     * @param keyCode key code from key event
     * @param event KeyEvent
     */
    private boolean onDialogKey(final DialogInterface dialog, final int keyCode,
                                final KeyEvent event) {
        // Back is handled like the close and back buttons: event 6, then result 2, meaning closed
        // without saving consent. Only the key's release acts, so one press closes it once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            eventListener.onEvent(new ActionEvent(6));
            dismissWithResult(2);
        }
        // Returning false leaves the key unconsumed. With cancelling disabled, the dialog's own
        // back handling does not close it, so dismissWithResult is what closes it.
        return false;
    }

    /**
     * Get the instance variable of PreferenceCenterFragment holding object in memory
     * @return PreferenceCenterFragment object which is in memory
     */
    public static PreferenceCenterFragment getInstance() {
        return instance;
    }

    /**
     * Handle PC config, using PC data.
     */
    public final void applyPreferenceCenterConfig() {
        // This only holds PcButtonColor when the reject-all button is shown.
        String buttonColor = null;

        try {
            // allowLI stays false when LegIntSettings is absent or JSON null. If the object exists
            // but lacks PAllowLI, getBoolean throws and every later step in this try is skipped,
            // so those views keep their inflated visibility.
            if (preferenceCenterData.has("LegIntSettings") && !preferenceCenterData.isNull("LegIntSettings")) {
                allowLI = preferenceCenterData.getJSONObject("LegIntSettings").getBoolean("PAllowLI");
            }

            // optBoolean yields false for a missing key, which hides the button. For example, the
            // flag true with text "" still hides it. A missing text key throws and ends the
            // config.
            if (preferenceCenterData.optBoolean("PCenterShowRejectAllButton") && !StringUtils.isNullOrEmpty(preferenceCenterData.getString("PCenterRejectAllButtonText"))) {
                rejectAllButton.setVisibility(View.VISIBLE);
                rejectAllButton.setText(preferenceCenterData.getString("PCenterRejectAllButtonText"));
                buttonColor = preferenceCenterData.getString("PcButtonColor");
                // Color.parseColor takes "#RRGGBB" or "#AARRGGBB" strings, such as "#FF0000" or
                // "#80FF0000".
                rejectAllButton.setBackgroundColor(Color.parseColor(buttonColor));
                rejectAllButton.setTextColor(Color.parseColor(preferenceCenterData.getString("PcButtonTextColor")));
            } else {
                rejectAllButton.setVisibility(View.GONE);
            }

            // hide allow all when it has no text
            if (StringUtils.isNullOrEmpty(preferenceCenterData.getString("ConfirmText"))) {
                allowAllButton.setVisibility(View.GONE);
            } else {
                allowAllButton.setVisibility(View.VISIBLE);
            }

            // show or hide the close pc button
            if (preferenceCenterData.getBoolean("ShowPreferenceCenterCloseButton")) {
                closePcButton.setVisibility(View.VISIBLE);
            } else {
                closePcButton.setVisibility(View.GONE);
            }

            // The vendors link shows only when IAB is enabled and IabType is non-empty. For
            // example, IsIabEnabled true with IabType "" hides it.
            if (preferenceCenterData.getBoolean("IsIabEnabled") && !preferenceCenterData.getString("IabType").equals("")) {
                viewAllVendorsText.setVisibility(View.VISIBLE);
            } else {
                viewAllVendorsText.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            OTLogger.error("PreferenceCenter", "error in configuring PC: " + e.getMessage());
        }
    }

    /**
     * Handles actions reported by child fragments.
     * @param action int value of the action received
     */
    @Override
    public void onAction(int action) {
        // The two checks are independent. Action 1 dismisses and forwards 1. Action 3 replaces the
        // vendor list fragment with a fresh one bound to the current SDK, so the next view-all
        // click shows that one. Other values do nothing.
        if (action == 1) {
            dismissWithResult(action);
        }
        if (action == 3) {
            vendorListFragment = VendorListFragment.newInstance("OT_VENDOR_LIST", eventListener, otConfiguration);
            vendorListFragment.setSdk(sdk);
        }
    }

    public final void applyButtonStyle(@NonNull Button button, @NonNull ButtonProperties buttonProperty) {

        // The font is always applied. The size, text color and background are each applied only
        // when configured.
        FontProperties fontProperty = buttonProperty.getFontProperty();

        uiHelper.applyFont(button, fontProperty, otConfiguration);

        if (!StringUtils.isNullOrEmpty(fontProperty.getFontSize())) {
            // setTextSize with one argument uses sp, so "14" becomes 14sp.
            button.setTextSize(Float.parseFloat(fontProperty.getFontSize()));
        }

        if (!StringUtils.isNullOrEmpty(buttonProperty.getTextColor())) {
            button.setTextColor(Color.parseColor(buttonProperty.getTextColor()));
        } else {
            // An empty button text color falls back to the JSON PcButtonTextColor. If that key is
            // missing, it is logged and the color set earlier is kept.
            try {
                button.setTextColor(Color.parseColor(preferenceCenterData.getString("PcButtonTextColor")));
            } catch (JSONException e) {
                OTLogger.error("OneTrust", "error while parsing " + e.getMessage());
            }
        }

        // set the button background
        if (!StringUtils.isNullOrEmpty(buttonProperty.getBorderWidth()) &&
                !StringUtils.isNullOrEmpty(buttonProperty.getBorderColor()) &&
                !StringUtils.isNullOrEmpty(buttonProperty.getCornerRadius()) &&
                !StringUtils.isNullOrEmpty(buttonProperty.getBackgroundColor())) {
            // The background is replaced only when all four values are set. For example, width
            // "2", color "#000000", radius "8" and background "#FFFFFF" give a white rectangle
            // with a 2px black border and 8px corners, since both values are in pixels. If any
            // value is missing, the JSON background from populateFromJson stays.
            GradientDrawable buttonsBg = new GradientDrawable();

            buttonsBg.setShape(GradientDrawable.RECTANGLE);
            buttonsBg.setStroke(Integer.parseInt(buttonProperty.getBorderWidth()), Color.parseColor(buttonProperty.getBorderColor()));
            buttonsBg.setColor(Color.parseColor(buttonProperty.getBackgroundColor()));
            buttonsBg.setCornerRadius(Float.parseFloat(buttonProperty.getCornerRadius()));
            button.setBackground(buttonsBg);
        }
    }

    public final void applyLinkStyle(@NonNull TextView textView,
                                     @NonNull LinkProperty linkProperty) {
        // Links reuse the text styling, driven by the link's own text property.
        applyTextStyle(textView, linkProperty.getLinkTextProperty());
    }

    // apply text style
    public final void applyTextStyle(@NonNull TextView textView,
                                     @NonNull TextProperty textProperty) {
        FontProperties fontProperty = textProperty.getFontProperty();
        uiHelper.applyFont(textView, fontProperty, otConfiguration);

        if (!StringUtils.isNullOrEmpty(fontProperty.getFontSize())) {
            textView.setTextSize(Float.parseFloat(fontProperty.getFontSize()));
        }


        // The vendors link's compound drawables get the same color as its text. For other views,
        // only the text color changes.
        if (!StringUtils.isNullOrEmpty(textProperty.getTextColor())) {
            textView.setTextColor(Color.parseColor(textProperty.getTextColor()));
            if (textView == viewAllVendorsText) {
                tintCompoundDrawables(textView, textProperty.getTextColor());
            }
        } else {
            // An empty color falls back to the JSON PcTextColor. A missing key is logged and
            // leaves the current color.
            try {
                textView.setTextColor(Color.parseColor(preferenceCenterData.getString("PcTextColor")));
                if (textView == viewAllVendorsText) {
                    tintCompoundDrawables(textView, preferenceCenterData.getString("PcTextColor"));
                }
            } catch (JSONException e) {
                OTLogger.error("OneTrust", "error while parsing " + e.getMessage());
            }
        }

        //text align
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && !StringUtils.isNullOrEmpty(textProperty.getTextAlignment())) {
            // The value is parsed as an int and passed straight to setTextAlignment, so it must be
            // a View.TEXT_ALIGNMENT_* constant. For example, "4" centers the text. It is applied
            // only on API 17 and up.
            textView.setTextAlignment(Integer.parseInt(textProperty.getTextAlignment()));
        }
    }

    public final void tintCompoundDrawables(@NonNull TextView textView,
                                            @NonNull String color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // getCompoundDrawables returns the start, top, end and bottom slots; empty slots are
            // null and are skipped. SRC_IN keeps each drawable's shape and replaces its color.
            for (Drawable drawable: textView.getCompoundDrawables()) {
                if (drawable != null) {
                    drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(color),
                            PorterDuff.Mode.SRC_IN));
                }
            }
        }
    }

    public final void setupBottomSheet(BottomSheetDialog mBottomSheetDialog) {
        // It resolves the sheet container and expands it at full screen height. If the container
        // is not found, nothing changes.
        bottomSheetLayout = mBottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheetLayout != null) {
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);

            ViewGroup.LayoutParams layoutParams = bottomSheetLayout.getLayoutParams();
            int windowHeight = getScreenHeight();
            if (layoutParams != null) {
                // The height is in pixels from getScreenHeight. For example, a 1080x1920 display
                // gives a sheet 1920 pixels tall.
                layoutParams.height = windowHeight;
            }
            bottomSheetLayout.setLayoutParams(layoutParams);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }


    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setOtConfiguration(OTConfiguration otConfiguration) {
        this.otConfiguration = otConfiguration;
    }

    public void setSdk(OTPublishersHeadlessSDK sdk) {
        this.sdk = sdk;
    }

    public void setFilterSelectionListener(FilterSelectionListener listener) {
        //set listener from pref-center
        this.listener = listener;
    }

    public void setInstance(PreferenceCenterFragment instance) {
        // This writes the static field shared by all instances, even though it is called through
        // an instance.
        this.instance = instance;
    }


    public final int getScreenHeight() {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) Objects.requireNonNull(context))
                .getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public final void bindViews(View root) {
        preferencesList = root.findViewById(R.id.preferences_list);
        // setHasFixedSize tells the RecyclerView that adapter content changes do not change its
        // own size. It uses a vertical LinearLayoutManager from the hosting activity.
        preferencesList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        preferencesList.setLayoutManager(layoutManager);

        pcLayout = root.findViewById(R.id.pc_layout);
        footerLayout = root.findViewById(R.id.footer_layout);

        titleText = root.findViewById(R.id.ot_pc_title);

        mainText = root.findViewById(R.id.main_text);
        preferencesHeader = root.findViewById(R.id.preferences_header);
        confirmButton = root.findViewById(R.id.btn_confirm_choices);
        mainInfoText = root.findViewById(R.id.main_info_text);
        closePcButton = root.findViewById(R.id.close_pc);

        viewAllVendorsText = root.findViewById(R.id.view_all_vendors);

        rejectAllButton = root.findViewById(R.id.btn_reject_PC);
        allowAllButton = root.findViewById(R.id.btn_allow_all);
        cookiePolicyLink = root.findViewById(R.id.cookie_policy_link);

        backButton = root.findViewById(R.id.ot_back);
        pcLogo = root.findViewById(R.id.pc_logo);

        // This needs uiHelper from onCreate and context from onCreateView. Every view field must
        // be bound here before the listener and styling methods touch them.
        uiHelper.applyStyle(footerLayout, context);
    }

    public void dismissWithResult(int action) {
        // The fragment is dismissed first, then the listener gets the code. For example, Allow All
        // leads to onAction(1) on the listener.
        dismiss();
        if (listener != null) {
            listener.onAction(action);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The three consent buttons save consent with their own label, send their own event
        // number, and report 1. Close and back save nothing, send event 6 and report 2.
        if (id == R.id.btn_allow_all) {
            sdk.saveConsent("Preference Center - Allow All");
            eventListener.onEvent(new ActionEvent(8));
            dismissWithResult(1);
        } else if (id == R.id.btn_confirm_choices) {
            sdk.saveConsent("Preference Center - Confirm");
            eventListener.onEvent(new ActionEvent(10));

            dismissWithResult(1);
        } else if (id == R.id.close_pc) {
            eventListener.onEvent(new ActionEvent(6));
            dismissWithResult(2);
        } else if (id == R.id.btn_reject_PC) {
            sdk.saveConsent("Preference Center - Reject All");
            eventListener.onEvent(new ActionEvent(9));
            dismissWithResult(1);
        } else if (id == R.id.view_all_vendors) {

            // The isAdded check stops a second tap from adding the same fragment twice. Event 12
            // is sent only when the list is actually shown. Passing this as its filter listener
            // routes its actions back to onAction.
            if (!vendorListFragment.isAdded()) {
                Bundle args = new Bundle();
                args.putBoolean("IS_FILTERED_VENDOR_LIST", false);
                vendorListFragment.setArguments(args);
                vendorListFragment.setFilterSelectionListener(this);
                vendorListFragment.show(Objects.requireNonNull(this.getActivity()).getSupportFragmentManager(), "OT_VENDOR_LIST");
                eventListener.onEvent(new ActionEvent(12));
            }

        } else if (id == R.id.cookie_policy_link) {
            // This opens aboutLink and leaves the dialog open.
            StringUtils.openUrl(context, aboutLink);
        } else if (id == R.id.ot_back) {
            eventListener.onEvent(new ActionEvent(6));

            dismissWithResult(2);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A retained instance survives configuration changes. The injected listener, configuration
        // and SDK fields therefore stay set without being rebuilt from arguments.
        setRetainInstance(true);

        context = getContext();

        // An SDK set through setSdk before onCreate is kept. Otherwise, a new one is built from
        // the context.
        if (context != null && sdk == null) {
            sdk = new OTPublishersHeadlessSDK(context);
        }

        // The vendor list fragment captures the listener and configuration current at this point,
        // so setters called later do not reach it.
        vendorListFragment = VendorListFragment.newInstance("OT_VENDOR_LIST", eventListener, otConfiguration);
        vendorListFragment.setSdk(sdk);

        uiHelper = new LayoutInflaterHelper();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        // The sheet setup waits until the dialog is shown, when the sheet view exists and has been
        // measured, which the peek height relies on.
        dialog.setOnShowListener(d -> onDialogShown(d));

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        context = getContext();
        // This local helper shadows the field and is used only for inflation. The field from
        // onCreate is used by the later steps.
        LayoutInflaterHelper uiHelper = new LayoutInflaterHelper();
        final View root = uiHelper.inflate(
                context,
                inflater,
                container,
                R.layout.fragment_ot_pc
        );

        // The order matters. Views are bound before listeners and styling. Data loads before
        // config. Config sets allowLI before populateFromJson passes it to the adapter.
        // applyUiProperties runs last, so its colors override the JSON ones.
        bindViews(root);
        setClickListeners();
        loadData();
        applyPreferenceCenterConfig();

        populateFromJson();
        applyUiProperties();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void loadData() {
        // The two loads are independent. A failure in either is logged and leaves that field
        // unchanged, null on first load.
        try {
            preferenceCenterData = sdk.getPreferenceCenterData();
        } catch (JSONException e) {
            OTLogger.error("PreferenceCenter", "Error in PC data initialization. " +
                    "Error msg = " + e.getMessage());
        }

        // read the UI property configuration
        try {
            uiProperty = new UIPropertyReader(context).read();
        } catch (JSONException e) {
            OTLogger.error("PreferenceCenter", "Error in ui property object, error message = "
                    + e.getMessage());
        }
    }

    public final void setClickListeners() {
        allowAllButton.setOnClickListener(this);
        closePcButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        rejectAllButton.setOnClickListener(this);
        cookiePolicyLink.setOnClickListener(this);
        viewAllVendorsText.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    public final void applyUiProperties() {

        // There are two modes. With a UI property set, only the configured overrides are applied
        // on top of populateFromJson. Without one, everything is styled again from the JSON.
        if (uiProperty != null) {
            // set ui properties from uiProperties object
            // null check on individual properties : bgcolor, align, logo etc
            if (!StringUtils.isNullOrEmpty(uiProperty.getBackgroundColor())) {
                applyBackgroundColors();
            }

            // close button color
            if (!StringUtils.isNullOrEmpty(uiProperty.getCloseButtonColor())) {
                // An empty close or back color falls back to PcTextColor. optString gives "" for a
                // missing key.
                closePcButton.setColorFilter(Color.parseColor(uiProperty.getCloseButtonColor()),PorterDuff.Mode.SRC_IN);
            } else {
                closePcButton.setColorFilter(Color.parseColor(preferenceCenterData.optString("PcTextColor")),PorterDuff.Mode.SRC_IN);
            }

            // back button color
            if (!StringUtils.isNullOrEmpty(uiProperty.getBackButtonColor())) {
                backButton.setColorFilter(Color.parseColor(uiProperty.getBackButtonColor()),PorterDuff.Mode.SRC_IN);
            } else {
                backButton.setColorFilter(Color.parseColor(preferenceCenterData.optString("PcTextColor")),PorterDuff.Mode.SRC_IN);
            }

            // text property
            TextProperty mainTextProperty = uiProperty.getMainTextProperty();
            // The main text property styles both the main text and the preferences header.
            applyTextStyle(mainText, mainTextProperty);
            applyTextStyle(preferencesHeader, mainTextProperty);

            // main info text property
            TextProperty mainInfoTextProperty = uiProperty.getMainInfoTextProperty();
            applyTextStyle(mainInfoText, mainInfoTextProperty);

            // link property for vendors link
            LinkProperty vendorsLinkProperty = uiProperty.getVendorsLinkProperty();
            applyLinkStyle(viewAllVendorsText, vendorsLinkProperty);

            // about link property
            LinkProperty aboutLinkProperty = uiProperty.getAboutLinkProperty();
            applyLinkStyle(cookiePolicyLink, aboutLinkProperty);

            // allow all button property
            ButtonProperties allowAllButtonProperty = uiProperty.getAllowAllButtonProperty();
            applyButtonStyle(allowAllButton, allowAllButtonProperty);

            // confirm button property
            ButtonProperties confirmButtonProperty = uiProperty.getConfirmButtonProperty();
            applyButtonStyle(confirmButton, confirmButtonProperty);

            // reject all button property
            ButtonProperties rejectAllButtonProperty = uiProperty.getRejectAllButtonProperty();
            applyButtonStyle(rejectAllButton, rejectAllButtonProperty);

            // If no logo is wanted, the method returns here and the logo keeps its inflated
            // visibility. All styling above has already been applied.
            if (!uiProperty.shouldShowLogo()) {
                return;
            }
            // logo
            pcLogo.setVisibility(View.VISIBLE);
            try {
                // Glide loads the logo string into pcLogo, scaled with fitCenter and showing ic_ot
                // until it loads.
                Glide.with(this).load(preferenceCenterData.getString("OptanonLogo")).fitCenter().placeholder(R.drawable.ic_ot).into(pcLogo);
            } catch (JSONException e) {
                OTLogger.error("PreferenceCenter", "error while setting PC logo" + e.getMessage());
            }
        } else {
            // Without JSON data, neither mode has anything to apply, so the views keep what
            // earlier steps set.
            if (preferenceCenterData == null) {
                return;
            }
            // set ui properties from the preference center data
            try {
                // This repeats the populateFromJson work and adds three things: hiding an empty
                // header, tinting close and back, and tinting the vendors icon. Catching Exception
                // means a missing key or malformed color stops the rest without crashing.
                cookiePolicyLink.setText(preferenceCenterData.getString("AboutText"));
                cookiePolicyLink.setTextColor(Color.parseColor(preferenceCenterData.getString("PcLinksTextColor")));


                mainText.setText(preferenceCenterData.getString("MainText"));

                LayoutInflaterHelper uiHelper = new LayoutInflaterHelper();
                uiHelper.setText(context, mainInfoText, preferenceCenterData.getString("MainInfoText"));

                viewAllVendorsText.setText(preferenceCenterData.getString("PCenterVendorsListText"));

                allowAllButton.setText(preferenceCenterData.getString("ConfirmText"));
                confirmButton.setText(preferenceCenterData.getString("PreferenceCenterConfirmText"));

                // optString with a "" default hides the header when the key is missing or empty,
                // where getString would throw.
                if (!StringUtils.isNullOrEmpty(preferenceCenterData.optString("PreferenceCenterManagePreferencesText", ""))) {
                    preferencesHeader.setText(preferenceCenterData.getString("PreferenceCenterManagePreferencesText"));
                } else {
                    preferencesHeader.setVisibility(View.GONE);
                }

                viewAllVendorsText.setTextColor(Color.parseColor(preferenceCenterData.getString("PcLinksTextColor")));

                pcLayout.setBackgroundColor(Color.parseColor(preferenceCenterData.getString("PcBackgroundColor")));
                footerLayout.setBackgroundColor(Color.parseColor(preferenceCenterData.getString("PcBackgroundColor")));
                mainText.setTextColor(Color.parseColor(preferenceCenterData.getString("PcTextColor")));
                mainInfoText.setTextColor(Color.parseColor(preferenceCenterData.getString("PcTextColor")));
                preferencesHeader.setTextColor(Color.parseColor(preferenceCenterData.getString("PcTextColor")));
                preferencesList.setBackgroundColor(Color.parseColor(preferenceCenterData.getString("PcBackgroundColor")));
                confirmButton.setBackgroundColor(Color.parseColor(preferenceCenterData.getString("PcButtonColor")));
                confirmButton.setTextColor(Color.parseColor(preferenceCenterData.getString("PcButtonTextColor")));
                allowAllButton.setBackgroundColor(Color.parseColor(preferenceCenterData.getString("PcButtonColor")));
                allowAllButton.setTextColor(Color.parseColor(preferenceCenterData.getString("PcButtonTextColor")));
                titleText.setTextColor(Color.parseColor(preferenceCenterData.getString("PcTextColor")));

                //Loading the recycler view
                adapter = new GroupsAdapter(preferenceCenterData.getJSONArray("Groups"),
                        this, getContext(),
                        preferenceCenterData.getString("PcBackgroundColor"),
                        preferenceCenterData.getString("PcTextColor"),
                        allowLI,
                        sdk,
                        eventListener,
                        this,
                        uiProperty,
                        otConfiguration
                );
                preferencesList.setAdapter(adapter);

                aboutLink = preferenceCenterData.getString("AboutLink");
                closePcButton.setColorFilter(Color.parseColor(preferenceCenterData.optString("PcTextColor")), PorterDuff.Mode.SRC_IN);
                backButton.setColorFilter(Color.parseColor(preferenceCenterData.optString("PcTextColor")), PorterDuff.Mode.SRC_IN);
                tintCompoundDrawables(viewAllVendorsText, preferenceCenterData.getString("PcTextColor"));
            } catch (Exception e) {
                OTLogger.error("PreferenceCenter", "error while populating  PC fields" + e.getMessage());
            }
        }
    }

    public final void populateFromJson() {
        // Any missing key or malformed color ends the whole block. For example, a missing
        // PcBackgroundColor skips the remaining colors, the adapter and aboutLink, which then
        // stays null.
        try {
            cookiePolicyLink.setText(preferenceCenterData.getString("AboutText"));
            cookiePolicyLink.setTextColor(Color.parseColor(preferenceCenterData.getString("PcLinksTextColor")));


            mainText.setText(preferenceCenterData.getString("MainText"));

            uiHelper.setText(context, mainInfoText, preferenceCenterData.getString("MainInfoText"));

            viewAllVendorsText.setText(preferenceCenterData.getString("PCenterVendorsListText"));

            allowAllButton.setText(preferenceCenterData.getString("ConfirmText"));
            confirmButton.setText(preferenceCenterData.getString("PreferenceCenterConfirmText"));
            // Unlike the JSON branch of applyUiProperties, the header is not hidden here when its
            // text is empty.
            preferencesHeader.setText(preferenceCenterData.getString("PreferenceCenterManagePreferencesText"));

            viewAllVendorsText.setTextColor(Color.parseColor(preferenceCenterData.getString("PcLinksTextColor")));

            pcLayout.setBackgroundColor(Color.parseColor(preferenceCenterData.getString("PcBackgroundColor")));
            footerLayout.setBackgroundColor(Color.parseColor(preferenceCenterData.getString("PcBackgroundColor")));
            mainText.setTextColor(Color.parseColor(preferenceCenterData.getString("PcTextColor")));
            mainInfoText.setTextColor(Color.parseColor(preferenceCenterData.getString("PcTextColor")));
            preferencesHeader.setTextColor(Color.parseColor(preferenceCenterData.getString("PcTextColor")));
            preferencesList.setBackgroundColor(Color.parseColor(preferenceCenterData.getString("PcBackgroundColor")));
            confirmButton.setBackgroundColor(Color.parseColor(preferenceCenterData.getString("PcButtonColor")));
            confirmButton.setTextColor(Color.parseColor(preferenceCenterData.getString("PcButtonTextColor")));
            allowAllButton.setBackgroundColor(Color.parseColor(preferenceCenterData.getString("PcButtonColor")));
            allowAllButton.setTextColor(Color.parseColor(preferenceCenterData.getString("PcButtonTextColor")));
            titleText.setTextColor(Color.parseColor(preferenceCenterData.getString("PcTextColor")));

            //Loading the recycler view
            adapter = new GroupsAdapter(
                    preferenceCenterData.getJSONArray("Groups"),
                    this, getContext(),
                    preferenceCenterData.getString("PcBackgroundColor"),
                    preferenceCenterData.getString("PcTextColor"),
                    allowLI,
                    sdk,
                    eventListener,
                    this,
                    uiProperty,
                    otConfiguration
            );
            preferencesList.setAdapter(adapter);

            aboutLink = preferenceCenterData.getString("AboutLink");
        } catch (Exception e) {
            OTLogger.error("PreferenceCenter", "error while populating  PC fields" + e.getMessage());
        }
    }

    public final void applyBackgroundColors() {
        // The same UI property color goes on the container, the list and the footer, overriding
        // the JSON background set earlier in populateFromJson.
        pcLayout.setBackgroundColor(Color.parseColor(uiProperty.getBackgroundColor()));
        preferencesList.setBackgroundColor(Color.parseColor(uiProperty.getBackgroundColor()));
        footerLayout.setBackgroundColor(Color.parseColor(uiProperty.getBackgroundColor()));
    }
}
