package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.di.DependencyInjector
import com.lorrovia.sdk.ubform.di.ServiceProvider
import kotlinx.coroutines.N

class CoroutineDispatcherProvider(val diContainer: ServiceProvider) :
    () -> N {
    /**
     * Resolves N from the container each time it is invoked.
     */
    override fun invoke(): N =
        DependencyInjector.resolve(diContainer.getService(), N::class.java)
}
