/*
 * Stands in for the app's backend (the ApiService paths under <api host>/app/), which can't be had.
 * An HTTPS server on 127.0.0.1 that answers each path in the app's HttpResult shape
 * {"code":0,"message":..,"data":..} from made-up data files under stubs/backend/data/<path>.json,
 * records every request it gets, and answers code 404 for a path it has no data for.
 * Variants beside a data file: <path>@<key>=<value>.json answers when the request body carries
 * that value (<path>@<k1>=<v1>&<k2>=<v2>.json when it carries all of them; the variant naming the most
 * values wins); <path>@paid.json answers an order's pay result once a test has called
 * setOrderPaid(orderId); <path>@unpaid.json answers the waiting-payment status while an order
 * created here is unpaid; a file named {param}.json answers a path that ends in a path parameter.
 * A path that names a file under stubs/backend/raw/ is answered with that file's bytes as they are.
 * In a data file, {{req.name}} stands for that field of the request body and {{self}} for this
 * server's own address.
 * Login and bind-phone take any 6-digit SMS code for any mobile number.
 * Its certificate is the JVM's default key store (javax.net.ssl.keyStore): the self-signed one that the
 * build makes under target/tls (tools/tls-keystore.sh), which the tests' JVM trusts.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import javax.net.ssl.SSLContext;

public final class BackendStandIn {

    public static final class Request {
        public final String method;
        /** The API path without the base URL's "/app/", e.g. "api/v1/loginV2/mobile". */
        public final String path;
        public final Map<String, List<String>> headers;
        public final String body;

        Request(String method, String path, Map<String, List<String>> headers, String body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            List<String> values = headers.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** A top-level value of the JSON body (the app sends a flat map), unquoted; null if absent. */
        public String param(String name) {
            Matcher m = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|([^,}\\s]+))")
                    .matcher(body);
            if (!m.find()) return null;
            return m.group(1) != null ? m.group(1).replace("\\\"", "\"") : m.group(2);
        }

        @Override
        public String toString() {
            return method + " " + path + " " + body;
        }
    }

    /** stubs/settings.properties, or the file $STUBS_SETTINGS names (as the JNI stand-in reads it). */
    private static final String SETTINGS = System.getenv("STUBS_SETTINGS") == null || System.getenv("STUBS_SETTINGS").isEmpty()
            ? "stubs/settings.properties" : System.getenv("STUBS_SETTINGS");
    private static final String DATA = "stubs/backend/data";
    private static final String RAW = "stubs/backend/raw";
    private static final Pattern REQUEST_FIELD = Pattern.compile("\\{\\{req\\.(\\w+)}}");
    private static final Pattern SMS_CODE = Pattern.compile("\\d{6}");
    private static final Set<String> CODE_LOGINS = Set.of("api/v1/loginV2/mobile", "api/v1/loginV2/bindMobile");
    private static final Set<String> ORDER_SUBMITS = Set.of("api/v1/order/submitOrderPay", "api/v1/order/submitOrderPayForApp",
            "api/v1/order/submitPackOrderPay003", "api/v1/insurance/order/submitConfigOrderPay");
    private static final Set<String> PAY_RESULTS = Set.of("api/v1/order/payResult", "api/v1/insurance/order/payResult");
    private static final String WAITING_PAYMENT = "api/v1/order/getWaitingPaymentStatus";

    private static final List<Request> requests = new CopyOnWriteArrayList<>();
    private static final Set<String> orders = ConcurrentHashMap.newKeySet();
    private static final Set<String> paidOrders = ConcurrentHashMap.newKeySet();
    private static final AtomicLong nextOrderId = new AtomicLong(880001);
    private static HttpServer server;
    private static ExecutorService executor;

    private BackendStandIn() {
    }

    public static void main(String[] args) {
        int port = start(port());
        System.out.println("backend stand-in on https://127.0.0.1:" + port + "/app/ (data: " + Paths.get(DATA).toAbsolutePath() + ")");
    }

    /** backend.port from the settings file. */
    public static int port() {
        Properties settings = new Properties();
        try (Reader in = Files.newBufferedReader(Paths.get(SETTINGS), StandardCharsets.UTF_8)) {
            settings.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("can't read " + SETTINGS, e);
        }
        return Integer.parseInt(settings.getProperty("backend.port").trim());
    }

    /** Starts listening on 127.0.0.1:port (0 picks a free port) and returns the port. */
    public static synchronized int start(int port) {
        if (server != null) return server.getAddress().getPort();
        try {
            HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
            server = https;
        } catch (IOException | NoSuchAlgorithmException e) {
            throw new IllegalStateException("can't listen on 127.0.0.1:" + port, e);
        }
        server.createContext("/", BackendStandIn::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdown();
        server = null;
    }

    /** Forgets the recorded requests, the orders and their paid state. */
    public static void reset() {
        requests.clear();
        orders.clear();
        paidOrders.clear();
    }

    /** Marks an order paid: its pay result answers paid from then on. For tests only. */
    public static void setOrderPaid(String orderId) {
        paidOrders.add(orderId);
    }

    /** The orders created through the submit-order paths, in no order. */
    public static Set<String> orders() {
        return Collections.unmodifiableSet(orders);
    }

    public static List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The latest request to an API path such as "api/v1/loginV2/mobile", or null. */
    public static Request lastRequest(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) return requests.get(i);
        }
        return null;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "").replaceFirst("^app/", "");
            Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            headers.putAll(exchange.getRequestHeaders());
            InputStream in = exchange.getRequestBody();
            if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                in = new GZIPInputStream(in);
            }
            Request request = new Request(exchange.getRequestMethod(), path, Collections.unmodifiableMap(headers),
                    new String(in.readAllBytes(), StandardCharsets.UTF_8));
            requests.add(request);
            Path raw = Paths.get(RAW).resolve(path).normalize();
            boolean isRaw = raw.startsWith(Paths.get(RAW)) && Files.isRegularFile(raw);
            byte[] answer = isRaw ? rawAnswer(raw) : answer(request).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", isRaw ? "application/octet-stream" : "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        } finally {
            exchange.close();
        }
    }

    private static String answer(Request request) throws IOException {
        if (CODE_LOGINS.contains(request.path)) {
            String code = request.param("smsCode");
            if (code == null || !SMS_CODE.matcher(code).matches()) return result(1001, "验证码错误", "null");
        }
        String state = null;
        if (PAY_RESULTS.contains(request.path) && paidOrders.contains(String.valueOf(request.param("orderId")))) {
            state = "paid";
        } else if (WAITING_PAYMENT.equals(request.path) && !paidOrders.containsAll(orders)) {
            state = "unpaid";
        }
        Path file = dataFile(request, state);
        if (file == null) return result(404, "未找到: " + request.path, "null");
        String data = Files.readString(file, StandardCharsets.UTF_8).trim()
                .replace("{{self}}", "https://127.0.0.1:" + server.getAddress().getPort());
        Matcher field = REQUEST_FIELD.matcher(data);
        StringBuilder filled = new StringBuilder();
        while (field.find()) {
            String value = request.param(field.group(1));
            field.appendReplacement(filled, Matcher.quoteReplacement(value == null ? "" : value.replace("\"", "\\\"")));
        }
        data = field.appendTail(filled).toString();
        if (ORDER_SUBMITS.contains(request.path)) {
            String orderId = String.valueOf(nextOrderId.getAndIncrement());
            orders.add(orderId);
            data = data.replaceFirst("\"orderId\"\\s*:\\s*\"[^\"]*\"", "\"orderId\":\"" + orderId + "\"");
        }
        return result(0, "success", data);
    }

    /** A file under raw/ as it is (web resources, offline packages); {{self}} in a .json one is filled in. */
    private static byte[] rawAnswer(Path file) throws IOException {
        if (!file.toString().endsWith(".json")) return Files.readAllBytes(file);
        return Files.readString(file, StandardCharsets.UTF_8).replace("{{self}}", "https://127.0.0.1:" + server.getAddress().getPort())
                .getBytes(StandardCharsets.UTF_8);
    }

    private static String result(int code, String message, String data) {
        return "{\"code\":" + code + ",\"message\":\"" + message.replace("\"", "\\\"") + "\",\"data\":" + data + "}";
    }

    private static Path dataFile(Request request, String state) throws IOException {
        Path base = Paths.get(DATA).resolve(request.path).normalize();
        if (!base.startsWith(Paths.get(DATA)) || !Files.isDirectory(base.getParent())) return null;
        String name = base.getFileName().toString();
        Path stateFile = base.resolveSibling(name + "@" + state + ".json");
        if (state != null && Files.isRegularFile(stateFile)) return stateFile;
        Path fallback = null;
        Path match = null;
        int matched = 0;
        try (DirectoryStream<Path> files = Files.newDirectoryStream(base.getParent(), "*.json")) {
            for (Path file : files) {
                String variant = file.getFileName().toString().replaceFirst("\\.json$", "");
                if (variant.startsWith(name + "@") && variant.contains("=")) {
                    String[] pairs = variant.substring(name.length() + 1).split("&");
                    boolean all = true;
                    for (String pair : pairs) {
                        String[] kv = pair.split("=", 2);
                        all &= kv.length == 2 && kv[1].equals(request.param(kv[0]));
                    }
                    if (all && pairs.length > matched) {
                        match = file;
                        matched = pairs.length;
                    }
                } else if (variant.equals(name) || (fallback == null && variant.startsWith("{"))) {
                    fallback = file;
                }
            }
        }
        return match != null ? match : fallback;
    }
}
