/*
 * Exposes the MMS user agent string as a provider value. readValue delegates to getMmsUserAgent,
 * which needs API level 19 and otherwise throws the unsupported reason before asking the base
 * class for the TelephonyManager.
 */
package app.telephony;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import app.strings.StringTable2;
import app.provider.ProviderException;

public final class MmsUserAgentInfo extends TelephonyInfoBase {

    @Override
    public String getLabel() {
        return StringTable2.decode(497);
    }

    @Override
    @SuppressLint("MissingPermission")
    public Object readValue(final Context context) throws ProviderException {
        return this.getMmsUserAgent(context);
    }

    @SuppressLint("MissingPermission")
    public String getMmsUserAgent(final Context context) throws ProviderException {
        // Below level 19 this throws before the service lookup, so the base class error can only
        // appear at level 19 and above.
        if (Build.VERSION.SDK_INT < 19) {
            throw new ProviderException(ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        return this.getTelephonyManager(context).getMmsUserAgent();
    }
}
