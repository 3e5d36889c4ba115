package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.telemetry.TelemetryRecorder

/**
 * One tracked event's search for a campaign to show, and its telemetry.
 */
class CampaignSession(@JvmField val telemetryRecorder: TelemetryRecorder)
