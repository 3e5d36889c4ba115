/*
 * Carries a JWE's wrapped content key field, never passing null upward.
 */
package app.jwe;

import atd.crypto.EncodedData;
import app.strings.StringTable2;

/**
 * Wrapped/encrypted key field in a JWE.
 */
public final class WrappedKey extends EncodedData {

    public WrappedKey(byte[] wrappedKey) {
        // Non-RSA JweContext passes null here; stored as zero bytes.
        super(wrappedKey == null ? new byte[0] : wrappedKey);
    }

    public WrappedKey(String base64urlEncoded) {
        super(base64urlEncoded == null ? StringTable2.decode(688) : base64urlEncoded);
    }
}
