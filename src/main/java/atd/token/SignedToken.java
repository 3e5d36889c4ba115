package atd.token;

import atd.crypto.CertificateUtil;
import atd.error.ErrorCode;
import app.signature.SignatureVerifier;
import app.strings.StringTable2;

import com.adyen.threeds2.exception.SDKRuntimeException;
import com.adyen.threeds2.internal.Encoding;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.List;

/**
 * Token signed by vendor.
 * <p>
 * Token consists of 3 encoded chunks: certificate bundle, payload, signature.
 */
public final class SignedToken {

    public static final String TOKEN_TEXT = StringTable2.decode(734);

    public final CertificateBundle header;

    public final TokenPayload payload;

    public final TokenSignature signature;

    public SignedToken(
        final CertificateBundle header,
        final TokenPayload payload,
        final TokenSignature signature) {
        this.header = header;
        this.payload = payload;
        this.signature = signature;
    }

    /**
     * Unwraps 3 parts from provided token.
     *
     * @param token Vendor-specific token.
     *
     * @return SignedToken object.
     */
    public static SignedToken parse(final String token) {
        // There must be exactly three parts. String.split drops trailing empty strings, so a token
        // ending in the separator fails the count.
        final String[] parts = token.split(StringTable2.decode(732));
        if (parts.length != 3) {
            throw ErrorCode.CRYPTO_FAILURE.toException();
        }
        final String protectedHeader = parts[0];
        // The header is parsed here rather than in verify, so a malformed certificate bundle fails
        // at parse time.
        final CertificateBundle header = new CertificateBundle(protectedHeader);
        final String payloadString = parts[1];
        final String signatureString = parts[2];
        final TokenPayload payload = new TokenPayload(payloadString);
        final TokenSignature signature = new TokenSignature(signatureString);
        return new SignedToken(header, payload, signature);
    }

    /**
     * The input is the encoded header, then the separator, then the encoded payload.
     */
    public static byte[] signingInput(final String protectedHeader, final String payload) {
        return (protectedHeader + StringTable2.decode(733) + payload).getBytes(Encoding.CHARSET);
    }

    /**
     * @return token payload.
     */
    public TokenPayload getPayload() {
        return payload;
    }

    /**
     * Validates the bundled certificate chain against the given certificate and verifies the token signature
     * with the first bundled certificate.
     *
     * @param certificate vendor certificate.
     */
    public void verify(final X509Certificate certificate) {
        // The chain is validated before the signature is checked, so a bundle that does not chain
        // to the given certificate fails even if the signature matches.
        CertificateUtil.validateChain(certificate, header.getCertificates());
        // The text is rebuilt by re-encoding the decoded bytes, so it equals the token text only
        // when the codec round-trips exactly.
        final byte[] input = signingInput(header.encode(), payload.encode());
        final SignatureVerifier verifier = header.getPublicKey();
        try {
            if (!verifier.verify(signature.copyBytes(), input, header.getCertificates().get(0).getPublicKey())) {
                // A false result and a security exception both end in the same crypto failure.
                throw ErrorCode.CRYPTO_FAILURE.toException();
            }
        } catch (final GeneralSecurityException e) {
            throw ErrorCode.CRYPTO_FAILURE.toException(e);
        }
    }

    /**
     * Verify if token is signed by vendor key contained in one of given certificates.
     *
     * @param certificates list of certificates with valid signing keys.
     */
    public void verifyAgainst(final List<X509Certificate> certificates) {
        // The first certificate that verifies ends the loop, and any SDKRuntimeException moves on
        // to the next. An empty list always fails.
        for (final X509Certificate certificate : certificates) {
            try {
                verify(certificate);
                return;
            } catch (final SDKRuntimeException ignored) {//NOPMD
                //Certificate did not sign the token
            }
        }
        throw ErrorCode.CRYPTO_FAILURE.toException();
    }
}
