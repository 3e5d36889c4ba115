package com.norsazo.framework.base;

import androidx.fragment.app.Fragment;

/**
 * ActivityFinishingFragment finishes its activity on back press.
 */
public class ActivityFinishingFragment extends Fragment implements BackPressable {

    /**
     * Requires an attached activity, since getActivity() is dereferenced.
     */
    public boolean onBackPressed() {
        getActivity().finish();
        return true;
    }
}
