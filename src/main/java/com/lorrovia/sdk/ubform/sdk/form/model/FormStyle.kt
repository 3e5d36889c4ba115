/*
 * Pairs colours and fonts, writes them to a Parcel in that order, and loads the font resource's
 * typeface once init first succeeds.
 */
package com.lorrovia.sdk.ubform.sdk.form.model

import android.content.Context
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.res.ResourcesCompat

/**
 * The look a form's pages share: its colours, fonts, and the typeface loaded from the font.
 */
data class FormStyle(val colors: FormColors = FormColors(), val fonts: FormFonts = FormFonts()) : Parcelable {

    /**
     * This is declared in the class body, so it is left out of equals, copy and the Parcel; a
     * copied or restored style has no typeface until init runs.
     */
    var typeface: Typeface? = null
        private set

    val starColor: Int get() = colors.accentColor

    fun init(context: Context) {
        // A font of 0 skips loading; a failed load leaves null, so the next init call tries again.
        if (typeface == null && fonts.font != 0) {
            typeface = try {
                ResourcesCompat.getFont(context, fonts.font)
            } catch (e: Exception) {
                null
            }
        }
    }

    constructor(parcel: Parcel) : this(FormColors(parcel), FormFonts(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        colors.writeToParcel(parcel, flags)
        fonts.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FormStyle> {
        override fun createFromParcel(parcel: Parcel) = FormStyle(parcel)
        override fun newArray(size: Int) = arrayOfNulls<FormStyle>(size)
    }
}
