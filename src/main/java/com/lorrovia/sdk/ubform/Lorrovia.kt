package com.lorrovia.sdk.ubform

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentManager
import com.lorrovia.sdk.ubform.di.Dependencies
import com.lorrovia.sdk.ubform.di.DependencyInjector
import com.lorrovia.sdk.ubform.net.http.HttpCallback
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignManager
import com.lorrovia.sdk.ubform.sdk.form.FormFragment
import com.lorrovia.sdk.ubform.sdk.form.model.FormColors
import com.lorrovia.sdk.ubform.sdk.form.model.FormFilter
import com.lorrovia.sdk.ubform.sdk.form.model.FormFonts
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveFormManager
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveFormStore
import com.lorrovia.sdk.ubform.sdk.entity.Quota
import com.lorrovia.sdk.ubform.sdk.form.FormType
import com.lorrovia.sdk.ubform.telemetry.TelemetryManager
import com.lorrovia.sdk.ubform.utils.Logger
import com.lorrovia.sdk.ubform.utils.ext.sendCloseFormBroadcast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The SDK's entry: set up with the app's id, it fetches the app's campaigns, shows passive forms
 * on request and campaign forms when a tracked event matches a campaign's rule.
 */
class Lorrovia private constructor() {

    var theme: FormFilter = FormFilter(FormColors(), FormFonts())

    private val customData = HashMap<String, Any?>()
    private var injector: DependencyInjector? = null
    private var appId: String = ""
    private var listener: FormListener? = null
    private var fragmentManager: FragmentManager? = null

    val dependencyInjector: DependencyInjector
        get() = injector ?: throw IllegalStateException("Lorrovia is not set up")

    private val scope: CoroutineScope get() = dependencyInjector.get()

    fun customData(): HashMap<String, Any?> = customData

    fun facade() = LorroviaFacade

    fun campaignManager(): CampaignManager? = injector?.get()

    /**
     * Sets the SDK up for the app with the given id, talking to the server through callback or,
     * without one, its own client; then fetches the app's campaigns.
     */
    fun submitResponse(context: Context, appId: String?, callback: HttpCallback?, listener: FormListener?) {
        this.appId = appId.orEmpty()
        val injector = DependencyInjector(
            listOf(
                createCoreModule(),
                createNetworkModule(context),
                createStorageModule(context),
                createSdkModule(context, appId, callback),
                createContextModule(context),
                createAppModule()
            )
        )
        this.injector = injector
        Dependencies.instance = injector
        initialize(context, listener)
    }

    /**
     * Fetches the app's campaigns again; the listener hears when that is done.
     */
    fun initialize(context: Context, listener: FormListener?) {
        if (injector == null) {
            submitResponse(context, appId, null, listener)
            return
        }
        listener?.let { this.listener = it }
        val telemetry = dependencyInjector.get<TelemetryManager>().recorder("initialize")
        scope.launch { CampaignFetchRoutine(CampaignProvider(this@Lorrovia, appId, this@Lorrovia.listener), telemetry)() }
    }

    /**
     * Shows the campaign whose rule the event completes, where there is one.
     */
    fun trackEvent(context: Context, event: String) {
        val manager = campaignManager() ?: return
        val session = CampaignSession(dependencyInjector.get<TelemetryManager>().recorder("trackEvent"))
        scope.launch {
            manager.trackEvent(event)
                .onEach { showCampaign(manager, it) }
                .catch { Logger.logError("Tracking event $event failed: ${it.localizedMessage}") }
                .collect(CampaignTriggerCollector(session))
        }
    }

    private fun showCampaign(manager: CampaignManager, form: FormModel) {
        val fragmentManager = fragmentManager ?: return
        fragmentManager.beginTransaction()
            .add(android.R.id.content, FormFragment.newInstance(form, false), CAMPAIGN_TAG)
            .commitAllowingStateLoss()
        manager.campaignShown(form)
    }

    /**
     * The fragment manager campaign forms are shown with.
     */
    fun show(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    /**
     * Fetches the passive form (or, offline, its cached copy) and hands it to the callback.
     */
    fun showForm(formId: String, appImage: Bitmap?, formFilters: FormFilter?, formCallback: FormCallback?) {
        val manager: PassiveFormManager = dependencyInjector.get()
        scope.launch {
            manager.getForm(formId, appImage, formFilters, false)
                .catch { formCallback?.onFormFailed() }
                .collect { formCallback?.onFormLoaded(FormFragment.newInstance(it, true)) }
        }
    }

    /**
     * Fetches the forms now so that they can be shown offline.
     */
    fun prefetchForms(formIds: List<String>) {
        val store: PassiveFormStore = dependencyInjector.get()
        formIds.forEach { formId ->
            scope.launch { store.getForm(formId, null).catch { Logger.logError(it.localizedMessage) }.collect() }
        }
    }

    /**
     * Closes the shown campaign form, or else tells the app to close its passive form.
     */
    fun hasCampaigns(context: Context): Boolean {
        val manager = campaignManager()
        if (manager != null && manager.isActive()) {
            fragmentManager?.findFragmentByTag(CAMPAIGN_TAG)?.let {
                fragmentManager?.beginTransaction()?.remove(it)?.commitAllowingStateLoss()
            }
            manager.campaignClosed()
            context.sendCloseFormBroadcast(FormType.CAMPAIGN, Quota(0, -1, false))
            return true
        }
        return dependencyInjector.get<PassiveFormManager>().showPassiveFeedback(context)
    }

    companion object {
        const val CAMPAIGN_TAG = "lorroviaCampaign"

        private var instance: Lorrovia? = null

        @JvmStatic
        fun create(): Lorrovia = getInstance()

        @JvmStatic
        @Synchronized
        fun getInstance(): Lorrovia = instance ?: Lorrovia().also { instance = it }
    }
}
