package stubs.servers;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the feedback SDK's server (com.lorrovia), on 127.0.0.1: it serves the forms and
 * campaigns put into it, and takes feedback (with screenshots), campaign views, campaign
 * submissions and their patches, and the telemetry each request carries in its "telemetry-data"
 * header. Requests name their app in the "app-id" header; forms it does not hold answer 404.
 * Its data is stubs/data/feedback/: each FORM-ID.json there, and each campaign of campaigns.json
 * (its id, formId, name and rule, with its form), are served from the start.
 */
public class FeedbackServer extends StandInServer<FeedbackServer> {
    private final Map<String, JSONObject> forms = new HashMap<>();
    private final List<JSONObject> campaigns = new ArrayList<>();
    private final Map<String, List<JSONObject>> feedback = new HashMap<>();
    private final Map<String, String> screenshots = new HashMap<>();
    private final Map<String, Integer> views = new HashMap<>();
    private final Map<String, JSONObject> campaignSubmissions = new HashMap<>();
    private final List<String> telemetry = new ArrayList<>();
    private final List<String> appIds = new ArrayList<>();

    public FeedbackServer(int port) throws IOException {
        listen(port, "/", this::handle);
    }

    /** Serves each FORM-ID.json of the folder as that form, and each campaign of its campaigns.json with its form. */
    public FeedbackServer(Path forms, int port) throws IOException, JSONException {
        this(port);
        try (DirectoryStream<Path> files = Files.newDirectoryStream(forms, "*.json")) {
            for (Path file : files) {
                if (file.endsWith("campaigns.json")) {
                    JSONArray list = new JSONArray(Files.readString(file));
                    for (int i = 0; i < list.length(); i++) {
                        putForm(list.getJSONObject(i).getString("formId"), (JSONObject) list.getJSONObject(i).remove("form"));
                        putCampaign(list.getJSONObject(i));
                    }
                } else {
                    putForm(file.getFileName().toString().replaceAll("\\.json$", ""), new JSONObject(Files.readString(file)));
                }
            }
        }
    }

    public synchronized void putForm(String formId, JSONObject form) {
        forms.put(formId, form);
    }

    public synchronized void putCampaign(JSONObject campaign) {
        campaigns.add(campaign);
    }

    /** The feedback taken for a form, oldest first. */
    public synchronized List<JSONObject> feedback(String formId) {
        return new ArrayList<>(feedback.getOrDefault(formId, new ArrayList<>()));
    }

    public synchronized int views(String campaignId) {
        return views.getOrDefault(campaignId, 0);
    }

    /** Campaign submissions by the id the server gave them. */
    public synchronized Map<String, JSONObject> campaignSubmissions() {
        return new HashMap<>(campaignSubmissions);
    }

    /** Screenshots by the id the server gave their feedback. */
    public synchronized Map<String, String> screenshots() {
        return new HashMap<>(screenshots);
    }

    public synchronized List<String> telemetry() {
        return new ArrayList<>(telemetry);
    }

    public synchronized List<String> appIds() {
        return new ArrayList<>(appIds);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String override = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
        if (override != null) {
            method = override;
        }
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.replaceAll("^/+|/+$", "").split("/");
        String appId = exchange.getRequestHeaders().getFirst("app-id");
        if (appId != null) {
            appIds.add(appId);
        }
        String telemetryData = exchange.getRequestHeaders().getFirst("telemetry-data");
        if (telemetryData != null) {
            telemetry.add(telemetryData);
        }
        String body = read(exchange.getRequestBody());
        try {
            if (method.equals("GET") && parts.length == 2 && parts[0].equals("forms")) {
                JSONObject form = forms.get(parts[1]);
                if (form == null) {
                    send(exchange, 404, "{}", null);
                } else {
                    send(exchange, 200, form.toString(), null);
                }
            } else if (method.equals("POST") && parts.length == 3 && parts[0].equals("forms") && parts[2].equals("feedback")) {
                if (!forms.containsKey(parts[1])) {
                    send(exchange, 404, "{}", null);
                    return;
                }
                feedback.computeIfAbsent(parts[1], key -> new ArrayList<>()).add(new JSONObject(body));
                String id = UUID.randomUUID().toString();
                send(exchange, 201, new JSONObject().put("id", id).put("sig", Integer.toHexString(id.hashCode())).toString(), null);
            } else if (method.equals("POST") && parts.length == 3 && parts[0].equals("feedback") && parts[2].equals("screenshot")) {
                screenshots.put(parts[1], new JSONObject(body).getString("screenshot"));
                send(exchange, 201, "{}", null);
            } else if (method.equals("GET") && path.equals("/campaigns")) {
                send(exchange, 200, new JSONArray(campaigns).toString(), null);
            } else if (method.equals("GET") && parts.length == 4 && parts[0].equals("campaigns") && parts[2].equals("forms")) {
                JSONObject form = forms.get(parts[3]);
                if (form == null || !hasCampaign(parts[1])) {
                    send(exchange, 404, "{}", null);
                } else {
                    send(exchange, 200, form.toString(), null);
                }
            } else if (method.equals("POST") && parts.length == 3 && parts[0].equals("campaigns") && parts[2].equals("views")) {
                views.merge(parts[1], 1, Integer::sum);
                send(exchange, 200, "{}", null);
            } else if (method.equals("POST") && parts.length == 3 && parts[0].equals("campaigns") && parts[2].equals("submissions")) {
                String id = UUID.randomUUID().toString();
                campaignSubmissions.put(id, new JSONObject(body).put("campaign", parts[1]));
                send(exchange, 201, "{}", id);
            } else if (method.equals("PATCH") && parts.length == 4 && parts[0].equals("campaigns") && parts[2].equals("submissions")) {
                JSONObject submission = campaignSubmissions.get(parts[3]);
                if (submission == null) {
                    send(exchange, 404, "{}", null);
                    return;
                }
                JSONObject patch = new JSONObject(body);
                for (java.util.Iterator<String> keys = patch.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    submission.put(key, patch.get(key));
                }
                send(exchange, 200, "{}", null);
            } else if (method.equals("GET") && path.equals("/settings")) {
                send(exchange, 200, "{\"items\":[]}", null);
            } else {
                send(exchange, 404, "{}", null);
            }
        } catch (JSONException e) {
            send(exchange, 400, "{}", null);
        }
    }

    private boolean hasCampaign(String campaignId) {
        for (JSONObject campaign : campaigns) {
            if (campaignId.equals(campaign.optString("id"))) {
                return true;
            }
        }
        return false;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private static void send(HttpExchange exchange, int code, String body, String location) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        if (location != null) {
            exchange.getResponseHeaders().add("Location", location);
        }
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
