package com.lorrovia.sdk.ubform.eventengine

import com.lorrovia.sdk.ubform.eventengine.rules.Rule

/**
 * A campaign: the form it shows and the rule of tracked events that triggers it.
 */
class Event internal constructor(
    private val campaignId: String,
    private val formId: String,
    val name: String,
    internal val rule: Rule
) {
    fun getCampaignId(): String = campaignId

    fun getFormId(): String = formId
}
