/*
 * Decodes the certificate-bundle part of a token into a signature verifier and an ordered list of
 * parsed certificates, both read from the JSON document carried in the decoded bytes.
 */
package atd.token;

import atd.crypto.CertificateUtil;
import atd.crypto.EncodedData;
import atd.error.ErrorCode;
import app.signature.SignatureVerifier;
import app.signature.SignatureVerifiers;
import app.strings.StringTable2;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Set of certificates that are used to validate token.
 */
public final class CertificateBundle extends EncodedData {

    public final SignatureVerifier publicKey;

    public final List<X509Certificate> certificates;

    /**
     * Constructor.
     *
     * @param encoded encoded data.
     */
    public CertificateBundle(final String encoded) {
        super(encoded);
        // Malformed JSON, a missing field or an unparsable certificate aborts construction with
        // CRYPTO_FAILURE.
        try {
            final JSONObject json = toJson();
            publicKey = SignatureVerifiers.getVerifier(json.getString(StringTable2.decode(730)));
            // The JSON array order is kept: SignedToken.verify checks the signature with the first
            // certificate's key and passes the whole list to CertificateUtil.validateChain.
            certificates = new ArrayList<>();
            final JSONArray certs = json.getJSONArray(StringTable2.decode(731));
            for (int i = 0; i < certs.length(); i++) {
                certificates.add(CertificateUtil.parseEncodedCertificate(certs.getString(i)));
            }
        } catch (final JSONException | CertificateException e) {
            throw ErrorCode.CRYPTO_FAILURE.toException(e);
        }
    }

    /**
     * @return token signature verifier.
     */
    public SignatureVerifier getPublicKey() {
        return publicKey;
    }

    /**
     * @return certificates bundled with token.
     */
    public List<X509Certificate> getCertificates() {
        // Returns a new list, so changes made through this getter do not reach the bundle.
        return new ArrayList<>(certificates);
    }
}
