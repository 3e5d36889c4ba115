package app.cipher;

import java.util.Arrays;

/**
 * Represents encrypted data, including an initialization vector (IV),
 * the ciphertext, and an authentication tag. This class provides
 * getters for the ciphertext and tag and performs defensive copying.
 */
public final class EncryptedData {

  /**
   * These public fields are the stored copies themselves; only the getters hand out fresh copies.
   */
  public final byte[] iv;
  public final byte[] ciphertext;
  public final byte[] tag;

  /**
   * Constructs an EncryptedData instance with the given IV, ciphertext,
   * and authentication tag. Defensive copies are made of the given arrays.
   *
   * @param iv         the initialization vector (IV)
   * @param ciphertext the encrypted data
   * @param tag        the authentication tag (MAC)
   */
  public EncryptedData(
      byte[] iv,
      byte[] ciphertext,
      byte[] tag) {
    // Null inputs stay null. The copies keep later changes to the caller's arrays out of this
    // object.
    this.iv = iv != null ? Arrays.copyOf(iv, iv.length) : null;
    this.ciphertext = ciphertext != null ? Arrays.copyOf(ciphertext, ciphertext.length) : null;
    this.tag = tag != null ? Arrays.copyOf(tag, tag.length) : null;
  }

  /**
   * @return defensive copy of ciphertext
   */
  public byte[] getCiphertext() {
    // Throws NullPointerException if constructed with a null ciphertext; the same holds for getTag
    // with a null tag.
    return Arrays.copyOf(ciphertext, ciphertext.length);
  }

  /**
   * @return defensive copy of tag
   */
  public byte[] getTag() {
    return Arrays.copyOf(tag, tag.length);
  }
}
