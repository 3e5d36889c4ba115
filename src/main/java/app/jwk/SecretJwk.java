package app.jwk;

import org.json.JSONException;
import org.json.JSONObject;

import atd.codec.DataCodec;
import app.strings.StringTable2;

public final class SecretJwk extends Jwk {
    public static final String TYPE = StringTable2.decode(729);

    public final byte[] secret;

    /**
     * Creates a secret key.
     *
     * @param id the key id of this key.
     * @param secret the secret key.
     */
    public SecretJwk(String id, byte[] secret) {
        super(id, StringTable2.decode(728));

        // Copied, so later changes to the caller's array do not alter this key.
        this.secret = secret.clone();
    }

    /**
     * Parses a shared secret key from JSON.
     *
     * @param json the key as a JSONObject.
     * @throws JSONException if parsing fails.
     */
    public SecretJwk(JSONObject json) throws JSONException {
        super(json);

        DataCodec codec = DataCodec.getInstance();
        // The secret is required; a missing value throws JSONException.
        this.secret = codec.decode(json.getString(StringTable2.decode(727)));
    }

    /**
     * Returns the secret key as an array of bytes.
     *
     * @return secret key bytes.
     */
    public byte[] getSecret() {
        // Returns a copy; callers may modify or wipe it without touching the stored key.
        return secret.clone();
    }
}
