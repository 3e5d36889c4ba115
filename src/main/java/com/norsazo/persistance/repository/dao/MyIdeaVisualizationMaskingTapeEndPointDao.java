package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;

import io.reactivex.k;

import java.util.List;

/**
 * Adds a lookup by visualization id to the BaseDao write methods.
 */
public interface MyIdeaVisualizationMaskingTapeEndPointDao extends BaseDao<MyIdeaVisualizationMaskingTapeEndPoint> {

    k<List<MyIdeaVisualizationMaskingTapeEndPoint>> getVisualizationMaskingTapePointsByVizId(int vizId);
}
