/*
 * Declares the queries for my_idea_colors_table on top of the shared BaseDao operations: deletes
 * by row id or by idea, live lists of all rows or of one idea's rows, a join pairing colour uids
 * with the names of the ideas that hold them, and single-row lookups by idea and colour,
 * optionally narrowed by collection.
 */
package com.norsazo.persistance.repository.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.model.MyIdeaWIthColorUid;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface MyIdeaColorsDao extends BaseDao<MyIdeaColors> {

    @Query("DELETE FROM my_idea_colors_table WHERE  id = :myIdeaColorsId")
    int deleteIdeaColor(int myIdeaColorsId);

    @Query("DELETE FROM my_idea_colors_table WHERE my_idea_name_id = :myIdeaNameId")
    int deleteIdeaColorsForIdea(int myIdeaNameId);

    @Query("SELECT * FROM my_idea_colors_table")
    LiveData<List<MyIdeaColors>> getAllColors();

    @Query("SELECT * FROM my_idea_colors_table WHERE my_idea_name_id = :myIdeaNameId")
    LiveData<List<MyIdeaColors>> getColoursFromMyIdea(String myIdeaNameId);

    /**
     * Only uids also present in color_table come back, and a uid held by several ideas yields one
     * row per idea.
     */
    @Query("SELECT IDEA.idea_name, MYIDEACOLOR.uid FROM color_table as COLOR JOIN my_idea_colors_table as MYIDEACOLOR ON MYIDEACOLOR.uid = COLOR.uid JOIN my_idea_name_table as IDEA ON IDEA.id = MYIDEACOLOR.my_idea_name_id WHERE MYIDEACOLOR.uid IN (:colorUid)")
    Maybe<List<MyIdeaWIthColorUid>> getMyIdeaWithColorUids(List<String> colorUid);

    @Query("SELECT * FROM my_idea_colors_table WHERE my_idea_name_id = :myIdeaNameId AND uid = :colorUid ")
    Maybe<MyIdeaColors> checkColorAvailability(int myIdeaNameId, String colorUid);

    @Query("SELECT * FROM my_idea_colors_table WHERE my_idea_name_id = :myIdeaNameId AND uid = :colorUid AND collection_id= :collectionId")
    Maybe<MyIdeaColors> checkColorAvailability(int myIdeaNameId, String colorUid,String collectionId);
}
