package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.feedback.ActiveCampaign;

import io.reactivex.k;

import java.util.List;

/**
 * Adds a full wipe and an id-ordered list read to the BaseDao operations.
 */
public interface ActiveCampaignDao extends BaseDao<ActiveCampaign> {

    void deleteAll();

    k<List<ActiveCampaign>> getActiveCampaignList();

}
