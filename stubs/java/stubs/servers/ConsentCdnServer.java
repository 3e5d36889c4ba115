package stubs.servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the consent SDK's CDN (com.lansano.otpublishers.headless): an HTTP server on
 * 127.0.0.1 that serves the consent data files under a root folder, so that
 * GET /consent/{domain id}/{language}.json answers with root/{domain id}/{language}.json, and 404
 * for a file that is not there. The data it ships is stubs/data/consent. Point the SDK at it with
 * the system property otpublishers.cdnLocation or the cdnLocation of the asset
 * otpublishers.properties (http://127.0.0.1:PORT).
 *
 * Run: java stubs.servers.ConsentCdnServer [root folder] [port]
 */
public class ConsentCdnServer {

    public final HttpServer server;
    public final Path root;

    public ConsentCdnServer(Path root, int port) throws IOException {
        this.root = root.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/consent/", this::serve);
    }

    public ConsentCdnServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** http://127.0.0.1:PORT, the value for the SDK's CDN location setting. */
    public String location() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void serve(HttpExchange exchange) throws IOException {
        Path file = root.resolve(exchange.getRequestURI().getPath().substring("/consent/".length())).normalize();
        byte[] body;
        int status;
        if ("GET".equals(exchange.getRequestMethod()) && file.startsWith(root) && Files.isRegularFile(file)) {
            body = Files.readAllBytes(file);
            status = 200;
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        } else {
            body = new byte[0];
            status = 404;
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        Path root = Paths.get(args.length > 0 ? args[0] : "stubs/data/consent");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8406;
        ConsentCdnServer server = new ConsentCdnServer(root, port).start();
        System.out.println("consent CDN stand-in on " + server.location() + " serving " + server.root);
    }
}
