package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaVisualizationImage;

/**
 * DAO for visualization images; insert, update and delete come from BaseDao.
 */
public interface MyIdeaVisualizationImageDao extends BaseDao<MyIdeaVisualizationImage> {

    // Deletes the visualization image row with the given id; returns the number of rows removed.
    int deleteIdeaVisualizationImage(int vizImageId);

}
