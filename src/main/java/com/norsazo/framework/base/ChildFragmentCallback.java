package com.norsazo.framework.base;

import android.view.View;

/**
 * Tags a fragment to be handled via ChildFragmentCallback.
 *
 *
 */
public interface ChildFragmentCallback {
    /**
     * BaseParentFragment passes 0 each time this fragment reaches the top.
     */
    public void setSelectedIndex(int pageSelected);

    public void onChildClick(View v);
}
