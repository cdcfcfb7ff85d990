// Stands in for the room-booking backend that the app reaches at https://<domain> (the login
// screen's domain field, e.g. localhost:8443): a small working replacement over HTTPS with a
// self-signed certificate made by keytool, serving the AuthenAPI, RoomBookingAPI and PlatformAPI
// paths that the app calls, matched without regard to case, and the app store's
// page of the package with the proxy that leads the app to it (Store).
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    private interface Handler {
        Api.Response handle(Api.Request req, Matcher m);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        /** Needs a live session bound to a tenant (else 401). */
        final boolean session;
        /** The group of the {timezone} path value, or 0. */
        final int timezoneGroup;
        final Handler handler;

        Route(String method, String regex, boolean session, int timezoneGroup, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
            this.session = session;
            this.timezoneGroup = timezoneGroup;
            this.handler = handler;
        }
    }

    private static final String AUTH = "/apis/authenapi/api/account/";
    private static final String RB = "/apis/roombookingapi/api/";
    private static final String PLATFORM = "/apis/platformapi/api/";
    private static final String NUM = "(-?\\d+)";

    private final HttpsServer server;
    private final ExecutorService executor;
    private final Api api;
    private final Sessions sessions;
    private final List<Route> routes = new ArrayList<>();
    private final boolean log;
    private Store store;

    private StubServer(HttpsServer server, ExecutorService executor, Api api, Sessions sessions, boolean log) {
        this.server = server;
        this.executor = executor;
        this.api = api;
        this.sessions = sessions;
        this.log = log;
        addRoutes();
    }

    /** Literal paths first: Event/{timezone} would also match Event/UpdateEventDetail and the like. */
    private void addRoutes() {
        routes.add(new Route("POST", "^" + AUTH + "login$", false, 0, (r, m) -> api.login(r)));
        routes.add(new Route("POST", "^" + AUTH + "loginwithtenant$", false, 0, (r, m) -> api.loginWithTenant(r)));
        routes.add(new Route("POST", "^" + AUTH + "loginwithotp$", false, 0, (r, m) -> api.loginWithOtp(r)));
        routes.add(new Route("POST", "^" + AUTH + "loginwithotpanotherway$", false, 0, (r, m) -> api.otpAnotherWay(r)));
        routes.add(new Route("POST", "^" + AUTH + "resendotp$", false, 0, (r, m) -> api.resendOtp(r)));
        routes.add(new Route("POST", "^" + AUTH + "checkupdate$", false, 0, (r, m) -> api.checkUpdate(r)));

        routes.add(new Route("GET", "^" + RB + "tenantsetting$", true, 0, (r, m) -> api.tenantSettings(r)));
        routes.add(new Route("POST", "^" + RB + "user/getallpermission$", true, 0, (r, m) -> api.permissionsOf(r)));
        routes.add(new Route("POST", "^" + RB + "user/searchuser$", true, 0, (r, m) -> api.searchUser(r)));
        routes.add(new Route("GET", "^" + RB + "user/geteventuser/" + NUM + "$", true, 0,
                (r, m) -> api.yearEvents(r, Integer.parseInt(m.group(1)))));
        routes.add(new Route("GET", "^" + RB + "user$", true, 0, (r, m) -> api.allUsers(r)));
        routes.add(new Route("GET", "^" + RB + "license/checklicensesubscription$", true, 0, (r, m) -> api.licence(r)));
        routes.add(new Route("POST", "^" + RB + "userdevice/registerdevice$", true, 0, (r, m) -> api.registerDevice(r)));
        routes.add(new Route("POST", "^" + RB + "userdevice/unregisterdevice$", true, 0, (r, m) -> api.unregisterDevice(r)));

        routes.add(new Route("GET", "^" + RB + "location/getlocationhaveroom$", true, 0, (r, m) -> api.locations(r)));
        routes.add(new Route("GET", "^" + RB + "area/getbylocation/" + NUM + "$", true, 0,
                (r, m) -> api.areasOf(r, Integer.parseInt(m.group(1)))));
        routes.add(new Route("GET", "^" + RB + "room/getallinitdata/\\d+$", true, 0, (r, m) -> api.allRooms(r)));
        routes.add(new Route("POST", "^" + RB + "room/useroption$", true, 0, (r, m) -> api.userOption(r)));

        routes.add(new Route("POST", "^" + RB + "event/geteventbyparam/" + NUM + "$", true, 1, (r, m) -> api.eventsByParam(r)));
        routes.add(new Route("POST", "^" + RB + "event/geteventbydate/" + NUM + "$", true, 0, (r, m) -> api.eventsByDate(r)));
        routes.add(new Route("POST", "^" + RB + "event/checkduplicateeventdetails$", true, 0, (r, m) -> api.checkDuplicateDetail(r)));
        routes.add(new Route("POST", "^" + RB + "event/updateeventdetail$", true, 0, (r, m) -> api.updateDetail(r)));
        routes.add(new Route("POST", "^" + RB + "event/updateevent/" + NUM + "$", true, 1, (r, m) -> api.updateSeries(r)));
        routes.add(new Route("POST", "^" + RB + "event/" + NUM + "$", true, 1, (r, m) -> api.createEvent(r)));
        routes.add(new Route("GET", "^" + RB + "event/detail/" + NUM + "/" + NUM + "$", true, 2,
                (r, m) -> api.eventDetail(r, Long.parseLong(m.group(1)))));
        routes.add(new Route("GET", "^" + RB + "event/" + NUM + "/" + NUM + "$", true, 2,
                (r, m) -> api.eventMaster(r, Long.parseLong(m.group(1)))));
        routes.add(new Route("DELETE", "^" + RB + "event/" + NUM + "/" + NUM + "$", true, 0,
                (r, m) -> api.deleteEvent(r, Long.parseLong(m.group(1)), Integer.parseInt(m.group(2)))));

        routes.add(new Route("GET", "^/store/apps/details$", false, 0, (r, m) -> api.storePage()));
        routes.add(new Route("GET", "^" + PLATFORM + "avatar$", true, 0, (r, m) -> api.avatar(r)));
        routes.add(new Route("GET", "^" + PLATFORM + "user/getallemailbykeyword/([^/]+)$", true, 0,
                (r, m) -> api.emailsByKeyword(r, decode(m.group(1)))));
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception ex) {
            return s;
        }
    }

    /** Starts the server on that port (0 = a free one). */
    public static StubServer start(int port) throws Exception {
        return start(port, Boolean.getBoolean("stub.log"));
    }

    private static StubServer start(int port, boolean log) throws Exception {
        String keystore = System.getProperty("stub.keystore", "target/stub-keystore.p12");
        String password = System.getProperty("stub.keystore.password", "changeit");
        String dataFile = System.getProperty("stub.data", "stubs/server/data.json");
        long idleMinutes = Long.getLong("stub.session.minutes", 8 * 60);

        Data data = Data.load(dataFile);
        ensureKeystore(new File(keystore), password);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, password.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        ExecutorService executor = Executors.newCachedThreadPool();
        https.setExecutor(executor);
        Sessions sessions = new Sessions(idleMinutes * 60 * 1000);
        final StubServer stub = new StubServer(https, executor, new Api(data, sessions), sessions, log);
        https.createContext("/", stub::exchange);
        https.start();
        // The proxy of stub.args' https.proxyPort; in-process on a free port too, which the caller gives to its JVM.
        stub.store = new Store(port == 0 ? 0 : Integer.getInteger("stub.proxy.port", 8442), stub.port(), executor);
        return stub;
    }

    /**
     * Makes a self-signed certificate for localhost and the store's host with the JDK's keytool when the file is
     * missing or its certificate lacks the store's host (one made before the store was served).
     */
    static synchronized void ensureKeystore(File file, String password) throws Exception {
        if (file.exists()) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(file)) {
                ks.load(in, password.toCharArray());
            }
            if (String.valueOf(((X509Certificate) ks.getCertificate("stub")).getSubjectAlternativeNames()).contains(Store.HOST)) {
                return;
            }
            Files.delete(file.toPath());
        }
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot make " + dir);
        }
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-keyalg", "RSA", "-alias", "stub",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1,dns:" + Store.HOST, "-validity", "3650",
                "-storetype", "PKCS12", "-keystore", file.getAbsolutePath(),
                "-storepass", password, "-keypass", password)
                .redirectErrorStream(true).start();
        String out = readAll(p.getInputStream());
        if (p.waitFor() != 0 || !file.exists()) {
            throw new IllegalStateException("keytool failed: " + out);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public int proxyPort() {
        return store.port();
    }

    public void stop() {
        store.stop();
        server.stop(0);
        executor.shutdownNow();
        try {
            executor.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8443;
        StubServer stub = start(port, true);
        System.out.println("stub server on https://localhost:" + stub.port() + ", store proxy on 127.0.0.1:" + stub.proxyPort());
        Thread.currentThread().join();
    }

    static String readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private void exchange(HttpExchange ex) throws java.io.IOException {
        Api.Response res;
        try {
            res = dispatch(ex);
        } catch (com.google.gson.JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            res = api.status(400, "The request body cannot be read");
        } catch (Exception e) {
            e.printStackTrace();
            res = api.status(500, "Internal error: " + e);
        }
        if (log) {
            System.out.println("[stub] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + res.status);
        }
        for (String cookie : res.cookies) {
            ex.getResponseHeaders().add("Set-Cookie", cookie);
        }
        ex.getResponseHeaders().set("Content-Type", res.contentType);
        ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(res.body);
        }
    }

    private Api.Response dispatch(HttpExchange ex) throws java.io.IOException {
        String path = ex.getRequestURI().getRawPath();
        while (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        boolean known = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) {
                continue;
            }
            known = true;
            if (!route.method.equals(method)) {
                continue;
            }
            Api.Request req = new Api.Request();
            req.method = method;
            req.path = path;
            req.body = readAll(ex.getRequestBody());
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) {
                    req.headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
                }
            }
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = eq < 0 ? pair : pair.substring(0, eq);
                    String v = eq < 0 ? "" : pair.substring(eq + 1);
                    req.query.put(decode(k).toLowerCase(Locale.ROOT), decode(v));
                }
            }
            synchronized (api) {
                if (route.session) {
                    req.session = sessions.find(req.header("x-sessionid"));
                    if (req.session == null || req.session.tenantId == null) {
                        return api.status(401, "The session is unknown or has expired");
                    }
                }
                if (route.timezoneGroup > 0) {
                    req.timezone = Integer.parseInt(m.group(route.timezoneGroup));
                    if (req.session != null && Times.validTimezone(req.timezone)) {
                        req.session.timezone = req.timezone;
                    }
                }
                return route.handler.handle(req, m);
            }
        }
        return api.status(known ? 405 : 404, known ? "Method not allowed" : "Not found: " + path);
    }
}
