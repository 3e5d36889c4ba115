/*
 * Exposes a SettingVariableProvider as a function; each invoke looks it up with get on the service
 * from diContainer, bypassing DependencyInjector.
 */
package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.di.ServiceProvider
import com.lorrovia.sdk.ubform.sdk.featurebilla.SettingVariableProvider

class FeatureBillaManagerProvider(val diContainer: ServiceProvider) : () -> SettingVariableProvider {
    override fun invoke(): SettingVariableProvider = diContainer.getService().get(SettingVariableProvider::class.java)
}
