package app.keyhandler;

import java.security.interfaces.RSAPublicKey;

import app.cipher.SplitSecretKey;

/**
 * Key handler that can wrap the key with an RSA public key.
 */
public abstract class RsaWrappingHandler extends KeyHandler {

  /**
   * @param rawKey    key to wrap
   * @param publicKey RSA public key
   * @return wrapped key bytes
   */
  public abstract byte[] wrapKey(
      SplitSecretKey rawKey,
      RSAPublicKey publicKey
  );
}
