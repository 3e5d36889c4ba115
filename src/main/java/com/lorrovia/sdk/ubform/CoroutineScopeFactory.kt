/*
 * Creates a scope on the main dispatcher whose SupervisorJob lets one child coroutine fail without
 * cancelling the scope or its siblings.
 */
package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.di.DependencyInjector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object CoroutineScopeFactory : (DependencyInjector) -> CoroutineScope {
    override fun invoke(injector: DependencyInjector): CoroutineScope =
            CoroutineScope(Dispatchers.Main + SupervisorJob())
}
