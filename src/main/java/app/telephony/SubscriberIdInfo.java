/*
 * Exposes the subscriber identifier as a provider value, under the inherited permission list.
 * readValue delegates to getSubscriberId, which returns the TelephonyManager string unchanged and
 * adds no platform level check.
 */
package app.telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import app.strings.StringTable2;
import app.provider.ProviderException;

public final class SubscriberIdInfo extends TelephonyInfoBase {

    @Override
    public String getLabel() {
        return StringTable2.decode(509);
    }

    @Override
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public Object readValue(final Context context) throws ProviderException {
        return this.getSubscriberId(context);
    }

    /**
     * Any ProviderException here comes from the base class when the telephony service cannot be
     * obtained.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getSubscriberId(final Context context) throws ProviderException {
        return this.getTelephonyManager(context).getSubscriberId();
    }
}
