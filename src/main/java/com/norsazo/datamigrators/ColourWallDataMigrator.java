/*
 * Reads colour-wall JSON, keeps the colours that have both a row and a column number, and inserts
 * them into the colour-wall table. Pillar image names from the same file are saved to shared
 * preferences under numbered keys. processDataTask optionally purges both stores, then parses and
 * inserts. processUpdateDataTask picks between a fresh file, local data or no work, in the same
 * way as the other migrators.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.colorwall.ColorWall;
import com.norsazo.entity.colorwall.ColorWallMasterClass;
import com.norsazo.model.ColourPillarImages;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ColorRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ColourWallDataMigrator extends DataMigrator {
    public static ColourWallDataMigrator colourWallDataMigrator;
    public ColorRepository colorRepository;
    public SharedPreferenceManager sharedPrefManager;

    public ColourWallDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "coloursWall";
        colorRepository = ColorRepository.getInstance(context);
        // clearData wipes this whole preferences file before the pillar image names are written
        // again.
        sharedPrefManager = new SharedPreferenceManager(context, "ColourPillarImages", Context.MODE_PRIVATE);
    }

    private List<ColorWall> getColourWallColor(String... filename) {
        ColorWallMasterClass colorWallMasterClass = convertJsonData(ColorWallMasterClass.class, getJsonString(fileNamePrefix, filename));
        ColourPillarImages colourPillarImages = colorWallMasterClass.getColourPillarImages();
        if (colourPillarImages != null) {
            saveImageNamesToSharedPrefs(colourPillarImages);
        }
        List<ColorWall> wallColorList = new ArrayList<>();
        for (ColorWall colorWall : colorWallMasterClass.getColorsListWall()) {
            // A colour missing either coordinate is dropped, so a list of 10 with one null row
            // number inserts 9.
            if (colorWall.getRowNumber() != null && colorWall.getColumnNumber() != null) {
                wallColorList.add(colorWall);
            }
        }
        return wallColorList;
    }

    private void saveImageNamesToSharedPrefs(ColourPillarImages colourPillarImages) {
        // Keys run from 1 to imageCount, so 3 images are stored as ColourPillarImages1 to
        // ColourPillarImages3.
        for (int i = 1; i <= colourPillarImages.imageCount(); i++) {
            String imageName = colourPillarImages.getImageNameForColourPillar(i);
            sharedPrefManager.setString("ColourPillarImages" + i, imageName);
        }
    }

    public static ColourWallDataMigrator getInstance(Context context) {
        if (colourWallDataMigrator == null) {
            colourWallDataMigrator = new ColourWallDataMigrator(context);
        }
        return colourWallDataMigrator;
    }

    public void clearData() {
        sharedPrefManager.clear();
        colorRepository.clearColorWallData();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean doPurge, String... filename) {
        return Observable.fromCallable(() -> {
            // Here the purge comes before parsing, so the cleared preferences are refilled by the
            // same read. If the file has no pillar images, they stay empty.
            if (doPurge) {
                clearData();
            }
            List<ColorWall> wallColorList = getColourWallColor(filename);
            colorRepository.insertColourWallData(wallColorList);
            return true;
        });
    }

    public Observable<Boolean> processUpdateDataTask(List<String> downloadedFileNameList, boolean alwaysCreateFresh) {
        // For example, if getLanguage returned "en", the name would be
        // "coloursWall.eukdlx-en.json".
        String selectedFileName = fileNamePrefix + ".eukdlx-" + getLanguage() + ".json";
        //Check whether new file got updated, if yes then read new file data.
        //If its not updated then check for local data and based on the availability, proceed.
        if (downloadedFileNameList.contains(selectedFileName)) {
            return processDataTask(true, selectedFileName);
        }
        if (!alwaysCreateFresh) {
            return processDataTask(false);
        }
        // Without a fresh file, when a fresh copy is always required, neither store is touched.
        return Observable.just(Boolean.TRUE);
    }
}
