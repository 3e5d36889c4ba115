package app.cipher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import app.base.AlgorithmBase;
import atd.encoding.ByteEncoder;
import atd.error.ErrorCode;
import app.strings.StringTable2;

/**
 * Encrypt-then-MAC: the cipher output is authenticated by a separate MAC over the AAD, IV,
 * ciphertext and AAD bit length. Subclasses supply the names and sizes.
 */
public abstract class CipherParams extends AlgorithmBase {

  /**
   * Converts the length from bytes to bits and encodes it to a byte array.
   *
   * @param length length in bytes
   * @return byte array representing the length in bits
   */
  private byte[] encodeLength(int length) {
    // The multiplication is done in int before widening, so it is exact only up to 268435455
    // bytes. Example: 5 bytes gives 40, written as 8 big-endian bytes ending in 0x28.
    return ByteBuffer
        .allocate(Long.BYTES)
        .putLong(length * Byte.SIZE)
        .array();
  }

  /**
   * Performs a cipher operation (encrypt or decrypt) on the provided data.
   *
   * @param key   the encryption key
   * @param mode  the cipher mode (encrypt or decrypt)
   * @param iv    initialization vector
   * @param input data to be processed
   * @return resulting output of the cipher operation
   */
  private byte[] applyCipher(
      SplitSecretKey key,
      int mode,
      byte[] iv,
      byte[] input) throws InvalidAlgorithmParameterException,
      InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
      NoSuchPaddingException {

    // Only the encryption half reaches the cipher; the MAC half is used only in computeTag.
    SecretKey secretKey = key.getEncryptionKey();
    IvParameterSpec spec = new IvParameterSpec(iv);
    Cipher cipher = Cipher.getInstance(getCipherAlgorithm());
    // A new Cipher on each call, so no cipher state is shared between calls or threads.
    cipher.init(mode, secretKey, spec, new SecureRandom());

    return cipher.doFinal(input);
  }

  /**
   * Creates the input byte array for the Message Authentication Code (MAC) computation.
   * This array includes the encoded Additional Authenticated Data (AAD), initialization vector (IV),
   * ciphertext, and the length of the encoded AAD in bits.
   *
   * @param aad        additional authenticated data
   * @param iv         initialization vector
   * @param ciphertext encrypted data
   * @return byte array containing the bytes for MAC computation
   */
  private byte[] buildMacInput(byte[] aad, byte[] iv, byte[] ciphertext) {
    ByteArrayOutputStream output = new ByteArrayOutputStream();

    try {
      // The AAD is re-encoded with a charset named in the string table, and the length field
      // counts these encoded bytes, not the raw AAD.
      byte[] encodedAad = ByteEncoder.forCharset(Charset.forName(StringTable2.decode(665))).encode(aad);
      output.write(encodedAad);
      output.write(iv);
      output.write(ciphertext);
      // Encrypt and decrypt must build this in the same order: encoded AAD, IV, ciphertext, then
      // the 8-byte length.
      output.write(encodeLength(encodedAad.length));
    } catch (IOException e) {
      // ByteArrayOutputStream does not fail on write, so this only turns the checked IOException
      // into an unchecked one.
      throw ErrorCode.CRYPTO_FAILURE.toException(e);
    }

    return output.toByteArray();
  }

  /**
   * Computes the MAC tag for the provided AAD, IV, and ciphertext.
   * The tag serves as an authenticity check to ensure the integrity and authenticity of the
   * message.
   *
   * @param key        encryption key
   * @param iv         initialization vector
   * @param aad        additional authenticated data
   * @param ciphertext encrypted data
   * @return byte array containing the MAC tag
   */
  private byte[] computeTag(
      SplitSecretKey key,
      byte[] iv,
      byte[] aad,
      byte[] ciphertext) throws InvalidKeyException, NoSuchAlgorithmException {

    byte[] macInputBytes = buildMacInput(aad, iv, ciphertext);

    Mac macEngine = Mac.getInstance(getMacAlgorithm());
    macEngine.init(key.getMacKey());
    // A MAC longer than getTagSize is cut to its first bytes; a shorter one would be zero-padded
    // by copyOf.
    macEngine.update(macInputBytes);

    // drop bits from the calculated hmac tag if necessary
    return Arrays.copyOf(macEngine.doFinal(), getTagSize());
  }

  /**
   * Encrypts the plaintext with the provided key, IV, and AAD using the defined encryption
   * algorithm. The resulting tag is computed from the ciphertext and AAD, ensuring data
   * authenticity and integrity.
   *
   * @param key       the encryption key
   * @param iv        initialization vector
   * @param plaintext data to be encrypted
   * @param aad       additional authenticated data
   * @return encrypted data object containing IV, ciphertext, and tag
   */
  public final EncryptedData encrypt(
      SplitSecretKey key,
      byte[] iv,
      byte[] plaintext,
      byte[] aad) throws InvalidAlgorithmParameterException, InvalidKeyException,
      NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
      NoSuchPaddingException {

    // Encrypt the plaintext
    byte[] ciphertext = applyCipher(key, Cipher.ENCRYPT_MODE, iv, plaintext);

    // Calculate tag
    byte[] tag = computeTag(key, iv, aad, ciphertext);

    // The tag covers the ciphertext, not the plaintext, so decrypt can reject input before running
    // the cipher.
    return new EncryptedData(iv, ciphertext, tag);
  }

  /**
   * Decrypts the ciphertext using the provided key, IV, AAD, and tag. It ensures that the data is
   * authentic and has not been tampered with. If the verification of the tag fails, an exception is
   * thrown.
   *
   * @param key        the decryption key
   * @param iv         initialization vector
   * @param ciphertext encrypted data to be decrypted
   * @param aad        additional authenticated data
   * @param tag        the authentication tag
   * @return decrypted plaintext
   * @throws GeneralSecurityException if the tag verification fails
   */
  public final byte[] decrypt(
      SplitSecretKey key,
      byte[] iv,
      byte[] ciphertext,
      byte[] aad,
      byte[] tag) throws GeneralSecurityException {

    // The tag is checked first, so a changed AAD, IV, ciphertext or tag fails before any
    // decryption.
    if (!MessageDigest.isEqual(tag, computeTag(key, iv, aad, ciphertext))) {
      throw new GeneralSecurityException(StringTable2.decode(664));
    }

    return applyCipher(key, Cipher.DECRYPT_MODE, iv, ciphertext);
  }

  /**
   * @return Algorithm name of the encryption key
   */
  public abstract String getHashAlgorithm();

  /**
   * @return Key size in bits
   */
  public abstract int getKeySize();

  /**
   * @return Cipher algorithm name
   */
  public abstract String getCipherAlgorithm();

  /**
   * @return Initialization Vector size in bytes
   */
  public abstract int getIvSize();

  /**
   * @return Message Authentication Code algorithm name
   */
  public abstract String getMacAlgorithm();

  /**
   * @return Tag size in bytes
   */
  public abstract int getTagSize();

  /**
   * Generates a new random initialization vector (IV) of the required size.
   *
   * @return byte array containing a newly generated IV
   */
  public final byte[] generateIv() {
    // Each call returns fresh random bytes of getIvSize length, 16 for the default params.
    byte[] iv = new byte[getIvSize()];
    new SecureRandom().nextBytes(iv);
    return iv;
  }
}
