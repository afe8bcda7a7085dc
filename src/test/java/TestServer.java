import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;
import stubserver.StubServer;

/** Starts the stand-in server (stubs/server) once per JVM, on the port in system property stub.port (default 80). */
public final class TestServer {
    private TestServer() {
    }

    /** Returns the first project's base URL (APPURL) on the running server. */
    public static String start() {
        String port = System.getProperty("stub.port", "80");
        // Robolectric loads this class once per sandbox: a system property marks the server as started JVM-wide
        if (System.getProperty("stub.started") == null) {
            StubServer.start(Integer.parseInt(port));
            System.setProperty("stub.started", port);
        }
        return "http://master.portal.example:" + port + "/wy1";
    }

    /** Starts a server on this machine that answers every call with status 200 and the text reply gives then; the caller stops it. */
    public static HttpServer answering(Supplier<String> reply) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", ex -> {
            byte[] body = reply.get().getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
        return http;
    }
}
