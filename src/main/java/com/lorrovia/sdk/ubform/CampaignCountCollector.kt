/*
 * Ends a campaign fetch once the flow emits its list: it records the campaign count, stops the
 * shared telemetry recorder, then notifies the provider's listener if one is set.
 */
package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.eventengine.Event
import com.lorrovia.sdk.ubform.telemetry.data.event.TelemetryEvent
import kotlinx.coroutines.flow.FlowCollector

internal class CampaignCountCollector(
    private val callbackOwner: CampaignFetchRoutine
) : FlowCollector<List<Event>> {
    override suspend fun emit(value: List<Event>) {
        callbackOwner.telemetry.record(TelemetryEvent("numberCampaigns", value.size))
        callbackOwner.telemetry.stop()
        callbackOwner.provider.listener?.onFinished()
    }
}
