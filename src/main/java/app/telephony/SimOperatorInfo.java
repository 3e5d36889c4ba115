/*
 * Exposes the SIM operator code reported by the TelephonyManager as a provider value. readValue
 * delegates to getSimOperator, which returns the platform string unchanged without any platform
 * level check.
 */
package app.telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import app.strings.StringTable2;
import app.provider.ProviderException;

public final class SimOperatorInfo extends TelephonyInfoBase {

    @Override
    public String getLabel() {
        return StringTable2.decode(505);
    }

    @Override
    @SuppressLint("MissingPermission")
    public Object readValue(final Context context) throws ProviderException {
        return this.getSimOperator(context);
    }

    /**
     * The only failure path is the base class service lookup; the string is passed through as it
     * is.
     */
    @SuppressLint("MissingPermission")
    public String getSimOperator(final Context context) throws ProviderException {
        return this.getTelephonyManager(context).getSimOperator();
    }
}
