/*
 * Holds a usage count against a limit and lets Android pass it between components as a Parcelable;
 * the three fields are written as ints and read back in the same order.
 */
package com.lorrovia.sdk.ubform.sdk.entity

import android.os.Parcel
import android.os.Parcelable

class Quota(val count: Int, private val limit: Int, val unlimited: Boolean) :
    Parcelable {

    // -1 stands for no limit
    fun getLimit(): Int = if (unlimited) -1 else limit

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(count); writeInt(limit); writeInt(if (unlimited) 1 else 0)
    }

    /**
     * Reads in the order writeToParcel wrote; the unlimited flag is true only for a stored 1.
     */
    constructor(source: Parcel) : this(source.readInt(), source.readInt(), source.readInt() == 1)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Quota> = QuotaCreator()
    }
}
