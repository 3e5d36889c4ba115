package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.eventengine.Event
import com.lorrovia.sdk.ubform.eventengine.Event2
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The campaign engine: holds the app's campaigns, feeds them the tracked events, and loads the
 * form of the campaign whose rule an event completes. One campaign is shown at a time.
 */
class CampaignManager(private val service: CampaignService, private val scope: CoroutineScope) {

    class EventHolder {
        val events = mutableListOf<Event>()
    }

    val eventHolder = EventHolder()
    private val forms = HashMap<String, FormModel>()
    private val activeStatuses = HashMap<String, String>()
    private var activeCampaign: String? = null

    fun isActive(): Boolean = activeCampaign != null

    fun fetchCampaigns(key: String): Flow<List<Event>> =
        service.getCampaigns()
            .map { it as List<Event> }
            .catch { FetchDataErrorHandler()(this, it) }
            .onEach { FetchDataSaveCoroutine(this@CampaignManager)(it) }

    fun saveForm(form: FormModel, formId: String, campaignId: String) {
        forms[campaignId] = form
    }

    /**
     * Emits the form of the first campaign the event completes, unless a campaign is shown.
     */
    fun trackEvent(name: String): Flow<FormModel> = flow {
        if (isActive()) return@flow
        val event = Event2(name)
        eventHolder.events.forEach { campaign ->
            if (campaign.rule.matchesEvent(event)) campaign.rule.evaluate(event, activeStatuses)
        }
        val campaign = eventHolder.events.firstOrNull { it.rule.isSatisfied } ?: return@flow
        campaign.rule.reset()
        activeCampaign = campaign.getCampaignId()
        val cached = forms[campaign.getCampaignId()]
        if (cached != null) {
            emit(cached)
        } else {
            emitAll(
                service.getCampaignForm(campaign, HashMap())
                    .onEach { LoadCampaignFormCoroutine(this@CampaignManager, campaign)(it) }
                    .map { it.copy(campaignId = campaign.getCampaignId()) }
                    .catch {
                        activeCampaign = null
                        LoadCampaignFormErrorHandler()(this, it)
                    }
            )
        }
    }

    /**
     * Counts a view of the shown campaign on the server.
     */
    fun campaignShown(form: FormModel) {
        val campaignId = form.campaignId ?: return
        scope.launch {
            service.incrementViews(campaignId).catch { IncrementCampaignViewsErrorHandler()(this, it) }.collect()
        }
    }

    fun campaignClosed() {
        activeCampaign = null
    }
}
