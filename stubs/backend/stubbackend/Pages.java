// Part of the stand-in for the app's REST API (stubs/backend): what the app loads from its servers
// outside the API — the terms-and-conditions page (/Booking/TermsAndConds, any path prefix), the
// files this server keeps (contract PDFs, uploads, car pictures), and the chat bot vendor's
// endpoints (message handler with a small bot playing the script bot-script.json, rating questions
// and submit, help page, pre-chat form, logging, text-to-speech (a link to a silent clip as long
// as the text), media upload, video-call URL, human-agent page).
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Pages {
    private Pages() {}

    static Api.Res serve(StubBackend sb, String method, String path, String rawQuery, byte[] body, Map<String, String> headers) {
        Store s = sb.store;
        String lower = path.toLowerCase(Locale.ROOT);
        Api.Req q = new Api.Req(method, path, rawQuery, "", headers);
        if (lower.endsWith("/booking/termsandconds")) return html(terms(s, q.q("countryid"), q.q("language")));
        if (lower.startsWith("/files/")) {
            Store.StoredFile f = s.files.get(path);
            if (f != null) return Api.Res.bytes(f.contentType, f.bytes);
            if (lower.startsWith("/files/cars/") && lower.endsWith(".png")) return Api.Res.bytes("image/png", picture(path));
            return notFound();
        }
        if (lower.endsWith("/yelomob/index.html"))
            return html(page("Customer service", "<p>An agent will join this chat shortly. Customer service: "
                    + esc(s.settings().get("CustomerServicePhone").getAsString()) + "</p>", "en"));
        return Bot.serve(sb, method, lower, q, body, headers);
    }

    static Api.Res html(String text) {
        return Api.Res.bytes("text/html; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    static Api.Res notFound() {
        Api.Res r = html(page("Not found", "<p>Nothing is here.</p>", "en"));
        r.status = 404;
        return r;
    }

    static String esc(String t) {
        return t == null ? "" : t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String page(String title, String bodyHtml, String lang) {
        boolean ar = "ar".equalsIgnoreCase(lang);
        return "<!DOCTYPE html><html lang=\"" + (ar ? "ar" : "en") + "\" dir=\"" + (ar ? "rtl" : "ltr") + "\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + esc(title) + "</title></head><body>"
                + "<h1>" + esc(title) + "</h1>" + bodyHtml + "</body></html>";
    }

    /** The rental terms of a country (by ISO code or id), in English or Arabic. */
    static String terms(Store s, String country, String lang) {
        JsonObject c = s.findIn("Countries", "ISOCode", country);
        if (c == null) c = s.findIn("Countries", "Id", country);
        if (c == null) c = s.findIn("Countries", "ISOCode", "SA");
        JsonObject t = s.seed.getAsJsonObject("RentalTerms");
        boolean ar = "ar".equalsIgnoreCase(lang);
        StringBuilder b = new StringBuilder("<p>" + esc((ar ? "الدولة: " : "Country: ") + c.get(ar && c.has("NameAR") ? "NameAR" : "Name").getAsString()) + "</p><ol>");
        for (JsonElement e : t.getAsJsonArray(ar ? "ar" : "en")) b.append("<li>").append(esc(e.getAsString())).append("</li>");
        b.append("</ol>");
        return page(ar ? "الشروط والأحكام" : "Rental terms and conditions", b.toString(), lang);
    }

    /** A small solid PNG for a car image path, its colour taken from the name. */
    static byte[] picture(String name) {
        int w = 64, h = 40, hash = name.hashCode();
        int rgb = (0x60 + (hash & 0x7f)) << 16 | (0x60 + (hash >> 8 & 0x7f)) << 8 | (0x60 + (hash >> 16 & 0x7f));
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < w; x++) { raw[i++] = (byte) (rgb >> 16); raw[i++] = (byte) (rgb >> 8); raw[i++] = (byte) rgb; }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { d.write(raw); } catch (IOException e) { throw new IllegalStateException(e); }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** The chat bot vendor's endpoints (paths of com.lorveza.bot.Util.Keys), answered from the
     *  conversation script bot-script.json (Store.botScript). */
    static final class Bot {
        private Bot() {}

        static Api.Res serve(StubBackend sb, String method, String lower, Api.Req q, byte[] body, Map<String, String> headers) {
            Store s = sb.store;
            JsonObject script = s.botScript;
            String text = new String(body, StandardCharsets.UTF_8);
            if (lower.equals("/api/mobileapi/messagehandler") && method.equals("POST")) {
                // The bot answers after a moment, as over a network: the screen shows its typing
                // row 100 ms after a message is sent and takes it away with the answer.
                Api.Res res = json(reply(s, text));
                res.delayMs = 150;
                return res;
            }
            if (lower.equals("/api/mobileapi/fetchquestions")) {
                JsonArray out = new JsonArray();
                out.add(Api.obj("recepient_id", q.q("bot_id") == null ? "" : q.q("bot_id"),
                        "questions", script.getAsJsonObject("rating").get("questions").deepCopy()));
                return json(out);
            }
            if (lower.equals("/api/ratingform/submit") && method.equals("POST")) {
                JsonObject form;
                try { form = JsonParser.parseString(text).getAsJsonObject(); } catch (RuntimeException e) { form = null; }
                if (form == null || !form.has("questions"))
                    return json(Api.obj("status", "failed", "message", "No rating form was sent."));
                s.botRatings.add(form);
                return json(Api.obj("status", "success", "message", script.getAsJsonObject("rating").get("thanks").getAsString()));
            }
            if (lower.equals("/api/mobileapi/fetchhelppage")) return json(script.get("help").deepCopy());
            if (lower.equals("/api/prechatfrom/fetchprechatfrom")) {
                JsonArray out = new JsonArray();
                out.add(Api.obj("data", script.get("prechatForm").deepCopy()));
                return json(out);
            }
            if (lower.equals("/api/mobileapi/mobilelogging")) return json(Api.obj("status", "success"));
            if (lower.equals("/translate/texttospeech")) {
                // the form's text: the link is to a silent clip that lasts as long as saying it would
                String said = new Api.Req(method, lower, text, "", headers).q("text");
                if (said == null) return json(Api.obj("status", "failed", "message", "No text was sent."));
                return json(Api.obj("status", "success", "file", sb.speechLink(said)));
            }
            if (lower.equals("/translate/speech.wav")) return Api.Res.bytes("audio/wav", silence(q.q("text")));
            if (lower.equals("/webbotconversation/uploadhomereport") && method.equals("POST")) {
                Store.StoredFile f = new Store.StoredFile();
                f.name = "chat_" + s.nextId();
                f.contentType = "application/octet-stream";
                f.virtualPath = "/files/chat/" + s.randomToken() + "/" + f.name;
                f.bytes = body;
                s.files.put(f.virtualPath, f);
                return json(Api.obj("status", "success", "url", sb.origin() + f.virtualPath));
            }
            if (lower.endsWith("/cityMunicipality/generatevideourl".toLowerCase(Locale.ROOT)))
                return json(Api.obj("state", "failed", "slotFillingState", null));
            return notFound();
        }

        private static Api.Res json(JsonElement e) { return Api.Res.json(e); }

        /** A silent WAV (8 kHz, 8-bit mono) of 60 ms for each character of the text. */
        private static byte[] silence(String text) {
            int n = 480 * Math.max(1, text == null ? 0 : text.length());
            ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
            b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                    .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                    .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
            while (b.hasRemaining()) b.put((byte) 0x80);
            return b.array();
        }

        /** Answers one user message from the script, in the messenger shape the bot screen reads:
         *  a shared location with the nearest branch; a picked date or time with a note and the
         *  quick replies; a photo sent from a quick reply with thanks and the quick replies; a
         *  topic's quick reply, keyword or card payload with its text (and the topic's own quick
         *  replies) and card; else a greeting with the quick replies; anything else with the
         *  fallback. */
        static JsonArray reply(Store s, String requestJson) {
            JsonObject req;
            try { req = JsonParser.parseString(requestJson).getAsJsonObject(); } catch (RuntimeException e) { req = new JsonObject(); }
            s.botMessages.add(req);
            JsonObject script = s.botScript;
            JsonObject msg = req.has("message") && req.get("message").isJsonObject() ? req.getAsJsonObject("message") : new JsonObject();
            String said = Api.str(Api.member(msg, "text"));
            said = said == null ? "" : said.trim();
            System.out.println("Chat bot message received: \"" + said + "\"");
            String lowerSaid = said.toLowerCase(Locale.ROOT);
            JsonObject location = null;
            JsonElement att = msg.get("attachment") != null ? msg.get("attachment") : msg.get("attachments");
            if (att != null && att.isJsonObject() && att.getAsJsonObject().has("payload") && att.getAsJsonObject().get("payload").isJsonObject())
                location = att.getAsJsonObject().getAsJsonObject("payload").getAsJsonObject("coordinates");
            JsonArray list = new JsonArray();
            if (location != null) {
                double lat = location.get("lat").getAsDouble(), lng = location.get("long").getAsDouble();
                JsonObject best = null;
                for (JsonElement e : s.list("Branches"))
                    if (best == null || Lookups.distanceKm(e.getAsJsonObject(), lat, lng) < Lookups.distanceKm(best, lat, lng)) best = e.getAsJsonObject();
                String answer = script.get("nearestBranch").getAsString().replace("{branch}", best.get("NameEN").getAsString())
                        .replace("{km}", String.format(Locale.ROOT, "%.1f", Lookups.distanceKm(best, lat, lng)))
                        .replace("{address}", best.get("Address").getAsString());
                list.add(envelope(s, req, text(answer, null)));
                return list;
            }
            if (said.startsWith("CHOICE_ACTION;")) { // a photo sent from a quick reply: CHOICE_ACTION;<title>;<link>
                list.add(envelope(s, req, text(script.get("received").getAsString(), choices(script))));
                return list;
            }
            if (said.matches("\\d{2}/\\d{2}/\\d{4}.*|\\d{2}:\\d{2} [AP]M")) {
                list.add(envelope(s, req, text(script.get("picked").getAsString().replace("{said}", said), choices(script))));
                return list;
            }
            JsonObject topic = null;
            for (JsonElement e : script.getAsJsonArray("topics"))
                if (e.getAsJsonObject().get("choice").getAsString().equalsIgnoreCase(said)) topic = e.getAsJsonObject();
            if (topic == null)
                for (JsonElement e : script.getAsJsonArray("topics"))
                    if (topic == null && matches(e.getAsJsonObject(), said, lowerSaid)) topic = e.getAsJsonObject();
            JsonObject greeting = script.getAsJsonObject("greeting");
            if (topic == null && (said.isEmpty() || matches(greeting, said, lowerSaid))) {
                String name = firstName(req);
                list.add(envelope(s, req, text(greeting.get("text").getAsString().replace("{name}", name == null ? "" : " " + name), choices(script))));
                return list;
            }
            if (topic == null) {
                String answer = script.getAsJsonObject("fallback").get("text").getAsString().replace("{said}", said);
                list.add(envelope(s, req, text(answer, choices(script))));
                return list;
            }
            if (topic.has("text"))
                list.add(envelope(s, req, text(topic.get("text").getAsString()
                        .replace("{phone}", s.settings().get("CustomerServicePhone").getAsString()),
                        topic.has("quick_replies") ? topic.getAsJsonArray("quick_replies").deepCopy() : null)));
            if (topic.has("card")) list.add(envelope(s, req, card(topic.getAsJsonObject("card"))));
            return list;
        }

        /** Whether the words hold one of the entry's keywords at the start of a word. */
        private static boolean matches(JsonObject entry, String said, String lowerSaid) {
            for (JsonElement k : entry.getAsJsonArray("keywords")) {
                String kw = k.getAsString().toLowerCase(Locale.ROOT);
                if (lowerSaid.equals(kw) || lowerSaid.matches("(?s).*\\b" + java.util.regex.Pattern.quote(kw) + ".*")) return true;
            }
            return false;
        }

        /** The user's first name as the app's profile list sends it, from the pre-chat form
         *  (clientfirstname) or a signed-in profile (first_name); null when none. */
        private static String firstName(JsonObject req) {
            JsonElement profile = req.get("profile");
            if (profile == null || !profile.isJsonArray()) return null;
            for (JsonElement e : profile.getAsJsonArray()) {
                if (!e.isJsonObject()) continue;
                String n = Api.str(Api.member(e.getAsJsonObject(), "clientfirstname", "first_name"));
                if (n != null && !n.isBlank()) return n.trim();
            }
            return null;
        }

        /** The topics' quick replies; a tap sends the title as the user's message. */
        private static JsonArray choices(JsonObject script) {
            JsonArray choices = new JsonArray();
            for (JsonElement e : script.getAsJsonArray("topics")) {
                String c = e.getAsJsonObject().get("choice").getAsString();
                choices.add(Api.obj("content_type", "text", "title", c, "payload", c, "image_url", null));
            }
            return choices;
        }

        /** A text message; with quick replies when given. The screen wants every key present. */
        private static JsonObject text(String answer, JsonArray quickReplies) {
            JsonObject out = new JsonObject();
            out.addProperty("text", answer);
            out.add("quick_replies", quickReplies);
            out.add("attachment", null);
            out.add("metadata", null);
            return out;
        }

        /** A generic-template card with the keys the screen reads from each element and button. */
        private static JsonObject card(JsonObject c) {
            JsonArray buttons = new JsonArray();
            for (JsonElement b : c.getAsJsonArray("buttons")) {
                JsonObject o = b.getAsJsonObject();
                buttons.add(Api.obj("type", o.get("type"), "url", o.has("url") ? o.get("url") : null, "title", o.get("title"),
                        "webview_height_ratio", "full", "payload", o.get("payload")));
            }
            JsonArray elements = new JsonArray();
            elements.add(Api.obj("title", c.get("title"), "image_url", c.get("image_url"), "subtitle", c.get("subtitle"),
                    "default_action", null, "buttons", buttons));
            JsonObject out = new JsonObject();
            out.add("text", null);
            out.add("quick_replies", null);
            out.add("attachment", Api.obj("type", "template", "payload",
                    Api.obj("template_type", "generic", "image_aspect_ratio", "SQUARE", "elements", elements)));
            return out;
        }

        private static JsonObject envelope(Store s, JsonObject req, JsonObject message) {
            return Api.obj("mid", "m" + s.nextId(), "sender", req.get("recipient"), "recipient", req.get("sender"),
                    "timestamp", String.valueOf(Api.now()), "message", message);
        }
    }
}
