package atd.asn1;

import java.math.BigInteger;

/**
 * ASN.1 INTEGER.
 */
public final class Asn1Integer implements Encodable {

    public static final int TAG = 0x02;

    public final BigInteger value;

    public Asn1Integer(final BigInteger value) {
        this.value = value;
    }

    @Override
    public byte[] getEncoded() {
        // toByteArray is the minimal two's-complement form DER asks for.
        return DerOutputStream.encode(TAG, value.toByteArray());
    }
}
