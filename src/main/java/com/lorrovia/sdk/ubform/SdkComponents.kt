/*
 * Top-level entry points wrap each bindings set in a Module. Helpers alongside them gather app and
 * device facts. buildAppInfo combines package data with live device readings (battery, network,
 * orientation, screen and memory) into an AppInfo. createPlayStoreInfo pairs the Play Store intent
 * with its availability, and getAndroidId reads the secure settings identifier.
 */
package com.lorrovia.sdk.ubform

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.provider.Settings
import com.lorrovia.sdk.ubform.di.Module
import com.lorrovia.sdk.ubform.di.module
import com.lorrovia.sdk.ubform.net.http.HttpCallback
import com.lorrovia.sdk.ubform.utils.ext.getBatteryLevel
import com.lorrovia.sdk.ubform.utils.ext.getConnectivityType
import com.lorrovia.sdk.ubform.utils.ext.getDisplaySize
import com.lorrovia.sdk.ubform.utils.ext.getFreeMemory
import com.lorrovia.sdk.ubform.utils.ext.getOrientation
import com.lorrovia.sdk.ubform.utils.ext.getPackageInfo
import com.lorrovia.sdk.ubform.utils.ext.getPlayStoreIntent
import com.lorrovia.sdk.ubform.utils.ext.getReachability
import com.lorrovia.sdk.ubform.utils.ext.getTotalMemory
import com.lorrovia.sdk.ubform.utils.ext.isPlayStoreAvailable

fun createAppInfo(context: Context, appId: String?): AppInfo = buildAppInfo(context, appId)
fun createAppModule(): Module = module(AppModule)
/**
 * The playStoreInfo default is computed from context on each call that omits it, because Kotlin
 * evaluates default arguments per call; callback stays null unless given.
 */
fun createSdkModule(
    context: Context,
    appId: String?,
    callback: HttpCallback? = null,
    playStoreInfo: PlayStoreInfo = createPlayStoreInfo(context)
): Module = module(SdkConfigModule(context, appId, playStoreInfo, callback))

fun getDeviceId(context: Context) = context.getAndroidId()
fun createCoreModule(): Module = module(CoreBindings)
fun createNetworkModule(context: Context): Module = module(NetworkModule(context))

/**
 * Package lookups go through the application context, while device readings use the caller's
 * context.
 */
internal fun buildAppInfo(context: Context, appId: String?): AppInfo {
    val appContext = context.applicationContext
    val packageManager = appContext.packageManager
    val info = appContext.getPackageInfo()
    // Falls back to the package name when the application info can't be resolved
    val name = try {
        packageManager.getApplicationLabel(packageManager.getApplicationInfo(appContext.applicationInfo.packageName, 0)) as String
    } catch (e: PackageManager.NameNotFoundException) {
        info.packageName
    }

    // A missing version name or app id becomes an empty string, and each memory reading and the
    // screen size get their own fresh MemoryInfo or Point.
    return AppInfo(
        appName = name,
        appVersion = info.versionName.orEmpty(),
        appId = appId.orEmpty(),
        batterLevel = context.getBatteryLevel(),
        reachability = context.getReachability(),
        connectivity = context.getConnectivityType(),
        orientation = context.getOrientation(),
        screenSize = context.getDisplaySize(Point()),
        freeMemory = context.getFreeMemory(ActivityManager.MemoryInfo()),
        totalMemory = context.getTotalMemory(ActivityManager.MemoryInfo()))
}

fun createStorageModule(context: Context): Module = module(StorageModule(context))
fun createContextModule(context: Context): Module = module(ContextBindings(context))
fun createPlayStoreInfo(context: Context) = PlayStoreInfo(context.getPlayStoreIntent(), context.isPlayStoreAvailable())

/**
 * The lint suppression covers reading ANDROID_ID, which that check flags as a device identifier.
 */
@SuppressLint("HardwareIds")
fun Context.getAndroidId(): String =
    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
