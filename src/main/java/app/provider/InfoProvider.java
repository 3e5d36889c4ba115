package app.provider;

import android.content.Context;

/**
 * One labelled device value the SDK collects.
 */
public interface InfoProvider {

    Object getValue(Context context) throws ProviderException;

    String getLabel();
}
