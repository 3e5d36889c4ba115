/*
 * Single-method contract that supplies a DependencyInjector to whoever holds the provider.
 */
package com.lorrovia.sdk.ubform.di;

public interface ServiceProvider {
    DependencyInjector getService();
}
