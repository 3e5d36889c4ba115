/*
 * Shows vendors from a JSON object keyed by vendor, each row with the vendor's name and a consent
 * switch whose state comes from the SDK's local vendor consent. The rows shown are the keys list,
 * which select rebuilds from two inputs: the purpose filter set through applyPurposeFilter, and
 * the search query set by the Filter's publishResults or cleared by setSearchActive(false). Each
 * change that rebuilds keys then calls notifyDataSetChanged. One details fragment, created in the
 * constructor, is shared by every row's click listener, and static accessors let those row
 * listeners reach the adapter's state.
 */
package com.lansano.otpublishers.headless.UI.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Internal.Event.EventListener;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.FilterSelectionListener;
import com.lansano.otpublishers.headless.UI.Helper.LayoutInflaterHelper;
import com.lansano.otpublishers.headless.UI.fragment.VendorDetailsFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The vendors of the consent data, each with its consent toggle; a click opens its details. The
 * list can be narrowed to the vendors of chosen purposes and by a search on the name.
 */
public class VendorListAdapter extends RecyclerView.Adapter<VendorListAdapter.VendorViewHolder> implements Filterable {

    /**
     * Vendor entries by key; select skips any value that is not a JSON object.
     */
    public final JSONObject vendorsJson;
    public final Context context;
    public final OTPublishersHeadlessSDK sdk;
    public final EventListener eventListener;
    public final FragmentManager fragmentManager;
    public final FilterSelectionListener uiHelper;
    public final String textColor;
    public final ConsentCallback consentCallback;
    public final ConsentStateHolder consentStateHolder;
    public final VendorDetailsFragment vendorDetailsFragment;
    /**
     * Purpose ids that narrow the list; an empty collection means no narrowing by purpose.
     */
    public Collection<String> purposeFilter = new ArrayList<>();
    public boolean searchActive;
    /**
     * Current search text, kept so that a purpose filter change applies it again.
     */
    public String searchQuery = "";
    /**
     * Keys of vendorsJson now shown, in the order the JSON object's key iterator yields them; row
     * positions index into this list.
     */
    public List<String> keys = new ArrayList<>();

    public VendorListAdapter(JSONObject vendorsJson, Context context, OTPublishersHeadlessSDK sdk, EventListener eventListener,
                             FragmentManager fragmentManager, FilterSelectionListener uiHelper, String textColor,
                             ConsentCallback consentCallback, ConsentStateHolder consentStateHolder,
                             OTConfiguration otConfiguration) {
        this.vendorsJson = vendorsJson;
        this.context = context;
        this.sdk = sdk;
        this.eventListener = eventListener;
        this.fragmentManager = fragmentManager;
        this.uiHelper = uiHelper;
        this.textColor = textColor;
        this.consentCallback = consentCallback;
        this.consentStateHolder = consentStateHolder;
        // One details fragment serves every vendor row and gets this adapter's SDK, so its
        // onCreate does not build another.
        this.vendorDetailsFragment = VendorDetailsFragment.newInstance("OT_VENDOR_DETAILS", eventListener, otConfiguration);
        this.vendorDetailsFragment.setSdk(sdk);
        // The purpose filter is still empty here, so every vendor with an object value is listed
        // at first.
        keys = select("");
    }

    /**
     * getVendors and getVendorsJson return the same object.
     */
    public static JSONObject getVendors(VendorListAdapter adapter) {
        return adapter.vendorsJson;
    }

    public static JSONObject getVendorsJson(VendorListAdapter adapter) {
        return adapter.vendorsJson;
    }

    public static OTPublishersHeadlessSDK getHeadlessSdk(VendorListAdapter adapter) {
        return adapter.sdk;
    }

    public static EventListener getEventDispatcher(VendorListAdapter adapter) {
        return adapter.eventListener;
    }

    public static FragmentManager getFragmentManager(VendorListAdapter adapter) {
        return adapter.fragmentManager;
    }

    public static FilterSelectionListener getUiHelper(VendorListAdapter adapter) {
        return adapter.uiHelper;
    }

    public static VendorDetailsFragment getVendorDetailsFragment(VendorListAdapter adapter) {
        return adapter.vendorDetailsFragment;
    }

    public static ConsentCallback getConsentCallback(VendorListAdapter adapter) {
        return adapter.consentCallback;
    }

    public static ConsentStateHolder getConsentStateHolder(VendorListAdapter adapter) {
        return adapter.consentStateHolder;
    }

    /**
     * onConsentGranted and onConsentRevoked only recolor the switch; neither writes consent to the
     * SDK.
     */
    public static void onConsentGranted(VendorListAdapter adapter, SwitchCompat toggle) {
        LayoutInflaterHelper.applyToggleColor(adapter.context, toggle, true);
    }

    public static void onConsentRevoked(VendorListAdapter adapter, SwitchCompat toggle) {
        LayoutInflaterHelper.applyToggleColor(adapter.context, toggle, false);
    }

