/*
 * Completion callback for the in-app review flow. Whatever the outcome, it first sends the
 * close-form broadcast for the given form and quota. It then logs the exception if the task
 * failed.
 */
package com.lorrovia.sdk.ubform.utils.ext

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import com.lorrovia.sdk.ubform.sdk.entity.Quota
import com.lorrovia.sdk.ubform.sdk.form.FormType
import com.lorrovia.sdk.ubform.utils.Logger

internal class ReviewCompleteListener(
    private val activity: Activity,
    private val form: FormType,
    private val entity: Quota,
    private val task: Task<ReviewInfo>
) :
    OnCompleteListener<ReviewInfo> {

    override fun onComplete(completedTask: Task<ReviewInfo>) {
        activity.sendCloseFormBroadcast(form, entity)

        // Success is read from the task given at construction, not from the completedTask
        // argument.
        if (!task.isSuccessful) {
            Logger.log("Error showing PlayStore flow. ${task.exception?.localizedMessage}")
        }
    }
}
