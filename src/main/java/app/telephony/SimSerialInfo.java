/*
 * Exposes the SIM serial number as a provider value, under the inherited permission list.
 * readValue delegates to getSimSerialNumber, which returns the TelephonyManager string unchanged
 * and adds no platform level check.
 */
package app.telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import app.strings.StringTable2;
import app.provider.ProviderException;

public final class SimSerialInfo extends TelephonyInfoBase {

    @Override
    public String getLabel() {
        return StringTable2.decode(507);
    }

    @Override
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public Object readValue(final Context context) throws ProviderException {
        return this.getSimSerialNumber(context);
    }

    /**
     * Any ProviderException here comes from the base class when the telephony service cannot be
     * obtained.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getSimSerialNumber(final Context context) throws ProviderException {
        return this.getTelephonyManager(context).getSimSerialNumber();
    }
}
