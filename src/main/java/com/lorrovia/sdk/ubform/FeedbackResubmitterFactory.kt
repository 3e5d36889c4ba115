/*
 * Builds the PassiveSubmissionManager from the application context, a QueueDatabaseHelper instance
 * obtained for that context, and five dependencies resolved from the injector.
 */
package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.db.QueueDatabaseHelper
import com.lorrovia.sdk.ubform.di.DependencyInjector
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveSubmissionManager

class FeedbackResubmitterFactory(val module: ContextBindings) : (DependencyInjector) -> PassiveSubmissionManager {

    override fun invoke(injector: DependencyInjector): PassiveSubmissionManager {
        // Each injector.get() is typed by the parameter it fills, so this order must follow the
        // constructor's.
        return PassiveSubmissionManager(
                module.context.applicationContext,
                injector.get(),
                injector.get(),
                injector.get(),
                QueueDatabaseHelper.getInstance(module.context.applicationContext),
                injector.get(),
                injector.get()
        )
    }
}
