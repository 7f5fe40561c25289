package cn.solroto.config.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the remote config server (not reachable): serves, on this machine, the app config it stores per config
 * code, as ConfigApi expects it: GET /config?code=C answers {"code":0,"data":CONFIG,"message":"ok"}, or data null for
 * a code it holds nothing for. Runs: java cn.solroto.config.server.ConfigServer PORT CODE CONFIG.json; the app finds
 * it through the "config.api" setting (http://127.0.0.1:PORT/).
 */
public final class ConfigServer {
    private final HttpServer server;
    private final Map<String, String> configs = new ConcurrentHashMap<>();

    public ConfigServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/config", this::serve);
    }

    /** Stores the config (AppConfig JSON) served for [code]. */
    public void put(String code, String configJson) {
        configs.put(code, configJson);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String code = "";
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("code=")) {
                    code = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
                }
            }
        }
        String config = configs.get(code);
        byte[] body = ("{\"code\":0,\"data\":" + (config == null ? "null" : config) + ",\"message\":\"ok\"}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        ConfigServer server = new ConfigServer(Integer.parseInt(args[0]));
        server.put(args[1], new String(Files.readAllBytes(Paths.get(args[2])), StandardCharsets.UTF_8));
        server.start();
        System.out.println("config server on http://127.0.0.1:" + args[0] + "/");
    }
}
