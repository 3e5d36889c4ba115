/*
 * Contract for testers_table: base writes, clearing the table, and a live list of all rows.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.testers.Testers;

import io.reactivex.Observable;

import java.util.List;

public interface TestersDao extends BaseDao<Testers> {

    void deleteAll();

    Observable<List<Testers>> getAllTesters();
}
