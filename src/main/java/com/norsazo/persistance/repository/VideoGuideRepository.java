/*
 * Gives one shared repository over the video guide DAO from BrandsDatabase, with rows numbered on
 * insert and reads gated by the help how-to video switch from ConfigPreferences. When the switch
 * is off, both reads return an Observable of a single empty list rather than querying the DAO.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.stores.VideoGuideDao;
import com.norsazo.utils.ConfigPreferences;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class VideoGuideRepository {

    public BrandsDatabase database;
    public VideoGuideDao videoGuideDao;
    public static VideoGuideRepository videoGuideRepository;
    public ConfigPreferences switchUtils;

    public VideoGuideRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        videoGuideDao = database.getVideoGuideDao();
        switchUtils = new ConfigPreferences(context);
    }

    public static VideoGuideRepository getInstance(final Context context) {


        if (videoGuideRepository == null) {

            videoGuideRepository = new VideoGuideRepository(context);

        }

        return videoGuideRepository;

    }

    /**
     * Row ids are set to 1 through n in list order before the insert, overwriting any the guides
     * already had.
     */
    public void insertGuide(List<VideoGuide> videoGuideList) {
        for (int i = 0; i < videoGuideList.size(); i++) {
            videoGuideList.get(i).setRowId(i + 1);
        }
        videoGuideDao.insert(videoGuideList);

    }


    public void clearData() {
        // The DAO is only touched when it is non-null.
        if (videoGuideDao != null)
            videoGuideDao.deleteAll();

    }

    public Observable<List<VideoGuide>> getAllVideoGuideList() {
        // With the switch off, the database is not queried and callers get Observable.just over an empty list.
        if (switchUtils.isHelpHowToVideoEnabled())
            return videoGuideDao.getAllVideoGuideList();
        else
            return Observable.just(new ArrayList<>());
    }

    /**
     * The switch is checked on each call; with it off the id is ignored and an empty list is
     * emitted.
     */
    public Observable<List<VideoGuide>> getVideoGuideById(String guideId) {
        if (switchUtils.isHelpHowToVideoEnabled())
            return videoGuideDao.getVideoGuideById(guideId);
        else
            return Observable.just(new ArrayList<>());
    }
}
