/*
 * Binds each subgroup JSON object to a TV row. Fixed groups, those DataUtils marks GONE, show the
 * always-active label; the others show "On" or "Off" from the SDK's locally held consent. Each
 * bind installs focus and key listeners built from the adapter and holder. The static accessors
 * expose the adapter's context, groups and listener and the holder's layout to such helpers.
 * TVGroupDetailsFragment passes itself as the listener.
 */
package com.lansano.otpublishers.headless.UI.TVUI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * The subgroups of a group on the TV details screen, drawn like GroupAdapter's rows; the right
 * key on a row opens that subgroup.
 */
public class SubGroupAdapter extends RecyclerView.Adapter<SubGroupAdapter.SubGroupViewHolder> {

    /**
     * The details screen passes an empty array when its group has no SubGroups.
     */
    public final JSONArray groups;
    public final GroupAdapter.OnGroupSelectedListener listener;
    public final Context context;
    public final OTPublishersHeadlessSDK sdk;

    public SubGroupAdapter(JSONArray groups, GroupAdapter.OnGroupSelectedListener listener, Context context, OTPublishersHeadlessSDK sdk) {
        this.groups = groups;
        this.listener = listener;
        this.context = context;
        this.sdk = sdk;
    }

    public static Context getContext(SubGroupAdapter adapter) {
        return adapter.context;
    }

    public static JSONArray getGroups(SubGroupAdapter adapter) {
        return adapter.groups;
    }

    public static GroupAdapter.OnGroupSelectedListener getListener(SubGroupAdapter adapter) {
        return adapter.listener;
    }

    @NonNull
    @Override
    public SubGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new SubGroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ot_pc_groupitem_tv, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubGroupViewHolder holder, int position) {
        try {
            // Reads the row at the holder's adapter position. A missing field such as
            // CustomGroupId raises JSONException, which is logged and leaves the row partly bound.
            JSONObject group = groups.getJSONObject(holder.getAdapterPosition());
            holder.itemView.setFocusable(true);
            holder.name.setText(group.optString("GroupName"));
            holder.alwaysActive.setText(DataUtils.getInstance().getAlwaysActiveText());
            // Uses the same test as the details screen: a GONE consent visibility means the
            // consent cannot change, so the always-active label takes the place of the status
            // text.
            boolean fixed = DataUtils.getInstance().getConsentStatusVisibility(group) == View.GONE;
            holder.alwaysActive.setVisibility(fixed ? View.VISIBLE : View.GONE);
            holder.status.setVisibility(fixed ? View.GONE : View.VISIBLE);
            // A consent value of 1 reads "On" and any other value "Off". The text is set even
            // while hidden, and because the SDK is queried on every bind, a rebind shows changes
            // made on the details screen.
            holder.status.setText(sdk.getPurposeConsentLocal(group.getString("CustomGroupId")) == 1 ? "On" : "Off");
            // Set on every bind, so a recycled row's listeners refer to its current holder.
            holder.itemView.setOnFocusChangeListener(new SubGroupFocusListener(this, holder));
            holder.itemView.setOnKeyListener(new SubGroupKeyListener(this, holder));
        } catch (JSONException e) {
            OTLogger.error("OneTrust", "error in rendering subgroups " + e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return groups.length();
    }

    public class SubGroupViewHolder extends RecyclerView.ViewHolder {

        public final TextView name;
        public final TextView alwaysActive;
        public final TextView status;
        public final LinearLayout layout;

        public SubGroupViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_grp_name);
            alwaysActive = itemView.findViewById(R.id.always_active_textview);
            status = itemView.findViewById(R.id.group_status_text);
            layout = itemView.findViewById(R.id.tv_grp_layout);
        }

        public static LinearLayout getLayout(SubGroupViewHolder holder) {
            return holder.layout;
        }
    }
}
