package app.signature;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Arrays;

import atd.asn1.Asn1Integer;
import atd.asn1.DerOutputStream;
import atd.asn1.DerSequence;
import atd.asn1.Encodable;
import atd.asn1.EncodableVector;
import app.strings.StringTable2;

/**
 * Verifies signatures given as raw bytes, converting 64-byte signatures to DER first.
 */
public final class EcdsaRawVerifier extends SignatureVerifier {

  public static final String VALUE = StringTable2.decode(683);

  /**
   * Converts a 64-byte raw signature (two halves r and s) into a DER-encoded sequence of two
   * integers. Signatures of any other length are returned unchanged.
   *
   * @param rawBytes raw signature bytes
   * @return DER-encoded signature
   */
  private byte[] encodeDer(byte[] rawBytes) throws SignatureException {
    // Only 64 bytes are read as raw r followed by s, each 32 bytes. Any other length is passed on
    // unchanged as if already DER.
    if (rawBytes.length == 64) {
      int rawHalfLength = rawBytes.length / 2;

      byte[] rRawBytes = Arrays.copyOfRange(rawBytes, 0, rawHalfLength);
      byte[] sRawBytes = Arrays.copyOfRange(rawBytes, rawHalfLength, rawBytes.length);

      // The BigInteger's constructor expects 'signum' valued as 1 if the BigInteger is non-negative
      EncodableVector derSequence = new EncodableVector();
      // Signum 1 reads each half as unsigned, so a leading byte of 0x80 or more still gives a
      // positive integer; DER then adds a zero byte.
      derSequence.add(new Asn1Integer(new BigInteger(1, rRawBytes)));
      derSequence.add(new Asn1Integer(new BigInteger(1, sRawBytes)));

      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      DerOutputStream out = new DerOutputStream(baos);
      try {
        out.writeObject((Encodable) new DerSequence(derSequence));
      } catch (IOException e) {
        // Wrapped as SignatureException so verify keeps its declared exceptions.
        throw new SignatureException(StringTable2.decode(682), e);
      }

      return baos.toByteArray();
    }

    return rawBytes;
  }

  private Signature newSignature() throws NoSuchAlgorithmException {
    return Signature.getInstance(StringTable2.decode(681));
  }

  @Override
  public String getName() {
    return StringTable2.decode(680);
  }

  @Override
  public boolean verify(byte[] signature, byte[] data, PublicKey publicKey)
      throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
    // A new Signature on each call, so no state carries over between verifications.
    Signature sigInstance = newSignature();
    sigInstance.initVerify(publicKey);
    sigInstance.update(data);

    return sigInstance.verify(encodeDer(signature));
  }
}
