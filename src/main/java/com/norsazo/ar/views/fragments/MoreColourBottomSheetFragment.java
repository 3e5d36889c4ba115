/*
 * Full-height bottom-sheet dialog that shows colours for the visualizer: it records a screen view,
 * forces the sheet expanded, and mounts a BottomSheetChildFragment built from its own arguments,
 * which in turn opens the colour list. The close button dismisses the dialog, and results
 * travelling up from the child are checked for a close signal before being forwarded to the parent
 * fragment. getInstance must be used so that onCreate finds the collection, colour and hue-bar
 * values in the arguments.
 */
package com.norsazo.ar.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentTransaction;

import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.uk.dulux.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class MoreColourBottomSheetFragment extends BottomSheetDialogFragment{

    public static final String TAG = MoreColourBottomSheetFragment.class.getName();
    /**
     * onActivityResult compares REQ_CODE and REQ_CODE_MULTI against the result code, not the
     * request code; CLOSE_MORE_COLOUR_SCR is the request code they are paired with.
     */
    public static final int REQ_CODE = 5000;
    public static final int REQ_CODE_MULTI = 5001;


    public static final int CLOSE_MORE_COLOUR_SCR = 2;
    /**
     * A peek height of 0 leaves nothing visible when the sheet is collapsed.
     */
    public static final int MORE_COLOR_BOTTOM_SHEET_PEEK_HEIGHT = 0;


    public ImageButton closeButton;

    public String collectionId;
    public String collectionTypeId;
    public String selectedColorUid;
    public int hueBarSelectedIndex;

    public MoreColourBottomSheetFragment() {
        //Intentionally left empty
    }

    public static MoreColourBottomSheetFragment getInstance(String collectionId,
                                                            String collectionTypeId,
                                                            String selectedColorUid,
                                                            int hueBarSelectedIndex) {
        MoreColourBottomSheetFragment fragment = new MoreColourBottomSheetFragment();
        Bundle args = new Bundle();
        args.putString("collectionId", collectionId);
        args.putString("collection_type_id", collectionTypeId);
        args.putString("selected_color_uid", selectedColorUid);
        args.putInt("selected_hue_bar_index", hueBarSelectedIndex);
        fragment.setArguments(args);
        return fragment;
    }

    public void closeMoreColoursScreen() {
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dismisses only when request code 2 arrives with result code 5000 or 5001; for example
        // request 2 with result 5000 closes the sheet, while request 200 with result 5000 does
        // not. Every result, matched or not, is still forwarded to the parent fragment afterwards.
        if ((requestCode == CLOSE_MORE_COLOUR_SCR && resultCode == REQ_CODE) || (requestCode == CLOSE_MORE_COLOUR_SCR && resultCode ==REQ_CODE_MULTI )) {
            closeMoreColoursScreen();
        }
        getParentFragment().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the fields stay null and 0, and BottomSheetChildFragment then falls
        // back to the onboarding collection.
        if (getArguments() != null) {
            collectionId = getArguments().getString("collectionId");
            collectionTypeId = getArguments().getString("collection_type_id");
            selectedColorUid = getArguments().getString("selected_color_uid");
            hueBarSelectedIndex = getArguments().getInt("selected_hue_bar_index");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_more_colors_bottomsheet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FirebaseTracker.getInstance().trackScreen("Visualizer Color Container",
                MoreColourBottomSheetFragment.class);

        // The dialog's sheet container is only available once layout has run, so its behaviour is
        // set from a layout listener; the listener stays registered and reapplies the expanded
        // state and zero peek height on every layout pass.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // design_bottom_sheet is the Material library's container view inside
                // BottomSheetDialog; the null check skips any pass where it is not found.
                FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) getDialog()).findViewById(R.id.design_bottom_sheet);

                if(bottomSheet != null) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    behavior.setPeekHeight(MORE_COLOR_BOTTOM_SHEET_PEEK_HEIGHT);
                }
            }
        });

        closeButton = (ImageButton) view.findViewById(R.id.close);

        closeButton.setOnClickListener(v -> {
                closeMoreColoursScreen();
        });

        // Runs on every view creation; replace keeps a single BottomSheetChildFragment in the
        // container, and no back-stack entry is added for it.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        BottomSheetChildFragment myFragment = BottomSheetChildFragment.getInstance(collectionId, collectionTypeId, selectedColorUid, hueBarSelectedIndex);
        transaction.replace(R.id.visualizer_child_fragment_container, myFragment, BottomSheetChildFragment.class.getName());
        transaction.commit();
    }
}
