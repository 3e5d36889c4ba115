/*
 * Requests are routed on their method and path segments, with the order number in the second
 * segment; every route except creating an order first looks up the cart under that number and
 * compares the X-Order-Token header with the cart's token. Checkout state moves forward through
 * next, address and delivery updates, and complete. Line items, addresses and coupons are refused
 * once a cart reaches confirm. Prices, discount, shipping and tax are worked out afresh from the
 * cart's lines, coupon and selected rate on every render. Handlers signal failures by throwing
 * Reply, which serve turns into a status and JSON body. serve is synchronized, so the shared cart
 * map and the id counter change under one lock.
 */
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's cart and checkout server (com.norsazo.network.CartService): an HTTP server
 * on 127.0.0.1 that keeps carts in memory. Prices come from the articles of a SKU data file (the
 * app's bundled sku.*.json), product names and colours from the brands.* and allColoursV2.* files
 * beside it; each cart is opened with its token in the X-Order-Token header. It
 * works out line items, quantities and totals (in pounds, 20 % VAT included), checks addresses
 * field by field (422 with {"errors": {"ship_address.zipcode": [...]}}), offers shipping rates,
 * applies coupons (SAVE10: 10 % off the items, FIVEOFF: £5 off) and walks the checkout steps
 * cart, address, delivery, payment, confirm, complete. The app finds it through the
 * "solidusBaseUrl" setting of its configuration (http://127.0.0.1:PORT).
 */
public class CartServer extends StandInServer<CartServer> {

    static final List<String> STEPS = Arrays.asList("cart", "address", "delivery", "payment", "confirm", "complete");
    static final BigDecimal FREE_DELIVERY_FROM = new BigDecimal("50.00");
    static final Pattern POSTCODE = Pattern.compile("(?i)^[A-Z]{1,2}[0-9][A-Z0-9]? ?[0-9][A-Z]{2}$");

    final Map<String, JsonObject> articles = new LinkedHashMap<>();
    final Map<String, String> productNames = new LinkedHashMap<>();
    final Map<String, JsonObject> colours = new LinkedHashMap<>();
    final Map<String, Cart> carts = new LinkedHashMap<>();
    final SecureRandom random = new SecureRandom();
    int nextId = 1;

    public CartServer(Path skuData, int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(skuData, StandardCharsets.UTF_8)) {
            for (JsonElement article : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("articles")) {
                articles.put(article.getAsJsonObject().get("article_number").getAsString(), article.getAsJsonObject());
            }
        }
        String market = skuData.getFileName().toString().substring("sku".length());
        for (JsonElement brand : data(skuData.resolveSibling("brands" + market), "brands")) {
            for (JsonElement category : brand.getAsJsonObject().getAsJsonArray("categories")) {
                for (JsonElement product : category.getAsJsonObject().getAsJsonArray("products")) {
                    productNames.put(string(product.getAsJsonObject(), "product_id"), string(product.getAsJsonObject(), "name"));
                }
            }
        }
        for (JsonElement colour : data(skuData.resolveSibling("allColoursV2" + market), "colours")) {
            colours.put(string(colour.getAsJsonObject(), "uid"), colour.getAsJsonObject());
        }
        listen(port, "/", this::serve);
    }

    /** The named list of a data file, or an empty one when there is no such file. */
    private static JsonArray data(Path file, String name) throws IOException {
        if (!Files.exists(file)) {
            return new JsonArray();
        }
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray(name);
        }
    }

    static class Cart {
        int id;
        String number;
        String token;
        String channel;
        String state = "cart";
        String email;
        JsonObject billAddress;
        JsonObject shipAddress;
        String coupon;
        Integer selectedRateId;
        final List<Line> lines = new ArrayList<>();
    }

    static class Line {
        int id;
        JsonObject article;
        String colorId;
        int quantity;
    }

    static class Reply extends Exception {
        final int status;
        final JsonObject body;

        Reply(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject body;
        try {
            body = handle(exchange.getRequestMethod(), exchange.getRequestURI().getPath().split("/"),
                    exchange.getRequestHeaders().getFirst("X-Order-Token"), exchange.getRequestURI().getRawQuery(), readBody(exchange));
        } catch (Reply reply) {
            status = reply.status;
            body = reply.body;
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement element = JsonParser.parseReader(reader);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    JsonObject handle(String method, String[] path, String token, String query, JsonObject body) throws Reply {
        // path: "", "orders" | "checkouts", number, action
        if (path.length == 2 && "orders".equals(path[1]) && "POST".equals(method)) {
            return render(create(body));
        }
        if (path.length < 3) {
            throw error(404, "Not found");
        }
        Cart cart = carts.get(path[2]);
        if (cart == null) {
            throw error(404, "The order " + path[2] + " does not exist");
        }
        if (token == null || !token.equals(cart.token)) {
            throw error(401, "You are not authorized to perform that action.");
        }
        String action = method + " " + path[1] + (path.length > 3 ? "/" + path[3] : "");
        switch (action) {
            case "GET orders":
                return render(cart);
            case "POST orders/line_items":
                addLineItem(cart, body);
                return render(cart);
            case "PUT orders/line_items":
                modifyLineItems(cart, body);
                return render(cart);
            case "POST orders/coupon_codes":
                return applyCoupon(cart, body);
            case "DELETE orders/coupon_codes":
                return removeCoupon(cart);
            case "PUT checkouts/address":
                updateAddress(cart, body);
                return render(cart);
            case "PUT checkouts/delivery":
                updateShipment(cart, body);
                return render(cart);
            case "PUT checkouts/next":
                next(cart);
                return render(cart);
            case "PUT checkouts/complete":
                if (!"confirm".equals(cart.state)) {
                    throw error(422, "The order cannot be completed in state " + cart.state);
                }
                cart.state = "complete";
                return render(cart);
            case "GET checkouts/payment_methods":
                if (!"payment".equals(cart.state)) {
                    throw error(422, "Payment is not the current step");
                }
                return paymentMethods();
            default:
                throw error(404, "Not found");
        }
    }

    private Cart create(JsonObject body) {
        Cart cart = new Cart();
        cart.id = nextId++;
        cart.number = String.format("R%09d", cart.id);
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        cart.token = token.toString();
        JsonObject order = body.has("order") ? body.getAsJsonObject("order") : new JsonObject();
        cart.channel = order.has("channel") ? order.get("channel").getAsString() : null;
        carts.put(cart.number, cart);
        return cart;
    }

    private void checkEditable(Cart cart) throws Reply {
        if ("confirm".equals(cart.state) || "complete".equals(cart.state)) {
            throw error(422, "The order can no longer be changed");
        }
    }

    private void addLineItem(Cart cart, JsonObject body) throws Reply {
        checkEditable(cart);
        String number = string(body, "article_number");
        JsonObject article = number == null ? null : articles.get(number);
        if (article == null) {
            throw errors("article_number", "is not a known article");
        }
        int quantity = body.has("line_item") ? integer(body.getAsJsonObject("line_item"), "quantity", 1) : 1;
        if (quantity < 1) {
            throw errors("quantity", "must be greater than 0");
        }
        String colorId = string(body, "color_id");
        for (Line line : cart.lines) {
            if (line.article == article && java.util.Objects.equals(line.colorId, colorId)) {
                line.quantity += quantity;
                return;
            }
        }
        Line line = new Line();
        line.id = nextId++;
        line.article = article;
        line.colorId = colorId;
        line.quantity = quantity;
        cart.lines.add(line);
    }

    private void modifyLineItems(Cart cart, JsonObject body) throws Reply {
        checkEditable(cart);
        JsonObject order = body.has("order") ? body.getAsJsonObject("order") : new JsonObject();
        if (!order.has("line_items_attributes")) {
            throw errors("line_items_attributes", "can't be blank");
        }
        for (JsonElement element : order.getAsJsonArray("line_items_attributes")) {
            JsonObject change = element.getAsJsonObject();
            int id = integer(change, "id", -1);
            int quantity = integer(change, "quantity", -1);
            Line line = cart.lines.stream().filter(l -> l.id == id).findFirst().orElse(null);
            if (line == null) {
                throw errors("line_items.id", "is not in this order");
            }
            if (quantity < 0) {
                throw errors("line_items.quantity", "must be 0 or more");
            }
            if (quantity == 0) {
                cart.lines.remove(line);
            } else {
                line.quantity = quantity;
            }
        }
    }

    private void updateAddress(Cart cart, JsonObject body) throws Reply {
        checkEditable(cart);
        JsonObject order = body.has("order") ? body.getAsJsonObject("order") : new JsonObject();
        JsonObject errors = new JsonObject();
        String email = string(order, "email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            addError(errors, "email", "is invalid");
        }
        JsonObject ship = order.has("ship_address_attributes") ? order.getAsJsonObject("ship_address_attributes") : null;
        JsonObject bill = order.has("bill_address_attributes") ? order.getAsJsonObject("bill_address_attributes") : ship;
        checkAddress("ship_address", ship, errors);
        checkAddress("bill_address", bill, errors);
        if (errors.size() > 0) {
            JsonObject reply = new JsonObject();
            reply.addProperty("error", "The order could not be transitioned. Please fix the errors and try again.");
            reply.add("errors", errors);
            throw new Reply(422, reply);
        }
        cart.email = email;
        cart.shipAddress = ship;
        cart.billAddress = bill;
        cart.selectedRateId = null;
        if (STEPS.indexOf(cart.state) <= STEPS.indexOf("address")) {
            cart.state = "delivery";
        }
    }

    private static void checkAddress(String name, JsonObject address, JsonObject errors) {
        if (address == null) {
            addError(errors, name, "can't be blank");
            return;
        }
        for (String field : new String[]{"firstname", "lastname", "address1", "city"}) {
            if (blank(string(address, field))) {
                addError(errors, name + "." + field, "can't be blank");
            }
        }
        String zipcode = string(address, "zipcode");
        if (zipcode == null || !POSTCODE.matcher(zipcode.trim()).matches()) {
            addError(errors, name + ".zipcode", "is invalid");
        }
        String phone = string(address, "phone");
        if (phone == null || phone.replaceAll("[^0-9]", "").length() < 10) {
            addError(errors, name + ".phone", "is invalid");
        }
    }

    private void updateShipment(Cart cart, JsonObject body) throws Reply {
        if (!"delivery".equals(cart.state) && !"payment".equals(cart.state)) {
            throw error(422, "Delivery is not the current step");
        }
        JsonObject order = body.has("order") ? body.getAsJsonObject("order") : new JsonObject();
        if (!order.has("shipments_attributes") || order.getAsJsonArray("shipments_attributes").size() == 0) {
            throw errors("shipments_attributes", "can't be blank");
        }
        JsonObject attributes = order.getAsJsonArray("shipments_attributes").get(0).getAsJsonObject();
        int rateId = integer(attributes, "selected_shipping_rate_id", -1);
        if (integer(attributes, "id", -1) != cart.id || (rateId != 1 && rateId != 2)) {
            throw errors("shipments.selected_shipping_rate_id", "is not a rate of this shipment");
        }
        cart.selectedRateId = rateId;
        cart.state = "payment";
    }

    private JsonObject applyCoupon(Cart cart, JsonObject body) throws Reply {
        checkEditable(cart);
        String code = string(body, "coupon_code");
        code = code == null ? "" : code.trim().toUpperCase();
        if (!code.equals("SAVE10") && !code.equals("FIVEOFF")) {
            throw error(422, "The coupon code you entered doesn't exist. Please try again.");
        }
        cart.coupon = code;
        JsonObject reply = new JsonObject();
        reply.addProperty("success", "The coupon code was successfully applied to your order.");
        reply.addProperty("successful", true);
        reply.addProperty("coupon_code", code);
        return reply;
    }

    private JsonObject removeCoupon(Cart cart) throws Reply {
        if (cart.coupon == null) {
            throw error(422, "The order has no coupon code.");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("success", "The coupon code was removed from your order.");
        reply.addProperty("successful", true);
        reply.addProperty("coupon_code", cart.coupon);
        cart.coupon = null;
        return reply;
    }

    private void next(Cart cart) throws Reply {
        switch (cart.state) {
            case "cart":
                if (cart.lines.isEmpty()) {
                    throw errors("line_items", "can't be empty");
                }
                cart.state = "address";
                break;
            case "address":
                if (cart.shipAddress == null) {
                    throw errors("ship_address", "can't be blank");
                }
                cart.state = "delivery";
                break;
            case "delivery":
                if (cart.selectedRateId == null) {
                    throw errors("shipments.selected_shipping_rate_id", "can't be blank");
                }
                cart.state = "payment";
                break;
            case "payment":
                cart.state = "confirm";
                break;
            default:
                throw error(422, "The order cannot move on from state " + cart.state);
        }
    }

    private static JsonObject paymentMethods() {
        JsonObject reply = new JsonObject();
        JsonArray methods = new JsonArray();
        for (String[] method : new String[][]{{"Credit Card", "scheme"}, {"Bancontact card", "bcmc"}}) {
            JsonObject entry = new JsonObject();
            entry.addProperty("name", method[0]);
            entry.addProperty("type", method[1]);
            methods.add(entry);
        }
        reply.add("paymentMethods", methods);
        return reply;
    }

    // Money

    static BigDecimal price(Line line) {
        return new BigDecimal(line.article.get("price").getAsString()).setScale(2, RoundingMode.HALF_UP);
    }

    static BigDecimal itemTotal(Cart cart) {
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        for (Line line : cart.lines) {
            total = total.add(price(line).multiply(BigDecimal.valueOf(line.quantity)));
        }
        return total;
    }

    static BigDecimal discount(Cart cart, BigDecimal itemTotal) {
        if ("SAVE10".equals(cart.coupon)) {
            return itemTotal.multiply(new BigDecimal("0.10")).setScale(2, RoundingMode.HALF_UP);
        }
        if ("FIVEOFF".equals(cart.coupon)) {
            return itemTotal.min(new BigDecimal("5.00"));
        }
        return BigDecimal.ZERO.setScale(2);
    }

    static BigDecimal rateCost(int rateId, BigDecimal itemTotal) {
        if (rateId == 1) {
            return itemTotal.compareTo(FREE_DELIVERY_FROM) >= 0 ? BigDecimal.ZERO.setScale(2) : new BigDecimal("4.95");
        }
        return new BigDecimal("9.95");
    }

    static String display(BigDecimal amount) {
        return (amount.signum() < 0 ? "-£" : "£") + amount.abs().setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    JsonObject render(Cart cart) {
        BigDecimal itemTotal = itemTotal(cart);
        BigDecimal discount = discount(cart, itemTotal);
        BigDecimal shipTotal = cart.selectedRateId == null ? BigDecimal.ZERO.setScale(2) : rateCost(cart.selectedRateId, itemTotal);
        BigDecimal total = itemTotal.subtract(discount).add(shipTotal);
        BigDecimal includedTax = total.divide(new BigDecimal("6"), 2, RoundingMode.HALF_UP);
        int quantity = 0;

        JsonObject json = new JsonObject();
        json.addProperty("id", cart.id);
        json.addProperty("number", cart.number);
        json.addProperty("token", cart.token);
        json.addProperty("state", cart.state);
        json.addProperty("channel", cart.channel);
        json.addProperty("email", cart.email);
        json.addProperty("currency", "GBP");
        JsonArray steps = new JsonArray();
        STEPS.stream().skip(1).forEach(steps::add);
        json.add("checkout_steps", steps);

        JsonArray lines = new JsonArray();
        for (Line line : cart.lines) {
            quantity += line.quantity;
            BigDecimal lineTotal = price(line).multiply(BigDecimal.valueOf(line.quantity));
            JsonObject variant = new JsonObject();
            variant.addProperty("sku", line.article.get("article_number").getAsString());
            variant.addProperty("product_sku", line.article.get("sku_id").getAsString());
            variant.addProperty("santa_maria_product_id", line.article.get("product_id").getAsString());
            variant.addProperty("name", productNames.get(line.article.get("product_id").getAsString()));
            variant.addProperty("size", line.article.get("friendly_pack_size").getAsString());
            JsonArray options = new JsonArray();
            options.add(option(1, "Paint Size", "Size", line.article.get("friendly_pack_size").getAsString(), null));
            JsonObject colour = line.colorId == null ? null : colours.get(line.colorId);
            if (colour != null) {
                variant.addProperty("color", string(colour, "primaryLabel"));
                variant.addProperty("color_hex", string(colour, "rgb"));
                options.add(option(2, "Paint Color", "Color", line.colorId, colour));
            } else {
                variant.addProperty("color", line.colorId);
            }
            variant.add("option_values", options);
            variant.addProperty("price", price(line).toPlainString());
            variant.addProperty("display_price", display(price(line)));
            variant.addProperty("ready_mix", line.colorId == null);
            variant.addProperty("in_stock", true);
            JsonObject item = new JsonObject();
            item.addProperty("id", line.id);
            item.addProperty("quantity", line.quantity);
            item.addProperty("price", price(line).toPlainString());
            item.addProperty("single_display_amount", display(price(line)));
            item.addProperty("total", lineTotal.toPlainString());
            item.addProperty("display_amount", display(lineTotal));
            item.add("variant", variant);
            lines.add(item);
        }
        json.add("line_items", lines);
        json.addProperty("total_quantity", quantity);

        json.addProperty("item_total", itemTotal.toPlainString());
        json.addProperty("display_item_total", display(itemTotal));
        json.addProperty("adjustment_total", discount.negate().toPlainString());
        JsonArray adjustments = new JsonArray();
        if (cart.coupon != null) {
            JsonObject adjustment = new JsonObject();
            adjustment.addProperty("display_amount", display(discount.negate()));
            JsonObject code = new JsonObject();
            code.addProperty("value", cart.coupon);
            adjustment.add("promotion_code", code);
            adjustments.add(adjustment);
        }
        json.add("adjustments", adjustments);
        json.addProperty("ship_total", shipTotal.toPlainString());
        json.addProperty("display_ship_total", display(shipTotal));
        json.addProperty("included_tax_total", includedTax.toPlainString());
        json.addProperty("display_included_tax_total", display(includedTax));
        json.addProperty("total", total.toPlainString());
        json.addProperty("display_total", display(total));

        if (cart.shipAddress != null) {
            json.add("ship_address", address(cart.shipAddress));
            json.add("bill_address", address(cart.billAddress));
            json.add("shipments", shipments(cart, itemTotal));
        } else {
            json.add("shipments", new JsonArray());
        }
        return json;
    }

    /** A variant's option value: its size, or its colour's uid shown as the colour's name. */
    private static JsonObject option(int typeId, String type, String typePresentation, String name, JsonObject colour) {
        JsonObject option = new JsonObject();
        option.addProperty("id", colour == null ? typeId : colour.get("id").getAsInt());
        option.addProperty("name", name);
        option.addProperty("presentation", colour == null ? name : string(colour, "primaryLabel"));
        option.addProperty("option_type_id", typeId);
        option.addProperty("option_type_name", type);
        option.addProperty("option_type_presentation", typePresentation);
        return option;
    }

    private static JsonObject address(JsonObject attributes) {
        JsonObject address = attributes.deepCopy();
        address.addProperty("full_name", (string(attributes, "firstname") + " " + string(attributes, "lastname")).trim());
        return address;
    }

    private static JsonArray shipments(Cart cart, BigDecimal itemTotal) {
        JsonObject shipment = new JsonObject();
        shipment.addProperty("id", cart.id);
        shipment.addProperty("number", "H" + cart.number.substring(1));
        shipment.addProperty("order_id", cart.number);
        shipment.addProperty("state", "complete".equals(cart.state) ? "ready" : "pending");
        shipment.addProperty("stock_location_name", "Main warehouse");
        JsonArray rates = new JsonArray();
        String[][] methods = {{"1", "Standard delivery", "3-5 working days", "standard"}, {"2", "Next day delivery", "Order before 2pm", "next_day"}};
        for (String[] method : methods) {
            int rateId = Integer.parseInt(method[0]);
            BigDecimal cost = rateCost(rateId, itemTotal);
            JsonObject rate = new JsonObject();
            rate.addProperty("id", rateId);
            rate.addProperty("shipping_method_id", rateId);
            rate.addProperty("name", method[1]);
            rate.addProperty("description", method[2]);
            rate.addProperty("shipping_method_code", method[3]);
            rate.addProperty("cost", cost.toPlainString());
            rate.addProperty("display_cost", display(cost));
            rate.addProperty("selected", cart.selectedRateId != null && cart.selectedRateId == rateId);
            rates.add(rate);
            if (cart.selectedRateId != null && cart.selectedRateId == rateId) {
                shipment.add("selected_shipping_rate", rate);
                shipment.addProperty("cost", cost.toPlainString());
            }
        }
        shipment.add("shipping_rates", rates);
        JsonArray shipments = new JsonArray();
        shipments.add(shipment);
        return shipments;
    }

    // JSON helpers

    static String string(JsonObject object, String key) {
        return object != null && object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : null;
    }

    static int integer(JsonObject object, String key, int fallback) {
        try {
            return object != null && object.has(key) ? object.get(key).getAsInt() : fallback;
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    static void addError(JsonObject errors, String field, String message) {
        JsonArray messages = new JsonArray();
        messages.add(message);
        errors.add(field, messages);
    }

    static Reply error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        return new Reply(status, body);
    }

    static Reply errors(String field, String message) {
        JsonObject errors = new JsonObject();
        addError(errors, field, message);
        JsonObject body = new JsonObject();
        body.addProperty("error", "Invalid resource. Please fix errors and try again.");
        body.add("errors", errors);
        return new Reply(422, body);
    }
}
