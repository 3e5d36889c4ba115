/*
 * Reports whether the phone is roaming, as a boxed Boolean provider value. readValue delegates to
 * isNetworkRoaming, which reads the flag from the TelephonyManager supplied by the base class.
 */
package app.telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import app.strings.StringTable2;
import app.provider.ProviderException;

public final class NetworkRoamingInfo extends TelephonyInfoBase {

    @Override
    public String getLabel() {
        return StringTable2.decode(490);
    }

    @Override
    @SuppressLint("MissingPermission")
    public Object readValue(final Context context) throws ProviderException {
        return this.isNetworkRoaming(context);
    }

    /**
     * The primitive result is autoboxed; the only ProviderException comes from the base class
     * service lookup.
     */
    @SuppressLint("MissingPermission")
    public Boolean isNetworkRoaming(final Context context) throws ProviderException {
        return this.getTelephonyManager(context).isNetworkRoaming();
    }
}
