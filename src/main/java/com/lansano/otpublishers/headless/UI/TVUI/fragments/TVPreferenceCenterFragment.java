/*
 * Fragment that shows a TV preference center: a title, a description, a RecyclerView of consent
 * groups built by GroupAdapter, and a confirm button. onCreate captures the activity and the
 * shared DataUtils; onCreateView inflates the layout, then runs bindViews, setKeyListener,
 * loadPreferenceData, applyDefaults and populateViews in that order. Group changes from the
 * adapter come back through onGroupSelected and are passed on to
 * PreferenceCenterListener.onGroupStatusChanged. A confirm key action reports 14 through
 * onButtonSelected. The listener and SDK are set by newInstance, and the SDK is passed on to the
 * adapter.
 */
package com.lansano.otpublishers.headless.UI.TVUI.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Internal.Event.EventListener;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.R;
import com.lansano.otpublishers.headless.UI.DataUtils.DataUtils;
import com.lansano.otpublishers.headless.UI.Helper.KeyEventHelper;
import com.lansano.otpublishers.headless.UI.Helper.LayoutInflaterHelper;
import com.lansano.otpublishers.headless.UI.TVUI.adapter.GroupAdapter;

import org.json.JSONObject;

public class TVPreferenceCenterFragment extends Fragment implements
        GroupAdapter.OnGroupSelectedListener,
        View.OnKeyListener
{


    public Context context;

    /**
     * This is filled by loadPreferenceData. If loading throws, it stays null, and populateViews
     * then fails at getJSONArray; its catch logs the error and the group list gets no adapter.
     */
    public JSONObject preferenceData;

    public TextView titleView;
    public TextView descView;

    public RecyclerView groupList;
    public Button confirmButton;
    public PreferenceCenterListener listener;

    public DataUtils dataManager;
    public OTPublishersHeadlessSDK sdk;

    public GroupAdapter groupAdapter;


    public TVPreferenceCenterFragment()
    {
        new EventListener();
    }


    @NonNull
    public static TVPreferenceCenterFragment newInstance(
            @Nullable String tag,
            EventListener eventListener,
            PreferenceCenterListener listener,
            OTPublishersHeadlessSDK sdk
    )
    {
        TVPreferenceCenterFragment fragment = new TVPreferenceCenterFragment();
        Bundle args = new Bundle();
        // The tag is stored in the arguments under "TV_PC_CONTENT".
        args.putString("TV_PC_CONTENT", tag);
        fragment.setArguments(args);
        fragment.setEventListener(eventListener);
        fragment.setListener(listener);
        fragment.setSdk(sdk);
        return fragment;
    }

    public final void applyDefaults()
    {

    }

    public void setEventListener( EventListener eventListener )
    {
    }

    public void setSdk( OTPublishersHeadlessSDK sdk )
    {
        this.sdk = sdk;
    }

    public void setListener( PreferenceCenterListener listener )
    {
        this.listener = listener;
    }

    /**
     * The adapter calls this when a group changes; the group and flag go to the listener
     * unchanged.
     */
    @Override
    public void onGroupSelected(JSONObject accessibleGroup, boolean didUserSelect) {
        listener.onGroupStatusChanged(accessibleGroup,didUserSelect);
    }

    @CallSuper
    public void loadPreferenceData( )
    {
        // Any exception, not only JSON errors, is logged here and leaves preferenceData unchanged.
        try {
            this.preferenceData = dataManager.getPreferenceCenterData(context);
        } catch ( Exception e ) {
            OTLogger.error(
                    "TVPreferenceCenter",
                    "Error in PC data initialization. Error msg = " + e.getMessage()
            );
        }
    }

    public final void bindViews(View view) {
        titleView = view.findViewById(R.id.tv_pc_title);
        descView = view.findViewById(R.id.tv_pc_desc);
        groupList = view.findViewById(R.id.tv_grp_list);
        // Fixed size lets the RecyclerView skip remeasuring itself when adapter content changes.
        // The LinearLayoutManager defaults to a vertical list.
        groupList.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.getActivity());
        groupList.setLayoutManager(mLayoutManager);
        confirmButton = view.findViewById(R.id.tv_btn_confirm);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this.getActivity();
        // This is the shared DataUtils instance; populateViews reads the title, description and
        // button text from it.
        dataManager = DataUtils.getInstance();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The order matters: views must be bound before listeners are set and data is populated,
        // and preferenceData must be loaded before populateViews builds the adapter.
        View view = new LayoutInflaterHelper().inflate(context, inflater, container, R.layout.ot_pc_content_tvfrgament);
        bindViews(view);
        setKeyListener();
        loadPreferenceData();
        applyDefaults();
        populateViews();

        return view;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event)
    {

        // The confirm button reacts only when the helper maps the key event to 21.
        if (v.getId() == R.id.tv_btn_confirm) {
            // A confirm action reports 14 to onButtonSelected.
            if (21 == KeyEventHelper.getKeyAction(keyCode, event)) {
                    listener.onButtonSelected(14);
            }
        }
        // Returning false leaves the event unconsumed, so default focus handling still runs.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void setKeyListener() {
        confirmButton.setOnKeyListener(this);
    }


    public final void populateViews()
    {


        try {

            titleView.setText(dataManager.getTitle());
            descView.setText(dataManager.getDescription());
            confirmButton.setText(dataManager.getConfirmButtonText());
            // getResources needs the fragment attached, which holds while onCreateView runs.
            descView.setTextColor(getResources().getColor(R.color.groupTextOT));


            // getJSONArray throws if "Groups" is missing or is not an array. The catch below then
            // leaves the title, description and button already filled but the list empty.
            groupAdapter = new GroupAdapter(preferenceData.getJSONArray("Groups"), this, context, sdk);
            groupList.setAdapter(groupAdapter);
            // The overscroll effect shows only when the groups overflow the visible area.
            groupList.setOverScrollMode(groupList.OVER_SCROLL_IF_CONTENT_SCROLLS);


        } catch (Exception e) {
            OTLogger.error("TVPreferenceCenter", "error while populating  PC fields" + e.getMessage());
        }
    }


    /**
     * The host implements this: onButtonSelected gets 14 for confirm, and onGroupStatusChanged
     * gets each group change forwarded from the adapter.
     */
    public interface PreferenceCenterListener
    {
        void onButtonSelected(int i);
        void onGroupStatusChanged(JSONObject group, boolean status);
    }


}
