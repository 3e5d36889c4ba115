/*
 * Exposes the voicemail number reported by the TelephonyManager as a provider value. readValue
 * delegates to getVoiceMailNumber, which returns the platform string unchanged and makes no
 * platform level check.
 */
package app.telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import app.strings.StringTable2;
import app.provider.ProviderException;

public final class VoiceMailNumberInfo extends TelephonyInfoBase {

    @Override
    public String getLabel() {
        return StringTable2.decode(511);
    }

    @Override
    @SuppressLint("MissingPermission")
    public Object readValue(final Context context) throws ProviderException {
        return this.getVoiceMailNumber(context);
    }

    /**
     * The only failure path is the base class service lookup; the string is passed through as it
     * is.
     */
    @SuppressLint("MissingPermission")
    public String getVoiceMailNumber(final Context context) throws ProviderException {
        return this.getTelephonyManager(context).getVoiceMailNumber();
    }
}
