// Stands in for the app store's details page of the package, which common/CheckUpdateRunnable reads at
// https://play.google.com/store/apps/details?id=<package>, and for the way to that host: the app's JVM sends
// https through the proxy of pom.xml's stub.args (https.proxyHost/https.proxyPort) to this proxy, which tunnels
// CONNECT play.google.com:443 to the replacement server (its certificate covers that name) and refuses any other
// host. The page is the plainest markup that the code's selectors read: the version is the text under the 4th
// "hAyfc" element, the release notes the first child of the 2nd "DWPxHb" one. The version is the data file's
// App.LatestVersion (the system property stub.store.version overrides it).
package stubserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

final class Store {

    static final String HOST = "play.google.com";

    private final ServerSocket proxy;
    private final int target;
    private final ExecutorService executor;

    /** The proxy on that loopback port (0 = a free one), tunnelling to the server's port {@code target}. */
    Store(int port, int target, ExecutorService executor) throws IOException {
        this.proxy = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        this.target = target;
        this.executor = executor;
        executor.execute(this::accept);
    }

    static Api.Response page(Data.App app) {
        String version = System.getProperty("stub.store.version", app.LatestVersion);
        Api.Response r = new Api.Response();
        r.contentType = "text/html; charset=utf-8";
        r.body = ("<html><body><div class=\"hAyfc\"></div><div class=\"hAyfc\"></div><div class=\"hAyfc\"></div>"
                + "<div class=\"hAyfc\"><div>Current Version</div><span><div><span>" + version + "</span></div></span></div>"
                + "<div class=\"DWPxHb\"></div><div class=\"DWPxHb\"><span>Fixes and improvements.</span></div>"
                + "</body></html>").getBytes(StandardCharsets.UTF_8);
        return r;
    }

    int port() {
        return proxy.getLocalPort();
    }

    void stop() {
        try {
            proxy.close();
        } catch (IOException ex) {
            // closed
        }
    }

    private void accept() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                executor.execute(() -> tunnel(client));
            } catch (IOException ex) {
                return;
            }
        }
    }

    private void tunnel(Socket client) {
        try (Socket c = client) {
            StringBuilder head = new StringBuilder();
            InputStream in = c.getInputStream();
            int b;
            while (head.indexOf("\r\n\r\n") < 0 && (b = in.read()) >= 0) {
                head.append((char) b);
            }
            OutputStream out = c.getOutputStream();
            if (!head.toString().toLowerCase(Locale.ROOT).startsWith("connect " + HOST + ":443 ")) {
                out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            try (Socket server = new Socket(InetAddress.getLoopbackAddress(), target)) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                executor.execute(() -> pipe(server, c));
                pipe(c, server);
            }
        } catch (IOException ex) {
            // the client went away
        }
    }

    /** Copies until either side closes, then closes both. */
    private static void pipe(Socket from, Socket to) {
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = from.getInputStream().read(buffer)) > 0) {
                to.getOutputStream().write(buffer, 0, n);
            }
        } catch (IOException ex) {
            // closed
        }
        try {
            from.close();
            to.close();
        } catch (IOException ex) {
            // closed
        }
    }
}
