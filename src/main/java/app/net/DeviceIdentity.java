/*
 * Keeps two device identifiers in static fields backed by shared preferences. The installation
 * UUID comes from the mkto.uuid preference, or is generated randomly and stored there. The test
 * device ID comes from its preference or, failing that, from the first usable of the serial
 * property, ANDROID_ID and Build.SERIAL (each MD5-hashed), then a random UUID, and is written
 * back. The static fields act as an in-process cache, so preferences are read again only while a
 * field is empty.
 */
package app.net;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.UUID;

/**
 * 
 * Provides a random installation UUID and a test device ID taken, in this
 * order, from android.os.SystemProperties's 'ro.serialno',
 * {@link Settings.Secure#ANDROID_ID}, Build.SERIAL or a random UUID.
 * 
 */
public final class DeviceIdentity {

    public static String uuid = null;

    public static String testDeviceUuid = null;

    /**
     * Only the static uuid field is filled, and its lookups run only while that field is empty, so
     * getUuid can call this repeatedly at the cost of one check.
     */
    public DeviceIdentity(Context context) {
        if (!TextUtils.isEmpty(uuid)) {
            return;
        }

        uuid = SdkUtils.getStringPref(context, "mkto.uuid");
        if (!TextUtils.isEmpty(uuid)) {
            return;
        }

        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            SdkUtils.putStringPref(context, "mkto.uuid", uuid);
        }
    }


    /**
     * SystemProperties is reached through reflection; any reflection failure, or a value isValidId
     * rejects, yields null rather than an exception.
     */
    public static String getSerialProperty() {
        try {
            Class<?> sysClass = Class.forName("android.os.SystemProperties");
            Method method = sysClass.getMethod("get", new Class[] { String.class });
            String serial = (String) method.invoke(sysClass, new Object[] { "ro.serialno" });
            if (!isValidId(serial)) {
                serial = null;
            } else {
                serial = SdkUtils.md5Hex(serial);
            }
            return serial;
        } catch (Exception e) {
            return null;
        }

    }

    public static String getUuid(Context context) {
        new DeviceIdentity(context);
        return uuid;
    }

    /**
     * Rejects null, values shorter than four characters, the two listed strings in any case, and
     * values of one repeated character: "aaaa" counts same as 4, equal to its length, so it is
     * invalid, while "aaab" counts 3 and passes.
     */
    public static boolean isValidId(String uid) {
        boolean valid = false;

        if (uid != null && uid.length() >= 4) {
            if (!uid.equalsIgnoreCase("unknown") &&
                    !uid.equalsIgnoreCase("9774d56d682e549c")) {

                int same = 0;
                int testChar = 0;

                for (int i = 0; i < uid.length(); i++) {
                    int codepoint = uid.codePointAt(i);

                    if (i == 0) {
                        testChar = codepoint;
                    }

                    if (testChar == codepoint) {
                        ++same;
                    }
                }

                valid = same != uid.length();
            }
        }

        return valid;
    }


    /**
     * A missing field or a failed access or cast ends in null, the same as an invalid serial.
     */
    public static String getBuildSerial() {
        try {
            Class<?> buildClass = Class.forName("android.os.Build");
            Field field = buildClass.getDeclaredField("SERIAL");
            String serial = String.class.cast(field.get(null));

            if (!isValidId(serial))
                serial = null;
            else
                serial = SdkUtils.md5Hex(serial);

            return serial;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 
     * A tester's device ID, stored under mkto.test_device_uuid.
     *
     */
    public static String getTestDeviceUuid(final Context context) {
        // Once a value is cached, no other source is consulted, and the random fallback guarantees
        // a value after the first full pass.
        if (!TextUtils.isEmpty(testDeviceUuid)) {
            return testDeviceUuid;
        }

        testDeviceUuid = SdkUtils.getStringPref(context, "mkto.test_device_uuid");

        if (!TextUtils.isEmpty(testDeviceUuid)) {
            return testDeviceUuid;
        }

        // try serial property
        if (TextUtils.isEmpty(testDeviceUuid)) {
            testDeviceUuid = getSerialProperty();
        }

        // try android Id
        if (TextUtils.isEmpty(testDeviceUuid)) {
            String androidId = null;
            if (context != null) {
                // Without a context this step is skipped, and the null androidId then fails
                // isValidId.
                androidId = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
            testDeviceUuid = isValidId(androidId) ? SdkUtils.md5Hex(androidId) : null;
        }

        // try Build.SERIAL
        if (TextUtils.isEmpty(testDeviceUuid)) {
            testDeviceUuid = getBuildSerial();
        }

        // fall back to a random uuid
        if (TextUtils.isEmpty(testDeviceUuid)) {
            testDeviceUuid = UUID.randomUUID().toString();
        }

        // Whatever source won, including the random fallback, is saved so later processes reuse it
        // instead of generating a new ID.
        SdkUtils.putStringPref(context, "mkto.test_device_uuid", testDeviceUuid);

        return testDeviceUuid;
    }
}
