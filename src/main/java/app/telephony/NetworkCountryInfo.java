/*
 * Exposes the network country code reported by the TelephonyManager as a provider value. readValue
 * delegates to getNetworkCountryIso, which returns the platform string unchanged and makes no
 * platform level check.
 */
package app.telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import app.strings.StringTable2;
import app.provider.ProviderException;

public final class NetworkCountryInfo extends TelephonyInfoBase {

    @Override
    public String getLabel() {
        return StringTable2.decode(498);
    }

    @Override
    @SuppressLint("MissingPermission")
    public Object readValue(final Context context) throws ProviderException {
        return this.getNetworkCountryIso(context);
    }

    /**
     * A ProviderException can come only from the base class when the telephony service cannot be
     * obtained.
     */
    @SuppressLint("MissingPermission")
    public String getNetworkCountryIso(final Context context) throws ProviderException {
        return this.getTelephonyManager(context).getNetworkCountryIso();
    }
}
