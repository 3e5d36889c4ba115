/*
 * Declares, on top of BaseDao, one extra query: the original images of a visualization as an
 * Observable list, looked up by its id.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;

import io.reactivex.Observable;

import java.util.List;

public interface MyIdeaVisualizationOriginalImageDao extends BaseDao<MyIdeaVisualizationOriginalImage> {

    Observable<List<MyIdeaVisualizationOriginalImage>> getVisualizationOriginalImageByVizId(int vizId);

}
