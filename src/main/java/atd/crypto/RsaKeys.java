package atd.crypto;

import atd.error.ErrorCode;
import app.strings.StringTable2;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;

/**
 * Basic RSA key operations.
 */
public final class RsaKeys {

    public static final String RSA_TEXT = StringTable2.decode(784);

    /**
     * Initializes the PublicKey object from its components.
     *
     * @param modulus         Modulus.
     * @param publicExponent  Public exponent.
     * @return Public Key.
     */
    public static RSAPublicKey toRsaPublicKey(final BigInteger modulus, final BigInteger publicExponent) {
        // Values are taken as given, and the key factory decides what to reject. All of its errors
        // become crypto failures.
        try {
            return (RSAPublicKey) KeyFactory.getInstance(StringTable2.decode(781))
                .generatePublic(new RSAPublicKeySpec(modulus, publicExponent));
        } catch (final GeneralSecurityException e) {
            throw ErrorCode.CRYPTO_FAILURE.toException(e);
        }
    }

    /**
     * Initializes the PrivateKey object from its components.
     *
     * @param modulus          Modulus.
     * @param privateExponent  Private exponent.
     * @return Private Key.
     */
    public static RSAPrivateKey toRsaPrivateKey(final BigInteger modulus, final BigInteger privateExponent) {
        try {
            // The spec holds only the modulus and private exponent, so the key carries no CRT
            // components.
            return (RSAPrivateKey) KeyFactory.getInstance(StringTable2.decode(782))
                .generatePrivate(new RSAPrivateKeySpec(modulus, privateExponent));
        } catch (final GeneralSecurityException e) {
            throw ErrorCode.CRYPTO_FAILURE.toException(e);
        }
    }
}
