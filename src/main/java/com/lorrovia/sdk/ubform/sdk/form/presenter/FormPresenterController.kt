package com.lorrovia.sdk.ubform.sdk.form.presenter

/**
 * What a form's buttons ask of its presenter.
 */
interface FormPresenterController {
    /**
     * Sends the form; false when a required field is not filled.
     */
    fun submit(): Boolean

    fun cancel()
}
