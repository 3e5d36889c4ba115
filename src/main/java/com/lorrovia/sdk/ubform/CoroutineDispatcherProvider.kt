/*
 * Lets callers obtain the CoroutineDispatcher as a plain function; each invoke resolves it through
 * DependencyInjector from the service diContainer supplies.
 */
package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.di.DependencyInjector
import com.lorrovia.sdk.ubform.di.ServiceProvider
import kotlinx.coroutines.CoroutineDispatcher

class CoroutineDispatcherProvider(val diContainer: ServiceProvider) :
    () -> CoroutineDispatcher {
    override fun invoke(): CoroutineDispatcher =
        DependencyInjector.resolve(diContainer.getService(), CoroutineDispatcher::class.java)
}
