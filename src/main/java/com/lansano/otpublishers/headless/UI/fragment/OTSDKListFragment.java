/*
 * Shows the SDKs of one consent group in a full-height bottom sheet with a search bar, a purpose
 * filter, and back and confirm buttons. newInstance builds the fragment and records it in a static
 * field. onCreate reads the group name and group ID list from the arguments, loads
 * preference-center data and optional UI properties, and builds a PurposeFilterFragment;
 * onCreateView then binds views, wires listeners, applies styling and attaches an SdkListAdapter.
 * Tapping the filter icon shows the filter fragment, which calls onFiltersApplied to narrow the
 * adapter to the chosen group IDs, while static accessors let other classes in the package read
 * and write the sheet fields.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
import com.lansano.otpublishers.headless.UI.Helper.LayoutInflaterHelper;
import com.lansano.otpublishers.headless.UI.UIProperty.GroupUIProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertyReader;
import com.lansano.otpublishers.headless.UI.adapter.SdkListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click handler for the back, confirm and filter views, and as the filter
 * fragment's listener, so filter results come back here.
 */
public class OTSDKListFragment extends BottomSheetDialogFragment implements View.OnClickListener, PurposeFilterFragment.FilterApplyListener {
    /**
     * Holds the fragment most recently built by newInstance. Each call replaces it, and it is
     * cleared when that fragment is destroyed.
     */
    public static OTSDKListFragment instance;

    public boolean showCookieDescription;
    /**
     * Raw group ID string from the arguments with its square brackets removed; groupIds is parsed
     * from it.
     */
    public String groupIdList;
    public String groupName;
    /**
     * Starts as a fresh listener and is replaced by the one passed to newInstance; it is handed on
     * to both the filter fragment and the adapter.
     */
    public EventListener eventListener = new EventListener();
    public RecyclerView recyclerView;
    public OTPublishersHeadlessSDK headlessSDK;
    public TextView sdkTitle;
    public BottomSheetBehavior bottomSheetBehavior;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Group IDs passed to both the filter fragment and the adapter; set from the arguments in
     * onCreate and replaced by each filter result.
     */
    public List<String> groupIds = new ArrayList<>();
    public RelativeLayout parentLayout;
    public Button confirmButton;
    public ImageView filterIcon;
    public ImageView backButton;
    public SearchView searchView;
    /**
     * Preference-center JSON from the SDK, read for colors and the cookie-description flag; it
     * stays null if loading it throws.
     */
    public JSONObject preferenceCenterData;
    /**
     * Rebuilt by initFilterFragment in onCreate and after every applied filter, so the instance
     * shown by onClick is the latest one.
     */
    public PurposeFilterFragment filterFragment;
    public Context context;
    public String textColor;
    public TextView pageTitle;
    public RelativeLayout footerLayout;
    public FrameLayout bottomSheetView;
    public EditText searchEditText;
    public ImageView searchMagIcon;
    public ImageView searchCloseButton;
    public OTConfiguration configuration;
    public View searchEditFrame;
    public SdkListAdapter adapter;
    public CoordinatorLayout coordinatorLayout;
    /**
     * When null, applyUiProperties takes its preference-center branch and every color falls back
     * to preference-center values.
     */
    public GroupUIProperty uiProperty;

    /**
     * Static setters that store a value on the given fragment and return it, so a caller can
     * assign and use it in one expression. Together with the static getters below, they let other
     * classes in this package manage the sheet fields.
     */
    public static FrameLayout setBottomSheetView(OTSDKListFragment fragment, FrameLayout bottomSheetView) {
        fragment.bottomSheetView = bottomSheetView;
        return bottomSheetView;
    }

    public static BottomSheetBehavior setBottomSheetBehavior(OTSDKListFragment fragment, BottomSheetBehavior bottomSheetBehavior) {
        fragment.bottomSheetBehavior = bottomSheetBehavior;
        return bottomSheetBehavior;
    }

