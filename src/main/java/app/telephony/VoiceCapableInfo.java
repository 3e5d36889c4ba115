/*
 * Reports whether the phone can make voice calls, as a boxed Boolean provider value. readValue
 * delegates to isVoiceCapable, which needs API level 22 and otherwise throws the unsupported
 * reason before asking for the TelephonyManager.
 */
package app.telephony;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import app.strings.StringTable2;
import app.provider.ProviderException;

public final class VoiceCapableInfo extends TelephonyInfoBase {

    @Override
    public String getLabel() {
        return StringTable2.decode(493);
    }

    @Override
    @SuppressLint("MissingPermission")
    public Object readValue(final Context context) throws ProviderException {
        return this.isVoiceCapable(context);
    }

    @SuppressLint("MissingPermission")
    public Boolean isVoiceCapable(final Context context) throws ProviderException {
        // Below level 22 this throws before the base class lookup, so the service is never
        // requested on those platforms.
        if (Build.VERSION.SDK_INT < 22) {
            throw new ProviderException(ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        return this.getTelephonyManager(context).isVoiceCapable();
    }
}
