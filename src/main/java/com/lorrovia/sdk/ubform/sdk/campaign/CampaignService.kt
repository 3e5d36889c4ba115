/*
 * Builds each campaign request with the request factory and hands it to a per-call coroutine
 * object that runs it and yields a flow. Each public call wraps that in a cold flow, so nothing is
 * sent until the flow is collected. parseEvents turns campaign JSON into events, skipping any that
 * fail to parse.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.eventengine.Event
import com.lorrovia.sdk.ubform.net.HttpRequestFactory
import com.lorrovia.sdk.ubform.net.http.HttpCallback
import com.lorrovia.sdk.ubform.net.http.TokenStore
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import com.lorrovia.sdk.ubform.utils.EventParser
import com.lorrovia.sdk.ubform.utils.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import org.json.JSONObject

/**
 * Campaigns on the server: the app's campaigns, a campaign's form, its views and submissions.
 */
class CampaignService(
    val client: HttpCallback,
    private val requestBuilder: HttpRequestFactory,
    val sessionStorage: TokenStore
) {
    val httpService: HttpCallback get() = client
    val locationHeader = "location"
    val locationSeparator = "?"
    val defaultLocation = ""

    /**
     * A campaign that throws JSONException is logged by its id and left out, so one bad entry does
     * not drop the rest. Other exceptions pass through.
     */
    fun parseEvents(campaigns: List<JSONObject>): List<Event> = campaigns.mapNotNull {
        try {
            EventParser.parseEvent(it)
        } catch (e: JSONException) {
            Logger.log("Parsing campaign ${it.optString("id")} failed.")
            null
        }
    }

    fun getCampaigns(): Flow<ArrayList<Event>> = flow {
        emitAll(GetCampaignsCoroutine(this@CampaignService)(requestBuilder.createGetRequest("campaigns")))
    }

    fun getCampaignForm(event: Event, params: HashMap<String, Any>): Flow<FormModel> = flow {
        // For example, campaign c1 with form f1 gives campaigns/c1/forms/f1.
        val request = requestBuilder.createGetRequest("campaigns/${event.getCampaignId()}/forms/${event.getFormId()}")
        emitAll(GetCampaignFormCoroutine(this@CampaignService, params)(request))
    }

    fun incrementViews(campaignId: String): Flow<Unit> = flow {
        // Posts an empty JSON object to the campaign's views path.
        emitAll(SubmitCampaignIsShownOnceCoroutine(this@CampaignService)(requestBuilder.createPostRequest("campaigns/$campaignId/views", JSONObject())))
    }

    fun submitCampaign(campaignId: String, data: JSONObject): Flow<String> = flow {
        emitAll(SubmitCampaignPostCoroutine2(this@CampaignService)(requestBuilder.createPostRequest("campaigns/$campaignId/submissions", data)))
    }

    /**
     * The arguments come as submissionId then campaignId, the reverse of their order in the path
     * campaigns/{campaignId}/submissions/{submissionId}.
     */
    fun patchCampaign(submissionId: String, campaignId: String, data: JSONObject): Flow<Unit> = flow {
        emitAll(SubmitCampaignPatchCoroutine(this@CampaignService)(requestBuilder.createPatchRequest("campaigns/$campaignId/submissions/$submissionId", data)))
    }
}
