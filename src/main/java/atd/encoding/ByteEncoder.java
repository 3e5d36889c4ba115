package atd.encoding;

import atd.codec.DataCodec;

import java.nio.charset.Charset;

/**
 * Turns bytes into the bytes of their base64url text in a charset, as the JWE authenticated data
 * is the encoded header's text.
 */
public final class ByteEncoder {

    public final Charset charset;

    public ByteEncoder(final Charset charset) {
        this.charset = charset;
    }

    public static ByteEncoder forCharset(final Charset charset) {
        return new ByteEncoder(charset);
    }

    public byte[] encode(final byte[] bytes) {
        return DataCodec.getInstance().encode(bytes).getBytes(charset);
    }
}
