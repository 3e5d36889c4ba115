package com.lansano.otpublishers.headless.UI.fragment;

import android.widget.CompoundButton;

public class LegitInterestCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final VendorDetailsFragment fragment;

    public LegitInterestCheckedListener(VendorDetailsFragment fragment) {
        this.fragment = fragment;
    }
    /**
     * call the updateVendorLegitInterest to store the legitimate interest state of the vendor
     * and update the legitimate interest switch for the new state
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stores the new legitimate interest state before restyling the switch. This runs on every
        // state change, whether from a tap or from setChecked.
        VendorDetailsFragment.getHeadlessSdk(fragment).updateVendorLegitInterest(VendorDetailsFragment.getVendorId(fragment), isChecked);

        if(isChecked) {
            VendorDetailsFragment.applyCheckedState(fragment, VendorDetailsFragment.getLegitInterestSwitch(fragment));
        }else {
            VendorDetailsFragment.applyUncheckedState(fragment, VendorDetailsFragment.getLegitInterestSwitch(fragment));
        }


    }
}
