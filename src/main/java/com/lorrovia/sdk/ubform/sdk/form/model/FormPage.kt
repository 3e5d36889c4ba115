/*
 * A page that carries its type, title, fields and style through a Parcel. init loads the style's
 * typeface before views use it, and style is a var, which lets FormModel.filter replace it in
 * place.
 */
package com.lorrovia.sdk.ubform.sdk.form.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import com.lorrovia.sdk.ubform.sdk.field.model.common.BaseField
import com.lorrovia.sdk.ubform.sdk.page.PageType

/**
 * One page of a form: its type, title and fields, shown in the form's style.
 */
class FormPage(
    val type: PageType,
    val title: String?,
    val fields: List<BaseField<*>>,
    var style: FormStyle = FormStyle()
) : Parcelable {

    fun init(context: Context) = style.init(context)

    /**
     * The star rating's own drawable; none, so the rating bar keeps the platform's stars.
     */
    fun progressDrawable(context: Context): Drawable? = null

    /**
     * Reads in writeToParcel's order: type by enum name, title, field count, that many fields,
     * then style; a name that matches no PageType makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        PageType.valueOf(parcel.readString()!!),
        parcel.readString(),
        ArrayList<BaseField<*>>().also { list ->
            repeat(parcel.readInt()) {
                list.add(parcel.readParcelable<BaseField<*>>(BaseField::class.java.classLoader)!!)
            }
        },
        FormStyle(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(title)
        parcel.writeInt(fields.size)
        // Each field is written with its class name, which readParcelable uses to find the
        // matching creator.
        fields.forEach { parcel.writeParcelable(it, flags) }
        style.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FormPage> {
        override fun createFromParcel(parcel: Parcel) = FormPage(parcel)
        override fun newArray(size: Int) = arrayOfNulls<FormPage>(size)
    }
}
