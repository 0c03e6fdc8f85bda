// Stand-in for the app's HTTP backend (the real one can't be had): a small in-memory server on 127.0.0.1
// that speaks the app's wire format. This file: the HTTP server, the envelope, body decoding and routing.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Start with {@link #start()} (returns the base URL, e.g. "http://127.0.0.1:41234/"), stop with {@link #stop()}.
 * Every start begins with empty state. The app is pointed at the base URL through its own host setting.
 * <p>Main API replies ({@code /api/**}, {@code /user/**}) are {@code {code, message, data, timeStamp}} with
 * success code "00000"; replies to non-multipart POSTs are Base64-encoded, as the app's
 * ResponseDecryptInterceptor reads them. The message, log, risk and web-auth services answer plain JSON.
 */
public final class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final String OK = "00000";

    private static HttpServer server;
    private static java.util.concurrent.ExecutorService pool;
    private static State state;
    private static String baseUrl;

    private BackendServer() {}

    /** Starts the stand-in on 127.0.0.1 with a free port; returns the base URL ending in "/". */
    public static synchronized String start() throws IOException {
        return start(0);
    }

    public static synchronized String start(int port) throws IOException {
        if (server != null) return baseUrl;
        state = new State();
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.createContext("/", BackendServer::serve);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(pool);
        s.start();
        server = s;
        baseUrl = "http://127.0.0.1:" + s.getAddress().getPort() + "/";
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        if (pool != null) pool.shutdownNow();
        server = null;
        pool = null;
        state = null;
        baseUrl = null;
    }

    public static synchronized String baseUrl() {
        return baseUrl;
    }

    /** The SMS inbox: the last one-time code "sent" to this phone number (any of its spellings), or null. */
    public static String lastOtp(String mobile) {
        State st = state;
        return st == null ? null : st.accounts.lastOtp(mobile);
    }

    /** Offers a newer app version on /api/config/upgrade; a forced one has no close button. */
    public static synchronized void offerUpgrade(String version, boolean forced) {
        state.upgrade = m("version", version, "title", "Version " + version, "content", "A newer version is available",
                "buttonText", "Update", "upgradeType", forced ? 2 : 1, "enableCloseButton", forced ? 0 : 1,
                "maxAccessTimesPerDay", 1, "showDialog", 1);
    }

    /** A header of the last request to this path, as the app sent it, or null. */
    public static String lastHeader(String path, String name) {
        State st = state;
        Headers h = st == null ? null : st.headers.get(path);
        return h == null ? null : h.getFirst(name);
    }

    static Map<String, Object> upgradeOffer() {
        return state.upgrade;
    }

    /** Runs the stand-in until killed: {@code java -cp ... backend.BackendServer [port]}. */
    public static void main(String[] args) throws Exception {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in listening on " + url);
        Thread.currentThread().join();
    }

    // ---- request handling ----

    /** A handled request. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final JsonObject body;
        final boolean multipart;
        final byte[] raw;
        final String token;
        Accounts.User user;

        Req(String method, String path, Map<String, String> query, JsonObject body, boolean multipart, byte[] raw,
            String token) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.multipart = multipart;
            this.raw = raw;
            this.token = token;
        }

        String s(String... keys) {
            for (String k : keys) {
                JsonElement e = body.get(k);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
                if (query.containsKey(k)) return query.get(k);
            }
            return null;
        }

        String need(String... keys) {
            String v = s(keys);
            if (v == null || v.isEmpty()) throw new Fail("API.10010", "Missing parameter " + keys[0]);
            return v;
        }

        long amount(String... keys) {
            String v = s(keys);
            if (v == null || v.isEmpty()) return 0;
            try {
                return new java.math.BigDecimal(v.trim()).longValue();
            } catch (NumberFormatException e) {
                throw new Fail("API.10010", "Invalid amount " + v);
            }
        }

        JsonObject obj(String key) {
            JsonElement e = body.get(key);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    /** A business failure: becomes an envelope with this code and message. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Req q);
    }

    /** How a reply is wrapped. */
    enum Kind { API, PLAIN_API, MESSAGE, LOG }

    static final class Route {
        final boolean auth;
        final Kind kind;
        final Handler handler;

        Route(boolean auth, Kind kind, Handler handler) {
            this.auth = auth;
            this.kind = kind;
            this.handler = handler;
        }
    }

    /** Routing table, filled by the parts of the stand-in. */
    static final class Router {
        final Map<String, Route> routes = new HashMap<>();

        /** Needs a logged-in user (token header). */
        void on(String path, Handler h) {
            routes.put(path, new Route(true, Kind.API, h));
        }

        /** No login needed. */
        void open(String path, Handler h) {
            routes.put(path, new Route(false, Kind.API, h));
        }

        void raw(String path, Kind kind, Handler h) {
            routes.put(path, new Route(false, kind, h));
        }
    }

    /** All in-memory state of one run. */
    static final class State {
        final Router router = new Router();
        final Cards accounts = new Cards(); // Accounts <- Kyc <- Cards
        final Money money = new Bills(accounts); // Money <- Ledger <- Bills
        volatile Map<String, Object> upgrade;
        final Map<String, Headers> headers = new ConcurrentHashMap<>();

        State() {
            accounts.money = money;
            accounts.routes(router);
            money.routes(router);
            Catalog.routes(router, accounts, money);
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        State st = state;
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        byte[] raw = readAll(ex.getRequestBody());
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        boolean multipart = contentType.toLowerCase().startsWith("multipart/");
        String method = ex.getRequestMethod();
        if (st != null) st.headers.put(path, ex.getRequestHeaders());
        boolean post = "POST".equals(method);
        Route route = st == null ? null : matchRoute(st.router, path);
        Kind kind = route != null ? route.kind : path.startsWith("/api/") || path.startsWith("/user/") ? Kind.API : Kind.PLAIN_API;
        Object reply;
        int status = 200;
        if (route == null) {
            status = 404;
            reply = envelope(kind, "API.10404", "No such endpoint: " + path, null);
        } else {
            Req q = new Req(method, path, query, multipart ? new JsonObject() : decodeBody(raw), multipart, raw,
                    tokenOf(ex));
            try {
                Object data;
                synchronized (st) {
                    q.user = st.accounts.session(q.token);
                    if (route.auth && q.user == null) throw new Fail("API.10001", "Session expired, please log in again");
                    data = route.handler.handle(q);
                }
                reply = envelope(kind, OK, "success", data);
            } catch (Fail f) {
                reply = envelope(kind, f.code, f.getMessage(), null);
            } catch (RuntimeException e) {
                reply = envelope(kind, "API.10500", "Server error: " + e, null);
            }
        }
        String json = GSON.toJson(reply);
        // Main API POST replies travel Base64-encoded (plain text for multipart uploads).
        boolean encode = post && !multipart && kind == Kind.API;
        byte[] out = (encode ? Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8)) : json)
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", encode ? "application/sign+encrypt+json; charset=UTF-8"
                : "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Route matchRoute(Router r, String path) {
        Route route = r.routes.get(path);
        if (route != null) return route;
        // one trailing path parameter, e.g. /api/v1/kyc0/kyc0InfoConfirmOptions/{optionType}
        int slash = path.lastIndexOf('/');
        return slash > 0 ? r.routes.get(path.substring(0, slash) + "/*") : null;
    }

    private static Object envelope(Kind kind, String code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        boolean ok = OK.equals(code);
        switch (kind) {
            case MESSAGE: // the message center's ResultData: HTTP-like numeric code, status
                m.put("status", ok ? "SUCCESS" : "ERROR");
                m.put("code", ok ? 200 : 500);
                break;
            case LOG: // the log service: HTTP-like numeric code
                m.put("code", ok ? 200 : 500);
                break;
            default:
                m.put("code", code);
        }
        m.put("message", message);
        m.put("data", data);
        m.put("timeStamp", System.currentTimeMillis());
        return m;
    }

    private static String tokenOf(HttpExchange ex) {
        String t = ex.getRequestHeaders().getFirst("token");
        if (t == null || t.isEmpty() || "null".equals(t)) {
            String a = ex.getRequestHeaders().getFirst("Authorization"); // "Bearer <token>" or the bare token
            if (a != null) t = a.startsWith("Bearer ") ? a.substring(7) : a;
        }
        return t == null || t.isEmpty() || "null".equals(t) ? null : t;
    }

    /**
     * Reads the JSON body. Accepts the plain JSON the app sends in debug mode and the signed bodies its
     * HeaderInterceptor sends otherwise: Base64 of the JSON, or a JSON wrapper holding the JSON in a string field.
     * An encrypted body the stand-in holds no key for reads as empty.
     */
    static JsonObject decodeBody(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        JsonObject o = parseObject(text);
        if (o == null && !text.isEmpty()) {
            try {
                o = parseObject(new String(Base64.getDecoder().decode(text.replaceAll("\\s", "")), StandardCharsets.UTF_8));
            } catch (IllegalArgumentException ignored) {
            }
        }
        if (o == null) return new JsonObject();
        for (String k : new String[]{"data", "body", "raw_data", "content"}) {
            JsonElement e = o.get(k);
            if (o.size() <= 4 && e != null && e.isJsonPrimitive()) {
                JsonObject inner = decodeBody(e.getAsString().getBytes(StandardCharsets.UTF_8));
                if (inner.size() > 0) return inner;
            }
        }
        return o;
    }

    private static JsonObject parseObject(String text) {
        if (!text.startsWith("{")) return null;
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    // ---- small helpers for building replies ----

    /** An ordered map from key/value pairs. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    /** The app's CurrencyAmount: minor units as a string. */
    static Map<String, Object> amt(long minor) {
        return m("currency", "PKR", "value", String.valueOf(minor));
    }
}
