/*
 * Shows one vendor, chosen by the "vendorId" argument, in a bottom sheet: its name, consent and
 * legitimate-interest switches bound to the SDK's local vendor state, and the names of the
 * purposes it serves. onCreateView finds the vendor by scanning the SDK's vendor list for a
 * matching "id" and maps its purpose ids to group names through the SDK's groups. onCreateDialog
 * builds the sheet dialog and hands this fragment to a show listener; the static getters and
 * setters give such listener objects the dialog, sheet view, behavior and callback kept in fields.
 * If setSdk is not called before onCreate, a new SDK is built from the context.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansano.otpublishers.headless.Internal.Event.EventListener;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.FilterSelectionListener;
import com.lansano.otpublishers.headless.UI.Helper.LayoutInflaterHelper;
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertyReader;
import com.lansano.otpublishers.headless.UI.adapter.PurposeItemAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Details of one vendor (argument "vendorId"): its name, its consent and legitimate-interest
 * toggles, and the purposes it serves.
 */
public class VendorDetailsFragment extends BottomSheetDialogFragment {

    public OTPublishersHeadlessSDK sdk;
    public EventListener eventListener = new EventListener();
    public OTConfiguration otConfiguration;
    public FilterSelectionListener uiHelper;
    public Context context;
    /**
     * Read from the arguments in onCreateView; it is null without arguments, and then no vendor
     * matches.
     */
    public String vendorId;
    public SwitchCompat consentSwitch;
    public SwitchCompat legitInterestSwitch;
    /**
     * The dialog, sheet view and behavior are filled only through the static setters; no method of
     * this class sets them itself.
     */
    public BottomSheetDialog bottomSheetDialog;
    public FrameLayout bottomSheetView;
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Created in onCreateDialog for that dialog and exposed through getBottomSheetCallback; it is
     * not registered with a behavior here.
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;

