/*
 * Gates a subclass's read behind its permission list: getValue checks each listed permission in
 * order and calls readValue only when none is refused.
 */
package app.provider;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * A device value read only when the app holds every permission the read requires.
 */
public abstract class PermissionProvider implements InfoProvider {

    public abstract List<String> getRequiredPermissions();

    public abstract Object readValue(Context context) throws ProviderException;

    @Override
    public Object getValue(final Context context) throws ProviderException {
        // The first refused permission throws with no cause; an empty list goes straight to
        // readValue.
        for (final String permission : getRequiredPermissions()) {
            if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                throw new ProviderException(ProviderException.ErrorReason.PERMISSION_DENIED, null);
            }
        }
        return readValue(context);
    }
}
