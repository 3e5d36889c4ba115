/*
 * Exposes the telephony device identifier as a provider value, guarded by the permission list
 * inherited from TelephonyInfoBase. readValue delegates to getDeviceId, which gets the
 * TelephonyManager through the base class and passes its result back unchanged.
 */
package app.telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import app.strings.StringTable2;
import app.provider.ProviderException;

public final class DeviceIdInfo extends TelephonyInfoBase {

    @Override
    public String getLabel() {
        return StringTable2.decode(485);
    }

    @Override
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public Object readValue(final Context context) throws ProviderException {
        return this.getDeviceId(context);
    }

    /**
     * No platform level check is made here, so the only ProviderException comes from the base
     * class when the telephony service is absent.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getDeviceId(final Context context) throws ProviderException {
        return this.getTelephonyManager(context).getDeviceId();
    }
}
