/*
 * Declares the ColorWall DAO: the BaseDao<ColorWall> writes plus a method that clears every row.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colorwall.ColorWall;

public interface ColorWallDao extends BaseDao<ColorWall> {

    void deleteAll();
}
