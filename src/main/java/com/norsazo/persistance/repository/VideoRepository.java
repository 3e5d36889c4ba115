package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.videos.Video;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.VideoDao;
import com.norsazo.utils.ConfigPreferences;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * VideoRepository is a repository which mediates between {@link VideoDao} and its accessors.
 */
public class VideoRepository {

    public BrandsDatabase database;
    public VideoDao videoDao;
    /**
     * Created on the first getInstance call and shared afterwards.
     */
    public static VideoRepository videoRepository;
    public ConfigPreferences switchUtils;

    public VideoRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        videoDao = database.getVideoDao();
        switchUtils = new ConfigPreferences(context);
    }

    public static VideoRepository getInstance(final Context context) {


        if (videoRepository == null) {

            videoRepository = new VideoRepository(context);

        }

        return videoRepository;

    }

    public void insert(List<Video> data) {

        // Ids follow list position, 1..n, overwriting incoming ids; every call restarts at 1.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setId(i + 1);
        }
        videoDao.insert(data);

    }


    public void clearData() {

        videoDao.deleteAll();

    }

    public Observable<List<Video>> getAllVideoList() {
        // With the video section switch off, the database is not queried and Observable.just over an empty
        // list is returned instead.
        if (switchUtils.isVideoSectionEnabled())
            return videoDao.getAllVideoList();
        else
            return Observable.just(new ArrayList<>());
    }
}
