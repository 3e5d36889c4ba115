/*
 * Registers three shared building blocks, a Gson, a CoroutineScope and a TelemetryManager, each
 * keyed by its class so the injector can resolve them for other factories.
 */
package com.lorrovia.sdk.ubform

import com.google.gson.Gson
import com.lorrovia.sdk.ubform.di.DependencyRegistry
import com.lorrovia.sdk.ubform.di.ProviderBinding
import com.lorrovia.sdk.ubform.telemetry.TelemetryManager
import kotlinx.coroutines.CoroutineScope

object CoreBindings : (DependencyRegistry) -> Unit {

    override fun invoke(registry: DependencyRegistry) {
        registry.providers[Gson::class.java] = ProviderBinding(GsonFactory)
        registry.providers[CoroutineScope::class.java] = ProviderBinding(CoroutineScopeFactory)
        registry.providers[TelemetryManager::class.java] = ProviderBinding(TelemetryFactory)
    }
}
