package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.RoomType;

import io.reactivex.g;
import io.reactivex.k;

import java.util.List;

/**
 * Both lookups return room types as strings, not RoomType rows.
 */
public interface RoomTypeDao extends BaseDao<RoomType> {
    void deleteAll();

    k<List<String>> getIdeaRoomTypes();

    g<List<String>> getAllRoomTypes();

}
