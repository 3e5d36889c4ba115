/*
 * Defines a JCA security provider whose only registered entry maps a key to the class name of
 * EngineServices.ServiceSpi, so the provider framework can create that class by name; INSTANCE is
 * the shared instance.
 */
package atd.crypto;

import atd.engine.EngineServices;
import app.strings.StringTable2;

import java.security.Provider;
import java.util.Locale;

/**
 * Security provider that registers the SDK's service implementation.
 */
public final class CryptoProvider extends Provider {

    public static final String PROVIDER_TEXT = StringTable2.decode(737);

    public static final CryptoProvider INSTANCE = new CryptoProvider();

    public static final String PROVIDER_INFO = String.format(Locale.US, StringTable2.decode(738),
        Double.valueOf(1.0));

    public CryptoProvider() {
        super(StringTable2.decode(735), 1.0, PROVIDER_INFO);
        put(StringTable2.decode(736), EngineServices.ServiceSpi.class.getName());
    }

}
