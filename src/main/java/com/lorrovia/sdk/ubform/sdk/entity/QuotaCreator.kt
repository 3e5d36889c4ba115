/*
 * Builds Quota objects for Quota.CREATOR by handing the Parcel to Quota's Parcel constructor, and
 * makes null-filled arrays of the requested size.
 */
package com.lorrovia.sdk.ubform.sdk.entity

import android.os.Parcel
import android.os.Parcelable

internal class QuotaCreator : Parcelable.Creator<Quota> {

    override fun newArray(size: Int): Array<Quota?> = arrayOfNulls(size)

    override fun createFromParcel(source: Parcel): Quota {
        return Quota(source)
    }
}
