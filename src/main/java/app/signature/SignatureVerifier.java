package app.signature;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SignatureException;

import app.base.AlgorithmBase;

/**
 * Base for signature checks. A mismatch returns false, while key, algorithm or encoding problems
 * throw one of the declared exceptions.
 */
public abstract class SignatureVerifier extends AlgorithmBase {

  /**
   * Base method used to check the provided signature.
   *
   * @param signature signature
   * @param data      signed data
   * @param key       public key
   * @return true, if signature ownership was confirmed. Otherwise - false.
   */
  public abstract boolean verify(byte[] signature, byte[] data, PublicKey key)
      throws InvalidKeyException, NoSuchAlgorithmException, SignatureException;
}
