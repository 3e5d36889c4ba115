package com.lorrovia.sdk.ubform.di;

import java.util.HashMap;
import java.util.Map;

public final class DependencyRegistry {

    /**
     * One binding per class key. getProviders returns this same HashMap, not a copy, and it has
     * no synchronization.
     */
    public final Map<Class<?>, ProviderBinding<?>> providers = new HashMap<>();

    public final Map<Class<?>, ProviderBinding<?>> getProviders() {
        return this.providers;
    }
}
