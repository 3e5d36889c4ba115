package atd.token;

import atd.crypto.EncodedData;

/**
 * Token's payload specialization.
 */
public final class TokenPayload extends EncodedData {

    /**
     * Constructor.
     *
     * @param encoded encoded data.
     */
    public TokenPayload(final String encoded) {
        // This only decodes the bytes and does not check them against any signature.
        super(encoded);
    }
}
