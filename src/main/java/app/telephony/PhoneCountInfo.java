/*
 * Exposes how many phones the device supports, as a boxed Integer provider value. readValue
 * delegates to getPhoneCount, which needs API level 23 and otherwise throws the unsupported
 * reason.
 */
package app.telephony;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import app.strings.StringTable2;
import app.provider.ProviderException;

public final class PhoneCountInfo extends TelephonyInfoBase {

    @Override
    public String getLabel() {
        return StringTable2.decode(502);
    }

    @Override
    @SuppressLint("MissingPermission")
    public Object readValue(final Context context) throws ProviderException {
        return this.getPhoneCount(context);
    }

    @SuppressLint("MissingPermission")
    public Integer getPhoneCount(final Context context) throws ProviderException {
        // Tested before the base class lookup, so below level 23 the telephony service is never
        // requested and this is the only error returned.
        if (Build.VERSION.SDK_INT < 23) {
            throw new ProviderException(ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        return this.getTelephonyManager(context).getPhoneCount();
    }
}
