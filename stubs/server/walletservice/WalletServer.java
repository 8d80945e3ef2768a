// Replacement for the wallet service that the app talks to (a server that can't be had here): a
// small HTTP server on 127.0.0.1 that answers the app's paths with real work on its own data
// (wallet.json beside it: cities, nationalities, members), keeps a session per cookie, "mails"
// the password reset code by printing it, and draws each card's QR code and barcode with zxing.
package walletservice;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A single instance serves the whole JVM: start() creates it once and reuses it, and the JSON
 * routes in handle() run while holding its monitor, so data and the maps are changed by one such
 * request at a time.
 */
public class WalletServer {
    /**
     * Name of the session cookie that session() reads and that handle() sets on every reply.
     */
    private static final String COOKIE = "UNOSESSION";
    /**
     * Shared by login() and handle(): handle() turns a login reply carrying exactly this message
     * into HTTP 401, so both uses must stay the same string.
     */
    private static final String WRONG_PASSWORD = "Wrong password.";
    /**
     * The one started server; later calls to start() reuse it and only reload its data instead of
     * binding the port again.
     */
    private static WalletServer running;
    /**
     * The parsed wallet.json, changed in memory by register() and change() and replaced whole by
     * load(); nothing here writes it back to the file.
     */
    private JSONObject data;
    /**
     * The uno.baseUrl value, put directly in front of the image paths in info(), so it must end
     * with a slash for links such as base + images/qrcode/N.png to be well formed.
     */
    private final String base;
    /**
     * Source of the session ids, the reset confirm tokens and the six-digit reset codes.
     */
    private final SecureRandom random = new SecureRandom();
    /** session id → the member's user_id, or "" before login */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** confirm value → {email, code} */
    private final Map<String, String[]> resets = new ConcurrentHashMap<>();
    /** user_id → the photo the member sent */
    public final Map<String, byte[]> photos = new ConcurrentHashMap<>();
    /** e-mail → the last reset code "mailed" to it */
    public final Map<String, String> mailbox = new ConcurrentHashMap<>();

    private WalletServer(String base) {
        this.base = base;
    }

