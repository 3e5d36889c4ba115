package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;

import io.reactivex.k;

import java.util.List;

/**
 * Adds a lookup by visualization id to the BaseDao write methods.
 */
public interface MyIdeaVisualizationOriginalImageDao extends BaseDao<MyIdeaVisualizationOriginalImage> {

    k<List<MyIdeaVisualizationOriginalImage>> getVisualizationOriginalImageByVizId(int vizId);

}
