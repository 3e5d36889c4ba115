/*
 * Function object that yields the campaign submission manager when invoked.
 */
package com.lorrovia.sdk.ubform.sdk.banner

import com.lorrovia.sdk.ubform.di.Dependencies
import com.lorrovia.sdk.ubform.di.DependencyInjector
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignSubmissionManager

object CampaignSingletonProvider : () -> CampaignSubmissionManager {

    /**
     * Each call resolves the manager through the dependency injector from the global campaign DAO.
     */
    override fun invoke() = DependencyInjector.resolve(Dependencies.INSTANCE.campaignDao, CampaignSubmissionManager::class.java)

}
