/*
 * Checks a form's fields by name and sends it. onClose is how it reports back: it is called with
 * true after a send and with false on cancel.
 */
package com.lorrovia.sdk.ubform.sdk.form.presenter

import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignSubmissionManager
import com.lorrovia.sdk.ubform.sdk.field.model.common.ClientModel
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveSubmissionManager

/**
 * Checks and sends a form: a passive form as feedback, a campaign form to its campaign.
 */
class FormPresenterImpl(val formModel: FormModel, private val passiveForm: PassiveSubmissionManager) : FormPresenter, FormPresenterController {

    override var onClose: ((Boolean) -> Unit)? = null

    /**
     * Takes the first field with that name; a name that matches no field, null included, counts as
     * valid.
     */
    override fun isFieldValid(fieldId: String?, fieldType: String?): Boolean =
        formModel.fields.firstOrNull { it.name == fieldId }?.isValid ?: true

    override fun submitField(fieldId: String?, fieldType: String?, formModel: FormModel, clientModel: ClientModel) {
        val campaignId = formModel.campaignId
        if (campaignId == null) {
            passiveForm.submitPassiveForm(formModel, clientModel)
        } else {
            val manager = Lorrovia.getInstance().dependencyInjector.get<CampaignSubmissionManager>()
            // The campaign id is set as the manager's campaign name before the post.
            manager.campaignName = campaignId
            manager.submitCampaignPost(formModel)
        }
    }

    override fun getPageId(index: Int): Int = index

    override fun getPageCount(): Int = formModel.pages.size

    override fun submit(): Boolean {
        if (formModel.fields.any { !isFieldValid(it.name, it.type.value) }) return false
        // The app's custom data is copied into a new map, so later changes to it do not reach this
        // submission.
        submitField(null, null, formModel, ClientModel(HashMap(Lorrovia.getInstance().customData())))
        onClose?.invoke(true)
        return true
    }

    override fun cancel() {
        onClose?.invoke(false)
    }
}
