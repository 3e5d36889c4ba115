/*
 * Opens the adapter's shared SDK list fragment for one group, passing that group's id and name as
 * arguments and showing it under the tag OT_SDK_LIST. Clicks are ignored while the fragment is
 * already added.
 */
package com.lansano.otpublishers.headless.UI.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkListClickListener2 implements View.OnClickListener {

    public final PreferenceCenterDetailsAdapter adapter;
    public final JSONObject group;

    public SdkListClickListener2(PreferenceCenterDetailsAdapter preferenceCenterDetailsAdapter, JSONObject jsonObject) {
        adapter = preferenceCenterDetailsAdapter;
        group = jsonObject;
    }

    @Override
    public void onClick(View v) {
        if(PreferenceCenterDetailsAdapter.getSdkListFragment(adapter).isAdded()){
            return;
        }
        Bundle bundle = new Bundle();
        try {
            // The id list holds only this group's id and is passed in its toString form, so an id
            // G1 becomes the string [G1].
            ArrayList<String> temp = new ArrayList<>();
            temp.add(group.getString("CustomGroupId"));
            bundle.putString("OT_GROUP_ID_LIST", temp.toString());
            bundle.putString("CustomGroupId", group.getString("CustomGroupId"));
            bundle.putString("GroupName", group.getString("GroupName"));
        } catch (JSONException e) {
            // A failed read is only logged; the fragment is still shown, with whatever keys were
            // put before the failure.
            OTLogger.error("OTPCDetailsAdapter", "error in passing sdklist : " + e.getMessage());
        }

        PreferenceCenterDetailsAdapter.getSdkListFragment(adapter).setArguments(bundle);
        // The adapter's context must be a non-null AppCompatActivity; requireNonNull throws if it
        // is null.
        PreferenceCenterDetailsAdapter.getSdkListFragment(adapter).show(Objects.requireNonNull((AppCompatActivity) PreferenceCenterDetailsAdapter.getContext(adapter)).getSupportFragmentManager(), "OT_SDK_LIST");
    }
}
