/*
 * Shows preference-center groups from the SDK's "Groups" array in a RecyclerView, narrowed to a
 * list of selected ids by JsonHelper.filterGroups. With the data filter off, every bind reloads
 * and refilters the groups and the row count comes from itemCount. With it on, rows and count come
 * from allGroups, which the static helpers let other code replace along with searchQuery. Binding
 * also counts enabled and visible groups, and getFilter resets those counts. Rows are styled from
 * a GroupUIProperty when one is given, otherwise with the plain text colour, and their toggles are
 * always hidden.
 */
package com.lansano.otpublishers.headless.UI.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Internal.Event.EventListener;
import com.lansano.otpublishers.headless.Internal.Helper.JsonHelper;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.StringUtils;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.Helper.LayoutInflaterHelper;
import com.lansano.otpublishers.headless.UI.UIProperty.FontProperties;
import com.lansano.otpublishers.headless.UI.UIProperty.GroupUIProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

public class SdkListAdapter extends RecyclerView.Adapter<SdkListAdapter.ViewHolder> implements Filterable {

    public Context context;
    public String textColor;
    public ItemListener listener;
    /**
     * dataFilterEnabled picks allGroups as the source for binding and counting, and applyFilter
     * sets filterActive once it gets a non-empty id list.
     */
    public boolean dataFilterEnabled, filterActive;
    public String searchQuery;
    public OTPublishersHeadlessSDK sdk;
    /**
     * enabledCount and visibleCount grow in onBindViewHolder and go back to zero only in
     * getFilter, so a row that is bound again is counted again.
     */
    public int itemCount, enabledCount, visibleCount;
    public List<String> selectedIds = new ArrayList<>();
    public boolean showDescription;
    public GroupUIProperty uiProperty;
    public final OTConfiguration otConfig;

    /**
     * Holds the last "Groups" array that parsed, and stays empty if the first load fails to parse.
     */
    public JSONArray groups = new JSONArray();
    public JSONArray displayedGroups;
    public JSONArray allGroups;

    public void setDataFilter(boolean enable) {
        OTLogger.debug("OneTrust", "datafilter ? = "+ enable);
        dataFilterEnabled = enable;
    }

    /**
     * loadGroups reads sdk, context and selectedIds, so they must be set before allGroups is
     * loaded. selectedIds ends up as the caller's own list object.
     */
    public SdkListAdapter(Context context, String textColor, OTPublishersHeadlessSDK otPublishersHeadlessSDK, EventListener eventListener,
                          FragmentManager childFragmentManager, List<String> filterList,
                          boolean isAlwaysActiveGroupEnabled, GroupUIProperty uiProperty, OTConfiguration otConfig) {
        this.context = context;
        this.textColor = textColor;
        this.sdk = otPublishersHeadlessSDK;
        this.enabledCount = 0;
        this.searchQuery = "";
        this.selectedIds = new ArrayList<>();
        this.selectedIds = filterList;
        this.allGroups = loadGroups();
        this.showDescription = isAlwaysActiveGroupEnabled;
        this.uiProperty = uiProperty;
        this.otConfig = otConfig;
    }

    public static String setSearchQuery(SdkListAdapter adapter, String query) {
        adapter.searchQuery = query;
        return query;
    }

    public static JSONArray loadGroups(SdkListAdapter adapter) {
        return adapter.loadGroups();
    }

    public static JSONArray setAllGroups(SdkListAdapter adapter, JSONArray allGroups) {
        adapter.allGroups = allGroups;
        return allGroups;
    }

    public static ItemListener getListener(SdkListAdapter adapter) {
        return adapter.listener;
    }

    public interface ItemListener {

    }

    /**
     * Only JSONException is caught, so null preference-center data still throws
     * NullPointerException from requireNonNull. On a parse error the earlier groups array is
     * filtered again. Both branches set itemCount to the size of the filtered array and return
     * that array.
     */
    public final JSONArray loadGroups() {
        try {
            groups = Objects.requireNonNull(sdk.getPreferenceCenterData()).getJSONArray("Groups");
        } catch (JSONException e) {
            OTLogger.debug("OneTrust", "error while parsing " + e.getMessage());
        }
        JSONArray closeFilteredGroups = new JSONArray();
        if (filterActive) {
            itemCount = new JsonHelper(context).filterGroups(selectedIds, groups).length();
            closeFilteredGroups = new JsonHelper(context).filterGroups(selectedIds, groups);
        } else {
            itemCount = new JsonHelper(context).filterGroups(selectedIds, groups).length();
            closeFilteredGroups = new JsonHelper(context).filterGroups(selectedIds, groups);
        }
        return closeFilteredGroups;
    }

