package com.lorrovia.sdk.ubform.db.dao.campaign;

import com.lorrovia.sdk.ubform.eventengine.Event;
import com.lorrovia.sdk.ubform.eventengine.TargetingOptionsModel;

import java.util.List;


/**
 * Every member wraps its result in the same Flow type, so no lookup or count here hands back a plain
 * value.
 */
public interface CampaignDao {

    kotlinx.coroutines.flow.Flow<List<Event>> getActiveEvents();

    kotlinx.coroutines.flow.Flow<Integer> countByIntValue(String attributeName, int attributeValue);

    kotlinx.coroutines.flow.Flow<Integer> countByTargeting(String attributeName, TargetingOptionsModel targetingOption);

    kotlinx.coroutines.flow.Flow<Integer> countByName(String name, String eventName);

    kotlinx.coroutines.flow.Flow<Integer> countEvents(List<Event> list);

    kotlinx.coroutines.flow.Flow<kotlin.Unit> clearCampaigns();
}
