/*
 * Holds a form's six colours as ARGB ints, each with a fixed default, and carries them through a
 * Parcel.
 */
package com.lorrovia.sdk.ubform.sdk.form.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

/**
 * The colours of a form.
 */
data class FormColors(
    val accentColor: Int = Color.parseColor("#1E6FD9"),
    val backgroundColor: Int = Color.WHITE,
    val textColor: Int = Color.parseColor("#212121"),
    val linkColor: Int = Color.parseColor("#1E6FD9"),
    val iconColor: Int = Color.parseColor("#424242"),
    val pickerColor: Int = Color.parseColor("#EEEEEE")
) : Parcelable {

    /**
     * Reads six ints in the order writeToParcel writes them (accent, background, text, link, icon,
     * picker); changing either order would swap colours on restore.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readInt(), parcel.readInt(),
        parcel.readInt(), parcel.readInt(), parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(accentColor, backgroundColor, textColor, linkColor, iconColor, pickerColor)
            .forEach { parcel.writeInt(it) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FormColors> {
        override fun createFromParcel(parcel: Parcel) = FormColors(parcel)
        override fun newArray(size: Int) = arrayOfNulls<FormColors>(size)
    }
}
