// Stand-in for the app's server (its API, the signed file URLs and the company-data JSON), for this machine and the tests.
package de.solvitia.talentcube.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves every route of ApiClient over plain HTTP on 127.0.0.1, keeping its state in memory
 * ({@link ServerState}). Run it with {@code main(port [seed.json] [public-url])}, or in-process with
 * {@link #start(int)} / {@link #stop()}.
 */
public final class StandInServer {

    /** Where the seed lies relative to the project root, the working directory of Maven and the README. */
    public static final String DEFAULT_SEED = "stubs/de/solvitia/talentcube/server/seed.json";

    private static StandInServer running;

    private final HttpServer http;
    private final ExecutorService executor;
    private final ServerState state;
    private final ObjectMapper mapper = new ObjectMapper();

    private StandInServer(HttpServer http, ServerState state) {
        this.http = http;
        this.state = state;
        this.executor = Executors.newFixedThreadPool(8);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
    }

    /** Starts the server on the port (0 picks a free one) with the default seed and returns its base URL. */
    public static synchronized String start(int port) throws IOException {
        return start(port, DEFAULT_SEED, null);
    }

    /**
     * Starts the server; {@code publicUrl} is the base URL put into the signed file URLs and links
     * (null: http://127.0.0.1:port). Returns the base URL.
     */
    public static synchronized String start(int port, String seedPath, String publicUrl) throws IOException {
        if (running != null) {
            throw new IllegalStateException("the stand-in server already runs at " + running.state.baseUrl());
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String base = publicUrl != null ? publicUrl : "http://127.0.0.1:" + http.getAddress().getPort();
        ServerState state = new ServerState(base, new ObjectMapper().readTree(new File(seedPath)));
        running = new StandInServer(http, state);
        http.start();
        return base;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.executor.shutdownNow();
            running = null;
        }
    }

    /** The base URL of the running server, or null. */
    public static synchronized String baseUrl() {
        return running == null ? null : running.state.baseUrl();
    }

    /** The state of the running server (for tests: the mails it sent, the sessions it issued). */
    public static synchronized ServerState state() {
        return running == null ? null : running.state;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String seed = args.length > 1 ? args[1] : DEFAULT_SEED;
        String publicUrl = args.length > 2 ? args[2] : null;
        String url = start(port, seed, publicUrl);
        System.out.println("Stand-in server for the app runs at " + url);
        System.out.println("Point the app at it with -Dtalentcube.server=" + url);
        System.out.println("Mails it would send (login codes, links) are printed here and served at " + url + "/_standin/outbox?email=...");
    }

    private void handle(HttpExchange ex) throws IOException {
        ServerState.Reply reply;
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String bearer = null;
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) {
                bearer = auth.substring("Bearer ".length()).trim();
            }
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            reply = route(method, path, query, bearer, body, contentType);
        } catch (ServerState.ApiError e) {
            reply = state.error(e.status, e.getMessage());
        } catch (IOException | RuntimeException e) {
            reply = state.error(400, "bad request: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        if (reply.body.length == 0) {
            ex.sendResponseHeaders(reply.status, -1);
        } else {
            ex.sendResponseHeaders(reply.status, reply.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }

    private JsonNode json(byte[] body) throws IOException {
        if (body.length == 0) {
            return mapper.createObjectNode();
        }
        JsonNode node = mapper.readTree(body);
        return node == null ? mapper.createObjectNode() : node;
    }

    private ServerState.Reply route(String method, String path, Map<String, String> query, String bearer,
                                    byte[] body, String contentType) throws IOException {
        ServerState s = state;
        // Routes without a bearer token: the token endpoints, signed files, the company data, the share pages.
        if (path.startsWith("/blob/")) {
            String name = path.substring("/blob/".length());
            if ("PUT".equals(method) || "POST".equals(method)) {
                return s.putBlob(name, query.get("sig"), body, contentType);
            }
            if ("GET".equals(method)) {
                return s.getBlob(name, query.get("sig"));
            }
            throw new ServerState.ApiError(405, "method not allowed");
        }
        if (path.startsWith("/pdf/") && "GET".equals(method)) {
            return s.openPdfApplication(path.substring("/pdf/".length()));
        }
        String key = method + " " + path;
        switch (key) {
            case "POST /api/mobile/nl/oauth/token":
                return s.ok(s.guestToken());
            case "POST /api/mobile/oauth/token":
                return s.ok(s.refresh(json(body)));
            case "GET /company_app_content/company_overview.json":
                return s.ok(s.companies());
            case "GET /_standin/outbox":
                return s.ok(s.outbox(query.get("email")));
            case "POST /_standin/review":
                return s.ok(s.review(json(body)));
            default:
                break;
        }
        ServerState.Caller caller = s.caller(bearer);
        JsonNode in = "GET".equals(method) || "DELETE".equals(method) ? mapper.createObjectNode() : json(body);
        switch (key) {
            // Session and login
            case "POST /api/mobile/mail/check":
                return s.ok(s.checkEmail(in));
            case "POST /api/mobile/v3/login/magiclink":
                return s.ok(s.sendMagicLink(in));
            case "POST /api/mobile/v3/check/magiccode":
                return s.ok(s.loginWithCode(in));
            case "POST /api/mobile/v3/check/magiclink":
                return s.ok(s.loginWithLink(in));
            case "POST /api/mobile/v3/profile/network":
                return s.ok(s.networkLogin(in));
            case "POST /profile":
                return s.ok(s.createProfile(in));
            case "POST /api/mobile/v3/nl/user":
                return s.ok(s.createUser(in));
            case "POST /api/mobile/user/accept_terms":
                return s.ok(s.acceptTerms(caller));
            // Profile
            case "POST /api/mobile/v4/profile":
                return s.ok(s.profile(caller));
            case "PUT /profile":
                return s.ok(s.updateProfile(caller, (ObjectNode) in));
            case "DELETE /profile/picture":
                return s.ok(s.deletePicture(caller));
            case "POST /api/mobile/v3/profile/import":
                return s.ok(s.importProfile(caller, in));
            case "POST /application/feedback":
                return s.ok(s.feedback(caller, in));
            // Files
            case "POST /api/mobile/create/uploadurl":
                return s.ok(s.uploadUrl(caller, in));
            case "POST /api/mobile/create/downloadurl":
                return s.ok(s.downloadUrl(caller, in));
            case "POST /api/mobile/update/document":
                return s.ok(s.updateDocument(caller, in));
            case "POST /api/mobile/delete/document":
                return s.ok(s.deleteDocument(caller, in));
            // Job codes and applications
            case "POST /cube/v5/nl":
                return s.ok(s.checkJobCode(caller, in, false));
            case "POST /cube/v5/check":
                return s.ok(s.checkJobCode(caller, in, true));
            case "GET /cube/v5/invitation/info":
                return s.ok(s.invitationInfo(caller, query.get("jobcode")));
            case "POST /cube/v5/invitation":
                return s.ok(s.invitationInfo(caller, ServerState.text(in, "cube")));
            case "POST /application/v5":
                return s.ok(s.saveApplication(caller, in));
            case "GET /application/v5":
                return s.ok(s.applicationList(caller));
            case "POST /application/v5/restart":
                return s.ok(s.restartApplication(caller, in));
            case "POST /api/mobile/application/delete":
                return s.ok(s.deleteApplication(caller, in));
            // Live interview
            case "POST /live/meeting/info":
                return s.ok(s.meeting(caller, in));
            case "POST /live/join/whereby/meeting":
                return s.ok(s.joinMeeting(caller, in));
            // Questions and PDF applications
            case "GET /api/mobile/question/test":
                return s.ok(s.questionCatalogue(caller));
            case "POST /api/mobile/add/custom/question":
                return s.ok(s.addCustomQuestion(caller, in));
            case "DELETE /api/mobile/delete/custom/question":
                return s.ok(s.deleteCustomQuestion(caller, query.get("id")));
            case "POST /api/mobile/question":
                return s.ok(s.answerQuestion(caller, in));
            case "POST /api/mobile/pdf/cv":
                return s.ok(s.createPdfApplication(caller, in));
            case "GET /api/mobile/pdf/overview":
                return s.ok(s.pdfApplications(caller));
            case "POST /api/mobile/pdf/activation":
                return s.ok(s.togglePdfApplication(caller, in));
            case "POST /api/mobile/pdf/change/name":
                return s.ok(s.renamePdfApplication(caller, in));
            case "POST /api/mobile/pdf/reset":
                return s.ok(s.resetPdfApplication(caller, in));
            case "POST /homepage/send":
                return s.ok(s.oneClickApply(caller, in));
            default:
                throw new ServerState.ApiError(404, "no route " + key);
        }
    }

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
