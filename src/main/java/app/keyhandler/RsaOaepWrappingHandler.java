/*
 * Makes a fresh random content key on each parseKey call instead of reading key material from the
 * JWK, which is only checked to be an RSA JWK. The header's cipher parameters set the key's size
 * and algorithm, and SplitSecretKey splits it into MAC and encryption halves. wrapKey then
 * encrypts that key under an RSA public key with the fixed OAEP parameters.
 */
package app.keyhandler;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import app.cipher.CipherParams;
import app.cipher.SplitSecretKey;
import atd.error.ErrorCode;
import app.jwe.Header;
import app.jwk.Jwk;
import app.jwk.RsaJwk;
import app.strings.StringTable2;

/**
 * Generates a random symmetric key and wraps it with the recipient's RSA public key using OAEP.
 */
public final class RsaOaepWrappingHandler extends RsaWrappingHandler {

  public static final String FIRST_VALUE = StringTable2.decode(676);
  public static final String SECOND_VALUE = StringTable2.decode(677);

  /**
   * Built once and shared by every wrapKey call; MGF1 uses SHA-256, and the OAEP label is the
   * default empty one.
   */
  public static final OAEPParameterSpec OAEP_PARAMS =
      new OAEPParameterSpec(StringTable2.decode(678), StringTable2.decode(679), MGF1ParameterSpec.SHA256,
          PSource.PSpecified.DEFAULT);

  /**
   * @param params cipher params based on which a symmetric key will be generated
   * @return generated key
   */
  public SplitSecretKey generateKey(CipherParams params) {
    try {
      KeyGenerator keyGenerator = KeyGenerator.getInstance(params.getHashAlgorithm());
      // The size is in bits, so 256 gives a 32-byte key whose two 16-byte halves become the MAC
      // and encryption keys.
      keyGenerator.init(params.getKeySize());
      SecretKey wrappedKey = keyGenerator.generateKey();
      return new SplitSecretKey(wrappedKey, params);
    } catch (NoSuchAlgorithmException e) {
      // This is rethrown as an unchecked error, so generateKey declares no checked exceptions.
      throw ErrorCode.CRYPTO_FAILURE.toException(e);
    }
  }

  @Override
  public String getName() {
    return StringTable2.decode(674);
  }

  @Override
  public SplitSecretKey parseKey(Header header, Jwk key) {
    Jwk.requireType(key, RsaJwk.class);
    // The JWK's key material is not used, and each call returns a different random key.
    return generateKey(header.getEncryption());
  }

  @Override
  public byte[] wrapKey(SplitSecretKey rawKey, RSAPublicKey publicKey) {
    try {
      Cipher cipher = Cipher.getInstance(StringTable2.decode(675));
      cipher.init(Cipher.WRAP_MODE, publicKey, OAEP_PARAMS);
      // This wraps the whole SplitSecretKey, meaning its full encoded bytes covering both halves,
      // not just the encryption half.
      return cipher.wrap(rawKey);
    } catch (NoSuchAlgorithmException | NoSuchPaddingException |
             InvalidAlgorithmParameterException | InvalidKeyException | IllegalBlockSizeException e) {
      throw ErrorCode.CRYPTO_FAILURE.toException(e);
    }
  }
}
