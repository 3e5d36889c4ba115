/*
 * Fetches the colours matching a list of ids through the repository's Maybe query. It converts the
 * result to an Observable, so an empty Maybe completes without emitting. The work runs on io and
 * results arrive on the main thread.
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

public class ColorsByIdViewModel extends AndroidViewModel {

    public ColorsByIdViewModel(Application application) {
        super(application);
    }

    public Observable<List<Color>> loadColorsById(List<String> ids) {


        // The repository is looked up on each call instead of being stored in a field.
        return ColorRepository.getInstance(this.getApplication()).getColorsByIdMayBe(ids).toObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
