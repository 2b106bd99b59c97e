// Stand-in for the Trustlook cloud-scan server, which can't be had: a small HTTP server on 127.0.0.1 (a free
// port) that answers CloudScanner's key check ("verify") and scan requests ("v<api>/virus/scan") by its own
// rule over the md5 hashes it is sent: a hash it was told to flag gets score 9 and its virus name, any other
// score 1. It stands in for the service's key check by always refusing it: "verify" answers 403 whatever key it
// gets, so a scan ends with code 8 unless CloudScanner has a passed check on record (its key_expire preference).
// start() points CloudScanner at it through the system property ScanClient.HOST_PROPERTY.
package com.trustlook.sdk.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.trustlook.sdk.cloudscan.ScanClient;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LocalScanServer {
    private final HttpServer server;
    private final Map<String, String> flagged = new ConcurrentHashMap<>();

    private LocalScanServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server and points CloudScanner's host at it. */
    public static LocalScanServer start() throws IOException {
        LocalScanServer local = new LocalScanServer();
        System.setProperty(ScanClient.HOST_PROPERTY, local.url());
        return local;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** From now on the rule flags this md5 as the named virus. */
    public void flag(String md5, String virusName) {
        flagged.put(md5.toLowerCase(), virusName);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = read(exchange.getRequestBody());
        int status;
        String answer;
        if (path.endsWith("/verify")) {
            status = 403;
            answer = "{\"success\":false}";
        } else if (path.endsWith("/virus/scan")) {
            try {
                answer = verdicts(new JSONObject(body).getJSONArray("pks")).toString();
                status = 200;
            } catch (JSONException e) {
                status = 406;
                answer = "{\"success\":false}";
            }
        } else {
            status = 404;
            answer = "{\"success\":false}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject verdicts(JSONArray packages) throws JSONException {
        JSONArray results = new JSONArray();
        for (int i = 0; i < packages.length(); i++) {
            String md5 = packages.getJSONObject(i).getString("md5");
            String virusName = flagged.get(md5.toLowerCase());
            JSONObject verdict = new JSONObject();
            verdict.put("md5", md5);
            verdict.put("score", virusName != null ? 9 : 1);
            if (virusName != null) {
                verdict.put("virus_name", virusName);
            }
            results.put(verdict);
        }
        return new JSONObject().put("success", true).put("results", results);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int read;
        while ((read = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, read);
        }
        return buffer.toString("UTF-8");
    }
}
