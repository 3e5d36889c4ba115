/*
 * Loads the tester products for one colour id from the main-palette product repository. The query
 * runs on the io scheduler and results arrive on the main thread.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.brands.Products;
import com.norsazo.persistance.repository.ProductsColoursFromMainPaletteRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TesterProductsViewModel extends AndroidViewModel {

    public TesterProductsViewModel(Application application) {
        super(application);
    }


    public Observable<List<Products>> loadTesterProducts(String colorId) {
        // The repository is fetched on each call, so the view model holds no state of its own.
        return ProductsColoursFromMainPaletteRepository.getInstance(this.getApplication()).getProductsForTesters(colorId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }
}
