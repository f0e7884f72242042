// Stand-in for the app's server: its users, sessions, profiles, job codes, applications, files and companies, in memory.
package de.solvitia.talentcube.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The server's state and rules. Every route method is synchronized, so one call's writes are
 * what the next call reads.
 *
 * <p>Status codes (api.md 1.4): 401 no, unknown or expired token; 403 a guest token on a route that
 * needs a user, or a refused refresh; 510 known user (mail check, sign-up) or unknown user (magic
 * link); 520 login code or link not found; 521 expired; 468 Facebook login without an email; 465
 * meeting not started / import refused; 481 question, application or document not found.
 * Job codes: 470 wrong (unknown code), 471 expired, 472 an open application of this user exists
 * (resume: status_code 472), 473 this user's application was already sent (restart: status_code
 * 473), 474 invitation code taken by another user, 475 invalid for this route.
 */
public final class ServerState {

    public static final int TOKEN_SECONDS = 3600;
    public static final int LOGIN_CODE_MINUTES = 15;
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** An answer to send: status, body, content type. */
    public static final class Reply {
        public final int status;
        public final byte[] body;
        public final String contentType;

        Reply(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }
    }

    /** A refusal with the status code the app reacts to. */
    public static final class ApiError extends RuntimeException {
        public final int status;

        public ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Who calls: a guest token, or a user's session. */
    public static final class Caller {
        final User user;

        Caller(User user) {
            this.user = user;
        }
    }

    static final class User {
        final long id;
        String email;
        boolean termsAccepted;
        final ObjectNode profile;
        final Map<String, String> networks = new LinkedHashMap<>();

        User(long id, String email, ObjectNode profile) {
            this.id = id;
            this.email = email;
            this.profile = profile;
        }
    }

    static final class Session {
        final long userId;
        final String clientId;
        final String clientSecret;
        String accessToken;
        String refreshToken;
        long accessExpires;

        Session(long userId, String clientId, String clientSecret) {
            this.userId = userId;
            this.clientId = clientId;
            this.clientSecret = clientSecret;
        }
    }

    static final class LoginCode {
        final String code;
        final String linkToken;
        final long expires;

        LoginCode(String code, String linkToken, long expires) {
            this.code = code;
            this.linkToken = linkToken;
            this.expires = expires;
        }
    }

    static final class Blob {
        final String name;
        final long owner;
        final String uploadSig;
        final String readSig;
        final boolean publicRead;
        byte[] bytes;
        String contentType;

        Blob(String name, long owner, String uploadSig, String readSig, boolean publicRead) {
            this.name = name;
            this.owner = owner;
            this.uploadSig = uploadSig;
            this.readSig = readSig;
            this.publicRead = publicRead;
        }
    }

    static final class Application {
        final String id;
        final long userId;
        final String code;
        /** For an application to a company's job listing (no job code): the listing as a job without questions. */
        ObjectNode listing;
        String status = "CubeEntered";
        String reviewStatus = "";
        String region;
        String companyFeedback;
        String companyFeedback2;
        LocalDateTime updated = now();
        LocalDateTime received;
        LocalDateTime inProgress;
        LocalDateTime interested;
        LocalDateTime hired;
        LocalDateTime declined;
        int videoProcess;
        int textProcess;
        int mcProcess;
        final Map<String, ObjectNode> videoAnswers = new LinkedHashMap<>();
        final Map<String, String> textAnswers = new LinkedHashMap<>();
        final Map<String, Set<String>> mcAnswers = new LinkedHashMap<>();

        Application(String id, long userId, String code) {
            this.id = id;
            this.userId = userId;
            this.code = code;
        }
    }

    private final String baseUrl;
    private final ObjectMapper mapper = new ObjectMapper();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;

    private final Map<String, Long> guestTokens = new LinkedHashMap<>();
    private final Map<String, Session> sessionsByAccess = new LinkedHashMap<>();
    private final Map<String, Session> sessionsByRefresh = new LinkedHashMap<>();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, LoginCode> loginCodes = new LinkedHashMap<>();
    private final Map<String, ObjectNode> outbox = new LinkedHashMap<>();
    private final Map<String, Blob> blobs = new LinkedHashMap<>();
    private final Map<String, ObjectNode> jobs = new LinkedHashMap<>();
    private final Map<String, Application> applications = new LinkedHashMap<>();
    private final Map<String, ObjectNode> pdfApplications = new LinkedHashMap<>();
    private final Map<String, Long> pdfOwners = new LinkedHashMap<>();
    private final List<ObjectNode> feedback = new ArrayList<>();
    private final List<ObjectNode> sentApplications = new ArrayList<>();
    private final ArrayNode companies;
    private final ArrayNode questionCatalogue;

    ServerState(String baseUrl, JsonNode seed) {
        this.baseUrl = baseUrl;
        JsonNode withBase = mapper.valueToTree(seed);
        withBase = replaceBase(withBase);
        for (JsonNode job : withBase.path("jobs")) {
            jobs.put(job.path("code").asText().toUpperCase(), (ObjectNode) job);
        }
        this.companies = withBase.has("companies") ? (ArrayNode) withBase.get("companies") : mapper.createArrayNode();
        this.questionCatalogue = withBase.has("questions") ? (ArrayNode) withBase.get("questions") : mapper.createArrayNode();
    }

    private JsonNode replaceBase(JsonNode node) {
        if (node.isTextual()) {
            return mapper.getNodeFactory().textNode(node.asText().replace("{base}", baseUrl));
        }
        if (node.isObject()) {
            ObjectNode copy = mapper.createObjectNode();
            Iterator<Map.Entry<String, JsonNode>> fields = node.fields();
            while (fields.hasNext()) {
                Map.Entry<String, JsonNode> e = fields.next();
                copy.set(e.getKey(), replaceBase(e.getValue()));
            }
            return copy;
        }
        if (node.isArray()) {
            ArrayNode copy = mapper.createArrayNode();
            for (JsonNode item : node) {
                copy.add(replaceBase(item));
            }
            return copy;
        }
        return node;
    }

    public String baseUrl() {
        return baseUrl;
    }

    // ------------------------------------------------------------------ replies and helpers

