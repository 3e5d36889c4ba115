package com.lorrovia.sdk.ubform.sdk.form.presenter

/**
 * What a form's buttons ask of its presenter.
 */
interface FormPresenterController {
    /**
     * Told when the form is done with, and whether it was sent.
     */
    var onClose: ((Boolean) -> Unit)?

    /**
     * Sends the form; false when a required field is not filled.
     */
    fun submit(): Boolean

    fun cancel()
}
