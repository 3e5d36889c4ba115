/*
 * Reads the form model from the banner fragment's arguments and readies its page before returning
 * it.
 */
package com.lorrovia.sdk.ubform.sdk.banner

import com.lorrovia.sdk.ubform.sdk.form.model.FormModel

class FormModelProvider(private val fragment: BannerFragment) : () -> FormModel {
    /**
     * Throws if the arguments or the "form model" entry are missing.
     */
    override fun invoke() = fragment.arguments!!
            .getParcelable<FormModel>("form model")!!
            .also {
                // requireContext throws unless the fragment is attached.
                it.formPage.init(fragment.requireContext())
            }
}
