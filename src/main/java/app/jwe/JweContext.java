package app.jwe;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;

import app.cipher.CipherParams;
import app.cipher.EncryptedData;
import app.cipher.SplitSecretKey;
import app.jwk.Jwk;
import app.jwk.RsaJwk;
import app.keyhandler.KeyHandler;
import app.keyhandler.RsaWrappingHandler;

/**
 * Handles encryption and decryption of a JWE based on its header and
 * the key provided at construction.
 */
public final class JweContext {
    /**
     * Source of the content cipher and of the AAD bytes for every message this context encrypts.
     */
    public final Header header;
    public final SplitSecretKey sealer;
    public final WrappedKey wrappedKey;

    public JweContext(Header header, Jwk jwk) throws JSONException {
        KeyHandler alg = header.getAlgorithm();
        this.header = header;
        this.sealer = alg.parseKey(header, jwk);
        // Must come after sealer is assigned, because wrapKey wraps the sealer field.
        this.wrappedKey = wrapKey(alg, jwk);
    }

    /**
     * Wraps the content key with the RSA public key of the JWK when the
     * algorithm is RSA key wrapping; otherwise the wrapped key is empty.
     *
     * @param alg the key handling algorithm of the header.
     * @return the wrapped key field.
     */
    private WrappedKey wrapKey(KeyHandler alg, Jwk jwk) {
        // Stays null for non-RSA algorithms; WrappedKey turns null into an empty field.
        byte[] wk = null;

        if (alg instanceof RsaWrappingHandler) {
            // Throws a crypto failure unless the JWK is an RsaJwk, so the cast below cannot fail.
            Jwk.requireType(jwk, RsaJwk.class);
            RsaWrappingHandler kwh = (RsaWrappingHandler)alg;
            RSAPublicKey key = ((RsaJwk)jwk).getRsaPublicKey();
            wk = kwh.wrapKey(sealer, key);
        }

        return new WrappedKey(wk);
    }

    /**
     * Encrypts plaintext into a JWE.
     *
     * @param plaintext data to encrypt
     * @return JweToken containing the JWE components
     */
    public JweToken encrypt(byte[] plaintext)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {

        CipherParams enc = header.getEncryption();
        // A new IV is generated on each call and carried in the token.
        byte[] iv = enc.generateIv();

        // The header bytes become Additional Authenticated Data (AAD)
        byte[] aad = header.copyBytes();
        // The header bytes are authenticated by the tag, so any change to the header makes
        // decryption fail.
        EncryptedData ed = enc.encrypt(sealer, iv, plaintext, aad);

        InitVector ivField = new InitVector(iv);
        CipherText cipherText = new CipherText(ed.getCiphertext());
        AuthTag authTag = new AuthTag(ed.getTag());

        return new JweToken(
                header,
                wrappedKey,
                ivField,
                cipherText,
                authTag);
    }

    /**
     * Decrypts a JWE token to plaintext, using this context's key.
     *
     * @param token the JWE token to decrypt
     * @return the decrypted plaintext
     */
    public byte[] decrypt(JweToken token) throws GeneralSecurityException {

        // The cipher comes from this context's header; the token's header only supplies the AAD
        // bytes.
        CipherParams enc = header.getEncryption();

        // The header bytes of the token serve as AAD
        byte[] aad = token.getHeader().copyBytes();
        byte[] iv = token.getInitVector().copyBytes();
        byte[] cipherText = token.getCipherText().copyBytes();
        byte[] authTag = token.getAuthTag().copyBytes();

        // The token's header bytes must match those used at encryption, or the tag check cannot
        // succeed.
        return enc.decrypt(sealer, iv, cipherText, aad, authTag);
    }
}
