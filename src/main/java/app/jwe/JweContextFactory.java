package app.jwe;

import org.json.JSONException;

/**
 * Context factory interface for JWK private keys.
 */
public interface JweContextFactory {
    /**
     * Creates a new JWE context.
     *
     * @return the new context.
     */
    JweContext createContext() throws JSONException;
}
