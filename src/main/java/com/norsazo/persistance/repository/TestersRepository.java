/*
 * Holds one lazily created repository over the testers DAO from BrandsDatabase; insert numbers the
 * testers before storing them, clearData deletes all rows, and getAllTesters hands back the DAO's
 * Observable.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.testers.Testers;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.TestersDao;

import io.reactivex.Observable;

import java.util.List;

public class TestersRepository {

    public BrandsDatabase database;
    public TestersDao testersDao;
    public static TestersRepository testersRepository;

    public TestersRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        testersDao = database.getTestersDao();
    }

    public static TestersRepository getInstance(final Context context) {

        if (testersRepository == null) {

            testersRepository = new TestersRepository(context);

        }

        return testersRepository;

    }

    /**
     * Tester ids are rewritten to 1 through n following list order, so a list of four testers is
     * stored with ids 1 to 4.
     */
    public void insert(List<Testers> data) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setTesterId(i + 1);
        }
        testersDao.insert(data);

    }


    public void clearData() {

        testersDao.deleteAll();

    }

    public Observable<List<Testers>> getAllTesters() {

        return testersDao.getAllTesters();
    }

}
