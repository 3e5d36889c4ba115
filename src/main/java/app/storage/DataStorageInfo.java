/*
 * Reports the total size in bytes of the filesystem that holds the device's data directory.
 * getValue forwards to getTotalBytes, which reads the figure through StatFs and throws
 * ProviderException on older platforms rather than returning a value.
 */
package app.storage;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import app.strings.StringTable2;
import app.provider.InfoProvider;
import app.provider.ProviderException;

import java.io.File;

public class DataStorageInfo implements InfoProvider {

    @Override
    public Object getValue(final Context context) throws ProviderException {
        return this.getTotalBytes(context);
    }

    @Override
    public String getLabel() {
        return StringTable2.decode(482);
    }

    public Long getTotalBytes(final Context context) throws ProviderException {
        // StatFs.getTotalBytes exists only from API level 18, so any lower level gets the
        // unsupported reason before StatFs is built.
        if (Build.VERSION.SDK_INT < 18) {
            throw new ProviderException(ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        final File dataDirectory;
        final StatFs statFs = new StatFs((dataDirectory = Environment.getDataDirectory()).getPath());
        return statFs.getTotalBytes();
    }
}
