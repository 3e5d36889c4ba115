package app.keyhandler;

import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

import org.json.JSONException;
import org.json.JSONObject;

import app.cipher.CipherParams;
import app.cipher.SplitSecretKey;
import atd.crypto.ConcatKdf;
import atd.crypto.EcKeys;
import app.jwe.Header;
import app.jwk.EcJwk;
import app.jwk.Jwk;
import app.strings.StringTable2;

/**
 * Key handler deriving the key by EC key agreement.
 */
public final class EcdhHybridKeyHandler extends HybridKeyHandler {

  public static final String VALUE = StringTable2.decode(672);

  /**
   * Derives the key from the EC key agreement of the given keys.
   *
   * @param cipherParams      encryption parameters
   * @param firstHeaderValue  first value taken from the header
   * @param secondHeaderValue second value taken from the header
   * @param pubKey            public key
   * @param privKey           private key
   * @return derived shared secret key
   */
  public SplitSecretKey deriveKey(
      CipherParams cipherParams,
      String firstHeaderValue,
      String secondHeaderValue,
      ECPublicKey pubKey,
      ECPrivateKey privKey) {

    // The agreed secret goes through the KDF with the key size in bits, the params name and both
    // header values in this order. Both sides must match all of them.
    byte[] derivedKey = ConcatKdf.deriveKey(
        EcKeys.deriveSecret(pubKey, privKey),
        cipherParams.getKeySize(),
        cipherParams.getName(),
        firstHeaderValue,
        secondHeaderValue
    );

    return new SplitSecretKey(derivedKey, cipherParams);
  }

  @Override
  public String getName() {
    return StringTable2.decode(669);
  }

  @Override
  public SplitSecretKey parseKey(Header header, Jwk key) throws JSONException {
    // Only EC keys are accepted; the private key is taken from this JWK, and the other party's
    // public key from the ephemeral key that the header carries.
    Jwk.requireType(key, EcJwk.class);

    CipherParams cipherParams = header.getEncryption();
    ECPublicKey pubKey =
        new EcJwk(header.toJson().getJSONObject(StringTable2.decode(708))).getEcPublicKey();
    ECPrivateKey privKey = ((EcJwk) key).getEcPrivateKey();

    // Both values are read from the header JSON, and a missing field becomes null, not an empty
    // string.
    JSONObject apiJson = header.toJson();
    return deriveKey(
        cipherParams,
        apiJson.optString(StringTable2.decode(670), null),
        apiJson.optString(StringTable2.decode(671), null),
        pubKey,
        privKey
    );
  }
}
