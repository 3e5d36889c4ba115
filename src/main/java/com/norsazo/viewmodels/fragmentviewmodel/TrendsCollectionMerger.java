/*
 * Adapts a TrendsCollection into an RxJava mapping function. apply casts the emitted value to a
 * List, attaches it with TrendsViewModel.attachSubCollections and returns the same held collection
 * instance. A non-List input throws ClassCastException.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.colors.TrendsCollection;

import io.reactivex.functions.Function;

import java.util.List;

public final class TrendsCollectionMerger implements Function {
    private final TrendsCollection trendsCollection;

    public TrendsCollectionMerger(TrendsCollection trendsCollection) {
        this.trendsCollection = trendsCollection;
    }
    @Override
    public final Object apply(Object obj) {
        TrendsCollection trendsCollection = this.trendsCollection;
        TrendsViewModel.attachSubCollections(trendsCollection, (List) obj);
        return trendsCollection;
    }
}
