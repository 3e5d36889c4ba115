package com.lorrovia.sdk.ubform.di

/**
 * Builds every registered service on first request and keeps it; a later module's binding for a
 * class replaces an earlier one.
 */
class DependencyInjector(modules: List<Module>) {

    val registry = DependencyRegistry().also { registry -> modules.forEach { it.install(registry) } }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(type: Class<T>): T {
        val binding = registry.providers[type] ?: error("No provider for ${type.name}")
        return (binding as ProviderBinding<T>).get(this)
    }

    inline fun <reified T> get(): T = get(T::class.java)

    companion object {
        @JvmStatic
        fun <T> resolve(injector: DependencyInjector, type: Class<T>): T = injector.get(type)
    }
}
