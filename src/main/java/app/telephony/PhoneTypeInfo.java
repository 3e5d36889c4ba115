/*
 * Exposes the phone type as a provider value. readValue delegates to getPhoneType, which returns
 * the raw integer constant from the TelephonyManager, boxed but not translated into a name.
 */
package app.telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import app.strings.StringTable2;
import app.provider.ProviderException;

public final class PhoneTypeInfo extends TelephonyInfoBase {

    @Override
    public String getLabel() {
        return StringTable2.decode(503);
    }

    @Override
    @SuppressLint("MissingPermission")
    public Object readValue(final Context context) throws ProviderException {
        return this.getPhoneType(context);
    }

    /**
     * The numeric code is passed through as given; the only ProviderException comes from the base
     * class service lookup.
     */
    @SuppressLint("MissingPermission")
    public Integer getPhoneType(final Context context) throws ProviderException {
        return this.getTelephonyManager(context).getPhoneType();
    }
}
