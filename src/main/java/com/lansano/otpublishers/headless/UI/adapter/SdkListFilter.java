/*
 * Narrows the adapter's SDK list to the entries whose "Name" contains the typed text, ignoring
 * case. Android's Filter runs performFiltering off the main thread and then publishResults on it,
 * which hands the query and the matching entries back to the adapter and redraws.
 */
package com.lansano.otpublishers.headless.UI.adapter;

import android.widget.Filter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Locale;

/**
 * Search of the SDK list: keeps the SDKs whose name holds the query, ignoring case.
 */
public class SdkListFilter extends Filter {

    public final SdkListAdapter adapter;

    public SdkListFilter(SdkListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // A null constraint becomes an empty query, and every name contains the empty string, so
        // clearing the search keeps every object entry.
        String query = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
        JSONArray sdks = SdkListAdapter.loadGroups(adapter);
        JSONArray found = new JSONArray();
        for (int i = 0; i < sdks.length(); i++) {
            JSONObject sdk = sdks.optJSONObject(i);
            // Entries that are not JSON objects are dropped. A missing "Name" reads as empty, so
            // it matches only the empty query.
            if (sdk != null && sdk.optString("Name").toLowerCase(Locale.ROOT).contains(query)) {
                found.put(sdk);
            }
        }
        FilterResults results = new FilterResults();
        results.values = found;
        results.count = found.length();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        SdkListAdapter.setSearchQuery(adapter, constraint == null ? "" : constraint.toString());
        SdkListAdapter.setAllGroups(adapter, (JSONArray) results.values);
        adapter.notifyDataSetChanged();
    }
}
