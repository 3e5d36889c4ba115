/*
 * Receives lists of testers for a product and hands each list, together with the ProductDetailData
 * it was built with, to ProductDetailsFragment.showTesters. Errors are only logged, and completion
 * does nothing.
 */
package com.norsazo.views.fragments.products;

import com.norsazo.entity.testers.Testers;
import com.norsazo.utils.Logger;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

public class TestersObserver extends DisposableObserver<List<Testers>> {
    public final ProductDetailsFragment productsFragment;
    public final ProductDetailData productData;

    public TestersObserver(ProductDetailsFragment productDetailsFragment, ProductDetailData productData) {
        this.productsFragment = productDetailsFragment;
        this.productData = productData;
    }

    @Override
    public void onNext(List<Testers> testers) {
        // Runs once for each emitted list, so a stream that emits more than once calls showTesters
        // each time.
        ProductDetailsFragment.showTesters(productsFragment, productData, testers);
    }

    @Override
    public void onError(Throwable e) {
        // Only the message is logged; nothing is shown to the user.
        Logger.logError(ProductDetailsFragment.getClassName(), e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
