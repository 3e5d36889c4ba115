package com.lorrovia.sdk.ubform.sdk.form.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The font of a form: a font resource (0 for the system font), whether titles are bold, and the
 * text size in sp.
 */
data class FormFonts(val font: Int = 0, val bold: Boolean = false, val size: Int = 16) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt() != 0, parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(font)
        parcel.writeInt(if (bold) 1 else 0)
        parcel.writeInt(size)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FormFonts> {
        override fun createFromParcel(parcel: Parcel) = FormFonts(parcel)
        override fun newArray(size: Int) = arrayOfNulls<FormFonts>(size)
    }
}
