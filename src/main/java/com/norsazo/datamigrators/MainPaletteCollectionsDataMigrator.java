/*
 * Imports the main palette (collections, their families and each family's groups) from one JSON
 * file into three repositories. Gson builds a CollectionsMaster tree, getFamilyList and
 * getGroupList flatten it, and each repository receives one list. The work is deferred until
 * subscription by Observable.fromCallable, and processUpdateDataTask chooses the source file as
 * the other migrators do.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.colors.CollectionsMaster;
import com.norsazo.entity.colors.Family;
import com.norsazo.entity.colors.Group;
import com.norsazo.persistance.repository.CollectionRepository;
import com.norsazo.persistance.repository.FamilyRepository;
import com.norsazo.persistance.repository.GroupRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class MainPaletteCollectionsDataMigrator extends DataMigrator {

    public static MainPaletteCollectionsDataMigrator mainPaletteCollectionsDataMigrator;
    public CollectionRepository collectionRepository;
    public GroupRepository groupRepository;
    public FamilyRepository familyRepository;

    public MainPaletteCollectionsDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "mainPaletteCollections";
        collectionRepository = CollectionRepository.getInstance(context);
        familyRepository = FamilyRepository.getInstance(context);
        groupRepository = GroupRepository.getInstance(context);
    }

    public static MainPaletteCollectionsDataMigrator getInstance(Context context) {
        if (mainPaletteCollectionsDataMigrator == null) {
            mainPaletteCollectionsDataMigrator = new MainPaletteCollectionsDataMigrator(context);
        }
        return mainPaletteCollectionsDataMigrator;
    }

    /**
     * Clears the three stores together, matching processDataTask, which refills all three in one
     * pass.
     */
    public void clearData() {
        collectionRepository.clearMainPaletteCollectionsData();
        familyRepository.clearFamilyListData();
        groupRepository.clearGroupListData();
    }

    /**
     * Collections, families and groups are numbered 1..n in file order by their repositories;
     * each family carries its collection's number and each group its family's number.
     */
    @Override
    public Observable<Boolean> processDataTask(boolean isUpdate, String... fileDate) {
        return Observable.fromCallable(() -> {
            CollectionsMaster master = convertJsonData(CollectionsMaster.class, getJsonString(fileNamePrefix, fileDate));
            // Throwing before clearData keeps the previous palette when the file cannot be read,
            // and the subscriber receives the exception as an error.
            if (master == null) {
                throw new IllegalStateException("Collections data could not be read");
            }
            if (isUpdate) {
                clearData();
            }
            // Inserts follow the tree from collections to families to groups; a failure in a later
            // step leaves the earlier inserts in place.
            collectionRepository.insertMainPaletteCollectionsData(master.getCollectionList());
            familyRepository.insertFamilyListData(getFamilyList(master));
            groupRepository.insertGroupListData(getGroupList(master));
            return true;
        });
    }

    public Observable<Boolean> processUpdateDataTask(List<String> dataFileNames, boolean syncAll) {
        String updateFileName = fileNamePrefix + "." + MARKET_CODE + "-" + getLanguage() + FILE_TYPE;
        if (dataFileNames.contains(updateFileName)) {
            return processDataTask(true, updateFileName);
        } else if (syncAll == false) {
            return processDataTask(false);
        }
        return Observable.just(true); //if no update file exists, don't change data
    }

    /**
     * Numbering example: collection A with two families and collection B with one give collection
     * ids 1, 1 and 2. The parsed Family objects are changed in place and reused, and a null
     * collection list yields null rather than an empty list.
     */
    private List<Family> getFamilyList(CollectionsMaster collectionsMaster) {
        List<Family> familyList = null;
        if (collectionsMaster.getCollectionList() != null) {
            familyList = new ArrayList<>();
            for (int i = 0; i < collectionsMaster.getCollectionList().size(); i++) {
                for (int j = 0; j < collectionsMaster.getCollectionList().get(i).getFamilyList().size(); j++) {
                    Family family = collectionsMaster.getCollectionList().get(i).getFamilyList().get(j);
                    family.setColorCollectionId(i + 1);
                    familyList.add(family);
                }
            }
        }
        return familyList;

    }

    /**
     * Unlike getFamilyList, this expects the collection list and every family's group list to be
     * non-null; a null list throws NullPointerException, which fromCallable delivers to the
     * subscriber.
     */
    private List<Group> getGroupList(CollectionsMaster collectionsMaster) {
        List<Group> groupList = new ArrayList<>();
        int familyIndex = 0;
        // familyIndex runs across all collections without resetting, so it matches the family
        // numbering: A's families are 1 and 2, B's family is 3, and B's groups get family id 3.
        // Families without groups still advance the counter.
        for (int i = 0; i < collectionsMaster.getCollectionList().size(); i++) {
            for (int j = 0; j < collectionsMaster.getCollectionList().get(i).getFamilyList().size(); j++) {
                familyIndex++;
                for (int k = 0; k < collectionsMaster.getCollectionList().get(i).getFamilyList().get(j).getGroupList().size(); k++) {
                    // Each group is a new object with only colour chips, family id, rank, name and
                    // recommended copied; any other field keeps Group's default.
                    Group group = new Group();
                    Group originalGroup = collectionsMaster.getCollectionList().get(i).getFamilyList().get(j).getGroupList().get(k);
                    group.setColourChips(originalGroup.getColourChips());
                    group.setFamilyId(familyIndex);
                    group.setRank(originalGroup.getRank());
                    group.setName(originalGroup.getName());
                    group.setRecommended(originalGroup.getRecommended());
                    groupList.add(group);
                }
            }
        }
        return groupList;
    }
}
