/*
 * Declares Group storage beyond BaseDao: clearing the table, one-shot lookups by family or
 * collection id, and a watched lookup by collection id.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.Group;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

public interface GroupDao extends BaseDao<Group> {

    void deleteAll();

    Maybe<List<Group>> getAllGroupsForAFamily(int id);

    Maybe<List<Group>> getAllGroupsForFirstFamily(String selectedCollectionId);


    Observable<List<Group>> getGroupDetailsOfAFamily(String selectedCollectionId);

}
