/*
 * Hosts a form screen. On view creation it restores the saved model and form id, starts the
 * feedback resubmission service and returns a FormView bound to the inherited viewModel. The
 * presenter is built from the current formModel and a passive submission manager resolved on
 * demand.
 */
package com.lorrovia.sdk.ubform.sdk.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.lorrovia.sdk.ubform.di.DependencyInjector
import com.lorrovia.sdk.ubform.di.Dependencies
import com.lorrovia.sdk.ubform.net.FeedbackResubmissionService
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import com.lorrovia.sdk.ubform.sdk.form.presenter.FormPresenter
import com.lorrovia.sdk.ubform.sdk.form.presenter.FormPresenterImpl
import com.lorrovia.sdk.ubform.sdk.form.view.FormView
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveSubmissionManager

class FormFragment : BaseFormFragment() {

    /**
     * The lookup runs once, on the first read of passiveForm.
     */
    private val passiveFormLazy: Lazy<PassiveSubmissionManager> = lazy {
        DependencyInjector.resolve(Dependencies.INSTANCE.campaignDao, PassiveSubmissionManager::class.java)
    }

    val passiveForm: PassiveSubmissionManager
        get() = passiveFormLazy.value

    override val formFragment: FormFragment = this

    override fun setupForm() {
        //Do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This changes the host activity's window. The keyboard stays hidden on focus, and the
        // layout shrinks when it opens.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("savedModel")) {
                // The !! throws if the key exists but holds null.
                formModel = savedInstanceState.getParcelable<FormModel>("savedModel")!!
            }
            // Only fills in a missing id, so an id already set is kept.
            if (lorroviaFormId == null) {
                lorroviaFormId = savedInstanceState.getString("savedFormId")
            }
        }
        // A new service is started each time the view is recreated.
        FeedbackResubmissionService().start(requireContext())
        return FormView(requireContext(), viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createPresenter(): FormPresenter = FormPresenterImpl(formModel, passiveForm)

    companion object {

        // Arguments are set before attachment, so the system can rebuild the fragment with them.
        fun newInstance(model: FormModel, isPassive: Boolean): FormFragment {
            val formFragment = FormFragment()
            formFragment.arguments = createArguments(model, isPassive)
            return formFragment
        }
    }
}
