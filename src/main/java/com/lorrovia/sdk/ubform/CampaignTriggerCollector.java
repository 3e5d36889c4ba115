/*
 * Bridges a flow of FormModel values to a CampaignSession's telemetry. A non-null form is logged
 * as a campaignTriggered event carrying its form id, and each emission then stops the recorder.
 */
package com.lorrovia.sdk.ubform;

import com.lorrovia.sdk.ubform.sdk.form.model.FormModel;
import com.lorrovia.sdk.ubform.telemetry.data.event.TelemetryEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CampaignTriggerCollector implements FlowCollector<FormModel> {
  public final CampaignSession campaignController;

  public CampaignTriggerCollector(CampaignSession campaignController) {
    this.campaignController = campaignController;
  }

  @Nullable
  @Override
  public Object emit(@Nullable FormModel value, @NotNull Continuation<? super Unit> $completion) {
    if (value != null) {
      campaignController.telemetryRecorder.record(new TelemetryEvent("campaignTriggered", value.getFormId()));
    }

    // Runs for null values too, and comes after record so any trigger event is recorded before the
    // stop.
    campaignController.telemetryRecorder.stop();
    return Unit.INSTANCE;
  }
}
