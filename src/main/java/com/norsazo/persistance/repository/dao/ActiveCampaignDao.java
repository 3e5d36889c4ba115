/*
 * Adds a delete-everything call and an observable id-ordered campaign list to the base DAO
 * operations.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.feedback.ActiveCampaign;

import io.reactivex.Observable;

import java.util.List;

public interface ActiveCampaignDao extends BaseDao<ActiveCampaign> {

    void deleteAll();

    Observable<List<ActiveCampaign>> getActiveCampaignList();

}
