package com.lorrovia.sdk.ubform.sdk.rule

import android.os.Parcel
import android.os.Parcelable

/**
 * Shows (or, with showOnMatch false, hides) a field while the named field holds one of the values.
 */
class Rule(val fieldName: String, val values: List<String>, val isShowOnMatch: Boolean) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.createStringArrayList()!!, parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fieldName)
        parcel.writeStringList(values)
        parcel.writeInt(if (isShowOnMatch) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Rule> {
        override fun createFromParcel(parcel: Parcel) = Rule(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Rule>(size)
    }
}
