/*
 * Callbacks NewIdeaBottomSheetFragment implements so its hosted content can close or submit.
 */
package com.norsazo.ar.views.fragments;

public interface NewIdeaBottomSheetClickListners {
    public void onCloseDialog();
    public void onSubmitButtonClicked();
    
}
