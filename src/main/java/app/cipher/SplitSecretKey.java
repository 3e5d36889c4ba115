package app.cipher;

import java.security.Key;
import java.util.Arrays;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * A cryptographic key that splits itself into two: an encryption key and a MAC key.
 * This class extends SecretKeySpec and provides getter methods to access the individual keys.
 */
public final class SplitSecretKey extends SecretKeySpec {

  public final SecretKey encryptionKey;
  public final Key macKey;

  /**
   * Constructs a new SplitSecretKey instance from a given master key and cipher parameters. The
   * encryption key is derived from the second half of the encoded master key, and the MAC key is
   * derived from the first half.
   *
   * @param masterKey the master key from which to derive the encryption and MAC keys
   * @param params    parameters defining the key and MAC algorithms to use
   */
  public SplitSecretKey(
      SecretKey masterKey,
      CipherParams params) {
    this(masterKey.getEncoded(), params);
  }

  /**
   * Constructs a new SplitSecretKey instance from a given byte array and cipher parameters.
   * The byte array is split into two halves: the first half is used for the MAC key,
   * and the second half is used for the encryption key.
   *
   * @param keyData the raw key data to be split into two keys
   * @param params  parameters defining the key and MAC algorithms to use
   */
  public SplitSecretKey(
      byte[] keyData,
      CipherParams params) {
    // The parent spec keeps all key bytes under the hash algorithm name; this whole key is what
    // RsaOaepWrappingHandler wraps.
    super(keyData, params.getHashAlgorithm());

    // Integer division: with 32 bytes, bytes 0-15 become the MAC key and 16-31 the encryption key.
    // With an odd length, the encryption half gets the extra byte. With fewer than 2 bytes, the
    // MAC half is empty, and SecretKeySpec rejects empty keys.
    int halfIdx = keyData.length / 2;
    this.encryptionKey = new SecretKeySpec(
        Arrays.copyOfRange(keyData, halfIdx, keyData.length),
        params.getHashAlgorithm()
    );
    this.macKey = new SecretKeySpec(
        Arrays.copyOfRange(keyData, 0, halfIdx),
        params.getMacAlgorithm()
    );
  }

  /**
   * Retrieves the encryption key derived from the master key.
   *
   * @return the SecretKey used for encryption
   */
  public SecretKey getEncryptionKey() {
    return encryptionKey;
  }

  /**
   * Retrieves the MAC key derived from the master key.
   *
   * @return the Key used for message authentication
   */
  public Key getMacKey() {
    return macKey;
  }
}
