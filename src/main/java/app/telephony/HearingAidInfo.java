/*
 * Reports whether the phone supports hearing aid compatibility, as a boxed Boolean provider value.
 * readValue delegates to isHearingAidCompatibilitySupported, which needs API level 23 and
 * otherwise throws the unsupported reason.
 */
package app.telephony;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import app.strings.StringTable2;
import app.provider.ProviderException;

public final class HearingAidInfo extends TelephonyInfoBase {

    @Override
    public String getLabel() {
        return StringTable2.decode(489);
    }

    @Override
    @SuppressLint("MissingPermission")
    public Object readValue(final Context context) throws ProviderException {
        return this.isHearingAidCompatibilitySupported(context);
    }

    @SuppressLint("MissingPermission")
    public Boolean isHearingAidCompatibilitySupported(final Context context) throws ProviderException {
        // Checked before the TelephonyManager lookup, so below level 23 the system service is
        // never requested and only this reason can come back.
        if (Build.VERSION.SDK_INT < 23) {
            throw new ProviderException(ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        return this.getTelephonyManager(context).isHearingAidCompatibilitySupported();
    }
}
