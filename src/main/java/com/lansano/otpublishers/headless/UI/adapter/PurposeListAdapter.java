/*
 * Binds groups to checkbox rows of the SDK list filter and keeps the chosen group ids in its own
 * list. Each bind sets the text colour and checkbox tint, checks the box when the id is in the
 * list, and attaches a PurposeClickListener with this adapter, the holder, the id and the group
 * name. getSelectedFilters and getSelectedPurposeIds both return that same live list.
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
import com.lansano.otpublishers.headless.UI.UIProperty.GroupUIProperty;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Choices of the SDK list's purpose filter: one row per group that holds SDKs, checked when the
 * group is selected.
 */
public class PurposeListAdapter extends RecyclerView.Adapter<PurposeListAdapter.PurposeViewHolder> {

    public final JSONArray groups;
    public final Context context;
    public final String textColor;
    /**
     * A copy of the caller's list, or a new empty list for null, so changes made here do not reach
     * the caller's list until it is read back.
     */
    public final List<String> selectedPurposeIds;
    public final GroupUIProperty uiProperty;
    public final String buttonColor;
    public final OTConfiguration otConfiguration;
    public PurposeViewHolder currentHolder;

    public PurposeListAdapter(JSONArray groups, Context context, String textColor, List<String> selectedIds,
                              GroupUIProperty uiProperty, String buttonColor, OTConfiguration otConfiguration) {
        this.groups = groups;
        this.context = context;
        this.textColor = textColor;
        this.selectedPurposeIds = selectedIds == null ? new ArrayList<>() : new ArrayList<>(selectedIds);
        this.uiProperty = uiProperty;
        this.buttonColor = buttonColor;
        this.otConfiguration = otConfiguration;
    }

    public static List<String> getSelectedPurposeIds(PurposeListAdapter adapter) {
        return adapter.selectedPurposeIds;
    }

    public static void setCurrentHolder(PurposeListAdapter adapter, PurposeViewHolder holder) {
        adapter.currentHolder = holder;
    }

    public List<String> getSelectedFilters() {
        return selectedPurposeIds;
    }

    @NonNull
    @Override
    public PurposeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PurposeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ot_purpose_filter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PurposeViewHolder holder, int position) {
        JSONObject group = groups.optJSONObject(holder.getAdapterPosition());
        String id = group.optString("CustomGroupId");
        holder.name.setText(group.optString("GroupName"));
        String color = textColor;
        // The SDK list's text colour overrides the default when it is non-empty, and its font is
        // applied only in that case.
        if (uiProperty != null && !StringUtils.isNullOrEmpty(uiProperty.getTextProperty().getTextColor())) {
            color = uiProperty.getTextProperty().getTextColor();
            new LayoutInflaterHelper().applyFont(holder.name, uiProperty.getTextProperty().getFontProperty(), otConfiguration);
        }
        holder.name.setTextColor(Color.parseColor(color));
        holder.purposeSwitch.setButtonTintList(ColorStateList.valueOf(Color.parseColor(buttonColor)));
        // A click listener is used rather than a checked-change listener, so this setChecked on a
        // recycled row cannot fire the previous row's handler.
        holder.purposeSwitch.setChecked(selectedPurposeIds.contains(id));
        // Each bind attaches a new PurposeClickListener bound to this row's id and name, replacing
        // the one for the group the holder showed before.
        holder.purposeSwitch.setOnClickListener(new PurposeClickListener(this, holder, id, group.optString("GroupName")));
    }

    @Override
    public int getItemCount() {
        return groups.length();
    }

    public class PurposeViewHolder extends RecyclerView.ViewHolder {

        public final TextView name;
        public final CheckBox purposeSwitch;

        public PurposeViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.purpose_name);
            purposeSwitch = itemView.findViewById(R.id.purpose_select);
        }

        public static CheckBox getPurposeSwitch(PurposeViewHolder holder) {
            return holder.purposeSwitch;
        }
    }

    public interface ItemListener {
    }
}
