package atd.asn1;

import java.util.ArrayList;
import java.util.List;

/**
 * Ordered elements of a constructed ASN.1 value.
 */
public final class EncodableVector {

    public final List<Encodable> elements = new ArrayList<>();

    public void add(final Encodable element) {
        elements.add(element);
    }
}
