/*
 * Exposes four repository queries for colour collections and colours as Observables. Each query is
 * subscribed on the RxJava io scheduler and delivers on the Android main thread. The view model
 * keeps no state of its own: every call looks up its repository via getInstance with the
 * application, so callers only subscribe and dispose.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorCollectionRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ColorCollectionViewModel extends AndroidViewModel {
    public ColorCollectionViewModel(Application application) {
        super(application);
    }

    /**
     * Collection details for the given product ids. The repository is obtained on each call rather
     * than held in a field.
     */
    public Observable<List<Collection>> fetchCollectionDetailsList(List<String> productIds) {
        return ProductsToColorCollectionRepository.getInstance(getApplication())
                .getCollectionDetailsList(productIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<List<Color>> fetchColorsForOrder(List<String> sanList, String order) {
        return ColorRepository.getInstance(getApplication()).getColorsOrderData(sanList, order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<Collection> fetchCollectionDetail(String sanMaria) {
        return ProductsToColorCollectionRepository.getInstance(getApplication()).getCollectionDetails(sanMaria)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the same sanList and order arguments as fetchColorsForOrder, so a caller paging
     * through colours passes identical values to both.
     */
    public Observable<Integer> fetchPageCount(List<String> sanList, String order) {
        return ColorRepository.getInstance(getApplication()).getPageCount(sanList, order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
