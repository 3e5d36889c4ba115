/*
 * Serves a colour's detail screen. It loads the colour's details, checks whether it is saved,
 * marks it as a favourite, and finds the pillar that shows it. loadPillarColors maps the colour's
 * number to a wall index and rebuilds the column order ColorWallViewModel uses. It then reports
 * the colour's index in that list as the scroll position. The repositories are shared instances
 * fetched in the constructor.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.MyIdeaColorsRepository;
import com.norsazo.persistance.repository.MyIdeaNameRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ColorPillarViewModel extends AndroidViewModel {

    public ColorRepository colorRepository;
    public MyIdeaNameRepository myIdeaNameRepository;
    public MyIdeaColorsRepository myIdeaColorsRepository;

    public ColorPillarViewModel(Application application) {
        super(application);
        colorRepository = ColorRepository.getInstance(application);
        this.myIdeaNameRepository = MyIdeaNameRepository.getInstance(application);
        this.myIdeaColorsRepository = MyIdeaColorsRepository.getInstance(application);
    }

    public LiveData<Color> loadColorDetails(String brandsId, String coloursId) {
        // Returns the repository's LiveData unchanged, so threading is left to the repository.
        return colorRepository.getColorDetails(brandsId, coloursId);
    }

    public Maybe<MyIdeaColors> checkAvailability(int brand, String uid, String color) {
        // The Maybe emits one match or completes empty.
        return myIdeaColorsRepository.checkColorAvailability(brand, uid, color).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    public io.reactivex.Completable updateFavorite(String uid, String color) {
        // The third argument is fixed at 1 for every call.
        return colorRepository.updateFavoritesForColor(uid, color, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The pair holds the scroll position and the colours. Unlike the other loaders, no schedulers
     * are applied here, so the caller must choose threads.
     */
    public Observable<Pair<Integer, List<Color>>> loadPillarColors(String colorId) {
        return colorRepository.getColourPillarNumber(colorId).toObservable().flatMap(integer -> {
            // -1 means the colour has no pillar number. The result is then just that colour,
            // looked up by id, at position 0.
            if (integer == -1) {
                return colorRepository.getColorsById(new ColorIdList(this, colorId)).map(colors -> new Pair<>(0, colors));
            }
            // The number is 1-based, with three per wall index. So 1–3 map to 0 and 4–6 map to 1;
            // for example, 5 gives (5 - 1) / 3 = 1.
            int pillarId = (integer - 1) / 3;
            return colorRepository.getColourWall(pillarId).map(colors -> {
                ArrayList<Color> col1 = new ArrayList<>();
                ArrayList<Color> col2 = new ArrayList<>();
                ArrayList<Color> col3 = new ArrayList<>();
                int scrollPosition = 0;
                int scrollColumn = 0;
                for (int i = 0; i < colors.size(); i++) {
                    Color color = colors.get(i);
                    // j is the column within the wall, the same i % 3 rule ColorWallViewModel
                    // uses.
                    int j = i % 3;
                    // The uid match ignores case. If the id appears more than once, the last match
                    // sets the position.
                    if (colorId.equalsIgnoreCase(color.getUid())) {
                        // The place within its column; the columns before it are added below, once
                        // their sizes are known. If colorId is not found, the position stays 0.
                        scrollColumn = j;
                        if (j == 0) scrollPosition = col1.size();
                        else if (j == 1) scrollPosition = col2.size();
                        else scrollPosition = col3.size();
                    }
                    switch (j) {
                        case 0:
                            col1.add(color);
                            break;
                        case 1:
                            col2.add(color);
                            break;
                        case 2:
                            col3.add(color);
                            break;


                    }
                }
                // Concatenates in column order, matching the layout ColorWallViewModel produces,
                // so scrollPosition indexes into this list. Example: with 16 colours a column,
                // i = 4 is the second entry of col2, giving position 1 + 16 = 17.
                if (scrollColumn >= 1) scrollPosition += col1.size();
                if (scrollColumn == 2) scrollPosition += col2.size();
                col1.addAll(col2);
                col1.addAll(col3);
                // col1 now holds all three columns, in the order the scroll position assumes.
                return new Pair<>(scrollPosition, col1);
            });
        });
    }
}
