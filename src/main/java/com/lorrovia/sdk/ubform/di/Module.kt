package com.lorrovia.sdk.ubform.di

/**
 * A set of bindings, installed into a registry when the injector is built.
 */
class Module(private val bindings: (DependencyRegistry) -> Unit) {
    fun install(registry: DependencyRegistry) = bindings(registry)
}

fun module(bindings: (DependencyRegistry) -> Unit): Module = Module(bindings)
