/*
 * Maps a verifier name to one of two shared verifier instances.
 */
package app.signature;

import atd.error.ErrorCode;

public final class SignatureVerifiers {

  public static final SignatureVerifier PROVIDER_VERIFIER = new ProviderSignatureVerifier();
  public static final SignatureVerifier RAW_VERIFIER = new EcdsaRawVerifier();

  public static SignatureVerifier getVerifier(String name) {
    if (PROVIDER_VERIFIER.getName().equals(name)) {
      return PROVIDER_VERIFIER;
    }

    // A name that matches neither verifier, including null, fails with a crypto error.
    if (!RAW_VERIFIER.getName().equals(name)) {
      throw ErrorCode.CRYPTO_FAILURE.toException();
    }

    return RAW_VERIFIER;
  }
}
