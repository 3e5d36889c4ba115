package atd.asn1;

/**
 * An ASN.1 value that can be written in DER.
 */
public interface Encodable {

    /**
     * @return the DER encoding: tag, length and content.
     */
    byte[] getEncoded();
}
