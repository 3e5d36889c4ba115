/*
 * Carries a JWE's encrypted content, from encryption output or the fourth compact token part.
 */
package app.jwe;

import atd.crypto.EncodedData;

/**
 * Cipher-text field in a JWE.
 */
public final class CipherText extends EncodedData {

    public CipherText(byte[] cipherText) {
        super(cipherText);
    }

    public CipherText(String base64urlEncoded) {
        super(base64urlEncoded);
    }
}
