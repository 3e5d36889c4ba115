package app.jwk;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;

import org.json.JSONException;
import org.json.JSONObject;

import atd.codec.DataCodec;
import app.cipher.CipherParamsRegistry;
import atd.error.ErrorCode;
import app.jwe.Header;
import app.jwe.JweContext;
import atd.keyhandler.KeyHandlerRegistry;
import app.strings.StringTable2;
import atd.crypto.BigIntegerCodec;
import atd.crypto.ConcatKdf;
import atd.crypto.EcCurve;
import atd.crypto.EcKeys;

/**
 * EC key pair as a JWK. The private key is null when parsed from JSON without it; such a key can
 * still be the receiver in createContext.
 */
public final class EcJwk extends PrivateJwk {
    public static final String KEY_TYPE = StringTable2.decode(709);

    public final EcCurve curve;

    /** Public key for Elliptic Curve crypto and for sharing publicly. */
    public final ECPublicKey publicKey;

    /** Private key for Elliptic Curve crypto. */
    public final ECPrivateKey privateKey;

    /**
     * Creates a new EC key-pair with the given key id.
     *
     * @param keyId key id to name the new key.
     * @param curve the Elliptic Curve to generate.
     */
    public EcJwk(String keyId, EcCurve curve) {
        super(keyId, StringTable2.decode(696));

        // Generates a new key pair on the given curve; the key id is stored unchanged.
        this.curve = curve;
        KeyPair keyPair = EcKeys.generateKeyPair(this.curve);
        this.publicKey = (ECPublicKey)keyPair.getPublic();
        this.privateKey = (ECPrivateKey)keyPair.getPrivate();
    }

    /**
     * Parses an EC key from JSON.
     *
     * @param json the key as a JSONObject.
     * @throws JSONException if parsing fails.
     */
    public EcJwk(JSONObject json) throws JSONException {
        super(json);

        DataCodec codec = DataCodec.getInstance();
        BigInteger x = BigIntegerCodec.fromUnsignedBytes(codec.decode(json.getString(StringTable2.decode(697))));
        BigInteger y = BigIntegerCodec.fromUnsignedBytes(codec.decode(json.getString(StringTable2.decode(698))));

        // Without the private part only the public key is built, so this key cannot derive a
        // shared secret itself.
        BigInteger d = null; // private part is optional
        if (json.has(StringTable2.decode(699))) {
            d = BigIntegerCodec.fromUnsignedBytes(codec.decode(json.getString(StringTable2.decode(700))));
        }

        curve = EcCurve.parse(json.getString(StringTable2.decode(701)));
        publicKey = EcKeys.toPublicKey(curve, x, y);
        privateKey = (d != null) ? EcKeys.toPrivateKey(curve, d) : null;
    }

    /**
     * Creates an encryption context for the EC algorithm and this as receiver.
     *
     * @return the new context with a newly generated ephemeral public key,
     *         ready for encrypting a message using this public key.
     */
    @Override
    public JweContext createContext() throws JSONException {
        // Ephemeral key pair for this message
        EcJwk kp = new EcJwk(getKeyId(), curve);

        // The header carries the ephemeral public key to the receiver
        final JSONObject params = new JSONObject();
        // The ephemeral key was created with this key's id, so this is this key's id, added to the
        // header only when non-empty.
        final String recipientKid = kp.getKeyId();
        if (recipientKid != null && !recipientKid.isEmpty()) {
            params.put(StringTable2.decode(707), recipientKid);
        }
        // Only the public half of the ephemeral key goes into the header; the receiver needs it to
        // derive the same key.
        params.put(StringTable2.decode(708), kp.toPublicJson());

        final Header header = new Header(
                KeyHandlerRegistry.EC,
                CipherParamsRegistry.DEFAULT_PARAMS,
                params);

        // Shared content key from the ephemeral private key and this public key
        byte[] sharedKey = kp.deriveKey(
                null,
                null,
                getKeyId(),
                getEcPublicKey());

        // For P256 the shared secret is 32 bytes, so deriveKey requests 32 * 8 = 256 bits from the
        // Concat KDF; those bytes become the context's secret key.
        final SecretJwk key = new SecretJwk(getKeyId(), sharedKey);
        return new JweContext(header, key);
    }

    /**
     * Performs Key Agreement between this and another party.
     * The result of key agreement session can be used as
     * a key for AES encryption / decryption.
     *
     * @param apu Agreement PartyUInfo, can be null, algorithm specific parameter
     * @param apv Agreement PartyVInfo, can be null, algorithm specific parameter
     * @param kid the id of the secret key to be derived.
     * @param senderPublicKey the other party's public key
     * @return the derived secret key.
     */
    public byte[] deriveKey(String apu, String apv, String kid, ECPublicKey senderPublicKey)  {
        // Diffie-Hellman shared secret
        byte[] dhResult = EcKeys.deriveSecret(senderPublicKey, privateKey);

        // Derive the key from the shared secret with the Concat KDF
        return ConcatKdf.deriveKey(dhResult, dhResult.length * 8, apu, apv, kid);
    }

    public ECPublicKey getEcPublicKey() {
        return publicKey;
    }

    public ECPrivateKey getEcPrivateKey() {
        return privateKey;
    }

    public JSONObject toPublicJson() {
        // Only the public point's x and y are exported; the private key never appears in this
        // JSON.
        ECPoint publicPoint = publicKey.getW();
        DataCodec codec = DataCodec.getInstance();
        String x  = codec.encode(BigIntegerCodec.toUnsignedBytes(publicPoint.getAffineX()));
        String y = codec.encode(BigIntegerCodec.toUnsignedBytes(publicPoint.getAffineY()));
        final JSONObject json = new JSONObject();
        try {
            json.put(StringTable2.decode(702), StringTable2.decode(703));
            json.put(StringTable2.decode(704), curve.getName());
            json.put(StringTable2.decode(705), x);
            json.put(StringTable2.decode(706), y);
        } catch (JSONException e) {
            // JSON errors are rethrown unchecked as a crypto failure, so callers need not handle
            // JSONException.
            throw ErrorCode.CRYPTO_FAILURE.toException(e);
        }

        return json;
    }

    @Override
    public PrivateKey getPrivateKey() {
        // Null when the key was parsed without its private part.
        return getEcPrivateKey();
    }
}
