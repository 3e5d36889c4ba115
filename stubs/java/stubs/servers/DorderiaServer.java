/*
 * Stand-in for the marketing SDK's vendor server (the host that app.net.DorderiaHttp calls). It
 * serves HTTPS on 127.0.0.1 with a certificate made when it starts, for one account (an id and a
 * secret key):
 *   GET  /<account>/inapp   the in-app campaigns it was given, {"success":true,"result":[...]},
 *                           with an ETag over them; a matching If-None-Match gets 304.
 *   POST /<account>/events  the SDK's queued events {"events":[...]}: each is kept, and "lead"
 *                           events merge their fields into the lead of the event's uuid.
 * A request for another account, or whose "sec" header is not the account's secret key, gets 403.
 * Point the SDK at it with the system property dorderia.endpoint = endpointTemplate(), and trust
 * its certificate with trustInThisProcess().
 */
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

public final class DorderiaServer implements AutoCloseable {

  private static final char[] PASSWORD = "stand-in".toCharArray();

  private final String account;
  private final String secretKey;
  private final X509Certificate certificate;
  private final HttpsServer server;
  private final List<String> campaigns = Collections.synchronizedList(new ArrayList<>());
  public final List<JsonObject> events = Collections.synchronizedList(new ArrayList<>());
  public final Map<String, JsonObject> leads = new ConcurrentHashMap<>();

  public DorderiaServer(String account, String secretKey) throws Exception {
    this.account = account;
    this.secretKey = secretKey;
    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
    generator.initialize(2048);
    KeyPair keys = generator.generateKeyPair();
    X500Name name = new X500Name("CN=127.0.0.1");
    long now = System.currentTimeMillis();
    // The certificate is self-signed with an RSA key pair made for this run and is valid only from
    // one minute before start to one day after it, unlike a public HTTPS host, whose certificate
    // chains to a CA in the default trust store. A client therefore accepts it only after
    // trustInThisProcess, and only if that runs before the JVM's default SSL context is first
    // built, because the javax.net.ssl.trustStore properties are read at that point.
    JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(now),
        new Date(now - 60_000), new Date(now + 86_400_000L), name, keys.getPublic());
    builder.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName[]{
        new GeneralName(GeneralName.iPAddress, "127.0.0.1"), new GeneralName(GeneralName.dNSName, "localhost")}));
    certificate = new JcaX509CertificateConverter().getCertificate(
        builder.build(new JcaContentSignerBuilder("SHA256withRSA").setProvider("SunRsaSign").build(keys.getPrivate())));

    KeyStore keyStore = KeyStore.getInstance("PKCS12");
    keyStore.load(null, null);
    keyStore.setKeyEntry("server", keys.getPrivate(), PASSWORD, new X509Certificate[]{certificate});
    KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
    keyManagers.init(keyStore, PASSWORD);
    SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
    tls.init(keyManagers.getKeyManagers(), null, null);

    server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.setHttpsConfigurator(new HttpsConfigurator(tls));
    server.createContext("/", this::handle);
    server.start();
  }

  /** The host template for the SDK: its %s (the account id) becomes the first path segment. */
  public String endpointTemplate() {
    return "https://127.0.0.1:" + server.getAddress().getPort() + "/%s";
  }

  /** Adds a campaign (the JSON of one in-app message) to those served. */
  public void addCampaign(String json) {
    campaigns.add(JsonParser.parseString(json).toString());
  }

  /** Writes the certificate to a trust store and makes this JVM's default trust use it. */
  public void trustInThisProcess() throws Exception {
    KeyStore trust = KeyStore.getInstance("PKCS12");
    trust.load(null, null);
    trust.setCertificateEntry("dorderia-stand-in", certificate);
    File file = File.createTempFile("dorderia-trust", ".p12");
    file.deleteOnExit();
    try (FileOutputStream out = new FileOutputStream(file)) {
      trust.store(out, PASSWORD);
    }
    System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
    System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
    System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
  }

  private void handle(HttpExchange exchange) throws IOException {
    try (exchange) {
      String[] path = exchange.getRequestURI().getPath().split("/");
      if (path.length != 3 || !path[1].equals(account)
          || !secretKey.equals(exchange.getRequestHeaders().getFirst("sec"))) {
        send(exchange, 403, error("Invalid munchkinId or secret key"));
      } else if (path[2].equals("inapp") && exchange.getRequestMethod().equals("GET")) {
        String body = "{\"success\":true,\"result\":[" + String.join(",", new ArrayList<>(campaigns)) + "]}";
        String etag = etag(body);
        exchange.getResponseHeaders().set("ETag", etag);
        if (etag.equals(exchange.getRequestHeaders().getFirst("If-None-Match"))) {
          exchange.sendResponseHeaders(304, -1);
        } else {
          send(exchange, 200, body);
        }
      } else if (path[2].equals("events") && exchange.getRequestMethod().equals("POST")) {
        send(exchange, 200, takeEvents(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
      } else {
        send(exchange, 404, error("Unknown resource"));
      }
    }
  }

  private String takeEvents(String body) {
    JsonArray received;
    try {
      received = JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("events");
    } catch (RuntimeException e) {
      return error("Invalid events");
    }
    if (received == null) {
      return error("Invalid events");
    }
    for (JsonElement element : received) {
      JsonObject event = element.getAsJsonObject();
      events.add(event);
      if (event.has("lead") && event.has("uuid")) {
        JsonObject lead = leads.computeIfAbsent(event.get("uuid").getAsString(), uuid -> new JsonObject());
        event.getAsJsonObject("lead").entrySet().forEach(field -> lead.add(field.getKey(), field.getValue()));
      }
    }
    return "{\"success\":true,\"accepted\":" + received.size() + "}";
  }

  private static String error(String message) {
    JsonObject error = new JsonObject();
    error.addProperty("success", false);
    error.addProperty("error_message", message);
    return error.toString();
  }

  private static String etag(String body) throws IOException {
    try {
      byte[] digest = MessageDigest.getInstance("SHA-256").digest(body.getBytes(StandardCharsets.UTF_8));
      return "\"" + String.format("%064x", new BigInteger(1, digest)) + "\"";
    } catch (Exception e) {
      throw new IOException(e);
    }
  }

  private static void send(HttpExchange exchange, int status, String body) throws IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  @Override
  public void close() {
    server.stop(0);
  }
}
