package com.lorrovia.sdk.ubform.sdk.passiveForm

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.lorrovia.sdk.ubform.response.ResponseException
import com.lorrovia.sdk.ubform.sdk.ImageSource
import com.lorrovia.sdk.ubform.sdk.entity.Quota
import com.lorrovia.sdk.ubform.sdk.field.ImageEncodingType
import com.lorrovia.sdk.ubform.sdk.form.FormType
import com.lorrovia.sdk.ubform.sdk.form.model.FormFilter
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import com.lorrovia.sdk.ubform.utils.Logger
import com.lorrovia.sdk.ubform.utils.ext.getImageField
import com.lorrovia.sdk.ubform.utils.ext.saveToFile
import com.lorrovia.sdk.ubform.utils.ext.sendCloseFormBroadcast
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import java.io.File

class PassiveFormManager(private val file: File, private val store: PassiveFormStore) {

    internal fun getForm(
        formId: String,
        bitmap: Bitmap?,
        filter: FormFilter?,
        forceRefresh: Boolean
    ): Flow<FormModel> = store.getForm(formId, filter)
        .catch { error ->
            (error as? ResponseException)?.run { Logger.logError(this.error) }
            throw error
        }
        .map { value ->
            Logger.logInfo("Get form with id $formId succeeded")
            // forceRefresh is set on the copy, and the bitmap is attached to that copy.
            val form = value.copy(forceRefresh = forceRefresh)
            bitmap?.let { attachBitmapUri(form, it) }
            form
        }

    /**
     * Save the passed [bitmap] to [file].
     * Create reference [ImageSource] and attach it to the [formModel].
     * @param formModel the model to attach the image to
     * @param bitmap the image to attach to the model
     */
    private fun attachBitmapUri(formModel: FormModel, bitmap: Bitmap) {
        // Every call writes to the same file, overwriting the previous image. The file is written
        // even when the form has no image field to take the URI.
        bitmap.saveToFile(file)
        Uri.fromFile(file)
            ?.let { ImageSource(it.toString(), ImageEncodingType.URI) }
            ?.let { formModel.pages.getImageField()?.setValue(it) }
    }

    /**
     * Forcefully dismiss the presented passive feedback form.
     * @param context Context to send the broadcast.
     * @return always true.
     */
    fun showPassiveFeedback(context: Context): Boolean {
        // Sends the close broadcast and returns true unconditionally.
        context.sendCloseFormBroadcast(FormType.PASSIVE_FEEDBACK, Quota(-1, -1, false))
        return true
    }
}
