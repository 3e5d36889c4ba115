/*
 * Exposes the TelemetryDao as a no-argument function; each invoke resolves it through
 * DependencyInjector from the service that diContainer returns.
 */
package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.db.dao.telemetry.TelemetryDao
import com.lorrovia.sdk.ubform.di.DependencyInjector
import com.lorrovia.sdk.ubform.di.ServiceProvider

class TelemetryDaoProvider(val diContainer: ServiceProvider) :
    () -> TelemetryDao {
    override fun invoke(): TelemetryDao =
        DependencyInjector.resolve(diContainer.getService(), TelemetryDao::class.java)
}
