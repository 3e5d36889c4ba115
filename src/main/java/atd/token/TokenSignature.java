package atd.token;

import atd.crypto.EncodedData;

/**
 * Token's signature specialization.
 */
public final class TokenSignature extends EncodedData {

    /**
     * Constructor.
     *
     * @param encoded encoded data.
     */
    public TokenSignature(final String encoded) {
        // Holds the raw signature bytes, which SignedToken.verify reads through copyBytes.
        super(encoded);
    }
}
