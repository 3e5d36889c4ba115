package com.norsazo.views.fragments.stores.utils;

import android.os.Bundle;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.stores.LatLongModel;
import com.norsazo.entity.stores.Store;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.k;
import io.reactivex.q;
import io.reactivex.subjects.b;
import io.reactivex.subjects.c;

import java.util.List;

/**
 * Process-wide set of RxJava subjects that lets store screens publish and observe events without
 * holding references to one another.
 */
public class StoreEventBus {

    /**
     * Created on the first getInstance call and kept in this static field from then on.
     */
    public static StoreEventBus instance;

    /**
     * Getters hand out these same objects typed as k or q, so callers see only that type's
     * methods.
     */
    public b<Store> storeClicks = b.h();
    public b<Store> storeSelections = b.h();
    public b<List<Store>> storeList = b.h();
    public b<String> searchQuery = b.h();
    /**
     * The cart streams use c rather than b and are posted through a instead of onNext.
     */
    public c<ShoppingCart> cartAdds = c.b();
    public b<Throwable> locationError = b.h();
    public b<Throwable> networkError = b.h();
    public c<ShoppingCart> cartRemovals = c.b();
    public b<Throwable> cartError = b.h();
    public b<List<String>> suggestions = b.h();
    public b<LatLongModel> fromLocation = b.h();
    public b<LatLongModel> toLocation = b.h();
    public b<MyIdeaName> ideaName = b.h();
    public b<Integer> count = b.h();
    public b<Bundle> bundle = b.h();
    public b<Boolean> enabled = b.h();

    public static StoreEventBus getInstance() {
        if (instance == null) {
            instance = new StoreEventBus();
        }
        return instance;
    }

    /**
     * RxJava 2 subjects reject null in onNext, so the post arguments here must be non-null.
     */
    public void postBundle(Bundle result) {
        bundle.onNext(result);
    }

    public void postIdeaName(MyIdeaName storeResult) {
        ideaName.onNext(storeResult);
    }

    public void postFromLocation(LatLongModel latLongResult) {
        fromLocation.onNext(latLongResult);
    }

    public void postStore(Store store) {
        storeSelections.onNext(store);
    }

    public void addCart(ShoppingCart cart) {
        cartAdds.a(cart);
    }

    public void postEnabled(Boolean status) {
        enabled.onNext(status);
    }

    public void postCount(Integer result) {
        count.onNext(result);
    }

    public void postSearchQuery(String query) {
        searchQuery.onNext(query);
    }

    public void postNetworkError(Throwable throwable) {
        networkError.onNext(throwable);
    }

    public void postSuggestions(List<String> suggestionsList) {
        suggestions.onNext(suggestionsList);
    }

    public k<String> getSearchQuery() {
        return searchQuery;
    }

    public void postToLocation(LatLongModel latLongResult) {
        toLocation.onNext(latLongResult);
    }

    public void postStoreList(List<Store> stores) {
        storeList.onNext(stores);
    }

    public void removeCart(ShoppingCart cart) {
        cartRemovals.a(cart);
    }

    public void postStoreClick(Store store) {
        storeClicks.onNext(store);
    }

    public void postLocationError(Throwable throwable) {
        locationError.onNext(throwable);
    }

    public k<Store> getStoreSelections() {
        return storeSelections;
    }

    public void postCartError(Throwable throwable) {
        cartError.onNext(throwable);
    }

    public k<LatLongModel> getFromLocation() {
        return fromLocation;
    }

    public k<LatLongModel> getToLocation() {
        return toLocation;
    }

    public k<Store> getStoreClicks() {
        return storeClicks;
    }

    public k<List<String>> getSuggestions() {
        return suggestions;
    }

    public k<List<Store>> getStoreList() {
        return storeList;
    }

    public k<Boolean> getEnabled() {
        return enabled;
    }

    public k<Throwable> getNetworkError() {
        return networkError;
    }

    public k<Bundle> getBundle() {
        return bundle;
    }

    public k<Throwable> getLocationError() {
        return locationError;
    }

    public q<ShoppingCart> getCartAdds() {
        return cartAdds;
    }

    public k<Integer> getCount() {
        return count;
    }

    public k<Throwable> getCartError() {
        return cartError;
    }

    public q<ShoppingCart> getCartRemovals() {
        return cartRemovals;
    }

    public k<MyIdeaName> getIdeaName() {
        return ideaName;
    }
}
