/*
 * Exposes the voicemail alpha tag reported by the TelephonyManager as a provider value. readValue
 * delegates to getVoiceMailAlphaTag, which returns the platform string unchanged and makes no
 * platform level check.
 */
package app.telephony;

import android.annotation.SuppressLint;
import android.content.Context;

import app.strings.StringTable2;
import app.provider.ProviderException;

public final class VoiceMailAlphaTagInfo extends TelephonyInfoBase {

    @Override
    public String getLabel() {
        return StringTable2.decode(510);
    }

    @Override
    @SuppressLint("MissingPermission")
    public Object readValue(final Context context) throws ProviderException {
        return this.getVoiceMailAlphaTag(context);
    }

    /**
     * The only failure path is the base class service lookup; no level guard runs first.
     */
    @SuppressLint("MissingPermission")
    public String getVoiceMailAlphaTag(final Context context) throws ProviderException {
        return this.getTelephonyManager(context).getVoiceMailAlphaTag();
    }
}
