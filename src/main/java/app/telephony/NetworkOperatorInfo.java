/*
 * Exposes the network operator code reported by the TelephonyManager as a provider value.
 * readValue delegates to getNetworkOperator, which returns the platform string unchanged without
 * any platform level check.
 */
package app.telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import app.strings.StringTable2;
import app.provider.ProviderException;

public final class NetworkOperatorInfo extends TelephonyInfoBase {

    @Override
    public String getLabel() {
        return StringTable2.decode(499);
    }

    @Override
    @SuppressLint("MissingPermission")
    public Object readValue(final Context context) throws ProviderException {
        return this.getNetworkOperator(context);
    }

    /**
     * The only failure path is the base class service lookup; the string itself is passed through
     * as it is.
     */
    @SuppressLint("MissingPermission")
    public String getNetworkOperator(final Context context) throws ProviderException {
        return this.getTelephonyManager(context).getNetworkOperator();
    }
}