    public static BottomSheetDialog setBottomSheetDialog(OTSDKListFragment fragment, BottomSheetDialog bottomSheetDialog) {
        fragment.bottomSheetDialog = bottomSheetDialog;
        return bottomSheetDialog;
    }

    /**
     * get the new instance of the OTSDKListFragment
     */
    public static OTSDKListFragment newInstance(
            String listItemTAG, EventListener eventListener,
            OTConfiguration configuration) {
        OTSDKListFragment otsdkListFragment = new OTSDKListFragment();
        Bundle bundle = new Bundle();
        // Only FRAGMENT_TAG is put here, but onCreate reads GroupName and OT_GROUP_ID_LIST from
        // this same bundle. Those keys are null unless they are added to it before the fragment is
        // created.
        bundle.putString("FRAGMENT_TAG", listItemTAG);
        otsdkListFragment.setArguments(bundle);
        // Listener and configuration are set before onCreate runs, because onCreate passes both
        // into the filter fragment.
        otsdkListFragment.setEventListener(eventListener);
        otsdkListFragment.setConfiguration(configuration);
        // Writes the static field, so the most recently built fragment replaces any earlier one.
        otsdkListFragment.setInstance(otsdkListFragment);
        return otsdkListFragment;
    }

    public static void dismissSheetOf(OTSDKListFragment fragment, int position) {
        fragment.dismissSheet(position);
    }

    public static BottomSheetDialog getBottomSheetDialog(OTSDKListFragment fragment) {
        return fragment.bottomSheetDialog;
    }

    public static void setupBottomSheetOf(OTSDKListFragment fragment, BottomSheetDialog bottomSheetDialog) {
        fragment.setupBottomSheet(bottomSheetDialog);
    }

    public static FrameLayout getBottomSheetView(OTSDKListFragment fragment) {
        return fragment.bottomSheetView;
    }

    public static BottomSheetBehavior getBottomSheetBehavior(OTSDKListFragment fragment) {
        return fragment.bottomSheetBehavior;
    }

    public static EventListener getEventListener(OTSDKListFragment fragment) {
        return fragment.eventListener;
    }

    public static SdkListAdapter getAdapter(OTSDKListFragment fragment) {
        return fragment.adapter;
    }

    public static void resetFilterOf(OTSDKListFragment fragment) {
        fragment.resetFilter();
    }

    /**
     * get the instances of OTSDKListFragment
     */
    public static OTSDKListFragment getInstance() {
        return instance;
    }

    /**
     * Method to reset the data filter in the adapter.
     */
    public final void resetFilter() {
        // Acts only once an adapter exists, which is after onCreateView. It switches the adapter's
        // data filter off, then reruns its text filter with an empty query so the list is rebuilt
        // under that setting.
        if (adapter != null) {
            adapter.setDataFilter(false);
            adapter.getFilter().filter("");
        }
    }

    public final void dismissSheet(int position) {
        dismiss();
    }

    public final void setFilterIcon(Drawable drawable) {
        filterIcon.setImageDrawable(drawable);
    }

    /**
     * Resizes the dialog's design_bottom_sheet container to the full screen height and expands it,
     * so the list opens at full size rather than collapsed.
     */
    public final void setupBottomSheet(BottomSheetDialog bottomSheetDialog) {

        //Get the bottom sheet view
        bottomSheetView = (FrameLayout) bottomSheetDialog.findViewById(
                R.id.design_bottom_sheet);

        //Get the bottom sheet behavior
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);

        // Change the height of the bottom sheet
        //get screen height
        int screenHeight = getScreenHeight();

        // Get Bottom Sheet view layout params
        ViewGroup.LayoutParams layoutParams = bottomSheetView.getLayoutParams();

        // For example, on a display reporting 2340 pixels of height, the sheet becomes 2340 pixels
        // tall.
        if (layoutParams != null)
            layoutParams.height = screenHeight;

        // Set the height of the bottom sheet
        bottomSheetView.setLayoutParams(layoutParams);

