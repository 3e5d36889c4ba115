/*
 * Binds a JSONArray of purpose groups to preference-centre rows. Each bind reads the group, sets
 * the name colour, chooses between the consent toggle and the always-active text, and attaches a
 * GroupDetailsClickListener that receives this adapter and the row position. Toggling writes the
 * consent through the SDK and then reports it to the EventListener. One PurposeDetailFragment is
 * created per adapter and linked back to it, and the static accessors read the adapter's fields
 * through an adapter argument.
 */
package com.lansano.otpublishers.headless.UI.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Internal.Event.ActionEvent;
import com.lansano.otpublishers.headless.Internal.Event.EventListener;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.StringUtils;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.DataUtils.DataUtils;
import com.lansano.otpublishers.headless.UI.FilterSelectionListener;
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertySet;
import com.lansano.otpublishers.headless.UI.fragment.PurposeDetailFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The purpose groups of the preference centre: each row has the group's name and its consent
 * toggle (or the always-active text); a click opens the group's details.
 */
public class GroupsAdapter extends RecyclerView.Adapter<GroupsAdapter.GroupViewHolder> {

    public final JSONArray groups;
    public final AdapterListener listener;
    public final Context context;
    public final String backgroundColor;
    public final String textColor;
    public final boolean allowLI;
    public final OTPublishersHeadlessSDK sdk;
    public final EventListener eventListener;
    public final UIPropertySet uiProperty;
    public final PurposeDetailFragment fragment;
    /**
     * Overwritten on every bind, so groupType and legIntOptOut hold the values of the most
     * recently bound row, not of any particular clicked row.
     */
    public String groupType;
    public boolean legIntOptOut;

    public GroupsAdapter(JSONArray groups, AdapterListener listener, Context context, String backgroundColor,
                         String textColor, boolean allowLI, OTPublishersHeadlessSDK sdk,
                         EventListener eventListener, FilterSelectionListener uiHelper,
                         UIPropertySet uiProperty, OTConfiguration otConfiguration) {
        this.groups = groups;
        this.listener = listener;
        this.context = context;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.allowLI = allowLI;
        this.sdk = sdk;
        this.eventListener = eventListener;
        this.uiProperty = uiProperty;
        // The detail fragment is built once here and shared by every row. It gets the SDK, the
        // filter listener and a back-reference to this adapter before any row exists.
        this.fragment = PurposeDetailFragment.newInstance("OT_PC_DETAILS", eventListener, otConfiguration);
        this.fragment.setSdk(sdk);
        this.fragment.setUiHelper(uiHelper);
        this.fragment.setGroupsAdapter(this);
    }

    public static PurposeDetailFragment getFragment(GroupsAdapter adapter) {
        return adapter.fragment;
    }

    public static JSONArray getGroups(GroupsAdapter adapter) {
        return adapter.groups;
    }

    public static String getBackgroundColor(GroupsAdapter adapter) {
        return adapter.backgroundColor;
    }

    public static String getTextColor(GroupsAdapter adapter) {
        return adapter.textColor;
    }

    public static Context getActivity(GroupsAdapter adapter) {
        return adapter.context;
    }

    public static String getType(GroupsAdapter adapter) {
        return adapter.groupType;
    }

    public static boolean hasLegIntOptOut(GroupsAdapter adapter) {
        return adapter.legIntOptOut;
    }

    public static boolean hasLegitIntToggle(GroupsAdapter adapter) {
        return adapter.allowLI;
    }

    /**
     * True only when the group's Type is exactly "IAB2_STACK"; a missing Type reads as an empty
     * string and gives false.
     */
    public boolean isStackType(int position) {
        return "IAB2_STACK".equals(groups.optJSONObject(position).optString("Type"));
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ot_pc_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        try {
            // A group without CustomGroupId makes getString throw. The catch below only logs it,
            // and the rest of the row keeps what the recycled holder last showed.
            JSONObject group = groups.getJSONObject(holder.getAdapterPosition());
            String id = group.getString("CustomGroupId");
            groupType = group.optString("Type");
            legIntOptOut = group.optBoolean("HasLegIntOptOut");
            holder.name.setText(group.optString("GroupName"));
            // The default text colour is set first and then replaced by the preference-centre main
            // text colour when that colour is non-empty.
            holder.name.setTextColor(Color.parseColor(textColor));
            if (uiProperty != null && !StringUtils.isNullOrEmpty(uiProperty.getMainTextProperty().getTextColor())) {
                holder.name.setTextColor(Color.parseColor(uiProperty.getMainTextProperty().getTextColor()));
            }
            // A GONE consent-status visibility from DataUtils marks the group as always active.
            boolean alwaysActive = DataUtils.getInstance().getConsentStatusVisibility(group) == View.GONE;
            // Clearing the listener before setChecked stops a recycled holder's old listener from
            // writing the previous row's consent when the checked state is reset for this row.
            holder.toggle.setOnCheckedChangeListener(null);
            // The toggle is hidden both for always-active groups and for groups without
            // HasConsentOptOut. The always-active text appears only in the first case, so the
            // second case shows neither.
            if (alwaysActive || !group.optBoolean("HasConsentOptOut")) {
                holder.toggle.setVisibility(View.GONE);
                holder.alwaysActive.setVisibility(alwaysActive ? View.VISIBLE : View.GONE);
                holder.alwaysActive.setText(sdk.getPreferenceCenterData().optString("AlwaysActiveText"));
            } else {
                holder.alwaysActive.setVisibility(View.GONE);
                holder.toggle.setVisibility(View.VISIBLE);
                // Checked only when the stored local consent is exactly 1; any other value shows
                // the toggle off.
                holder.toggle.setChecked(sdk.getPurposeConsentLocal(id) == 1);
                // On a user change, the consent is updated first, and then an ActionEvent of type
                // 7 carrying the purpose id and 1 or 0 is sent to the event listener.
                holder.toggle.setOnCheckedChangeListener((button, checked) -> {
                    sdk.updatePurposeConsent(id, checked);
                    ActionEvent event = new ActionEvent(7);
                    event.setPurposeId(id);
                    event.setConsentStatus(checked ? 1 : 0);
                    eventListener.onEvent(event);
                });
            }
            // True only when SubGroups exists and holds at least one entry. A SubGroups value that
            // is not an array throws and is caught below.
            boolean showSubgroup = group.has("SubGroups") && group.getJSONArray("SubGroups").length() > 0;
            // The toggle's visibility is read after the branch above, so it is true exactly for
            // rows that show a consent toggle.
            holder.itemView.setOnClickListener(new GroupDetailsClickListener(this, holder.getAdapterPosition(),
                    holder.toggle.getVisibility() == View.VISIBLE, showSubgroup));
        } catch (JSONException e) {
            OTLogger.error("OTPCGroupsAdapter", "error while rendering group " + e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return groups.length();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {

        public final TextView name;
        public final SwitchCompat toggle;
        public final TextView alwaysActive;

        public GroupViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.group_name);
            toggle = itemView.findViewById(R.id.group_consent_toggle);
            alwaysActive = itemView.findViewById(R.id.group_always_active);
        }
    }

    /**
     * Told the result of a screen opened from the list (see FilterSelectionListener).
     */
    public interface AdapterListener {

        void onAction(int action);
    }
}
