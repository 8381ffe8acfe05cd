// Part of the stand-in for the app's REST API (stubs/backend): the server. It stands in for the
// app's own backend (base path /AdminV5/api/ of URLS.production_environment), the terms pages
// (/Booking/TermsAndConds) and the chat bot vendor's endpoints, on 127.0.0.1, with the JDK's
// HttpServer. The app reaches it when the JVM property app.backend.origin is set to origin().
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubBackend {
    /** The path of the coded base URL https://www.rentals.example/AdminV5/api/. */
    static final String API_PREFIX = "/adminv5/api/";

    /** Who may call a route: anyone; anyone, the caller known when a token comes; a signed-in
     *  user; a signed-in user or a guest holding a booking's temporary token. */
    enum Access { PUBLIC, OPTIONAL, USER, USER_OR_GUEST }

    interface Handler { Object handle(Api.Req r) throws Exception; }

    private static final class Route {
        final String method;
        final String[] segments;
        final Access access;
        final Handler handler;

        Route(String method, String template, Access access, Handler handler) {
            this.method = method;
            this.segments = template.toLowerCase(Locale.ROOT).split("/");
            this.access = access;
            this.handler = handler;
        }

        boolean matches(String method, String[] path, List<String> params) {
            if (!this.method.equals(method) || path.length != segments.length) return false;
            List<String> found = new ArrayList<>();
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{")) found.add(path[i]);
                else if (!segments[i].equals(path[i].toLowerCase(Locale.ROOT))) return false;
            }
            params.addAll(found);
            return true;
        }
    }

    final Store store;
    final Jwt jwt = new Jwt();
    private final HttpServer server;
    private final ExecutorService pool;
    private final String origin;
    private final List<Route> routes = new ArrayList<>();
    private final boolean log = Boolean.getBoolean("stub.log");

    private StubBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        origin = "http://127.0.0.1:" + server.getAddress().getPort();
        store = new Store(Path.of(System.getProperty("stub.seed", "stubs/backend/seed.json")), origin);
        Auth.routes(this);
        Lookups.routes(this);
        Bookings.routes(this);
        Execution.routes(this);
        Contracts.routes(this);
        Payments.routes(this);
        Inquiries.routes(this);
        Assistance.routes(this);
        Membership.routes(this);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::serve);
    }

    /** Starts the backend on 127.0.0.1 at the port (0 = any free port). */
    public static StubBackend start(int port) {
        try {
            StubBackend b = new StubBackend(port);
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new IllegalStateException("stub backend could not start", e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    /** e.g. http://127.0.0.1:PORT — the value for the app's app.backend.origin property. */
    public String origin() { return origin; }

    /** The link the text-to-speech endpoint answers for {@code text}: a silent clip as long as the text. */
    public String speechLink(String text) {
        return origin + "/translate/speech.wav?text=" + java.net.URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The last one-time code sent to a mobile number (e.g. 966-512345678) or e-mail, as a phone
     *  would show it; null when none was sent. */
    public String lastOtp(String mobileOrKey) {
        synchronized (store) {
            if (mobileOrKey == null) return null;
            String v = store.otps.get(mobileOrKey.trim().toLowerCase(Locale.ROOT));
            if (v != null) return v;
            String digits = mobileOrKey.replaceAll("\\D", "");
            if (digits.isEmpty()) return null;
            for (Map.Entry<String, String> e : store.otps.entrySet()) {
                if (e.getKey().contains(":") || e.getKey().contains("@")) continue; // not a mobile number
                String k = e.getKey().replaceAll("\\D", "");
                if (!k.isEmpty() && (k.endsWith(digits) || digits.endsWith(k))) v = e.getValue();
            }
            return v;
        }
    }

    /** Whether a device token was registered for push, by a user or by a guest device. */
    public boolean fcmTokenRegistered(String token) {
        synchronized (store) {
            if (store.anonymousFcmTokens.contains(token)) return true;
            for (Store.User u : store.users.values()) if (u.fcmTokens.contains(token)) return true;
            return false;
        }
    }

    /** The bookings of the customer with this e-mail as the app reads them (GET Booking/Bookings:
     *  BookingNumber, StatusId, TotalAmount, TotalPaidAmount, Extras, ...), newest pick-up first. */
    public JsonArray bookingsOf(String email) {
        synchronized (store) {
            Store.User u = store.userByEmail(email);
            JsonArray out = new JsonArray();
            if (u == null) return out;
            List<Store.Booking> mine = new ArrayList<>();
            for (Store.Booking b : store.bookings.values()) if (b.userId == u.id) mine.add(b);
            mine.sort((a, b) -> Long.compare(b.start, a.start));
            for (Store.Booking b : mine) out.add(Bookings.bookingOut(store, b, "en"));
            return out;
        }
    }

    /** Puts [amount] on the wallet of the customer with this e-mail, as a refund would. */
    public void creditWallet(String email, double amount) {
        synchronized (store) {
            store.creditWallet(store.userByEmail(email), amount, 365);
        }
    }

    /** Adds a car model to the fleet, in the form of seed.json's CarModels entries (ModelId, names,
     *  DailyPrice, Fleet); removeCarModel takes it out again. */
    public void addCarModel(JsonElement model) {
        synchronized (store) {
            store.list("CarModels").add(model);
        }
    }

    public void removeCarModel(JsonElement model) {
        synchronized (store) {
            store.list("CarModels").remove(model);
        }
    }

    /** Whether the user with this e-mail has the device token subscribed to pushes
     *  (FCMNotification/Subscription, /UnSubscription). */
    public boolean fcmTokenSubscribed(String email, String token) {
        synchronized (store) {
            Store.User u = store.userByEmail(email);
            return u != null && u.subscribedTokens.contains(token);
        }
    }

    /** Where the technician of a road-assistance request is, as the tracking screen reads it from
     *  the realtime database under the request id: {Latitude, Longitude}. Each call moves the
     *  technician a fifth of the way to the car; null when no technician is on the way. */
    public Map<String, Double> technicianPosition(int requestId) {
        synchronized (store) {
            double[] p = Assistance.technicianPosition(store, requestId);
            if (p == null) return null;
            Map<String, Double> m = new LinkedHashMap<>();
            m.put("Latitude", p[0]);
            m.put("Longitude", p[1]);
            return m;
        }
    }

    /** A user's inquiries as the app reads one (Feedback/Feedback/{id}), newest first, each with
     *  the form values it was sent with (FieldsValues). */
    public List<JsonObject> inquiries(String email) {
        synchronized (store) {
            Store.User u = store.userByEmail(email);
            List<JsonObject> out = new ArrayList<>();
            if (u == null) return out;
            for (Store.Inquiry q : store.inquiries.values()) {
                if (q.userId != u.id) continue;
                JsonObject o = Inquiries.inquiryOut(store, q, "en", true);
                o.add("FieldsValues", q.fieldValues.deepCopy());
                out.add(o);
            }
            out.sort((a, b) -> Integer.compare(b.get("Id").getAsInt(), a.get("Id").getAsInt()));
            return out;
        }
    }

    /** A user's latest road-assistance request as the backend keeps it: contract number, issue
     *  ids, description, photos (paths), point, status and cancel reason; null when none. */
    public Map<String, Object> lastAssistanceRequest(String email) {
        synchronized (store) {
            Store.User u = store.userByEmail(email);
            Store.AssistRequest q = null;
            for (Store.AssistRequest r : store.assistRequests.values()) if (u != null && r.userId == u.id) q = r;
            if (q == null) return null;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("RequestId", q.id);
            m.put("ContractNumber", store.contracts.get(q.contractId).number);
            m.put("IssueIds", List.copyOf(q.issueIds));
            m.put("Description", q.description);
            m.put("Attachments", List.copyOf(q.attachments));
            m.put("Latitude", q.latitude);
            m.put("Longitude", q.longitude);
            m.put("Status", Assistance.statusName(q.statusId));
            m.put("CancelReason", q.cancelReason);
            return m;
        }
    }

    /** The analytics events the app's Oracle CX core delivered, oldest first: each event's
     *  parameters (dcsuri, wt.ti, its custom data, ...) with its batch's static ones and the
     *  account GUID it was sent for ("account"). */
    public List<Map<String, String>> collectedEvents() {
        synchronized (store) {
            List<Map<String, String>> copy = new ArrayList<>();
            for (Map<String, String> e : store.collectedEvents) copy.add(new LinkedHashMap<>(e));
            return copy;
        }
    }

    /** What the chat bot was sent, oldest first: each message's sender id, text, metadata ("CARD"
     *  for a card button) and the profile fields that came with it. */
    public List<Map<String, Object>> botMessages() {
        synchronized (store) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject req : store.botMessages) {
                JsonObject msg = req.has("message") && req.get("message").isJsonObject() ? req.getAsJsonObject("message") : new JsonObject();
                Map<String, String> profile = new LinkedHashMap<>();
                if (req.has("profile") && req.get("profile").isJsonArray())
                    for (JsonElement e : req.getAsJsonArray("profile"))
                        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(f -> profile.put(f.getKey(), Api.str(f.getValue())));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Sender", req.has("sender") && req.get("sender").isJsonObject() ? Api.str(Api.member(req.getAsJsonObject("sender"), "id")) : null);
                m.put("Text", Api.str(Api.member(msg, "text")));
                m.put("Metadata", Api.str(Api.member(msg, "metadata")));
                m.put("Profile", profile);
                out.add(m);
            }
            return out;
        }
    }

    /** The rating forms sent on leaving the chat, oldest first: sender id and, by question, the
     *  answer given ("" when left out). */
    public List<Map<String, Object>> botRatings() {
        synchronized (store) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject form : store.botRatings) {
                Map<String, String> answers = new LinkedHashMap<>();
                for (JsonElement e : form.getAsJsonArray("questions")) {
                    String question = Api.str(Api.member(e.getAsJsonObject(), "question"));
                    if (question != null) answers.put(question, Objects.toString(Api.str(Api.member(e.getAsJsonObject(), "answer")), ""));
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Sender", Api.str(Api.member(form, "sender_id")));
                m.put("Answers", answers);
                out.add(m);
            }
            return out;
        }
    }

    /** Sends a one-time code: kept for lastOtp under each key and printed, as a phone shows it. */
    String sendOtp(String code, String... keys) {
        for (String k : keys) {
            if (k == null || k.isBlank()) continue;
            store.otps.put(k.trim().toLowerCase(Locale.ROOT), code);
            System.out.println("OTP for " + k.trim() + ": " + code);
        }
        return code;
    }

    public static void main(String[] a) throws InterruptedException {
        StubBackend b = start(a.length > 0 ? Integer.parseInt(a[0]) : 0);
        System.out.println(b.origin());
        Thread.currentThread().join();
    }

    // ---- routing -----------------------------------------------------------------------------

    void route(String method, String template, Access access, Handler h) {
        routes.add(new Route(method, template, access, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        Api.Res res;
        try {
            String rawPath = ex.getRequestURI().getRawPath();
            String path = java.net.URLDecoder.decode(rawPath, StandardCharsets.UTF_8);
            Map<String, String> headers = new LinkedHashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), String.join(",", v)));
            byte[] bodyBytes;
            try (InputStream in = ex.getRequestBody()) { bodyBytes = in.readAllBytes(); }
            String lower = path.toLowerCase(Locale.ROOT);
            synchronized (store) {
                if (lower.startsWith(API_PREFIX)) {
                    Api.Req r = new Api.Req(ex.getRequestMethod().toUpperCase(Locale.ROOT), path.substring(API_PREFIX.length()),
                            ex.getRequestURI().getRawQuery(), new String(bodyBytes, StandardCharsets.UTF_8), headers);
                    res = dispatch(r);
                } else if (lower.startsWith(Collector.PREFIX)) {
                    res = Collector.serve(store, ex.getRequestMethod().toUpperCase(Locale.ROOT), path, bodyBytes, headers);
                } else {
                    res = Pages.serve(this, ex.getRequestMethod().toUpperCase(Locale.ROOT), path, ex.getRequestURI().getRawQuery(),
                            bodyBytes, headers);
                }
            }
            if (log) System.out.println("stub-backend " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + res.status);
            if (res.delayMs > 0) Thread.sleep(res.delayMs);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = Api.Res.json(Api.failure(new Api.Fail("500", "Internal error: " + e), "", false));
            res.status = 500;
        }
        res.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        ex.getResponseHeaders().set("Content-Type", res.contentType);
        byte[] body = res.body == null ? new byte[0] : res.body;
        ex.sendResponseHeaders(res.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private Api.Res dispatch(Api.Req r) {
        String sequence = r.header("sequence");
        String[] parts = r.path.replaceAll("/+$", "").split("/");
        Route found = null;
        boolean pathKnown = false;
        for (Route rt : routes) {
            List<String> params = new ArrayList<>();
            if (rt.matches(r.method, parts, params)) { found = rt; r.pathParams.addAll(params); break; }
            if (rt.matches(rt.method, parts, new ArrayList<>())) pathKnown = true;
        }
        if (found == null) {
            Api.Res res = Api.Res.json(Api.failure(new Api.Fail(pathKnown ? "405" : "404",
                    (pathKnown ? "Method not allowed: " : "No such endpoint: ") + r.method + " " + r.path), sequence, false));
            res.status = pathKnown ? 405 : 404;
            return res;
        }
        try {
            authenticate(r, found.access);
            Object out = found.handler.handle(r);
            if (out instanceof Api.Res) return (Api.Res) out;
            return Api.Res.json(Api.envelope(Api.tree(out), sequence));
        } catch (Api.Unauthorized u) {
            Api.Res res = Api.Res.json(Api.failure(new Api.Fail("401", "Current user did not login to the application!"), sequence, true));
            res.status = 401;
            return res;
        } catch (Api.Fail f) {
            return Api.Res.json(Api.failure(f, sequence, false));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads the bearer token; throws Unauthorized when the route needs one and it is not valid. */
    private void authenticate(Api.Req r, Access access) {
        String h = r.header("authorization");
        JsonObject claims = null;
        if (h != null) {
            for (String part : h.split(",")) {
                String t = part.trim();
                if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
                claims = jwt.verify(t);
                if (claims != null) break;
            }
        }
        Integer guestBooking = null;
        if (claims != null) {
            if (claims.has("GuestBookingId")) {
                guestBooking = claims.get("GuestBookingId").getAsInt();
                Store.Booking b = store.bookings.get(guestBooking);
                if (b != null) r.user = store.users.get(b.userId);
                r.guestBookingId = guestBooking;
            } else {
                JsonElement sub = claims.get("sub");
                Store.User u = sub == null ? null : store.users.get(Api.toInt(sub.getAsString()));
                if (u != null && !u.deleted) r.user = u;
            }
        }
        switch (access) {
            case USER:
                if (r.user == null || guestBooking != null) throw new Api.Unauthorized();
                break;
            case USER_OR_GUEST:
                if (r.user == null) throw new Api.Unauthorized();
                break;
            case OPTIONAL:
                if (guestBooking != null) r.user = null;
                break;
            default:
                r.user = null;
                r.guestBookingId = null;
        }
    }
}
