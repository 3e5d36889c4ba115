package com.lorrovia.sdk.ubform

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentManager
import com.lorrovia.sdk.ubform.net.http.HttpCallback
import com.lorrovia.sdk.ubform.sdk.form.model.FormFilter

/**
 * Default (Facade) implementation of the Lorrovia SDK.
 */
object LorroviaFacade {

    /**
     * One SDK instance is created on first use of this object and shared by every call below.
     */
    private val sdk = Lorrovia.create()

    /**
     * The SDK instance behind this facade.
     */
    val instance: Lorrovia get() = sdk

    /**
     * The time stamps given to fetched forms.
     */
    object Clock {
        fun now(): Long = System.currentTimeMillis()
    }

    /**
     * Get all the data in mutable form.
     * @return mutable hashMap.
     */
    fun getData(): HashMap<String, Any?> = sdk.customData()

    /**
     * Initialise Lorrovia.
     *
     * @param context the context to initialise with.
     * @param listener optional listener handed to the SDK.
     */
    fun initialize(context: Context, listener: FormListener? = null) = sdk.initialize(context, listener)

    /**
     * Track a defined event.
     *
     * @param context the context to use.
     * @param event the event name.
     */
    fun trackEvent(context: Context, event: String) = sdk.trackEvent(context, event)

    /**
     * Initialise Lorrovia without a listener.
     *
     * @param context the context to initialise with.
     */
    fun start(context: Context) = initialize(context)

    /**
     * Submit a response tracked with the formId.
     *
     * @param context its application context is handed to the SDK.
     * @param formId the id of the tracked form.
     * @param callback the http callback.
     * @param listener optional listener handed to the SDK.
     */
    fun submitResponse(context: Context, formId: String?, callback: HttpCallback?, listener: FormListener?) {
        // Only the application context is handed on, so a passed Activity is never what the SDK
        // receives.
        val theContext = context.applicationContext
        sdk.submitResponse(theContext, formId, callback, listener)
    }

    /**
     * Show a Lorrovia dialog to collect a response.
     *
     * @param fragmentManager the fragment manager to show the dialog with.
     */
    fun show(fragmentManager: FragmentManager) = sdk.show(fragmentManager)

    /**
     * Applies the colors and fonts of the given filter, where set, to the current theme.
     */
    fun applyStyle(value: FormFilter) {
        // The theme is replaced by a copy rather than changed in place. A null part of the filter
        // leaves that part of the current theme as it was.
        value.colors()?.let { sdk.theme = sdk.theme.copy(colors = it) }
        // Fonts are applied after colors to the already updated theme, so setting both keeps both.
        value.fonts()?.let { sdk.theme = sdk.theme.copy(fonts = it) }
    }

    /**
     * Show a Lorrovia form.
     *
     * @param formId the id of the tracked form.
     * @param appImage an optional image of the app. Can be NULL.
     * @param formFilters optional colors and fonts.
     * @param formCallback listen for dialog state.
     */
    fun showForm(formId: String, appImage: Bitmap?, formFilters: FormFilter?, formCallback: FormCallback?) {
        sdk.showForm(formId, appImage, formFilters, formCallback)
    }

    /**
     * Adds all entries of the given map to the custom data.
     *
     * @param value the entries to add.
     */
    fun addCustomData(value: HashMap<String, Any?>) = sdk.customData().putAll(value)

    /**
     * Fetch all the forms for the given formIds.
     *
     * @param formIds a list of formIds.
     */
    fun prefetchForms(formIds: List<String>) = sdk.prefetchForms(formIds)

    /**
     * Finds out if there is a campaign.
     * @param context the context to use.
     * @return true if there are campaigns.
     */
    fun hasCampaigns(context: Context) = sdk.hasCampaigns(context)

    /**
     * Returns the colors and fonts of the current theme.
     */
    fun getTheme(): FormFilter = FormFilter(sdk.theme.colors, sdk.theme.fonts)
}
