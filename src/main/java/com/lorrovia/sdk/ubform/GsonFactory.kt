/*
 * Returns a new default Gson on every call, without consulting the injector.
 */
package com.lorrovia.sdk.ubform

import com.google.gson.Gson
import com.lorrovia.sdk.ubform.di.DependencyInjector

object GsonFactory : (DependencyInjector) -> Gson {
    override fun invoke(injector: DependencyInjector): Gson = Gson()
}
