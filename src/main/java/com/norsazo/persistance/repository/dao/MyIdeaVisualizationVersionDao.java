/*
 * Extends BaseDao for MyIdeaVisualizationVersion with one observable query returning version lists
 * for a visualization id.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;

import io.reactivex.Observable;

import java.util.List;

public interface MyIdeaVisualizationVersionDao extends BaseDao<MyIdeaVisualizationVersion> {

    Observable<List<MyIdeaVisualizationVersion>> getVisualizationVersionByVizId(int vizId);
}
