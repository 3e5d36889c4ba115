/*
 * Declares VideoGuide access: a live Observable of all guides, an Observable lookup by the orderId
 * string, and deleteAll, extending BaseDao for VideoGuide.
 */
package com.norsazo.persistance.repository.dao.stores;

import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.persistance.repository.dao.BaseDao;

import io.reactivex.Observable;

import java.util.List;

public interface VideoGuideDao extends BaseDao<VideoGuide>{
    public Observable<List<VideoGuide>> getAllVideoGuideList();

    void deleteAll();

    Observable<List<VideoGuide>> getVideoGuideById(final String orderId);
}