    /**
     * Each holder registers itself as its row's click listener and looks up the row views by id
     * from ot_sdk_list_item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView sdkName;
        public TextView sdkDescription;
        public SwitchCompat switchButton;
        public SwitchCompat legitIntSwitch;
        public View divider;


        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            sdkName = itemView.findViewById(R.id.sdk_name);
            sdkDescription = itemView.findViewById(R.id.sdk_description);
            switchButton = itemView.findViewById(R.id.switchButton);
            legitIntSwitch = itemView.findViewById(R.id.legit_int_switchButton);
            final TextView alwaysActiveText = itemView.findViewById(R.id.alwaysActiveTextChild);
            divider = itemView.findViewById(R.id.view3);
        }

        @Override
        public void onClick(View v) {
            getListener(SdkListAdapter.this);
        }
    }

    @Override
    public SdkListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View photoView = inflater.inflate(R.layout.ot_sdk_list_item, parent, false);
        SdkListAdapter.ViewHolder viewHolder = new SdkListAdapter.ViewHolder(photoView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final SdkListAdapter.ViewHolder holder, final int position) {
        try {
            // With the data filter off, every bind reads the SDK data again and resets itemCount.
            displayedGroups = dataFilterEnabled ? allGroups : loadGroups();
            // A non-recyclable holder is not reused for another position.
            holder.setIsRecyclable(false);
            holder.sdkName.setText(displayedGroups.getJSONObject(holder.getAdapterPosition()).optString("Name"));

            // The description shows only when showDescription is true and the value is not the
            // text "null". A missing key makes getString throw, and the catch below then leaves
            // the rest of the row unbound.
            if (!displayedGroups.getJSONObject(holder.getAdapterPosition()).getString("Description").equals("null") && showDescription) {
                new LayoutInflaterHelper().setText(context, holder.sdkDescription, displayedGroups.getJSONObject(holder.getAdapterPosition()).optString("Description"));
                holder.sdkDescription.setVisibility(View.VISIBLE);
            } else {
                holder.sdkDescription.setVisibility(View.GONE);
            }
            // For each text, a given property colour wins and textColor is the fallback.
            // Color.parseColor throws an unchecked exception for a malformed colour, and this
            // catch does not handle it.
            if (uiProperty != null) {
                final TextProperty nameProperty = uiProperty.getNameProperty();
                applyTextProperty(holder.sdkName, nameProperty);

                final TextProperty descriptionProperty = uiProperty.getDescriptionProperty();
                applyTextProperty(holder.sdkDescription, descriptionProperty);

                applyBackgroundColor(holder.divider, uiProperty.getDividerColor());
            } else {
                holder.sdkName.setTextColor(Color.parseColor(textColor));
                holder.sdkDescription.setTextColor(Color.parseColor(textColor));
            }

            // Status 1 = enabled, 0 = disabled, -1 = no toggle
            if (displayedGroups.getJSONObject(holder.getAdapterPosition()).getInt("Status") == 1) {
                enabledCount++;
                visibleCount++;
            } else if (displayedGroups.getJSONObject(holder.getAdapterPosition()).getInt("Status") == 0) {
                visibleCount++;
            } else if (displayedGroups.getJSONObject(holder.getAdapterPosition()).getInt("Status") == -1) {
                holder.switchButton.setVisibility(View.GONE);
            }

            holder.legitIntSwitch.setVisibility(View.GONE);

            //Disable the switch
            holder.switchButton.setEnabled(false);
            holder.switchButton.setVisibility(View.GONE);

        } catch (JSONException e) {
            OTLogger.debug("OneTrust", "error while toggling sdk " + e.getMessage());
        }

    }

    @Override
    public int getItemCount() {
        // Reads the count from allGroups in data-filter mode and from itemCount otherwise.
        return dataFilterEnabled ? allGroups.length() : itemCount;
    }

    /**
     * An empty list is ignored and the previous filter stays in place. itemCount is computed from
     * the cached groups without reloading them. In data-filter mode the current search query is
     * run again through a new filter, which resets the counts; otherwise the full rebind reloads
     * the groups for each row.
     */
    public void applyFilter(List<String> selectedIds) {
        if (selectedIds.size() != 0) {
            this.filterActive = true;
            this.selectedIds = new ArrayList<>();
            this.selectedIds = selectedIds;
            itemCount = new JsonHelper(context).filterGroups(this.selectedIds, groups).length();
            if (dataFilterEnabled) {
                getFilter().filter(searchQuery);
            } else {
                notifyDataSetChanged();
            }
        }
    }

    public final void applyBackgroundColor(View view, String color) {
        // A null or empty colour leaves the view's existing background.
        if (!StringUtils.isNullOrEmpty(color)) {
            view.setBackgroundColor(Color.parseColor(color));
        }
    }

    /**
     * The font size is parsed as a float and set in sp, the default unit of setTextSize(float).
     * The alignment is parsed as an int and used as a View text-alignment constant on API 17 and
     * up. A non-numeric value in either throws NumberFormatException.
     */
    public final void applyTextProperty(TextView textView, TextProperty textProperty) {
        final FontProperties fontProperties = textProperty.getFontProperty();
        new LayoutInflaterHelper().applyFont(textView, fontProperties, otConfig);
        if (!StringUtils.isNullOrEmpty(fontProperties.getFontSize())) {
            textView.setTextSize(Float.parseFloat(fontProperties.getFontSize()));
        }
        String color = StringUtils.isNullOrEmpty(textProperty.getTextColor()) ? textColor : textProperty.getTextColor();
        textView.setTextColor(Color.parseColor(color));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (!StringUtils.isNullOrEmpty(textProperty.getTextAlignment())) {
                textView.setTextAlignment(Integer.parseInt(textProperty.getTextAlignment()));
            }
        }
    }

    @Override
    public Filter getFilter() {
        // Every call zeroes both counts before handing back a new filter bound to this adapter.
        this.enabledCount = 0;
        this.visibleCount = 0;
        return new SdkListFilter(SdkListAdapter.this);
    }
}
