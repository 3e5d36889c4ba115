/*
 * Shows a bottom sheet that lists purpose groups from the SDK's preference center data and hands
 * the user's chosen filters to a FilterApplyListener. The caller builds it with newInstance, then
 * must call setSdk (and setFilterListener) before onCreate runs: without an sdk, onCreate
 * dismisses and onCreateView returns the bare layout. onCreateView binds views, wires clicks,
 * fills the adapter, then styles the views, first from the GroupUIProperty read in onCreate (or
 * preference center colors when that is null), then from preference center text settings. When the
 * dialog shows, onDialogShown sizes the sheet to two thirds of the screen height, makes it
 * non-cancelable and routes the back key to dismiss.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansano.otpublishers.headless.Internal.Event.EventListener;
import com.lansano.otpublishers.headless.Internal.Helper.JsonHelper;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.StringUtils;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.Helper.LayoutInflaterHelper;
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperties;
import com.lansano.otpublishers.headless.UI.UIProperty.FontProperties;
import com.lansano.otpublishers.headless.UI.UIProperty.GroupUIProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertyReader;
import com.lansano.otpublishers.headless.UI.adapter.PurposeListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class PurposeFilterFragment extends BottomSheetDialogFragment implements PurposeListAdapter.ItemListener, View.OnClickListener {

    public OTPublishersHeadlessSDK sdk;
    public TextView filterTitleView, resetFilterView, cancelFilterView;
    public Button applyFilterButton;
    public PurposeListAdapter filterAdapter;
    public Context context;
    public RecyclerView filterRecyclerView;
    public RelativeLayout filterLayout, footerLayout;
    public JSONObject preferenceCenterData;
    public View divider;
    /**
     * Overwritten by every newInstance call through setInstance, so getInstance returns the most
     * recently built fragment; nothing in this class clears it on dismiss.
     */
    public static PurposeFilterFragment instance;
    public FilterApplyListener filterListener;
    public OTConfiguration otConfiguration;

    public BottomSheetDialog bottomSheetDialog;
    public FrameLayout bottomSheetLayout;
    public BottomSheetBehavior bottomSheetBehavior;
    public GroupUIProperty uiProperty;
    /**
     * Replaced by the list given to setGroupIds; that same reference is passed to the adapter in
     * populateList.
     */
    public List<String> groupIds = new ArrayList<>();

    public PurposeFilterFragment() {
        new EventListener();
    }

    /**
     * The screen name is stored under "FRAGMENT_TAG" in the arguments; the sdk and filter listener
     * are not set here and must be supplied through their setters before the fragment is created.
     */
    public static PurposeFilterFragment newInstance(final String screenName,
                                                    @NonNull final EventListener eventListener,
                                                    final List<String> groupIds,
                                                    OTConfiguration otConfiguration) {

        final PurposeFilterFragment fragment = new PurposeFilterFragment();
        final Bundle args = new Bundle();
        args.putString("FRAGMENT_TAG", screenName);
        fragment.setArguments(args);
        fragment.setEventListener(eventListener);
        fragment.setGroupIds(groupIds);
        fragment.setOTConfiguration(otConfiguration);
        fragment.setInstance(fragment);
        return fragment;
    }

    /**
     * Runs from the show listener, after the sheet view exists, so the layout lookup and measured
     * height are available here rather than in onCreateDialog.
     */
    private void onDialogShown(final DialogInterface dialog) {
        this.bottomSheetDialog = (BottomSheetDialog) dialog;
        setupBottomSheet(bottomSheetDialog);
        bottomSheetLayout = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);

        if (bottomSheetLayout != null) {
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
        }

        // With cancel disabled, neither an outside touch nor the back key closes the sheet on its
        // own, so the back key is handled by onDialogKey below.
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);

        // Peek height equals the measured sheet height, so a collapsed sheet still shows its full
        // content.
        bottomSheetBehavior.setPeekHeight(bottomSheetLayout.getMeasuredHeight());

        bottomSheetDialog.setOnKeyListener((dialogInterface, i, keyEvent) -> onDialogKey(dialogInterface, i, keyEvent));
        bottomSheetBehavior.addBottomSheetCallback(new HiddenStateCallback(this));

    }

    /**
     * Back arrives as ACTION_DOWN then ACTION_UP; reacting only to ACTION_UP dismisses once per
     * press.
     */
    private boolean onDialogKey(final DialogInterface dialogInterface, final int keycode,
                                final KeyEvent keyEvent) {
        if ((keycode == KeyEvent.KEYCODE_BACK) && (keyEvent.getAction() == KeyEvent.ACTION_UP)) {
            dismiss();
        }

        // False so that additional events like volume changes can be propagated.
        return false;
    }

    public static PurposeFilterFragment getInstance() {
        return instance;
    }

    public void dismissFilter() {
        dismiss();
    }

    @Override
    public void onCancel(@NonNull final DialogInterface dialog) {
        super.onCancel(dialog);

    }

    @Override
    public void onClick(View v) {
        // Apply with no adapter (populateList failed) or an empty selection shows a toast and
        // leaves the sheet open; otherwise the listener gets the selection and the sheet closes.
        // Any other clicked view, including the reset view, falls through with no action.
        if (v.getId() == R.id.btn_apply_filter) {
            if (filterAdapter == null || filterAdapter.getSelectedFilters().isEmpty()) {
                Toast.makeText(context, R.string.ot_sdk_filter_message, Toast.LENGTH_SHORT).show();
            } else {
                filterListener.onFiltersApplied(filterAdapter.getSelectedFilters());
                dismissFilter();
            }
        } else if (v.getId() == R.id.ot_cancel_filter) {
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps the sdk, listener and configuration set through setters across
        // configuration changes, since none of them are in the arguments bundle.
        setRetainInstance(true);
        this.context = getContext();

        if (sdk == null) {
            // Execution continues after dismiss; onCreateView repeats the null check so no view
            // code touches the missing sdk.
            dismiss();
        }

        try {
            // On a JSONException uiProperty stays null, which sends applyUIProperties to its
            // preference center fallback branch.
            uiProperty = new UIPropertyReader(context).getTextProperty();
        } catch (JSONException e) {
            OTLogger.error("OTPurposeListFragment", "otsdkListUIProperty: " + e.getMessage());
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(di -> onDialogShown((DialogInterface) di));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getContext();
        final View view = new LayoutInflaterHelper().inflate(context, inflater, container,
                R.layout.fragment_ot_sdk_list_filter);

        // Without an sdk the sheet is already being dismissed, so nothing is populated.
        if (sdk == null) {
            return view;
        }

        if (getArguments() != null) {
            getArguments().getString("OT_GROUP_ID_LIST");
        }

        // Order matters: initViews must set the view fields before listeners are attached, and
        // populateList sets preferenceCenterData, which both styling methods read.
        initViews(view);
        setClickListeners();
        populateList();
        applyUIProperties();
        // Runs after applyUIProperties, so the title, cancel and reset text colors always end up
        // as "PcTextColor", replacing any color applyTextStyle gave the cancel view.
        applyTextProperties();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Builds the adapter from the parsed "Groups" array, the text and button colors, the
     * preselected groupIds and the UI property. A missing key is logged and leaves filterAdapter
     * without a new value, which onClick then treats as nothing selected.
     */
    public void populateList() {
        try {
            preferenceCenterData = sdk.getPreferenceCenterData();
            filterAdapter = new PurposeListAdapter(new JsonHelper(context).parseGroups(preferenceCenterData.getJSONArray("Groups")),
                    context,
                    preferenceCenterData.getString("PcTextColor"),
                    groupIds, uiProperty,
                    preferenceCenterData.getString("PcButtonColor"),
                    otConfiguration);

            filterRecyclerView.setAdapter(filterAdapter);
        } catch (JSONException e) {
            OTLogger.error("OTPurposeListFragment", "Error in PC data initialization. Error msg = " + e.getMessage());
        }
    }

    public final void setClickListeners() {
        applyFilterButton.setOnClickListener(this);
        resetFilterView.setOnClickListener(this);
        cancelFilterView.setOnClickListener(this);
    }

    /**
     * With a UI property, only the background, the cancel text, the apply button and the divider
     * are styled from it; otherwise every color and label comes from preference center data. In
     * the fallback, getString throws on the first missing key, so the setters after it are
     * skipped.
     */
    public final void applyUIProperties() {
        if (null != uiProperty) {
            if (!StringUtils.isNullOrEmpty(uiProperty.getBackgroundColor())) {
                applyBackgroundColors();
            }
            TextProperty textProperty = uiProperty.getTextProperty();
            applyTextStyle(cancelFilterView, textProperty);

            ButtonProperties buttonProperties = uiProperty.getButtonProperty();
            applyButtonStyle(applyFilterButton, buttonProperties);

            applyBackgroundColor(divider, uiProperty.getDividerColor());

        } else {
            try {
                filterTitleView.setTextColor(Color.parseColor(preferenceCenterData.getString("PcTextColor")));
                cancelFilterView.setTextColor(Color.parseColor(preferenceCenterData.getString("PcTextColor")));
                resetFilterView.setTextColor(Color.parseColor(preferenceCenterData.getString("PcTextColor")));
                footerLayout.setBackgroundColor(Color.parseColor(preferenceCenterData.getString("PcBackgroundColor")));
                filterLayout.setBackgroundColor(Color.parseColor(preferenceCenterData.getString("PcBackgroundColor")));
                applyFilterButton.setBackgroundColor(Color.parseColor(preferenceCenterData.getString("PcButtonColor")));
                applyFilterButton.setTextColor(Color.parseColor(preferenceCenterData.getString("PcButtonTextColor")));
                applyFilterButton.setText(preferenceCenterData.getString("PCenterApplyFiltersText"));
                resetFilterView.setText(preferenceCenterData.getString("PCenterClearFiltersText"));
                cancelFilterView.setText(preferenceCenterData.getString("PCenterCancelFiltersText"));
            } catch (JSONException e) {
                OTLogger.error("OneTrust", "error while parsing " + e.getMessage());
            }
        }

    }

    /**
     * Each getString throws on a missing key, so a missing "PcTextColor" also skips the three
     * label texts that follow.
     */
    public final void applyTextProperties() {
        try {
            filterTitleView.setTextColor(Color.parseColor(preferenceCenterData.getString("PcTextColor")));
            cancelFilterView.setTextColor(Color.parseColor(preferenceCenterData.getString("PcTextColor")));
            resetFilterView.setTextColor(Color.parseColor(preferenceCenterData.getString("PcTextColor")));
            applyFilterButton.setText(preferenceCenterData.getString("PCenterApplyFiltersText"));
            resetFilterView.setText(preferenceCenterData.getString("PCenterClearFiltersText"));
            cancelFilterView.setText(preferenceCenterData.getString("PCenterCancelFiltersText"));
        } catch (JSONException e) {
            OTLogger.error("OneTrust", "error while parsing " + e.getMessage());
        }

    }

    public final void applyBackgroundColors() {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException otherwise; the caller has only checked that the string is not
        // empty.
        filterLayout.setBackgroundColor(Color.parseColor(uiProperty.getBackgroundColor()));
        footerLayout.setBackgroundColor(Color.parseColor(uiProperty.getBackgroundColor()));
    }

    /**
     * A null or empty color leaves the view's current background unchanged.
     */
    public final void applyBackgroundColor(View view, String color) {
        if (!StringUtils.isNullOrEmpty(color)) {
            view.setBackgroundColor(Color.parseColor(color));
        }
    }

    /**
     * Font comes from the helper and the shared configuration; size is a numeric string applied in
     * sp, and text color falls back to "PcButtonTextColor" when the property has none.
     */
    public final void applyButtonStyle(Button button, ButtonProperties buttonProperties) {

        FontProperties fontProperties = buttonProperties.getFontProperty();
        new LayoutInflaterHelper().applyFont(button, fontProperties, otConfiguration);
        if (!StringUtils.isNullOrEmpty(fontProperties.getFontSize())) {
            button.setTextSize(Float.parseFloat(fontProperties.getFontSize()));
        }

        if (!StringUtils.isNullOrEmpty(buttonProperties.getTextColor())) {
            button.setTextColor(Color.parseColor(buttonProperties.getTextColor()));
        } else {
            try {
                button.setTextColor(Color.parseColor(preferenceCenterData.getString("PcButtonTextColor")));
            } catch (JSONException e) {
                OTLogger.error("OneTrust", "error while parsing " + e.getMessage());
            }
        }

        // The rounded, bordered background is built only when all four values are present; if any
        // is missing the button keeps its existing background. Width is parsed as an int in pixels
        // and radius as a float, so for example "2" and "8" give a 2 px stroke with 8 px corners.
        if (!StringUtils.isNullOrEmpty(buttonProperties.getBorderWidth()) && !StringUtils.isNullOrEmpty(buttonProperties.getBorderColor())
                && !StringUtils.isNullOrEmpty(buttonProperties.getCornerRadius()) && !StringUtils.isNullOrEmpty(buttonProperties.getBackgroundColor())) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setStroke(Integer.parseInt(buttonProperties.getBorderWidth()), Color.parseColor(buttonProperties.getBorderColor()));
            drawable.setColor(Color.parseColor(buttonProperties.getBackgroundColor()));
            drawable.setCornerRadius(Float.parseFloat(buttonProperties.getCornerRadius()));
            button.setBackground(drawable);
        }
    }

    /**
     * Same pattern as applyButtonStyle: font, optional sp size, own text color or the
     * "PcTextColor" fallback.
     */
    public final void applyTextStyle(TextView textView, TextProperty textProperty) {
        FontProperties fontProperties = textProperty.getFontProperty();
        new LayoutInflaterHelper().applyFont(textView, fontProperties, otConfiguration);
        if (!StringUtils.isNullOrEmpty(fontProperties.getFontSize())) {
            textView.setTextSize(Float.parseFloat(fontProperties.getFontSize()));
        }
        if (!StringUtils.isNullOrEmpty(textProperty.getTextColor())) {
            textView.setTextColor(Color.parseColor(textProperty.getTextColor()));
        } else {
            try {
                textView.setTextColor(Color.parseColor(preferenceCenterData.getString("PcTextColor")));
            } catch (JSONException e) {
                OTLogger.error("OneTrust", "error while parsing " + e.getMessage());
            }
        }

        // The alignment string is parsed as an int and passed straight to setTextAlignment, which
        // takes the View TEXT_ALIGNMENT constants and exists from API 17.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && !StringUtils.isNullOrEmpty(textProperty.getTextAlignment())) {
            textView.setTextAlignment(Integer.parseInt(textProperty.getTextAlignment()));
        }
    }

    /**
     * Called from onDialogShown before the behavior is fetched there again.
     */
    public final void setupBottomSheet(BottomSheetDialog bottomSheetDialog) {
        bottomSheetLayout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheetLayout != null) {
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
            ViewGroup.LayoutParams layoutParams = bottomSheetLayout.getLayoutParams();

            int windowHeight = getScreenHeight();
            if (layoutParams != null) {
                // Multiplying before dividing keeps precision in integer math: a 1001 px screen
                // gives 2002 / 3 = 667, whereas 1001 / 3 * 2 would give 666.
                layoutParams.height = windowHeight * 2 / 3;
            }
            bottomSheetLayout.setLayoutParams(layoutParams);
            // Starting expanded shows the whole two-thirds-height sheet immediately instead of
            // only its peek height.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public void setEventListener(EventListener eventListener) {

    }

    public void setOTConfiguration(OTConfiguration otConfiguration) {
        this.otConfiguration = otConfiguration;
    }

    public void setSdk(OTPublishersHeadlessSDK sdk) {
        this.sdk = sdk;
    }

    public void setFilterListener(FilterApplyListener filterListener) {
        this.filterListener = filterListener;
    }

    public void setInstance(PurposeFilterFragment filterListFragment) {
        instance = filterListFragment;
    }

    /**
     * Stores the caller's list itself; the local list is not used.
     */
    public final void setGroupIds(final List<String> groupIds) {
        List<String> list = new ArrayList<>();
        this.groupIds = groupIds;
    }

    /**
     * The context must be an Activity: requireNonNull throws when the fragment is detached, and
     * the cast fails for any other context type.
     */
    public final int getScreenHeight() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) Objects.requireNonNull(getContext())).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public final void initViews(View view) {

        filterRecyclerView = view.findViewById(R.id.filter_list);
        // Fixed size lets the RecyclerView skip relayout of its own bounds when adapter contents
        // change.
        filterRecyclerView.setHasFixedSize(true);
        filterRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        cancelFilterView = view.findViewById(R.id.ot_cancel_filter);
        footerLayout = view.findViewById(R.id.footer_layout);
        resetFilterView = view.findViewById(R.id.ot_reset_filter);
        // The reset view is hidden, so its click listener is not reachable from the UI.
        resetFilterView.setVisibility(View.GONE);
        filterTitleView = view.findViewById(R.id.ot_filter_title);
        applyFilterButton = view.findViewById(R.id.btn_apply_filter);
        filterLayout = view.findViewById(R.id.filter_layout);
        divider = view.findViewById(R.id.view1);

    }

    /**
     * Called only from onClick, and only with a non-empty selection from the adapter.
     */
    public interface FilterApplyListener {
        void onFiltersApplied(List<String> filter);
    }
}
