/*
 * newInstance puts the tag in the arguments and the group, SDK, listeners and subgroup flag in
 * fields. onCreateView then fills in the name and description, hides the consent button for fixed
 * groups, shows its On/Off state and lists the subgroups through a SubGroupAdapter that reports
 * back to this fragment. Pressing select on the button flips the group's local consent in the SDK,
 * announces the change as an ActionEvent and redraws the label. A subgroup chosen in the list is
 * passed on unchanged to the GroupDetailsListener.
 */
package com.lansano.otpublishers.headless.UI.TVUI.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Internal.Event.ActionEvent;
import com.lansano.otpublishers.headless.Internal.Event.EventListener;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.DataUtils.DataUtils;
import com.lansano.otpublishers.headless.UI.Helper.KeyEventHelper;
import com.lansano.otpublishers.headless.UI.Helper.LayoutInflaterHelper;
import com.lansano.otpublishers.headless.UI.TVUI.adapter.GroupAdapter;
import com.lansano.otpublishers.headless.UI.TVUI.adapter.SubGroupAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * TV details of one group: its name and description, a consent button that the select key turns
 * on and off, and its subgroups, each of which opens its own details.
 */
public class TVGroupDetailsFragment extends Fragment implements GroupAdapter.OnGroupSelectedListener {

    public EventListener eventListener = new EventListener();
    public JSONObject group = new JSONObject();
    public GroupDetailsListener listener;
    public boolean isSubGroup;
    public OTPublishersHeadlessSDK sdk;
    public Button consentButton;

    public static TVGroupDetailsFragment newInstance(String tag, EventListener eventListener, JSONObject group,
                                                     GroupDetailsListener listener, boolean isSubGroup,
                                                     OTPublishersHeadlessSDK sdk) {
        // Only the tag goes into the Bundle; every other value lives only in fields of this
        // instance.
        TVGroupDetailsFragment fragment = new TVGroupDetailsFragment();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_TAG", tag);
        fragment.setArguments(args);
        fragment.eventListener = eventListener;
        fragment.group = group;
        fragment.listener = listener;
        fragment.isSubGroup = isSubGroup;
        fragment.sdk = sdk;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = new LayoutInflaterHelper().inflate(getContext(), inflater, container, R.layout.ot_pc_groupdetails_tv);
        TextView name = root.findViewById(R.id.tv_group_detail_name);
        TextView description = root.findViewById(R.id.tv_group_detail_desc);
        consentButton = root.findViewById(R.id.tv_group_consent);
        RecyclerView subGroups = root.findViewById(R.id.tv_subgroup_list);
        name.setText(group.optString("GroupName"));
        description.setText(group.optString("GroupDescription"));
        // A fixed group gets no visible consent button, though showConsent still sets its text.
        boolean fixed = DataUtils.getInstance().getConsentStatusVisibility(group) == View.GONE;
        consentButton.setVisibility(fixed ? View.GONE : View.VISIBLE);
        showConsent();
        consentButton.setOnKeyListener(this::onConsentKey);
        JSONArray children = group.optJSONArray("SubGroups");
        subGroups.setLayoutManager(new LinearLayoutManager(getContext()));
        // A group without SubGroups gets an empty array, so the list is empty instead of the
        // adapter receiving null.
        subGroups.setAdapter(new SubGroupAdapter(children != null ? children : new JSONArray(), this, getContext(), sdk));
        return root;
    }

    /**
     * Uses consentButton, so it works only after onCreateView has run. A consent of 1 reads "On"
     * and any other value "Off".
     */
    public final void showConsent() {
        consentButton.setText(sdk.getPurposeConsentLocal(group.optString("CustomGroupId")) == 1 ? "On" : "Off");
    }

    private boolean onConsentKey(View view, int keyCode, KeyEvent event) {
        if (KeyEventHelper.getKeyAction(keyCode, event) == KeyEventHelper.ACTION_SELECT) {
            String id = group.optString("CustomGroupId");
            // The new value is the opposite of "currently 1": 1 becomes false, and 0 or any other
            // value becomes true. For example, starting from 0 the SDK gets true, the event
            // carries status 1 and the label turns to "On". The update runs before showConsent so
            // that the label reads the new value.
            boolean consent = sdk.getPurposeConsentLocal(id) != 1;
            sdk.updatePurposeConsent(id, consent);
            ActionEvent actionEvent = new ActionEvent(7);
            actionEvent.setPurposeId(id);
            actionEvent.setConsentStatus(consent ? 1 : 0);
            eventListener.onEvent(actionEvent);
            showConsent();
        }
        // Returning false leaves the key unconsumed, so focus movement and other handling still
        // take place.
        return false;
    }

    @Override
    public void onGroupSelected(JSONObject subGroup, boolean visible) {
        // Passes the subgroup and flag received from SubGroupAdapter's listeners, unchanged, to
        // the owner of this screen.
        listener.onGroupStatusChanged(subGroup, visible);
    }

    public interface GroupDetailsListener {

        void onGroupStatusChanged(JSONObject group, boolean status);
    }
}
