package com.lorrovia.sdk.ubform.sdk.form.model

/**
 * Colours and fonts to show a form with; a null part keeps what the form has.
 */
data class FormFilter(val colors: FormColors? = null, val fonts: FormFonts? = null) {
    fun colors(): FormColors? = colors

    fun fonts(): FormFonts? = fonts
}
