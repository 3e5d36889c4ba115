/*
 * Records a dismiss event tagged with the form type, stops the recorder, and returns true if a
 * campaign is active or hasCampaigns reports one.
 */
package com.lorrovia.sdk.ubform

import android.content.Context
import com.lorrovia.sdk.ubform.sdk.form.FormType
import com.lorrovia.sdk.ubform.telemetry.TelemetryRecorder
import com.lorrovia.sdk.ubform.telemetry.data.event.TelemetryEvent

internal class DismissTelemetryLambda(
    private val lorrovia: Lorrovia,
    private val context: Context
) : (TelemetryRecorder) -> Boolean {
    override fun invoke(recorder: TelemetryRecorder): Boolean {
        val campaigns = lorrovia.facade().hasCampaigns(context)
        // A null campaign manager counts as inactive, so the dismiss is tagged PASSIVE_FEEDBACK.
        val active = lorrovia.campaignManager()?.isActive() ?: false
        val type =
            if (active) FormType.CAMPAIGN.value else FormType.PASSIVE_FEEDBACK.value
        recorder.record(TelemetryEvent("dismiss", type))
        recorder.stop()
        return active || campaigns
    }
}