        //Expand the bottom sheet
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }


    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setConfiguration(OTConfiguration configuration) {
        this.configuration = configuration;
    }

    public void setHeadlessSDK(OTPublishersHeadlessSDK headlessSDK) {
        this.headlessSDK = headlessSDK;
    }

    /**
     * Called on an instance but assigns the static field shared by all instances.
     */
    public void setInstance(OTSDKListFragment otsdkListFragment) {
        this.instance = otsdkListFragment;
    }

    /**
     * Callback from the filter fragment when filters are applied
     */
    @Override
    public void onFiltersApplied(List<String> groupIdList) {
        groupIds = new ArrayList<>();
        // The list from the filter fragment is kept as given and passed on to the new filter
        // fragment and to the adapter.
        groupIds = groupIdList;
        //Re-initialize the filter fragment data
        initFilterFragment();

        //filter icon update.
        try {
            // The icon takes the UI property's filter icon color when set, otherwise
            // PcButtonColor. A missing PcButtonColor key is logged, and the adapter filter below
            // still runs.
            setFilterIconColor(uiProperty == null || StringUtils.isNullOrEmpty(uiProperty.getFilterIconColor()) ?
                    Color.parseColor(preferenceCenterData.getString("PcButtonColor")) :
                    Color.parseColor(uiProperty.getFilterIconColor())
            );
        } catch (JSONException e) {
            OTLogger.error("OTSDKListFragment", "error while populating  updating filter icon color" + e.getMessage());
        }
        // Needs the adapter, which exists only after the view has been created and one of the
        // styling steps has built it.
        adapter.applyFilter(groupIds);
    }

    /**
     * The context must be an Activity, or the cast throws; the result is the default display's
     * height in pixels.
     */
    public final int getScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) this.getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public final void bindViews(View root) {
        recyclerView = root.findViewById(R.id.rv_sdk_list);
        recyclerView.setHasFixedSize(true);
        // setHasFixedSize tells the RecyclerView that item changes don't alter its own size, so it
        // can skip resizing itself.
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
        filterIcon = root.findViewById(R.id.filter_sdk);
        backButton = root.findViewById(R.id.back_from_sdklist);
        pageTitle = root.findViewById(R.id.sdk_list_page_title);
        sdkTitle = root.findViewById(R.id.sdk_title);
        parentLayout = root.findViewById(R.id.sdk_parent_layout);
        confirmButton = root.findViewById(R.id.sdk_confirm_choices_btn);
        footerLayout = root.findViewById(R.id.footer_layout);
        searchView = root.findViewById(R.id.search_sdk);

        // These are appcompat's SearchView child ids; applyUiProperties styles the text field,
        // icons and edit frame through the views found here.
        searchEditText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchMagIcon = searchView.findViewById(androidx.appcompat.R.id.search_mag_icon);
        searchCloseButton = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        searchEditFrame = searchView.findViewById(androidx.appcompat.R.id.search_edit_frame);
        coordinatorLayout = root.findViewById(R.id.parent_sdk_list);

        try {
            // Initial filter icon color from PcButtonColor. This needs preferenceCenterData from
            // onCreate; a missing key is logged and the icon is left unstyled.
            setFilterIconColor(Color.parseColor(preferenceCenterData.getString("PcButtonColor")));
        } catch (JSONException e) {
            OTLogger.error("OTSDKListFragment", "error while populating SDKList fields" + e.getMessage());
        }

    }

    public final void setFilterIconColor(int color) {
        // Each call resets the background, tints it with the given color on API 21 and above
        // (older versions keep the untinted background), and swaps in the selected filter image,
        // so the icon looks selected after any color update.
        filterIcon.setBackgroundResource(R.drawable.ot_vendor_filter_bg);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            filterIcon.setBackgroundTintList(ColorStateList.valueOf(color));
        }
        setFilterIcon(context.getResources().getDrawable(R.drawable.ot_ic_filter_selected));
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back and confirm both only dismiss the sheet.
        if (id == R.id.back_from_sdklist || id == R.id.sdk_confirm_choices_btn) {
            dismiss();
        } else if (id == R.id.filter_sdk) {
            // Ignores a tap while the filter dialog is already added, so it is never added a
            // second time.
            if (filterFragment.isAdded()) return;
            // Set on each show because initFilterFragment replaces the filter fragment after every
            // applied filter.
            filterFragment.setFilterListener(this);

            // Throws NullPointerException if the fragment is no longer attached to an activity.
            filterFragment.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "OT_SDK_FILTER");
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps fields such as headlessSDK, groupIds and filterFragment
        // across configuration changes, while the views are rebuilt.
        setRetainInstance(true);
        context = getContext();
        // Created here only when setHeadlessSDK did not supply an SDK before onCreate.
        if (headlessSDK == null)
            headlessSDK = new OTPublishersHeadlessSDK(context);

        if (getArguments() != null) {
            groupName = getArguments().getString("GroupName");
            groupIdList = getArguments().getString("OT_GROUP_ID_LIST");
            if (!StringUtils.isNullOrEmpty(groupIdList)) {
                // Strips the brackets and splits on commas, so "[C0001,C0002]" gives C0001 and
                // C0002. Spaces are kept, so "[a, b]" yields "a" and " b", and the list from
                // Arrays.asList has a fixed size.
                groupIdList = groupIdList.replaceAll("\\[", "").replaceAll("\\]", "");
                groupIds = Arrays.asList(groupIdList.split(","));
            }
        }
        try {
            // If loading the preference data throws, uiProperty is not read either, and both stay
            // null.
            preferenceCenterData = headlessSDK.getPreferenceCenterData();
            uiProperty = new UIPropertyReader(context).getTextProperty();
        } catch (JSONException e) {
            OTLogger.error("OTSDKListFragment", "Error in ui property object, error message = " + e.getMessage());
        }
        // Built after groupIds is parsed, so the filter fragment receives the group IDs from the
        // arguments.
        initFilterFragment();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The dialog's show listener is given this fragment, so sheet setup runs once the dialog's
        // views exist.
        dialog.setOnShowListener(new DialogShowListener(this));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        context = getContext();
        // The adapter holds the host's context and fragment manager, so it is built with each view.
        adapter = null;
        View root = new LayoutInflaterHelper().inflate(context, inflater, container, R.layout.fragment_ot_sdk_list);

        // bindViews must come first, since the later steps dereference the views it looks up.
        // applyPreferenceCenterData runs after applyUiProperties and reuses any adapter the
        // fallback branch already built.
        bindViews(root);

        // Set the click listeners and the callback listeners for search view
        setListeners();

        applyUiProperties();

        applyPreferenceCenterData();

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points here, so a newer fragment from
        // newInstance keeps its entry.
        if (instance == this) instance = null;
    }

    public final void initFilterFragment() {

        // Builds a fresh filter fragment from the current groupIds, event listener and
        // configuration, then gives it this fragment's SDK instance.
        filterFragment = PurposeFilterFragment.newInstance(
                "OT_SDK_FILTER",
                eventListener,
                groupIds,
                configuration
        );
        filterFragment.setSdk(headlessSDK);
    }

    public final void setListeners() {
        //on click listener for back button
        backButton.setOnClickListener(this);

        //confirm choices button
        confirmButton.setOnClickListener(this);
        filterIcon.setOnClickListener(this);
        // Set the callback listener for search view
        searchView.setQueryHint("Search..");
        // Keeps the search field expanded instead of collapsing it to an icon, expands it now,
        // then drops focus so the field is not focused when the sheet opens.
        searchView.setIconifiedByDefault(false);
        searchView.onActionViewExpanded();
        searchView.clearFocus();
        // The query and close callbacks are both given this fragment.
        searchView.setOnQueryTextListener(new SearchQueryListener2(this));
        searchView.setOnCloseListener(new SearchCloseListener(this));

    }

    /**
     * With UI properties, this method styles only colors and the search bar and leaves the adapter
     * to applyPreferenceCenterData. Without them, the else branch applies all preference-center
     * colors and builds the adapter itself.
     */
    public final void applyUiProperties() {
        if (uiProperty != null) {
            if (!StringUtils.isNullOrEmpty(uiProperty.getBackgroundColor())) {
                applyBottomSheetColors();
            }

            // The back button uses its own UI color when set, otherwise PcTextColor from the
            // preference data; SRC_IN makes only the icon's shape take the color.
            backButton.setColorFilter(Color.parseColor(StringUtils.isNullOrEmpty(uiProperty.getBackButtonColor()) ?
                            preferenceCenterData.optString("PcTextColor") : uiProperty.getBackButtonColor()),
                    PorterDuff.Mode.SRC_IN
            );
            if (!StringUtils.isNullOrEmpty(uiProperty.getFilterIconColor())) {
                //filter icon update.
                setFilterIconColor(
                        Color.parseColor(uiProperty.getFilterIconColor())
                );

            }
            // Each search bar color is applied only when present, so unset values keep the default
            // look.
            if (!StringUtils.isNullOrEmpty(uiProperty.getSearchBarProperty().getTextColor()))
                searchEditText.setTextColor(Color.parseColor(uiProperty.getSearchBarProperty().getTextColor()));
            if (!StringUtils.isNullOrEmpty(uiProperty.getSearchBarProperty().getHintTextColor()))
                searchEditText.setHintTextColor(Color.parseColor(uiProperty.getSearchBarProperty().getHintTextColor()));
            if (!StringUtils.isNullOrEmpty(uiProperty.getSearchBarProperty().getSearchIconColor()))
                searchMagIcon.setColorFilter(Color.parseColor(uiProperty.getSearchBarProperty().getSearchIconColor()), PorterDuff.Mode.SRC_IN);
            if (!StringUtils.isNullOrEmpty(uiProperty.getSearchBarProperty().getCloseIconColor()))
                searchCloseButton.setColorFilter(Color.parseColor(uiProperty.getSearchBarProperty().getCloseIconColor()), PorterDuff.Mode.SRC_IN);

            //search edit frame style update
            searchEditFrame.setBackgroundResource(R.drawable.ot_search_border);
            // The custom border is drawn only when border width, corner radius, border color and
            // background color are all set; otherwise the ot_search_border drawable set above
            // stays.
            if (!(StringUtils.isNullOrEmpty(uiProperty.getSearchBarProperty().getBorderWidth()) ||
                    StringUtils.isNullOrEmpty(uiProperty.getSearchBarProperty().getCornerRadius()) ||
                    StringUtils.isNullOrEmpty(uiProperty.getSearchBarProperty().getBorderColor()) ||
                    StringUtils.isNullOrEmpty(uiProperty.getSearchBarProperty().getBackgroundColor()))) {
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                // Border width is parsed as whole pixels and corner radius as a float, so "2" and
                // "8.5" give a 2-pixel stroke and 8.5-pixel corners.
                gradientDrawable.setStroke(Integer.parseInt(uiProperty.getSearchBarProperty().getBorderWidth()), Color.parseColor(uiProperty.getSearchBarProperty().getBorderColor()));
                gradientDrawable.setColor(Color.parseColor(uiProperty.getSearchBarProperty().getBackgroundColor()));
                gradientDrawable.setCornerRadius(Float.parseFloat(uiProperty.getSearchBarProperty().getCornerRadius()));
                searchEditFrame.setBackground(gradientDrawable);
            }
        } else {
            try {
                // Any failure here, including a missing JSON key or an unparsable color, is caught
                // below and logged, and the remaining steps are skipped.
                JSONObject commonDataJson = headlessSDK.getCommonData();
                showCookieDescription = preferenceCenterData.getBoolean("PCShowCookieDescription");
                sdkTitle.setText(groupName);
                sdkTitle.setTextColor(Color.parseColor(preferenceCenterData.getString("PcTextColor")));
                sdkTitle.setBackgroundColor(Color.parseColor(preferenceCenterData.getString("PcBackgroundColor")));
                textColor = commonDataJson.getString("PcTextColor");
                parentLayout.setBackgroundColor(Color.parseColor(commonDataJson.getString("PcBackgroundColor")));
                pageTitle.setBackgroundColor(Color.parseColor(commonDataJson.getString("PcBackgroundColor")));
                pageTitle.setTextColor(Color.parseColor(commonDataJson.getString("PcTextColor")));
                confirmButton.setBackgroundColor(Color.parseColor(commonDataJson.getString("PcButtonColor")));
                confirmButton.setTextColor(Color.parseColor(commonDataJson.getString("PcButtonTextColor")));
                footerLayout.setBackgroundColor(Color.parseColor(commonDataJson.getString("PcBackgroundColor")));

                searchEditFrame.setBackgroundResource(R.drawable.ot_search_border);
                // Created once for each built view and reused by applyPreferenceCenterData.
                if (adapter == null) {
                    adapter = new SdkListAdapter(
                            context,
                            textColor,
                            headlessSDK,
                            eventListener,
                            Objects.requireNonNull(getActivity()).getSupportFragmentManager(),
                            groupIds,
                            showCookieDescription,
                            uiProperty,
                            configuration
                    );
                }
                recyclerView.setAdapter(adapter);
            } catch (Exception e) {
                OTLogger.error("OTSDKListFragment", "error while populating  PC fields" + e.getMessage());
            }

        }
    }

    public final void applyPreferenceCenterData() {
        try {
            JSONObject commonDataJson = headlessSDK.getCommonData();
            showCookieDescription = preferenceCenterData.getBoolean("PCShowCookieDescription");
            sdkTitle.setText(groupName);
            sdkTitle.setTextColor(Color.parseColor(preferenceCenterData.getString("PcTextColor")));
            sdkTitle.setBackgroundColor(Color.parseColor(preferenceCenterData.getString("PcBackgroundColor")));
            textColor = commonDataJson.getString("PcTextColor");
            pageTitle.setTextColor(Color.parseColor(commonDataJson.getString("PcTextColor")));
            confirmButton.setBackgroundColor(Color.parseColor(commonDataJson.getString("PcButtonColor")));
            confirmButton.setTextColor(Color.parseColor(commonDataJson.getString("PcButtonTextColor")));
            // The footer gets the preference background only when no UI background color is set,
            // so the footer color from applyBottomSheetColors is kept.
            if (uiProperty == null || StringUtils.isNullOrEmpty(uiProperty.getBackgroundColor()))
                footerLayout.setBackgroundColor(Color.parseColor(commonDataJson.getString("PcBackgroundColor")));


            // Reuses an adapter that the fallback branch of applyUiProperties already built for
            // this view, so each view has only one adapter.
            if (adapter == null) {
                adapter = new SdkListAdapter(
                        context,
                        textColor,
                        headlessSDK,
                        eventListener,
                        Objects.requireNonNull(getActivity()).getSupportFragmentManager(),
                        groupIds,
                        showCookieDescription,
                        uiProperty,
                        configuration
                );
            }
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            OTLogger.error("OTSDKListFragment", "error while populating  PC fields" + e.getMessage());
        }
    }

    /**
     * Paints the title, coordinator, parent and footer with the UI background color;
     * applyUiProperties calls this only when that color is non-empty.
     */
    public final void applyBottomSheetColors() {
        pageTitle.setBackgroundColor(Color.parseColor(uiProperty.getBackgroundColor()));
        coordinatorLayout.setBackgroundColor(Color.parseColor(uiProperty.getBackgroundColor()));
        parentLayout.setBackgroundColor(Color.parseColor(uiProperty.getBackgroundColor()));
        footerLayout.setBackgroundColor(Color.parseColor(uiProperty.getBackgroundColor()));
    }

    /**
     * Inner class, so each instance keeps a reference to the enclosing fragment.
     */
    public class CustomLinearLayoutManager extends LinearLayoutManager {

        public CustomLinearLayoutManager(Context context) {
            super(context);
        }

        /**
         * Logs an IndexOutOfBoundsException thrown while laying out the children instead of crashing.
         */
        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                OTLogger.error("OTSDKListFragment", "error in layoutManger" + e.getMessage());
            }
        }
    }



}
