/*
 * Supplies the CampaignManager on each call by calling get on the service from diContainer, not
 * through DependencyInjector.
 */
package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.di.ServiceProvider
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignManager

class CampaignManagerProvider(val diContainer: ServiceProvider) : () -> CampaignManager {
    override fun invoke(): CampaignManager =
        diContainer.getService().get(CampaignManager::class.java)
}
