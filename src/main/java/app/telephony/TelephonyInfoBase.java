/*
 * Shared base for the telephony providers: it declares the one permission they all need and hands
 * each subclass its TelephonyManager. Subclasses call getTelephonyManager from their own getters,
 * so a missing service fails here the same way for all of them.
 */
package app.telephony;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.strings.StringTable2;
import app.provider.PermissionProvider;
import app.provider.ProviderException;

import java.util.Collections;
import java.util.List;

public abstract class TelephonyInfoBase extends PermissionProvider {
    @Override
    public List<String> getRequiredPermissions() {
        // A single-element list, so every subclass reports exactly one required permission, taken
        // from the string table by index.
        return Collections.singletonList(StringTable2.decode(483));
    }

    public TelephonyManager getTelephonyManager(final Context context) throws ProviderException {
        final Object systemService = context.getSystemService(StringTable2.decode(484));
        // A null service is turned into the unsupported reason, so subclasses never dereference a
        // null manager.
        if (systemService == null) {
            throw new ProviderException(ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        // The cast assumes the looked-up name maps to a TelephonyManager; any other service object
        // would fail here with ClassCastException.
        return (TelephonyManager)systemService;
    }
}
