/*
 * Reports whether an ICC card is present, as a boxed Boolean provider value. readValue delegates
 * to hasIccCard, which asks the TelephonyManager from the base class without any platform level
 * check.
 */
package app.telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import app.strings.StringTable2;
import app.provider.ProviderException;

public final class IccCardInfo extends TelephonyInfoBase {

    @Override
    public String getLabel() {
        return StringTable2.decode(487);
    }

    @Override
    @SuppressLint("MissingPermission")
    public Object readValue(final Context context) throws ProviderException {
        return this.hasIccCard(context);
    }

    /**
     * The only failure path is the base class lookup throwing when the telephony service is
     * absent.
     */
    @SuppressLint("MissingPermission")
    public Boolean hasIccCard(final Context context) throws ProviderException {
        return this.getTelephonyManager(context).hasIccCard();
    }
}
