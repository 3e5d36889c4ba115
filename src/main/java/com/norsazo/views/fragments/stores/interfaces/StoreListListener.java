/*
 * Callback that is handed the list of loaded stores.
 */
package com.norsazo.views.fragments.stores.interfaces;

import com.norsazo.entity.stores.Store;

import java.util.List;

public interface StoreListListener {

    void onStoresLoaded(List<Store> stores);
}
