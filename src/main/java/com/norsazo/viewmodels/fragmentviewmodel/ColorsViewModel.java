package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Color;
import com.norsazo.persistance.repository.ColorRepository;

import java.util.List;

/**
 * A class to handle the data of color objects of particular application.
 */
public class ColorsViewModel extends AndroidViewModel {

    /**
     * Instantiates a new Colors view model.
     *
     * @param application the application
     */
    public ColorsViewModel(Application application) {
        super(application);

    }

    /**
     * Gets colors for particular ids.
     *
     * @param ids the ids
     * @return the colors for ids
     */
    public LiveData<List<Color>> getColorsForIds(List<String> ids) {
        // The repository is looked up on every call rather than held in a field. Each call returns
        // the LiveData the repository gives for exactly these ids.
        ColorRepository colorRepository = ColorRepository.getInstance(getApplication());
        return colorRepository.getSetOfColors(ids);
    }
}
