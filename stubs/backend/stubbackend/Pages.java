// Part of the stand-in for the app's REST API (stubs/backend): what the app loads from its servers
// outside the API — the terms-and-conditions page (/Booking/TermsAndConds, any path prefix), the
// files this server keeps (contract PDFs, uploads, car pictures), and the chat bot vendor's
// endpoints (message handler with a small keyword bot, rating questions, help page, pre-chat form,
// logging, text-to-speech, media upload, video-call URL, human-agent page).
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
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

    /** The chat bot vendor's endpoints (paths of com.lorveza.bot.Util.Keys). */
    static final class Bot {
        private Bot() {}

        static Api.Res serve(StubBackend sb, String method, String lower, Api.Req q, byte[] body, Map<String, String> headers) {
            Store s = sb.store;
            String text = new String(body, StandardCharsets.UTF_8);
            if (lower.equals("/api/mobileapi/messagehandler") && method.equals("POST")) return json(reply(s, text));
            if (lower.equals("/api/mobileapi/fetchquestions")) {
                JsonArray questions = new JsonArray();
                questions.add(Api.obj("QuestionID", "1", "Question", "How satisfied are you with this chat?", "Type", "1"));
                questions.add(Api.obj("QuestionID", "2", "Question", "Did you get the answer you needed?", "Type", "2"));
                JsonArray out = new JsonArray();
                out.add(Api.obj("recepient_id", q.q("bot_id") == null ? "" : q.q("bot_id"), "questions", questions));
                return json(out);
            }
            if (lower.equals("/api/mobileapi/fetchhelppage")) {
                JsonArray items = new JsonArray();
                items.add(Api.obj("title", "Bookings", "description", "Ask how to book, change or cancel a booking."));
                items.add(Api.obj("title", "Branches", "description", "Ask for branches and opening hours, or share your location."));
                items.add(Api.obj("title", "Contact", "description", "Ask for the customer service number."));
                return json(Api.obj("title", "How can the assistant help?", "description", "Type a question or tap a suggestion.", "items", items));
            }
            if (lower.equals("/api/prechatfrom/fetchprechatfrom")) {
                JsonArray fields = new JsonArray();
                fields.add(Api.obj("title", "Name", "titleAr", "الاسم", "parameterName", "name", "type", "text", "isOptional", false));
                fields.add(Api.obj("title", "Mobile", "titleAr", "الجوال", "parameterName", "mobile", "type", "phone", "isOptional", true));
                JsonArray out = new JsonArray();
                out.add(Api.obj("data", fields));
                return json(out);
            }
            if (lower.equals("/api/mobileapi/mobilelogging")) return json(Api.obj("status", "success"));
            if (lower.equals("/translate/texttospeech")) return json(Api.obj("status", "failed", "message", "Speech is not available here."));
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

        /** Answers one user message, by keywords, in the messenger shape the bot screen reads. */
        static JsonArray reply(Store s, String requestJson) {
            JsonObject req;
            try { req = JsonParser.parseString(requestJson).getAsJsonObject(); } catch (RuntimeException e) { req = new JsonObject(); }
            JsonObject msg = req.has("message") && req.get("message").isJsonObject() ? req.getAsJsonObject("message") : new JsonObject();
            String said = Api.str(Api.member(msg, "text"));
            said = said == null ? "" : said.trim();
            String lowerSaid = said.toLowerCase(Locale.ROOT);
            JsonObject location = null;
            JsonElement att = msg.get("attachment") != null ? msg.get("attachment") : msg.get("attachments");
            if (att != null && att.isJsonObject() && att.getAsJsonObject().has("payload") && att.getAsJsonObject().get("payload").isJsonObject())
                location = att.getAsJsonObject().getAsJsonObject("payload").getAsJsonObject("coordinates");
            String answer;
            boolean suggest = false;
            if (location != null) {
                double lat = location.get("lat").getAsDouble(), lng = location.get("long").getAsDouble();
                JsonObject best = null;
                for (JsonElement e : s.list("Branches"))
                    if (best == null || Lookups.distanceKm(e.getAsJsonObject(), lat, lng) < Lookups.distanceKm(best, lat, lng)) best = e.getAsJsonObject();
                answer = String.format("The nearest branch is %s (%.1f km): %s.", best.get("NameEN").getAsString(),
                        Lookups.distanceKm(best, lat, lng), best.get("Address").getAsString());
            } else if (lowerSaid.matches(".*\\b(hi|hello|hey|salam)\\b.*") || lowerSaid.isEmpty()) {
                answer = "Hello! I can help with bookings, branches and how to reach us.";
                suggest = true;
            } else if (lowerSaid.contains("branch") || lowerSaid.contains("hour") || lowerSaid.contains("open")) {
                StringBuilder b = new StringBuilder("Our branches: ");
                for (JsonElement e : s.list("Branches")) b.append(e.getAsJsonObject().get("NameEN").getAsString()).append("; ");
                answer = b.append("share your location to find the nearest one.").toString();
            } else if (lowerSaid.contains("book") || lowerSaid.contains("reserv")) {
                answer = "To book, open Book now, choose the branch, the dates and a car. Manage or cancel it under Bookings.";
            } else if (lowerSaid.contains("contact") || lowerSaid.contains("phone") || lowerSaid.contains("call")) {
                answer = "Customer service: " + s.settings().get("CustomerServicePhone").getAsString() + ".";
            } else {
                answer = "Sorry, I did not understand \"" + said + "\". Try one of these:";
                suggest = true;
            }
            JsonObject out = new JsonObject();
            out.addProperty("text", answer);
            if (suggest) {
                JsonArray choices = new JsonArray();
                for (String c : new String[] {"Bookings", "Branches", "Contact"})
                    choices.add(Api.obj("content_type", "text", "title", c, "payload", c, "image_url", null));
                out.add("quick_replies", choices);
            } else {
                out.add("quick_replies", null);
            }
            out.add("attachment", null);
            out.add("metadata", null);
            JsonArray list = new JsonArray();
            list.add(Api.obj("mid", "m" + s.nextId(), "sender", req.get("recipient"), "recipient", req.get("sender"),
                    "timestamp", String.valueOf(Api.now()), "message", out));
            return list;
        }
    }
}
