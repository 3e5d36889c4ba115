package app.jwe;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.cipher.CipherParams;
import app.cipher.CipherParamsRegistry;
import atd.error.ErrorCode;
import app.keyhandler.KeyHandler;
import atd.keyhandler.KeyHandlerRegistry;
import app.strings.StringTable2;
import atd.crypto.EncodedData;
import com.adyen.threeds2.internal.Encoding;

/**
 * JWE Header
 */
public final class Header extends EncodedData {
    /** Cache of parsed algorithm. */
    public final KeyHandler algorithm;

    /** Cache of parsed encryption algorithm. */
    public final CipherParams encryption;

    /**
     * Creates a new header from the (JSON) parameters and
     * the KeyHandler and CipherParams in use.
     *
     * @param algorithm the key handling algorithm
     * @param encryption the content encryption
     * @param params additional parameters, or null.
     */
    public Header(
            KeyHandler algorithm,
            CipherParams encryption,
            JSONObject params)
    {
        // The header bytes are built once here and are the exact bytes later used as AAD.
        super(buildHeader(algorithm, encryption, params));
        this.algorithm = algorithm;
        this.encryption = encryption;
    }

    /**
     * Creates a header from an encoded string.
     *
     * @param encoded the encoded header.
     */
    public Header(String encoded) {
        super(encoded);

        try {
            final JSONObject json = toJson();
            // Algorithm and encryption are resolved from the decoded JSON, so a parsed token
            // carries both.
            algorithm = KeyHandlerRegistry.getByName(
                json.getString(StringTable2.decode(691)));
            encryption = CipherParamsRegistry.getByName(
                json.getString(StringTable2.decode(692)));

        } catch (JSONException e) {
            // JSON errors, including a missing field, surface as a crypto failure rather than a
            // JSONException.
            throw ErrorCode.CRYPTO_FAILURE.toException(e);
        }
    }

    /**
     * Builds the (raw) header bytes.
     */
    public static byte[] buildHeader(
            KeyHandler alg,
            CipherParams enc,
            JSONObject params)
    {
        try {
            final JSONObject header = new JSONObject();

            // The two names are written first, so a params entry with the same key replaces them,
            // since put overwrites.
            header.put(StringTable2.decode(689), alg.getName());
            header.put(StringTable2.decode(690), enc.getName());

            // Null params adds nothing beyond the two names.
            if (params != null) {
                Iterator<?> i = params.keys();
                while (i.hasNext()) {
                    String key = (String)i.next();
                    Object value = params.get(key);
                    header.put(key, value);
                }
            }

            // These bytes, not the JSON object, are what gets encoded and used as AAD.
            return header.toString().getBytes(Encoding.CHARSET);
        } catch (JSONException e) {
            throw ErrorCode.CRYPTO_FAILURE.toException(e);
        }
    }

    /** Algorithm to derive key for encrypting the EncryptedData. */
    public KeyHandler getAlgorithm() {
        return algorithm;
    }

    /** Algorithm for encrypting EncryptedData with the key. */
    public CipherParams getEncryption() {
        return encryption;
    }
}
