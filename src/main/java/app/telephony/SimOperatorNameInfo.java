/*
 * Exposes the SIM operator name reported by the TelephonyManager as a provider value. readValue
 * delegates to getSimOperatorName, which returns the platform string unchanged and makes no
 * platform level check.
 */
package app.telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import app.strings.StringTable2;
import app.provider.ProviderException;

public final class SimOperatorNameInfo extends TelephonyInfoBase {

    @Override
    public String getLabel() {
        return StringTable2.decode(506);
    }

    @Override
    @SuppressLint("MissingPermission")
    public Object readValue(final Context context) throws ProviderException {
        return this.getSimOperatorName(context);
    }

    /**
     * The only failure path is the base class service lookup; no level guard runs first.
     */
    @SuppressLint("MissingPermission")
    public String getSimOperatorName(final Context context) throws ProviderException {
        return this.getTelephonyManager(context).getSimOperatorName();
    }
}
