package com.lorrovia.sdk.ubform.sdk.form;

/**
 * Supplies an androidx FragmentManager on request to whoever holds it.
 */
public interface FragmentProvider {
    androidx.fragment.app.FragmentManager getFragmentManager();
}
