package com.lorrovia.sdk.ubform

/**
 * Told when the SDK finished starting (campaigns fetched) or could not.
 */
interface FormListener {
    fun onFinished()

    fun onError(message: String)
}
