/*
 * Builds DER tag-length-value bytes: encode prefixes content with a one-byte tag and its length,
 * and writeObject writes an Encodable's encoding to the wrapped stream.
 */
package atd.asn1;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes ASN.1 values in DER to an underlying stream.
 */
public final class DerOutputStream extends FilterOutputStream {

    public DerOutputStream(final OutputStream out) {
        super(out);
    }

    public void writeObject(final Encodable object) throws IOException {
        write(object.getEncoded());
    }

    /**
     * @return tag, DER length (short form below 128, else long form) and content.
     */
    public static byte[] encode(final int tag, final byte[] content) {
        int lengthBytes = 0;
        // From 128 bytes on, the long form counts the bytes the length needs: 300 (0x012C) needs
        // two.
        if (content.length >= 0x80) {
            for (int length = content.length; length > 0; length >>>= 8) {
                lengthBytes++;
            }
        }
        final byte[] encoded = new byte[2 + lengthBytes + content.length];
        encoded[0] = (byte) tag;
        if (lengthBytes == 0) {
            encoded[1] = (byte) content.length;
        } else {
            // The first byte is 0x80 plus that count, then the length follows most significant
            // byte first: 300 gives 0x82 0x01 0x2C.
            encoded[1] = (byte) (0x80 | lengthBytes);
            for (int i = 0; i < lengthBytes; i++) {
                encoded[2 + i] = (byte) (content.length >>> (8 * (lengthBytes - 1 - i)));
            }
        }
        System.arraycopy(content, 0, encoded, 2 + lengthBytes, content.length);
        return encoded;
    }
}
