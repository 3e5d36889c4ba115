package com.lorrovia.sdk.ubform.di

/**
 * One service: built by its factory on the first get and shared afterwards.
 */
class ProviderBinding<T>(private val factory: (DependencyInjector) -> T) {
    private var instance: T? = null

    @Synchronized
    fun get(injector: DependencyInjector): T = instance ?: factory(injector).also { instance = it }
}
