package com.lansano.otpublishers.headless.UI.fragment;

import android.widget.CompoundButton;

public class ConsentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final VendorDetailsFragment fragment;

    public ConsentCheckedListener(VendorDetailsFragment fragment) {
        this.fragment = fragment;
    }
    /**
     * call the updateVendorConsent to store the consent state of the vendor
     * and update the consent switch for the new state
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stores the new consent before restyling the switch. This runs on every state change,
        // whether from a tap or from setChecked.
        VendorDetailsFragment.getHeadlessSdk(fragment).updateVendorConsent(VendorDetailsFragment.getVendorId(fragment), isChecked);

        if(isChecked) {
            VendorDetailsFragment.applyCheckedState(fragment, VendorDetailsFragment.getConsentSwitch(fragment));
        }else {
            VendorDetailsFragment.applyUncheckedState(fragment, VendorDetailsFragment.getConsentSwitch(fragment));
        }


    }
}
