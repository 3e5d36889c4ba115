package app.net;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.TimeZone;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generic utility methods for the Android SDK.
 */
public final class SdkUtils {

  public static String getVersionCode(Context ctx) {
    if (ctx != null) {
      try {
        // Every exception is caught, so any failure gives "unknown". This value is also the prefix
        // of the blocked-version key.
        return Integer.toString(ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode);
      }
      catch (Exception e) {
        /* we cannot find our own version, weird but certainly not fatal */
        logWarning("VersionNotFoundException");
      }
    }

    return "unknown";
  }

  public static String getVersionName(Context ctx) {
    if (ctx != null) {
      try {
        // Only NameNotFoundException is caught here, unlike getVersionCode.
        return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
      }
      catch (PackageManager.NameNotFoundException e) {
        /* we cannot find our own version, weird but certainly not fatal */
        logWarning("VersionNotFoundException");
      }
    }

    return "unknown";
  }


  /**
   * The connection passed in is returned, so the call can be chained. A null context gives
   * "unknown" versions and null preference values.
   */
  public static HttpsURLConnection applyRequestHeaders(final Context ctx, HttpsURLConnection conn) {
    conn.setRequestProperty("p", "android");
    conn.setRequestProperty("sec", getStringPref(ctx, "mkto.secretkey"));
    conn.setRequestProperty("sdkvr", Integer.toString(7));
    conn.setRequestProperty("appbd", getVersionCode(ctx));
    conn.setRequestProperty("appver", getVersionName(ctx));
    conn.setRequestProperty("uuid", DeviceIdentity.getUuid(ctx));
    conn.setRequestProperty("tduuid", DeviceIdentity.getTestDeviceUuid(ctx));
    conn.setRequestProperty("tz", TimeZone.getDefault().getID());
    conn.setRequestProperty("lc", Locale.getDefault().getLanguage());
    // When no ETag has been stored, this reads as an empty string.
    conn.setRequestProperty("If-None-Match", getStringPref(ctx, "initETag"));

    return conn;
  }



  /**
   * Reads a long preference from SharedPreferences
   *
   * @param ctx
   * @param key
   * @param def
   *
   * @return long preference or def
   */
  public static long getLongPref(Context ctx, String key, long def) {
    long value = def;
    if (ctx != null) {
      // All of these helpers share this one private preference file. Renaming it would orphan
      // every stored value. A key stored under another type raises ClassCastException, and the
      // default is returned instead.
      SharedPreferences prefs = ctx.getSharedPreferences("com.mkto.mobile", Context.MODE_PRIVATE);
      try {
        value = prefs.getLong(key, def);
      }
      catch (ClassCastException e) {
      }
    }
    return value;
  }

  /**
   * Reads an integer preference from SharedPreferences
   *
   * @param ctx
   * @param key
   * @return int preference or zero
   */
  public static int getIntPref(Context ctx, String key) {
    int pref = 0;
    if (ctx != null) {
      SharedPreferences prefs = ctx.getSharedPreferences("com.mkto.mobile", Context.MODE_PRIVATE);
      try {
        pref = prefs.getInt(key, 0);
      }
      catch (ClassCastException e) {
      }
    }
    return pref;
  }

  /**
   * Reads a boolean preference from SharedPreferences
   *
   * @param ctx
   * @param key
   * @return boolean preference or false
   */
  public static boolean getBooleanPref(Context ctx, String key) {
    boolean pref = false;
    if (ctx != null) {
      SharedPreferences prefs = ctx.getSharedPreferences("com.mkto.mobile", Context.MODE_PRIVATE);
      try {
        pref = prefs.getBoolean(key, false);
      }
      catch (ClassCastException e) {
      }
    }
    return pref;
  }

  /**
   * Reads a string preference from SharedPreferences
   *
   * @param ctx
   * @param key
   * @return string preference, empty string if missing, or null on error
   */
  public static String getStringPref(Context ctx, String key) {
    // A missing key gives an empty string. Null comes back only for a null context or a key stored
    // as another type.
    String pref = null;
    if (ctx != null) {
      SharedPreferences prefs = ctx.getSharedPreferences("com.mkto.mobile", Context.MODE_PRIVATE);
      try {
        pref = prefs.getString(key, "");
      }
      catch (ClassCastException e) {
      }
    }
    return pref;
  }

  /**
   * returns the number of seconds since January 1, 1970, midnight UTC.
   */
  public static long currentTimeSeconds() {
    // Integer division truncates, so 1999 ms becomes 1 second.
    return System.currentTimeMillis() / 1000;
  }

