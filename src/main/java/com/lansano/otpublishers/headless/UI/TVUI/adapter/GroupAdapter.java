/*
 * Binds a JSONArray of purpose groups to TV list rows, showing each group's name and either an
 * On/Off status from the SDK's local consent or an always-active label. Each bound row gets a
 * GroupFocusListener that tints its background and a GroupKeyListener that hands the group to
 * OnGroupSelectedListener on D-pad right. Those listener classes read the adapter's public context
 * and listener fields directly, so both must be set before rows are bound. A JSONException while
 * binding is logged and the rest of that row's setup is skipped.
 */
package com.lansano.otpublishers.headless.UI.TVUI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.DataUtils.DataUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupViewHolder> {

    /**
     * Each entry is read for CustomGroupId and GroupName; getItemCount returns its length, so a
     * null array throws on the first count.
     */
    public JSONArray groups;
    public OnGroupSelectedListener listener;
    public Context context;
    public OTPublishersHeadlessSDK sdk;
    public DataUtils dataUtils;


    /**
     * GroupKeyListener calls this with visible false and SubGroupKeyListener with true.
     */
    public interface OnGroupSelectedListener {
        void onGroupSelected(JSONObject group, boolean visible);
    }

    public GroupAdapter(JSONArray groups, OnGroupSelectedListener listener, Context context,OTPublishersHeadlessSDK sdk) {
        this.groups = groups;
        this.listener = listener;
        this.context = context;
        this.sdk = sdk;
        // This shared DataUtils instance supplies the always-active text and decides which status
        // view each row shows.
        this.dataUtils = DataUtils.getInstance();
    }


    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ot_pc_groupitem_tv, parent, false);
        return new GroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        // populate the views, and set the listeners for this group
        try {
            // Rows must be focusable so D-pad navigation can land on them and fire the focus and
            // key listeners set below.
            holder.itemView.setFocusable(true);
            holder.itemView.setFocusableInTouchMode(true);
            // The holder's current position is used instead of the position argument; if it is -1,
            // getJSONObject throws JSONException, which is caught below.
            int pos = holder.getAdapterPosition();
            JSONObject purpose = groups.getJSONObject(pos);
            holder.getAlwaysActiveView().setText(dataUtils.getAlwaysActiveText());
            String purposeId = groups.getJSONObject(pos).optString("CustomGroupId");
            int status = sdk.getPurposeConsentLocal(purposeId);
            // Only a value of 1 shows On; any other value returned by the SDK shows Off.
            holder.getStatusView().setText(status == 1 ? "On" : "Off");
            holder.getGroupNameView().setText(groups.getJSONObject(pos).optString("GroupName"));


            // 8 is the value of View.GONE; when the consent status should be hidden, the
            // always-active label takes its place.
            if (dataUtils.getConsentStatusVisibility(purpose) == 8) {
                holder.getAlwaysActiveView().setVisibility(View.VISIBLE);
                holder.getStatusView().setVisibility(View.GONE);
            } else {
                holder.getAlwaysActiveView().setVisibility(View.GONE);
                holder.getStatusView().setVisibility(View.VISIBLE);
            }
            // Set the focus change and key listeners
            holder.itemView.setOnFocusChangeListener(new GroupFocusListener(this, holder));
            // The key listener keeps the purpose object read at bind time, so a rebind is needed
            // for it to see a changed array.
            holder.itemView.setOnKeyListener(new GroupKeyListener(this, purpose));

        }
        // Log the error if any
        catch (JSONException e) {
            // Steps after the failing call are skipped, so a recycled holder can keep text and
            // listeners from its previous group.
            OTLogger.error("OneTrust", "error in rendering groups " + e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return groups.length();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView groupNameView;
        public TextView alwaysActiveView;
        public TextView statusView;
        public LinearLayout layout;

        public GroupViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            groupNameView = itemView.findViewById(R.id.tv_grp_name);
            alwaysActiveView = itemView.findViewById(R.id.always_active_textview);
            statusView = itemView.findViewById(R.id.group_status_text);
            ImageView showMoreView = itemView.findViewById(R.id.group_show_more);
            layout = itemView.findViewById(R.id.tv_grp_layout);
        }

        @Override
        public void onClick(View v) {

        }

        public TextView getAlwaysActiveView() {
            return alwaysActiveView;
        }

        public TextView getStatusView() {
            return statusView;
        }

        public TextView getGroupNameView() {
            return groupNameView;
        }

        /**
         * GroupFocusListener tints this layout's background drawable on focus changes.
         */
        public LinearLayout getLayout() {
            return layout;
        }
    }
}