    Reply ok(JsonNode body) {
        try {
            return new Reply(200, mapper.writeValueAsBytes(body), "application/json; charset=utf-8");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    Reply error(int status, String message) {
        ObjectNode body = mapper.createObjectNode();
        body.put("error", message == null ? "" : message);
        body.put("status", status);
        try {
            return new Reply(status, mapper.writeValueAsBytes(body), "application/json; charset=utf-8");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text at the key, or null when it is absent, null or empty (the app leaves out empty values). */
    static String text(JsonNode node, String key) {
        JsonNode v = node == null ? null : node.get(key);
        if (v == null || v.isNull() || v.isContainerNode()) {
            return null;
        }
        String s = v.asText();
        return s.isEmpty() ? null : s;
    }

    private static String require(JsonNode node, String key) {
        String v = text(node, key);
        if (v == null) {
            throw new ApiError(400, key + " is missing");
        }
        return v;
    }

    static LocalDateTime now() {
        return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
    }

    private static String format(LocalDateTime time) {
        return time == null ? null : DATE_TIME.format(time);
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private String secret(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    private ObjectNode obj() {
        return mapper.createObjectNode();
    }

    private ObjectNode success() {
        ObjectNode o = obj();
        o.put("success", "true");
        return o;
    }

    private User user(Caller caller) {
        if (caller.user == null) {
            throw new ApiError(403, "this route needs a logged-in user");
        }
        return caller.user;
    }

    private User userByEmail(String email) {
        if (email == null) {
            return null;
        }
        for (User u : users.values()) {
            if (u.email != null && u.email.equalsIgnoreCase(email.trim())) {
                return u;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ tokens and sessions

    /** Resolves the bearer token: 401 when it is missing, unknown or expired. */
    synchronized Caller caller(String bearer) {
        if (bearer == null) {
            throw new ApiError(401, "no token");
        }
        long now = System.currentTimeMillis();
        Long guestExpires = guestTokens.get(bearer);
        if (guestExpires != null) {
            if (guestExpires < now) {
                guestTokens.remove(bearer);
                throw new ApiError(401, "token expired");
            }
            return new Caller(null);
        }
        Session session = sessionsByAccess.get(bearer);
        if (session == null) {
            throw new ApiError(401, "unknown token");
        }
        if (session.accessExpires < now) {
            throw new ApiError(401, "token expired");
        }
        User u = users.get(session.userId);
        if (u == null) {
            throw new ApiError(401, "user is gone");
        }
        return new Caller(u);
    }

    synchronized ObjectNode guestToken() {
        String token = "g-" + secret(16);
        guestTokens.put(token, System.currentTimeMillis() + TOKEN_SECONDS * 1000L);
        ObjectNode o = obj();
        o.put("token", token);
        o.put("expires_in", TOKEN_SECONDS);
        return o;
    }

    private Session openSession(User u) {
        Session s = new Session(u.id, "c-" + secret(8), secret(16));
        rotate(s);
        return s;
    }

    private void rotate(Session s) {
        if (s.accessToken != null) {
            sessionsByAccess.remove(s.accessToken);
            sessionsByRefresh.remove(s.refreshToken);
        }
        s.accessToken = "a-" + secret(16);
        s.refreshToken = "r-" + secret(16);
        s.accessExpires = System.currentTimeMillis() + TOKEN_SECONDS * 1000L;
        sessionsByAccess.put(s.accessToken, s);
        sessionsByRefresh.put(s.refreshToken, s);
    }

    private ObjectNode loginBody(Session s) {
        ObjectNode o = obj();
        o.put("access_token", s.accessToken);
        o.put("refresh_token", s.refreshToken);
        o.put("client_id", s.clientId);
        o.put("client_secret", s.clientSecret);
        o.put("expires_in", TOKEN_SECONDS);
        return o;
    }

    /** Refresh: the client credentials and the refresh token must match one session, else 403. */
    synchronized ObjectNode refresh(JsonNode in) {
        Session s = sessionsByRefresh.get(text(in, "refresh_token"));
        if (s == null || !s.clientId.equals(text(in, "client_id")) || !s.clientSecret.equals(text(in, "client_secret"))
                || !users.containsKey(s.userId)) {
            throw new ApiError(403, "refresh refused");
        }
        rotate(s);
        ObjectNode o = obj();
        o.put("access_token", s.accessToken);
        o.put("refresh_token", s.refreshToken);
        o.put("expires_in", TOKEN_SECONDS);
        return o;
    }

    /** For tests: lets the access token of this session run out, as time would. */
    public synchronized void expireAccessToken(String accessToken) {
        Session s = sessionsByAccess.get(accessToken);
        if (s != null) {
            s.accessExpires = 0;
        }
        if (guestTokens.containsKey(accessToken)) {
            guestTokens.put(accessToken, 0L);
        }
    }

    // ------------------------------------------------------------------ login

    synchronized ObjectNode checkEmail(JsonNode in) {
        if (userByEmail(require(in, "email")) != null) {
            throw new ApiError(510, "known user");
        }
        return success();
    }

    private User newUser(String email) {
        long id = Long.parseLong(newId());
        ObjectNode profile = obj();
        profile.set("free_question", questionCatalogue.deepCopy());
        User u = new User(id, email, profile);
        users.put(id, u);
        return u;
    }

    /** For tests and the start: a user who signed up before, with this e-mail and name. */
    public synchronized void addUser(String email, String firstName, String lastName) {
        if (userByEmail(email) != null) {
            throw new ApiError(510, "known user");
        }
        User u = newUser(email.trim());
        u.profile.put("email", u.email);
        u.profile.put("first_name", firstName);
        u.profile.put("last_name", lastName);
    }

    synchronized ObjectNode sendMagicLink(JsonNode in) {
        String email = require(in, "email");
        User u = userByEmail(email);
        if (u == null) {
            throw new ApiError(510, "no user with this email");
        }
        String code = String.format("%04d", random.nextInt(10000));
        String link = secret(16);
        loginCodes.put(u.email.toLowerCase(), new LoginCode(code, link,
                System.currentTimeMillis() + LOGIN_CODE_MINUTES * 60_000L));
        ObjectNode mail = obj();
        mail.put("email", u.email);
        mail.put("code", code);
        mail.put("link", "talentcube://login?login_token=" + link);
        mail.put("login_token", link);
        mail.put("language", text(in, "language"));
        mail.put("sent_at", format(now()));
        outbox.put(u.email.toLowerCase(), mail);
        // Nothing is mailed here. The code and link only go to standard output and to the outbox
        // map, where outbox, lastLoginCode and lastLoginLink read them back, while the real server
        // sends them to the address by e-mail.
        System.out.println("[stand-in server] mail to " + u.email + ": login code " + code + ", link " + mail.get("link").asText());
        ObjectNode o = obj();
        o.put("sent", "true");
        return o;
    }

    synchronized ObjectNode loginWithCode(JsonNode in) {
        String email = text(in, "email");
        String code = text(in, "code");
        User u = userByEmail(email);
        LoginCode pending = u == null ? null : loginCodes.get(u.email.toLowerCase());
        if (pending == null || code == null || !pending.code.equals(code.trim())) {
            throw new ApiError(520, "code not found");
        }
        return redeem(u, pending);
    }

    synchronized ObjectNode loginWithLink(JsonNode in) {
        String token = text(in, "login_token");
        for (Map.Entry<String, LoginCode> e : loginCodes.entrySet()) {
            if (token != null && e.getValue().linkToken.equals(token)) {
                return redeem(userByEmail(e.getKey()), e.getValue());
            }
        }
        throw new ApiError(520, "link not found");
    }

    private ObjectNode redeem(User u, LoginCode pending) {
        if (pending.expires < System.currentTimeMillis()) {
            loginCodes.remove(u.email.toLowerCase());
            throw new ApiError(521, "code expired");
        }
        loginCodes.remove(u.email.toLowerCase());
        return loginBody(openSession(u));
    }

    /** For tests: lets the pending login code of this email run out. */
    public synchronized void expireLoginCode(String email) {
        LoginCode c = loginCodes.get(email.toLowerCase());
        if (c != null) {
            loginCodes.put(email.toLowerCase(), new LoginCode(c.code, c.linkToken, 0));
        }
    }

    /** The last mail the server "sent" to this address: code, link; 404 when none. */
    synchronized ObjectNode outbox(String email) {
        ObjectNode mail = email == null ? null : outbox.get(email.toLowerCase());
        if (mail == null) {
            throw new ApiError(404, "no mail to " + email);
        }
        return mail.deepCopy();
    }

    /** The login code last sent to this address, or null. */
    public synchronized String lastLoginCode(String email) {
        ObjectNode mail = outbox.get(email.toLowerCase());
        return mail == null ? null : mail.get("code").asText();
    }

    /** The login-link token last sent to this address, or null. */
    public synchronized String lastLoginLink(String email) {
        ObjectNode mail = outbox.get(email.toLowerCase());
        return mail == null ? null : mail.get("login_token").asText();
    }

    /** Social login: the user linked to the network token, else the one with the Facebook email (468 without it). */
    synchronized ObjectNode networkLogin(JsonNode in) {
        String network;
        String token;
        if (text(in, "fb_token") != null) {
            network = "facebook";
            token = text(in, "fb_token");
        } else if (text(in, "li_token") != null) {
            network = "linkedin";
            token = text(in, "li_token");
        } else if (text(in, "xi_token") != null) {
            network = "xing";
            token = text(in, "xi_token") + ":" + text(in, "xi_secret");
        } else {
            throw new ApiError(400, "no network token");
        }
        User u = null;
        for (User candidate : users.values()) {
            if (token.equals(candidate.networks.get(network))) {
                u = candidate;
            }
        }
        if (u == null) {
            String email = text(in, "fb_email");
            if ("facebook".equals(network) && email == null) {
                throw new ApiError(468, "facebook gave no email");
            }
            u = userByEmail(email);
            if (u == null) {
                u = newUser(email);
                if (email != null) {
                    u.profile.put("email", email);
                }
            }
        }
        u.networks.put(network, token);
        u.profile.put("network_id", network);
        return loginBody(openSession(u));
    }

    /**
     * For tests and the start: a user who signed up earlier with this name (as POST /profile does),
     * who has accepted the terms, so the app can log in with a login code. Returns the user's id.
     */
    public synchronized long addUserWithTermsAccepted(String email, String firstName, String lastName) {
        if (userByEmail(email) != null) {
            throw new ApiError(510, "known user");
        }
        User u = newUser(email.trim());
        u.termsAccepted = true;
        u.profile.put("email", u.email);
        u.profile.put("first_name", firstName);
        u.profile.put("last_name", lastName);
        return u.id;
    }

    /**
     * For tests: a document this email's user uploaded earlier (as the upload URL and the signed
     * upload do), with its file. Returns the document id.
     */
    public synchronized String addDocument(String email, String title, String category, String type, byte[] bytes) {
        User u = userByEmail(email);
        if (u == null) {
            throw new ApiError(404, "no user " + email);
        }
        Blob doc = newBlob(u.id, "", false);
        doc.bytes = bytes;
        doc.contentType = "application/octet-stream";
        ObjectNode d = obj();
        String id = newId();
        d.put("id", id);
        d.put("document_id", id);
        d.put("title", title);
        d.put("category", category);
        d.put("type", type);
        d.put("file_size", String.format(java.util.Locale.ROOT, "%.2f", bytes.length / 1024f / 1024f));
        d.put("file_path", doc.name);
        d.put("createdAt", LocalDate.now().toString());
        documents(u).add(d);
        return id;
    }

    /** For tests: a copy of the profile the server keeps for this email (as GET of it returns), or null. */
    public synchronized ObjectNode profileOf(String email) {
        User u = userByEmail(email);
        return u == null ? null : profile(new Caller(u));
    }

    /** For tests: the social networks linked to this email's user (network name to token), or null. */
    public synchronized Map<String, String> networksOf(String email) {
        User u = userByEmail(email);
        return u == null ? null : new LinkedHashMap<>(u.networks);
    }

    /** Sign-up with a full profile; 510 when the email is taken. */
    synchronized ObjectNode createProfile(JsonNode in) {
        String email = require(in, "email");
        if (userByEmail(email) != null) {
            throw new ApiError(510, "known user");
        }
        User u = newUser(email.trim());
        mergeProfile(u, (ObjectNode) in);
        Session s = openSession(u);
        ObjectNode data = obj();
        data.put("token_value", s.accessToken);
        data.put("refresh_token_value", s.refreshToken);
        data.put("client_id", s.clientId);
        data.put("client_secret", s.clientSecret);
        data.put("expires_in", String.valueOf(TOKEN_SECONDS));
        ObjectNode o = obj();
        o.set("data", data);
        return o;
    }

    /** A user made from a job posting: the user, an application for the job and a session. */
    synchronized ObjectNode createUser(JsonNode in) {
        String email = require(in, "email");
        if (userByEmail(email) != null) {
            throw new ApiError(510, "known user");
        }
        ObjectNode job = jobByAdId(require(in, "job_ad_id"));
        User u = newUser(email.trim());
        u.profile.put("email", email.trim());
        copyText(in, u.profile, "first_name", "last_name", "gender");
        Application app = new Application(newId(), u.id, job.path("code").asText().toUpperCase());
        applications.put(app.id, app);
        ObjectNode o = obj();
        o.put("application_id", app.id);
        o.set("token", loginBody(openSession(u)));
        return o;
    }

    synchronized ObjectNode acceptTerms(Caller caller) {
        user(caller).termsAccepted = true;
        return success();
    }

    // ------------------------------------------------------------------ profile

    private static final String[] SECTIONS = {"work_experience", "education", "skill", "language", "interest", "award", "qualification"};

    private void copyText(JsonNode from, ObjectNode to, String... keys) {
        for (String k : keys) {
            String v = text(from, k);
            if (v != null) {
                to.put(k, v);
            }
        }
    }

    /** Merges the keys present: personal fields, phone number, address and whole CV sections. */
    private void mergeProfile(User u, ObjectNode in) {
        String email = text(in, "email");
        if (email != null && !email.equalsIgnoreCase(u.email == null ? "" : u.email)) {
            if (userByEmail(email) != null) {
                throw new ApiError(510, "email belongs to another user");
            }
            u.email = email.trim();
        }
        if (u.email != null) {
            u.profile.put("email", u.email);
        }
        copyText(in, u.profile, "first_name", "last_name", "gender", "birth_date", "quote", "flag");
        String phone = text(in, "phone_number");
        if (phone != null) {
            ArrayNode phones = mapper.createArrayNode();
            phones.addObject().put("number", phone);
            u.profile.set("phone", phones);
        }
        JsonNode address = in.get("address");
        if (address != null && address.isObject()) {
            ObjectNode a = ((ObjectNode) address).deepCopy();
            if (text(a, "id") == null) {
                a.put("id", newId());
            }
            ArrayNode addresses = mapper.createArrayNode();
            addresses.add(a);
            u.profile.set("address", addresses);
        }
        for (String section : SECTIONS) {
            JsonNode list = in.get(section);
            if (list != null && list.isArray()) {
                ArrayNode items = mapper.createArrayNode();
                for (JsonNode item : list) {
                    ObjectNode copy = item.isObject() ? ((ObjectNode) item).deepCopy() : obj();
                    if (text(copy, "id") == null) {
                        copy.put("id", newId());
                    }
                    items.add(copy);
                }
                u.profile.set(section, items);
            }
        }
    }

    synchronized ObjectNode profile(Caller caller) {
        User u = user(caller);
        ObjectNode p = u.profile.deepCopy();
        p.put("id", String.valueOf(u.id));
        p.put("terms_accepted", u.termsAccepted);
        for (String section : SECTIONS) {
            if (!p.has(section)) {
                p.set(section, mapper.createArrayNode());
            }
        }
        if (!p.has("cv_documents")) {
            p.set("cv_documents", mapper.createArrayNode());
        }
        return p;
    }

    synchronized ObjectNode updateProfile(Caller caller, ObjectNode in) {
        mergeProfile(user(caller), in);
        ObjectNode o = obj();
        o.put("update", "successful");
        return o;
    }

    synchronized ObjectNode deletePicture(Caller caller) {
        User u = user(caller);
        String url = text(u.profile, "photo_url");
        if (url != null) {
            blobs.remove(blobName(url));
        }
        u.profile.remove("photo_url");
        return success();
    }

    /** XING import: needs the XING token and secret (465 without), links XING to the profile. */
    synchronized ObjectNode importProfile(Caller caller, JsonNode in) {
        User u = user(caller);
        if (text(in, "xi_token") == null || text(in, "xi_secret") == null) {
            throw new ApiError(465, "import refused");
        }
        // No XING data is fetched. Only the token pair is stored and network_id set, so the
        // profile's fields stay as they were, where a real import fills them from the XING
        // profile.
        u.networks.put("xing", text(in, "xi_token") + ":" + text(in, "xi_secret"));
        u.profile.put("network_id", "xing");
        ObjectNode o = obj();
        o.put("update", "successful");
        return o;
    }

    synchronized ObjectNode feedback(Caller caller, JsonNode in) {
        User u = user(caller);
        ObjectNode f = obj();
        f.put("user_id", u.id);
        f.put("application_id", text(in, "application_id"));
        f.put("rating", in.path("rating").asInt());
        f.put("feedback", text(in, "feedback"));
        f.put("date", format(now()));
        feedback.add(f);
        return success();
    }

    /** Feedback received so far (for tests and the log). */
    public synchronized List<ObjectNode> feedback() {
        return new ArrayList<>(feedback);
    }

    // ------------------------------------------------------------------ files

    private Blob newBlob(long owner, String suffix, boolean publicRead) {
        Blob b = new Blob(secret(8) + suffix, owner, secret(12), secret(12), publicRead);
        blobs.put(b.name, b);
        return b;
    }

    private String uploadUrl(Blob b) {
        return baseUrl + "/blob/" + b.name + "?sig=" + b.uploadSig;
    }

    private String readUrl(Blob b) {
        return b.publicRead ? baseUrl + "/blob/" + b.name : baseUrl + "/blob/" + b.name + "?sig=" + b.readSig;
    }

    /** The blob name in a URL or path this server handed out, or the text itself. */
    private static String blobName(String urlOrName) {
        String s = urlOrName;
        int q = s.indexOf('?');
        if (q >= 0) {
            s = s.substring(0, q);
        }
        int slash = s.lastIndexOf('/');
        return slash >= 0 ? s.substring(slash + 1) : s;
    }

    /** How many of the next answer-video uploads fail (a storage outage the tests can cause). */
    private int failingVideoUploads;

    /** The next {@code count} uploads of an answer video to its signed URL fail with 503 (for tests). */
    public synchronized void failVideoUploads(int count) {
        failingVideoUploads = count;
    }

    synchronized Reply putBlob(String name, String sig, byte[] body, String contentType) {
        Blob b = blobs.get(name);
        if (b == null) {
            throw new ApiError(404, "no such file");
        }
        if (sig == null || !sig.equals(b.uploadSig)) {
            throw new ApiError(403, "signature does not match");
        }
        if (failingVideoUploads > 0 && name.endsWith(".mp4")) {
            failingVideoUploads--;
            throw new ApiError(503, "storage unavailable");
        }
        b.bytes = body;
        b.contentType = contentType == null ? "application/octet-stream" : contentType;
        return new Reply(201, new byte[0], "text/plain");
    }

    synchronized Reply getBlob(String name, String sig) {
        Blob b = blobs.get(name);
        if (b == null || b.bytes == null) {
            throw new ApiError(404, "no such file");
        }
        if (!b.publicRead && (sig == null || !sig.equals(b.readSig))) {
            throw new ApiError(403, "signature does not match");
        }
        return new Reply(200, b.bytes, b.contentType);
    }

    /** The bytes stored under a URL or name this server handed out, or null (for tests). */
    public synchronized byte[] storedFile(String urlOrName) {
        Blob b = blobs.get(blobName(urlOrName));
        return b == null ? null : b.bytes;
    }

    private ObjectNode findQuestion(User u, String questionId) {
        for (JsonNode q : u.profile.path("free_question")) {
            if (questionId != null && questionId.equals(text(q, "id"))) {
                return (ObjectNode) q;
            }
        }
        return null;
    }

    private ObjectNode findDocument(User u, String documentId) {
        for (JsonNode d : u.profile.path("cv_documents")) {
            if (documentId != null && documentId.equals(text(d, "document_id"))) {
                return (ObjectNode) d;
            }
        }
        return null;
    }

    private ArrayNode documents(User u) {
        if (!u.profile.has("cv_documents")) {
            u.profile.set("cv_documents", mapper.createArrayNode());
        }
        return (ArrayNode) u.profile.get("cv_documents");
    }

    /** Hands out signed upload URLs by upload_type and records what they are for. */
    synchronized ObjectNode uploadUrl(Caller caller, JsonNode in) {
        User u = user(caller);
        String type = require(in, "upload_type");
        ObjectNode o = obj();
        switch (type) {
            case "profile_pic": {
                String old = text(u.profile, "photo_url");
                if (old != null) {
                    blobs.remove(blobName(old));
                }
                Blob pic = newBlob(u.id, ".jpg", true);
                u.profile.put("photo_url", readUrl(pic));
                o.put("signed_pic_url", uploadUrl(pic));
                return o;
            }
            case "cv_document": {
                Blob doc = newBlob(u.id, "", false);
                ObjectNode d = obj();
                String id = newId();
                d.put("id", id);
                d.put("document_id", id);
                d.put("title", text(in, "document_title"));
                d.put("category", text(in, "document_category") == null ? "others" : text(in, "document_category"));
                d.put("type", text(in, "document_type") == null ? "undefined" : text(in, "document_type"));
                d.put("file_size", text(in, "document_file_size"));
                d.put("file_path", doc.name);
                d.put("createdAt", LocalDate.now().toString());
                documents(u).add(d);
                o.put("signed_document_url", uploadUrl(doc));
                o.put("document_name", id);
                return o;
            }
            case "free_video": {
                ObjectNode q = findQuestion(u, text(in, "question_id"));
                if (q == null) {
                    throw new ApiError(481, "no such question");
                }
                Blob video = newBlob(u.id, ".mp4", true);
                Blob thumb = newBlob(u.id, ".png", true);
                ObjectNode answer = obj();
                answer.put("id", text(q, "id"));
                answer.put("video_url", readUrl(video));
                answer.put("video_path", text(in, "video_path"));
                answer.put("video_size", in.path("video_size").asLong());
                answer.put("video_length", in.path("video_length").asLong());
                answer.put("thumbnail_url", readUrl(thumb));
                answer.put("selected", true);
                q.set("answered_question", answer);
                o.put("signed_video_url", uploadUrl(video));
                o.put("signed_thumbnail_url", uploadUrl(thumb));
                o.put("video_name", video.name);
                return o;
            }
            case "cube_v5": {
                Application app = applications.get(text(in, "application_id"));
                if (app == null || app.userId != u.id) {
                    throw new ApiError(481, "no such application");
                }
                String questionId = text(in, "video_id");
                if (questionId == null || findJobQuestion(app, "video_questions", questionId) == null) {
                    throw new ApiError(481, "no such question");
                }
                Blob video = newBlob(u.id, ".mp4", false);
                Blob thumb = newBlob(u.id, ".png", false);
                ObjectNode answer = app.videoAnswers.containsKey(questionId) ? app.videoAnswers.get(questionId) : obj();
                answer.put("video_url", video.name);
                answer.put("video_path", text(in, "video_path"));
                if (in.has("video_length")) {
                    answer.put("video_length", in.path("video_length").asLong());
                }
                app.videoAnswers.put(questionId, answer);
                app.updated = now();
                o.put("signed_video_url", uploadUrl(video));
                o.put("signed_thumbnail_url", uploadUrl(thumb));
                o.put("video_name", video.name);
                return o;
            }
            default:
                throw new ApiError(400, "unknown upload_type " + type);
        }
    }

    synchronized ObjectNode downloadUrl(Caller caller, JsonNode in) {
        User u = user(caller);
        String type = require(in, "download_type");
        ObjectNode o = obj();
        if ("cv_document".equals(type)) {
            ObjectNode d = findDocument(u, text(in, "document_id"));
            Blob b = d == null ? null : blobs.get(text(d, "file_path"));
            if (b == null) {
                throw new ApiError(481, "no such document");
            }
            o.put("signed_doc_url", readUrl(b));
            return o;
        }
        if ("cube".equals(type)) {
            Blob b = blobs.get(blobName(require(in, "video_url")));
            if (b == null || b.owner != u.id) {
                throw new ApiError(481, "no such video");
            }
            o.put("signed_video_url", readUrl(b));
            return o;
        }
        throw new ApiError(400, "unknown download_type " + type);
    }

    synchronized ObjectNode updateDocument(Caller caller, JsonNode in) {
        ObjectNode d = findDocument(user(caller), text(in, "document_id"));
        if (d == null) {
            throw new ApiError(481, "no such document");
        }
        copyText(in, d, "title", "category");
        return success();
    }

    synchronized ObjectNode deleteDocument(Caller caller, JsonNode in) {
        User u = user(caller);
        ObjectNode d = findDocument(u, text(in, "document_id"));
        if (d == null) {
            throw new ApiError(481, "no such document");
        }
        ArrayNode docs = documents(u);
        for (int i = 0; i < docs.size(); i++) {
            if (docs.get(i) == d) {
                docs.remove(i);
                break;
            }
        }
        blobs.remove(text(d, "file_path"));
        return success();
    }

    // ------------------------------------------------------------------ job codes and applications

    private ObjectNode job(String code) {
        ObjectNode job = code == null ? null : jobs.get(code.trim().toUpperCase());
        if (job == null) {
            throw new ApiError(470, "wrong job code");
        }
        String validUntil = text(job, "valid_until");
        if (validUntil != null && LocalDate.parse(validUntil).isBefore(LocalDate.now())) {
            throw new ApiError(471, "job code expired");
        }
        return job;
    }

    /** The job code the app gives an application to a company's job listing. */
    static final String B2B_INITIATIVE_JOBCODE = "B2B_INITIATIVE_JOBCODE";

    /**
     * A company's job listing by its id, as a job without questions; null when there is none, or when the id is a
     * job code's job ad.
     */
    private ObjectNode listingJob(String jobAdId) {
        if (jobAdId == null) {
            return null;
        }
        for (ObjectNode job : jobs.values()) {
            if (jobAdId.equals(text(job, "job_ad_id"))) {
                return null;
            }
        }
        for (JsonNode company : companies) {
            for (JsonNode listing : company.path("job_listing")) {
                if (jobAdId.equals(text(listing, "id"))) {
                    ObjectNode job = obj();
                    job.put("code", B2B_INITIATIVE_JOBCODE);
                    job.put("job_ad_id", jobAdId);
                    job.put("job_name", text(listing, "job_title"));
                    job.put("company_name", text(company, "name"));
                    job.put("company_logo", text(company, "company_logo_url"));
                    job.put("company_header", text(company, "company_header_photo"));
                    job.put("company_color", text(company, "company_color_code"));
                    job.put("profile_type", "talentcube");
                    return job;
                }
            }
        }
        return null;
    }

    private ObjectNode jobOf(Application app) {
        return app.listing != null ? app.listing : jobs.get(app.code);
    }

    private ObjectNode jobByAdId(String jobAdId) {
        for (ObjectNode job : jobs.values()) {
            if (jobAdId.equals(text(job, "job_ad_id"))) {
                return job(text(job, "code"));
            }
        }
        throw new ApiError(470, "wrong job");
    }

    private JsonNode findJobQuestion(Application app, String list, String id) {
        for (JsonNode q : jobOf(app).path(list)) {
            if (id.equals(text(q, "id"))) {
                return q;
            }
        }
        return null;
    }

    private Application applicationOf(User u, String code) {
        Application found = null;
        for (Application a : applications.values()) {
            if (a.userId == u.id && a.code.equalsIgnoreCase(code)) {
                found = a;
            }
        }
        return found;
    }

    private boolean sent(Application a) {
        return "Completed".equals(a.status) || "ended".equals(a.status);
    }

    /** The ApplicationApiModel of a job, with this application's answers and state when there is one. */
    private ObjectNode applicationModel(ObjectNode job, Application app) {
        ObjectNode m = obj();
        String[] jobKeys = {"job_ad_id", "job_name", "company_name", "company_header", "company_logo", "company_color",
                "profile_type"};
        for (String k : jobKeys) {
            if (text(job, k) != null) {
                m.put(k, text(job, k));
            }
        }
        m.put("cube_code", text(job, "code"));
        for (String k : new String[]{"int_anon", "mixp_anon", "talentpool", "testimonial", "cv_relevant"}) {
            if (job.has(k)) {
                m.put(k, job.get(k).asBoolean());
            }
        }
        if (job.has("contact_person")) {
            m.set("contact_person", job.get("contact_person").deepCopy());
        }
        ArrayNode videos = mapper.createArrayNode();
        for (JsonNode q : job.path("video_questions")) {
            ObjectNode v = ((ObjectNode) q).deepCopy();
            v.put("video_id", q.path("id").asLong());
            if (app != null && app.videoAnswers.containsKey(text(q, "id"))) {
                v.setAll(app.videoAnswers.get(text(q, "id")));
            }
            videos.add(v);
        }
        m.set("video_questions", videos);
        ArrayNode texts = mapper.createArrayNode();
        for (JsonNode q : job.path("text_questions")) {
            ObjectNode t = ((ObjectNode) q).deepCopy();
            t.put("text_question_id", q.path("id").asLong());
            if (app != null && app.textAnswers.containsKey(text(q, "id"))) {
                t.put("answer", app.textAnswers.get(text(q, "id")));
            }
            texts.add(t);
        }
        m.set("text_questions", texts);
        ArrayNode mcqs = mapper.createArrayNode();
        for (JsonNode q : job.path("mc_questions")) {
            ObjectNode c = ((ObjectNode) q).deepCopy();
            Set<String> chosen = app == null ? null : app.mcAnswers.get(text(q, "id"));
            for (JsonNode a : c.path("answers")) {
                ((ObjectNode) a).put("selected", chosen != null && chosen.contains(text(a, "id")));
            }
            mcqs.add(c);
        }
        m.set("mc_questions", mcqs);
        if (app == null) {
            m.put("status", "Empty");
            return m;
        }
        m.put("id", app.id);
        m.put("application_id", app.id);
        m.put("status", app.status);
        m.put("review_status", app.reviewStatus);
        m.put("video_question_process", app.videoProcess);
        m.put("text_question_process", app.textProcess);
        m.put("mc_question_process", app.mcProcess);
        m.put("updated_at", format(app.updated));
        putDate(m, "date_of_receipt", app.received);
        putDate(m, "in_progress_date", app.inProgress);
        putDate(m, "interested_date", app.interested);
        putDate(m, "hired_date", app.hired);
        putDate(m, "declined_date", app.declined);
        if (app.companyFeedback != null) {
            m.put("company_feedback", app.companyFeedback);
        }
        if (app.companyFeedback2 != null) {
            m.put("company_feedback_2", app.companyFeedback2);
        }
        return m;
    }

    private static void putDate(ObjectNode m, String key, LocalDateTime time) {
        if (time != null) {
            m.put(key, format(time));
        }
    }

    /**
     * Job-code check (nl: any token; check: a user). Unknown 470, expired 471; for a user with an
     * application for this code 472 while it is open, 473 once it was sent; 474 when an invitation
     * was taken by another user. Else the job as an ApplicationApiModel.
     */
    synchronized ObjectNode checkJobCode(Caller caller, JsonNode in, boolean loggedIn) {
        if (loggedIn) {
            user(caller);
        }
        String code = require(in, "cube");
        ObjectNode job = job(code);
        if ("live".equals(text(job, "type"))) {
            throw new ApiError(475, "a live interview code");
        }
        if (caller.user != null) {
            Application app = applicationOf(caller.user, code);
            if (app != null) {
                throw new ApiError(sent(app) ? 473 : 472, sent(app) ? "application already sent" : "open application");
            }
            checkNotTaken(caller.user, job);
        }
        return applicationModel(job, null);
    }

    private void checkNotTaken(User u, ObjectNode job) {
        if (!"invitation".equals(text(job, "type"))) {
            return;
        }
        for (Application a : applications.values()) {
            if (a.code.equalsIgnoreCase(text(job, "code")) && a.userId != u.id) {
                throw new ApiError(474, "invitation taken");
            }
        }
        String invitee = text(job.path("invitee"), "email");
        if (invitee != null && u.email != null && !invitee.equalsIgnoreCase(u.email)) {
            throw new ApiError(474, "invitation is for someone else");
        }
    }

    /** Invitation info: "Info" with the invitee's name while the code is unused, else "Jobcode". */
    synchronized ObjectNode invitationInfo(Caller caller, String code) {
        ObjectNode job = job(code);
        if (!"invitation".equals(text(job, "type"))) {
            throw new ApiError(475, "not an invitation code");
        }
        boolean used = false;
        for (Application a : applications.values()) {
            used |= a.code.equalsIgnoreCase(text(job, "code"));
        }
        ObjectNode data = applicationModel(job, null);
        JsonNode invitee = job.path("invitee");
        copyText(invitee, data, "first_name", "last_name", "email");
        ObjectNode o = obj();
        o.put("type", used ? "Jobcode" : "Info");
        o.set("data", data);
        return o;
    }

    /** How many of the next sends of a completed application fail (an outage the tests can cause). */
    private int failingSends;

    /** The next {@code count} saves that would send an application (status Completed) fail with 503 (for tests). */
    public synchronized void failApplicationSends(int count) {
        failingSends = count;
    }

    /** Create (no known application_id: a full ApplicationApiModel) or update (answers of an application). */
    synchronized ObjectNode saveApplication(Caller caller, JsonNode in) {
        User u = user(caller);
        if (failingSends > 0 && "Completed".equals(text(in, "status"))) {
            failingSends--;
            throw new ApiError(503, "service unavailable");
        }
        String id = text(in, "application_id");
        Application app = id == null ? null : applications.get(id);
        if (app != null && app.userId != u.id) {
            throw new ApiError(481, "no such application");
        }
        ObjectNode o = obj();
        ObjectNode listing = app == null && text(in, "cube_code") == null ? listingJob(text(in, "job_ad_id")) : null;
        if (listing != null) {
            app = new Application(newId(), u.id, B2B_INITIATIVE_JOBCODE);
            app.listing = listing;
            applications.put(app.id, app);
            applyAnswers(app, in);
            o.put("success", "created");
        } else if (app == null) {
            String code = text(in, "cube_code");
            ObjectNode job = code != null ? job(code) : jobByAdId(require(in, "job_ad_id"));
            code = text(job, "code").toUpperCase();
            Application existing = applicationOf(u, code);
            if (existing != null) {
                throw new ApiError(sent(existing) ? 473 : 472, "application exists");
            }
            checkNotTaken(u, job);
            app = new Application(newId(), u.id, code);
            applications.put(app.id, app);
            applyAnswers(app, in);
            o.put("success", "created");
        } else {
            applyAnswers(app, in);
            o.put("success", "updated");
        }
        o.put("application_id", app.id);
        return o;
    }

    private void applyAnswers(Application app, JsonNode in) {
        for (JsonNode v : in.path("video_questions")) {
            String qid = text(v, "id");
            if (qid == null || findJobQuestion(app, "video_questions", qid) == null) {
                continue;
            }
            ObjectNode answer = app.videoAnswers.containsKey(qid) ? app.videoAnswers.get(qid) : obj();
            for (String k : new String[]{"video_path", "video_url"}) {
                if (text(v, k) != null) {
                    answer.put(k, text(v, k));
                }
            }
            for (String k : new String[]{"video_size", "video_length"}) {
                if (v.has(k) && !v.get(k).isNull()) {
                    answer.put(k, v.get(k).asLong());
                }
            }
            app.videoAnswers.put(qid, answer);
        }
        for (JsonNode t : in.path("text_questions")) {
            String qid = text(t, "text_question_id") != null ? text(t, "text_question_id") : text(t, "id");
            if (qid != null && findJobQuestion(app, "text_questions", qid) != null && t.has("answer")) {
                app.textAnswers.put(qid, t.get("answer").asText());
            }
        }
        for (JsonNode c : in.path("mc_questions")) {
            String qid = text(c, "id");
            if (qid == null || findJobQuestion(app, "mc_questions", qid) == null) {
                continue;
            }
            Set<String> chosen = new LinkedHashSet<>();
            for (JsonNode a : c.path("answers")) {
                chosen.add(a.isObject() ? (a.path("selected").asBoolean(true) ? text(a, "id") : null) : a.asText());
            }
            chosen.remove(null);
            app.mcAnswers.put(qid, chosen);
        }
        if (in.has("video_question_process")) {
            app.videoProcess = in.get("video_question_process").asInt();
        }
        if (in.has("text_question_process")) {
            app.textProcess = in.get("text_question_process").asInt();
        }
        if (in.has("mc_question_process")) {
            app.mcProcess = in.get("mc_question_process").asInt();
        }
        if (text(in, "region") != null) {
            app.region = text(in, "region");
        }
        String status = text(in, "status");
        if (status != null) {
            app.status = status;
            if (sent(app) && app.received == null) {
                app.received = now();
                app.reviewStatus = "Received";
            }
        }
        app.updated = now();
    }

    synchronized ObjectNode applicationList(Caller caller) {
        User u = user(caller);
        ArrayNode list = mapper.createArrayNode();
        for (Application a : applications.values()) {
            if (a.userId == u.id) {
                list.add(applicationModel(jobOf(a), a));
            }
        }
        ObjectNode o = obj();
        o.set("cube_applications", list);
        return o;
    }

    /** For tests: the applications of the user with this e-mail, as the app would get them. */
    public synchronized List<ObjectNode> applicationsOf(String email) {
        User u = userByEmail(email);
        List<ObjectNode> list = new ArrayList<>();
        for (Application a : applications.values()) {
            if (u != null && a.userId == u.id) {
                ObjectNode m = applicationModel(jobOf(a), a);
                if (a.region != null) {
                    m.put("region", a.region);
                }
                list.add(m);
            }
        }
        return list;
    }

    /** status_code 472 resumes (returns the application as it is), 473 starts it again without answers. */
    synchronized ObjectNode restartApplication(Caller caller, JsonNode in) {
        User u = user(caller);
        String cube = require(in, "cube");
        Application app = applications.get(cube);
        if (app == null || app.userId != u.id) {
            app = applicationOf(u, cube);
        }
        int statusCode = in.path("status_code").asInt();
        if (statusCode == 472) {
            if (app == null) {
                throw new ApiError(481, "no application to resume");
            }
            return applicationModel(jobOf(app), app);
        }
        if (statusCode != 473) {
            throw new ApiError(400, "status_code must be 472 or 473");
        }
        ObjectNode job;
        if (app == null) {
            job = job(cube);
            checkNotTaken(u, job);
            app = new Application(newId(), u.id, text(job, "code").toUpperCase());
        } else {
            job = job(app.code);
            applications.remove(app.id);
            app = new Application(newId(), u.id, app.code);
        }
        applications.put(app.id, app);
        return applicationModel(job, app);
    }

    synchronized ObjectNode deleteApplication(Caller caller, JsonNode in) {
        User u = user(caller);
        String id = require(in, "application_id");
        if ("pdf".equals(text(in, "type"))) {
            pdfOf(u, id);
            pdfApplications.remove(id);
            pdfOwners.remove(id);
            return success();
        }
        Application app = applications.get(id);
        if (app == null || app.userId != u.id) {
            throw new ApiError(481, "no such application");
        }
        applications.remove(id);
        for (ObjectNode answer : app.videoAnswers.values()) {
            if (text(answer, "video_url") != null) {
                blobs.remove(blobName(text(answer, "video_url")));
            }
        }
        return success();
    }

    /** The recruiter's side: sets the review status (and feedback) of an application. */
    synchronized ObjectNode review(JsonNode in) {
        Application app = applications.get(require(in, "application_id"));
        if (app == null) {
            throw new ApiError(481, "no such application");
        }
        String status = require(in, "review_status");
        LocalDateTime t = now();
        switch (status) {
            case "Received":
                app.received = t;
                break;
            case "In_Progress":
                app.inProgress = t;
                break;
            case "Interested":
                app.interested = t;
                break;
            case "Hired":
                app.hired = t;
                break;
            case "Declined":
                app.declined = t;
                break;
            default:
                throw new ApiError(400, "unknown review_status " + status);
        }
        app.reviewStatus = status;
        if (text(in, "company_feedback") != null) {
            app.companyFeedback = text(in, "company_feedback");
        }
        if (text(in, "company_feedback_2") != null) {
            app.companyFeedback2 = text(in, "company_feedback_2");
        }
        app.updated = t;
        return applicationModel(jobOf(app), app);
    }

    // ------------------------------------------------------------------ live interview

    /** The meeting of a live code: the body's one string value (its key is not fixed by the app). */
    private ObjectNode meetingJob(JsonNode in) {
        String code = null;
        Iterator<JsonNode> values = in.elements();
        while (code == null && values.hasNext()) {
            JsonNode v = values.next();
            if (v.isValueNode() && !v.asText().isEmpty()) {
                code = v.asText();
            }
        }
        ObjectNode job = job(code);
        if (!"live".equals(text(job, "type"))) {
            throw new ApiError(475, "not a live interview code");
        }
        return job;
    }

    private String meetingStatus(ObjectNode job) {
        LocalDateTime start = LocalDateTime.parse(require(job.path("meeting"), "date"), DATE_TIME);
        LocalDateTime end = start.plusMinutes(job.path("meeting").path("duration_minutes").asLong(60));
        LocalDateTime now = LocalDateTime.now();
        if (now.isBefore(start.minusMinutes(10))) {
            return "scheduled";
        }
        return now.isBefore(end) ? "started" : "ended";
    }

    synchronized ObjectNode meeting(Caller caller, JsonNode in) {
        ObjectNode job = meetingJob(in);
        ObjectNode m = job.path("meeting").deepCopy();
        m.remove("duration_minutes");
        m.put("id", text(job, "code"));
        m.put("status", meetingStatus(job));
        if (!m.has("company_name")) {
            m.put("company_name", text(job, "company_name"));
        }
        if (!m.has("color")) {
            m.put("color", text(job, "company_color"));
        }
        return m;
    }

    synchronized ObjectNode joinMeeting(Caller caller, JsonNode in) {
        ObjectNode job = meetingJob(in);
        if (!"started".equals(meetingStatus(job))) {
            throw new ApiError(465, "the meeting has not started");
        }
        meetingJoins.add(text(job, "code"));
        return success();
    }

    /** The codes of the meetings joined so far, once a join (for tests and the log). */
    private final List<String> meetingJoins = new ArrayList<>();

    public synchronized List<String> meetingJoins() {
        return new ArrayList<>(meetingJoins);
    }

    /** Moves the start of a live code's meeting (for tests: the recruiter starts it now, or later). */
    public synchronized void moveMeeting(String code, LocalDateTime start) {
        ((ObjectNode) job(code).path("meeting")).put("date", format(start.truncatedTo(ChronoUnit.SECONDS)));
    }

    // ------------------------------------------------------------------ questions and PDF applications

    synchronized ObjectNode questionCatalogue(Caller caller) {
        ObjectNode o = obj();
        o.set("free_question", questionCatalogue.deepCopy());
        return o;
    }

    private ArrayNode questions(User u) {
        if (!u.profile.has("free_question")) {
            u.profile.set("free_question", mapper.createArrayNode());
        }
        return (ArrayNode) u.profile.get("free_question");
    }

    synchronized ObjectNode addCustomQuestion(Caller caller, JsonNode in) {
        User u = user(caller);
        if (text(in, "text") == null && text(in, "text_en") == null) {
            throw new ApiError(400, "text is missing");
        }
        ObjectNode q = obj();
        String id = newId();
        q.put("id", id);
        q.put("category", "custom");
        q.put("text", text(in, "text") != null ? text(in, "text") : text(in, "text_en"));
        q.put("text_en", text(in, "text_en") != null ? text(in, "text_en") : text(in, "text"));
        questions(u).add(q);
        ObjectNode o = obj();
        o.put("id", Long.parseLong(id));
        return o;
    }

    synchronized ObjectNode deleteCustomQuestion(Caller caller, String id) {
        User u = user(caller);
        if (id == null) {
            throw new ApiError(400, "id is missing");
        }
        ArrayNode qs = questions(u);
        for (int i = 0; i < qs.size(); i++) {
            if (id.equals(text(qs.get(i), "id")) && "custom".equals(text(qs.get(i), "category"))) {
                qs.remove(i);
                return success();
            }
        }
        throw new ApiError(481, "no such custom question");
    }

    /** For tests: the initiative questions of the user with this email (the catalogue and the user's own). */
    public synchronized List<ObjectNode> questionsOf(String email) {
        List<ObjectNode> list = new ArrayList<>();
        questions(userByEmail(email)).forEach(q -> list.add((ObjectNode) q.deepCopy()));
        return list;
    }

    /** With video_path: the question's answer video is recorded; without: the answer is removed. */
    synchronized ObjectNode answerQuestion(Caller caller, JsonNode in) {
        User u = user(caller);
        ObjectNode q = findQuestion(u, require(in, "question_id"));
        if (q == null) {
            throw new ApiError(481, "no such question");
        }
        if (text(in, "video_path") == null) {
            JsonNode old = q.get("answered_question");
            if (old != null) {
                for (String k : new String[]{"video_url", "thumbnail_url"}) {
                    if (text(old, k) != null) {
                        blobs.remove(blobName(text(old, k)));
                    }
                }
            }
            q.remove("answered_question");
            return success();
        }
        ObjectNode answer = q.has("answered_question") ? (ObjectNode) q.get("answered_question") : obj();
        answer.put("id", text(q, "id"));
        answer.put("video_path", text(in, "video_path"));
        answer.put("video_size", in.path("video_size").asLong());
        answer.put("video_length", in.path("video_length").asLong());
        answer.put("selected", true);
        q.set("answered_question", answer);
        return success();
    }

    private ObjectNode pdfOf(User u, String id) {
        ObjectNode p = id == null ? null : pdfApplications.get(id);
        if (p == null || pdfOwners.get(id) != u.id) {
            throw new ApiError(481, "no such PDF application");
        }
        return p;
    }

    synchronized ObjectNode createPdfApplication(Caller caller, JsonNode in) {
        User u = user(caller);
        boolean english = in.path("english").asBoolean();
        ObjectNode p = obj();
        String id = newId();
        p.put("id", id);
        String title = text(in, "job_title");
        String company = text(in, "company_name");
        p.put("name", company != null ? company : title != null ? title : "Bewerbung");
        if (title != null) {
            p.put("job_title", title);
        }
        p.put("url", baseUrl + "/pdf/" + id);
        for (int n = 1; n <= 3; n++) {
            String qid = text(in, "question_id_" + n);
            if (qid == null) {
                continue;
            }
            ObjectNode q = findQuestion(u, qid);
            if (q == null) {
                throw new ApiError(481, "no such question " + qid);
            }
            String text = english && text(q, "text_en") != null ? text(q, "text_en") : text(q, "text");
            p.put("question_" + n + "_text", text);
            String video = text(q.path("answered_question"), "video_url");
            if (video != null) {
                p.put("video_url_" + n, video);
            }
        }
        p.put("cv", in.path("cv").asBoolean());
        p.put("document", in.path("document").asBoolean());
        copyText(in, p, "career_page", "job_posting", "recruiter_mail", "partner", "company_id", "job_id");
        p.put("date", format(now()));
        p.put("count", 0);
        p.put("number_of_views", 0);
        p.put("inactive", false);
        pdfApplications.put(id, p);
        pdfOwners.put(id, u.id);
        return p.deepCopy();
    }

    synchronized ArrayNode pdfApplications(Caller caller) {
        User u = user(caller);
        ArrayNode list = mapper.createArrayNode();
        for (Map.Entry<String, ObjectNode> e : pdfApplications.entrySet()) {
            if (pdfOwners.get(e.getKey()) == u.id) {
                list.add(e.getValue().deepCopy());
            }
        }
        return list;
    }

    synchronized ObjectNode togglePdfApplication(Caller caller, JsonNode in) {
        ObjectNode p = pdfOf(user(caller), require(in, "pdf_application_id"));
        p.put("inactive", !p.path("inactive").asBoolean());
        return success();
    }

    synchronized ObjectNode renamePdfApplication(Caller caller, JsonNode in) {
        ObjectNode p = pdfOf(user(caller), require(in, "id"));
        copyText(in, p, "name", "job_title");
        return success();
    }

    synchronized ObjectNode resetPdfApplication(Caller caller, JsonNode in) {
        ObjectNode p = pdfOf(user(caller), require(in, "id"));
        p.put("number_of_views", 0);
        p.put("count", 0);
        p.remove("last_opened");
        return success();
    }

    /** Sends a PDF application to the company (kept in the list of sent applications). */
    synchronized ObjectNode oneClickApply(Caller caller, JsonNode in) {
        User u = user(caller);
        ObjectNode p = pdfOf(u, require(in, "id"));
        if (p.path("inactive").asBoolean()) {
            throw new ApiError(481, "the PDF application is inactive");
        }
        ObjectNode sentTo = obj();
        sentTo.put("pdf_application_id", text(p, "id"));
        sentTo.put("user_id", u.id);
        sentTo.put("english", in.path("english").asBoolean());
        sentTo.put("date", format(now()));
        sentApplications.add(sentTo);
        return success();
    }

    /** For tests: the PDF applications of the user with this email. */
    public synchronized List<ObjectNode> pdfApplicationsOf(String email) {
        List<ObjectNode> list = new ArrayList<>();
        User u = userByEmail(email);
        for (Map.Entry<String, ObjectNode> e : pdfApplications.entrySet()) {
            if (u != null && pdfOwners.get(e.getKey()) == u.id) {
                list.add(e.getValue().deepCopy());
            }
        }
        return list;
    }

    /** For tests: the PDF applications sent to companies with one click. */
    public synchronized List<ObjectNode> sentApplications() {
        List<ObjectNode> list = new ArrayList<>();
        sentApplications.forEach(a -> list.add(a.deepCopy()));
        return list;
    }

    /** The share page of a PDF application: each opening counts as a view; inactive ones are gone. */
    synchronized Reply openPdfApplication(String id) {
        ObjectNode p = pdfApplications.get(id);
        if (p == null || p.path("inactive").asBoolean()) {
            throw new ApiError(404, "no such application");
        }
        User u = users.get(pdfOwners.get(id));
        p.put("number_of_views", p.path("number_of_views").asInt() + 1);
        p.put("count", p.path("count").asInt() + 1);
        p.put("last_opened", format(now()));
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><body><h1>");
        html.append(escape(text(u.profile, "first_name"))).append(' ').append(escape(text(u.profile, "last_name")))
                .append("</h1><h2>").append(escape(text(p, "name"))).append("</h2><ol>");
        for (int n = 1; n <= 3; n++) {
            if (text(p, "question_" + n + "_text") != null) {
                html.append("<li>").append(escape(text(p, "question_" + n + "_text")));
                if (text(p, "video_url_" + n) != null) {
                    html.append(" <video controls src=\"").append(escape(text(p, "video_url_" + n))).append("\"></video>");
                }
                html.append("</li>");
            }
        }
        html.append("</ol></body></html>");
        return new Reply(200, StandInServer.utf8(html.toString()), "text/html; charset=utf-8");
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ------------------------------------------------------------------ companies

    synchronized ArrayNode companies() {
        return companies.deepCopy();
    }
}
