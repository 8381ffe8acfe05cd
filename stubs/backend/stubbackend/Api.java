// Part of the stand-in for the app's REST API (stubs/backend): the request and reply shapes every
// handler shares — case-insensitive query and body reading, the JSON envelope the app's response
// classes read ({Data, Success, Error{Code,Message,Details,ValidationErrors}, ...}) and dates.
package stubbackend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Api {
    private Api() {}

    /** Nulls are written out, as the real server does; the bot's reader wants them present. */
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One call: method, path below the API prefix, query, body, headers and the caller. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, List<String>> query = new LinkedHashMap<>(); // keys lower-cased
        final Map<String, String> headers = new LinkedHashMap<>();     // keys lower-cased
        final String rawBody;
        final JsonObject body;
        final List<String> pathParams = new ArrayList<>();
        Store.User user;      // set for a valid bearer token
        Integer guestBookingId; // set for a guest's temporary booking token
        String lang = "en";

        Req(String method, String path, String rawQuery, String rawBody, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.rawBody = rawBody == null ? "" : rawBody;
            this.headers.putAll(headers);
            if (rawQuery != null && !rawQuery.isEmpty()) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = decode(eq < 0 ? pair : pair.substring(0, eq)).toLowerCase(Locale.ROOT);
                    String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                }
            }
            JsonObject parsed = new JsonObject();
            String t = this.rawBody.trim();
            if (t.startsWith("{")) {
                try { parsed = JsonParser.parseString(t).getAsJsonObject(); } catch (RuntimeException ignored) { }
            }
            this.body = parsed;
            String al = headers.get("accept-language");
            if (al != null && al.toLowerCase(Locale.ROOT).startsWith("ar")) lang = "ar";
        }

        private static String decode(String s) {
            return java.net.URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        /** First non-empty query value under any of the names (case-insensitive), else null. */
        String q(String... names) {
            for (String n : names) {
                List<String> v = query.get(n.toLowerCase(Locale.ROOT));
                if (v != null && !v.isEmpty() && !v.get(0).isEmpty()) return v.get(0);
            }
            return null;
        }

        Integer qInt(String... names) { return toInt(q(names)); }

        Double qDouble(String... names) {
            String s = q(names);
            try { return s == null ? null : Double.valueOf(s); } catch (NumberFormatException e) { return null; }
        }

        /** Every value of a repeated (or comma-separated) query parameter. */
        List<String> qAll(String name) {
            List<String> out = new ArrayList<>();
            for (String v : query.getOrDefault(name.toLowerCase(Locale.ROOT), List.of()))
                for (String part : v.split(",")) if (!part.trim().isEmpty()) out.add(part.trim());
            return out;
        }

        String header(String name) { return headers.get(name.toLowerCase(Locale.ROOT)); }

        /** A body member under any of the names, matched case-insensitively; null when absent. */
        JsonElement b(String... names) { return member(body, names); }

        String bStr(String... names) { return str(b(names)); }
        Integer bInt(String... names) { return toInt(str(b(names))); }
        Double bDouble(String... names) { return toDouble(b(names)); }
        Boolean bBool(String... names) {
            JsonElement e = b(names);
            return e == null ? null : Boolean.valueOf(e.getAsString());
        }
        JsonArray bArr(String... names) {
            JsonElement e = b(names);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }
        JsonObject bObj(String... names) {
            JsonElement e = b(names);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        int pathInt(int i) {
            Integer v = toInt(pathParams.get(i));
            if (v == null) throw new Fail("Id-001", "Invalid id.");
            return v;
        }
    }

    static JsonElement member(JsonObject o, String... names) {
        if (o == null) return null;
        for (String n : names)
            for (Map.Entry<String, JsonElement> e : o.entrySet())
                if (e.getKey().equalsIgnoreCase(n) && !e.getValue().isJsonNull()) return e.getValue();
        return null;
    }

    static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) {
            String s = e.getAsString();
            return s.isEmpty() ? null : s;
        }
        return e.toString();
    }

    static Integer toInt(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        try { return (int) Double.parseDouble(s.trim()); } catch (NumberFormatException e) { return null; }
    }

    static Double toDouble(JsonElement e) {
        String s = str(e);
        try { return s == null ? null : Double.valueOf(s); } catch (NumberFormatException x) { return null; }
    }

    /** A reply: status, content type, bytes and extra headers. */
    static final class Res {
        int status = 200;
        /** How long the server takes before it answers (a bot's reply is not instant). */
        int delayMs;
        String contentType = "application/json; charset=utf-8";
        byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res header(String k, String v) { headers.put(k, v); return this; }

        static Res json(JsonElement e) {
            Res r = new Res();
            r.body = GSON.toJson(e).getBytes(StandardCharsets.UTF_8);
            return r;
        }

        static Res bytes(String contentType, byte[] body) {
            Res r = new Res();
            r.contentType = contentType;
            r.body = body;
            return r;
        }
    }

    /** A business or validation failure: answered 200 with Success:false and this Error. */
    static final class Fail extends RuntimeException {
        final String code;
        final String details;
        final String member;

        Fail(String code, String message) { this(code, message, null, null); }

        Fail(String code, String message, String details, String member) {
            super(message);
            this.code = code;
            this.details = details;
            this.member = member;
        }
    }

    /** Missing or invalid token on a protected endpoint: answered 401. */
    static final class Unauthorized extends RuntimeException {
        Unauthorized() { super("Unauthorized"); }
    }

    static JsonObject envelope(JsonElement data, String sequence) {
        JsonObject o = new JsonObject();
        o.add("Data", data == null ? JsonNull.INSTANCE : data);
        o.addProperty("Success", true);
        o.add("Error", JsonNull.INSTANCE);
        o.add("Message", JsonNull.INSTANCE);
        o.addProperty("Sequence", sequence);
        o.addProperty("UnAuthorizedRequest", false);
        return o;
    }

    static JsonObject failure(Fail f, String sequence, boolean unauthorized) {
        JsonObject err = new JsonObject();
        err.addProperty("Code", f.code);
        err.addProperty("Message", f.getMessage());
        err.addProperty("Details", f.details);
        JsonArray ve = new JsonArray();
        if (f.member != null) ve.add(obj("Message", f.getMessage(), "Member", f.member));
        err.add("ValidationErrors", ve);
        JsonObject o = new JsonObject();
        o.add("Data", JsonNull.INSTANCE);
        o.addProperty("Success", false);
        o.add("Error", err);
        o.add("Message", JsonNull.INSTANCE);
        o.addProperty("Sequence", sequence);
        o.addProperty("UnAuthorizedRequest", unauthorized);
        return o;
    }

    /** A JSON object from name/value pairs; values go through Gson. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        return GSON.toJsonTree(v);
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(tree(i));
        return a;
    }

    /** Money rounded to 2 places. */
    static double money(double v) { return Math.round(v * 100.0) / 100.0; }

    // ---- dates -------------------------------------------------------------------------------

    /** The form the server writes dates in, read by the app with English AM/PM. */
    static final String SERVER_FORMAT = "MM/dd/yyyy hh:mm:ss a";
    private static final String[] READ_FORMATS = {
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm", "MM/dd/yyyy hh:mm:ss a", "MM/dd/yyyy hh:mm a",
        "dd/MM/yyyy hh:mm a", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "dd/MM/yyyy", "MM/dd/yyyy"
    };

    static String fmt(long millis) {
        return new SimpleDateFormat(SERVER_FORMAT, Locale.ENGLISH).format(new java.util.Date(millis));
    }

    static String fmt(Long millis) { return millis == null ? null : fmt(millis.longValue()); }

    /**
     * Reads the date forms the app sends. The app writes its ISO forms in device local time with a
     * literal 'Z', so 'Z' is read as a letter, not as UTC, and the instant round-trips.
     */
    static Long parseDate(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        for (String f : READ_FORMATS) {
            SimpleDateFormat p = new SimpleDateFormat(f, Locale.ENGLISH);
            p.setLenient(false);
            java.text.ParsePosition pos = new java.text.ParsePosition(0);
            java.util.Date d = p.parse(s.trim(), pos);
            if (d != null && pos.getIndex() == s.trim().length()) return d.getTime();
        }
        return null;
    }

    static long requireDate(String s, String member) {
        Long d = parseDate(s);
        if (d == null) throw new Fail("Validation-001", "The date '" + s + "' is not valid.", null, member);
        return d;
    }

    /**
     * The wall clock. Read through java.time so that a host which rewrites direct
     * System.currentTimeMillis() calls (Robolectric's fake clock) does not change it: the server
     * keeps the real time the app's dates are picked in.
     */
    static long now() { return java.time.Clock.systemUTC().millis(); }

    static final long HOUR = 3600_000L;
    static final long DAY = 24 * HOUR;

    /** Rental days as the price counts them: every started 24 hours, at least one. */
    static int rentalDays(long from, long to) {
        long span = Math.max(0, to - from);
        return (int) Math.max(1, (span + DAY - 1) / DAY);
    }
}
