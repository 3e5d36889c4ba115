/*
 * Supplies an AppInfo on each call by resolving it through DependencyInjector from the service
 * diContainer returns.
 */
package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.di.DependencyInjector
import com.lorrovia.sdk.ubform.di.ServiceProvider

class AppInfoProvider(val diContainer: ServiceProvider) : () -> AppInfo {
    override fun invoke(): AppInfo = DependencyInjector.resolve(diContainer.getService(), AppInfo::class.java)
}
