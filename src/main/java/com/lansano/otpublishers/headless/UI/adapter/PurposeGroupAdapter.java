/*
 * Binds the IAB purpose groups to checkbox rows of the vendor-list filter and keeps the selection
 * in its own map from purpose id to group Type. Each bind sets the row's text colour and checkbox
 * tint, shows the checked state from the map, and attaches a listener that adds or removes the id.
 * The caller reads the final selection through getSelectedFilters, and resetFilters empties it.
 */
package com.lansano.otpublishers.headless.UI.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Internal.StringUtils;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.Helper.LayoutInflaterHelper;
import com.lansano.otpublishers.headless.UI.UIProperty.FilterProperties;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Choices of the vendor list's purpose filter: one row per IAB purpose, checked when selected.
 * The selection maps each chosen purpose id to its type.
 */
public class PurposeGroupAdapter extends RecyclerView.Adapter<PurposeGroupAdapter.GroupViewHolder> {

    public final JSONArray groups;
    public final Context context;
    public final String textColor;
    /**
     * A copy of the map given to the constructor, or a new empty map for null, so toggling rows
     * does not alter the caller's map. getSelectedFilters returns this live map, not a copy.
     */
    public final Map<String, String> selectedFilters;
    public final FilterProperties uiProperty;
    public final String buttonColor;
    public final OTConfiguration otConfiguration;

    public PurposeGroupAdapter(JSONArray groups, Context context, String textColor, Map<String, String> selectedFilters,
                               FilterProperties uiProperty, String buttonColor, OTConfiguration otConfiguration) {
        this.groups = groups;
        this.context = context;
        this.textColor = textColor;
        this.selectedFilters = selectedFilters == null ? new HashMap<>() : new HashMap<>(selectedFilters);
        this.uiProperty = uiProperty;
        this.buttonColor = buttonColor;
        this.otConfiguration = otConfiguration;
    }

    public Map<String, String> getSelectedFilters() {
        return selectedFilters;
    }

    /**
     * notifyDataSetChanged rebinds every row, so each checkbox shows as unchecked after the clear.
     */
    public void resetFilters() {
        selectedFilters.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ot_purpose_filter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        JSONObject group = groups.optJSONObject(holder.getAdapterPosition());
        String id = group.optString("CustomGroupId");
        holder.name.setText(group.optString("GroupName"));
        // The header text colour overrides the default when it is non-empty, and the header font
        // is applied only in that case.
        String color = textColor;
        if (uiProperty != null && !StringUtils.isNullOrEmpty(uiProperty.getHeaderTextProperty().getTextColor())) {
            color = uiProperty.getHeaderTextProperty().getTextColor();
            new LayoutInflaterHelper().applyFont(holder.name, uiProperty.getHeaderTextProperty().getFontProperty(), otConfiguration);
        }
        holder.name.setTextColor(Color.parseColor(color));
        // buttonColor must be a string that Color.parseColor accepts, such as "#RRGGBB", since it
        // tints every checkbox.
        holder.select.setButtonTintList(ColorStateList.valueOf(Color.parseColor(buttonColor)));
        // The listener is removed before setChecked so that restoring a recycled row's state does
        // not add or remove ids in the selection.
        holder.select.setOnCheckedChangeListener(null);
        holder.select.setChecked(selectedFilters.containsKey(id));
        holder.select.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                // Selecting an id that is already present just replaces its Type.
                selectedFilters.put(id, group.optString("Type"));
            } else {
                selectedFilters.remove(id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return groups.length();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {

        public final TextView name;
        public final CheckBox select;

        public GroupViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.purpose_name);
            select = itemView.findViewById(R.id.purpose_select);
        }
    }

    /**
     * Told how many purposes are selected.
     */
    public interface GroupActionListener {

        void onFilterSelectionChanged(int selectedFilterCount);
    }
}
