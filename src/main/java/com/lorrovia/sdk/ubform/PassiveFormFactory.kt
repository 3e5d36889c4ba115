/*
 * Builds a PassiveFormStore from two injector-resolved dependencies, each typed by the constructor
 * parameter it fills.
 */
package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.di.DependencyInjector
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveFormStore

object PassiveFormFactory : (DependencyInjector) -> PassiveFormStore {
    override fun invoke(injector: DependencyInjector) = PassiveFormStore(
            injector.get(),
            injector.get()
    )
}
