package atd.codec;

import android.util.Base64;

import com.adyen.threeds2.internal.Encoding;

import java.nio.charset.Charset;

/**
 * Base64url without padding, the encoding of JWE and token parts and of JWK numbers.
 */
public final class DataCodec {

    public static final DataCodec INSTANCE = new DataCodec();

    public static final int FLAGS = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;

    public static DataCodec getInstance() {
        return INSTANCE;
    }

    public String encode(final byte[] bytes) {
        return Base64.encodeToString(bytes, FLAGS);
    }

    public byte[] decode(final String encoded) {
        return Base64.decode(encoded, FLAGS);
    }

    /**
     * @return charset of the texts carried in the decoded bytes.
     */
    public Charset getCharset() {
        return Encoding.CHARSET;
    }
}
