/*
 * Placeholder child fragment that, the first time its view is created, swaps itself out for a
 * ColoursHomeFragment in its parent's child fragment manager, passing along the collection, colour
 * and hue-bar selection it was created with. getInstance packs those values into arguments,
 * onCreate unpacks them into the public fields, and onViewCreated calls fetchColors once. Results
 * aimed at this fragment are handed straight on to the parent fragment, so the colour list reports
 * to whichever sheet hosts this fragment.
 */
package com.norsazo.ar.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import com.norsazo.uk.dulux.R;
import com.norsazo.utils.AppConfig;
import com.norsazo.views.fragments.colours.ColoursHomeFragment;

public class BottomSheetChildFragment extends Fragment {

    /**
     * Argument keys that getInstance and fetchColors write and onCreate reads back; getInstance
     * spells the type key as a literal with the same value.
     */
    public static final String COLLECTION_ID = "collectionId";
    public static final String COLLECTION_TYPE_ID = "collection_type_id";

    public String collectionId;
    public String collectionTypeId;
    public String selectedColorUid;
    public int hueBarSelectedIndex;
    /**
     * True once the colour list has been added, or when the fragment is being recreated from saved
     * state; onViewCreated checks it.
     */
    private boolean coloursAdded;

    public BottomSheetChildFragment() {
        //Intentionally left empty
    }

    /**
     * Builds the colour list's arguments and commits it. With no collectionId it falls back to the
     * onboarding collection and type from AppConfig, resets the hue bar to index 0 and keeps the
     * fallback id in collectionId; otherwise the values it was given are forwarded unchanged.
     */
    private void fetchColors() {
        Bundle bundle = new Bundle();
        Fragment colourListFragment = new ColoursHomeFragment();
        bundle.putString("FLOW_INITIATOR", "visualizer");

        if (collectionId == null) {
            collectionId = new AppConfig(getContext()).getOnboardingCollectionId();
            bundle.putString(COLLECTION_ID, collectionId);
            bundle.putString(COLLECTION_TYPE_ID, new AppConfig(getContext()).getOnboardingCollectionTypeId());
            bundle.putInt("selected_hue_bar_index", 0);

        } else {
            bundle.putString(COLLECTION_ID, collectionId);
            bundle.putString(COLLECTION_TYPE_ID, collectionTypeId);
            bundle.putInt("selected_hue_bar_index", hueBarSelectedIndex);
        }

        bundle.putString("selected_color_uid", selectedColorUid);

        colourListFragment.setArguments(bundle);

        // Request code 200 routes the colour list's results back to onActivityResult here.
        colourListFragment.setTargetFragment(this, 200);
        // Uses the parent's child fragment manager and the container id that
        // MoreColourBottomSheetFragment puts this fragment in, so the colour list replaces this
        // fragment there; the back-stack entry lets Back bring this fragment back.
        FragmentTransaction transaction = getParentFragment().getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.visualizer_child_fragment_container, colourListFragment, ColoursHomeFragment.class.getName());
        transaction.addToBackStack((String) null);
        transaction.commit();

    }

    public static BottomSheetChildFragment getInstance(String collectionId,
                                                       String collectionTypeId,
                                                       String selectedColorUid,
                                                       int hueBarSelectedIndex) {
        BottomSheetChildFragment fragment = new BottomSheetChildFragment();
        Bundle args = new Bundle();
        args.putString(COLLECTION_ID, collectionId);
        args.putString("collection_type_id", collectionTypeId);
        args.putString("selected_color_uid", selectedColorUid);
        args.putInt("selected_hue_bar_index", hueBarSelectedIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to the parent fragment, which can close the sheet and forward
        // it further.
        getParentFragment().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        coloursAdded = savedInstanceState != null;
        // The fields are refilled from the arguments on every creation, including recreation from
        // saved state.
        if (getArguments() != null) {
            collectionId = getArguments().getString(COLLECTION_ID);
            collectionTypeId = getArguments().getString(COLLECTION_TYPE_ID);
            selectedColorUid = getArguments().getString("selected_color_uid");
            hueBarSelectedIndex = getArguments().getInt("selected_hue_bar_index");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_bottomsheet_child, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The colour list is added only once; a restored state already holds it.
        if (!coloursAdded) {
            coloursAdded = true;
            fetchColors();
        }
    }
}
