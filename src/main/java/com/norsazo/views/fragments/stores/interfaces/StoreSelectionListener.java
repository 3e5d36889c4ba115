/*
 * Callback that is told which single Store was selected.
 */
package com.norsazo.views.fragments.stores.interfaces;

import com.norsazo.entity.stores.Store;

public interface StoreSelectionListener {

    void onStoreSelected(Store store);
}
