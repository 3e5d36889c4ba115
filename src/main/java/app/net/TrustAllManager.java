/*
 * Performs X509 trust checks by delegating each call to the platform's default trust manager,
 * taken from the default TrustManagerFactory algorithm and the system key store. A fresh delegate
 * is looked up on every call. Lookup failures become CertificateException, which
 * getAcceptedIssuers turns into an empty array.
 */
package app.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {

    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore selects the platform's default trust store, and the first
            // X509TrustManager found is used.
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }

    public final void checkClientTrusted(X509Certificate[] cert, String str) throws CertificateException {
        platformTrustManager().checkClientTrusted(cert, str);
    }

    public final void checkServerTrusted(X509Certificate[] cert, String str) throws CertificateException {
        platformTrustManager().checkServerTrusted(cert, str);
    }

    public final X509Certificate[] getAcceptedIssuers() {
        try {
            return platformTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            return new X509Certificate[0];
        }
    }
}
