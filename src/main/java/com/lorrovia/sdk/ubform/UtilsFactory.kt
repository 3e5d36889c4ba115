/*
 * Ignores the injector and returns a new PayloadGenerator on every call.
 */
package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.di.DependencyInjector
import com.lorrovia.sdk.ubform.utils.PayloadGenerator

internal object UtilsFactory : (DependencyInjector) -> PayloadGenerator {
    override fun invoke(container: DependencyInjector): PayloadGenerator = PayloadGenerator()
}
