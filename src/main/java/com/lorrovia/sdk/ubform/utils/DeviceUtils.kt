/*
 * Device checks: whether any of a fixed set of su paths exists, and storage sizes in KiB.
 */
package com.lorrovia.sdk.ubform.utils

import android.os.StatFs
import java.io.File

object DeviceUtils {
    private val suPaths = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk")

    @JvmStatic
    fun isRooted(): Boolean = suPaths.any { File(it).exists() }

    @JvmStatic
    fun freeSpace(stat: StatFs): Long = stat.availableBytes / 1024L

    @JvmStatic
    fun totalSpace(stat: StatFs): Long = stat.totalBytes / 1024L
}
