package atd.crypto;

import atd.codec.DataCodec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Encoded data.
 */
public class EncodedData {

    /**
     * One codec is shared by all instances. Encoding and decoding must round-trip for signing
     * input to be rebuilt.
     */
    public static final DataCodec codec = DataCodec.getInstance();

    public final byte[] bytes;

    /**
     * Construct object from encoded string.
     *
     * @param encoded encoded data.
     */
    public EncodedData(final String encoded) {
        // Only the decoded bytes are kept, and encode() rebuilds the text from them.
        bytes = getCodec().decode(encoded);
    }

    /**
     * Construct object from byte array.
     *
     * @param bytes data bytes.
     */
    public EncodedData(final byte[] bytes) {
        // The array is cloned, so later changes to the caller's array do not reach this object.
        this.bytes = bytes.clone();
    }

    /**
     * Get copy of the data bytes.
     *
     * @return copy of data bytes.
     */
    public final byte[] copyBytes() {
        return bytes.clone();
    }

    /**
     * Encode data bytes.
     *
     * @return encoded data.
     */
    public final String encode() {
        return getCodec().encode(this.bytes);
    }

    /**
     * Get data as JSON object.
     *
     * @return JSON object.
     *
     * @throws JSONException when data does not hold JSON data.
     */
    public final JSONObject toJson() throws JSONException {
        // Parses a copy using the codec's charset. Bytes that do not hold a JSON object raise
        // JSONException.
        return new JSONObject(new String(copyBytes(), getCodec().getCharset()));
    }

    public final DataCodec getCodec() {
        return codec;
    }
}
