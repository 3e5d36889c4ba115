/*
 * A form's pages plus campaign, timestamp, refresh and user data, parcelable field by field. The
 * fields property flattens every page's fields in page order, and filter restyles the form.
 */
package com.lorrovia.sdk.ubform.sdk.form.model

import android.os.Parcel
import android.os.Parcelable
import com.lorrovia.sdk.ubform.sdk.field.model.common.BaseField

/**
 * A form as fetched from the server: its pages, and for a campaign form the campaign it belongs to.
 */
data class FormModel(
    val id: String,
    val pages: List<FormPage>,
    val style: FormStyle = FormStyle(),
    val campaignId: String? = null,
    val timestamp: Long = 0,
    val forceRefresh: Boolean = false,
    val userParams: HashMap<String, Any>? = null
) : Parcelable {

    val formId: String get() = id

    /**
     * Throws when there are no pages.
     */
    val formPage: FormPage get() = pages.first()

    val fields: List<BaseField<*>> get() = pages.flatMap { it.fields }

    /**
     * This form in the given colours and fonts, where set.
     */
    fun filter(filter: FormFilter): FormModel {
        val newStyle = style.copy(colors = filter.colors ?: style.colors, fonts = filter.fonts ?: style.fonts)
        // Sets the new style on each page in place; copy keeps the same page list, so the model
        // that filter was called on sees the new page styles too.
        pages.forEach { it.style = newStyle }
        return copy(style = newStyle)
    }

    fun applyTheme(theme: FormFilter): FormModel = filter(theme)

    /**
     * Reads back in writeToParcel's order: id, pages, style, campaign id, timestamp, refresh flag
     * as an int, then user params; a null id or page list makes the non-null assertions throw.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createTypedArrayList(FormPage.CREATOR)!!,
        FormStyle(parcel),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readSerializable() as HashMap<String, Any>?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeTypedList(pages)
        style.writeToParcel(parcel, flags)
        parcel.writeString(campaignId)
        parcel.writeLong(timestamp)
        parcel.writeInt(if (forceRefresh) 1 else 0)
        parcel.writeSerializable(userParams)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FormModel> {
        override fun createFromParcel(parcel: Parcel) = FormModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<FormModel>(size)
    }
}
