package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the retailer look-up the app asks which online shops sell a paint
 * (com.norsazo.network.HatchService): an HTTP server on 127.0.0.1 that knows the articles of a SKU
 * data file (the app's bundled sku.*.json) and a few UK retailers.
 * GET /api/retailers?token=..&region=..&mpn=..&locale=.. answers {"iceleads_interface": {...}}:
 * status 200 with each retailer's price and stock for a known part number (an EAN, or an article
 * number and colour id as "article-colour"), 404 for an unknown part number or region, 401
 * without an affiliate token. The app finds it through the "hatchUrl" setting of its
 * configuration (http://127.0.0.1:PORT/).
 */
public class RetailerServer extends StandInServer<RetailerServer> {

    // name, price factor, stock
    static final Object[][] RETAILERS = {
            {"Paint Direct", "1.00", 25},
            {"Home Decor Online", "0.95", 0},
            {"DIY Supplies", "1.05", 8}};

    final Map<String, JsonObject> byEan = new HashMap<>();
    final Map<String, JsonObject> byArticle = new HashMap<>();

    public RetailerServer(Path skuData, int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(skuData, StandardCharsets.UTF_8)) {
            for (JsonElement element : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("articles")) {
                JsonObject article = element.getAsJsonObject();
                if (article.has("ean_code")) {
                    byEan.put(article.get("ean_code").getAsString(), article);
                }
                byArticle.put(article.get("article_number").getAsString(), article);
            }
        }
        listen(port, "/api/", this::serve);
    }

    /** http://127.0.0.1:PORT/, the value for the "hatchUrl" setting. */
    @Override
    public String location() {
        return super.location() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonObject answer;
        if (!"GET".equals(exchange.getRequestMethod()) || path.length != 3 || !"retailers".equals(path[2])) {
            answer = status(404, "Not found", null);
        } else if (query.get("token") == null || query.get("token").isEmpty()) {
            answer = status(401, "Affiliate token missing", null);
        } else if (!"gb".equalsIgnoreCase(query.get("region"))) {
            answer = status(404, "No retailers in region " + query.get("region"), query.get("mpn"));
        } else {
            answer = lookUp(query.get("mpn"));
        }
        JsonObject body = new JsonObject();
        body.add("iceleads_interface", answer);
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    JsonObject lookUp(String mpn) {
        JsonObject article = mpn == null ? null : byEan.get(mpn);
        if (article == null && mpn != null && mpn.contains("-")) {
            article = byArticle.get(mpn.substring(0, mpn.indexOf('-')));
        }
        if (article == null) {
            return status(404, "No retailers for " + mpn, mpn);
        }
        BigDecimal price = new BigDecimal(article.get("price").getAsString());
        JsonArray retailers = new JsonArray();
        for (int i = 0; i < RETAILERS.length; i++) {
            int stock = (Integer) RETAILERS[i][2];
            String name = (String) RETAILERS[i][0];
            JsonObject retailer = new JsonObject();
            retailer.addProperty("id", i + 1);
            retailer.addProperty("name", name);
            retailer.addProperty("currency", "GBP");
            retailer.addProperty("currencySymbol", "£");
            retailer.addProperty("price", price.multiply(new BigDecimal((String) RETAILERS[i][1])).setScale(2, RoundingMode.HALF_UP).toPlainString());
            retailer.addProperty("stock_info", stock > 0);
            retailer.addProperty("stock_qty", stock);
            retailer.addProperty("suggested_sorting", i + 1);
            retailer.addProperty("tracking", false);
            retailer.addProperty("market_focus", "gb");
            retailer.addProperty("purchase_link", "https://shop" + (i + 1) + ".example/product/" + mpn);
            retailers.add(retailer);
        }
        JsonObject answer = status(200, "OK", mpn);
        JsonObject list = new JsonObject();
        list.add("retailer", retailers);
        answer.add("retailers", list);
        JsonObject tags = new JsonObject();
        tags.addProperty("buyNow", "Buy now");
        tags.addProperty("onStock", "In stock");
        tags.addProperty("notOnStock", "Out of stock");
        answer.add("tags", tags);
        return answer;
    }

    static JsonObject status(int status, String description, String mpn) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("status_desc", description);
        answer.addProperty("mpn", mpn);
        return answer;
    }

    static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> values = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8.name()));
                }
            }
        }
        return values;
    }
}
