/*
 * Reads colour groups from the shared BrandsDatabase by family id through one lazily created
 * repository, and renumbers groups before a bulk insert. The family id is an int for one query and
 * text for the other two.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.colors.Group;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.GroupDao;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

public class GroupRepository {

    public BrandsDatabase database;
    public GroupDao groupDao;
    public static GroupRepository groupRepository;


    public GroupRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        groupDao = database.getGroupDao();
    }

    public static GroupRepository getInstance(Context context) {
        // Only the first call creates the instance.
        if (null == groupRepository) {
            groupRepository = new GroupRepository(context);
        }
        return groupRepository;
    }


    public void clearGroupListData() {
        groupDao.deleteAll();
    }


    public Maybe<List<Group>> getAllGroupsForAFamily(int familyId) {
        return groupDao.getAllGroupsForAFamily(familyId);
    }

    /**
     * Takes the family id as text, unlike getAllGroupsForAFamily, and returns the DAO's Maybe
     * unchanged.
     */
    public Maybe<List<Group>> getAllGroupsForFirstFamily(String familyId) {
        return groupDao.getAllGroupsForFirstFamily(familyId);
    }

    public Observable<List<Group>> getGroupDetailsOfAFamily(String familyId) {
        return groupDao.getGroupDetailsOfAFamily(familyId);
    }

    public void insertGroupListData(List<Group> data) {
        for (int i = 0; i < data.size(); i++) {
            // Ids become 1-based positions, so the third group gets id 3.
            data.get(i).setGroupId(i + 1);
        }
        groupDao.insert(data);
    }


}
