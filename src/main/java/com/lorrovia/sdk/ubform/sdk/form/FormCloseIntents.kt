/*
 * Builds the Intent that announces a form has closed, taking the action string and the extra's key
 * from the form type.
 */
package com.lorrovia.sdk.ubform.sdk.form

import android.content.Intent
import com.lorrovia.sdk.ubform.sdk.entity.Quota

class FormCloseIntents {

    companion object {

        fun createCloseIntent(formType: FormType, quota: Quota?): Intent {
            val intent: Intent
            val tag: String = when (formType) {
                FormType.PASSIVE_FEEDBACK -> {
                    intent = Intent("com.lorrovia.closeForm")
                    "feedbackResult"
                }
                FormType.CAMPAIGN -> {
                    intent = Intent("com.lorrovia.closeCampaign")
                    "feedbackResultCampaign"
                }
            }
            // The quota is attached even when null, so the receiver always finds the key.
            intent.putExtra(tag, quota)
            return intent
        }
    }
}
