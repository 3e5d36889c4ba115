/*
 * Base for fragments that can show a generic localized error alert and go back after it closes
 * when asked to. onCreate creates the AlertDialogHelper that showFailedError reuses, so
 * showFailedError must run after onCreate.
 */
package com.norsazo.framework.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsazo.utils.LocalizerUtils;

/**
 * BaseEcommerceFragment is used where children fragments need to handle back press.
 *
 */
public abstract class BaseEcommerceFragment extends Fragment implements BackPressable {

    public static final String ARGS_FLOW_INITIATOR = "FLOW_INITIATOR";

    public AlertDialogHelper ecommerceAlertDialog;

    /**
     * Pops the fragment manager that holds this fragment; BaseParentFragment calls this when this
     * fragment is its top child.
     */
    public boolean onBackPressed() {
        getFragmentManager().popBackStack();
        return true;
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ecommerceAlertDialog = new AlertDialogHelper();
    }

    /**
     * Shows only a localized OK button. OK and the close icon both dismiss, and both pop back when
     * isPop is true. Relies on showAlert having built the dialog, which needs a non-null context.
     */
    public void showFailedError(final boolean isPop) {
        ecommerceAlertDialog.showAlert(getContext(), LocalizerUtils.getLocalizedString(getActivity(), "ecommerce_generic_error_msg"));
        ecommerceAlertDialog.positiveButton.setText(LocalizerUtils.getLocalizedString(getActivity(), "workspace_ok"));
        ecommerceAlertDialog.negativeButton.setVisibility(View.GONE);
        ecommerceAlertDialog.positiveButton.setOnClickListener(view -> {
            ecommerceAlertDialog.dismissDialog();
            if (isPop) {
                onBackPressed();
            }

        });
        ecommerceAlertDialog.closeButton.setOnClickListener(view -> {
            ecommerceAlertDialog.dismissDialog();
            if (isPop) {
                onBackPressed();
            }
        });
    }
}
