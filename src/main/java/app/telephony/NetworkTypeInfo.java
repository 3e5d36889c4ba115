/*
 * Exposes the network type as a provider value. readValue delegates to getNetworkType, which
 * returns the raw integer constant from the TelephonyManager, boxed but not translated into any
 * name.
 */
package app.telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import app.strings.StringTable2;
import app.provider.ProviderException;

public final class NetworkTypeInfo extends TelephonyInfoBase {

    @Override
    public String getLabel() {
        return StringTable2.decode(501);
    }

    @Override
    @SuppressLint("MissingPermission")
    public Object readValue(final Context context) throws ProviderException {
        return this.getNetworkType(context);
    }

    /**
     * Callers receive the platform's numeric code; mapping it to a readable type is left to
     * whoever consumes the value.
     */
    @SuppressLint("MissingPermission")
    public Integer getNetworkType(final Context context) throws ProviderException {
        return this.getTelephonyManager(context).getNetworkType();
    }
}
