// Stand-in for the company's server (stubs/server), used by tests and the README's start command;
// not part of the app. StubServer: the HTTP side (directory, APPCALL endpoints, report page, images)
// on 127.0.0.1, over the in-memory Store loaded from the seed file.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    private static final String API = "/API/APPCALL/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Store store;
    private final HttpServer http;
    private final ExecutorService pool;

    private StubServer(Store store, HttpServer http, ExecutorService pool) {
        this.store = store;
        this.http = http;
        this.pool = pool;
    }

    /** Binds 127.0.0.1:port, loads the seed (system property stubserver.seed) and serves until stop(). */
    public static StubServer start(int port) {
        try {
            Store store = new Store(Paths.get(System.getProperty("stubserver.seed", "stubs/server/seed.json")));
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stubserver");
                t.setDaemon(true);
                return t;
            });
            StubServer server = new StubServer(store, http, pool);
            http.createContext("/", server::handle);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Port from args[0] (default 80); runs until killed. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
        start(port);
        System.out.println("stand-in server on http://127.0.0.1:" + port);
        new CountDownLatch(1).await();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            boolean post = ex.getRequestMethod().equals("POST");
            int api = path.indexOf(API);
            if (api >= 0 && Store.KINDS.containsKey(path.substring(api + API.length()))) {
                String name = path.substring(api + API.length());
                String host = ex.getRequestHeaders().getFirst("Host");
                String base = "http://" + (host == null ? "127.0.0.1:" + http.getAddress().getPort() : host) + path.substring(0, api);
                if (!post) send(ex, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
                else sendJson(ex, appcall(name, body, ex.getRequestHeaders().getFirst("Content-Type"), base));
            } else if (path.endsWith("/Ajax/InterFace.ashx") && post) {
                JsonElement req;
                try {
                    req = parse(body);
                } catch (Store.Refused e) {
                    req = null;
                }
                synchronized (store) {
                    sendJson(ex, store.portal(req));
                }
            } else if (path.endsWith("/LDCX/baobiao_guanli")) {
                Map<String, String> q = query(ex.getRequestURI().getRawQuery());
                String html;
                synchronized (store) {
                    html = store.report(q.getOrDefault("YXDID", ""), q.getOrDefault("GLCID", ""));
                }
                if (html == null) send(ex, 404, "text/html; charset=utf-8", "<html><body>未知项目</body></html>".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else if (path.lastIndexOf("/img/") >= 0) {
                image(ex, path.substring(path.lastIndexOf("/img/") + 5));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject appcall(String name, byte[] body, String contentType, String base) {
        char kind = Store.KINDS.get(name);
        try {
            if (kind == 'R') {
                Map<String, byte[]> parts = multipart(body, contentType);
                if (!parts.containsKey("data")) throw new Store.Refused(400, "no part data");
                JsonObject req = Store.obj(parse(parts.get("data")));
                synchronized (store) {
                    return store.addOrder(req, parts, base);
                }
            }
            JsonElement req = parse(body);
            synchronized (store) {
                return store.call(name, req);
            }
        } catch (Store.Refused e) {
            return Store.refusal(kind, e.code);
        }
    }

    private static JsonElement parse(byte[] body) {
        try {
            return new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
        } catch (JsonSyntaxException e) {
            throw new Store.Refused(400, "malformed JSON");
        }
    }

    /** multipart/form-data: part name to its bytes. */
    static Map<String, byte[]> multipart(byte[] body, String contentType) {
        String type = contentType == null ? "" : contentType;
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data") || !b.find())
            throw new Store.Refused(400, "multipart/form-data expected");
        byte[] delim = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher n = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head);
            if (n.find()) parts.put(n.group(1), Arrays.copyOfRange(body, headEnd + 4, next - 2));
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null)
            for (String kv : raw.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) q.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
            }
        return q;
    }

    private void image(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        synchronized (store) {
            bytes = store.uploads.get(name);
        }
        Path file = store.imgDir.resolve(name);
        if (bytes == null && !name.contains("/") && !name.contains("..") && Files.isRegularFile(file)) bytes = Files.readAllBytes(file);
        if (bytes == null) send(ex, 404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", bytes);
    }

    private static void sendJson(HttpExchange ex, JsonObject reply) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        SimpleDateFormat rfc1123 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        rfc1123.setTimeZone(TimeZone.getTimeZone("GMT"));
        ex.getResponseHeaders().set("Date", rfc1123.format(System.currentTimeMillis()));
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) ex.getResponseBody().write(bytes);
    }
}
