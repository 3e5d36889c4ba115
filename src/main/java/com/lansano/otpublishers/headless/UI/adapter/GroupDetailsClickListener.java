/*
 * Opens a details dialog for the group at a fixed index in the groups adapter's JSON array. It
 * packs that group's data and the adapter's display settings into a Bundle, sets it on the
 * adapter's single shared fragment and shows that fragment under the tag OT_PC_DETAILS. A group
 * with a SubGroups key also gets the toggle and subgroup flags and its parent position. Any other
 * group gets its description, type and the legitimate-interest opt-out flag instead. Because the
 * same fragment instance is reused, a click does nothing while that fragment is already added.
 */
package com.lansano.otpublishers.headless.UI.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import org.json.JSONException;

public class GroupDetailsClickListener implements View.OnClickListener {

    public final GroupsAdapter adapter;
    /**
     * Index into the adapter's groups array, fixed at construction; the click reads whatever group
     * sits at this index at the moment it fires.
     */
    public final int position;
    public final boolean showToggle;
    public final boolean showSubgroup;

    public GroupDetailsClickListener(GroupsAdapter groupsAdapter, int size, boolean shouldShowToggle, boolean shouldShowSubgroup) {
        adapter = groupsAdapter;
        position = size;
        showToggle = shouldShowToggle;
        showSubgroup = shouldShowSubgroup;
    }

    @Override
    public void onClick(View view) {
        // Returning early keeps the shared fragment from being shown a second time while it is
        // still attached.
        if(GroupsAdapter.getFragment(adapter).isAdded()){
            return;
        }
        try {
            // Only the presence of SubGroups picks the branch, not what it contains; both branches
            // pass the whole group JSON as SUBGROUP_ARRAY.
            if (GroupsAdapter.getGroups(adapter).getJSONObject(position).has("SubGroups")) {
                Bundle bundle = new Bundle();
                bundle.putString("GROUP_NAME", GroupsAdapter.getGroups(adapter).getJSONObject(position).getString("GroupName"));
                bundle.putString("SUBGROUP_ARRAY", GroupsAdapter.getGroups(adapter).getJSONObject(position).toString());
                bundle.putString("BACKGROUND_COLOR", GroupsAdapter.getBackgroundColor(adapter));
                bundle.putString("TEXT_COLOR", GroupsAdapter.getTextColor(adapter));
                bundle.putString("PARENT_ID", GroupsAdapter.getGroups(adapter).getJSONObject(position).getString("CustomGroupId"));
                bundle.putBoolean("SHOULD_SHOW_TOGGLE", showToggle);
                bundle.putBoolean("SHOULD_SHOW_SUBGROUP", showSubgroup);
                bundle.putInt("PARENT_POSITION", position);
                bundle.putBoolean("HAS_LEGITINT_TOGGLE", GroupsAdapter.hasLegitIntToggle(adapter));
                bundle.putBoolean("IS_STACK_TYPE", adapter.isStackType(position));
                // Arguments are set before show, while the fragment is not yet added, so it has
                // them once it attaches.
                GroupsAdapter.getFragment(adapter).setArguments(bundle);
                // This requires the adapter's activity to be an AppCompatActivity, because its
                // support fragment manager hosts the dialog.
                GroupsAdapter.getFragment(adapter).show(((AppCompatActivity) GroupsAdapter.getActivity(adapter)).getSupportFragmentManager(), "OT_PC_DETAILS");
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("GROUP_NAME", GroupsAdapter.getGroups(adapter).getJSONObject(position).getString("GroupName"));
                // optString lets a group with no GroupDescription still open, with an empty
                // description, while GroupName and CustomGroupId stay required.
                bundle.putString("GROUP_DESC", GroupsAdapter.getGroups(adapter).getJSONObject(position).optString("GroupDescription"));
                bundle.putString("BACKGROUND_COLOR", GroupsAdapter.getBackgroundColor(adapter));
                bundle.putString("TEXT_COLOR", GroupsAdapter.getTextColor(adapter));
                bundle.putString("PARENT_ID", GroupsAdapter.getGroups(adapter).getJSONObject(position).getString("CustomGroupId"));
                bundle.putBoolean("HAS_LEGIT_INT_OPTOUT", GroupsAdapter.hasLegIntOptOut(adapter));
                bundle.putString("TYPE", GroupsAdapter.getType(adapter));
                bundle.putBoolean("HAS_LEGITINT_TOGGLE", GroupsAdapter.hasLegitIntToggle(adapter));
                bundle.putString("SUBGROUP_ARRAY", GroupsAdapter.getGroups(adapter).getJSONObject(position).toString());
                bundle.putString("IS_STACK_TYPE", GroupsAdapter.getGroups(adapter).getJSONObject(position).getString("Type"));
                GroupsAdapter.getFragment(adapter).setArguments(bundle);
                GroupsAdapter.getFragment(adapter).show(((AppCompatActivity) GroupsAdapter.getActivity(adapter)).getSupportFragmentManager(), "OT_PC_DETAILS");
            }

        } catch (JSONException e) {
            // A missing GroupName, CustomGroupId or Type stops the click before show, so no dialog
            // opens and the error is only logged.
            OTLogger.error("OTPCGroupsAdapter", "JSON exception, e = " + e.getMessage());
        }
    }
}
