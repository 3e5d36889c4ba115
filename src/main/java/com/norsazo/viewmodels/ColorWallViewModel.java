/*
 * Loads the colour wall for index 0 and turns it from row order into column order. Each group of
 * three colours is one row. Repository work runs on the io scheduler and results arrive on the
 * main thread.
 */
package com.norsazo.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.colors.Color;
import com.norsazo.persistance.repository.ColorRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ColorWallViewModel extends AndroidViewModel {

    public ColorRepository colorRepository;

    public ColorWallViewModel(Application application) {
        super(application);
        colorRepository = ColorRepository.getInstance(application);
    }


    /**
     * Index i goes to column i % 3, and the columns are then joined. For example, six colours
     * c0–c5 become [c0, c3, c1, c4, c2, c5].
     */
    public Observable<List<Color>> loadColorWall() {
        return colorRepository.getColourWall(0).map(colors -> {
            List<Color> result = new ArrayList<Color>();
            // A null list from the repository yields an empty list, not an error.
            if (colors != null) {
                List<Color> col2 = new ArrayList<Color>();
                List<Color> col3 = new ArrayList<Color>();
                for (int i = 0; i < colors.size(); i++) {
                    Color color = colors.get(i);
                    switch (i % 3) {
                        case 0:
                            result.add(color);
                            break;
                        case 1:
                            col2.add(color);
                            break;
                        case 2:
                            col3.add(color);
                            break;
                    }
                }
                result.addAll(col2);
                result.addAll(col3);

            }
            return result;

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
