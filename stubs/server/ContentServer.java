package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the content server, on this machine (the app's check_url and privacy_url point
 * here). /check answers with the link it was started with, or an empty body (the game) when
 * started without one, and prints each query it receives; /privacy serves a plain privacy page.
 * Run alone: java -cp target/classes server.ContentServer [link]
 */
public final class ContentServer {
    public static final int PORT = 8765;
    public final HttpServer http;
    public final List<String> queries = new CopyOnWriteArrayList<>();

    public ContentServer(String link) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        http.createContext("/check", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            System.out.println("check " + query);
            queries.add(String.valueOf(query));
            answer(exchange, link == null ? "" : link);
        });
        http.createContext("/privacy", exchange ->
                answer(exchange, "<html><body><h1>Privacy policy</h1><p>This app stores its settings on this device only.</p></body></html>"));
        http.start();
    }

    private static void answer(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new ContentServer(args.length > 0 ? args[0] : null);
        System.out.println("content server on http://127.0.0.1:" + PORT);
    }
}
