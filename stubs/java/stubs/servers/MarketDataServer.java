package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

/**
 * Stand-in for the app's market-data server (com.norsazo.network.MarketDataRepository): an HTTP
 * server on 127.0.0.1 over a folder with one sub-folder per environment (root/live/...).
 * GET /{market}/{language}/{environment}/updates?since=yyyy-MM-dd HH:mm:ss answers
 * {"updated_files": [...]}: the files of that environment changed after the time stamp, the data
 * files of that market and language ("brands.{market}-{language}.json") and any other file
 * (images). GET /{market}/{language}/{environment}/files/{name} answers the file, 404 when absent.
 * The app finds it through the "marketDataUrl" setting of its configuration (http://127.0.0.1:PORT).
 */
public class MarketDataServer extends StandInServer<MarketDataServer> {

    public final Path root;

    public MarketDataServer(Path root, int port) throws IOException {
        this.root = root.toAbsolutePath().normalize();
        listen(port, "/", this::serve);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        // "", market, language, environment, "updates" | "files", name
        if (!"GET".equals(exchange.getRequestMethod()) || parts.length < 5) {
            send(exchange, 404, new byte[0], null);
            return;
        }
        Path folder = root.resolve(parts[3]).normalize();
        if (!folder.startsWith(root) || !Files.isDirectory(folder)) {
            send(exchange, 404, new byte[0], null);
        } else if (parts.length == 5 && "updates".equals(parts[4])) {
            Long since = parseSince(exchange.getRequestURI().getRawQuery());
            if (since == null) {
                send(exchange, 400, "{\"error\":\"since must be yyyy-MM-dd HH:mm:ss\"}".getBytes(StandardCharsets.UTF_8), "application/json");
                return;
            }
            JsonArray files = new JsonArray();
            for (String name : changedFiles(folder, parts[1], parts[2], since)) {
                files.add(name);
            }
            JsonObject body = new JsonObject();
            body.add("updated_files", files);
            send(exchange, 200, body.toString().getBytes(StandardCharsets.UTF_8), "application/json");
        } else if (parts.length == 6 && "files".equals(parts[4])) {
            Path file = folder.resolve(parts[5]).normalize();
            if (file.startsWith(folder) && Files.isRegularFile(file)) {
                send(exchange, 200, Files.readAllBytes(file), parts[5].endsWith(".json") ? "application/json" : "application/octet-stream");
            } else {
                send(exchange, 404, new byte[0], null);
            }
        } else {
            send(exchange, 404, new byte[0], null);
        }
    }

    private static Long parseSince(String query) {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            if (pair.startsWith("since=")) {
                try {
                    String value = URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8.name());
                    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(value).getTime();
                } catch (ParseException | IOException e) {
                    return null;
                }
            }
        }
        return null;
    }

    private static List<String> changedFiles(Path folder, String market, String language, long since) throws IOException {
        List<String> names = new ArrayList<>();
        String dataSuffix = "." + market + "-" + language + ".json";
        try (Stream<Path> files = Files.list(folder)) {
            for (Path file : (Iterable<Path>) files.sorted()::iterator) {
                String name = file.getFileName().toString();
                boolean forThisMarket = !name.endsWith(".json") || name.endsWith(dataSuffix);
                if (Files.isRegularFile(file) && forThisMarket && Files.getLastModifiedTime(file).toMillis() > since) {
                    names.add(name);
                }
            }
        }
        return names;
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
