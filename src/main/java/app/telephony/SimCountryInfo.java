/*
 * Exposes the SIM country code reported by the TelephonyManager as a provider value. readValue
 * delegates to getSimCountryIso, which returns the platform string unchanged without any platform
 * level check.
 */
package app.telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import app.strings.StringTable2;
import app.provider.ProviderException;

public final class SimCountryInfo extends TelephonyInfoBase {

    @Override
    public String getLabel() {
        return StringTable2.decode(504);
    }

    @Override
    @SuppressLint("MissingPermission")
    public Object readValue(final Context context) throws ProviderException {
        return this.getSimCountryIso(context);
    }

    /**
     * The only failure path is the base class service lookup; no level guard runs first.
     */
    @SuppressLint("MissingPermission")
    public String getSimCountryIso(final Context context) throws ProviderException {
        return this.getTelephonyManager(context).getSimCountryIso();
    }
}
