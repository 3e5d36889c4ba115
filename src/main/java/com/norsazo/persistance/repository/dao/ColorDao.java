/*
 * Declares the Color reads that the persistence layer can issue on top of the writes from
 * BaseDao<Color>. It also declares two int-returning updates and a delete of every row. Reads come
 * back as LiveData, Observable or Maybe, so callers receive results by observing or subscribing
 * rather than as plain values. The nested ColorWallCount class carries a row count and a column
 * count together in one object.
 */
package com.norsazo.persistance.repository.dao;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Color;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;
import java.util.Set;

/**
 * DAO for Color rows. Lookups return either LiveData or the Observable and Maybe types declared here. The two
 * updates return an int.
 */
public interface ColorDao extends BaseDao<Color> {

    Observable<List<Color>> getColorsByCollectionId(String colorCollectionID);

    LiveData<Color> getColorCollectionByID(String colorCollectionId);

    LiveData<List<Color>> getColorCollectionsByIDs(Set<String> status);

    LiveData<List<Color>> getAllColors();

    Observable<Color> getColorDetailsByColorId(String colorId);

    /**
     * This overload narrows the lookup by a colour collection id as well as the colour id. The
     * overload below takes the colour id alone.
     */
    LiveData<Color> getColorDetails(String colorId, String colorCollectionId);

    LiveData<Color> getColorDetails(String colorId);

    void deleteAll();

    Observable<List<Color>> getColorWalls(int pageNumber, int columnNumber);

    Observable<ColorWallCount> getColorWallCount();

    Observable<Integer> getPageCount(List<String> colorIds, String colorCollectionId);

    Observable<List<Color>> getColors();

    /**
     * Takes the ids as a String array, while the three methods after it take a List or a single
     * String.
     */
    LiveData<List<Color>> getSetOfColors(String[] productPaletteIds);
    Observable<List<Color>> getSetOfColorsById(List<String> productPaletteIds);
    Observable<List<Color>> getColorsData(List<String> colorIdSet, String productPaletteIds);
    LiveData<List<Color>> getColorsDetails(String[] colorId, String colorCollectionId);
    Maybe<List<Color>> getSetOfColorsMayBeForExpert(List<String> colorIdList);
    Maybe<Integer> isColorExistsInWalls(String colorId);

    LiveData<List<Color>> getSetOfColorsnew(List<String> colorIdList);
    Maybe<List<Color>> getSetOfColorsMayBe(List<String> colorIdList);
    Maybe<List<Color>> getColorsDetailsForProduct(String[] colorCollectionId);
    Maybe<Integer> getColourPillarNumber(String colorCollectionId);

    int updateFavoritesForColor(String colorId, String profileId, int favorite);
    int updateFavouriteColors();
    /**
     * A plain holder with public Integer fields and matching accessors. Both counts stay null
     * until they are set, so readers must allow for null instead of unboxing directly.
     */
    class ColorWallCount{
        public Integer rowCount;

        public Integer getColumnCount() {
            return columnCount;
        }

        public void setColumnCount(Integer columnCount) {
            this.columnCount = columnCount;
        }

        public Integer columnCount;

        public Integer getRowCount() {
            return rowCount;
        }

        public void setRowCount(Integer rowCount) {
            this.rowCount = rowCount;
        }
    }

    /**
     * Like getColorsDetails, this takes an array of colour ids plus one collection id, but it
     * returns a Maybe instead of LiveData.
     */
    Maybe<List<Color>> getColorPalleteData(String[] colorId, String colorCollectionId);

    Maybe<List<Color>> getAllColorsForIdea(String colorCollectionId);
    Maybe<List<Color>> getColorPalletteCustomData(String[] colorId, String colorCollectionId);

    /**
     * Two keyword searches: this one takes only the keyword, and the expert variant also takes a
     * colour collection id.
     */
    Observable<List<Color>> searchColorList(String keyword);
    Observable<List<Color>> searchColorListForExpert(String keyword, String colorCollectionId);
}
