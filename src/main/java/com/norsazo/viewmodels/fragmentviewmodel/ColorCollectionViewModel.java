package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorCollectionRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.k;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Holds no state; each call gets the repository instance from the application.
 */
public class ColorCollectionViewModel extends AndroidViewModel {
    public ColorCollectionViewModel(Application application) {
        super(application);
    }

    public k<List<Collection>> fetchCollectionDetailsList(List<String> productIds) {
        return ProductsToColorCollectionRepository.getInstance(getApplication())
                .getCollectionDetailsList(productIds)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread());

    }

    /**
     * The order value is passed unchanged to the repository.
     */
    public k<List<Color>> fetchColorsForOrder(List<String> sanList, String order) {
        return ColorRepository.getInstance(getApplication()).getColorsOrderData(sanList, order)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread());

    }

    public k<Collection> fetchCollectionDetail(String sanMaria) {
        return ProductsToColorCollectionRepository.getInstance(getApplication()).getCollectionDetails(sanMaria)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the same sanList and order arguments as fetchColorsForOrder.
     */
    public k<Integer> fetchPageCount(List<String> sanList, String order) {
        return ColorRepository.getInstance(getApplication()).getPageCount(sanList, order)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread());
    }
}
