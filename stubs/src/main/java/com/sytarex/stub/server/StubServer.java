/*
 * Stand-in for the app's server. The hosts the code names (mapi.example, api.guide.example, mapi.shop.example, ...)
 * are placeholders and the real server can't be had, so this small HTTP server (JDK com.sun.net.httpserver, on
 * 127.0.0.1 and a free port) answers the app's routes instead, each answer computed from a JSON catalog.
 */
package com.sytarex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The stand-in server. Every request is one route: the {@code r} parameter (query string or form body) picks the
 * {@link Route} registered under that name; the route computes the answer from the {@link Catalog}.
 * <pre>
 *   StubServer server = new StubServer().start();      // catalog: -Dshoppingguide.stub.catalog=FILE, else default
 *   System.setProperty("shoppingguide.api.base", server.url());  // the app's ApiClient now calls the stand-in
 *   ...
 *   server.stop();
 * </pre>
 * Pictures the catalog names as {@code "/img/<name>"} are answered as absolute URLs on this server, which serves
 * them as small PNGs. A {@code sign} parameter (added by the app's ApiParams) is checked.
 */
public class StubServer {

    /** Setting: path of the catalog file (JSON). Without it the default catalog is read. */
    public static final String CATALOG_PROPERTY = "shoppingguide.stub.catalog";
    /** Setting: "true" logs every request to stderr. */
    public static final String LOG_PROPERTY = "shoppingguide.stub.log";
    /** The default catalog, on the classpath (shipped in stubs/src/main/resources). */
    public static final String DEFAULT_CATALOG = "stub/catalog.json";
    /** Path prefix of the pictures the catalog names. */
    public static final String IMAGE_PATH = "/img/";

    /** Path the statistics reports are posted to: url() + "stat/report". */
    public static final String STAT_PATH = "/stat/report";

    private final Map<String, Route> routes = new LinkedHashMap<String, Route>();
    private final List<String> reports = new CopyOnWriteArrayList<String>();
    private final String catalogPath;
    private volatile Catalog catalog;
    private HttpServer server;
    private ExecutorService executor;
    private volatile String url;

    /** A server on the catalog the setting names (or the default catalog). */
    public StubServer() {
        this(null);
    }

    /** A server on the catalog file {@code catalogPath} (null: the setting, else the default catalog). */
    public StubServer(String catalogPath) {
        this.catalogPath = catalogPath;
        // one line per area: each registers its routes
        StartRoutes.register(this);
        IndexRoutes.register(this);
        DetailRoutes.register(this);
        PinRoutes.register(this);
        PersonalRoutes.register(this);
        NineRoutes.register(this);
        FavoriteRoutes.register(this);
        FootprintRoutes.register(this);
        HomeRoutes.register(this);
        ListsRoutes.register(this);
        RankRoutes.register(this);
        SearchRoutes.register(this);
        DiscountRoutes.register(this);
        DdqRoutes.register(this);
        HalfFareRoutes.register(this);
    }

    /** Registers (or replaces) the handler of route {@code name}, e.g. "home/start-page". */
    public void route(String name, Route route) {
        routes.put(name, route);
    }

    /** The statistics reports received so far (JSON bodies), oldest first. */
    public List<String> reports() {
        return reports;
    }

    /** The routes this server answers. */
    public Set<String> routes() {
        return Collections.unmodifiableSet(routes.keySet());
    }

    /** Reads the catalog and starts listening on 127.0.0.1 and a free port. */
    public synchronized StubServer start() throws IOException {
        if (server != null) {
            return this;
        }
        catalog = Catalog.load(catalogPath != null ? catalogPath : System.getProperty(CATALOG_PROPERTY));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }
        });
        server.setExecutor(executor);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return this;
    }

    /** Stops listening. */
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            url = null;
        }
    }

    /** Base URL, e.g. "http://127.0.0.1:41234/" (null when stopped). */
    public String url() {
        return url;
    }

    /** The catalog read at start (null before). */
    public Catalog catalog() {
        return catalog;
    }

    /** Answers the parameters in process, as an HTTP request would be answered (the server must be started). */
    public JsonObject answer(Map<String, String> params) {
        return dispatch(new StubRequest(params)).body;
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path != null && path.startsWith(IMAGE_PATH)) {
                send(exchange, 200, "image/png", PlaceholderImage.png(path.substring(IMAGE_PATH.length())));
                return;
            }
            if (STAT_PATH.equals(path)) {
                // the app's statistics SDK posts its reports here (JSON); kept for reports()
                reports.add(readBody(exchange.getRequestBody()));
                send(exchange, 200, "application/json; charset=utf-8", Answers.ok(null).toString().getBytes("UTF-8"));
                return;
            }
            if (path != null && path.startsWith(WebRoutes.PAGE_PATH)) {
                byte[] page = WebRoutes.page(catalog, path.substring(WebRoutes.PAGE_PATH.length()));
                send(exchange, page != null ? 200 : 404, "text/html; charset=utf-8",
                        page != null ? page : "<html><body>404</body></html>".getBytes("UTF-8"));
                return;
            }
            Map<String, String> params = new TreeMap<String, String>();
            decode(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type == null || !type.startsWith("multipart/")) {
                decode(readBody(exchange.getRequestBody()), params);
            }
            Reply reply = dispatch(new StubRequest(params));
            if (Boolean.getBoolean(LOG_PROPERTY)) {
                System.err.println("stub-server: " + params + " -> " + reply.code + " status="
                        + reply.body.get("status"));
            }
            send(exchange, reply.code, "application/json; charset=utf-8", reply.body.toString().getBytes("UTF-8"));
        } catch (Throwable t) {
            t.printStackTrace();
            JsonObject error = Answers.fail(500, String.valueOf(t));
            send(exchange, 500, "application/json; charset=utf-8", error.toString().getBytes("UTF-8"));
        } finally {
            exchange.close();
        }
    }

    private Reply dispatch(StubRequest request) {
        String r = request.route();
        if (r == null || r.length() == 0) {
            System.err.println("stub-server: request without route (r): " + request);
            return new Reply(400, Answers.fail(400, "missing route parameter r"));
        }
        Route route = routes.get(r);
        if (route == null) {
            System.err.println("stub-server: no route " + r);
            return new Reply(404, Answers.fail(404, "unknown route " + r));
        }
        String sign = request.get("sign");
        if (sign != null && !sign.equals(sign(request.params()))) {
            return new Reply(200, Answers.fail(403, "sign mismatch"));
        }
        JsonObject body = route.answer(request, catalog);
        String base = url;
        if (base != null) {
            body = (JsonObject) absoluteImages(body, base.substring(0, base.length() - 1));
        }
        return new Reply(200, body);
    }

    /** The app's signature (ApiParams): MD5 of the sorted "key=value" pairs joined by "&", without sign. */
    static String sign(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<String, String>(params).entrySet()) {
            if ("sign".equals(entry.getKey())) {
                continue;
            }
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private static JsonElement absoluteImages(JsonElement e, String base) {
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                out.add(entry.getKey(), absoluteImages(entry.getValue(), base));
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(absoluteImages(x, base));
            }
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith(IMAGE_PATH)) {
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }

    private static void decode(String raw, Map<String, String> params) throws UnsupportedEncodingException {
        if (raw == null || raw.length() == 0) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.length() == 0) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static class Reply {
        final int code;
        final JsonObject body;

        Reply(int code, JsonObject body) {
            this.code = code;
            this.body = body;
        }
    }

    /** Runs the stand-in alone: {@code StubServer [catalog.json]}; prints the base URL and serves until killed. */
    public static void main(String[] args) throws Exception {
        StubServer stub = new StubServer(args.length > 0 ? args[0] : null).start();
        System.out.println("stub-server " + stub.url() + " catalog " + stub.catalog().source()
                + " routes " + stub.routes());
        Thread.currentThread().join();
    }
}
