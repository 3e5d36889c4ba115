/*
 * Exposes the SIM's group identifier level 1 as a provider value. readValue delegates to
 * getGroupIdLevel1, which answers only on GSM phones at API level 18 or above and otherwise throws
 * the unsupported reason.
 */
package app.telephony;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.strings.StringTable2;
import app.provider.ProviderException;

public final class GroupIdLevel1Info extends TelephonyInfoBase {

    @Override
    public String getLabel() {
        return StringTable2.decode(486);
    }

    @Override
    @SuppressLint("MissingPermission")
    public Object readValue(final Context context) throws ProviderException {
        return this.getGroupIdLevel1(context);
    }

    @SuppressLint("MissingPermission")
    public String getGroupIdLevel1(final Context context) throws ProviderException {
        // The manager is fetched before the level check, so a missing telephony service fails in
        // the base class even on platforms where the check below would also fail.
        final TelephonyManager telephonyManager = this.getTelephonyManager(context);
        // phone type 1 is GSM
        if (Build.VERSION.SDK_INT >= 18 && telephonyManager.getPhoneType() == 1) {
            return telephonyManager.getGroupIdLevel1();
        }
        // Reached both on platforms below level 18 and on non-GSM phones; the error reason is the
        // same, so callers cannot tell the two cases apart.
        throw new ProviderException(ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
    }
}
