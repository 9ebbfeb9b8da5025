/*
 * Stand-in for the config server that AdManager.init fetches the app's ad config from, which is
 * outside this project. It answers a POST to PATH + appKey with the JSON file <appKey>.json of its
 * folder (stubs/config by default), and 404 for an appKey it holds no file for.
 * Run on its own: java -cp target/classes app.ads.configserver.ConfigServer [port] [folder]
 */
package app.ads.configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ConfigServer {
    public static final String PATH = "/v1/init/";

    private final HttpServer server;
    private final Path folder;

    public ConfigServer(int port, Path folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::handle);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        Path file = folder.resolve(exchange.getRequestURI().getPath().substring(PATH.length()) + ".json");
        int code = !"POST".equals(exchange.getRequestMethod()) ? 405 : Files.isRegularFile(file) ? 200 : 404;
        byte[] body = code == 200 ? Files.readAllBytes(file) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        ConfigServer server = new ConfigServer(port, Paths.get(args.length > 1 ? args[1] : "stubs/config"));
        server.start();
        System.out.println("Config server stand-in on http://localhost:" + server.getPort() + PATH);
    }
}
