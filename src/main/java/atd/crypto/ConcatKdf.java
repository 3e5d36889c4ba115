/*
 * Derives a symmetric key from an ECDH shared secret with a single-pass Concat KDF: a round
 * counter, the secret and length-prefixed metadata are concatenated, hashed once, and the digest
 * is truncated to the requested size. intToBytes and encodeLengthPrefixed build the big-endian
 * fields fed to the hash.
 */
package atd.crypto;

import atd.error.ErrorCode;
import app.strings.StringTable2;

import com.adyen.threeds2.internal.Encoding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * Concat KDF implementation.
 */
public final class ConcatKdf {

    /**
     * Derives encryption key from ECDH shared secret Z with Concat KDF algorithm.
     *
     * @param exchangeSecret ECDH retrieved secret.
     * @param bitSize        bit size of the encryption key.
     * @param agreementInfo  algorithm identifier.
     * @param apu            party U info.
     * @param apv            party V info.
     * @return bit size derived key.
     */
    public static byte[] deriveKey(
        final byte[] exchangeSecret,
        final int bitSize,
        final String agreementInfo,
        final String apu,
        final String apv) {

        // Only one round is hashed, so every key byte comes from a single digest output.
        final byte[] round = intToBytes(1);
        final byte[] algorithmIdentifier = encodeLengthPrefixed(agreementInfo);
        final byte[] partyUInfo = encodeLengthPrefixed(apu);
        final byte[] partyVInfo = encodeLengthPrefixed(apv);
        // The key length in bits is the public supplementary info, e.g. 256 gives bytes 00 00 01
        // 00.
        final byte[] suppPubInfo = intToBytes(bitSize);
        final byte[] suppPrivInfo = new byte[0];

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            baos.write(round);
            baos.write(exchangeSecret);
            baos.write(algorithmIdentifier);
            baos.write(partyUInfo);
            baos.write(partyVInfo);
            baos.write(suppPubInfo);
            // The field order is fixed; changing it changes every derived key and breaks agreement
            // with the other party.
            baos.write(suppPrivInfo);
        } catch (final IOException e) {
            throw ErrorCode.CRYPTO_FAILURE.toException(e);
        }
        final MessageDigest digest;
        try {
            digest = MessageDigest.getInstance(StringTable2.decode(740));
        } catch (final NoSuchAlgorithmException e) {
            throw ErrorCode.CRYPTO_FAILURE.toException(e);
        }
        digest.update(baos.toByteArray());
        // Keeps whole bytes only, e.g. bitSize 128 keeps the first 16 digest bytes.
        return Arrays.copyOf(digest.digest(), bitSize / Byte.SIZE);
    }

    public static byte[] intToBytes(final int value) {
        return ByteBuffer.allocate(Integer.SIZE / Byte.SIZE)
            .putInt(value)
            .array();
    }

    public static byte[] encodeLengthPrefixed(final String value) {

        // A null value is replaced by a fixed string. The prefix and the buffer size both use the
        // char count, so the encoded bytes must not outnumber the chars; e.g. a 3-char value gives
        // 00 00 00 03 followed by 3 bytes.
        final String data = value != null ? value : StringTable2.decode(741);
        return ByteBuffer.allocate(Integer.SIZE / Byte.SIZE + data.length())
            .putInt(data.length())
            .put(data.getBytes(Encoding.CHARSET))
            .array();
    }
}
