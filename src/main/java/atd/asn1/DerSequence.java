/*
 * Encodes a SEQUENCE by joining each element's full DER encoding in vector order and wrapping the
 * result with tag 0x30 and its length.
 */
package atd.asn1;

import java.io.ByteArrayOutputStream;

/**
 * ASN.1 SEQUENCE, its elements in the vector's order.
 */
public final class DerSequence implements Encodable {

    public static final int TAG = 0x30;

    public final EncodableVector elements;

    public DerSequence(final EncodableVector elements) {
        this.elements = elements;
    }

    @Override
    public byte[] getEncoded() {
        // An empty vector gives just the two bytes 0x30 0x00.
        final ByteArrayOutputStream content = new ByteArrayOutputStream();
        for (final Encodable element : elements.elements) {
            final byte[] encoded = element.getEncoded();
            content.write(encoded, 0, encoded.length);
        }
        return DerOutputStream.encode(TAG, content.toByteArray());
    }
}
