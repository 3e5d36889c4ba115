/*
 * Queries stores for the UI by location, by attribute list, by both, or unfiltered, and passes the
 * showExpiredStores flag through to the repository every time. Location queries convert latitude
 * and longitude from degrees into their cosine and sine before handing them over. Attribute
 * queries read the current store filter mode from AppConfig on each call, so a changed setting
 * affects the next query. All results are read on the IO scheduler and observed on the main
 * thread.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.stores.Store;
import com.norsazo.persistance.repository.stores.StoreRepository;
import com.norsazo.utils.AppConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class StoreViewModel extends AndroidViewModel {

    public final StoreRepository storeRepository;

    public StoreViewModel(Application application) {
        super(application);
        storeRepository = StoreRepository.getInstance(application);
    }
    //get stores by location
    public Observable<List<Store>> getStoresByLocation(Double latitude, double longitude , boolean showExpiredStores) {
        // Degrees become radians by multiplying by PI/180. For example, latitude 60 gives xRad =
        // cos 60° = 0.5 and yRad = sin 60° ≈ 0.866. Because latitude is a boxed Double, a null
        // value throws NullPointerException on unboxing here.
        double xRad = Math.cos(latitude * Math.PI / 180);
        double yRad = Math.sin(latitude * Math.PI / 180);
        double zRad = Math.cos(longitude * Math.PI / 180);
        double wRad = Math.sin(longitude * Math.PI / 180);
        return storeRepository.getAllStoresByLocation( xRad, yRad, zRad, wRad , showExpiredStores)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }



    //search by filters
    public Observable<List<Store>> getStoresByAttributeAndLocation(List<String> list, Double latitude, double longitude , boolean showExpiredStores) {
        double xRad = Math.cos(latitude * Math.PI / 180);
        double yRad = Math.sin(latitude * Math.PI / 180);
        double zRad = Math.cos(longitude * Math.PI / 180);
        double wRad = Math.sin(longitude * Math.PI / 180);
        // A new AppConfig is built on every call, so the view model never caches the filter mode.
        String storeFilterMode = new AppConfig(getApplication()).getStoreFilterMode();
        return storeRepository.getStoresByAttributeByLocation(list, xRad, yRad, zRad, wRad, storeFilterMode, showExpiredStores)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //get stores based on the attribute
    public Observable<List<Store>> getStoresByAttribute(List<String> list , boolean showExpiredStores) {
        String storeFilterMode = new AppConfig(getApplication()).getStoreFilterMode();
        return storeRepository.getStoresByAttribute(list , storeFilterMode , showExpiredStores)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //get All stores
    public Observable<List<Store>> getAllStores(boolean showExpiredStores) {
        return storeRepository.getAllStores(showExpiredStores).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
