package app.jwe;

import atd.crypto.EncodedData;

/**
 * Initialization Vector field in a JWE.
 */
public final class InitVector extends EncodedData {

    public InitVector(byte[] iv) {
        super(iv);
    }

    /**
     * Built from the third part when a compact JWE is parsed.
     */
    public InitVector(String base64urlEncoded) {
        super(base64urlEncoded);
    }
}
