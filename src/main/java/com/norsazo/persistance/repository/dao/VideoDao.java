/*
 * Adds to BaseDao an observable list of all videos and a call that deletes them all.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.videos.Video;

import io.reactivex.Observable;
import java.util.List;

public interface VideoDao extends BaseDao<Video> {

    Observable<List<Video>> getAllVideoList();

    void deleteAll();
}
