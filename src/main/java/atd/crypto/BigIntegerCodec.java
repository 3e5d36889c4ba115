package atd.crypto;

import app.strings.StringTable2;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * Converter between BigInteger and unsigned byte array.
 */
public final class BigIntegerCodec {

    /**
     * Converts unsigned byte array to BigInteger.
     *
     * @param numberBytes big-endian unsigned byte array.
     *
     * @return BigInteger representation.
     */
    public static BigInteger fromUnsignedBytes(final byte[] numberBytes) {
        // Signum 1 reads the bytes as non-negative even when the top bit is set, and an empty
        // array gives zero.
        return new BigInteger(1, numberBytes);
    }

    /**
     * Converts a BigInteger value to unsigned byte array.
     *
     * @param bigInteger BigInteger to convert.
     *
     * @return big-endian unsigned byte array.
     */
    public static byte[] toUnsignedBytes(final BigInteger bigInteger) {
        if (bigInteger.signum() < 0) {
            throw new IllegalArgumentException(StringTable2.decode(739));
        }
        final byte[] signedBytes = bigInteger.toByteArray();
        // toByteArray adds a zero sign byte when the top bit is set, and that byte is dropped only
        // then. For example, 255 gives {0x00, 0xFF} and returns {0xFF}, while zero stays {0x00}.
        return bigInteger.bitLength() % 8 == 0
                && signedBytes[0] == 0
                && signedBytes.length > 1
                ? Arrays.copyOfRange(signedBytes, 1, signedBytes.length)
                : signedBytes;

    }
}
