/*
 * Gathers the idea-related DAOs from the shared database behind one facade: pass-through queries,
 * inserts stamped with the current time, deletes that report whether any row went, and two
 * reactive assemblers. Idea details are built by switching on an idea row and joining its notes,
 * photos, colours, products and visualizations. Each visualization is in turn zipped from seven
 * per-visualization queries. Some methods do their database work as soon as they are called and
 * only wrap the known result in an Observable. Others defer the work to subscription through
 * fromCallable, so the subscribing thread is where the query runs.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.entity.myidea.MyIdeaPhoto;
import com.norsazo.entity.myidea.MyIdeaProduct;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.entity.myidea.MyIdeaVisualization;
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.entity.myidea.MyIdeaVisualizationData;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationImageDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.MyIdeaColorsDao;
import com.norsazo.persistance.repository.dao.MyIdeaNameDao;
import com.norsazo.persistance.repository.dao.MyIdeaNoteDao;
import com.norsazo.persistance.repository.dao.MyIdeaPhotoDao;
import com.norsazo.persistance.repository.dao.MyIdeaProductDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationColoursDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationImageDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationMaskingTapeEndPointDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationOriginalImageDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationSeedPointDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationVersionDao;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.DateFormatUtils;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyIdeaNameRepository {

    /**
     * Lazily created instance handed out by getInstance; the constructor is public, so other
     * instances can still be made directly.
     */
    public static MyIdeaNameRepository myIdeaNameRepository;
    public BrandsDatabase database;
    /**
     * DAO references are fetched once in the constructor and reused by the methods below; they are
     * public and non-final, so outside code can replace them.
     */
    public MyIdeaNameDao myIdeaNameDao;
    public MyIdeaProductDao myIdeaProductDao;
    public MyIdeaColorsDao myIdeaColorsDao;
    public MyIdeaNoteDao myIdeaNoteDao;
    public MyIdeaPhotoDao myIdeaPhotoDao;
    public MyIdeaVisualizationDao myIdeaVisualizationDao;
    public MyIdeaVisualizationColoursDao myIdeaVisualizationColoursDao;
    public MyIdeaVisualizationImageDao myIdeaVisualizationImageDao;
    public MyIdeaVisualizationOriginalImageDao myIdeaVisualizationOriginalImageDao;
    public MyIdeaVisualizationVersionDao myIdeaVisualizationVersionDao;
    public MyIdeaVisualizationSeedPointDao myIdeaVisualizationSeedPointDao;
    public MyIdeaVisualizationMaskingTapeEndPointDao myIdeaVisualizationMaskingTapeEndPointDao;

    /**
     * Builds the instance on the first call only; later calls return that instance and ignore
     * their context argument.
     */
    public static MyIdeaNameRepository getInstance(Context context){

        if(myIdeaNameRepository == null){
            myIdeaNameRepository = new MyIdeaNameRepository(context);
        }

        return myIdeaNameRepository;
    }

    /**
     * Resolves the database singleton first, then asks it for each DAO in turn, so every field is
     * set before any query or insert method can run.
     */
    public MyIdeaNameRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        myIdeaNameDao = database.getMyIdeaNameDao();
        myIdeaProductDao = database.getMyIdeaProductDao();
        myIdeaColorsDao = database.getMyIdeaColorsDao();
        myIdeaNoteDao = database.getMyIdeaNoteDao();
        myIdeaPhotoDao = database.getMyIdeaPhotoDao();
        myIdeaVisualizationDao = database.getMyIdeaVisualizationDao();
        myIdeaVisualizationColoursDao = database.getMyIdeaVisualizationColoursDao();
        myIdeaVisualizationImageDao = database.getmyIdeaVisualizationImageDao();
        myIdeaVisualizationOriginalImageDao = database.getMyIdeaVisualizationOriginalImageDao();
        myIdeaVisualizationVersionDao = database.getMyIdeaVisualizationVersionDao();
        myIdeaVisualizationSeedPointDao = database.getMyIdeaVisualizationSeedPointDao();
        myIdeaVisualizationMaskingTapeEndPointDao = database.getMyIdeaVisualizationMaskingTapeEndPointDao();
    }

    public LiveData<List<MyIdeaName>> getListOfMyColorIdeas() {
        return myIdeaNameDao.getAllColorIdeas1();
    }

    public Observable<List<MyIdeaName>> getListOfMyIdeas() {
        return myIdeaNameDao.getAllIdeaNames();
    }


    /**
     * One-shot variant of getListOfMyIdeas: a Maybe yields at most one list instead of a stream of
     * updates.
     */
    public Maybe<List<MyIdeaName>> getListOfMyIdeasMaybe() {
        return myIdeaNameDao.getAllIdeaNamesMaybe();
    }

    /**
     * Emits one combined idea whenever any of the five combined sources emits, using the latest
     * value of each. If any source never emits, no result is produced.
     */
    public Observable<MyIdeaCustomClass> getIdeaDetailsById(String ideaId) {
        // switchMap drops the previous combined stream each time the idea row re-emits, so details
        // are rebuilt from the latest idea values; a null idea yields an empty stream that
        // completes without a result.
        return myIdeaNameDao.getIdeaById(ideaId)
                .switchMap(myIdeaName -> {
                    if (myIdeaName == null) {
                        return Observable.empty();
                    }

                    Observable<List<MyIdeaColourDetails>> ideaColourDetailsObservable = myIdeaNameDao.getAllIdeaColorsByIdeaIdForViz(myIdeaName.getIdeaId());

                    // Unlike getAllIdeas, which zips the same five sources, this pairs each new
                    // child value with the latest of the others, so a new note alone is enough to
                    // rebuild the result.
                    return Observable.combineLatest(
                            myIdeaNameDao.getAllIdeaNotesByIdeaId(myIdeaName.getIdeaId()),
                            myIdeaNameDao.getAllIdeaPhotosByIdeaId(myIdeaName.getIdeaId()),
                            ideaColourDetailsObservable,
                            getAllIdeaProductsByIdeaId(myIdeaName.getIdeaId()),
                            getAllIdeaVisualizationsByIdeaId(myIdeaName),
                            (myIdeaNotes, myIdeaPhotos, myIdeaColourDetails, myIdeaProductDetails, myIdeaVisualizationDetails) -> getMyIdeaCustomClass(myIdeaName, myIdeaNotes, myIdeaPhotos, myIdeaColourDetails, myIdeaProductDetails, myIdeaVisualizationDetails)
                    );
                });
    }


    /**
     * Puts the idea and its five child lists into a fresh holder, passing each list to its setter
     * without filtering or sorting.
     */
    private MyIdeaCustomClass getMyIdeaCustomClass(MyIdeaName myIdeaName, List<MyIdeaNote> myIdeaNotes, List<MyIdeaPhoto> myIdeaPhotos, List<MyIdeaColourDetails> myIdeaColourDetails, List<MyIdeaProductDetails> myIdeaProductDetails, List<MyIdeaVisualizationDetails> myIdeaColorDetails1) {
        MyIdeaCustomClass myIdeaCustomClass = new MyIdeaCustomClass();
        myIdeaCustomClass.setMyIdeaName(myIdeaName);
        myIdeaCustomClass.setMyIdeaColourDetailsList(myIdeaColourDetails);
        myIdeaCustomClass.setMyIdeaNoteList(myIdeaNotes);
        myIdeaCustomClass.setMyIdeaPhotosList(myIdeaPhotos);
        myIdeaCustomClass.setMyIdeaProductDetailsList(myIdeaProductDetails);
        myIdeaCustomClass.setMyIdeaVisualizationDetailsList(myIdeaColorDetails1);
        return myIdeaCustomClass;
    }

    /**
     * Builds one visualization view from its seven query results; colour, seed point and
     * masking-tape lists are kept whole, while original images and versions keep only their first
     * entry.
     */
    private MyIdeaVisualizationDetails getMyIdeaVisualizationDetails(MyIdeaName myIdeaName, MyIdeaVisualizationData myIdeaVisualizationData, MyIdeaVisualizationImageDetails myIdeaVisualizationImageDetails, List<MyIdeaVisualizationColorDetails> myIdeaVisualizationColorDetailsList, List<MyIdeaVisualizationOriginalImage> myIdeaVisualizationOriginalImageDetails, List<MyIdeaVisualizationVersion> myIdeaVisualizationVersions, List<MyIdeaVisualizationSeedPoint> myIdeaVisualizationSeedPointList, List<MyIdeaVisualizationMaskingTapeEndPoint> myIdeaVisualizationMaskingTapePointsList) {
        MyIdeaVisualizationDetails details = new MyIdeaVisualizationDetails();
        details.setMyIdeaName(myIdeaName);
        details.setMyIdeaVisualizationData(myIdeaVisualizationData);
        details.setMyIdeaVisualizationImageDetails(myIdeaVisualizationImageDetails);
        details.setMyIdeaVisualizationColorDetailsList(myIdeaVisualizationColorDetailsList);
        // A null or empty list leaves the original-image field unset rather than failing on
        // get(0); with two rows the second is ignored.
        if (!AppUtils.isNullOrEmpty(myIdeaVisualizationOriginalImageDetails)) {
            details.setMyIdeaVisualizationOriginalImageDetails(myIdeaVisualizationOriginalImageDetails.get(0));
        }
        // Same rule for versions: only the first row the query returns is used, so that query's
        // ordering decides which version is attached.
        if (!AppUtils.isNullOrEmpty(myIdeaVisualizationVersions)) {
            details.setMyIdeaVisualizationVersionDetails(myIdeaVisualizationVersions.get(0));
        }
        details.setMyIdeaVisualizationSeedPointsList(myIdeaVisualizationSeedPointList);
        details.setMyIdeaVisualizationMaskingTapePointsList(myIdeaVisualizationMaskingTapePointsList);
        return details;
    }

    public Observable<MyIdeaName> getIdeaByName(String ideaName) {
        return myIdeaNameDao.getIdeaByName(ideaName);
    }

    public Observable<MyIdeaName> getIdeaById(String ideaName) {
        return myIdeaNameDao.getIdeaById(ideaName);
    }

    public LiveData<MyIdeaName> getMyIdea(String ideaName) {
        return myIdeaNameDao.getIdeaName(ideaName);
    }


    /**
     * Inserts synchronously on the calling thread; nothing wraps this in a reactive type.
     */
    public void createIdea(MyIdeaName myIdeaName) {
        myIdeaNameDao.insert(myIdeaName);
    }

    /**
     * Returns true when the update touched at least one row, false when no stored row matched the
     * entity.
     */
    public Boolean updateIdea(MyIdeaName myIdeaName) {
        int rowCount = myIdeaNameDao.update(myIdeaName);
        if(rowCount == 0){
            return false;
        }else{
            return true;
        }
    }
    public Maybe<MyIdeaName> getMaybeIdeaByName(String ideaName) {
        return myIdeaNameDao.getMaybeIdeaByName(ideaName);
    }


    public Observable<Integer> isIdeaExists(String ideaName){
        return myIdeaNameDao.isIdeaExists(ideaName);
    }

    /**
     * Builds a note for the given idea id and stamps it with the current time before inserting it
     * synchronously.
     */
    public void saveNote(int myIdeaNameId, String noteName, String noteDesc) {
        MyIdeaNote myIdeaNote = new MyIdeaNote();
        myIdeaNote.setMyIdeaNameId(myIdeaNameId);
        myIdeaNote.setNoteName(noteName);
        myIdeaNote.setNoteDesc(noteDesc);
        myIdeaNote.setTimeStamp(DateFormatUtils.getCurrentTimeStamp());
        myIdeaNoteDao.insert(myIdeaNote);
    }

    /**
     * The update runs at call time; the Observable only carries the already-known outcome, true
     * when at least one row changed.
     */
    public Observable<Boolean> updateNote(MyIdeaNote myIdeaNote) {
        int rowCount = myIdeaNoteDao.update(myIdeaNote);
        if(rowCount == 0){
            return Observable.just(false);
        }else{
            return Observable.just(true);
        }
    }

    /**
     * Links a colour to the idea with the current time as its timestamp; no duplicate check is
     * made here, unlike saveProductToIdea.
     */
    public void saveColour(int myIdeaNameId, String uid, String collectionId) {
        MyIdeaColors myIdeaColor = new MyIdeaColors();
        myIdeaColor.setMyIdeaNameId(myIdeaNameId);
        myIdeaColor.setTimeStamp(DateFormatUtils.getCurrentTimeStamp());
        myIdeaColor.setUid(uid);
        myIdeaColor.setCollectionId(collectionId);
        myIdeaColorsDao.insert(myIdeaColor);
    }

    public void savePhoto(int myIdeaNameId, String photoPath) {
        MyIdeaPhoto myIdeaPhoto = new MyIdeaPhoto();
        myIdeaPhoto.setMyIdeaNameId(myIdeaNameId);
        myIdeaPhoto.setPhotoPath(photoPath);
        myIdeaPhoto.setTimeStamp(DateFormatUtils.getCurrentTimeStamp());
        myIdeaPhotoDao.insert(myIdeaPhoto);
    }

    /**
     * Inserts the notes exactly as given, so each keeps the timestamp the caller set instead of
     * the current time used by saveNote.
     */
    public void saveNoteWithDate(List<MyIdeaNote> myIdeaNoteList) {
        myIdeaNoteDao.insert(myIdeaNoteList);
    }

    /**
     * Bulk insert with the caller's timestamps kept, the list counterpart of saveColour.
     */
    public void saveColourWithDate(List<MyIdeaColors> myIdeaColorList) {
        myIdeaColorsDao.insert(myIdeaColorList);
    }

    /**
     * Bulk insert with the caller's timestamps kept, the list counterpart of savePhoto.
     */
    public void savePhotoWithDate(List<MyIdeaPhoto> MyIdeaPhotoList) {
        myIdeaPhotoDao.insert(MyIdeaPhotoList);
    }

    /**
     * The product row, including its timestamp, is built at call time, but the duplicate check and
     * insert run only on subscription, and again on each new subscription.
     */
    public Observable<Boolean> saveProductToIdea(int myIdeaNameId, String productId, int productCategoryId, String colorUid, String colorCollectionId) {

        MyIdeaProduct myIdeaProduct = new MyIdeaProduct();
        myIdeaProduct.setTimeStamp(DateFormatUtils.getCurrentTimeStamp());
        myIdeaProduct.setColorUid(colorUid);
        myIdeaProduct.setColorCollectionId(colorCollectionId);
        myIdeaProduct.setProductId(productId);
        myIdeaProduct.setProductCategoryId(productCategoryId);
        myIdeaProduct.setMyIdeaNameId(myIdeaNameId);
        return Observable.fromCallable(() -> {
            // An existing match makes the result false without inserting; otherwise true means the
            // insert returned a positive row id.
            if (!isProductPresentInIdea(myIdeaNameId, productId, productCategoryId, colorUid, colorCollectionId)) {
                Long rowId = myIdeaProductDao.insert(myIdeaProduct);
                return rowId > 0;
            }
            return false;
        });
    }

    /**
     * Deferred bulk insert that emits true whenever the insert returns without throwing; it skips
     * the duplicate check that saveProductToIdea does.
     */
    public Observable<Boolean> saveProductToIdeaWithDate(List<MyIdeaProduct> myIdeaProductList) {
        return Observable.fromCallable(() -> {
            myIdeaProductDao.insert(myIdeaProductList);
            return true;
        });
    }

    /**
     * Picks the count query by which colour keys are null: no uid counts the product without
     * colour and ignores collectionId, a uid with a null collectionId matches on uid alone, and
     * both set match on both; e.g. uid "a" with a null collectionId uses the uid-only count.
     */
    private boolean isProductPresentInIdea(int myIdeaNameId, String productId, int prouductCategoryId, String uid, String collectionId) {
        int count = 0;
        if (uid == null) {
            count = myIdeaProductDao.getCountOfProductWithoutColor(myIdeaNameId, productId, prouductCategoryId);
        } else if (collectionId == null) {
            count = myIdeaProductDao.getCountOfProductWithColorForViz(myIdeaNameId, productId, prouductCategoryId, uid);
        } else {
            count = myIdeaProductDao.getCountOfProductWithColor(myIdeaNameId, productId, prouductCategoryId, uid, collectionId);
        }
        return count > 0;
    }



    /**
     * Unlike the other deletes, this defers the delete to subscription and repeats it for each
     * subscriber; true when a row was removed.
     */
    public Observable<Boolean> deleteIdeaNote(int noteId) {
        return Observable.fromCallable(() -> {
            int rowId = myIdeaNoteDao.deleteIdeaNote(noteId);
            return rowId > 0;
        });
    }

    /**
     * Deletes immediately at call time; the returned Observable just replays whether any row went.
     */
    public Observable<Boolean> deleteIdeaColorById(int colorId) {
        int rowCount = myIdeaColorsDao.deleteIdeaColor(colorId);
        if(rowCount == 0){
            return Observable.just(false);
        }else{
            return Observable.just(true);
        }
    }

    public Observable<Boolean> deleteIdeaVisualizationData(int visualizationId) {
        int rowCount = myIdeaVisualizationDao.deleteIdeaVisualization(visualizationId);

        if (rowCount == 0) {
            return Observable.just(false);
        } else {
            return Observable.just(true);
        }
    }

    /**
     * The argument goes unchanged to the image DAO's delete; true when at least one row was
     * removed.
     */
    public Observable<Boolean> deleteIdeaVisualizationImageById(int visualizationId) {
        int rowCount = myIdeaVisualizationImageDao.deleteIdeaVisualizationImage(visualizationId);

        if (rowCount == 0) {
            return Observable.just(false);
        } else {
            return Observable.just(true);
        }
    }

    public Observable<Boolean> deleteIdeaVisualizationColorById(int id) {
        int rowCount = myIdeaVisualizationColoursDao.deleteIdeaVisualizationColor(id);
        if(rowCount == 0){
            return Observable.just(false);
        }else{
            return Observable.just(true);
        }
    }



    public Observable<Boolean> deleteIdeaPhoto(int photoIdToDelete) {
        int rowCount = myIdeaPhotoDao.deleteIdeaPhoto(photoIdToDelete);
        if(rowCount == 0){
            return Observable.just(false);
        }else{
            return Observable.just(true);
        }
    }

    public Observable<Boolean> deleteIdeaProductById(int productId) {
        int rowCount = myIdeaProductDao.deleteIdeaProduct(productId);
        if(rowCount == 0){
            return Observable.just(false);
        }else{
            return Observable.just(true);
        }
    }


    /**
     * Deletes the idea row, then its colours, products, notes and photos in sequence, summing the
     * counts; visualizations are not removed here, unlike the entity overload.
     */
    public Observable<Boolean> deleteIdea(int myIdeaNameId) {
        int rowDeleted = myIdeaNameDao.deleteIdea(myIdeaNameId);
        rowDeleted = rowDeleted + myIdeaColorsDao.deleteIdeaColorsForIdea(myIdeaNameId);
        rowDeleted = rowDeleted + myIdeaProductDao.deleteIdeaProductsForIdea(myIdeaNameId);
        rowDeleted = rowDeleted + myIdeaNoteDao.deleteIdeaNotesForIdea(myIdeaNameId);
        rowDeleted = rowDeleted + myIdeaPhotoDao.deleteIdeaPhotosForIdea(myIdeaNameId);
        // True if any table lost a row: an idea already gone with two leftover notes still gives 0
        // + 2 = 2 and returns true.
        return Observable.just(rowDeleted != 0);
    }

    /**
     * Removes the idea entity itself, then its colours, products, notes, photos and visualizations
     * keyed by its idea id, adding up the removed rows.
     */
    public Observable<Boolean> deleteIdea(MyIdeaName myIdeaName) {
        int rowDeleted = myIdeaNameDao.delete(myIdeaName);
        rowDeleted = rowDeleted + myIdeaColorsDao.deleteIdeaColorsForIdea(myIdeaName.getIdeaId());
        rowDeleted = rowDeleted + myIdeaProductDao.deleteIdeaProductsForIdea(myIdeaName.getIdeaId());
        rowDeleted = rowDeleted + myIdeaNoteDao.deleteIdeaNotesForIdea(myIdeaName.getIdeaId());
        rowDeleted = rowDeleted + myIdeaPhotoDao.deleteIdeaPhotosForIdea(myIdeaName.getIdeaId());
        rowDeleted = rowDeleted + myIdeaVisualizationDao.deleteIdeaVisualizationByIdeaId(myIdeaName.getIdeaId());
        return Observable.just(rowDeleted != 0);
    }

    /**
     * Rebuilds the full list each time the idea table emits; switchMap abandons the previous
     * round's zips so their results are not mixed in.
     */
    public Observable<List<MyIdeaCustomClass>> getAllIdeas() {
        return myIdeaNameDao.getAllIdeaNames()
                .switchMap(myIdeaNames -> {
                    // An empty table must emit an empty list directly, because zipping zero
                    // sources completes without emitting anything.
                    if (myIdeaNames.isEmpty()) {
                        return Observable.just(new ArrayList<>());
                    } else {
                        List<Observable<MyIdeaCustomClass>> customClassObservables = new ArrayList<>();


                        for (MyIdeaName myIdeaName : myIdeaNames) {
                            Observable<List<MyIdeaColourDetails>> ideaColourDetailsObservable = myIdeaNameDao.getAllIdeaColorsByIdeaIdForViz(myIdeaName.getIdeaId());

                            // zip pairs the n-th emission of each source, so an idea's entry
                            // appears only once all five child queries have produced a value.
                            Observable<MyIdeaCustomClass> customClassObservable = Observable.zip(
                                    myIdeaNameDao.getAllIdeaNotesByIdeaId(myIdeaName.getIdeaId()),
                                    myIdeaNameDao.getAllIdeaPhotosByIdeaId(myIdeaName.getIdeaId()),
                                    ideaColourDetailsObservable,
                                    getAllIdeaProductsByIdeaId(myIdeaName.getIdeaId()),
                                    getAllIdeaVisualizationsByIdeaId(myIdeaName),
                                    (myIdeaNotes, myIdeaPhotos, myIdeaColourDetails, myIdeaProductDetails, myIdeaVisualizationDetails) ->
                                            getMyIdeaCustomClass(myIdeaName, myIdeaNotes, myIdeaPhotos, myIdeaColourDetails, myIdeaProductDetails, myIdeaVisualizationDetails));

                            customClassObservables.add(customClassObservable);
                        }

                        // The outer zip waits for one entry per idea; the combiner receives them
                        // as an Object array in the same order as the ideas were iterated.
                        return Observable.zip(
                                customClassObservables,
                                objects -> {
                                    List<MyIdeaCustomClass> customClassList = new ArrayList<>();
                                    for (Object object : objects) {
                                        customClassList.add((MyIdeaCustomClass) object);
                                    }
                                    // newest ideas first
                                    Collections.sort(customClassList, (ideaName1, ideaName2) -> {
                                        // Returns 1 when the first date is smaller, putting larger
                                        // dates first: dates 5, 9 and 7 sort to 9, 7, 5.
                                        if (ideaName1.getIdeaDate() == ideaName2.getIdeaDate()) {
                                            return 0;
                                        } else if (ideaName1.getIdeaDate() < ideaName2.getIdeaDate()) {
                                            return 1;
                                        }
                                        return -1;
                                    });
                                    return customClassList;
                                }
                        );
                    }
                });
    }


    /**
     * Expands an idea's visualization ids into full visualization views; because flatMap is used,
     * inner zips from an earlier id list stay subscribed when the list re-emits, and their output
     * merges with the new ones.
     */
    private Observable<List<MyIdeaVisualizationDetails>> getAllIdeaVisualizationsByIdeaId(final MyIdeaName myIdeaName) {
        return myIdeaNameDao.getAllVisualizationIdsByIdeaId(myIdeaName.getIdeaId())
                .flatMap(visIdsList -> {
                    List<Observable<MyIdeaVisualizationDetails>> observables = new ArrayList<>();
                    // Null or empty ids short-circuit to an empty list, since zipping no sources
                    // would complete silently and stall the caller's zip or combineLatest.
                    if (AppUtils.isNullOrEmpty(visIdsList)) {
                        return Observable.<List<MyIdeaVisualizationDetails>>just(new ArrayList<>());
                    }
                    // For each id, seven queries are issued: three through the idea DAO and four
                    // through the dedicated visualization DAOs.
                    for (Integer visualizationId : visIdsList) {
                        Observable<List<MyIdeaVisualizationColorDetails>> vizColorDetails = myIdeaNameDao.getAllVisualizationColorsByVizIdForViz(visualizationId);
                        Observable<MyIdeaVisualizationData> vizData = myIdeaNameDao.getVisualizationDataByVizId(visualizationId);
                        Observable<MyIdeaVisualizationImageDetails> vizImageDetails = myIdeaNameDao.getVisualizationImageByVizId(visualizationId);
                        Observable<List<MyIdeaVisualizationOriginalImage>> vizOriginalImageDetails = myIdeaVisualizationOriginalImageDao.getVisualizationOriginalImageByVizId(visualizationId);
                        Observable<List<MyIdeaVisualizationVersion>> vizVersionDetails = myIdeaVisualizationVersionDao.getVisualizationVersionByVizId(visualizationId);
                        Observable<List<MyIdeaVisualizationSeedPoint>> vizSeedPointDetails = myIdeaVisualizationSeedPointDao.getVisualizationSeedPointsByVizId(visualizationId);
                        Observable<List<MyIdeaVisualizationMaskingTapeEndPoint>> vizMaskingPointDetails = myIdeaVisualizationMaskingTapeEndPointDao.getVisualizationMaskingTapePointsByVizId(visualizationId);

                        // Each view waits for one value from all seven queries; a query that never
                        // emits holds back that visualization and, through the outer zip, the
                        // whole list.
                        Observable<MyIdeaVisualizationDetails> zip = Observable.zip(vizData,
                                vizImageDetails,
                                vizColorDetails,
                                vizOriginalImageDetails,
                                vizVersionDetails,
                                vizSeedPointDetails,
                                vizMaskingPointDetails,
                                (vizDataDetails, imageDetails, colorDetails, originalImageDetailsList, versionDetailsList, seedPointDetails, maskingTapePointsDetails) ->
                                        getMyIdeaVisualizationDetails(myIdeaName,
                                                vizDataDetails,
                                                imageDetails,
                                                colorDetails,
                                                originalImageDetailsList,
                                                versionDetailsList,
                                                seedPointDetails,
                                                maskingTapePointsDetails));
                        observables.add(zip);
                    }

                    // Collects the views in the same order as the id list.
                    return Observable.zip(observables, objects -> {
                        List<MyIdeaVisualizationDetails> myIdeaVisualizationDetailsList = new ArrayList<>();
                        for (Object obj : objects) {
                            myIdeaVisualizationDetailsList.add((MyIdeaVisualizationDetails) obj);
                        }
                        return myIdeaVisualizationDetailsList;
                    });
                }).doOnError(Throwable::printStackTrace);
    }

    /**
     * Merges an idea's products with and without colour into one list ordered by ascending
     * timestamp.
     */
    private Observable<List<MyIdeaProductDetails>> getAllIdeaProductsByIdeaId(final int ideaId) {
        Observable<List<MyIdeaProductDetails>> allIdeaProductsWithColor = myIdeaNameDao.getAllIdeaProductsWithColoursByIdeaIdForViz(ideaId);
        Observable<List<MyIdeaProductDetails>> allIdeaProductsWithoutColor = myIdeaNameDao.getAllIdeaProductsWithoutColorByIdeaId(ideaId);

        // Colourless products are added first and Collections.sort is stable, so on equal
        // timestamps they stay ahead; e.g. colourless at 30 and coloured at 10 and 20 give 10, 20,
        // 30.
        return Observable.zip(allIdeaProductsWithoutColor, allIdeaProductsWithColor, (allIdeaProductsWithoutColor1, allIdeaProductsWithColor1) -> {
            List<MyIdeaProductDetails> allProductDetails = new ArrayList<>();
            allProductDetails.addAll(allIdeaProductsWithoutColor1);
            allProductDetails.addAll(allIdeaProductsWithColor1);
            Collections.sort(allProductDetails, (obj1, obj2) -> Long.compare(obj1.getTimeStamp(), obj2.getTimeStamp()));
            return allProductDetails;
        });
    }

    /**
     * The insert runs on subscription; the Maybe emits the row id the DAO returns.
     */
    public Maybe<Long> saveVisualization(MyIdeaVisualization myIdeaVisualization) {
        return Maybe.fromCallable(
                () -> myIdeaVisualizationDao.insert(myIdeaVisualization));
    }


    /**
     * Synchronous, unlike saveVisualization, returning the DAO's row id directly.
     */
    public Long saveVisualizationOriginalImagePath(final MyIdeaVisualizationOriginalImage myIdeaVisualizationOriginalImage) {
        return myIdeaVisualizationOriginalImageDao.insert(myIdeaVisualizationOriginalImage);
    }

    public long saveVisualizationImagePath(MyIdeaVisualizationImage myIdeaVisualizationImage) {
        return myIdeaVisualizationImageDao.insert(myIdeaVisualizationImage);
    }

    public Long saveVisualizationVersion(MyIdeaVisualizationVersion myIdeaVisualizationVersion) {
        return myIdeaVisualizationVersionDao.insert(myIdeaVisualizationVersion);
    }

    /**
     * Deferred like saveVisualization; each subscription performs another insert.
     */
    public Maybe<Long> saveVisualizationColor(MyIdeaVisualizationColour myIdeaVisualizationColor) {
        return Maybe.fromCallable(
                () -> myIdeaVisualizationColoursDao.insert(myIdeaVisualizationColor));
    }

    public Maybe<Long> saveVisualizationSeedPoints(MyIdeaVisualizationSeedPoint myIdeaVisualizationSeedPoint) {
        return Maybe.fromCallable(
                () -> myIdeaVisualizationSeedPointDao.insert(myIdeaVisualizationSeedPoint));
    }

    /**
     * Deferred insert of a masking-tape end point, emitting the DAO's row id.
     */
    public Maybe<Long> saveVisualizationMaskingTapeEndPoints(MyIdeaVisualizationMaskingTapeEndPoint myIdeaVisualizationSeedPoint) {
        return Maybe.fromCallable(
                () -> myIdeaVisualizationMaskingTapeEndPointDao.insert(myIdeaVisualizationSeedPoint));
    }
}
