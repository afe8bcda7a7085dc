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
}
