/*
 * Base key class holding a key id and an algorithm string. parse reads a type field and builds an
 * RsaJwk, EcJwk or SecretJwk from the same JSON; requireType checks for a subclass before callers
 * cast to it.
 */
package app.jwk;

import org.json.JSONException;
import org.json.JSONObject;

import atd.error.ErrorCode;
import app.strings.StringTable2;

/**
 * JWK.
 */
public class Jwk {
    public final String keyId;
    public final String algorithm;

    public Jwk(String id, String algorithm) {
        this.keyId = id;
        this.algorithm = algorithm;
    }

    /**
     * Constructor for subclasses.
     *
     * @param json the JSON object to parse
     * @throws JSONException if required fields are missing
     */
    public Jwk(JSONObject json) throws JSONException {
        // optString yields an empty string when the id is absent, while a missing algorithm throws
        // JSONException.
        this.keyId = json.optString(StringTable2.decode(714));
        this.algorithm = json.getString(StringTable2.decode(715));
    }

    public static Jwk parse(JSONObject json) throws JSONException {
        String type = json.getString(StringTable2.decode(710));

        if (StringTable2.decode(711).equals(type)) {
            return new RsaJwk(json);
        } else if (StringTable2.decode(712).equals(type)) {
            return new EcJwk(json);
        } else if (StringTable2.decode(713).equals(type)) {
            return new SecretJwk(json);
        }

        // Unrecognized types throw CRYPTO_FAILURE rather than returning null.
        throw ErrorCode.CRYPTO_FAILURE.toException();
    }

    public static void requireType(Jwk jwk, Class<? extends Jwk> type) {
        // isInstance is false for null, so a null key is also rejected.
        if (!type.isInstance(jwk)) {
            throw ErrorCode.CRYPTO_FAILURE.toException();
        }
    }

    public String getKeyId() {
        return keyId;
    }
}
