/*
 * Stand-in for the wallpaper server: a static file server on loopback (the JDK's own HTTP server)
 * that serves the five wallpaper lists and their placeholder images from stubs/stubserver/data.
 * "{server}" in a served list becomes this server's own address, so the urls point back at it.
 */
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class WallpaperServer {
    public static final File DATA = new File("stubs/stubserver/data");
    private final HttpServer server;

    /** Serves DATA on 127.0.0.1; port 0 takes a free one. */
    public WallpaperServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            File file = new File(DATA, exchange.getRequestURI().getPath());
            if (!file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = Files.readAllBytes(file.toPath());
            boolean json = file.getName().endsWith(".json");
            if (json) {
                body = new String(body, StandardCharsets.UTF_8).replace("{server}", address()).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().add("Content-Type", json ? "application/json; charset=utf-8" : "image/png");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** http://127.0.0.1:port, with no trailing slash. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
