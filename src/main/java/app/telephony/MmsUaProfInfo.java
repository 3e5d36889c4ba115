/*
 * Exposes the MMS user agent profile URL as a provider value. readValue delegates to
 * getMmsUAProfUrl, which needs API level 19 and otherwise throws the unsupported reason before
 * touching the telephony service.
 */
package app.telephony;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import app.strings.StringTable2;
import app.provider.ProviderException;

public final class MmsUaProfInfo extends TelephonyInfoBase {

    @Override
    public String getLabel() {
        return StringTable2.decode(496);
    }

    @Override
    @SuppressLint("MissingPermission")
    public Object readValue(final Context context) throws ProviderException {
        return this.getMmsUAProfUrl(context);
    }

    @SuppressLint("MissingPermission")
    public String getMmsUAProfUrl(final Context context) throws ProviderException {
        // Testing the level first means the TelephonyManager lookup in the base class is skipped
        // on older platforms, so its own error never shows there.
        if (Build.VERSION.SDK_INT < 19) {
            throw new ProviderException(ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        return this.getTelephonyManager(context).getMmsUAProfUrl();
    }
}
