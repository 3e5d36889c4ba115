/*
 * Opens the SDK list dialog for one purpose group when the detail page's SDK-list link is tapped.
 * It copies the group's id and name from its JSON into a Bundle, sets that as the arguments of the
 * adapter's shared fragment, and shows it through the hosting activity's fragment manager.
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

/**
 * Click listener class for PC detail page sdk list link.
 */
public class SdkListClickListener implements View.OnClickListener {

    public final JSONObject groupJson;
    public final PreferenceCenterDetailsAdapter adapter;

    public SdkListClickListener(PreferenceCenterDetailsAdapter adapter, JSONObject groupJson) {
        this.adapter = adapter;
        this.groupJson = groupJson;
    }

    @Override
    public void onClick(View view) {
        // Guards against showing the reused fragment again while it is already added.
        if (!PreferenceCenterDetailsAdapter.getSdkListFragment(this.adapter).isAdded()) {
            Bundle bundle = new Bundle();
            try {
                ArrayList arrayList = new ArrayList();
                arrayList.add(this.groupJson.getString("CustomGroupId"));
                // The list holds only this group's id and is passed in its toString form, so an id
                // of abc becomes "[abc]".
                bundle.putString("OT_GROUP_ID_LIST", arrayList.toString());
                bundle.putString("CustomGroupId", this.groupJson.getString("CustomGroupId"));
                // A missing key stops filling at that point; keys already put stay, and the dialog
                // is still shown below with the partial bundle.
                bundle.putString("GroupName", this.groupJson.getString("GroupName"));
            } catch (JSONException e) {
                StringBuilder sb = new StringBuilder();
                sb.append("error in passing sdklist : ");
                sb.append(e.getMessage());
                OTLogger.error("OTPCDetailsAdapter", sb.toString());
            }
            PreferenceCenterDetailsAdapter.getSdkListFragment(this.adapter).setArguments(bundle);
            // The activity cast and requireNonNull are outside the try, so their failures are not
            // caught here.
            PreferenceCenterDetailsAdapter.getSdkListFragment(this.adapter).show(Objects.requireNonNull((AppCompatActivity) PreferenceCenterDetailsAdapter.getContext(this.adapter)).getSupportFragmentManager(), "OT_SDK_LIST");
        }
    }
}
