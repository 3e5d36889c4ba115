package atd.engine;

/**
 * Holds the service class CryptoProvider registers by name. The service type and algorithm it is
 * registered under are hidden strings (StringTable2), so its engine is not written.
 */
public final class EngineServices {

    public static final class ServiceSpi {
    }
}
