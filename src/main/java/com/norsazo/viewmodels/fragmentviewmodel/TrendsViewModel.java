/*
 * Loads every trend collection together with its sub-collections. Each collection becomes an
 * InspirationModelWithColourList carrying the collection and the colours of its first
 * sub-collection. Sub-collections are attached to each collection in a map step, and the
 * per-collection streams are zipped back into one list. Any error in the chain becomes an empty
 * list. The chain runs on the io scheduler and delivers on the main thread.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.persistance.repository.TrendsCollectionRepository;
import com.norsazo.utils.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TrendsViewModel extends AndroidViewModel {

    public TrendsCollectionRepository trendsCollectionRepository;

    public TrendsViewModel(Application application) {
        super(application);
        trendsCollectionRepository = TrendsCollectionRepository.getInstance(application);
    }

    public Observable<List<InspirationModelWithColourList>> loadTrendsCollections() {

        // Errors from the repositories, or from the casts below, are replaced by
        // onErrorReturnItem, so subscribers receive an empty list instead of an error.
        return trendsCollectionRepository.getAllTrends().flatMap(
                trendsCollections -> {

                    List<Observable<TrendsCollection>> colorCollectionDetailsListObservable = new ArrayList<>();

                    // One sub-collection stream is created per trend collection, and zip later
                    // rejoins them in the same order as trendsCollections.
                    for (TrendsCollection trendsCollection : trendsCollections) {

                        colorCollectionDetailsListObservable.add(
                                trendsCollectionRepository.getSubCollections(trendsCollection.getTrendCollectionId())
                                        .map(subCollections -> attachSubCollections(trendsCollection, subCollections))
                        );
                    }
                    // With no trend collections this zip has no sources and completes without
                    // emitting, so no list reaches the subscriber in that case.
                    return Observable.zip(colorCollectionDetailsListObservable, objects -> {
                        List<InspirationModelWithColourList> swatchViewModels = new ArrayList<>();

                        for (Object object : objects) {

                            InspirationModelWithColourList swatchViewModel =
                                    new InspirationModelWithColourList();

                            swatchViewModel.trendsCollection = (TrendsCollection) object;

                            // Colours come from the first sub-collection only; when there is none,
                            // an empty list is used rather than null.
                            swatchViewModel.listOfColours =
                                    AppUtils.isNullOrEmpty(((TrendsCollection) object).getTrendsSubCollectionList()) ?
                                            new ArrayList<>()
                                            :
                                            (((TrendsCollection) object)
                                                    .getTrendsSubCollectionList().get(0).getColours());

                            swatchViewModels.add(swatchViewModel);
                        }
                        return swatchViewModels;
                    });
                })
                .onErrorReturnItem(new ArrayList<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Mutates and returns the given collection. A null or empty sub-collection list becomes a new
     * empty list, so the zip step can call isNullOrEmpty on getTrendsSubCollectionList and never
     * gets null from it.
     */
    public static TrendsCollection attachSubCollections(TrendsCollection trendsCollection, List subCollections) {
        trendsCollection.setTrendsSubCollectionList(
                AppUtils.isNullOrEmpty(subCollections)
                        ?
                        new ArrayList<>()
                        :
                        subCollections);
        return trendsCollection;
    }
}
