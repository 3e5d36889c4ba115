package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.colors.Color;
import com.norsazo.persistance.repository.ColorRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.k;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AllColorsViewModel extends AndroidViewModel {

    public ColorRepository colorRepository;

    public AllColorsViewModel(Application application) {
        super(application);
        colorRepository = ColorRepository.getInstance(application);
    }

    /**
     * Loads every colour from ColorRepository through the same scheduler chain as the other
     * loaders here.
     */
    public k<List<Color>> loadAllColors() {
        return colorRepository.getColors().b(Schedulers.b()).a(AndroidSchedulers.mainThread());

    }
}
