// Stand-in for the app's two backend servers (agent server, house server): a small HTTP server on 127.0.0.1 with an in-memory store.
package localserver;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The agent server (port 18080) and the house server (port 18081) that the app reaches through its
 * res strings agent_server_host/port and house_server_host/port.
 *
 * The app posts a JSON body to "[path/]/some/path.action" and reads a JSON answer
 * {"status": 1, "data": ...}, with a "message" only where the path gives one ({@link Call#message});
 * any other status is an error with a "message" that the app shows (100009 and 100999 log the agent
 * out, 100003 asks for VIP).
 * Every request but the clock's must carry a matching signature (header App-Secret, see
 * {@link #signed}); a wrong one is answered with status 13000008, on which the app syncs its clock.
 *
 * Each part of the app adds its paths in its own class in this package, named "...Paths", which
 * implements {@link Part}; {@link #start()} finds those classes and registers them. A path is
 * written as the request names it ("/baseInfo/getServerTime"): repeated slashes and the ".action"
 * suffix are dropped on both sides. Handlers run on the server's threads and share {@link Store}.
 */
public final class LocalServer {

    public static final int AGENT_PORT = 18080;
    public static final int HOUSE_PORT = 18081;
    /** The server path both servers answer under (the app's agent_server_path and house_server_path). */
    static final String CONTEXT = "/api";

    /** Status of a successful answer. */
    public static final int OK = 1;
    /** Status of a refused request (bad input, failed check); the app shows the message. */
    public static final int FAIL = 0;
    /** Status of a request without a valid session; the app logs the agent out. */
    public static final int NOT_LOGGED_IN = 100009;
    /** Status of a request whose App-Secret signature does not match; the app syncs its clock. */
    public static final int BAD_SIGNATURE = 13000008;
    /** The key the app signs with (its package name). */
    static final String APP_KEY = "com.meltelix.agent";
    /** The server clock, answered unsigned so that an app whose clock is off can sync. */
    static final String CLOCK_PATH = "/baseInfo/getServerTime";

    static final ObjectMapper MAPPER = new ObjectMapper();

    /** The paths of the agent server and of the house server. */
    public static final Routes AGENT = new Routes("agent");
    public static final Routes HOUSE = new Routes("house");

    private static final List<HttpServer> servers = new ArrayList<>();
    private static int agentPort;
    private static int housePort;

    private LocalServer() {
    }

    /** One part's paths: registers its handlers on the two servers. */
    public interface Part {
        void register(Routes agent, Routes house);
    }

    /** The work behind one path: returns the answer's data (may be null), or throws {@link Fail}. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A refused request: answered with this status and message. */
    public static class Fail extends RuntimeException {
        public final int status;
        /** Answered as the refusal's data when set (e.g. why a claim was refused). */
        public Object data;

        public Fail(int status, String message) {
            super(message);
            this.status = status;
        }

        public Fail(String message) {
            this(FAIL, message);
        }
    }

    /** Handlers by path, of one server. */
    public static final class Routes {
        final String name;
        final Map<String, Handler> handlers = new ConcurrentHashMap<>();

        Routes(String name) {
            this.name = name;
        }

        public Routes add(String path, Handler handler) {
            handlers.put(normalize(path), handler);
            return this;
        }

        public boolean has(String path) {
            return handlers.containsKey(normalize(path));
        }
    }

    /**
     * Starts both servers and registers every part once; later calls do nothing. Returns true if
     * this call started them.
     */
    public static synchronized boolean start() {
        if (!servers.isEmpty()) {
            return false;
        }
        for (Part part : findParts()) {
            try {
                part.register(AGENT, HOUSE);
            } catch (Throwable t) {
                // One broken part must not take the other parts' paths down.
                System.err.println("localserver: " + part.getClass().getName() + " not registered: " + t);
            }
        }
        HttpServer agent = listen(Integer.getInteger("localserver.agentPort", AGENT_PORT), AGENT);
        HttpServer house = listen(Integer.getInteger("localserver.housePort", HOUSE_PORT), HOUSE);
        servers.add(agent);
        servers.add(house);
        house.createContext("/image/", HousePaths::picture);
        agent.createContext(MinePaths.APPLET_CODE, MinePaths::appletCodePicture);
        agent.createContext(StartPaths.DOWNLOAD, StartPaths::download);
        agentPort = agent.getAddress().getPort();
        housePort = house.getAddress().getPort();
        return true;
    }

    /**
     * The port the agent server listens on: 18080 (the app's agent_server_port), or a free one
     * when another process holds 18080; then the caller must point the app at it.
     */
    public static int agentPort() {
        return agentPort;
    }

    public static int housePort() {
        return housePort;
    }

    public static synchronized void stop() {
        for (HttpServer server : servers) {
            server.stop(0);
        }
        servers.clear();
    }

    /** Runs the two servers until the process is ended. */
    public static void main(String[] args) {
        start();
        System.out.println("agent server on http://127.0.0.1:" + agentPort
                + ", house server on http://127.0.0.1:" + housePort);
    }

    static String normalize(String path) {
        String p = ("/" + path).replaceAll("/+", "/");
        // The app puts its server path setting (agent_server_path, house_server_path: "api")
        // before each request path.
        if (p.startsWith(CONTEXT + "/")) {
            p = p.substring(CONTEXT.length());
        }
        if (p.endsWith(".action")) {
            p = p.substring(0, p.length() - ".action".length());
        }
        return p;
    }

    private static HttpServer listen(int port, Routes routes) {
        try {
            HttpServer server;
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            } catch (BindException busy) {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            }
            server.createContext("/", exchange -> serve(exchange, routes));
            server.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, routes.name + "-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1", e);
        }
    }

    private static void serve(HttpExchange exchange, Routes routes) throws IOException {
        // The raw request target: "//x/y" would otherwise be read as a host name.
        String target = exchange.getRequestURI().toString();
        String path = normalize(target.contains("?") ? target.substring(0, target.indexOf('?')) : target);
        Map<String, Object> answer = new LinkedHashMap<>();
        int httpStatus = 200;
        Handler handler = routes.handlers.get(path);
        if (handler == null) {
            httpStatus = 404;
            answer.put("status", FAIL);
            answer.put("message", "no path " + path + " on the " + routes.name + " server");
        } else {
            try {
                Call call = new Call(path, readBody(exchange), exchange.getRequestHeaders());
                if (!CLOCK_PATH.equals(path) && !signed(call)) {
                    throw new Fail(BAD_SIGNATURE, "非法请求");
                }
                Object data = handler.handle(call);
                answer.put("status", OK);
                if (call.message != null) {
                    answer.put("message", call.message);
                }
                answer.put("data", data);
            } catch (Fail f) {
                answer.put("status", f.status);
                answer.put("message", f.getMessage());
                if (f.data != null) {
                    answer.put("data", f.data);
                }
            } catch (Exception e) {
                httpStatus = 500;
                answer.put("status", FAIL);
                answer.put("message", "server error: " + e);
            }
        }
        byte[] out = MAPPER.writeValueAsBytes(answer);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(httpStatus, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * Whether the header App-Secret is the signature of the body: HMAC-SHA256 keyed with the app key
     * over the "key=value" pairs sorted by key and joined with "&" (null, lists, objects and values
     * longer than 128 characters as ""), then "&" and the time in units of 100 s, as lowercase hex.
     * The server's time bucket and the ones either side of it are taken.
     */
    static boolean signed(Call call) {
        String sent = call.header("App-Secret");
        if (sent == null || sent.isEmpty()) {
            // The app signs the body only: a request whose parameters are all in the query has none.
            return call.body.isEmpty();
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<>(call.body).entrySet()) {
            Object value = entry.getValue();
            String v = value == null || value instanceof List || value instanceof Map ? "" : value.toString();
            text.append(text.length() == 0 ? "" : "&").append(entry.getKey()).append('=')
                    .append(v.length() > 128 ? "" : v);
        }
        long bucket = Store.get().now() / 100000;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(APP_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            for (long b = bucket - 1; b <= bucket + 1; b++) {
                byte[] digest = mac.doFinal((text + "&" + b).getBytes(StandardCharsets.UTF_8));
                StringBuilder hex = new StringBuilder();
                for (byte x : digest) {
                    hex.append(String.format("%02x", x));
                }
                if (hex.toString().equals(sent)) {
                    return true;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot check signatures", e);
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) > 0) {
                buffer.write(chunk, 0, n);
            }
        }
        String text = new String(buffer.toByteArray(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new LinkedHashMap<>();
        }
        try {
            return MAPPER.readValue(text, LinkedHashMap.class);
        } catch (IOException e) {
            throw new Fail("body is not a JSON object");
        }
    }

    /** Every class of this package whose name ends in "Paths", in name order. */
    private static List<Part> findParts() {
        Map<String, Part> parts = new TreeMap<>();
        try {
            ClassLoader loader = LocalServer.class.getClassLoader();
            Enumeration<URL> roots = loader.getResources("localserver");
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                List<String> names = new ArrayList<>();
                if ("file".equals(root.getProtocol())) {
                    String[] files = new File(URLDecoder.decode(root.getPath(), "UTF-8")).list();
                    if (files != null) {
                        for (String f : files) {
                            names.add(f);
                        }
                    }
                } else if ("jar".equals(root.getProtocol())) {
                    String jar = root.getPath().substring("file:".length(), root.getPath().indexOf('!'));
                    try (JarFile file = new JarFile(URLDecoder.decode(jar, "UTF-8"))) {
                        for (Enumeration<JarEntry> e = file.entries(); e.hasMoreElements(); ) {
                            String entry = e.nextElement().getName();
                            if (entry.startsWith("localserver/") && entry.indexOf('/', 12) < 0) {
                                names.add(entry.substring(12));
                            }
                        }
                    }
                }
                for (String f : names) {
                    if (f.endsWith("Paths.class") && !f.contains("$")) {
                        String cls = "localserver." + f.substring(0, f.length() - ".class".length());
                        try {
                            parts.put(cls, (Part) Class.forName(cls, true, loader).getDeclaredConstructor().newInstance());
                        } catch (Throwable t) {
                            System.err.println("localserver: " + cls + " not loaded: " + t);
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot load the server's paths", e);
        }
        return new ArrayList<>(parts.values());
    }
}
