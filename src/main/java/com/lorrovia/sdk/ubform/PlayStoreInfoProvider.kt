/*
 * Supplies a PlayStoreInfo on each call by resolving it through DependencyInjector from the
 * service diContainer returns.
 */
package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.di.DependencyInjector
import com.lorrovia.sdk.ubform.di.ServiceProvider

class PlayStoreInfoProvider(val diContainer: ServiceProvider) :
    () -> PlayStoreInfo {
    override fun invoke(): PlayStoreInfo = DependencyInjector.resolve(diContainer.getService(), PlayStoreInfo::class.java)
}
