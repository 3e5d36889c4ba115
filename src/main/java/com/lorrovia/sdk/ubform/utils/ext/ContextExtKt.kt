/*
 * Context helpers that read device facts as strings or numbers: screen size class, orientation,
 * connectivity, memory, display size, battery, and package or debug state. They also build and
 * check a store intent, and tint drawables. Most are independent queries of system services. The
 * memory and display helpers fill a MemoryInfo or Point supplied by the caller and read the answer
 * back from it. The color-pair tintDrawable builds a ColorStateList and hands it to the
 * ColorStateList overload. The single-color overload tints through Drawable.tint instead.
 */
package com.lorrovia.sdk.ubform.utils.ext

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.lorrovia.sdk.ubform.R
import com.lorrovia.sdk.ubform.sdk.PhoneDisplayMode
import com.lorrovia.sdk.ubform.sdk.SdkBase
import com.lorrovia.sdk.ubform.sdk.TabletDisplayMode
import com.lorrovia.sdk.ubform.utils.Logger
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Computes the screen diagonal in inches from each axis's pixels per inch; under 7 counts as a
 * phone. E.g. 1080x2340 px at 420 dpi gives 2.57 by 5.57 inches, a 6.14-inch diagonal, so
 * PhoneDisplayMode.
 */
internal fun Context.getFormDisplayMode(): SdkBase {
    val dm = resources.displayMetrics
    val x = (dm.widthPixels.toDouble() / dm.xdpi).pow(2.0)
    val y = (dm.heightPixels.toDouble() / dm.ydpi).pow(2.0)
    return if (kotlin.math.sqrt(x + y) < 7) PhoneDisplayMode else TabletDisplayMode
}

internal fun Context.getOrientation(): String =
    if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) ScreenOrientation.PORTRAIT.value else ScreenOrientation.LANDSCAPE.value

internal fun Context.getConnectivityType(): String {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Stays NO_CONNECTION when there is no active network, its capabilities are null, or its
    // transport is neither Wi-Fi nor cellular.
    var result = ConnectionType.NO_CONNECTION.value
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (networkCapabilities != null) {
            // cellular takes precedence when both transports are present
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                result = ConnectionType.WIFI.value
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                result = ConnectionType.CELLULAR.value
            }
        }
    } else {
        // Below API 23 the legacy NetworkInfo type is mapped instead. Other types, such as
        // ethernet, leave NO_CONNECTION.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null) {
            when (activeNetworkInfo.type) {
                ConnectivityManager.TYPE_WIFI -> result = ConnectionType.WIFI.value
                ConnectivityManager.TYPE_MOBILE -> result = ConnectionType.CELLULAR.value
            }
        }
    }

    return result
}

/**
 * Fills the caller's MemoryInfo as a side effect, then converts available bytes to KiB. E.g.
 * 2,147,483,648 bytes becomes 2,097,152.
 */
internal fun Context.getFreeMemory(memoryInfo: ActivityManager.MemoryInfo): Long {
    (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
    return memoryInfo.availMem / 1024L
}

/**
 * Writes the default display's size into the given Point and formats it as width x height, e.g.
 * "1080x2340".
 */
internal fun Context.getDisplaySize(point: Point): String {
    val windowManager = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getSize(point)
    return "${point.x}x${point.y}"
}

internal fun Context.tintDrawable(
    imageId: Int,
    color: Int,
    shouldTintConfirmGlyph: Boolean = false
): Drawable? {
    // On API 23 and below, a confirm-glyph request inflates the resource with
    // VectorDrawableCompat. Otherwise ContextCompat loads it.
    val drawable =
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M && shouldTintConfirmGlyph) {
            VectorDrawableCompat.create(resources, imageId, theme)
        } else {
            ContextCompat.getDrawable(this, imageId)
        }

    return drawable?.tint(color)
}

internal fun Drawable.tint(color: Int): Drawable? {
    // DrawableCompat.wrap may return a different object than the receiver, so callers must use the
    // returned drawable.
    val wrapped = DrawableCompat.wrap(this)
    wrapped?.let { DrawableCompat.setTint(it, color) }
    return wrapped
}

internal fun Context.createFileInPictures(name: String): File {
    // Only builds a File object, nothing is created on disk. getExternalFilesDir can return null,
    // and then the name is treated as a relative path.
    val sendDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    return File(sendDir, name)
}

