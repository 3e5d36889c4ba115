/*
 * Exposes the HttpRequestFactory as a no-argument function; each invoke resolves it through
 * DependencyInjector from the service that diContainer returns.
 */
package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.di.DependencyInjector
import com.lorrovia.sdk.ubform.di.ServiceProvider
import com.lorrovia.sdk.ubform.net.HttpRequestFactory

class NetworkServiceProvider(val diContainer: ServiceProvider) :
    () -> HttpRequestFactory {
    override fun invoke(): HttpRequestFactory =
        DependencyInjector.resolve(diContainer.getService(), HttpRequestFactory::class.java)
}
