/*
 * Exposes idea, note, photo, colour, product and visualization storage to the UI as RxJava
 * streams. Each method wraps one repository call and, apart from savePhotoFile, subscribes on the
 * io scheduler and delivers on the Android main thread. Some calls already return an Observable,
 * Maybe or Completable from the repository and are passed through. Blocking calls are wrapped in
 * Observable.fromCallable, so they run only when a caller subscribes. The three repositories are
 * fetched once in the constructor and shared by every method.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.entity.myidea.MyIdeaVisualization;
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationImageDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.norsazo.persistance.repository.RoomTypeRepository;
import com.norsazo.utils.ImageUtils;
import com.norsazo.utils.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

public class MyIdeaViewModel2 extends AndroidViewModel {

    public final MyIdeaNameRepository myIdeaNameRepository;
    public final RoomTypeRepository roomTypeRepository;
    public final ColorRepository colorRepository;
    /**
     * Read by setColorFavourite at the moment it is called, so changing this field later does not
     * alter a Completable that has already been built.
     */
    public int favouriteFlag = 1;

    /**
     * Instantiates a new View model.
     *
     * @param application The application.
     */
    public MyIdeaViewModel2(Application application) {
        // Each repository is looked up once here and kept in a final field, so all streams built
        // by this instance use the same repository objects.
        super(application);
        this.roomTypeRepository = RoomTypeRepository.getInstance(application);
        this.myIdeaNameRepository = MyIdeaNameRepository.getInstance(getApplication());
        this.colorRepository = ColorRepository.getInstance(getApplication());

    }

    /**
     * subscribeOn(io) keeps the repository query off the main thread, and observeOn(mainThread)
     * lets subscribers update views directly; the same pair is applied by most methods below.
     */
    public Observable<List<String>> getIdeaRoomTypes() {
        return roomTypeRepository.getIdeaRoomTypes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<MyIdeaName>> getListOfMyIdeas() {
        return myIdeaNameRepository.getListOfMyIdeas().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A Maybe delivers at most one list and then ends, which suits one-shot reads, whereas the
     * Observable form above may emit more than once.
     */
    public Maybe<List<MyIdeaName>> getListOfMyIdeasMaybe() {
        return myIdeaNameRepository.getListOfMyIdeasMaybe().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Maybe<MyIdeaName> getMaybeIdeaByName(String ideaName) {
        return myIdeaNameRepository.getMaybeIdeaByName(ideaName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<MyIdeaCustomClass>> getAllIdeas() {
        return myIdeaNameRepository.getAllIdeas().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The repository's return value is emitted as it is; fromCallable defers the update until
     * subscription and turns any thrown exception into onError.
     */
    public Observable<Boolean> updateIdea(final MyIdeaName ideaName) {
        return Observable.fromCallable(() -> myIdeaNameRepository.updateIdea(ideaName)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<MyIdeaCustomClass> getIdeaDetails(String ideaId) {
        return myIdeaNameRepository.getIdeaDetailsById(ideaId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * TRUE is emitted only after saveNote returns normally; an exception goes to onError instead,
     * so TRUE never stands for a failed write.
     */
    public Observable<Boolean> saveNote(int id, String date, String note) {
        return Observable.fromCallable(() -> {
            myIdeaNameRepository.saveNote(id, date, note);
            return Boolean.TRUE;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the same pattern: a constant TRUE after the delete returns, with failures delivered
     * through onError.
     */
    public Observable<Boolean> deleteIdeaProduct(int ideaProductId) {
        return Observable.fromCallable(() -> {
            myIdeaNameRepository.deleteIdeaProductById(ideaProductId);
            return Boolean.TRUE;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Color> getColorDetails(String colorId) {
        return colorRepository.getColorDetailsByColorId(colorId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> saveColour(int ideaId, String colorId, String name) {
        return Observable.fromCallable(() -> {
            myIdeaNameRepository.saveColour(ideaId, colorId, name);
            return Boolean.TRUE;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> deleteIdeaPhoto(int ideaId) {
        return Observable.fromCallable(() -> {
            myIdeaNameRepository.deleteIdeaPhoto(ideaId);
            return Boolean.TRUE;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> updateNote(MyIdeaNote myIdeaNote) {
        return Observable.fromCallable(() -> {
            myIdeaNameRepository.updateNote(myIdeaNote);
            return Boolean.TRUE;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> deleteIdea(MyIdeaName myIdeaName) {
        return Observable.fromCallable(() -> {
            myIdeaNameRepository.deleteIdea(myIdeaName);
            return Boolean.TRUE;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the other writes, exceptions from savePhoto are caught here: a warning is logged and
     * false is emitted, so a failure reaches the subscriber as onNext(false) rather than onError.
     */
    public Observable<Boolean> savePhoto(int ideaId, String photoPath) {
        return (Observable.fromCallable(() -> {
            try {
                myIdeaNameRepository.savePhoto(ideaId, photoPath);
                return true;
            } catch (Exception e) {
                Logger.logWarning("Save Photo", e.getMessage());
                return false;
            }
        }))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The repository already returns the Boolean stream, so only the schedulers are added.
     */
    public Observable<Boolean> deleteIdeaNote(int ideaId) {
        return myIdeaNameRepository.deleteIdeaNote(ideaId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Maybe<List<Color>> getColorsForIdea(String ideaId) {
        return colorRepository.getAllColorsForIdea(ideaId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Deletes each entry by its id, one at a time, inside a single callable. If one delete throws,
     * the loop stops there, later entries are left untouched and the error goes to onError. An
     * empty list emits TRUE without calling the repository.
     */
    public Observable<Boolean> deleteIdeaVisualizationColors(List<MyIdeaVisualizationColorDetails> myIdeaVisualizationColorDetailsList) {
        return Observable.fromCallable(() -> {
                    for (MyIdeaVisualizationColorDetails data : myIdeaVisualizationColorDetailsList) {
                        myIdeaNameRepository.deleteIdeaVisualizationColorById(data.getId());
                    }
                    return Boolean.TRUE;
                }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Deletes the one details object passed in, using its id.
     */
    public Observable<Boolean> deleteIdeaVisualizationImage(MyIdeaVisualizationImageDetails myIdeaVisualizationImageDetailsList) {
        return Observable.fromCallable(() -> {
                    myIdeaNameRepository.deleteIdeaVisualizationImageById(myIdeaVisualizationImageDetailsList.getId());
                    return Boolean.TRUE;
                }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * The nested getMyIdeaVisualizationData() is dereferenced inside the callable, so a null at
     * that point reaches the subscriber as onError rather than being thrown when this method is
     * called.
     */
    public Observable<Boolean> deleteIdeaVisualizationData(MyIdeaVisualizationDetails details) {
        return Observable.fromCallable(() -> {
                    myIdeaNameRepository.deleteIdeaVisualizationData(details.getMyIdeaVisualizationData().getId());
                    return Boolean.TRUE;
                }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Inserts the idea, then flatMaps into the repository lookup by the same name. The emitted
     * object is therefore the record read back from storage, not the argument. An exception from
     * createIdea ends the chain before the lookup runs.
     */
    public Observable<MyIdeaName> createIdea(final MyIdeaName myIdeaName) {
        return Observable.fromCallable(() -> {
                    myIdeaNameRepository.createIdea(myIdeaName);
                    return Boolean.TRUE;
                }
        ).flatMap(response -> {
            if (response) {
                return myIdeaNameRepository.getIdeaByName(myIdeaName.getIdeaName());
            } else {
                return Observable.just(null);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Runs on the computation scheduler instead of io. The file name goes through just() so the
     * bitmap is written inside map at subscription time, and the emitted String is whatever
     * ImageUtils.saveBitmapToFiles returns.
     */
    public Observable<String> savePhotoFile(Bitmap bitmap, String fileName, Context context) {
        return Observable.just(fileName).subscribeOn(Schedulers.computation())
                .map(
                        filePath -> ImageUtils.saveBitmapToFiles(context, bitmap, filePath)
                ).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The repository builds the stream itself; this method only fixes the threads it runs and
     * reports on.
     */
    public Observable<Boolean> saveProductToIdea(int productId, String date, int favourite, String productName, String brandName) {
        return myIdeaNameRepository.saveProductToIdea(productId, date, favourite, productName, brandName)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> deleteIdeaColor(final int id) {
        return Observable.fromCallable(() -> {
            myIdeaNameRepository.deleteIdeaColorById(id);
            return Boolean.TRUE;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The Long emitted is the value the repository's Maybe produces for the saved seed point; the
     * masking-tape, colour and visualization saves below follow the same shape.
     */
    public Maybe<Long> saveSeedPoint(MyIdeaVisualizationSeedPoint myIdeaVisualizationSeedPoint) {
        return myIdeaNameRepository.saveVisualizationSeedPoints(myIdeaVisualizationSeedPoint)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Maybe<Long>saveMaskingTapeEndPoint(MyIdeaVisualizationMaskingTapeEndPoint myIdeaVisualizationMaskingTapeEndPoint){
        return  myIdeaNameRepository.saveVisualizationMaskingTapeEndPoints(myIdeaVisualizationMaskingTapeEndPoint)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Maybe<Long> saveVisualizationColour(MyIdeaVisualizationColour myIdeaVisualizationColour) {
        return  myIdeaNameRepository.saveVisualizationColor(myIdeaVisualizationColour)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Maybe<Long> saveVisualization(MyIdeaVisualization myIdeaVisualization) {
        return  myIdeaNameRepository.saveVisualization(myIdeaVisualization)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * This repository call is blocking and returns the Long directly, so fromCallable wraps it;
     * the image-path, original-image-path and version saves share this form.
     */
    public Observable<Long> saveVisualizationImagePath(MyIdeaVisualizationImage myIdeaVisualizationImage) {
        return Observable.fromCallable(() -> myIdeaNameRepository.saveVisualizationImagePath(myIdeaVisualizationImage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Long> saveVisualizationOriginalImagePath(MyIdeaVisualizationOriginalImage myIdeaVisualizationOriginalImage) {
        return Observable.fromCallable(() -> myIdeaNameRepository.saveVisualizationOriginalImagePath(myIdeaVisualizationOriginalImage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Long> saveVisualizationVersion(MyIdeaVisualizationVersion myIdeaVisualizationVersion) {
        return Observable.fromCallable(() -> myIdeaNameRepository.saveVisualizationVersion(myIdeaVisualizationVersion))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the Integer produced by the repository's favourite-colour update.
     */
    public Observable<Integer>updateFavouriteColors(){
        return  colorRepository.updateFavouriteColors().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * favouriteFlag is read now, when the method is called, and passed to the repository; the
     * Completable signals only completion or an error.
     */
    public Completable setColorFavourite(final String colorId, final String colorName) {
        return colorRepository.updateFavoritesForColor(colorId, colorName, favouriteFlag)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Maps the repository's numeric answer to a Boolean: null or 0 gives false and any other value
     * gives true, so 2 yields true. take(1) ends the stream after the first answer, so the
     * subscriber gets a single value even if the source keeps emitting.
     */
    public Observable<Boolean> isIdeaExists(String ideaName) {
        return myIdeaNameRepository.isIdeaExists(ideaName).flatMap(response -> {
            if (response == null || response ==0) return Observable.just(false);
            else return Observable.just(true);
        }).take(1L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
