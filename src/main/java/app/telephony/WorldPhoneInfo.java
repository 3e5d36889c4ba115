/*
 * Reports whether the phone is a world phone, as a boxed Boolean provider value. readValue
 * delegates to isWorldPhone, which needs API level 23 and otherwise throws the unsupported reason
 * before asking for the TelephonyManager.
 */
package app.telephony;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import app.strings.StringTable2;
import app.provider.ProviderException;

public final class WorldPhoneInfo extends TelephonyInfoBase {

    @Override
    public String getLabel() {
        return StringTable2.decode(494);
    }

    @Override
    @SuppressLint("MissingPermission")
    public Object readValue(final Context context) throws ProviderException {
        return this.isWorldPhone(context);
    }

    @SuppressLint("MissingPermission")
    public Boolean isWorldPhone(final Context context) throws ProviderException {
        // Tested before the base class lookup, so below level 23 the service is never requested
        // and this is the only error returned.
        if (Build.VERSION.SDK_INT < 23) {
            throw new ProviderException(ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        return this.getTelephonyManager(context).isWorldPhone();
    }
}
