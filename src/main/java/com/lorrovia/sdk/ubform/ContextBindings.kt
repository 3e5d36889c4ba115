/*
 * Fills a DependencyRegistry's providers with one ProviderBinding per service class, so a later
 * lookup by that class finds the factory that builds it. The two factories that need Android
 * resources, for the screenshot form manager and the submission manager, are given this instance
 * and read its context only when they run. The other four are bound as they stand, with no
 * reference to this instance.
 */
package com.lorrovia.sdk.ubform

import android.content.Context
import com.lorrovia.sdk.ubform.di.DependencyRegistry
import com.lorrovia.sdk.ubform.di.ProviderBinding
import com.lorrovia.sdk.ubform.net.FeedbackResubmissionService
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveFormManager
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveFormService
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveFormStore
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveSubmissionManager
import com.lorrovia.sdk.ubform.utils.PayloadGenerator

class ContextBindings(val context: Context) : (DependencyRegistry) -> Unit {

    override fun invoke(registry: DependencyRegistry) {
        registry.providers[PayloadGenerator::class.java] = ProviderBinding(UtilsFactory)
        registry.providers[FeedbackResubmissionService::class.java] = ProviderBinding(ResubmissionServiceProvider)
        registry.providers[PassiveFormService::class.java] = ProviderBinding(PassiveFormConfigProvider)
        registry.providers[PassiveFormStore::class.java] = ProviderBinding(PassiveFormFactory)
        registry.providers[PassiveFormManager::class.java] = ProviderBinding(ScreenshotFormFactory(this))
        registry.providers[PassiveSubmissionManager::class.java] = ProviderBinding(FeedbackResubmitterFactory(this))
    }
}
