/*
 * Parses an RSA key from JSON and builds encryption contexts for it. The constructor decodes two
 * encoded numbers into the public key and, when a third is present, builds the private key from
 * it. createContext puts the key id in a header with the RSA key handler and default cipher, then
 * gives this key to JweContext, which wraps the content key with the public key when the handler
 * is an RSA wrapping handler.
 */
package app.jwk;

import java.math.BigInteger;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import org.json.JSONException;
import org.json.JSONObject;

import app.cipher.CipherParamsRegistry;
import atd.codec.DataCodec;
import app.jwe.Header;
import app.jwe.JweContext;
import atd.keyhandler.KeyHandlerRegistry;
import app.strings.StringTable2;
import atd.crypto.BigIntegerCodec;
import atd.crypto.RsaKeys;

/**
 * RSA key in JWK format.
 */
public final class RsaJwk extends PrivateJwk {
    public static final String TYPE = StringTable2.decode(726);

    public final RSAPublicKey publicKey;
    public final RSAPrivateKey privateKey;

    /**
     * Parses an RSA key from JSON.
     *
     * @param json the key as a JSONObject.
     * @throws JSONException if parsing fails.
     */
    public RsaJwk(JSONObject json) throws JSONException {
        super(json);

        final DataCodec codec = DataCodec.getInstance();
        final BigInteger mod = BigIntegerCodec.fromUnsignedBytes(codec.decode(json.getString(StringTable2.decode(717))));
        final BigInteger exp = BigIntegerCodec.fromUnsignedBytes(codec.decode(json.getString(StringTable2.decode(718))));
        // d stays null when absent, leaving privateKey null so wipe has nothing to destroy.
        BigInteger d = null;
        if (json.has(StringTable2.decode(719))) {
            d = BigIntegerCodec.fromUnsignedBytes(codec.decode(json.getString(StringTable2.decode(720))));
        }

        publicKey = RsaKeys.toRsaPublicKey(mod, exp);
        privateKey = (d != null) ? RsaKeys.toRsaPrivateKey(mod, d) : null;
    }

    @Override
    public JweContext createContext() throws JSONException {
        final JSONObject params = new JSONObject();
        final String id = getKeyId();
        // Jwk parsing turns a missing id into an empty string, so both cases omit it from the
        // header.
        if (id != null && !id.isEmpty()) {
            params.put(StringTable2.decode(725), id);
        }

        final Header header = new Header(
                KeyHandlerRegistry.RSA,
                CipherParamsRegistry.DEFAULT_PARAMS,
                params);

        // Passing this key itself gives JweContext the publicKey it wraps with.
        return new JweContext(header, this);
    }

    public RSAPublicKey getRsaPublicKey() {
        return publicKey;
    }

    public RSAPrivateKey getRsaPrivateKey() {
        return privateKey;
    }

    @Override
    public PrivateKey getPrivateKey() {
        return getRsaPrivateKey();
    }
}
