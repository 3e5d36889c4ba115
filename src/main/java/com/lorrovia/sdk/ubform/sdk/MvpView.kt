package com.lorrovia.sdk.ubform.sdk

/**
 * A presenter of a view of type T.
 */
interface MvpView<T> {
    fun render()

    fun unbindView()
}
