// Small working replacement for the promo server that MoreAppDownloadService posts to (its host
// can't be had here). It listens on loopback and is reached through the JVM's proxy settings
// (http.proxyHost and https.proxyHost=127.0.0.1), so the URLs in the app stay as they are. An
// https request comes as a CONNECT to the tunnel port, which it joins to an HTTPS server holding
// a self-signed certificate for sdk.example (promoserver/promo.p12); useAsProxy() makes the JVM
// trust that certificate.
// For the package that the request names it builds the answer from the data file
// promoserver/<package>.json: ads_show_flag, json_data (Fake_video, Video_cnt) and the records
// of each app list, grouped by their "List" field. An unknown package gets 404. A request for an
// image (a path ending in .png) gets the PNG of that file name in promoserver/, or 404.
package promoserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class PromoServer {

    public static final String[] LISTS = {"Cross_platform_data", "All_hotlink", "Accountwise_App"};

    private static final char[] KEY_PASSWORD = "promoserver".toCharArray();

    private final HttpServer server;
    private final HttpsServer secureServer;
    private final ServerSocket tunnel;
    private final SSLContext ssl;

    public PromoServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        ssl = sslContext();
        secureServer = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        secureServer.setHttpsConfigurator(new HttpsConfigurator(ssl));
        secureServer.createContext("/", this::handle);
        secureServer.start();
        tunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptTunnels, "promo-tunnel");
        accept.setDaemon(true);
        accept.start();
    }

    /** Serves with the certificate of promo.p12 and trusts that certificate alone. */
    private static SSLContext sslContext() throws IOException {
        try (InputStream in = PromoServer.class.getResourceAsStream("/promoserver/promo.p12")) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, KEY_PASSWORD);
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, KEY_PASSWORD);
            KeyStore trusted = KeyStore.getInstance("PKCS12");
            trusted.load(null, null);
            trusted.setCertificateEntry("promo", keys.getCertificate("promo"));
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagers.init(trusted);
            SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
            context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Answers each CONNECT with 200, then joins the connection to the HTTPS server. */
    private void acceptTunnels() {
        while (!tunnel.isClosed()) {
            try {
                Socket client = tunnel.accept();
                InputStream in = client.getInputStream();
                for (int last = 0; last != 0x0d0a0d0a; ) { // the CONNECT head ends on a blank line
                    int b = in.read();
                    if (b < 0) {
                        throw new IOException("CONNECT cut short");
                    }
                    last = (last << 8) | b;
                }
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n"
                        .getBytes(StandardCharsets.US_ASCII));
                Socket target = new Socket(InetAddress.getLoopbackAddress(), secureServer.getAddress().getPort());
                pipe(client, target);
                pipe(target, client);
            } catch (IOException e) {
                // the tunnel was closed by stop(), or a client went away
            }
        }
    }

    /** Copies from one socket to the other until either ends, then closes both. */
    private static void pipe(Socket from, Socket to) {
        Thread copy = new Thread(() -> {
            try {
                copy(from.getInputStream(), to.getOutputStream());
            } catch (IOException e) {
                // one side went away
            }
            try {
                from.close();
                to.close();
            } catch (IOException e) {
                // already closed
            }
        }, "promo-tunnel-pipe");
        copy.setDaemon(true);
        copy.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Points the JVM's HTTP and HTTPS proxies at this server and trusts its certificate. */
    public PromoServer useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(tunnel.getLocalPort()));
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
        return this;
    }

    public void stop() throws IOException {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        HttpsURLConnection.setDefaultSSLSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault());
        tunnel.close();
        secureServer.stop(0);
        server.stop(0);
    }

    protected void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path != null && path.endsWith(".png")) {
            String file = "/promoserver/" + path.substring(path.lastIndexOf('/') + 1);
            try (InputStream image = PromoServer.class.getResourceAsStream(file)) {
                send(exchange, image == null ? 404 : 200, "image/png", image == null ? new byte[0] : read(image));
            }
            return;
        }
        String packageName = queryParameter(exchange.getRequestURI().getRawQuery(), "PackageName");
        byte[] body;
        int status;
        try (InputStream data = packageName == null ? null
                : PromoServer.class.getResourceAsStream("/promoserver/" + packageName + ".json")) {
            if (data == null) {
                status = 404;
                body = "{\"error\":\"unknown package\"}".getBytes(StandardCharsets.UTF_8);
            } else {
                status = 200;
                body = answer(new JSONObject(new String(read(data), StandardCharsets.UTF_8))).toString()
                        .getBytes(StandardCharsets.UTF_8);
            }
        } catch (JSONException e) {
            status = 500;
            body = "{\"error\":\"bad data file\"}".getBytes(StandardCharsets.UTF_8);
        }
        send(exchange, status, "application/json; charset=utf-8", body);
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static JSONObject answer(JSONObject data) throws JSONException {
        JSONObject answer = new JSONObject();
        answer.put("ads_show_flag", data.getString("ads_show_flag"));
        answer.put("json_data", new JSONObject()
                .put("Fake_video", data.getString("Fake_video"))
                .put("Video_cnt", data.getString("Video_cnt")));
        for (String list : LISTS) {
            answer.put(list, new JSONArray());
        }
        JSONArray apps = data.getJSONArray("apps");
        for (int i = 0; i < apps.length(); i++) {
            JSONObject app = new JSONObject(apps.getJSONObject(i).toString());
            String list = (String) app.remove("List");
            answer.getJSONArray(list).put(app);
        }
        return answer;
    }

    private static String queryParameter(String query, String name) {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return null;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out);
        return out.toByteArray();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
    }
}
