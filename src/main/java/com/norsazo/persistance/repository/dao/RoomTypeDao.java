/*
 * Declares the room-type DAO on top of BaseDao: a clear-all, an Observable list from
 * getIdeaRoomTypes, and a Maybe list from getAllRoomTypes, which emits at most once.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.RoomType;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

public interface RoomTypeDao extends BaseDao<RoomType> {
    void deleteAll();

    Observable<List<String>> getIdeaRoomTypes();

    Maybe<List<String>> getAllRoomTypes();

}
