package app.keyhandler;

import org.json.JSONException;

import app.base.AlgorithmBase;
import app.cipher.SplitSecretKey;
import app.jwe.Header;
import app.jwk.Jwk;

/**
 * Base for key-management algorithms. Each one turns a header and a JWK into the split key that
 * CipherParams uses for both encryption and MAC.
 */
public abstract class KeyHandler extends AlgorithmBase {

  /**
   * Builds encryption keys based on JWE header parameters and JWK key. JWK key is responsible for a
   * bytes source or construction method. Header parameters are responsible for encryption cipher
   * configuration.
   *
   * @param header header
   * @param key    key
   * @return secret key instance
   */
  public abstract SplitSecretKey parseKey(Header header, Jwk key) throws JSONException;
}
