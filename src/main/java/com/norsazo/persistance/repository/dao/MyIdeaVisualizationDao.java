package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaVisualization;

/**
 * DAO for visualizations of an idea; insert, update and delete come from BaseDao.
 */
public interface MyIdeaVisualizationDao extends
    BaseDao<MyIdeaVisualization> {

    // Deletes the visualization row with the given id; returns the number of rows removed.
    int deleteIdeaVisualization(int vizId);

    // Deletes all visualizations belonging to the given idea; returns the number of rows removed.
    int deleteIdeaVisualizationByIdeaId(int myIdeaNameId);



}
