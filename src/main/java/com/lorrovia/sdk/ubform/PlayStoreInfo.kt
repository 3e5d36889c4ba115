/*
 * Pairs an Intent with an availability flag so both can travel as one Parcelable. The Intent is
 * written as a nested Parcelable and the flag as 1 or 0. createFromParcel reads them back in that
 * order, loading the Intent with this class's class loader and throwing if it comes back null.
 */
package com.lorrovia.sdk.ubform

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

data class PlayStoreInfo(val intent: Intent, val isAvailable: Boolean) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(intent, flags)
        parcel.writeInt(if (isAvailable) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlayStoreInfo> {
        override fun createFromParcel(parcel: Parcel) = PlayStoreInfo(
            parcel.readParcelable<Intent>(PlayStoreInfo::class.java.classLoader)!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<PlayStoreInfo>(size)
    }
}
