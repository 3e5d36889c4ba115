package com.norsazo.persistance.repository.dao;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Color;

import io.reactivex.g;
import io.reactivex.k;

import java.util.List;
import java.util.Set;

/**
 * DAO for Color rows. Lookups return either LiveData or the k and g types declared here. The two
 * updates return an int.
 */
public interface ColorDao extends BaseDao<Color> {

    k<List<Color>> getColorsByCollectionId(String colorCollectionID);

    LiveData<Color> getColorCollectionByID(String colorCollectionId);

    LiveData<List<Color>> getColorCollectionsByIDs(Set<String> status);

    LiveData<List<Color>> getAllColors();

    k<Color> getColorDetailsByColorId(String colorId);

    LiveData<Color> getColorDetails(String colorId, String colorCollectionId);

    LiveData<Color> getColorDetails(String colorId);

    void deleteAll();

    /**
     * color_wall_table stores pageNumber as text (ColorWallDao_Impl binds it with bindString),
     * while this lookup takes it as an int.
     */
    k<List<Color>> getColorWalls(int pageNumber, int columnNumber);

    k<ColorWallCount> getColorWallCount();

    k<Integer> getPageCount(List<String> colorIds, String colorCollectionId);

    k<List<Color>> getColors();

    LiveData<List<Color>> getSetOfColors(String[] productPaletteIds);
    k<List<Color>> getSetOfColorsById(List<String> productPaletteIds);
    k<List<Color>> getColorsData(List<String> colorIdSet, String productPaletteIds);
    LiveData<List<Color>> getColorsDetails(String[] colorId, String colorCollectionId);
    g<List<Color>> getSetOfColorsMayBeForExpert(List<String> colorIdList);
    g<Integer> isColorExistsInWalls(String colorId);

    LiveData<List<Color>> getSetOfColorsnew(List<String> colorIdList);
    g<List<Color>> getSetOfColorsMayBe(List<String> colorIdList);
    g<List<Color>> getColorsDetailsForProduct(String[] colorCollectionId);
    g<Integer> getColourPillarNumber(String colorCollectionId);

    int updateFavoritesForColor(String colorId, String profileId, int favorite);
    int updateFavouriteColors();
    /**
     * Row and column counts held as boxed Integers, so either one is null until it is set.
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

    g<List<Color>> getColorPalleteData(String[] colorId, String colorCollectionId);

    g<List<Color>> getAllColorsForIdea(String colorCollectionId);
    g<List<Color>> getColorPalletteCustomData(String[] colorId, String colorCollectionId);

    k<List<Color>> searchColorList(String keyword);
    k<List<Color>> searchColorListForExpert(String keyword, String colorCollectionId);
}
