package app.keyhandler;

import java.util.Arrays;

import app.cipher.CipherParams;
import app.cipher.SplitSecretKey;
import app.jwe.Header;
import app.jwk.Jwk;
import app.jwk.SecretJwk;
import app.strings.StringTable2;
import atd.error.ErrorCode;

/**
 * Builds the key directly from the secret bytes of a symmetric JWK and the negotiated
 * content encryption parameters, without deriving or unwrapping anything.
 */
public final class RawKeyHandler extends SymmetricKeyHandler {

  public static final String VALUE = StringTable2.decode(668);

  /**
   * @param cipherParams negotiated cipher parameters
   * @param keyBytes     provided key bytes
   * @return split secret key based on the provided data
   */
  public SplitSecretKey fromRawBytes(
      CipherParams cipherParams, byte[] keyBytes) {
    // Takes only keySize/8 bytes, 32 for 256 bits. Extra secret bytes are ignored, and a shorter
    // secret is rejected.
    int keyLength = cipherParams.getKeySize() / Byte.SIZE;
    if (keyBytes.length < keyLength) {
      throw ErrorCode.CRYPTO_FAILURE.toException();
    }
    byte[] keyMatBytes = Arrays.copyOfRange(keyBytes, 0, keyLength);
    return new SplitSecretKey(keyMatBytes, cipherParams);
  }

  @Override
  public String getName() {
    return StringTable2.decode(667);
  }

  @Override
  public SplitSecretKey parseKey(Header header, Jwk key) {
    // Rejects keys that are not secret JWKs before the cast below.
    Jwk.requireType(key, SecretJwk.class);
    return fromRawBytes(header.getEncryption(), ((SecretJwk) key).getSecret());
  }
}
