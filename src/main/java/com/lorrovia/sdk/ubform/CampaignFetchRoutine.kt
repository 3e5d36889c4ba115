/*
 * Fetches campaigns for the provider's key and passes each emitted list to CampaignCountCollector,
 * which reads this routine's provider and telemetry.
 */
package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.telemetry.TelemetryRecorder
import com.lorrovia.sdk.ubform.telemetry.data.event.TelemetryEvent
import com.lorrovia.sdk.ubform.utils.Logger
import kotlinx.coroutines.flow.catch

internal class CampaignFetchRoutine(
    val provider: CampaignProvider,
    val telemetry: TelemetryRecorder
) {
    suspend operator fun invoke() {
        provider.lorrovia.campaignManager()!!
            .fetchCampaigns(provider.key)
            .catch { throwable ->
                val msg = throwable.localizedMessage
                // An upstream failure ends the fetch as success does: it is logged, recorded with
                // the fixed code 500, telemetry stops and the listener is notified, with nothing
                // rethrown.
                Logger.log(msg)
                telemetry.record(TelemetryEvent("errorMessage", msg))
                telemetry.record(TelemetryEvent("errorCode", 500))
                telemetry.stop()
                provider.listener?.onFinished()
            }
            .collect(CampaignCountCollector(this))
    }
}