    /**
     * Turning search off clears the query, rebuilds the list with only the purpose filter and
     * redraws. Turning it on changes nothing until the Filter publishes results.
     */
    public void setSearchActive(boolean searchActive) {
        this.searchActive = searchActive;
        if (!searchActive) {
            searchQuery = "";
            keys = select("");
            notifyDataSetChanged();
        }
    }

    /**
     * Shows only the vendors that serve one of the purposes (all vendors for none).
     */
    public void applyPurposeFilter(Collection<String> purposeIds) {
        // The ids are copied, so later changes to the caller's collection don't alter the filter;
        // the current search query is applied again.
        purposeFilter = new ArrayList<>(purposeIds);
        keys = select(searchQuery);
        notifyDataSetChanged();
    }

    /**
     * Keys of the vendors that pass the purpose filter and whose name holds the query.
     */
    public final List<String> select(String query) {
        // Example: query "Ad" is lowered to "ad", so a vendor named "AdNet" matches; with
        // purposeFilter {"2"} it is kept only if "2" is in its purposes or legIntPurposes. An
        // empty query matches every name.
        List<String> selected = new ArrayList<>();
        String lower = query.toLowerCase(Locale.ROOT);
        for (Iterator<String> it = vendorsJson.keys(); it.hasNext(); ) {
            String key = it.next();
            JSONObject vendor = vendorsJson.optJSONObject(key);
            if (vendor != null && vendor.optString("name").toLowerCase(Locale.ROOT).contains(lower) && servesFilter(vendor)) {
                selected.add(key);
            }
        }
        return selected;
    }

    private boolean servesFilter(JSONObject vendor) {
        if (purposeFilter.isEmpty()) {
            return true;
        }
        // A match in either the consent purposes or the legitimate-interest purposes passes the
        // vendor. A missing array is skipped, and a vendor that has neither array fails once a
        // filter is set.
        for (String list : new String[]{"purposes", "legIntPurposes"}) {
            JSONArray purposes = vendor.optJSONArray(list);
            for (int i = 0; purposes != null && i < purposes.length(); i++) {
                if (purposeFilter.contains(purposes.optString(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only when every shown vendor has local consent status 1, looked up by the vendor's "id"
     * field. An empty list gives true, and vendors hidden by the filters are not checked.
     */
    public boolean allConsented() {
        for (String key : keys) {
            // keys comes from select, which adds only keys whose values are objects.
            if (sdk.getVendorConsentLocal(vendorsJson.optJSONObject(key).optString("id")) != 1) {
                return false;
            }
        }
        return true;
    }

    @NonNull
    @Override
    public VendorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VendorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ot_vendor_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VendorViewHolder holder, int position) {
        // The holder's current adapter position picks the vendor key.
        String key = keys.get(holder.getAdapterPosition());
        JSONObject vendor = vendorsJson.optJSONObject(key);
        holder.name.setText(vendor.optString("name"));
        // textColor must be a string that Color.parseColor accepts, or it throws
        // IllegalArgumentException.
        holder.name.setTextColor(Color.parseColor(textColor));
        // Detaching first stops setChecked from firing the listener that a recycled row still
        // holds for an earlier vendor, so binding is not taken for a user toggle.
        holder.consentToggle.setOnCheckedChangeListener(null);
        boolean consented = sdk.getVendorConsentLocal(vendor.optString("id")) == 1;
        holder.consentToggle.setChecked(consented);
        LayoutInflaterHelper.applyToggleColor(context, holder.consentToggle, consented);
        // New listeners carry this row's key, so the toggle and the click act on the vendor now
        // shown.
        holder.consentToggle.setOnCheckedChangeListener(new VendorConsentListener(this, key, holder));
        holder.itemView.setOnClickListener(new VendorDetailClickListener(this, key));
    }

    @Override
    public int getItemCount() {
        return keys.size();
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new Filter. performFiltering runs on a worker thread and calls
        // select, which reads purposeFilter and vendorsJson. publishResults runs on the main
        // thread, stores the query so applyPurposeFilter can apply it again, and swaps in the new
        // keys.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                results.values = select(constraint == null ? "" : constraint.toString());
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                searchQuery = constraint == null ? "" : constraint.toString();
                keys = (List<String>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public class VendorViewHolder extends RecyclerView.ViewHolder {

        public final TextView name;
        public final SwitchCompat consentToggle;

        public VendorViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.vendor_name);
            consentToggle = itemView.findViewById(R.id.vendor_consent_toggle);
        }

        public static SwitchCompat getConsentToggle(VendorViewHolder holder) {
            return holder.consentToggle;
        }
    }

    /**
     * Told that a vendor's consent was granted.
     */
    public interface ConsentCallback {

        void onConsentEnabled();
    }

    /**
     * Holds whether all the listed vendors have consent.
     */
    public interface ConsentStateHolder {

        void setConsentState(boolean allConsented);
    }
}
