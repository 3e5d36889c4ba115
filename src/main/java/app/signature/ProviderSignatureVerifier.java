/*
 * Checks a signature exactly as given, with no format conversion, using a Signature taken from
 * CryptoProvider's instance. SignatureVerifiers returns this verifier when asked for its name.
 */
package app.signature;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;

import atd.crypto.CryptoProvider;
import app.strings.StringTable2;

/**
 * Verifies signatures using a specific JCA provider.
 */
public final class ProviderSignatureVerifier extends SignatureVerifier {

  public static final String FIRST_VALUE = StringTable2.decode(686);
  public static final String SECOND_VALUE = StringTable2.decode(687);

  private Signature newSignature() throws NoSuchAlgorithmException {
    // A new Signature is made for each verify call, so no instance is shared between calls.
    return Signature.getInstance(StringTable2.decode(685), CryptoProvider.INSTANCE);
  }

  @Override
  public String getName() {
    return StringTable2.decode(684);
  }

  @Override
  public boolean verify(byte[] signature, byte[] data, PublicKey publicKey)
      throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
    Signature sigInstance = newSignature();
    sigInstance.initVerify(publicKey);
    sigInstance.update(data);

    // A mismatch returns false, while a malformed signature can throw SignatureException instead.
    return sigInstance.verify(signature);
  }
}
