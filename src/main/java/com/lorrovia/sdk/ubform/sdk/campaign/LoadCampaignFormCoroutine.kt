/*
 * Saves a loaded form through the manager, stamping the form with the event's campaign id and
 * passing the event's form and campaign ids alongside it.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.eventengine.Event
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel

internal class LoadCampaignFormCoroutine(private val manager: CampaignManager, private val event: Event) {

    suspend operator fun invoke(form: FormModel) {
        manager.saveForm(
            form.copy(campaignId = event.getCampaignId()),
            event.getFormId(),
            event.getCampaignId()
        )
    }
}
