package com.lorrovia.sdk.ubform.db.dao.campaign;

import com.lorrovia.sdk.ubform.eventengine.Event;
import com.lorrovia.sdk.ubform.eventengine.TargetingOptionsModel;

import java.util.List;

import kotlin.q;

/**
 * Every member wraps its result in the same c type, so no lookup or count here hands back a plain
 * value.
 */
public interface CampaignDao {

    kotlinx.coroutines.flow.c<List<Event>> getActiveEvents();

    kotlinx.coroutines.flow.c<Integer> countByIntValue(String attributeName, int attributeValue);

    kotlinx.coroutines.flow.c<Integer> countByTargeting(String attributeName, TargetingOptionsModel targetingOption);

    kotlinx.coroutines.flow.c<Integer> countByName(String name, String eventName);

    kotlinx.coroutines.flow.c<Integer> countEvents(List<Event> list);

    kotlinx.coroutines.flow.c<q> clearCampaigns();
}
