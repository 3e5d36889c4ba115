/*
 * Serves colour queries, colour wall data and pillar image names from the shared BrandsDatabase
 * and a SharedPreferenceManager, through one lazily created repository. Most methods hand their
 * arguments straight to the colour DAO and return its LiveData, Observable or Maybe unchanged. A
 * few shape their arguments first, pick a DAO query by whether a collection id is given, or chain
 * two queries. Writes to favourites run only when the returned Completable or Observable is
 * subscribed.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colorwall.ColorWall;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.dao.ColorDao;
import com.norsazo.persistance.repository.dao.ColorWallDao;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;
import java.util.Set;

public class ColorRepository {

    public BrandsDatabase database;
    public ColorDao colorDao;
    public SharedPreferenceManager sharedPrefManager;
    public static ColorRepository colorRepository;
    public ColorWallDao colorWallDao;
    public LiveData<List<Color>> coloursData;

    public ColorRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        colorDao = database.getColorDao();
        colorWallDao = database.getColorWallDao();
        // The SharedPreferenceManager is opened with the name ColourPillarImages, and
        // getPillarImageName also uses that text as its key prefix.
        sharedPrefManager = new SharedPreferenceManager(context, "ColourPillarImages", Context.MODE_PRIVATE);
    }

    public static ColorRepository getInstance(Context context) {
        // Built on the first call only; later contexts are ignored.
        if (null == colorRepository) {
            colorRepository = new ColorRepository(context);

        }
        return colorRepository;
    }


    public Maybe<List<Color>> getAllColorsForIdea(String ideaId) {
        return colorDao.getAllColorsForIdea(ideaId);
    }
    
    public LiveData<List<Color>> getColorCollectionsByIDs(Set<String> colorIds) {
        return colorDao.getColorCollectionsByIDs(colorIds);
    }

    public Observable<List<Color>> getColorsByCollectionId(String collectionId) {
        return colorDao.getColorsByCollectionId(collectionId);
    }

    public LiveData<Color> getColorDetails(String colorID) {
        return colorDao.getColorDetails(colorID);
    }

    public LiveData<Color> getColorDetails(String colorID, String colorCollectionID) {
        // Without a collection id the lookup falls back to the colour id alone, as in the
        // one-argument overload.
        if (colorCollectionID != null) {
            return colorDao.getColorDetails(colorID, colorCollectionID);
        } else {
            return colorDao.getColorDetails(colorID);
        }
    }

    public Observable<Color> getColorDetailsByColorId(String colorID) {
        return colorDao.getColorDetailsByColorId(colorID);
    }
    public LiveData<List<Color>> getColorDetails(String[] colorIds, String colorCollectionID) {
        return colorDao.getColorsDetails(colorIds, colorCollectionID);
    }

    public LiveData<Color> getColorCollectionByID(String colorCollectionID) {
        return colorDao.getColorCollectionByID(colorCollectionID);
    }

    public Observable<List<Color>> getColorsById(List<String> colorIds) {
        return colorDao.getSetOfColorsById(colorIds);
    }

    public Maybe<List<Color>> getColorsByIdMayBe(List<String> colorIds) {
        return colorDao.getSetOfColorsMayBe(colorIds);
    }

    public Maybe<List<Color>> getColorsByIdMayBeForExpert(List<String> colorIds) {
        return colorDao.getSetOfColorsMayBeForExpert(colorIds);
    }

    public LiveData<List<Color>> getSetOfColors(List<String> colorIds) {
        // Copies the ids into an array in list order for the DAO; an empty list gives an empty
        // array.
        String[] colorIdArray = new String[colorIds.size()];
        for (int i = 0; i < colorIds.size(); i++) {
            colorIdArray[i] = colorIds.get(i);
        }
        return colorDao.getSetOfColors(colorIdArray);
    }

    public LiveData<List<Color>> getSetOfColorsfromIdea(List<String> colorIds) {
        return colorDao.getSetOfColorsnew(colorIds);
    }

    public void insertColourWallData(List<ColorWall> data) {
        for (int i = 0; i < data.size(); i++) {
            // Wall rows are renumbered by position, so the first row gets id 1.
            data.get(i).setId(i + 1);
        }
        colorWallDao.insert(data);
    }

    public void clearColorWallData() {
        colorWallDao.deleteAll();
    }

    public Observable<List<Color>> getColors() {
        return colorDao.getColors();
    }

    public Observable<List<Color>> getAllSearchedColours(String searchText) {
        // Wraps the text in % signs, the SQL LIKE wildcard. Used as a LIKE pattern, red becomes
        // %red% and matches it anywhere in a value.
        String searchValue = "%" + searchText + "%";
        return colorDao.searchColorList(searchValue);
    }


    public Maybe<List<Color>> getColorPalletteData(String[] colorIds,
                                                    String sortingOrder) {
        return colorDao.getColorPalleteData(colorIds, sortingOrder);
    }

    public Maybe<List<Color>> getColorPalletteCustomData(String[] colorIds,
                                                    String sortingOrder) {
        return colorDao.getColorPalletteCustomData(colorIds, sortingOrder);
    }
    public Maybe<List<Color>> getColorPalletteCustomDataForProduct(String[] colorIds) {
        return colorDao.getColorsDetailsForProduct(colorIds);
    }

    /**
     * Passes the id list and the stringBuffer text to the DAO unchanged; getPageCount takes the
     * same pair.
     */
    public Observable<List<Color>> getColorsOrderData(List<String> values, String stringBuffer) {
        return colorDao.getColorsData(values,stringBuffer);
    }

    public Completable updateFavoritesForColor(String colorID, String colorCollectionID,
                                               int isFavorite){
        // fromAction defers the DAO update until subscription, so nothing changes if the
        // Completable is never subscribed.
        return Completable.fromAction(() -> colorDao.updateFavoritesForColor(colorID, colorCollectionID,
                isFavorite));
    }
    // Each page spans three consecutive wall numbers, starting at 1
    public Observable<List<Color>> getColourWall(int pageNumber) {
        // Page 0 asks for walls 1 to 3, and page 2 for walls 7 to 9.
        return colorDao.getColorWalls((pageNumber * 3) + 1, (pageNumber + 1) * 3);
    }

    public Observable<Integer> updateFavouriteColors() {
        // fromCallable runs the update only on subscription and emits the integer the DAO returns.
        return Observable.fromCallable(() -> colorDao.updateFavouriteColors());
    }

    public Observable<Integer> getPageCount(List<String> values, String stringBuffer) {
        return colorDao.getPageCount(values, stringBuffer);
    }

    // Yields -1 when the colour is not part of any wall
    public Maybe<Integer> getColourPillarNumber(String colorId) {
        // The first query's value is tested as a positive number, and only then is the pillar
        // number queried; 0 or less maps to -1. If the first Maybe completes empty, so does the
        // result.
        return colorDao.isColorExistsInWalls(colorId).flatMap(color -> {
            if (color > 0) {
                return colorDao.getColourPillarNumber(colorId);
            } else {
                return Maybe.just(-1);
            }
        });
    }

    public String getPillarImageName(int pillarImgNo) {
        // Pillar 4 reads the key ColourPillarImages4, with an empty string passed as the default.
        return sharedPrefManager.getString("ColourPillarImages" + pillarImgNo, "");
    }

    public Observable<ColorDao.ColorWallCount> getColorWallCount() {
         return colorDao.getColorWallCount();
    }
}