  /**
   * returns a md5hash of the given string. Returns null if the MD5 Algorithm is not available.
   *
   * @param toHash
   *
   * @return the hexadecimal digest value of the input string or null on error.
   */
  public static String md5Hex(String toHash) {
    try {
      MessageDigest m = MessageDigest.getInstance("MD5");
      // A null input throws NullPointerException here. Only the two checked exceptions below turn
      // into a null return.
      byte[] bytes = toHash.getBytes("UTF-8");
      if (null != bytes) {
        m.update(bytes, 0, bytes.length);
      }
      byte[] byteDigest = m.digest();

      StringBuffer buf = new StringBuffer();
      for (int i = 0; i < byteDigest.length; i++) {
        int word = 0;
        // Each byte yields two lowercase hex digits, high nibble first, so the 16-byte MD5 digest
        // becomes 32 characters. The 0x0F mask keeps the nibble in 0 to 15 even though the byte is
        // sign-extended before the shift.
        int nibble = (byteDigest[i] >>> 4) & 0x0F;
        int count = 0;

        while (true) {

          if (nibble >= 0 && nibble <= 9) {
            word = nibble + '0';
          }
          else {
            word = 'a' + (nibble - 10);
          }

          buf.append((char) word);

          nibble = byteDigest[i] & 0x0F;

          // The first pass (count 0) goes on to the low nibble and the second pass (count 1)
          // stops. For example, byte 0xA7 appends "a" and then "7".
          if (count++ > 0) {
            break;
          }
        }
      }
      return buf.toString();
    }
    catch (NoSuchAlgorithmException e) {
      return null;
    }
    catch (UnsupportedEncodingException e) {
      return null;
    }
  }

  /**
   * wraps the removal of a preference
   *
   * @param ctx Used to get the preferences
   * @param key
   */
  public static void removePref(Context ctx, String key) {
    if ((null != ctx) && !TextUtils.isEmpty(key)) {
      SharedPreferences prefs = ctx.getSharedPreferences("com.mkto.mobile", Context.MODE_PRIVATE);
      SharedPreferences.Editor edit = prefs.edit();
      edit.remove(key);
      // commit writes synchronously and its result is ignored.
      edit.commit();
    }
  }

  /**
   * Records that the response marked this app version as blocked
   */
  public static void recordBlocked(Context ctx, JSONObject data) {
    if (data.optBoolean("blocked", false)) {
      // The key is the version code plus "blocked", for example "42blocked". A build with a new
      // version code therefore starts unblocked. A null data object throws NullPointerException.
      putBooleanPref(ctx, getVersionCode(ctx) + "blocked", true);
    }
  }

  /**
   * wraps setting a long preference
   *
   * @param ctx Used to get the preferences
   * @param key
   * @param value
   */
  public static void putLongPref(Context ctx, String key, long value) {
    if ((null != ctx) && !TextUtils.isEmpty(key)) {
      SharedPreferences prefs = ctx.getSharedPreferences("com.mkto.mobile", Context.MODE_PRIVATE);
      SharedPreferences.Editor edit = prefs.edit();
      edit.putLong(key, value);
      edit.commit();
    }
  }

  /**
   * wraps setting a boolean preference
   *
   * @param ctx Used to get the preferences
   * @param key
   * @param value
   */
  public static void putBooleanPref(Context ctx, String key, boolean value) {
    if ((null != ctx) && !TextUtils.isEmpty(key)) {
      SharedPreferences prefs = ctx.getSharedPreferences("com.mkto.mobile", Context.MODE_PRIVATE);
      SharedPreferences.Editor edit = prefs.edit();
      edit.putBoolean(key, value);
      edit.commit();
    }
  }

  /**
   * wraps setting an integer preference
   *
   * @param ctx Used to get the preferences
   * @param key
   * @param value
   */
  public static void putIntPref(Context ctx, String key, int value) {
    if ((null != ctx) && !TextUtils.isEmpty(key)) {
      SharedPreferences prefs = ctx.getSharedPreferences("com.mkto.mobile", Context.MODE_PRIVATE);
      SharedPreferences.Editor edit = prefs.edit();
      edit.putInt(key, value);
      edit.commit();
    }
  }

  /**
   * wraps setting a string preference
   *
   * @param ctx Used to get the preferences
   * @param key
   * @param value
   */
  public static void putStringPref(Context ctx, String key, String value) {
    // A null value is silently skipped rather than stored. Use removePref to clear a key.
    if ((null != ctx) && !TextUtils.isEmpty(key) && (value != null)) {
      SharedPreferences prefs = ctx.getSharedPreferences("com.mkto.mobile", Context.MODE_PRIVATE);
      SharedPreferences.Editor edit = prefs.edit();
      edit.putString(key, value);
      edit.commit();
    }
  }

  /**
   * Returns whether the package was compiled for debug
   *
   * @param ctx
   * @return true if the package was compiled for debug; false otherwise.
   */
  public static boolean isDebuggable(Context ctx) {
    return null != ctx
        && (0 != ((ctx.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE)));
  }

  /**
   * Returns whether the given key prefix was marked blocked
   *
   * @param ctx
   * @return true if the this caller was marked blocked
   */
  public static boolean isBlocked(Context ctx, String endpoint_type) {
    // The prefix must match the one used when the flag was written, such as getVersionCode(ctx),
    // or this reads false.
    return SdkUtils.getBooleanPref(ctx,
        endpoint_type + "blocked");
  }


  /**
   * Validate email address string
   *
   * @param target [CharSequnce] Email address string to validate
   * @return [boolean] Valid email address
   */
  public static final boolean isValidEmail(CharSequence target) {
    // Null or empty input returns false before the pattern runs.
    return (!TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches());
  }

