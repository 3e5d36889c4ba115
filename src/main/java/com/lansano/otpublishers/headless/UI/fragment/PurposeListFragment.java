/*
 * Shows a bottom-sheet dialog listing preference-center groups that the user can select as
 * filters, with apply, reset and cancel controls. The caller builds it with newInstance and must
 * then supply the SDK through setSdk and a FilterListener before it is shown. If the SDK is
 * missing, the fragment dismisses itself in onCreate and builds no list. Otherwise onCreateView
 * binds the views, attaches clicks and loads the SDK's preference-center JSON into a
 * PurposeGroupAdapter, then colors and styles the views. Applying, either by the button or by the
 * adapter reporting exactly one selection, dismisses the sheet and passes the adapter's selected
 * filters to the listener.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansano.otpublishers.headless.Internal.Event.EventListener;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.StringUtils;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.FilterSelectionListener;
import com.lansano.otpublishers.headless.UI.Helper.LayoutInflaterHelper;
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperties;
import com.lansano.otpublishers.headless.UI.UIProperty.FilterProperties;
import com.lansano.otpublishers.headless.UI.UIProperty.FontProperties;
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertyReader;
import com.lansano.otpublishers.headless.UI.adapter.PurposeGroupAdapter;

import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class PurposeListFragment extends BottomSheetDialogFragment
        implements PurposeGroupAdapter.GroupActionListener, View.OnClickListener, FilterSelectionListener {
    /**
     * Must be set through setSdk before onCreate; when it is null the fragment dismisses itself
     * and onCreateView returns the layout without wiring it.
     */
    public OTPublishersHeadlessSDK sdk;
    public Context context;

    /**
     * Read from the SDK in initAdapter; the color, label and fallback lookups all read keys from
     * it, so they must run after initAdapter.
     */
    public JSONObject preferenceCenterData;
    public FilterListener listener;
    public OTConfiguration otConfiguration;
    public BottomSheetDialog dialog;

    /**
     * Receives the adapter's selection when filters are applied; it must be set before
     * applyFilters runs.
     */
    public interface FilterListener {
        void onFiltersApplied(Map<String, String> selectedFilters);
    }

    public FrameLayout bottomSheet;
    public BottomSheetBehavior behavior;

    public RecyclerView filterList;
    public TextView titleView;
    public PurposeGroupAdapter adapter;
    /**
     * Read in initAdapter and left null when reading fails, in which case applyFilterStyles falls
     * back to preference-center colors.
     */
    public FilterProperties uiProperty;
    public TextView cancelFilterView;
    public TextView resetFilterView;
    public Button applyButton;
    public RelativeLayout footerLayout;
    public RelativeLayout filterLayout;
    /**
     * Filters chosen before the sheet opens, handed to the adapter as its starting selection.
     */
    public Map<String, String> selectedFilters;

    /**
     * Set by newInstance, so getInstance returns the most recently built fragment.
     */
    public static PurposeListFragment instance;

    public PurposeListFragment() {
        new EventListener();
    }

    /**
     * Stores the tag under FRAGMENT_TAG in the arguments, sets the filters and configuration, and
     * records the fragment as the shared instance; the SDK and listener are not set here and must
     * be added by the caller.
     */
    public static PurposeListFragment newInstance(@NonNull final String FragmentTag,
                                                  EventListener eventListener,
                                                  final Map<String, String> selectedFilters,
                                                  OTConfiguration otConfiguration) {
        PurposeListFragment preferenceCenterListFragment = new PurposeListFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_TAG", FragmentTag);
        preferenceCenterListFragment.setArguments(args);
        preferenceCenterListFragment.setEventData(eventListener);
        preferenceCenterListFragment.setFilters(selectedFilters);
        preferenceCenterListFragment.setOTConfiguration(otConfiguration);

        preferenceCenterListFragment.setInstance(preferenceCenterListFragment);
        return preferenceCenterListFragment;
    }

    public void setEventData(EventListener eventListener) {
    }

    public void setOTConfiguration(OTConfiguration otConfiguration) {
        this.otConfiguration = otConfiguration;
    }

    public void setSdk(OTPublishersHeadlessSDK sdk) {
        this.sdk = sdk;
    }

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    public void setInstance(PurposeListFragment instance) {
        PurposeListFragment.instance = instance;
    }

    public final void setFilters(Map<String, String> filters) {
        this.selectedFilters = filters;
    }

    public static PurposeListFragment getInstance() {
        return instance;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);

    }

    /**
     * Returns the default display height in pixels; the context must be an Activity, because the
     * window manager is taken from it.
     */
    public final int getScreenHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) Objects.requireNonNull(getContext())).getWindowManager()
                .getDefaultDisplay()
                .getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Dismisses only on release of the back key, so one press closes the sheet once rather than on
     * both down and up. Returning false leaves the event unconsumed. The dialog is made
     * non-cancelable in setupBottomSheet, so this listener is what lets back close it.
     */
    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
        }
        return false;
    }

    /**
     * Runs from the dialog's show listener, where the sheet view can be found in the shown dialog.
     */
    private void setupBottomSheet(DialogInterface dialogInterface) {

        dialog = (BottomSheetDialog) dialogInterface;
        configureBottomSheet(dialog);

        // Looks the sheet up by the Material library's id and takes its behavior for the steps
        // below.
        bottomSheet = (FrameLayout) dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            behavior = BottomSheetBehavior.from(bottomSheet);
        }
        // Back and outside taps no longer cancel, so closing goes through the buttons or the
        // back-key listener.
        dialog.setCancelable(false);
        // disable outside touches
        dialog.setCanceledOnTouchOutside(false);
        // Peek height equals the sheet's measured height, so the collapsed position still shows
        // the whole measured sheet.
        behavior.setPeekHeight(bottomSheet.getMeasuredHeight());
        // dismiss on back key release
        dialog.setOnKeyListener((dialog1, keyCode, event) -> onDialogKey(dialog1, keyCode, event));

        behavior.addBottomSheetCallback(new DismissBottomSheetCallback(this));
    }

    public final void configureBottomSheet(BottomSheetDialog bottomSheetDialog) {
        bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            behavior = BottomSheetBehavior.from(bottomSheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            int windowHeight = getScreenHeight();
            // sheet takes two thirds of the screen height
            if (layoutParams != null) {
                // Integer math multiplies first: a 2000-pixel screen gives 4000 / 3 = 1333, while
                // dividing first would give 666 * 2 = 1332.
                layoutParams.height = windowHeight * 2 / 3;
            }
            bottomSheet.setLayoutParams(layoutParams);
            // The sheet starts fully expanded rather than at its peek height.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Must run before setClickListeners and the color and style methods, which use these fields;
     * the reset control starts hidden.
     */
    public final void initViews(final View layout) {
        filterList = layout.findViewById(R.id.filter_list);
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        filterList.setHasFixedSize(true);
        filterList.setLayoutManager(new LinearLayoutManager(getActivity()));

        cancelFilterView = layout.findViewById(R.id.ot_cancel_filter);
        footerLayout = layout.findViewById(R.id.footer_layout);
        resetFilterView = layout.findViewById(R.id.ot_reset_filter);
        resetFilterView.setVisibility(View.GONE);
        titleView = layout.findViewById(R.id.ot_filter_title);
        applyButton = layout.findViewById(R.id.btn_apply_filter);
        footerLayout = layout.findViewById(R.id.footer_layout);
        filterLayout = layout.findViewById(R.id.filter_layout);

    }

    public final void setClickListeners() {
        applyButton.setOnClickListener(this);
        resetFilterView.setOnClickListener(this);
        cancelFilterView.setOnClickListener(this);
    }

    /**
     * Dismisses first, then hands the adapter's current selection to the listener. The listener
     * must be set by this point; without an adapter nothing is reported.
     */
    public void applyFilters() {
        this.dismiss();
        if (adapter != null) {
            listener.onFiltersApplied(adapter.getSelectedFilters());
        }
    }

    @Override
    public void onFilterSelectionChanged(int selectedFilterCount) {
        // Exactly one selection applies at once: a count of 1 dismisses and reports, while 0 or 2
        // leave the sheet open.
        if (selectedFilterCount == 1) {
            applyFilters();
        }
    }

    @Override
    public void onClick(View view) {

        // Dispatches by view id: apply reports the selection, reset clears the adapter's selection
        // and keeps the sheet open, and cancel closes without notifying the listener.
        int i = view.getId();
        if (i == R.id.btn_apply_filter) {
            applyFilters();
        } else if (i == R.id.ot_reset_filter) {
            adapter.resetFilters();
        } else if (i == R.id.ot_cancel_filter) {
            this.dismiss();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retained across configuration changes, so values given through setters, such as the SDK
        // and listener, stay on this fragment instead of being lost with a recreated one.
        setRetainInstance(true);
        context = getContext();

        // Without an SDK there is no data to show, so the sheet closes immediately.
        if (sdk == null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Sheet setup waits for the show listener, where setupBottomSheet can find the sheet view
        // in the shown dialog.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(dialog1 -> setupBottomSheet(dialog1));
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        context = getContext();
        final View otPurposeFragmentView = new LayoutInflaterHelper().inflate(context, inflater, container, R.layout.fragment_ot_purpose_list);
        if (sdk == null) {
            return otPurposeFragmentView;
        }

        // Order matters: views are bound before listeners are attached, initAdapter loads the JSON
        // and style that the next two calls read, and applyFilterStyles runs last so its
        // UI-property styling overrides the preference-center colors.
        initViews(otPurposeFragmentView);
        setClickListeners();
        initAdapter();
        applyPreferenceColors();
        applyFilterStyles();

        return otPurposeFragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Reads the UI property and the preference-center data in separate try blocks, so a bad style
     * still leaves the list built. A JSON failure in the second step leaves adapter null and the
     * list empty.
     */
    public void initAdapter() {
        try {
            uiProperty = new UIPropertyReader(context).getVendorListProperty();
        } catch (JSONException e) {
            OTLogger.error("OTPurposeListFragment", "Error in ui property object, error message = " + e.getMessage());
        }
        try {
            preferenceCenterData = sdk.getPreferenceCenterData();

            // Groups come from the Groups array after prepareGroups; the adapter also gets the
            // text and button colors, the starting selection, the style and the configuration.
            adapter = new PurposeGroupAdapter(new LayoutInflaterHelper().prepareGroups(preferenceCenterData.getJSONArray("Groups")),
                    context, preferenceCenterData.getString("PcTextColor"),
                    selectedFilters, uiProperty, preferenceCenterData.getString("PcButtonColor"), otConfiguration);

            filterList.setAdapter(adapter);
        } catch (JSONException e) {
            OTLogger.error("OTPurposeListFragment", "Error in PC data initialization. Error msg = " + e.getMessage());
        }
    }

    /**
     * Each color value must be a form that Color.parseColor accepts, such as "#FFFFFF". The first
     * missing key stops the sequence, leaving the later views unstyled and unlabeled.
     */
    public final void applyPreferenceColors() {
        try {
            titleView.setTextColor(Color.parseColor(preferenceCenterData.getString("PcTextColor")));
            cancelFilterView.setTextColor(Color.parseColor(preferenceCenterData.getString("PcTextColor")));
            resetFilterView.setTextColor(Color.parseColor(preferenceCenterData.getString("PcTextColor")));
            footerLayout.setBackgroundColor(Color.parseColor(preferenceCenterData.getString("PcBackgroundColor")));
            filterLayout.setBackgroundColor(Color.parseColor(preferenceCenterData.getString("PcBackgroundColor")));
            applyButton.setBackgroundColor(Color.parseColor(preferenceCenterData.getString("PcButtonColor")));
            applyButton.setTextColor(Color.parseColor(preferenceCenterData.getString("PcButtonTextColor")));
            applyButton.setText(preferenceCenterData.getString("PCenterApplyFiltersText"));
            resetFilterView.setText(preferenceCenterData.getString("PCenterClearFiltersText"));
            cancelFilterView.setText(preferenceCenterData.getString("PCenterCancelFiltersText"));
        } catch (JSONException exception) {
            OTLogger.error("OneTrust", "error while parsing " + exception.getMessage());
        }
    }

    public final void applyFilterStyles() {
        try {
            // With a UI property, the backgrounds change only when it names a color, the title and
            // cancel views take the header style, and the apply button takes the button style.
            // Reset keeps the preference-center color and label set earlier.
            if (uiProperty != null) {
                if (!StringUtils.isNullOrEmpty(uiProperty.getBackgroundColor())) {
                    applyFooterColors();
                }
                TextProperty headerTextProperty = uiProperty.getHeaderTextProperty();
                applyTextStyle(titleView, headerTextProperty);
                headerTextProperty = uiProperty.getHeaderTextProperty();
                applyTextStyle(cancelFilterView, headerTextProperty);
                ButtonProperties buttonProperty = uiProperty.getButtonProperty();
                applyButtonStyle(applyButton, buttonProperty);
            } else {
                // Without a UI property, the same preference-center colors and labels as
                // applyPreferenceColors are applied again.
                titleView.setTextColor(Color.parseColor(preferenceCenterData.getString("PcTextColor")));
                cancelFilterView.setTextColor(Color.parseColor(preferenceCenterData.getString("PcTextColor")));
                resetFilterView.setTextColor(Color.parseColor(preferenceCenterData.getString("PcTextColor")));
                footerLayout.setBackgroundColor(Color.parseColor(preferenceCenterData.getString("PcBackgroundColor")));
                filterLayout.setBackgroundColor(Color.parseColor(preferenceCenterData.getString("PcBackgroundColor")));
                applyButton.setBackgroundColor(Color.parseColor(preferenceCenterData.getString("PcButtonColor")));
                applyButton.setTextColor(Color.parseColor(preferenceCenterData.getString("PcButtonTextColor")));
                applyButton.setText(preferenceCenterData.getString("PCenterApplyFiltersText"));
                resetFilterView.setText(preferenceCenterData.getString("PCenterClearFiltersText"));
                cancelFilterView.setText(preferenceCenterData.getString("PCenterCancelFiltersText"));
            }
        } catch (JSONException exception) {
            OTLogger.error("OneTrust", "error while parsing " + exception.getMessage());
        }
    }

    /**
     * Called only when the UI property's background color is non-empty; the same color fills both
     * the list area and the footer.
     */
    public final void applyFooterColors() {
        filterLayout.setBackgroundColor(Color.parseColor(uiProperty.getBackgroundColor()));
        footerLayout.setBackgroundColor(Color.parseColor(uiProperty.getBackgroundColor()));
    }

    /**
     * Font size is a string in scaled pixels, since setTextSize(float) uses SP, so "14" gives
     * 14sp. Text color comes from the button property, or from PcButtonTextColor when that is
     * empty.
     */
    public final void applyButtonStyle(Button button, ButtonProperties buttonProperty) throws JSONException {
        FontProperties fontProperties = buttonProperty.getFontProperty();
        LayoutInflaterHelper layoutInflaterHelper = new LayoutInflaterHelper();
        layoutInflaterHelper.applyFont(button, fontProperties, otConfiguration);

        if (!StringUtils.isNullOrEmpty(fontProperties.getFontSize())) {
            button.setTextSize(Float.parseFloat(fontProperties.getFontSize()));
        }

        Button applyButton = button;

        String textColor = buttonProperty.getTextColor();
        if (StringUtils.isNullOrEmpty(textColor)) {
            textColor = preferenceCenterData.getString("PcButtonTextColor");
        }
        applyButton.setTextColor(Color.parseColor(textColor));

        // A custom bordered, rounded background needs all four values; if any is empty, the plain
        // PcButtonColor is used. Width and radius are raw pixels, so width "2" and radius "8" give
        // a 2px stroke with 8px corners. The width must be a whole number, because "2.5" makes
        // Integer.parseInt throw NumberFormatException.
        if (!StringUtils.isNullOrEmpty(buttonProperty.getBorderWidth()) && !StringUtils.isNullOrEmpty(buttonProperty.getCornerRadius()) && !StringUtils.isNullOrEmpty(buttonProperty.getBorderColor()) && !StringUtils.isNullOrEmpty(buttonProperty.getBackgroundColor())) {
            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setStroke(
                    Integer.parseInt(buttonProperty.getBorderWidth()),
                    Color.parseColor(buttonProperty.getBorderColor()));
            gd.setColor(Color.parseColor(buttonProperty.getBackgroundColor()));
            gd.setCornerRadius(Float.parseFloat(buttonProperty.getCornerRadius()));
            applyButton.setBackground(gd);
        } else {
            // Apply color given in PC response
            applyButton.setBackgroundColor(Color.parseColor(preferenceCenterData.getString("PcButtonColor")));
        }
    }

    /**
     * Applies the font and size first, then the color with PcTextColor as fallback, then the
     * alignment. A failing fallback lookup is logged here, so the caller's handler is never
     * reached.
     */
    public final void applyTextStyle(TextView title, TextProperty headerTextProperty) {

        FontProperties fontStyle = headerTextProperty.getFontProperty();

        LayoutInflaterHelper layoutInflaterHelper = new LayoutInflaterHelper();
        layoutInflaterHelper.applyFont(title, fontStyle, otConfiguration);

        if (!StringUtils.isNullOrEmpty(fontStyle.getFontSize())) {
            title.setTextSize(Float.parseFloat(fontStyle.getFontSize()));
        }

        if (!StringUtils.isNullOrEmpty(headerTextProperty.getTextColor())) {
            title.setTextColor(Color.parseColor(headerTextProperty.getTextColor()));
        } else {

            try {
                title.setTextColor(Color.parseColor(preferenceCenterData.getString("PcTextColor")));
            } catch (JSONException exception) {
                OTLogger.error("OneTrust", "error while parsing " + exception.getMessage());
            }
        }

        // The string is parsed straight into a View text-alignment constant, so it must hold that
        // constant's number, for example "4" for TEXT_ALIGNMENT_CENTER; setTextAlignment exists
        // only from API 17.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && !StringUtils.isNullOrEmpty(headerTextProperty.getTextAlignment())) {
            title.setTextAlignment(Integer.parseInt(headerTextProperty.getTextAlignment()));
        }
    }
}
