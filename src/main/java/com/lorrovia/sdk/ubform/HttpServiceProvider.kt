/*
 * Exposes the HttpCallback as a no-argument function; each invoke resolves it anew through
 * DependencyInjector, and this class keeps no result itself.
 */
package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.di.DependencyInjector
import com.lorrovia.sdk.ubform.di.ServiceProvider
import com.lorrovia.sdk.ubform.net.http.HttpCallback

class HttpServiceProvider(val diContainer: ServiceProvider)
    : () -> HttpCallback {
    override fun invoke(): HttpCallback =
        DependencyInjector.resolve(diContainer.getService(), HttpCallback::class.java)
}
