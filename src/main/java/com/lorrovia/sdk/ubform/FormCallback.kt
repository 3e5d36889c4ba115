package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.sdk.form.BaseFormFragment

/**
 * Told when a requested form is ready to be shown, or could not be loaded.
 */
interface FormCallback {
    fun onFormLoaded(form: BaseFormFragment)

    fun onFormFailed()
}