  public static boolean hasPermission(Context context, String permission) {
    if (context != null) {
      PackageManager pm = context.getPackageManager();
      // With a null context the method returns false.
      int check = pm.checkPermission(permission, context.getPackageName());
      return (check == PackageManager.PERMISSION_GRANTED);
    }
    return false;
  }

  public static Location getLastKnownLocation2(Context context) {
    // Either location permission is enough. Only the network provider's cached fix is read. The
    // result is null with no permission, no cached fix, or any exception.
    if (hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) || hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
      try {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
      }
      catch (Exception e) {
        logError("Failed to get location");
        return null;
      }
    }
    else {
      return null;
    }

  }

  /**
   * Returns the current device name
   *
   * @return device name
   */
  public static CharSequence getDeviceName() {
    // Produces brand, manufacturer and model joined by underscores.
    return Build.BRAND + "_" + Build.MANUFACTURER + "_" + Build.MODEL;
  }

  /**
   * Returns the current device details as JSONObject to be passed with network
   * requests.
   *
   * @return device details JSONObject
   */
  public static JSONObject getDeviceInfo() {
    JSONObject device = new JSONObject();
    try {
      device.put("brand", Build.BRAND);
      device.put("product", Build.PRODUCT);
      device.put("sdk", Build.VERSION.RELEASE);
      device.put("api-level", Build.VERSION.SDK_INT);
      device.put("build", Build.ID);
      Locale locale = Locale.getDefault();
      if (locale != null) {
        device.put("locale", locale.toString());
        device.put("language", locale.getLanguage());
        device.put("locale_country", locale.getCountry());
        device.put("language_variant", locale.getVariant());
        // getISO3Country and getISO3Language can throw for codes that have no three-letter form.
        // That exception is caught below, and the keys already put are kept.
        device.put("locale_iso3_country", locale.getISO3Country());
        device.put("locale_iso3_language", locale.getISO3Language());
      }
    }
    catch (Exception ex) {
      logWarning("Failed to get build information");
    }

    return device;
  }

  /**
   * Returns the current location of device as JSONObject to be passed with
   * network requests.
   *
   * @return device location JSONObject
   */
  public static JSONObject getLocationInfo(Context context) {
    JSONObject location = new JSONObject();
    try {
      Location locationNew = getLastKnownLocation2(context);
      // Callers receive null rather than an empty object when no location is available.
      if(locationNew == null)
        return null;
      location.put("latitude", locationNew.getLatitude());
      location.put("longitude", locationNew.getLongitude());
    }
    catch (Exception e) {
      logError("Error getting location");
      return null;
    }
    return location;
  }

  /**
   * Returns the network details as JSONObject to be passed with network
   * requests.
   *
   * @param context
   * @return Network information of device.
   */
  public static JSONObject getNetworkInfo(Context context) {
    JSONObject network = new JSONObject();

    try {
      TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      String phone_type = "UNKNOWN";
      // A null manager or a permission failure throws, is caught below, and leaves the object with
      // whatever keys were set before the failure.
      switch (manager.getPhoneType()) {
      case TelephonyManager.PHONE_TYPE_CDMA:
        phone_type = "CDMA";
        break;

      case TelephonyManager.PHONE_TYPE_GSM:
        phone_type = "GSM";
        break;

      case TelephonyManager.PHONE_TYPE_NONE:
        phone_type = "NONE";
        break;

      default:
        phone_type = "UNKNOWN";
        break;
      }

      TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      String operatorName = tm == null ? "n/a" : tm.getNetworkOperatorName();
      network.put("service_provider", operatorName);
      network.put("phone_type", phone_type);

      ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo ni = cm.getActiveNetworkInfo();
      if (ni != null) {
        network.put("availability", ni.isAvailable());
        network.put("on_roaming", ni.isRoaming());
        network.put("is_connected", ni.isConnected() ? true : false);
        // When not connected, connection_type is an empty string.
        network.put("connection_type", ni.isConnected() ? ni.getTypeName() : "");
      }
      else {
        /*
         * if the NetworkInfo is null it means that we cannot find a network
         * connection and therefore the variables are reported as false
         */

        network.put("availability", false);
        network.put("is_connected", false);
        network.put("on_roaming", false);
        logWarning("unable to find network connection");
      }
    }
    catch (JSONException josn) {

    }
    catch (Exception e) {
      logWarning("Add android.permission.ACCESS_NETWORK_STATE in manifest for detailed network information.");
    }

    return network;
  }

  static public float dpToPixels(int dp) {
    // This uses the system display density, not that of any context. For example, 16 dp at density
    // 2.0 gives 32 px.
    float logicalDensity = Resources.getSystem().getDisplayMetrics().density;
    return dp * logicalDensity;
  }

  static public void doNothing() {}

  /*** Logging helper ***/
  public static void logInfo(String s) {
    Log.i("MKTO", s);
  }

  public static void logWarningMessage(String s) {
    Log.w("MKTO", s);
  }

  public static void logError(String message) {
    Log.e("MKTO", message);
  }

  public static void logWarning(String s) {
    Log.w("MKTO", s);
  }

}
