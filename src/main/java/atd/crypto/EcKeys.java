package atd.crypto;

import atd.error.ErrorCode;
import app.strings.StringTable2;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;

import javax.crypto.KeyAgreement;

/**
 * Basic ECDH operations: key pair generation and shared secret derivation.
 */
public final class EcKeys {

    public static final String EC_TEXT = StringTable2.decode(756);

    public static final String EC_EXTRA_TEXT = StringTable2.decode(757);

    /**
     * Generate EC key pair.
     *
     * @param curve EC curve type.
     *
     * @return generated key pair.
     */
    public static KeyPair generateKeyPair(final EcCurve curve) {

        try {
            final KeyPairGenerator gen = KeyPairGenerator.getInstance(StringTable2.decode(754));
            // A fresh SecureRandom is created on each call. The provider it comes from depends on
            // provider order, which SecureRandomFix changes on API 18 and lower.
            gen.initialize(curve.getParameterSpec(), new SecureRandom());

            return gen.generateKeyPair();
        } catch (final GeneralSecurityException e) {
            // Every security exception in this class becomes the same crypto failure.
            throw ErrorCode.CRYPTO_FAILURE.toException(e);
        }
    }

    /**
     * Creates PrivateKey object from the private value.
     *
     * @param curve           EC curve type.
     * @param privateExponent private value of the EC key.
     *
     * @return private key object.
     */
    public static ECPrivateKey toPrivateKey(final EcCurve curve, final BigInteger privateExponent) {
        try {
            // The private value is not range-checked here, so the key factory decides what to
            // reject.
            return (ECPrivateKey) KeyFactory.getInstance(StringTable2.decode(753))
                .generatePrivate(new ECPrivateKeySpec(privateExponent, curve.getParameterSpec()));
        } catch (final GeneralSecurityException e) {
            throw ErrorCode.CRYPTO_FAILURE.toException(e);
        }
    }

    /**
     * Creates PublicKey object from coordinates.
     *
     * @param curve EC curve type.
     * @param x     coordinate.
     * @param y     coordinate
     *
     * @return public key object.
     */
    public static ECPublicKey toPublicKey(final EcCurve curve, final BigInteger x, final BigInteger y) {
        try {
            final KeyFactory kf = KeyFactory.getInstance(StringTable2.decode(752));

            // The coordinates go straight into the spec, and any point checks are left to the key
            // factory.
            final ECPoint ecPoint = new ECPoint(x, y);

            return (ECPublicKey) kf.generatePublic(new ECPublicKeySpec(ecPoint, curve.getParameterSpec()));
        } catch (final GeneralSecurityException e) {
            throw ErrorCode.CRYPTO_FAILURE.toException(e);
        }
    }

    /**
     * Performs key agreement against given public key.
     *
     * @param publicKey  public part of an EC key.
     * @param privateKey own private key.
     *
     * @return shared secret
     */
    public static byte[] deriveSecret(final ECPublicKey publicKey, final ECPrivateKey privateKey) {

        try {
            final KeyAgreement keyAgreement = KeyAgreement.getInstance(StringTable2.decode(755));
            // Initialize with our own private key, then do one final phase with the peer key. ECDH
            // needs only this single phase.
            keyAgreement.init(privateKey);
            keyAgreement.doPhase(publicKey, true);

            // This is the raw shared secret, which has not yet passed through any key derivation.
            return keyAgreement.generateSecret();
        } catch (final GeneralSecurityException e) {
            throw ErrorCode.CRYPTO_FAILURE.toException(e);
        }
    }
}
