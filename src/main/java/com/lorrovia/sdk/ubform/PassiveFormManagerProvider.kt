/*
 * Exposes the PassiveFormManager as a no-argument function; each invoke resolves it through
 * DependencyInjector from the service diContainer returns, keeping no copy here.
 */
package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.di.DependencyInjector
import com.lorrovia.sdk.ubform.di.ServiceProvider
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveFormManager

class PassiveFormManagerProvider(val diContainer: ServiceProvider) :
    () -> PassiveFormManager {
    override fun invoke(): PassiveFormManager =
        DependencyInjector.resolve(diContainer.getService(), PassiveFormManager::class.java)
}
