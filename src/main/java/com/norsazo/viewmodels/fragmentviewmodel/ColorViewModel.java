/*
 * Exposes colour, trends-collection and saved-idea-colour queries to the UI. Each query uses an
 * application-wide repository instance that the constructor fetches once. Every Rx-returning
 * method subscribes its repository stream on the RxJava IO scheduler and delivers results on the
 * Android main thread, so subscribers can touch views directly. The single LiveData method is
 * handed back unchanged. The view model keeps no state beyond its repository references.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.MyIdeaColorsRepository;
import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.norsazo.persistance.repository.TrendsCollectionRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ColorViewModel extends AndroidViewModel {

    /**
     * Repositories come from getInstance with the Application rather than an Activity, so these
     * references hold no Activity context.
     */
    public final TrendsCollectionRepository trendsCollectionRepository;
    public ColorRepository colorRepository;
    public MyIdeaNameRepository myIdeaNameRepository;
    public MyIdeaColorsRepository myIdeaColorsRepository;


    public ColorViewModel(Application application) {
        super(application);
        trendsCollectionRepository = TrendsCollectionRepository.getInstance(application);
        colorRepository = ColorRepository.getInstance(application);
        myIdeaNameRepository = MyIdeaNameRepository.getInstance(application);
        myIdeaColorsRepository = MyIdeaColorsRepository.getInstance(application);

    }


    // Database use cases
    public Observable<List<TrendsSubCollection>> getSubCollections(int collectionId) {
        return trendsCollectionRepository.getSubCollections(collectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<TrendsCollection> getColourOfTheYearTrends(String brand) {
        return trendsCollectionRepository.getColourOfTheYearTrends(brand)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // Color favorite
    public Completable updateColorFavorites(String colorId, String favorite) {
        // The third argument is always the constant 1; only colorId and favorite come from the
        // caller. Nothing runs until the returned Completable is subscribed.
        return colorRepository.updateFavoritesForColor(colorId, favorite, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // Color Details by id
    public LiveData<Color> getColorDetails(String id) {
        // No scheduler operators are applied here, because LiveData dispatches its values to
        // observers on the main thread by itself.
        return colorRepository.getColorDetails(id);
    }

    public Maybe<MyIdeaColors> checkColorAvailability(int note_id, String brand_id,  String color_Id) {
        // A Maybe may complete without a value, so subscribers need an onComplete path as well as
        // onSuccess.
        return myIdeaColorsRepository.checkColorAvailability(note_id, brand_id, color_Id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
