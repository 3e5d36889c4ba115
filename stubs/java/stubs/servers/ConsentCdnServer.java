package stubs.servers;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the consent SDK's CDN (com.lansano.otpublishers.headless): an HTTP server on
 * 127.0.0.1 that serves the consent data files under a root folder, so that
 * GET /consent/{domain id}/{language}.json answers with root/{domain id}/{language}.json, and 404
 * for a file that is not there. The data it ships is stubs/data/consent. Point the SDK at it with
 * the system property otpublishers.cdnLocation or the cdnLocation of the asset
 * otpublishers.properties (http://127.0.0.1:PORT).
 */
public class ConsentCdnServer extends StandInServer<ConsentCdnServer> {

    public final Path root;

    public ConsentCdnServer(Path root, int port) throws IOException {
        this.root = root.toAbsolutePath().normalize();
        listen(port, "/consent/", this::serve);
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
}
