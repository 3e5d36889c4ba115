/*
 * Declares, on top of BaseDao, the one extra query for masking tape end points: an Observable list
 * filtered by visualization id.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;

import io.reactivex.Observable;

import java.util.List;

public interface MyIdeaVisualizationMaskingTapeEndPointDao extends BaseDao<MyIdeaVisualizationMaskingTapeEndPoint> {

    Observable<List<MyIdeaVisualizationMaskingTapeEndPoint>> getVisualizationMaskingTapePointsByVizId(int vizId);
}
