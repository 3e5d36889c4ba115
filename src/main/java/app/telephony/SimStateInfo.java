/*
 * Exposes the SIM state as a provider value. readValue delegates to getSimState, which returns the
 * raw integer constant from the TelephonyManager, boxed but not translated into a readable state
 * name.
 */
package app.telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import app.strings.StringTable2;
import app.provider.ProviderException;

public final class SimStateInfo extends TelephonyInfoBase {

    @Override
    public String getLabel() {
        return StringTable2.decode(508);
    }

    @Override
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public Object readValue(final Context context) throws ProviderException {
        return this.getSimState(context);
    }

    /**
     * The numeric state code is passed through as given; the only ProviderException comes from the
     * base class lookup.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public Integer getSimState(final Context context) throws ProviderException {
        return this.getTelephonyManager(context).getSimState();
    }
}
