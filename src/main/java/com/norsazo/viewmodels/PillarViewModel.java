/*
 * Builds one ColorPillar for every three columns of the colour wall. It reads the column count and
 * requests each wall index. Observable.zip then waits for all the lists and pairs each with a
 * pillar image name, keeping request order.
 */
package com.norsazo.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.model.ColorPillar;
import com.norsazo.persistance.repository.ColorRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PillarViewModel extends AndroidViewModel {

    public ColorRepository colorRepository;

    public PillarViewModel(Application application) {
        super(application);
        colorRepository = ColorRepository.getInstance(application);
    }

    public Observable<List<ColorPillar>> loadPillars() {
        return colorRepository.getInstance(this.getApplication()).getColorWallCount().flatMap(colorWallCount -> {
            Integer colorWallSize = colorWallCount.getColumnCount();
            List requests = new ArrayList<>();
            // Rounds up: seven columns give i = 0, 1, 2, so three requests. Zero columns give no
            // requests, and zip then completes without emitting.
            for (int i = 0; i * 3 < colorWallSize; i++) {
                requests.add(colorRepository.getColourWall(i));
            }
            return Observable.zip(requests,
                    results -> {
                        List<ColorPillar> colorWalls = new ArrayList<>();
                        for (int i = 0; i < results.length; i++) {
                            ColorPillar colorPillar = new ColorPillar();
                            // The market data numbers pillar images from 1.
                            colorPillar.setImagePath(colorRepository.getPillarImageName(i + 1));
                            // results[i] comes from request i, so pillar i gets wall i. The cast
                            // assumes the repository emits ArrayLists.
                            colorPillar.setColorList((ArrayList) results[i]);
                            colorWalls.add(colorPillar);
                        }
                        return colorWalls;
                    }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

        });
    }

}
