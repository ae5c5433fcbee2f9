/*
 * Serves a fixed map of files over HTTP on a free local port and logs every request URI in arrival
 * order. Tests read that log through requests and count. Between server calls, await moves the
 * Robolectric main looper forward until a condition holds.
 */
package unnamed;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Serves subtitle files from 127.0.0.1 for the tests and records the requests (path and query).
 * "Name: value" lines before a file's WEBVTT line are sent as headers; an absent file is a 404.
 */
final class SubtitlesServer implements AutoCloseable {
    /**
     * The handler adds entries from the server's thread while tests read from theirs, hence a
     * copy-on-write list.
     */
    final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    SubtitlesServer(Map<String, String> files) throws IOException {
        // Port 0 picks a free port, and url() reads it back; a backlog of 0 means the system
        // default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String uri = exchange.getRequestURI().toString();
            requests.add(uri);
            // The URI includes the query, for example /live?sq=1, so file keys must too.
            String file = files.get(uri);
            if (file == null) {
                // A length of -1 sends no body.
                exchange.sendResponseHeaders(404, -1);
            } else {
                // A limit of 2 splits only at the first WEBVTT. Every served file must contain
                // that word, or parts[1] does not exist.
                String[] parts = file.split("WEBVTT", 2);
                for (String header : parts[0].split("\n")) {
                    if (!header.isEmpty()) {
                        // Each header line must contain ": ", or index 1 is missing.
                        exchange.getResponseHeaders().add(header.split(": ")[0], header.split(": ")[1]);
                    }
                }
                byte[] body = ("WEBVTT" + parts[1]).getBytes(StandardCharsets.UTF_8);
                // The length counts UTF-8 bytes, not characters.
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    int count(String uri) {
        return Collections.frequency(requests, uri);
    }

    @Override
    public void close() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    /** Runs the main looper (100 ms of it a round) until the condition holds, for up to 5 s. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before any sleep, so one that already holds returns at once.
        // The 500 rounds give about 5 s of sleeping and advance the looper clock by 50 s in all.
        for (int i = 0; i < 500; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        fail("condition not met in time");
    }
}
