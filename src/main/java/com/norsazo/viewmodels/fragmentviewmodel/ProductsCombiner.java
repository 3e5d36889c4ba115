/*
 * Adapts ProductDetailViewModel.fillProductDetails to RxJava's seven-argument combiner. It casts
 * each argument, fills the ProductDetailData given at construction, and returns that same object.
 * Argument order matters, because the sixth must be a Color and the rest Lists. Otherwise the
 * casts throw.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.colors.Color;
import com.norsazo.views.fragments.products.ProductDetailData;

import io.reactivex.functions.Function7;

import java.util.List;

public final class ProductsCombiner implements Function7 {
    private final ProductDetailData fragment;

    public ProductsCombiner(ProductDetailData fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object firstList, Object secondList, Object thirdList, Object fourthList, Object fifthList, Object color, Object sixthList) {
        ProductDetailData productDetailData = this.fragment;
        ProductDetailViewModel.fillProductDetails(productDetailData, (List) firstList, (List) secondList, (List) thirdList, (List) fourthList, (List) fifthList, (Color) color, (List) sixthList);
        return productDetailData;
    }
}
