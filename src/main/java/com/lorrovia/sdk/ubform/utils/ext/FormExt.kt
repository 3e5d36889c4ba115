/*
 * Form helpers: finding the first screenshot field across the pages in page order, broadcasting
 * that a form closed, and tinting a drawable.
 */
package com.lorrovia.sdk.ubform.utils.ext

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorrovia.sdk.ubform.sdk.entity.Quota
import com.lorrovia.sdk.ubform.sdk.field.model.ScreenshotFieldModel
import com.lorrovia.sdk.ubform.sdk.form.FormCloseIntents
import com.lorrovia.sdk.ubform.sdk.form.FormType
import com.lorrovia.sdk.ubform.sdk.form.model.FormPage

/**
 * The form's screenshot field, where it has one.
 */
fun List<FormPage>.getImageField(): ScreenshotFieldModel? =
    flatMap { it.fields }.filterIsInstance<ScreenshotFieldModel>().firstOrNull()

/**
 * Tells the host app that a form closed ("com.lorrovia.closeForm" or "com.lorrovia.closeCampaign").
 */
fun Context.sendCloseFormBroadcast(formType: FormType, quota: Quota?) {
    // LocalBroadcastManager delivers only to receivers registered with it inside this process. The
    // intent is built from the form type and the quota, which may be null.
    LocalBroadcastManager.getInstance(this).sendBroadcast(FormCloseIntents.createCloseIntent(formType, quota))
}

/**
 * Passes the arguments through to tintDrawable unchanged.
 */
internal fun getTintedDrawable(context: Context, imageId: Int, color: Int, shouldTintConfirmGlyph: Boolean): Drawable? =
    context.tintDrawable(imageId, color, shouldTintConfirmGlyph)