    /**
     * Only the tag goes into the arguments; "vendorId" must be added to the same Bundle before the
     * view is created. The listener and configuration are kept in fields.
     */
    public static VendorDetailsFragment newInstance(String tag, EventListener eventListener, OTConfiguration otConfiguration) {
        VendorDetailsFragment fragment = new VendorDetailsFragment();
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

    public static OTPublishersHeadlessSDK getHeadlessSdk(VendorDetailsFragment fragment) {
        return fragment.sdk;
    }

    public static String getVendorId(VendorDetailsFragment fragment) {
        return fragment.vendorId;
    }

    public static SwitchCompat getConsentSwitch(VendorDetailsFragment fragment) {
        return fragment.consentSwitch;
    }

    public static SwitchCompat getLegitInterestSwitch(VendorDetailsFragment fragment) {
        return fragment.legitInterestSwitch;
    }

    /**
     * applyCheckedState and applyUncheckedState only recolor the switch; neither writes to the
     * SDK.
     */
    public static void applyCheckedState(VendorDetailsFragment fragment, SwitchCompat toggle) {
        LayoutInflaterHelper.applyToggleColor(fragment.context, toggle, true);
    }

    public static void applyUncheckedState(VendorDetailsFragment fragment, SwitchCompat toggle) {
        LayoutInflaterHelper.applyToggleColor(fragment.context, toggle, false);
    }

    public static void onBackKeyPressed(VendorDetailsFragment fragment) {
        fragment.dismiss();
    }

    public static BottomSheetDialog getBottomSheetDialog(VendorDetailsFragment fragment) {
        return fragment.bottomSheetDialog;
    }

    public static void setBottomSheetDialog(VendorDetailsFragment fragment, BottomSheetDialog dialog) {
        fragment.bottomSheetDialog = dialog;
    }

    public static FrameLayout getBottomSheetView(VendorDetailsFragment fragment) {
        return fragment.bottomSheetView;
    }

    public static void setBottomSheetView(VendorDetailsFragment fragment, FrameLayout view) {
        fragment.bottomSheetView = view;
    }

    public static BottomSheetBehavior getBottomSheetBehavior(VendorDetailsFragment fragment) {
        return fragment.bottomSheetBehavior;
    }

    public static void setBottomSheetBehavior(VendorDetailsFragment fragment, BottomSheetBehavior behavior) {
        fragment.bottomSheetBehavior = behavior;
    }

    public static BottomSheetBehavior.BottomSheetCallback getBottomSheetCallback(VendorDetailsFragment fragment) {
        return fragment.bottomSheetCallback;
    }

    /**
     * Opens the sheet expanded.
     */
    public static void setupBottomSheetOf(VendorDetailsFragment fragment, BottomSheetDialog dialog) {
        // design_bottom_sheet is the Material sheet container. If the dialog has none, the sheet
        // stays in its default state.
        FrameLayout sheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (sheet != null) {
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is taken here, so onCreateView and the recolor helpers need onCreate to have run
        // first.
        context = getContext();
        if (sdk == null) {
            sdk = new OTPublishersHeadlessSDK(context);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        OTSheetDialog dialog = new OTSheetDialog(requireContext(), getTheme());
        // The callback is bound to this dialog instance, so each new dialog gets a new callback.
        bottomSheetCallback = new DismissOnHiddenCallback(dialog);
        // The show listener runs once the dialog is shown, when its sheet view exists.
        dialog.setOnShowListener(new VendorDialogShowListener(this));
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = new LayoutInflaterHelper().inflate(context, inflater, container, R.layout.fragment_ot_vendor_details);
        TextView name = root.findViewById(R.id.vendor_details_name);
        ImageView back = root.findViewById(R.id.vendor_details_back);
        RecyclerView purposes = root.findViewById(R.id.vendor_details_purposes);
        consentSwitch = root.findViewById(R.id.vendor_details_consent);
        legitInterestSwitch = root.findViewById(R.id.vendor_details_legit_interest);
        purposes.setLayoutManager(new LinearLayoutManager(context));
        back.setOnClickListener(v -> dismiss());
        vendorId = getArguments() != null ? getArguments().getString("vendorId") : null;
        try {
            // getString throws when PcTextColor or PcBackgroundColor is missing; the rest of the
            // binding is then skipped and the error is logged below.
            JSONObject pcData = sdk.getPreferenceCenterData();
            String textColor = pcData.getString("PcTextColor");
            root.setBackgroundColor(Color.parseColor(pcData.getString("PcBackgroundColor")));
            back.setColorFilter(Color.parseColor(textColor), PorterDuff.Mode.SRC_IN);
            // With no matching vendor an empty object comes back: the name is blank, the
            // legitimate-interest switch is hidden and the purpose list is empty.
            JSONObject vendor = findVendor();
            name.setText(vendor.optString("name"));
            name.setTextColor(Color.parseColor(textColor));
            // A switch is checked only for local status 1. Listeners are attached after setChecked
            // so the initial state is not reported as a change.
            consentSwitch.setChecked(sdk.getVendorConsentLocal(vendorId) == 1);
            LayoutInflaterHelper.applyToggleColor(context, consentSwitch, consentSwitch.isChecked());
            consentSwitch.setOnCheckedChangeListener(new ConsentCheckedListener(this));
            JSONArray legitInterestPurposes = vendor.optJSONArray("legIntPurposes");
            // Shown only when the vendor has at least one legIntPurposes entry; the checked state
            // is still set while the switch is hidden.
            legitInterestSwitch.setVisibility(legitInterestPurposes != null && legitInterestPurposes.length() > 0 ? View.VISIBLE : View.GONE);
            legitInterestSwitch.setChecked(sdk.getVendorLegitInterestLocal(vendorId) == 1);
            LayoutInflaterHelper.applyToggleColor(context, legitInterestSwitch, legitInterestSwitch.isChecked());
            legitInterestSwitch.setOnCheckedChangeListener(new LegitInterestCheckedListener(this));
            // Only the vendor's consent purposes are listed here, not its legIntPurposes.
            purposes.setAdapter(new PurposeItemAdapter(purposeNames(vendor.optJSONArray("purposes")), textColor,
                    new UIPropertyReader(context).getPreferenceCenterProperty(), otConfiguration));
        } catch (JSONException e) {
            OTLogger.error("OTVendorDetails", "error while showing vendor details " + e.getMessage());
        }
        return root;
    }

    /**
     * Linear scan of the vendor list by each entry's "id", where the first match wins.
     * getJSONObject throws when a value is not an object, which ends the binding in onCreateView's
     * catch.
     */
    private JSONObject findVendor() throws JSONException {
        JSONObject vendors = sdk.getVendorListData();
        for (Iterator<String> keys = vendors.keys(); keys.hasNext(); ) {
            JSONObject vendor = vendors.getJSONObject(keys.next());
            if (vendor.optString("id").equals(vendorId)) {
                return vendor;
            }
        }
        return new JSONObject();
    }

    /**
     * The purposes' names, as {"name": ...} items, from their group ids.
     */
    private JSONArray purposeNames(JSONArray purposeIds) throws JSONException {
        // For each purpose id in order, every group whose CustomGroupId equals it adds one item.
        // Example: ids ["1","3"] with groups 1 "A", 2 "B" and 3 "C" give
        // [{"name":"A"},{"name":"C"}]. An id with no group adds nothing, and a null id array gives
        // an empty list.
        JSONArray names = new JSONArray();
        JSONArray groups = sdk.getAllGroups();
        for (int i = 0; purposeIds != null && i < purposeIds.length(); i++) {
            for (int j = 0; j < groups.length(); j++) {
                if (groups.getJSONObject(j).optString("CustomGroupId").equals(purposeIds.getString(i))) {
                    names.put(new JSONObject().put("name", groups.getJSONObject(j).optString("GroupName")));
                }
            }
        }
        return names;
    }
}
