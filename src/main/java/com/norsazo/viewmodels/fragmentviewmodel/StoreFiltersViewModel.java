/*
 * Loads store filters and sub-filters for a filter screen, each from a shared repository instance.
 * Reads run on the RxJava IO scheduler and results are observed on the Android main thread. The
 * class also holds the current sub-filter list, which callers replace through setSubFilters.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.stores.StoreFilters;
import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.persistance.repository.stores.StoreFilterRepository;
import com.norsazo.persistance.repository.stores.StoreSubFiltersRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class StoreFiltersViewModel extends AndroidViewModel {

    public final StoreFilterRepository storeFilterRepository;

    public final StoreSubFiltersRepository storeSubFiltersRepository;
    /**
     * Starts as an empty list. setSubFilters stores the caller's list reference rather than a
     * copy, so later changes to that list show up here.
     */
    public List<StoreSubFilter> subFilters = new ArrayList<>();

    public StoreFiltersViewModel(Application application) {
        super(application);
        storeFilterRepository = StoreFilterRepository.getInstance(application);
        storeSubFiltersRepository = StoreSubFiltersRepository.getInstance(application);

    }

    public void setSubFilters(List<StoreSubFilter> subFilters) {
        this.subFilters = subFilters;
    }

    public Observable<List<StoreFilters>> loadStoreFilters() {
        return storeFilterRepository.getAllStoreFilters().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<StoreSubFilter>> loadStoreSubFilters() {
        return storeSubFiltersRepository.getStoreSubFilters().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
