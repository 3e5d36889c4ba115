/*
 * Event hub for the store screens. Each kind of event has its own RxJava PublishSubject: a post
 * method pushes a value in with onNext, and a getter exposes the subject for subscribing. A
 * PublishSubject replays nothing, so a subscriber sees only values posted after it subscribes. A
 * single shared instance is created on the first call to getInstance.
 */
package com.norsazo.views.fragments.stores.utils;

import android.os.Bundle;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.stores.LatLongModel;
import com.norsazo.entity.stores.Store;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class StoreEventBus {

    /**
     * Filled by getInstance on first use and returned unchanged on later calls.
     */
    public static StoreEventBus instance;

    /**
     * Getters hand out these same objects typed as Observable, so callers see only that type's
     * methods; the cart getters hand out the next posting as a Single.
     */
    public PublishSubject<Store> storeClicks = PublishSubject.create();
    /**
     * Fed by postStore, while storeClicks is fed by postStoreClick, so subscribers to one stream
     * never see the other's events.
     */
    public PublishSubject<Store> storeSelections = PublishSubject.create();
    public PublishSubject<List<Store>> storeList = PublishSubject.create();
    public PublishSubject<String> searchQuery = PublishSubject.create();
    /**
     * The cart streams are read as Singles: each subscriber takes the next cart posted after it
     * subscribed.
     */
    public PublishSubject<ShoppingCart> cartAdds = PublishSubject.create();
    /**
     * Errors travel as ordinary onNext values, not onError, so posting one does not terminate the
     * subject and later errors and events still flow.
     */
    public PublishSubject<Throwable> locationError = PublishSubject.create();
    public PublishSubject<Throwable> networkError = PublishSubject.create();
    public PublishSubject<ShoppingCart> cartRemovals = PublishSubject.create();
    public PublishSubject<Throwable> cartError = PublishSubject.create();
    public PublishSubject<List<String>> suggestions = PublishSubject.create();
    public PublishSubject<LatLongModel> fromLocation = PublishSubject.create();
    public PublishSubject<LatLongModel> toLocation = PublishSubject.create();
    public PublishSubject<MyIdeaName> ideaName = PublishSubject.create();
    public PublishSubject<Integer> count = PublishSubject.create();
    public PublishSubject<Bundle> bundle = PublishSubject.create();
    public PublishSubject<Boolean> enabled = PublishSubject.create();

    public static StoreEventBus getInstance() {
        if (instance == null) {
            instance = new StoreEventBus();
        }
        return instance;
    }

    public void postBundle(Bundle result) {
        // With no subscribers the value is simply dropped, since the subject keeps nothing.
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
        cartAdds.onNext(cart);
    }

    /**
     * RxJava 2 subjects reject null, so passing null here, or to any other post method, throws
     * NullPointerException instead of reaching subscribers.
     */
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

    public Observable<String> getSearchQuery() {
        return searchQuery;
    }

    public void postToLocation(LatLongModel latLongResult) {
        toLocation.onNext(latLongResult);
    }

    public void postStoreList(List<Store> stores) {
        storeList.onNext(stores);
    }

    public void removeCart(ShoppingCart cart) {
        cartRemovals.onNext(cart);
    }

    public void postStoreClick(Store store) {
        storeClicks.onNext(store);
    }

    public void postLocationError(Throwable throwable) {
        locationError.onNext(throwable);
    }

    public Observable<Store> getStoreSelections() {
        return storeSelections;
    }

    public void postCartError(Throwable throwable) {
        cartError.onNext(throwable);
    }

    public Observable<LatLongModel> getFromLocation() {
        return fromLocation;
    }

    public Observable<LatLongModel> getToLocation() {
        return toLocation;
    }

    public Observable<Store> getStoreClicks() {
        return storeClicks;
    }

    public Observable<List<String>> getSuggestions() {
        return suggestions;
    }

    public Observable<List<Store>> getStoreList() {
        return storeList;
    }

    public Observable<Boolean> getEnabled() {
        return enabled;
    }

    public Observable<Throwable> getNetworkError() {
        return networkError;
    }

    public Observable<Bundle> getBundle() {
        return bundle;
    }

    public Observable<Throwable> getLocationError() {
        return locationError;
    }

    public Single<ShoppingCart> getCartAdds() {
        // Each call builds a new Single that captures nothing until it is subscribed; a subscriber
        // then waits for the next addCart, and it fails with NoSuchElementException if the subject
        // completes first.
        return cartAdds.firstOrError();
    }

    public Observable<Integer> getCount() {
        return count;
    }

    public Observable<Throwable> getCartError() {
        return cartError;
    }

    public Single<ShoppingCart> getCartRemovals() {
        // Same one-shot behaviour for removeCart posts: to see every removal, a caller must
        // subscribe again after each one arrives.
        return cartRemovals.firstOrError();
    }

    public Observable<MyIdeaName> getIdeaName() {
        return ideaName;
    }
}
