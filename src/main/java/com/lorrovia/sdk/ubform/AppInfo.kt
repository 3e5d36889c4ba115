/*
 * Holds a snapshot of app and device values and carries it between Android components as a
 * Parcelable. Defaults read the OS release, the device model, root status and data-directory
 * storage figures when an instance is built without those arguments. Other fields default to empty
 * strings or zero. Derived getters split the version strings into major, minor and patch parts.
 */
package com.lorrovia.sdk.ubform

import android.os.Build
import android.os.Environment
import android.os.Parcel
import android.os.Parcelable
import android.os.StatFs
import com.lorrovia.sdk.ubform.utils.DeviceUtils

/**
 * Immutable snapshot of the current state of the app and the phone, passed around as a Parcelable.
 */
data class AppInfo(
        val appName: String = "",
        val appVersion: String = "",
        val appId: String = "",
        val osVersion: String = Build.VERSION.RELEASE,
        // Strips the "ubForm " prefix, leaving the version number
        val sdkVersion: String = "ubForm 7.0.6".substring(7),
        val batterLevel: Double = 0.0,
        val device: String = Build.MODEL,
        val reachability: String = "",
        val connectivity: String = "",
        val orientation: String = "",
        val rooted: Boolean = DeviceUtils.isRooted(),
        val system: String = "android",
        val screenSize: String = "",
        val freeMemory: Long = 0,
        val totalMemory: Long = 0,
        val freeSpace: Long = DeviceUtils.freeSpace(StatFs(Environment.getDataDirectory().absolutePath)),
        val totalSpace: Long = DeviceUtils.totalSpace(StatFs(Environment.getDataDirectory().absolutePath))) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order, storing rooted as 1 or 0. createFromParcel reads
     * them back in exactly this order, so adding or moving a field means changing both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appName)
        parcel.writeString(appVersion)
        parcel.writeString(appId)
        parcel.writeString(osVersion)
        parcel.writeString(sdkVersion)
        parcel.writeDouble(batterLevel)
        parcel.writeString(device)
        parcel.writeString(reachability)
        parcel.writeString(connectivity)
        parcel.writeString(orientation)
        parcel.writeInt(if (rooted) 1 else 0)
        parcel.writeString(system)
        parcel.writeString(screenSize)
        parcel.writeLong(freeMemory)
        parcel.writeLong(totalMemory)
        parcel.writeLong(freeSpace)
        parcel.writeLong(totalSpace)
    }

    /**
     * Splits on "." and falls back to "0" for any missing part: osVersion "14" gives major "14",
     * minor "0" and patch "0".
     */
    val osMajorVersion: String
        get() = osVersion.split(".").getOrElse(0) { "0" }

    val osMinorVersion: String
        get() = osVersion.split(".").getOrElse(1) { "0" }

    val osPatchVersion: String
        get() = osVersion.split(".").getOrElse(2) { "0" }

    /**
     * Uses the same scheme for sdkVersion; with the default "7.0.6", major is "7", minor "0" and
     * patch "6".
     */
    val sdkMajorVersion: String
        get() = sdkVersion.split(".").getOrElse(0) { "0" }

    val sdkMinorVersion: String
        get() = sdkVersion.split(".").getOrElse(1) { "0" }

    val sdkPatchVersion: String
        get() = sdkVersion.split(".").getOrElse(2) { "0" }

    companion object CREATOR : Parcelable.Creator<AppInfo> {
        override fun createFromParcel(parcel: Parcel): AppInfo {
            // Each string read uses !!, so a null string in the parcel throws
            // NullPointerException. Any nonzero int restores rooted as true.
            return AppInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong())
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<AppInfo?> {
            return arrayOfNulls(size)
        }
    }

}
