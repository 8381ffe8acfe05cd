// Part of the stand-in for the app's REST API (stubs/backend): the analytics data collection
// endpoint that the app's Oracle CX core (com.oracle.cx.mobilesdk) sends its event batches to,
// POST <collection URL>/<account GUID> (the path /v3/<account GUID>), a gzip-compressed JSON
// {"static": {...}, "events": [{...}, ...]}. It keeps every event, with the batch's static
// parameters and the account it came for ("account"), and prints a line per event (its path and
// custom parameters), so a run can read what arrived.
package stubbackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

final class Collector {
    private Collector() {}

    static final String PREFIX = "/v3/";

    static Api.Res serve(Store s, String method, String path, byte[] body, Map<String, String> headers) {
        String account = path.substring(PREFIX.length()).replaceAll("/+$", "");
        if (!"POST".equals(method) || account.isEmpty() || account.contains("/")) return Pages.notFound();
        JsonObject batch;
        try {
            String text = new String(unzip(body, headers.get("content-type")), StandardCharsets.UTF_8);
            batch = JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            Api.Res bad = Api.Res.bytes("text/plain; charset=utf-8", ("Unreadable batch: " + e).getBytes(StandardCharsets.UTF_8));
            bad.status = 400;
            return bad;
        }
        JsonObject common = batch.has("static") ? batch.getAsJsonObject("static") : new JsonObject();
        int count = 0;
        if (batch.has("events")) for (JsonElement e : batch.getAsJsonArray("events")) {
            Map<String, String> event = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> p : common.entrySet()) event.put(p.getKey(), text(p.getValue()));
            for (Map.Entry<String, JsonElement> p : e.getAsJsonObject().entrySet()) event.put(p.getKey(), text(p.getValue()));
            event.put("account", account);
            s.collectedEvents.add(event);
            StringBuilder line = new StringBuilder("Analytics event collected for " + account + ": " + event.get("dcsuri"));
            for (Map.Entry<String, String> p : event.entrySet())
                if (!p.getKey().startsWith("wt.") && !p.getKey().equals("dcsuri") && !p.getKey().equals("account"))
                    line.append(' ').append(p.getKey()).append('=').append(p.getValue());
            System.out.println(line);
            count++;
        }
        return Api.Res.bytes("application/json; charset=utf-8", ("{\"received\":" + count + "}").getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] unzip(byte[] body, String contentType) throws IOException {
        if (contentType == null || !contentType.contains("gzip")) return body;
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(body))) {
            return in.readAllBytes();
        }
    }

    private static String text(JsonElement v) {
        return v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }
}
