/*
 * Builds the TelemetryManager as a TelemetryTrackerImpl whose two constructor arguments are
 * resolved from the injector by parameter type.
 */
package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.di.DependencyInjector
import com.lorrovia.sdk.ubform.telemetry.TelemetryManager
import com.lorrovia.sdk.ubform.telemetry.TelemetryTrackerImpl

object TelemetryFactory : (DependencyInjector) -> TelemetryManager {
    override fun invoke(injector: DependencyInjector): TelemetryManager {
        return TelemetryTrackerImpl(
                injector.get(),
                injector.get()
        )
    }
}
