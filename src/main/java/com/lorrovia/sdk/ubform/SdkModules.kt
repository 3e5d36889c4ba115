/*
 * Dependency modules: each one, run on a DependencyRegistry, puts a ProviderBinding into its
 * providers map under the class it provides. Each binding builds its object from the resolver it
 * is given, whose get() finds other bindings by type. A later put under the same key replaces an
 * earlier one, so the order in which the modules run decides which binding wins. The two provider
 * objects at the end build services straight from a DependencyInjector.
 */
package com.lorrovia.sdk.ubform

import android.content.Context
import com.google.gson.Gson
import com.lorrovia.sdk.ubform.db.DatabaseHelper
import com.lorrovia.sdk.ubform.db.dao.form.FormDao
import com.lorrovia.sdk.ubform.db.dao.form.FormDataSource
import com.lorrovia.sdk.ubform.db.dao.form.SqliteFormDao
import com.lorrovia.sdk.ubform.db.dao.telemetry.SqliteTelemetryDao
import com.lorrovia.sdk.ubform.db.dao.telemetry.TelemetryDao
import com.lorrovia.sdk.ubform.db.dao.telemetry.TelemetryDataSource
import com.lorrovia.sdk.ubform.di.DependencyRegistry
import com.lorrovia.sdk.ubform.di.ProviderBinding
import com.lorrovia.sdk.ubform.net.FeedbackResubmissionService
import com.lorrovia.sdk.ubform.net.HttpRequestFactory
import com.lorrovia.sdk.ubform.net.http.HttpCallback
import com.lorrovia.sdk.ubform.net.http.RequestBuilder
import com.lorrovia.sdk.ubform.net.http.TokenStore
import com.lorrovia.sdk.ubform.net.http.VolleyHttpClient
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignManager
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignService
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignSubmissionManager
import com.lorrovia.sdk.ubform.sdk.featurebilla.FeaturebillaManagerImpl
import com.lorrovia.sdk.ubform.sdk.featurebilla.FeaturebillaRepositoryImpl
import com.lorrovia.sdk.ubform.sdk.featurebilla.FeaturebillaServiceImpl
import com.lorrovia.sdk.ubform.sdk.featurebilla.SettingVariableProvider
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveFormService

/**
 * The HTTP client and the session tokens.
 */
class NetworkModule(val context: Context) : (DependencyRegistry) -> Unit {
    override fun invoke(registry: DependencyRegistry) {
        // The Volley client takes one more dependency, resolved by the type its constructor
        // expects.
        registry.providers[HttpCallback::class.java] = ProviderBinding { VolleyHttpClient(context, it.get()) }
        registry.providers[TokenStore::class.java] = ProviderBinding { TokenStore() }
    }
}

/**
 * The app's id and state, the server (the ub_base_url setting), and the app's own HTTP callback
 * where it gives one.
 */
class SdkConfigModule(
    val context: Context,
    val appId: String?,
    val playStoreInfo: PlayStoreInfo,
    val callback: HttpCallback?
) : (DependencyRegistry) -> Unit {
    override fun invoke(registry: DependencyRegistry) {
        registry.providers[AppInfo::class.java] = ProviderBinding { createAppInfo(context, appId) }
        registry.providers[PlayStoreInfo::class.java] = ProviderBinding { playStoreInfo }
        registry.providers[HttpRequestFactory::class.java] =
            ProviderBinding { RequestBuilder(context.getString(R.string.ub_base_url), appId.orEmpty()) }
        // Only with an app callback: it is put under the HttpCallback key, replacing any binding
        // put there earlier, and the binding ignores the resolver and returns that same callback
        // object.
        callback?.let { registry.providers[HttpCallback::class.java] = ProviderBinding { _ -> it } }
    }
}

/**
 * The SDK's database: the forms cache and telemetry.
 */
class StorageModule(val context: Context) : (DependencyRegistry) -> Unit {
    override fun invoke(registry: DependencyRegistry) {
        registry.providers[DatabaseHelper::class.java] = ProviderBinding { DatabaseHelper(context) }
        // Both DAOs take their database from the DatabaseHelper binding's writable database.
        registry.providers[FormDao::class.java] =
            ProviderBinding { SqliteFormDao(it.get<DatabaseHelper>().writableDatabase, FormDataSource) }
        registry.providers[TelemetryDao::class.java] =
            ProviderBinding { SqliteTelemetryDao(it.get<DatabaseHelper>().writableDatabase, TelemetryDataSource) }
    }
}

/**
 * Campaigns and remote settings.
 */
object AppModule : (DependencyRegistry) -> Unit {
    override fun invoke(registry: DependencyRegistry) {
        // Each it.get() is resolved by the type of the constructor parameter it fills.
        registry.providers[CampaignService::class.java] = ProviderBinding { CampaignService(it.get(), it.get(), it.get()) }
        registry.providers[CampaignManager::class.java] = ProviderBinding { CampaignManager(it.get(), it.get()) }
        registry.providers[CampaignSubmissionManager::class.java] =
            ProviderBinding { CampaignSubmissionManager(it.get(), it.get(), it.get(), it.get()) }
        registry.providers[SettingVariableProvider::class.java] = ProviderBinding {
            FeaturebillaManagerImpl(
                FeaturebillaRepositoryImpl(FeaturebillaServiceImpl(it.get(), it.get(), it.get<Gson>())),
                it.get<AppInfo>().appId
            )
        }
    }
}

/**
 * Builds a new PassiveFormService from three injected dependencies on each call.
 */
object PassiveFormConfigProvider : (com.lorrovia.sdk.ubform.di.DependencyInjector) -> PassiveFormService {
    override fun invoke(injector: com.lorrovia.sdk.ubform.di.DependencyInjector) =
        PassiveFormService(injector.get(), injector.get(), injector.get())
}

object ResubmissionServiceProvider : (com.lorrovia.sdk.ubform.di.DependencyInjector) -> FeedbackResubmissionService {
    override fun invoke(injector: com.lorrovia.sdk.ubform.di.DependencyInjector) = FeedbackResubmissionService()
}
