/*
 * Builds a PassiveFormManager from a file named form_screenshot.jpg, obtained through the module's
 * context when invoked, plus one dependency resolved from the injector.
 */
package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.di.DependencyInjector
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveFormManager
import com.lorrovia.sdk.ubform.utils.ext.createFileInPictures

class ScreenshotFormFactory(val module: ContextBindings) : (DependencyInjector) -> PassiveFormManager {

    override fun invoke(injector: DependencyInjector): PassiveFormManager {
        return PassiveFormManager(
                module.context.createFileInPictures("form_screenshot.jpg"),
                injector.get()
        )
    }
}
