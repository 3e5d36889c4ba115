/*
 * Provides the saved idea colours as an Observable from the idea-colours repository, subscribed on
 * the io scheduler and delivered on the main thread. The constructor obtains the repositories once
 * and keeps them in public fields for the lifetime of the view model.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.myidea.MyIdeaColorsCustomClass;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.MyIdeaColorsRepository;
import com.norsazo.persistance.repository.MyIdeaNameRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyIdeaViewModel extends AndroidViewModel {

    public MyIdeaNameRepository myIdeaNameRepository;
    public MyIdeaColorsRepository myIdeaColorsRepository;
    public ColorRepository colorRepository;

    public MyIdeaViewModel(Application application) {
        super(application);
        myIdeaNameRepository = MyIdeaNameRepository.getInstance(application);
        myIdeaColorsRepository = MyIdeaColorsRepository.getInstance(application);
        colorRepository = ColorRepository.getInstance(application);


    }

    /**
     * The thread switching is applied here, so subscribers need not add their own schedulers;
     * disposing the subscription is left to the caller.
     */
    public Observable<List<MyIdeaColorsCustomClass>> loadMyIdeaColors(){

        return myIdeaColorsRepository.getAllIdeaColors()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
