package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaVisualizationColour;

/**
 * DAO for colours of an idea visualization; insert, update and delete come from BaseDao.
 */
public interface MyIdeaVisualizationColoursDao extends
    BaseDao<MyIdeaVisualizationColour> {

    // Deletes the visualization colour row with the given id; returns the number of rows removed.
    int deleteIdeaVisualizationColor(int visualizationColorId);


}
