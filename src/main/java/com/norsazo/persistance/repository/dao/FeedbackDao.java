/*
 * Declares Feedback storage beyond BaseDao: an id-ordered, change-watching list and clearing the
 * table.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.feedback.Feedback;

import io.reactivex.Observable;

import java.util.List;

public interface FeedbackDao extends BaseDao<Feedback> {
    Observable<List<Feedback>> getFeedBackList();

    void deleteAll();
}
