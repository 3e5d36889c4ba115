package app.jwk;

import java.security.PrivateKey;

import org.json.JSONException;
import org.json.JSONObject;

import app.jwe.JweContextFactory;

/**
 * Keys that may hold a private part and can create JWE contexts addressed to themselves.
 */
public abstract class PrivateJwk extends Jwk implements JweContextFactory {
    /**
     * Constructs a PrivateJwk with the specified parameters.
     *
     * @param id the key identifier
     * @param alg the key algorithm
     */
    public PrivateJwk(String id, String alg) {
        super(id, alg);
    }

    /**
     * Builds from JSON.
     *
     * @param json the JSON object to parse
     * @throws JSONException if parsing fails
     */
    public PrivateJwk(JSONObject json) throws JSONException {
        super(json);
    }

    public abstract PrivateKey getPrivateKey();

    /**
     * Destroys the private key, if any. Best effort only;
     * failures are ignored.
     */
    public void wipe() {
        try {
            PrivateKey key = getPrivateKey();
            // Null when only the public part is known, leaving nothing to destroy.
            if (key != null) {
                // Destroyable's default destroy throws DestroyFailedException; any throw is
                // swallowed below.
                key.destroy();
            }
        } catch (Throwable ignored) {
        }
    }
}
