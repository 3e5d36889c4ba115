/*
 * Keeps one lazily built repository over the room type DAO from BrandsDatabase, numbering room
 * type rows on insert and exposing the DAO's room type name queries unchanged.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.RoomType;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.RoomTypeDao;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

public class RoomTypeRepository {

    public BrandsDatabase database;
    public RoomTypeDao roomTypeDao;
    public static RoomTypeRepository roomTypeRepository;

    public RoomTypeRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        roomTypeDao = database.getRoomTypeDao();
    }

    public static RoomTypeRepository getInstance(final Context context) {


        if (roomTypeRepository == null) {

            roomTypeRepository = new RoomTypeRepository(context);

        }

        return roomTypeRepository;

    }

    /**
     * Room types are renumbered 1 to n in list order just before the DAO insert, replacing any ids
     * they carried; an empty list is passed through with nothing renumbered.
     */
    public void insertBrandsRoomTypeData(List<RoomType> data) {

        for (int i = 0; i < data.size(); i++) {
            data.get(i).setRoomTypeId(i + 1);
        }
        roomTypeDao.insert(data);
    }


    public void clearBrandsRoomType() {

        roomTypeDao.deleteAll();

    }


    public Maybe<List<String>> getAllRoomTypes() {
        return roomTypeDao.getAllRoomTypes();
    }

    public Observable<List<String>> getIdeaRoomTypes() {
        return roomTypeDao.getIdeaRoomTypes();

    }
}
