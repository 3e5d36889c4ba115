/*
 * Exposes the network operator name reported by the TelephonyManager as a provider value.
 * readValue delegates to getNetworkOperatorName, which returns the platform string unchanged and
 * makes no platform level check.
 */
package app.telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import app.strings.StringTable2;
import app.provider.ProviderException;

public final class NetworkOperatorNameInfo extends TelephonyInfoBase {

    @Override
    public String getLabel() {
        return StringTable2.decode(500);
    }

    @Override
    @SuppressLint("MissingPermission")
    public Object readValue(final Context context) throws ProviderException {
        return this.getNetworkOperatorName(context);
    }

    /**
     * The only failure path is the base class service lookup; no level guard runs first.
     */
    @SuppressLint("MissingPermission")
    public String getNetworkOperatorName(final Context context) throws ProviderException {
        return this.getTelephonyManager(context).getNetworkOperatorName();
    }
}