    /** Starts from its data file again, with no sessions, resets or photos. */
    private synchronized void load() throws IOException {
        // wallet.json is read from the classpath root; if it is absent the stream is null and
        // readAllBytes throws.
        try (InputStream in = WalletServer.class.getResourceAsStream("/wallet.json")) {
            data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // Clearing the sessions makes every old cookie unknown, so session() gives those clients
        // new ids.
        sessions.clear();
        resets.clear();
        photos.clear();
        mailbox.clear();
    }

    /** Starts the server at the address of the setting uno.baseUrl (once), on fresh data. */
    public static synchronized WalletServer start() throws IOException {
        // Only the first call creates and binds the HTTP server; every call, first or later, then
        // runs load(), so each start begins again from the file's data.
        if (running == null) {
            // uno.baseUrl must be set and must name a port: URI.create fails on null, and
            // getPort() gives -1 when there is none, which InetSocketAddress rejects.
            String base = System.getProperty("uno.baseUrl");
            URI uri = URI.create(base);
            WalletServer server = new WalletServer(base);
            HttpServer http;
            try {
                // The server binds to loopback whatever host uno.baseUrl names; a backlog of 0
                // leaves the queue length to the system.
                http = HttpServer.create(new InetSocketAddress("127.0.0.1", uri.getPort()), 0);
            } catch (BindException ex) {
                // Rethrown as IOException with the port in the message, so the caller sees which
                // setting clashes.
                throw new IOException("port " + uri.getPort() + " of uno.baseUrl is taken", ex);
            }
            // One context catches every path; handle() routes by comparing the path itself.
            http.createContext("/", server::handle);
            http.start();
            // Set only after the server has started, so a failed bind leaves running null and the
            // next call tries again.
            running = server;
        }
        running.load();
        return running;
    }

    /**
     * Each member gives one line in file order: the email, a slash, the password, then the card
     * expiry in brackets or (no card).
     */
    public String members() {
        StringBuilder text = new StringBuilder();
        for (JSONObject member : list(data.getJSONArray("members"))) {
            text.append(member.getString("email")).append(" / ").append(member.getString("password"))
                    .append(member.has("card") ? " (card " + member.getJSONObject("card").getString("expiry") + ")" : " (no card)")
                    .append('\n');
        }
        return text.toString();
    }

    /**
     * For each request it merges the query and body fields, resolves the session, then dispatches
     * on the exact path; a RuntimeException from any route becomes a 500 JSON reply with status
     * false.
     */
    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> form = parse(exchange.getRequestURI().getRawQuery());
            // Body fields are added after the query fields, so a key present in both takes the
            // body's value.
            form.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            // The session is resolved before routing, so even an image request or a 404 creates a
            // session and gets its cookie.
            String session = session(exchange);
            exchange.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + session + "; Path=/");
            // Image paths are answered here, before the lock and the JSON dispatch below.
            if (path.startsWith("/images/")) {
                image(exchange, path.substring("/images/".length()));
                return;
            }
            Object reply;
            int code = 200;
            // Holding the monitor keeps the routes that read or change data from interleaving with
            // each other and with load(), which is synchronized on the same object.
            synchronized (this) {
                if (path.equals("/login/login_process_api")) {
                    reply = login(form, session);
                    // Only the wrong-password failure maps to 401; every other login failure is
                    // sent as 200 with status false.
                    code = WRONG_PASSWORD.equals(((JSONObject) reply).optString("response")) ? 401 : 200;
                } else if (path.equals("/login/get_city")) {
                    reply = data.getJSONArray("cities");
                } else if (path.equals("/login/get_nationality")) {
                    // Nationalities are stored as plain strings and wrapped here, so ["X"] becomes
                    // [{"printable_name":"X"}].
                    JSONArray names = new JSONArray();
                    JSONArray nationalities = data.getJSONArray("nationalities");
                    for (int i = 0; i < nationalities.length(); i++) {
                        names.put(new JSONObject().put("printable_name", nationalities.getString(i)));
                    }
                    reply = names;
                } else if (path.equals("/login/register")) {
                    reply = register(form);
                } else if (path.equals("/login/check_uno_card")) {
                    reply = checkCard(form, session);
                } else if (path.equals("/login/check_email_forget")) {
                    reply = forget(form);
                } else if (path.startsWith("/login/change_process/")) {
                    // The rest of the path is the confirm token that forget() returned.
                    reply = change(form, path.substring("/login/change_process/".length()));
                } else {
                    // Unknown paths get a plain-text 404 and return before the JSON send below.
                    send(exchange, 404, "text/plain", "no such path".getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            send(exchange, code, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException ex) {
            ex.printStackTrace();
            send(exchange, 500, "application/json",
                    new JSONObject().put("status", false).put("error", String.valueOf(ex)).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The checks run in this order: email, password, card expiry. Only when all three pass is the
     * session bound to the member's user_id.
     */
    private JSONObject login(Map<String, String> form, String session) {
        JSONObject member = member("email", form.get("email"));
        if (member == null) {
            return failure("response", "No member with this email.");
        }
        if (!member.getString("password").equals(form.get("password"))) {
            return failure("response", WRONG_PASSWORD);
        }
        JSONObject card = member.optJSONObject("card");
        // A card that expires today still passes, because only a date strictly before today fails;
        // the expiry must be in yyyy-MM-dd form or parse throws.
        if (card != null && LocalDate.parse(card.getString("expiry")).isBefore(LocalDate.now())) {
            return failure("response", "Your Card Has Expired.");
        }
        sessions.put(session, member.getString("user_id"));
        JSONObject reply = new JSONObject().put("status", true)
                .put("member_info", new JSONObject().put("user_id", member.getString("user_id")).put("email", member.getString("email")))
                .put("check_uno_card", member.optBoolean("check_uno_card"));
        // The info block is sent only when a card exists, because info() reads the card's fields.
        if (card != null) {
            reply.put("info", info(member));
        }
        return reply;
    }

    /**
     * The photo, QR code and barcode links point back at this server's images paths, which image()
     * answers, and the QR code and barcode encode the card number itself; the member's city must
     * exist, or city() gives null and getString throws.
     */
    private JSONObject info(JSONObject member) {
        String number = member.getJSONObject("card").getString("number");
        return new JSONObject()
                .put("image", base + "images/photo/" + member.getString("user_id") + ".png")
                .put("name", member.getString("first_name") + " " + member.getString("last_name"))
                .put("uno_card_number", number)
                .put("uno_card_expiry_date", member.getJSONObject("card").getString("expiry"))
                .put("uno_card_city", city(member.getString("city")).getString("city"))
                .put("qrcode", base + "images/qrcode/" + number + ".png")
                .put("barcode", base + "images/barcode/" + number + ".png");
    }

    /**
     * Returns the first failing check in the order below; nothing is stored until every check has
     * passed.
     */
    private JSONObject register(Map<String, String> form) {
        String[] required = {"reg_email", "reg_password", "confirm_password", "first_name", "last_name", "city",
            "neighbourhood", "cell_phone", "gender", "nationality", "year", "month", "day", "image"};
        for (String field : required) {
            // A missing field and one holding only spaces both count as empty.
            if (form.getOrDefault(field, "").trim().isEmpty()) {
                return failure("error", "The field " + field + " is required.");
            }
        }
        // The duplicate check ignores case, as member() does.
        if (member("email", form.get("reg_email")) != null) {
            return failure("error", "This email is already registered.");
        }
        if (!form.get("reg_password").equals(form.get("confirm_password"))) {
            return failure("error", "Passwords do not match.");
        }
        JSONObject city = city(form.get("city"));
        if (city == null) {
            return failure("error", "Unknown city.");
        }
        // The neighbourhood must exactly equal one of the chosen city's area ids.
        boolean inCity = false;
        for (JSONObject area : list(city.getJSONArray("neighbourhood"))) {
            // |= keeps scanning after a match; the result is true if any area matched.
            inCity |= area.getString("id").equals(form.get("neighbourhood"));
        }
        if (!inCity) {
            return failure("error", "Please select an area of " + city.getString("city") + ".");
        }
        byte[] photo;
        try {
            // The image value is base64 text, optionally followed by #### and a type, and only the
            // text before the first #### is decoded. The basic decoder rejects characters outside
            // its alphabet, so a '+' sent without percent-encoding, which URLDecoder turns into a
            // space, fails here as not an image.
            photo = Base64.getDecoder().decode(form.get("image").split("####")[0]);
            // ImageIO.read gives null for bytes no installed reader recognises; this is reported
            // the same way as base64 that fails to decode.
            if (ImageIO.read(new java.io.ByteArrayInputStream(photo)) == null) {
                return failure("error", "The photo is not an image.");
            }
        } catch (IllegalArgumentException | IOException ex) {
            return failure("error", "The photo is not an image.");
        }
        // New ids are 100 plus the member count plus 1: with 3 members the new one gets 104.
        String userId = String.valueOf(100 + data.getJSONArray("members").length() + 1);
        // The new member has no card. photo_type keeps the text after the last #### (the regex is
        // greedy), or the whole value when there is no ####.
        data.getJSONArray("members").put(new JSONObject().put("user_id", userId)
                .put("email", form.get("reg_email")).put("password", form.get("reg_password"))
                .put("first_name", form.get("first_name")).put("last_name", form.get("last_name"))
                .put("city", form.get("city")).put("neighbourhood", form.get("neighbourhood"))
                .put("cell_phone", form.get("cell_phone")).put("gender", form.get("gender"))
                .put("nationality", form.get("nationality")).put("photo_type", form.get("image").replaceAll(".*####", ""))
                .put("birth", form.get("year") + "-" + form.get("month") + "-" + form.get("day")));
        // The decoded bytes are kept in memory only, and image() serves them under
        // images/photo/<id>.png whatever their real format.
        photos.put(userId, photo);
        return new JSONObject().put("status", true).put("message", "Registration successful. You can log in now.");
    }

    /**
     * Requires a logged-in session whose user_id equals the form's user_id. After that, any
     * member's card number can match, ignoring case, and that member's card info is returned.
     */
    private JSONObject checkCard(Map<String, String> form, String session) {
        // session() starts new sessions as "", so a session that has not logged in fails the
        // isEmpty test.
        String userId = sessions.getOrDefault(session, "");
        if (userId.isEmpty() || !userId.equals(form.get("user_id"))) {
            return failure("response", "Please log in first.");
        }
        for (JSONObject member : list(data.getJSONArray("members"))) {
            JSONObject card = member.optJSONObject("card");
            if (card != null && card.getString("number").equalsIgnoreCase(form.getOrDefault("uno_card_number", ""))) {
                return new JSONObject().put("status", true).put("info", info(member));
            }
        }
        return failure("response", "No Uno card with this number.");
    }

    /**
     * Creates a reset request: a six-digit code goes to the mailbox and the console, and a confirm
     * token goes to the client, which puts it in the change_process path.
     */
    private JSONObject forget(Map<String, String> form) {
        JSONObject member = member("email", form.get("email"));
        if (member == null) {
            return failure("response", "No member with this email.");
        }
        // %06d pads the code to six digits, so 4213 becomes 004213.
        String code = String.format("%06d", random.nextInt(1000000));
        // Masking the sign bit keeps the number non-negative, so the hex token never carries a
        // minus sign.
        String confirm = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        // Each call adds a new entry; earlier tokens for the same email stay in resets until used,
        // while mailbox keeps only the latest code.
        resets.put(confirm, new String[] {member.getString("email"), code});
        mailbox.put(member.getString("email"), code);
        System.out.println("[wallet service mail to " + member.getString("email") + "] Your Uno reset code is " + code);
        return new JSONObject().put("status", true).put("confirm", confirm);
    }

    private JSONObject change(Map<String, String> form, String confirm) {
        String[] reset = resets.get(confirm);
        if (reset == null) {
            return failure("error", "This reset request is not valid.");
        }
        // Codes are compared as strings, so any leading zeros must be sent.
        if (!reset[1].equals(form.get("code"))) {
            return failure("error", "Wrong verification code.");
        }
        // A missing password defaults to "", but "" never equals a missing confirm_password, so
        // both fields must be sent.
        if (!form.getOrDefault("password", "").equals(form.get("confirm_password"))) {
            return failure("error", "Passwords do not match.");
        }
        // The stored email is looked up again, ignoring case, and the new password replaces the
        // old one in memory only.
        member("email", reset[0]).put("password", form.get("password"));
        // Removing the entry makes the token single-use; a failed check above leaves it usable for
        // another try.
        resets.remove(confirm);
        return new JSONObject().put("status", true);
    }

    /**
     * name is the part after /images/: qrcode/ABC.png gives the parts qrcode and ABC.
     */
    private void image(HttpExchange exchange, String name) throws IOException {
        String[] parts = name.replaceAll("\\.png$", "").split("/", 2);
        byte[] png;
        try {
            // A photo the member sent takes priority over the generated avatar for the same user
            // id.
            if (parts[0].equals("photo") && photos.containsKey(parts[1])) {
                png = photos.get(parts[1]);
            } else if (parts[0].equals("photo") && member("user_id", parts[1]) != null) {
                png = avatar(parts[1]);
            } else if (parts[0].equals("qrcode")) {
                // The QR code and barcode encode whatever text follows the kind, not only known
                // card numbers; the QR code is 150 by 150 pixels and the barcode 300 by 80.
                png = png(new QRCodeWriter().encode(parts[1], BarcodeFormat.QR_CODE, 150, 150));
            } else if (parts[0].equals("barcode")) {
                png = png(new Code128Writer().encode(parts[1], BarcodeFormat.CODE_128, 300, 80));
            } else {
                send(exchange, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
                return;
            }
        } catch (WriterException ex) {
            // A WriterException, such as text that Code 128 cannot hold, is rethrown as a runtime
            // exception so handle() answers with a 500.
            throw new IllegalArgumentException(ex);
        }
        send(exchange, 200, "image/png", png);
    }

    /** A member who never sent a photo gets a plain square in a colour of its own. */
    private static byte[] avatar(String userId) throws IOException {
        // The colour is the id's hashCode times a constant, masked to the low 24 bits and used as
        // RGB, so the same id always gets the same colour.
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = image.getGraphics();
        g.setColor(new java.awt.Color((userId.hashCode() * 0x45d9f3b) & 0xffffff));
        g.fillRect(0, 0, 96, 96);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * Set cells become black and unset cells white, one pixel per cell, so the image has the
     * matrix's own size.
     */
    private static byte[] png(BitMatrix matrix) throws IOException {
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * Scans the members in order for the given field, ignoring case. String.valueOf turns a null
     * value into the text "null", and getString throws if a member lacks the key.
     */
    public JSONObject member(String key, String value) {
        for (JSONObject member : list(data.getJSONArray("members"))) {
            if (member.getString(key).equalsIgnoreCase(String.valueOf(value))) {
                return member;
            }
        }
        return null;
    }

    /**
     * Needs an exact id match, unlike member(); gives null when no city has the id.
     */
    private JSONObject city(String id) {
        for (JSONObject city : list(data.getJSONArray("cities"))) {
            if (city.getString("id").equals(id)) {
                return city;
            }
        }
        return null;
    }

    /**
     * Copies the array's objects into a new list so loops can use for-each; getJSONObject throws
     * if an entry is not an object.
     */
    private static java.util.List<JSONObject> list(JSONArray array) {
        java.util.List<JSONObject> items = new java.util.ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            items.add(array.getJSONObject(i));
        }
        return items;
    }

    /**
     * Every failure has status false and puts its message under the key the route chooses:
     * response for login, card checks and forget, error for register and change.
     */
    private static JSONObject failure(String key, String message) {
        return new JSONObject().put("status", false).put(key, message);
    }

    /**
     * Returns the cookie's id only while this server still knows it. With no cookie, another
     * cookie, or an id that load() forgot, a fresh id is made and stored as not logged in.
     */
    private String session(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Cookie");
        if (header != null) {
            for (String part : header.split(";")) {
                // A limit of 2 keeps any = that appears inside the value.
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(COOKIE) && sessions.containsKey(pair[1])) {
                    return pair[1];
                }
            }
        }
        String id = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        sessions.put(id, "");
        return id;
    }

    /**
     * Decodes form-encoded text: a key without = maps to "", a repeated key keeps its last value,
     * and null or empty text gives an empty map.
     */
    private static Map<String, String> parse(String text) {
        Map<String, String> values = new HashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                String[] kv = pair.split("=", 2);
                values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }

    /**
     * The headers must be sent before the body; the length is the exact byte count, and closing
     * the stream ends the exchange.
     */
    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
