/*
 * Bottom-sheet dialog that hosts a NewIdeaFragment and passes itself in, so that fragment can
 * close or submit through the NewIdeaBottomSheetClickListners callbacks. onViewCreated registers
 * this object as a layout listener that keeps the sheet expanded with zero peek height, then
 * mounts the content; onDestroyView unregisters the listener. Closing notifies the optional
 * closeButtonClickedListner before dismissing, while submitting only dismisses.
 */
package com.norsazo.ar.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import com.norsazo.uk.dulux.R;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class NewIdeaBottomSheetFragment extends BottomSheetDialogFragment
        implements NewIdeaBottomSheetClickListners, ViewTreeObserver.OnGlobalLayoutListener {


    public static final int MORE_COLOR_BOTTOM_SHEET_PEEK_HEIGHT = 0;

    /*Listener notified when the close button is clicked*/
    public closeButtonClickedListner closeButtonClickedListner;

    /**
     * Leaves closeButtonClickedListner null; the framework uses this constructor when it recreates
     * the fragment, so the listener is lost then.
     */
    public NewIdeaBottomSheetFragment() {
        //Intentionally left empty
    }

    /*
    Create Constructor for receiving interface
     */
    public NewIdeaBottomSheetFragment(closeButtonClickedListner closeButtonClicked) {
        this.closeButtonClickedListner=closeButtonClicked;

    }

    /*
    Display the NewIdeaFragment inside this bottom sheet
     */
    private void displayData() {

        NewIdeaFragment nf= new NewIdeaFragment(this);

        // Tagged with this sheet's class name and not added to the back stack; a repeated call
        // replaces the previous instance.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.visualizer_child_fragment_new_idea_container, nf, NewIdeaBottomSheetFragment.class.getName());
        transaction.commit();

    }

    /*
    Method to set up bottom sheet to recive global layout listener.
     */
    private void setUpBottomSheet(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }


    /*
    Method to call to close dialog
     */
    public void closeDialog(){
        dismiss();
    }

    @Override
    public void onCloseDialog() {
        // The listener runs before dismiss, while the dialog is still showing.
        if (closeButtonClickedListner != null) {
            closeButtonClickedListner.onCloseButtonClicked();
        }
        closeDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_fragment_new_idea, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops onGlobalLayout from being called for a view that is being torn down.
        getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        // Runs on every layout pass, so the expanded state is reasserted each time the sheet lays
        // out again.
        FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) getDialog()).findViewById(R.id.design_bottom_sheet);

        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setPeekHeight(MORE_COLOR_BOTTOM_SHEET_PEEK_HEIGHT);
        }
    }

    /*
    Closes the dialog when the submit button is clicked.
     */
    @Override
    public void onSubmitButtonClicked() {
        // Unlike onCloseDialog, this does not notify closeButtonClickedListner.
        closeDialog();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpBottomSheet(view);
        displayData();
    }

    /*
    Method interface created to receive listner of closed button click
     */
    public interface closeButtonClickedListner
    {
        /**
         * Lets the creator tell that the user closed the sheet, as opposed to submitting it.
         */
        public void onCloseButtonClicked();
    }
}
