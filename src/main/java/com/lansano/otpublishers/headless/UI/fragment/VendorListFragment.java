/*
 * Shows the vendor list as a bottom sheet whose colours and texts come from the SDK's preference
 * center data. onCreate fills selectedFilters from the arguments, and onCreateView builds the
 * VendorListAdapter with that filter. Later filter results come back through onFiltersApplied from
 * the PurposeListFragment that showFilter opens. selectedFilters and the adapter are shared by
 * these steps, and setConsentState brings the all-vendors toggle in line with the adapter after
 * each change. The sheet behavior is known only once the dialog has been shown, so setSheetState
 * does nothing before then.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansano.otpublishers.headless.Internal.Event.ActionEvent;
import com.lansano.otpublishers.headless.Internal.Event.EventListener;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.FilterSelectionListener;
import com.lansano.otpublishers.headless.UI.Helper.LayoutInflaterHelper;
import com.lansano.otpublishers.headless.UI.adapter.VendorListAdapter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bottom sheet listing the vendors with their consent toggles, a toggle for all of them, a search
 * field and a purpose filter. With "IS_FILTERED_VENDOR_LIST" it starts filtered on the purposes of
 * "PURPOSE_MAP". Confirm saves the choices; closing reports action 3 to the listener.
 */
public class VendorListFragment extends BottomSheetDialogFragment implements PurposeListFragment.FilterListener,
        VendorListAdapter.ConsentCallback, VendorListAdapter.ConsentStateHolder {

    /**
     * Built in onCreate from the context unless setSdk was called first, so setSdk must come
     * before the fragment is created to take effect.
     */
    public OTPublishersHeadlessSDK sdk;
    public EventListener eventListener = new EventListener();
    public OTConfiguration otConfiguration;
    public FilterSelectionListener listener;
    public Context context;
    public VendorListAdapter adapter;
    public SearchView searchView;
    public SwitchCompat allConsentToggle;
    /**
     * Keys are what the adapter filters on; the values are kept only to hand back to the filter
     * screen.
     */
    public Map<String, String> selectedFilters = new HashMap<>();
    /**
     * Set only when the dialog is shown.
     */
    public BottomSheetBehavior bottomSheetBehavior;

    /**
     * Only the tag goes into the arguments; the listener and configuration are set on the new
     * instance directly.
     */
    public static VendorListFragment newInstance(String tag, EventListener eventListener, OTConfiguration otConfiguration) {
        VendorListFragment fragment = new VendorListFragment();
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

    public void setFilterSelectionListener(FilterSelectionListener listener) {
        this.listener = listener;
    }

    public VendorListAdapter getAdapter() {
        return adapter;
    }

    /**
     * A null adapter is left alone: the view is not built yet, or styling stopped before the
     * adapter was made.
     */
    public void clearSearch() {
        if (adapter != null) {
            adapter.setSearchActive(false);
        }
    }

    public void setSheetState(int state) {
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(state);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        if (sdk == null) {
            sdk = new OTPublishersHeadlessSDK(context);
        }
        Bundle args = getArguments();
        // Reset on each create so that filters from an earlier onCreate don't remain.
        selectedFilters = new HashMap<>();
        if (args != null && args.getBoolean("IS_FILTERED_VENDOR_LIST")) {
            // "{C0002=IAB2_PURPOSE, ...}" as written by Map.toString
            String map = args.getString("PURPOSE_MAP", "{}");
            // Strips the braces and splits on commas: "{C0002=A, C0003=B}" gives "C0002=A" and "
            // C0003=B", each trimmed and split into one entry. "{}" leaves one empty piece with no
            // "=", which is skipped, so the map stays empty.
            for (String entry : map.substring(1, map.length() - 1).split(",")) {
                // A limit of 2 splits only at the first "=", so any later "=" stays inside the
                // value.
                String[] pair = entry.trim().split("=", 2);
                if (pair.length == 2) {
                    selectedFilters.put(pair[0], pair[1]);
                }
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The sheet view exists only once the dialog is shown, so its behavior is looked up here
        // and not at creation.
        dialog.setOnShowListener(shown -> {
            FrameLayout sheet = ((BottomSheetDialog) shown).findViewById(R.id.design_bottom_sheet);
            if (sheet != null) {
                bottomSheetBehavior = BottomSheetBehavior.from(sheet);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                // The callback is given this fragment so it can act on the sheet's state changes.
                bottomSheetBehavior.addBottomSheetCallback(new SheetStateCallback(this));
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = new LayoutInflaterHelper().inflate(context, inflater, container, R.layout.fragment_ot_vendor_list);
        TextView title = root.findViewById(R.id.vendor_list_title);
        ImageView back = root.findViewById(R.id.vendor_list_back);
        ImageView filter = root.findViewById(R.id.vendor_filter);
        Button confirm = root.findViewById(R.id.vendor_confirm_btn);
        RecyclerView list = root.findViewById(R.id.rv_vendor_list);
        searchView = root.findViewById(R.id.vendor_search);
        allConsentToggle = root.findViewById(R.id.vendor_all_consent);
        list.setLayoutManager(new LinearLayoutManager(context));
        back.setOnClickListener(v -> close());
        filter.setOnClickListener(v -> showFilter());
        // After saving, event 10 is sent, and close then also reports action 3 to the listener.
        confirm.setOnClickListener(v -> {
            sdk.saveConsent("Vendor List - Confirm");
            eventListener.onEvent(new ActionEvent(10));
            close();
        });
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        // Returning false leaves the SearchView to do its own close handling once the adapter's
        // search is off.
        searchView.setOnCloseListener(() -> {
            clearSearch();
            return false;
        });
        // getString throws when a colour key is missing, which ends the block before the adapter
        // is built; the optString texts fall back to empty.
        try {
            JSONObject pcData = sdk.getPreferenceCenterData();
            String textColor = pcData.getString("PcTextColor");
            root.setBackgroundColor(Color.parseColor(pcData.getString("PcBackgroundColor")));
            title.setText(pcData.optString("PCenterVendorsListText"));
            title.setTextColor(Color.parseColor(textColor));
            back.setColorFilter(Color.parseColor(textColor), PorterDuff.Mode.SRC_IN);
            confirm.setText(pcData.optString("PreferenceCenterConfirmText"));
            confirm.setBackgroundColor(Color.parseColor(pcData.getString("PcButtonColor")));
            confirm.setTextColor(Color.parseColor(pcData.getString("PcButtonTextColor")));
            // This fragment is passed twice: as the adapter's consent callback and as its consent
            // state holder.
            adapter = new VendorListAdapter(sdk.getVendorListData(), context, sdk, eventListener,
                    getParentFragmentManager(), listener, textColor, this, this, otConfiguration);
            // The filter is applied before the adapter is attached, so the first drawing already
            // shows only the filtered vendors.
            adapter.applyPurposeFilter(selectedFilters.keySet());
            list.setAdapter(adapter);
            setConsentState(adapter.allConsented());
        } catch (JSONException e) {
            OTLogger.error("OTVendorListFragment", "error while showing vendors " + e.getMessage());
        }
        return root;
    }

    public final void showFilter() {
        // The current filters go to the filter screen, and setListener(this) brings its result
        // back through onFiltersApplied.
        PurposeListFragment filterFragment = PurposeListFragment.newInstance("OT_VENDOR_FILTER", eventListener,
                selectedFilters, otConfiguration);
        filterFragment.setSdk(sdk);
        filterFragment.setListener(this);
        filterFragment.show(getParentFragmentManager(), "OT_VENDOR_FILTER");
    }

    public final void close() {
        // The sheet is dismissed first, then action 3 is reported.
        dismiss();
        if (listener != null) {
            listener.onAction(3);
        }
    }

    @Override
    public void onFiltersApplied(Map<String, String> filters) {
        // Copied, so that later changes to the filter screen's map don't reach this one.
        selectedFilters = new HashMap<>(filters);
        adapter.applyPurposeFilter(selectedFilters.keySet());
        setConsentState(adapter.allConsented());
    }

    @Override
    public void onConsentEnabled() {
        setConsentState(adapter.allConsented());
    }

    /**
     * Shows on the all-vendors toggle whether every listed vendor has consent, without changing
     * any vendor; turning that toggle sets every listed vendor.
     */
    @Override
    public void setConsentState(boolean allConsented) {
        // The listener is cleared while the toggle is set, so that showing the state doesn't run
        // the loop below and overwrite every vendor's consent.
        allConsentToggle.setOnCheckedChangeListener(null);
        allConsentToggle.setChecked(allConsented);
        allConsentToggle.setOnCheckedChangeListener((button, checked) -> {
            // Each listed key is looked up in the adapter's vendor JSON, and its consent is set by
            // the vendor's id; the list is redrawn once at the end.
            for (String key : adapter.keys) {
                JSONObject vendor = VendorListAdapter.getVendors(adapter).optJSONObject(key);
                sdk.updateVendorConsent(vendor.optString("id"), checked);
            }
            adapter.notifyDataSetChanged();
        });
    }
}