internal fun Context.getTotalMemory(memoryInfo: ActivityManager.MemoryInfo): Long {
    (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
    // Same MemoryInfo side effect as getFreeMemory, reporting total rather than available memory
    // in KiB.
    return memoryInfo.totalMem / 1024L
}

/**
 * Scales by densityDpi over 160 and rounds. E.g. 16 dp at 420 dpi is 16*420/160 = 42 px.
 */
internal fun Context.dpToPx(dp: Int): Int = (dp.toFloat() * resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT).roundToInt()

internal fun Context.getBatteryLevel(): Double {
    var level: Double = -1.0
    // The sticky battery broadcast is read with a null receiver, so nothing stays registered.
    val batteryIntent = registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    if (batteryIntent != null) {
        val rawLevel = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)

        // Returns -1.0 when either extra is missing. The same value comes back when no battery
        // intent is available.
        if (rawLevel == -1 || scale == -1) {
            return -1.0
        }

        // Gives the level as a fraction of scale, rounded half-up to two decimals. E.g. 57 of 100
        // gives 0.57, and 2 of 3 gives 0.67.
        level = BigDecimal.valueOf((rawLevel.toFloat() / scale).toDouble()).setScale(2, RoundingMode.HALF_UP).toDouble()
    }
    return level
}

/**
 * Describes the active network by its legacy type and subtype names, e.g. "MOBILE LTE". If the
 * service or an active network is missing, it logs a warning and returns "No internet".
 */
internal fun Context.getReachability(): String {
    val networkInfo = (getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo
    return if (networkInfo != null) {
        "${networkInfo.typeName} ${networkInfo.subtypeName}"
    } else {
        Logger.warn("Connectivity service not found or without an active network")
        "No internet"
    }
}

internal fun Context.getPlayStoreIntent(): Intent {
    val appPackageName = applicationContext.packageName
    // The string resource is a format pattern, and the app's package name is substituted into it.
    val storeURLString = String.format(applicationContext.getString(R.string.ub_playStore_prefix), appPackageName)
    val URI = Uri.parse(storeURLString)
    return Intent(Intent.ACTION_VIEW, URI)
}

internal fun Context.isPlayStoreAvailable(): Boolean {
    val playStoreIntent = getPlayStoreIntent()
    // True only when some installed activity can handle the ACTION_VIEW intent for the store URL.
    return playStoreIntent.resolveActivity(applicationContext.packageManager) != null
}

internal fun Context.getPackageInfo(): PackageInfo {
    val packageManager = this.packageManager
    return packageManager.getPackageInfo(this.packageName, 0)
}

internal fun Context.isDeviceOnline(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val netInfo = connectivityManager.activeNetworkInfo
    return netInfo != null && netInfo.isConnected
}

internal fun Context.isAppDebuggable(): Boolean = try {
    // Tests the FLAG_DEBUGGABLE bit of the app's flags; the bitwise "and" binds before the
    // comparison. A package that can't be found counts as not debuggable.
    0 != this.packageManager.getApplicationInfo(this.packageName, 0).flags and FLAG_DEBUGGABLE
} catch (exception: PackageManager.NameNotFoundException) {
    false
}

/**
 * A color list lets the tint change with view state, unlike the single-color overload. Inflation
 * always goes through VectorDrawableCompat here.
 */
internal fun Context.tintDrawable(imageId: Int, tintSelector: ColorStateList): Drawable? {
    val drawable: Drawable? = VectorDrawableCompat.create(resources, imageId, theme)
    if (drawable != null) {
        DrawableCompat.setTintList(drawable, tintSelector)
    }
    return drawable
}

/**
 * Each pair is (state attribute, color) and becomes a one-state row. ColorStateList uses the first
 * row that matches, so earlier pairs win. E.g. (state_pressed, red) then (state_enabled, grey)
 * shows red while pressed.
 */
internal fun Context.tintDrawable(imageId: Int, vararg colorStatePairs: Pair<Int, Int>): Drawable? {
    val states: Array<IntArray> = Array(colorStatePairs.size) { IntArray(0) }
    val colors = IntArray(colorStatePairs.size)
    colorStatePairs.forEachIndexed { i, pair ->
        states[i] = intArrayOf(pair.first)
        colors[i] = pair.second
    }
    val colorSelector = ColorStateList(states, colors)
    return tintDrawable(imageId, colorSelector)
}
