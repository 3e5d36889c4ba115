/*
 * Lists consent groups from a JSON array as expandable rows. Each row has a name, a description
 * shown only while expanded, and either a consent switch or an always-active label. Consent state
 * is read from the OTPublishersHeadlessSDK instance through getPurposeConsentLocal when a row is
 * bound, and a GroupConsentListener attached on each bind writes changes back. Expansion is
 * tracked in selectedPosition and expandedPosition. The view holder's click handler updates them
 * and changes visible rows directly, and onBindViewHolder reapplies them when rows are rebound.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.uk.dulux.R;
import com.norsazo.utils.Logger;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONArray;
import org.json.JSONException;

public class PreferenceGroupAdapter extends RecyclerView.Adapter<PreferenceGroupAdapter.GroupViewHolder> {

    public JSONArray groups;
    public Context context;
    public String domainId, languageCode;
    public Boolean consentEnabled;
    public OTPublishersHeadlessSDK sdk;
    public RecyclerView recyclerView;
    public RecyclerView.RecycledViewPool layoutManager;
    /**
     * Adapter position of the expanded row, or -1 (RecyclerView.NO_POSITION) when none is
     * expanded. onBindViewHolder shows the description only for this position.
     */
    public int selectedPosition = -1;
    /**
     * Last row that was expanded. Unlike selectedPosition, it is not cleared when that row is
     * collapsed by a second tap, so the click handler can still find that row.
     */
    public int expandedPosition = -1;
    /**
     * This field and the three below it are overwritten on every bind, so they only hold the
     * values of the row bound most recently.
     */
    public String status;
    public String groupType;
    public boolean hasConsentOptOut = false;
    public String customGroupId;


    public PreferenceGroupAdapter(RecyclerView recyclerView, JSONArray groups,
                                  Context context, String domainId, String languageCode,
                                  boolean consentEnabled, OTPublishersHeadlessSDK sdk) {
        this.groups = groups;
        this.context = context;
        this.domainId = domainId;
        this.languageCode = languageCode;
        this.consentEnabled = consentEnabled;
        this.sdk = sdk;
        this.recyclerView = recyclerView;
        this.layoutManager = new RecyclerView.RecycledViewPool();

    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {

        try {
            // Status, HasConsentOptOut, Type and CustomGroupId are read with getString or
            // getBoolean, so a group missing any of them throws, and the rest of the try block is
            // skipped for that row.
            status = groups.getJSONObject(position).getString("Status");
            hasConsentOptOut = groups.getJSONObject(position).getBoolean("HasConsentOptOut");
            groupType = groups.getJSONObject(position).getString("Type");
            customGroupId = groups.getJSONObject(position).getString("CustomGroupId");
            // A group whose Status contains "always", or whose Type is IAB2_SPL_PURPOSE or
            // IAB2_FEATURE, cannot be toggled: the switch is hidden and the preference center's
            // AlwaysActiveText is shown instead.
            if (groups.getJSONObject(holder.getAdapterPosition()).getString("Status").contains("always") || groups.getJSONObject(position).getString("Type").equals("IAB2_SPL_PURPOSE") || groups.getJSONObject(position).getString("Type").equals("IAB2_FEATURE")) {
                holder.getConsentSwitch().setVisibility(View.GONE);
                holder.getAlwaysActiveView().setVisibility(View.VISIBLE);
                holder.getAlwaysActiveView().setText(sdk.getPreferenceCenterData().get("AlwaysActiveText").toString());
            } else {
                holder.getConsentSwitch().setVisibility(View.VISIBLE);
                holder.getAlwaysActiveView().setVisibility(View.GONE);
            }

            // Only a local consent value of 1 counts as on; any other value leaves the switch
            // unchecked.
            holder.getConsentSwitch().setChecked(sdk.getPurposeConsentLocal(customGroupId) == 1);

            // Uses the same on-state tint that GroupConsentListener applies when a switch is
            // turned on.
            if (sdk.getPurposeConsentLocal(customGroupId) == 1) {
                holder.getConsentSwitch().getThumbDrawable().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.light_grey_color), PorterDuff.Mode.SRC_IN));
                holder.getConsentSwitch().getTrackDrawable().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.SRC_IN));
            }
            holder.getGroupNameView().setText(groups.getJSONObject(holder.getAdapterPosition()).optString("GroupName"));
            holder.getGroupDescriptionView().setText(groups.getJSONObject(holder.getAdapterPosition()).optString("GroupDescription"));

            // The new listener is attached after setChecked, so the state restored above is not
            // reported to the SDK by this listener.
            holder.getConsentSwitch().setOnCheckedChangeListener(new GroupConsentListener(this, holder));
        } catch (JSONException exception) {
            Logger.logWarning("OTPC", "error in rendering groups " + exception.getMessage());
        }

        // Runs even when reading the JSON failed, so every row still gets its expansion state.
        // With selectedPosition 3, only row 3 shows its description and the remove icon.
        int pos = selectedPosition;
        boolean expanded = position == pos;
        holder.getGroupDescriptionView().setVisibility(expanded ? View.VISIBLE : View.GONE);
        holder.expandIcon.setImageDrawable(context.getDrawable(expanded ? R.drawable.remove_icon : R.drawable.add_icon));
    }

    @Override
    public int getItemCount() {
        return groups.length();
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_preference_center_item, parent, false));
    }

    class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView groupNameView;
        public TextView groupDescriptionView;
        public ImageView expandIcon;
        public SwitchCompat consentSwitch;
        public TextView alwaysActiveView;
        public LinearLayoutManager layoutManager = new LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false);

        public GroupViewHolder(View itemView) {
            super(itemView);

            groupNameView = (TextView) itemView.findViewById(R.id.group_name);
            groupDescriptionView = (TextView) itemView.findViewById(R.id.group_description);
            expandIcon = (ImageView) itemView.findViewById(R.id.imgexp);
            // Only the expand icon is wired to onClick, so tapping elsewhere on the row does not
            // expand it.
            expandIcon.setOnClickListener(this);
            consentSwitch = (SwitchCompat) itemView.findViewById(R.id.group_consent_switch);
            alwaysActiveView = (TextView) itemView.findViewById(R.id.alwaysActiveText);
        }

        public TextView getGroupNameView() {
            return groupNameView;
        }

        public TextView getGroupDescriptionView() {
            return groupDescriptionView;
        }

        public TextView getAlwaysActiveView() {
            return alwaysActiveView;
        }

        public SwitchCompat getConsentSwitch() {
            return consentSwitch;
        }

        @Override
        public void onClick(View v) {

            // Both holders are looked up from the RecyclerView so that visible rows change in
            // place without a rebind. A lookup gives null when that position has no attached view
            // holder.
            GroupViewHolder holder = (GroupViewHolder) recyclerView.findViewHolderForAdapterPosition(this.getAdapterPosition());
            GroupViewHolder lastHolder = (GroupViewHolder) recyclerView.findViewHolderForAdapterPosition(expandedPosition);
            if (holder != null) {
                if (v == holder.groupDescriptionView) {
                    return;
                }
                // The tapped row and the previously expanded row are collapsed first, so at most
                // one description stays open after the tap.
                holder.groupDescriptionView.setVisibility(View.GONE);
                holder.expandIcon.setImageDrawable(context.getDrawable(R.drawable.add_icon));

            }

            if (lastHolder != null) {
                if (v == lastHolder.groupDescriptionView) {
                    return;
                }
                lastHolder.groupDescriptionView.setVisibility(View.GONE);
                lastHolder.expandIcon.setImageDrawable(context.getDrawable(R.drawable.add_icon));

            }

            int currentPosition = this.getAdapterPosition();
            // Tapping the expanded row again leaves it collapsed and clears the selection.
            // Otherwise, tapping row 2 while row 0 is open collapses row 0, opens row 2 and sets
            // both positions to 2.
            if (currentPosition == selectedPosition) {
                selectedPosition = RecyclerView.NO_POSITION;
            } else {
                holder.groupDescriptionView.setVisibility(View.VISIBLE);
                holder.expandIcon.setImageDrawable(context.getDrawable(R.drawable.remove_icon));
                // Asks the description's parent to treat the newly shown description as its
                // focused child.
                holder.groupDescriptionView.getParent().requestChildFocus(holder.groupDescriptionView, holder.groupDescriptionView);
                selectedPosition = currentPosition;

                expandedPosition = currentPosition;
            }

        }
    }
}
