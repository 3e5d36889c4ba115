/*
 * Runs one query against products and colours at the same time and merges both result sets into a
 * SearchModel, with each product or colour first turned into a SearchResult.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.model.SearchModel;
import com.norsazo.model.SearchResult;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.ProductRepository;
import com.norsazo.utils.SearchResultMapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * View model for searching products and colours.
 */
public class SearchViewModel extends AndroidViewModel {

    /**
     * Instantiates a new Search view model.
     *
     * @param application the application
     */
    public SearchViewModel(Application application) {
        super(application);
    }

    /**
     * Searches with paramanter "search" both for product & colours
     *
     * @param search query to be searched
     * @return the combined search result
     */
    public Observable<SearchModel> search(String search) {
        // zip pairs the n-th product list with the n-th colour list, giving one SearchModel for
        // each pair, and stops when either source completes. subscribeOn applies to the whole
        // chain wherever it is placed, so both queries start on io, and observeOn delivers the
        // SearchModel on the main thread.
        return Observable.zip(ProductRepository.getInstance(getApplication()).getAllSearchedProducts(search)
                        .map(list -> {
                            // A fresh list is built for each emitted product list, so an empty
                            // match still yields an empty list and zip continues; the colour side
                            // below works the same way.
                            ArrayList<SearchResult> arrayList = new ArrayList<>();
                            for (Products product : list) {
                                arrayList.add(SearchResultMapper.fromProduct(product));
                            }
                            return arrayList;
                        }),

                ColorRepository.getInstance(getApplication()).getAllSearchedColours(search)
                        .map(list -> {
                            ArrayList<SearchResult> arrayList = new ArrayList<>();
                            for (Color color : list) {
                                arrayList.add(SearchResultMapper.fromColor(color));
                            }
                            return arrayList;
                        }),
                SearchModel::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
