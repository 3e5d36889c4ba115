/*
 * Provides HTTPS helpers for an endpoint built from the stored munchkin ID. getJson prefixes that
 * endpoint and calls getJsonWithEtag, which opens a connection via openSecureConnection, applies
 * SdkUtils headers, sends a GET through sendRequest and turns the body into JSON with
 * parseJsonResponse, adding any ETag. requestBody follows the same path as a text POST but returns
 * the raw body. sendRequest disconnects in a finally block, so each connection serves one request.
 * openSecureConnection also replaces the process-wide default SSL socket factory on each call.
 */
package app.net;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.dorderia.Dorderia;
import com.dorderia.errors.MktoException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONException;
import org.json.JSONObject;

public final class DorderiaHttp {
    /**
     * These integer request kinds drive sendRequest's switch; values() hands out a copy so callers
     * cannot alter the shared array.
     */
    static final class HttpMethod {
        public static final int POST_TEXT = 1;

        public static final int POST_FORM = 2;

        public static final int GET = 3;

        public static final int[] values = new int[]{POST_TEXT, POST_FORM, GET};

        public static int[] values() {
            return values.clone();
        }
    }

    /**
     * The status starts at 400 and the body starts empty; both are overwritten once a response
     * code has been read.
     */
    private static final class Response {
        public int statusCode = 400;
        public String body = "";
    }

    /**
     * An unknown method number keeps the connection's default request method and headers and
     * writes nothing. A payload is written only for the two POST kinds, and only when it is
     * non-empty.
     */
    public static Response sendRequest(HttpURLConnection conn, int method, final String payload) throws IOException {
        Response response = new Response();

        try {
            conn.setReadTimeout(Dorderia.getNetworkTimeout());
            conn.setConnectTimeout(Dorderia.getNetworkTimeout());
            conn.setRequestProperty("User-Agent", "DorderiaSDK 0.8.2");
            conn.setDoInput(true);

            switch (method) {
                case HttpMethod.POST_TEXT:
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
                    conn.setRequestProperty("Accept-Charset", "utf-8");
                    break;

                case HttpMethod.POST_FORM:
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                    conn.setRequestProperty("Accept-Charset", "utf-8");
                    break;

                case HttpMethod.GET:
                    conn.setRequestMethod("GET");
                    conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    break;
                default:
                    break;
            }// end switch

            if ((method == HttpMethod.POST_TEXT || method == HttpMethod.POST_FORM)
                    && !TextUtils.isEmpty(payload)) {
                OutputStream os = new BufferedOutputStream(conn.getOutputStream());
                os = new BufferedOutputStream(os);
                os.write(payload.getBytes());
                os.flush();
            }// end if

            conn.connect();

            response.statusCode = conn.getResponseCode();
            // For status 400 or above the error stream is preferred, so error bodies still reach
            // the caller; if it is null, getInputStream is used, which throws an IOException for
            // such codes.
            InputStream errorStream = response.statusCode >= 400 ? conn.getErrorStream() : null;
            InputStream inputStream = new BufferedInputStream(errorStream != null ? errorStream : conn.getInputStream());
            response.body = readStream(inputStream);

        } finally {
            // Disconnect runs even when writing or reading throws, and the exception still
            // propagates.
            conn.disconnect();
        }// end try/finally

        return response;
    }

    /**
     * Throws when no munchkin ID is stored; otherwise the ID replaces the template's %s, so by
     * default it becomes the first label of the host.
     */
    public static String getEndpointUrl(Context context) throws MktoException {
        String munchkinId = SdkUtils.getStringPref(context, "mkto.munchkinid");
        if (TextUtils.isEmpty(munchkinId)) {
            throw new MktoException("Invalid munchkinId or endpoint");
        }
        // The system property dorderia.endpoint replaces the host template (a test server).
        return String.format(System.getProperty("dorderia.endpoint", "https://%s.mktomma.com"), munchkinId);
    }

    /**
     * Lines are concatenated without separators, so line breaks in the body are dropped; closing
     * the reader also closes the wrapped stream.
     */
    public static String readStream(InputStream is) throws IOException {
        String line;
        StringBuilder sb = new StringBuilder("");
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        while ((line = reader.readLine()) != null) {
            sb.append(line);
        }
        reader.close();

        return sb.toString();
    }

