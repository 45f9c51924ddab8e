// Small working replacement for the promo server that MoreAppDownloadService posts to (its host
// can't be had here). It listens on loopback and is reached through the JVM's proxy setting
// (http.proxyHost=127.0.0.1, http.proxyPort=port()), so the URL in the app stays as it is.
// For the package that the request names it builds the answer from the data file
// promoserver/<package>.json: ads_show_flag, json_data (Fake_video, Video_cnt) and the records
// of each app list, grouped by their "List" field. An unknown package gets 404. A request for an
// image (a path ending in .png) gets the PNG of that file name in promoserver/, or 404.
package promoserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class PromoServer {

    public static final String[] LISTS = {"Cross_platform_data", "All_hotlink", "Accountwise_App"};

    private final HttpServer server;

    public PromoServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Points the JVM's HTTP proxy at this server. */
    public PromoServer useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        return this;
    }

    public void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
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
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
