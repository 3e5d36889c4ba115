/*
 * Exposes every colour from the shared ColorRepository as an Observable. The repository work runs
 * on the io scheduler and results arrive on the main thread. The repository instance is fetched
 * once, in the constructor.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.colors.Color;
import com.norsazo.persistance.repository.ColorRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AllColorsViewModel extends AndroidViewModel {

    public ColorRepository colorRepository;

    public AllColorsViewModel(Application application) {
        super(application);
        colorRepository = ColorRepository.getInstance(application);
    }

    public Observable<List<Color>> loadAllColors() {
        return colorRepository.getColors().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }
}
