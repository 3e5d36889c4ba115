/*
 * Reports whether the phone can send SMS, as a boxed Boolean provider value. readValue delegates
 * to isSmsCapable, which needs API level 21 and otherwise throws the unsupported reason before
 * asking for the TelephonyManager.
 */
package app.telephony;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import app.strings.StringTable2;
import app.provider.ProviderException;

public final class SmsCapableInfo extends TelephonyInfoBase {

    @Override
    public String getLabel() {
        return StringTable2.decode(491);
    }

    @Override
    @SuppressLint("MissingPermission")
    public Object readValue(final Context context) throws ProviderException {
        return this.isSmsCapable(context);
    }

    @SuppressLint("MissingPermission")
    public Boolean isSmsCapable(final Context context) throws ProviderException {
        // Below level 21 this throws before the base class lookup, so the service is never
        // requested on those platforms.
        if (Build.VERSION.SDK_INT < 21) {
            throw new ProviderException(ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        return this.getTelephonyManager(context).isSmsCapable();
    }
}