    public static String requestBody(String returnUrl, String body, Context context) throws MktoException {
        String outbody = null;

        try {
            HttpsURLConnection conn = openSecureConnection(returnUrl);
            SdkUtils.applyRequestHeaders(context, conn);
            // An error page's body is returned the same way as a success body.
            Response response = DorderiaHttp.sendRequest(conn, HttpMethod.POST_TEXT, body);

            // ignore the status code.
            outbody = response.body;

        } catch (IOException e) {
            throw new MktoException("IOException");
        }
        return outbody;
    }

    /**
     * Returns the object only when success is true. An error_message becomes the exception text,
     * anything else gives "unknown error", malformed JSON gives "JSONException", and any other
     * failure gives "Internal error occurred.".
     */
    public static JSONObject parseJsonResponse(String body) throws MktoException {
        SdkUtils.doNothing();
        JSONObject retValue = null;

        try {
            retValue = new JSONObject(body);
            // check for success object
            if (retValue.optBoolean("success", false)) {
                return retValue;
            }
            // get content
            else if (retValue.has("error_message")) {
                String message = retValue.getString("error_message");
                throw new MktoException(message);
            }
            // neither a success flag nor an error message
            else {
                throw new MktoException("unknown error");
            }

        } catch (MktoException e) {
            // The exception is rethrown unchanged so the general catch below cannot overwrite its
            // message.
            throw e;
        } catch (JSONException e) {
            throw new MktoException("JSONException");
        } catch (Exception e) {
            throw new MktoException("Internal error occurred.");
        }
    }

    public static JSONObject getJson(String url, Context context) throws MktoException {
        if (TextUtils.isEmpty(url)) {
            throw new MktoException("Invalid munchkinId or endpoint");
        }
        // url is appended verbatim, so the path /v1/x yields the endpoint followed directly by
        // /v1/x, with no separator added.
        return getJsonWithEtag(getEndpointUrl(context) + url, context);
    }

    public static HttpsURLConnection openSecureConnection(String url) throws IOException {
        HttpsURLConnection conn = null;
        try {
            // The protocol depends on API level: TLSv1 below 16, TLSv1.2 from 16 through 28, and
            // TLSv1.3 above 28.
            String DEFAULT_TLS_VERSION = "TLSv1"; // Older than 4.1 doesn't support TLS above 1.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // 4.1 or higher
                DEFAULT_TLS_VERSION = "TLSv1.2";
            }

            if (Build.VERSION.SDK_INT > 28) {
                DEFAULT_TLS_VERSION = "TLSv1.3";
                SdkUtils.doNothing();
            }

            // certificates and host names are checked by the platform defaults
            SSLContext sc = SSLContext.getInstance(DEFAULT_TLS_VERSION);
            sc.init(null, null, new SecureRandom());
            // This changes the default factory for every HttpsURLConnection opened afterwards in
            // the process; if setup fails, the stack trace is printed and the previous factory
            // stays.
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }


        // open connection
        try {
            conn = (HttpsURLConnection) (new URL(url).openConnection());

        } catch (Exception e) {
            e.printStackTrace();
            // A malformed or plain-http URL reaches the caller as the IOException it handles.
            throw new IOException(e);
        }

        return conn;
    }

    public static JSONObject getJsonWithEtag(String returnUrl, Context context) throws MktoException {
        JSONObject rc = null;
        HttpsURLConnection conn;
        try {
            conn = openSecureConnection(returnUrl);
            SdkUtils.applyRequestHeaders(context, conn);

            Response response = DorderiaHttp.sendRequest(conn, HttpMethod.GET, null);
            // A 304 has no body to parse, so it returns early as a bare success object without an
            // etag.
            if (response.statusCode != 0 && response.statusCode == 304) {
                SdkUtils.doNothing();
                rc = new JSONObject();
                try {
                    rc.put("success", true);
                    return rc;
                } catch (JSONException e) {
                    e.getMessage();
                    SdkUtils.doNothing();
                    throw new MktoException("Internal error occurred");
                }
            } else {
                // parseJsonResponse throws for anything but success, so the ETag step below only
                // ever sees successful objects.
                rc = parseJsonResponse(response.body);
            }

            // handle Etag
            try {
                String etag = conn.getHeaderField("ETag");
                if (etag != null) {
                    "Etag is ".concat(String.valueOf(etag));
                    SdkUtils.doNothing();
                    // When present, the ETag is stored in the result under the key etag.
                    rc.put("etag", etag);
                }
            } catch (Exception e) {
                SdkUtils.doNothing();
                throw new MktoException("Internal error occurred");
            }
        } catch (IOException e) {
            // Any I/O failure, including a non-https URL, surfaces as a MktoException with the
            // message IOException.
            throw new MktoException("IOException");
        }

        return rc;
    }

}
