package app.jwe;

import java.util.Locale;

import atd.error.ErrorCode;
import app.strings.StringTable2;

/**
 * JSON Web Encryption data.
 * <p>
 * Compact JWE with five parts: header, wrapped key, IV, cipher text
 * and authentication tag.
 */
public final class JweToken {
    public static final String TYPE = StringTable2.decode(695);

    public final Header header;
    public final WrappedKey wrappedKey;
    public final InitVector initVector;
    public final CipherText cipherText;
    public final AuthTag authTag;

    /**
     * Parts are stored as given, with no null or length checks.
     */
    public JweToken(
            Header header,
            WrappedKey wrappedKey,
            InitVector iv,
            CipherText cipherText,
            AuthTag authTag) {
        this.header = header;
        this.wrappedKey = wrappedKey;
        this.initVector = iv;
        this.cipherText = cipherText;
        this.authTag = authTag;
    }

    /**
     * Parses a JWE compact serialization string into a JweToken.
     *
     * @param jweString compact JWE with five parts
     * @return parsed JweToken
     */
    public static JweToken parse(String jweString) {
        // split drops trailing empty strings, so a token whose last part is empty yields fewer
        // than five parts and is rejected.
        String[] parts = jweString.split(StringTable2.decode(693));
        if (parts.length != 5) {
            throw ErrorCode.CRYPTO_FAILURE.toException();
        }

        // The header is parsed first, so a malformed header fails before the remaining parts are
        // decoded.
        Header header = new Header(parts[0]);
        WrappedKey wrappedKey = new WrappedKey(parts[1]);
        InitVector iv = new InitVector(parts[2]);
        CipherText cipherText = new CipherText(parts[3]);
        AuthTag authTag = new AuthTag(parts[4]);

        return new JweToken(
                header,
                wrappedKey,
                iv,
                cipherText,
                authTag);
    }

    public Header getHeader() {
        return header;
    }

    public InitVector getInitVector() {
        return initVector;
    }

    public CipherText getCipherText() {
        return cipherText;
    }

    public AuthTag getAuthTag() {
        return authTag;
    }

    /**
     * Returns the compact JWE serialization string.
     *
     * @return compact JWE with five parts
     */
    public String toCompact() {
        // Locale.US keeps the output independent of the device locale; the five parts fill the
        // format in token order.
        return String.format(
                Locale.US,
                StringTable2.decode(694),
                header.encode(),
                wrappedKey.encode(),
                initVector.encode(),
                cipherText.encode(),
                authTag.encode());
    }
}
