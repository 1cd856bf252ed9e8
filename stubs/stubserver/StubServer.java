package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import fi.iki.elonen.NanoHTTPD;

/**
 * Local replacement of the app's REST server (api/ApiInterface): an HTTP server on 127.0.0.1 that serves
 * every endpoint the app calls from in-memory state seeded from seed.json, the placeholder images, the
 * uploaded pictures and the terms/confidentiality pages. This class is the HTTP side and the public API
 * for tests and the start; {@link Backend} holds the state and the endpoints.
 * <p>
 * Settings (system properties): {@code stub.server.port} (port of {@link #main}, default 8089),
 * {@code stub.token.ttl} (access token lifetime in seconds, default 3600). The app is pointed here with
 * {@code greenmoov.server} = {@link #baseUrl()}.
 */
public class StubServer {

    /**
     * Decides the outcome of every payment the server takes (the test seam for a paid booking).
     */
    public static volatile PaymentGate payments = PaymentGate.DECLINE;

    private static StubServer running;

    private final Backend backend;
    private final Http http;

    private StubServer(int port) throws IOException {
        backend = new Backend(Files.createTempDirectory("stubserver").toFile());
        http = new Http(port);
        synchronized (backend) {
            http.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
            backend.base = baseUrl();
            backend.reset();
        }
    }

    /**
     * Starts the server on the port (0 = any free port), or returns the one already running in this JVM.
     */
    public static synchronized StubServer start(int port) {
        if (running == null) {
            try {
                running = new StubServer(port);
            } catch (IOException e) {
                throw new IllegalStateException("stub server: cannot listen on port " + port, e);
            }
        }
        return running;
    }

    /**
     * Stops listening; the next start makes a new server.
     */
    public void stop() {
        http.stop();
        synchronized (StubServer.class) {
            if (running == this) running = null;
        }
    }

    /**
     * Base URL with its trailing slash, e.g. http://127.0.0.1:8089/.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getListeningPort() + "/";
    }

    /**
     * Puts the state back to the seed: accounts, products, bookings, cards…; forgets every token.
     */
    public void reset() {
        synchronized (backend) {
            backend.reset();
        }
    }

    /**
     * Makes every access token given so far expired, so the next call gets 402 and the app refreshes.
     */
    public void expireTokens() {
        synchronized (backend) {
            backend.expireTokens();
        }
    }

    /**
     * The owner's answer to a booking waiting for approval: status 1 (accepted) or 2 (rejected), with the
     * traveller's notification.
     */
    public void decideBooking(int bookingId, boolean accept) {
        synchronized (backend) {
            backend.decide(bookingId, accept);
        }
    }

    /**
     * A copy of one state table (users, products, bookings, cards, reviews, notifications, reports, mails,
     * favourites, blocks, payments, chat_messages, logs…), for test assertions.
     */
    public JsonArray table(String name) {
        synchronized (backend) {
            JsonArray table = backend.db.getAsJsonArray(name);
            return table == null ? new JsonArray() : table.deepCopy();
        }
    }

    /**
     * The HTTP side: parses the request (multipart fields and files), serves images and pages, and hands
     * the rest to the backend under its lock.
     */
    private final class Http extends NanoHTTPD {

        Http(int port) {
            super("127.0.0.1", port);
        }

        @Override
        public Response serve(IHTTPSession session) {
            String path = session.getUri().replaceFirst("^/+", "");
            Map<String, String> files = new HashMap<>();
            if (session.getMethod() == Method.POST || session.getMethod() == Method.PUT) {
                // NanoHTTPD decodes text parts with the request's charset, US-ASCII when none is given.
                String type = session.getHeaders().get("content-type");
                if (type != null && !type.toLowerCase().contains("charset")) {
                    session.getHeaders().put("content-type", type + "; charset=UTF-8");
                }
                try {
                    session.parseBody(files);
                } catch (IOException | ResponseException e) {
                    return json(400, Backend.message("Requête illisible."));
                }
            }
            if (path.startsWith("images/")) {
                return bytes("image/png", resource(path.contains("marker") ? "marker.png" : "placeholder.png"));
            }
            if (path.startsWith("uploads/")) {
                File file = new File(backend.uploads, path.substring(8));
                try {
                    return bytes(getMimeTypeForFile(file.getName()), Files.readAllBytes(file.toPath()));
                } catch (IOException e) {
                    return json(404, Backend.message("Image introuvable."));
                }
            }
            // NanoHTTPD stores every part that has a Content-Type in a file, as Retrofit's text parts do;
            // those without a file name are text fields.
            Map<String, String> fields = new HashMap<>();
            session.getParameters().forEach((key, values) -> fields.put(key, values.isEmpty() ? null : values.get(0)));
            for (java.util.Iterator<Map.Entry<String, String>> it = files.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, String> part = it.next();
                if (fields.get(part.getKey()) == null) {
                    try {
                        fields.put(part.getKey(), part.getValue().isEmpty() ? "" // an empty part gets no file
                                : new String(Files.readAllBytes(Paths.get(part.getValue())), StandardCharsets.UTF_8));
                    } catch (IOException e) {
                        return json(400, Backend.message("Requête illisible."));
                    }
                    it.remove();
                }
            }
            Backend.Req req = new Backend.Req(path, fields, files, session.getHeaders().get("authorization"));
            synchronized (backend) {
                JsonObject page = backend.page(path);
                if (page != null) {
                    String title = page.get("title").getAsString();
                    return newFixedLengthResponse(status(200), "text/html; charset=UTF-8", "<!DOCTYPE html><html><head>"
                            + "<meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1><p>"
                            + page.get("body").getAsString() + "</p></body></html>");
                }
                try {
                    return json(200, backend.handle(req));
                } catch (Backend.Fail f) {
                    return json(f.code, f.body);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return json(500, Backend.message("Erreur interne du serveur : " + e));
                }
            }
        }

        private Response json(int code, Object body) {
            return newFixedLengthResponse(status(code), "application/json; charset=UTF-8", Backend.GSON.toJson(body));
        }

        private Response bytes(String mime, byte[] data) {
            return newFixedLengthResponse(status(200), mime, new ByteArrayInputStream(data), data.length);
        }

        /**
         * Any HTTP status: NanoHTTPD's own list lacks 402.
         */
        private Response.IStatus status(int code) {
            return new Response.IStatus() {
                @Override
                public String getDescription() {
                    return code + (code == 200 ? " OK" : code == 402 ? " Payment Required" : " Error");
                }

                @Override
                public int getRequestStatus() {
                    return code;
                }
            };
        }
    }

    /**
     * A file of this package: from the class path when it is there, else from stubs/stubserver/ under the
     * working directory.
     */
    static byte[] resource(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream(name)) {
            if (in != null) {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                return out.toByteArray();
            }
            return Files.readAllBytes(Paths.get(System.getProperty("user.dir"), "stubs", "stubserver", name));
        } catch (IOException e) {
            throw new IllegalStateException("stub server: cannot read " + name, e);
        }
    }

    /**
     * Starts the server standalone on stub.server.port (default 8089) and blocks.
     */
    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(Integer.getInteger("stub.server.port", 8089));
        System.out.println("Stub server at " + server.baseUrl()
                + " (traveller julie.dupont@example.com / voyage2024); Ctrl+C stops it.");
        new CountDownLatch(1).await();
    }
}
