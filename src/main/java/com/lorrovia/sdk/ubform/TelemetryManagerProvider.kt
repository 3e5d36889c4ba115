/*
 * Exposes the TelemetryManager as a no-argument function; each invoke resolves it through
 * DependencyInjector from the service that diContainer returns.
 */
package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.di.DependencyInjector
import com.lorrovia.sdk.ubform.di.ServiceProvider
import com.lorrovia.sdk.ubform.telemetry.TelemetryManager

class TelemetryManagerProvider(val diContainer: ServiceProvider) : () -> TelemetryManager {
    override fun invoke(): TelemetryManager = DependencyInjector.resolve(diContainer.getService(), TelemetryManager::class.java)
}
