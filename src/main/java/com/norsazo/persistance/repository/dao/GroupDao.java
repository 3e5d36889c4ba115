package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.Group;

import io.reactivex.g;
import io.reactivex.k;

import java.util.List;

/**
 * Room DAO for colour groups. Inserts, updates and deletes come from BaseDao.
 */
public interface GroupDao extends BaseDao<Group> {

    void deleteAll();

    /**
     * Groups whose family_id equals the given id.
     */
    g<List<Group>> getAllGroupsForAFamily(int id);

    /**
     * Groups of the rank-1 family within the collection whose collectionId matches.
     */
    g<List<Group>> getAllGroupsForFirstFamily(String selectedCollectionId);


    /**
     * Groups of a family in the matching collection, with no rank filter.
     */
    k<List<Group>> getGroupDetailsOfAFamily(String selectedCollectionId);

}
