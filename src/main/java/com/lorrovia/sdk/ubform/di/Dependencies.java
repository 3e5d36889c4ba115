package com.lorrovia.sdk.ubform.di;

import com.lorrovia.sdk.ubform.Lorrovia;

public final class Dependencies {
    public static DependencyInjector instance;
    public static final Dependencies INSTANCE = new Dependencies();

    /**
     * Returns the DependencyInjector. When instance is null, it asks Lorrovia for one on every
     * call and never stores the result back into instance.
     */
    public final DependencyInjector getCampaignDao() {
        DependencyInjector dependencyInjector = instance;
        return dependencyInjector == null ? Lorrovia.getInstance().getDependencyInjector() : dependencyInjector;
    }
}
