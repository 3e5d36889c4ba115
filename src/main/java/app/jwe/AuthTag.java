package app.jwe;

import atd.crypto.EncodedData;

/**
 * Authentication tag field in a JWE.
 */
public final class AuthTag extends EncodedData {

    public AuthTag(byte[] tagData) {
        super(tagData);
    }

    /**
     * Built from the fifth part when a compact JWE is parsed.
     */
    public AuthTag(String base64urlEncoded) {
        super(base64urlEncoded);
    }
}
