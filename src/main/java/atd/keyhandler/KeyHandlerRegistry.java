package atd.keyhandler;

import app.keyhandler.EcdhHybridKeyHandler;
import app.keyhandler.KeyHandler;
import app.keyhandler.RawKeyHandler;
import app.keyhandler.RsaOaepWrappingHandler;
import atd.error.ErrorCode;

/**
 * The key handlers a JWE header can name.
 */
public final class KeyHandlerRegistry {

    /**
     * EcJwk.createContext derives the content key itself and hands it on as a SecretJwk, which
     * the raw handler takes as it is.
     */
    public static final KeyHandler EC = new RawKeyHandler();

    public static final KeyHandler RSA = new RsaOaepWrappingHandler();

    public static final KeyHandler ECDH = new EcdhHybridKeyHandler();

    /**
     * @param name algorithm name from a header.
     * @return the handler of that name; any other name, including null, is a crypto failure.
     */
    public static KeyHandler getByName(final String name) {
        for (final KeyHandler handler : new KeyHandler[] {EC, RSA, ECDH}) {
            if (handler.getName().equals(name)) {
                return handler;
            }
        }
        throw ErrorCode.CRYPTO_FAILURE.toException();
    }
}
