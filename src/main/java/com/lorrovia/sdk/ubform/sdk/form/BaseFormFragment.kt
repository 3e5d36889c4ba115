/*
 * Base fragment for showing a form. onCreate takes the model and the passive flag from the
 * fragment's arguments, which createArguments fills under the same keys, then calls setupForm. The
 * presenter is made lazily by the subclass. Once the view exists, a presenter that is also a
 * FormPresenterController gets its onClose pointed at close, which reports the result and removes
 * a campaign form.
 */
package com.lorrovia.sdk.ubform.sdk.form

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.sdk.entity.Quota
import com.lorrovia.sdk.ubform.sdk.field.model.StarFieldModel
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import com.lorrovia.sdk.ubform.sdk.form.presenter.FormPresenter
import com.lorrovia.sdk.ubform.sdk.form.presenter.FormPresenterController
import com.lorrovia.sdk.ubform.utils.ext.sendCloseFormBroadcast

/**
 * A form shown as a fragment: a passive form the app placed, or a campaign form the SDK placed.
 * Closing it tells the app by broadcast, with the result as a Quota: count -1 when the form was
 * submitted (else 0), limit the star rating given (else -1).
 */
abstract class BaseFormFragment : Fragment() {

    abstract val formFragment: FormFragment

    lateinit var formModel: FormModel

    var lorroviaFormId: String? = null

    var isPassive: Boolean = true

    val viewModel: FormPresenter by lazy { createPresenter() }

    abstract fun setupForm()

    abstract fun createPresenter(): FormPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave formModel unset; because it is lateinit, reading it in close or
        // onSaveInstanceState then throws unless something else has set it.
        arguments?.let { args ->
            args.getParcelable<FormModel>(FORM_MODEL)?.let { formModel = it }
            isPassive = args.getBoolean(IS_PASSIVE, true)
        }
        // An id set before onCreate wins; otherwise it is taken from the model, if one arrived.
        if (lorroviaFormId == null && this::formModel.isInitialized) {
            lorroviaFormId = formModel.formId
        }
        setupForm()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewModel as? FormPresenterController)?.onClose = { submitted -> close(submitted) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("savedModel", formModel)
        outState.putString("savedFormId", lorroviaFormId)
    }

    fun close(submitted: Boolean) {
        val context = context ?: return
        // This is the first star field's value anywhere in the form, or -1 when there is none or
        // it is unset; for example, four stars give a limit of 4.
        val rating = formModel.fields.filterIsInstance<StarFieldModel>().firstOrNull()?.value ?: -1
        val quota = Quota(if (submitted) -1 else 0, rating, false)
        val formType = if (isPassive) FormType.PASSIVE_FEEDBACK else FormType.CAMPAIGN
        if (formType == FormType.CAMPAIGN) {
            Lorrovia.getInstance().campaignManager()?.campaignClosed()
            // Only a campaign form is removed here, and the commit goes through even after state
            // was saved; a passive form is left in place.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
        context.sendCloseFormBroadcast(formType, quota)
    }

    companion object {
        const val FORM_MODEL = "form model"
        const val IS_PASSIVE = "is passive"
    }
}

fun createArguments(model: FormModel, isPassive: Boolean): Bundle = Bundle().apply {
    putParcelable(BaseFormFragment.FORM_MODEL, model)
    putBoolean(BaseFormFragment.IS_PASSIVE, isPassive)
}
