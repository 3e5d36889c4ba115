/*
 * Parses X.509 certificates from a stream or from a string wrapped by a format template, and
 * validates a certificate chain against one caller-supplied trust anchor using PKIX parameters.
 * One shared CertificateFactory, created at class load, serves both parsing and building the
 * CertPath. Security and I/O failures during validation surface as CRYPTO_FAILURE runtime
 * exceptions instead of checked ones.
 */
package atd.crypto;

import android.os.Build;

import atd.error.ErrorCode;
import app.strings.StringTable2;

import com.adyen.threeds2.internal.Encoding;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.PKIXParameters;
import java.security.cert.PKIXRevocationChecker;
import java.security.cert.X509Certificate;
import java.util.EnumSet;
import java.util.List;

/**
 * X.509 certificate utility.
 */
public final class CertificateUtil {

    public static final String CERT_TEXT = StringTable2.decode(790);

    public static final CertificateFactory certificateFactory;

    static {
        // Without the factory the class cannot work, so a failure here is rethrown as a runtime
        // error during class initialisation.
        try {
            certificateFactory = CertificateFactory.getInstance(StringTable2.decode(791));
        } catch (final CertificateException e) {
            throw ErrorCode.CRYPTO_FAILURE.toException(e);
        }
    }

    public static X509Certificate parseCertificate(final InputStream certBytes) throws CertificateException {
        // Reads one certificate from the stream; any other certificate type is rejected so the
        // cast below always holds.
        final Certificate certificate = certificateFactory.generateCertificate(certBytes);
        if (!(certificate instanceof X509Certificate)) {
            throw new CertificateException(StringTable2.decode(789));
        }
        return (X509Certificate) certificate;
    }

    public static X509Certificate parseEncodedCertificate(final String certificate) throws CertificateException {
        final byte[] certificateBrackets = String.format(StringTable2.decode(785), certificate)
            .getBytes(Encoding.CHARSET);
        return parseCertificate(new ByteArrayInputStream(certificateBrackets));
    }

    public static void validateChain(final X509Certificate certificate, final List<X509Certificate> chain) {
        try {
            KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null, null) initialises an empty keystore; entries cannot be set before it, and
            // PKIXParameters rejects a keystore with no trusted entry, so this order matters.
            ks.load(null, null);
            // The keystore holds only the given certificate, making it the sole trust anchor the
            // chain may end at.
            ks.setCertificateEntry(StringTable2.decode(786), certificate);
            final PKIXParameters params = new PKIXParameters(ks);
            final CertPathValidator certPathValidator = CertPathValidator.getInstance(StringTable2.decode(787));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                final PKIXRevocationChecker revocationChecker =
                    (PKIXRevocationChecker) certPathValidator.getRevocationChecker();
                // Revocation checking is added only when an OCSP responder or the security
                // property is set, in soft-fail mode so unreachable revocation sources do not fail
                // validation; otherwise, and below API 24, it is switched off.
                if (revocationChecker.getOcspResponder() != null
                    || Security.getProperty(StringTable2.decode(788)) != null) {
                    revocationChecker.setOptions(EnumSet.of(PKIXRevocationChecker.Option.SOFT_FAIL));
                    params.addCertPathChecker(revocationChecker);
                } else {
                    params.setRevocationEnabled(false);
                }
            } else {
                params.setRevocationEnabled(false);
            }
            // The chain is used in list order, so the end-entity certificate must come first.
            final CertPath certPath = certificateFactory.generateCertPath(chain);
            if (certPathValidator.validate(certPath, params) == null) {
                throw ErrorCode.CRYPTO_FAILURE.toException();
            }
        } catch (final GeneralSecurityException | IOException e) {
            throw ErrorCode.CRYPTO_FAILURE.toException(e);
        }
    }
}
