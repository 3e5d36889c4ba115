package app.telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import app.strings.StringTable2;
import app.provider.ProviderException;

public final class Line1NumberInfo extends TelephonyInfoBase {

    @Override
    public String getLabel() {
        return StringTable2.decode(495);
    }

    @Override
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public Object readValue(final Context context) throws ProviderException {
        return this.getLine1Number(context);
    }

    /**
     * Any ProviderException here comes from the base class service lookup, not from this method.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getLine1Number(final Context context) throws ProviderException {
        return this.getTelephonyManager(context).getLine1Number();
    }
}
