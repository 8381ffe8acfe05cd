// Part of the stand-in for the app's REST API (stubs/backend): the read-mostly data from the seed
// — lookups, countries, cities, currencies, channel configurations, branches (sorted by distance
// to the user, searched, and the nearest ones open at a time or holding a free car) and the
// feature switches (LookUpsService, BranchesService, the branch calls of BookingService, ...).
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class Lookups {
    private Lookups() {}

    static void routes(StubBackend sb) {
        Store s = sb.store;
        StubBackend.Access PUBLIC = StubBackend.Access.PUBLIC, OPTIONAL = StubBackend.Access.OPTIONAL;

        sb.route("GET", "Lookup/Lookups", PUBLIC, r -> localized(s.list("Lookups"), r.lang));
        sb.route("GET", "Country/Countries", PUBLIC, r -> localized(s.list("Countries"), r.lang));
        sb.route("GET", "Country/OperatingCountries", PUBLIC, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : localized(s.list("Countries"), r.lang))
                if (c.getAsJsonObject().has("IsOperating") && c.getAsJsonObject().get("IsOperating").getAsBoolean()) out.add(c);
            return out;
        });
        sb.route("GET", "City/Cities", PUBLIC, r -> localized(s.list("Cities"), r.lang));
        sb.route("GET", "Currency/Currencies", PUBLIC, r -> s.list("Currencies"));
        sb.route("GET", "Extras/Extras", PUBLIC, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("Extras")) {
                JsonObject x = e.getAsJsonObject();
                out.add(Api.obj("Id", x.get("Id"), "Name", x.get("Name"), "RatePerDay", x.get("DailyPrice"),
                        "Details", x.get("Details")));
            }
            return out;
        });
        sb.route("GET", "Booking/ChannelsConfiguration", PUBLIC, r -> s.list("Channels"));
        sb.route("GET", "Payment/PaymentGatewaysSettingsV2", OPTIONAL, r -> s.list("PaymentGateways"));
        sb.route("GET", "Wallet/CardsAddingEnabled", OPTIONAL, r -> s.settings().get("CardsAddingEnabled").getAsBoolean());
        sb.route("GET", "RoadAssistance/Enabled", OPTIONAL, r -> s.settings().get("RoadAssistanceEnabled").getAsBoolean());
        sb.route("GET", "Feedback/CustomerServicePhone", OPTIONAL, r -> s.settings().get("CustomerServicePhone").getAsString());
        sb.route("GET", "Membership/Settings", OPTIONAL, r -> s.list("AmyaliSettings"));

        sb.route("GET", "Branch/Branches", PUBLIC, r -> {
            Double lat = r.qDouble("latitude"), lng = r.qDouble("longitude");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.list("Branches")) out.add(branchOut(e.getAsJsonObject(), r.lang));
            if (lat != null && lng != null) {
                for (JsonObject b : out) {
                    b.addProperty("DistanceToUser", Api.money(distanceKm(b, lat, lng)));
                    b.addProperty("IsSorted", true);
                }
                out.sort(Comparator.comparingDouble(b -> b.get("DistanceToUser").getAsDouble()));
            }
            return Api.arr(out);
        });

        sb.route("GET", "Booking/Branches", PUBLIC, r -> {
            String term = r.q("searchCriteria");
            String country = r.q("countryCode");
            Integer pickup = r.qInt("pickupBranchId");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("Branches")) {
                JsonObject b = e.getAsJsonObject();
                if (country != null && !country.equalsIgnoreCase(b.get("CountryCode").getAsString())) continue;
                if (term != null && !matches(s, b, term)) continue;
                if (pickup != null && b.get("Id").getAsInt() != pickup && !allowsDifferentDropoff(s, pickup, b)) continue;
                out.add(branchOut(b, r.lang));
            }
            return out;
        });

        sb.route("GET", "Booking/NearestPickupBranches", PUBLIC, r -> nearestOpen(s, r, r.q("branchId"), r.q("date")));
        sb.route("GET", "Booking/NearestDropoffBranches", PUBLIC, r -> nearestOpen(s, r, r.q("branchId"), r.q("date")));

        sb.route("GET", "Booking/NearestAvailableCarBranches", OPTIONAL, r -> {
            JsonObject origin = s.branch(r.q("pickupBranchId"));
            if (origin == null) throw new Api.Fail("Branch-001", "Unknown branch.", null, "pickupBranchId");
            long from = Api.requireDate(r.q("pickupDate"), "pickupDate");
            long to = Api.requireDate(r.q("dropOffDate"), "dropOffDate");
            JsonObject model = s.carModel(r.q("modelId"));
            if (model == null) throw new Api.Fail("Booking-010", "Unknown car model.", null, "modelId");
            Integer bookingId = r.qInt("bookingId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.list("Branches")) {
                JsonObject b = e.getAsJsonObject();
                if (b.get("Id").getAsInt() == origin.get("Id").getAsInt() || !isOpen(b, from)) continue;
                if (Bookings.freeVehicles(s, model, b.get("Id").getAsInt(), from, to, bookingId) <= 0) continue;
                JsonObject o = branchOut(b, r.lang);
                o.addProperty("DistanceToOriginBranch", Api.money(distanceKm(b, lat(origin), lng(origin))));
                out.add(o);
            }
            out.sort(Comparator.comparingDouble(b -> b.get("DistanceToOriginBranch").getAsDouble()));
            return Api.arr(out);
        });
    }

    /** Branches other than the given one that are open at the date, nearest to it first. */
    private static JsonArray nearestOpen(Store s, Api.Req r, String branchId, String date) {
        JsonObject origin = s.branch(branchId);
        if (origin == null) throw new Api.Fail("Branch-001", "Unknown branch.", null, "branchId");
        long at = Api.requireDate(date, "date");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("Branches")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("Id").getAsInt() == origin.get("Id").getAsInt() || !isOpen(b, at)) continue;
            if (!b.get("CountryCode").getAsString().equals(origin.get("CountryCode").getAsString())) continue;
            JsonObject o = branchOut(b, r.lang);
            o.addProperty("DistanceToOriginBranch", Api.money(distanceKm(b, lat(origin), lng(origin))));
            out.add(o);
        }
        out.sort(Comparator.comparingDouble(b -> b.get("DistanceToOriginBranch").getAsDouble()));
        return Api.arr(out);
    }

    private static boolean matches(Store s, JsonObject b, String term) {
        String t = term.toLowerCase(Locale.ROOT);
        JsonObject city = s.findIn("Cities", "Id", b.get("CityID").getAsInt());
        for (String v : new String[] {str(b, "NameEN"), str(b, "NameAR"), str(b, "Code"), str(b, "IATACode"),
                str(b, "Address"), city == null ? null : str(city, "Name"), city == null ? null : str(city, "NameAR")})
            if (v != null && v.toLowerCase(Locale.ROOT).contains(t)) return true;
        return false;
    }

    /** A drop-off branch must be in the pick-up branch's country. */
    private static boolean allowsDifferentDropoff(Store s, int pickupId, JsonObject dropoff) {
        JsonObject p = s.branch(pickupId);
        return p != null && p.get("CountryCode").getAsString().equals(dropoff.get("CountryCode").getAsString());
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    /** A copy with Name set from NameEN/NameAR by the caller's language. */
    static JsonArray localized(JsonArray list, String lang) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) out.add(localized(e.getAsJsonObject(), lang));
        return out;
    }

    static JsonObject localized(JsonObject o, String lang) {
        JsonObject c = o.deepCopy();
        String ar = str(c, "NameAR"), en = str(c, "NameEN");
        if ("ar".equals(lang) && ar != null) c.addProperty("Name", ar);
        else if (en != null) c.addProperty("Name", en);
        return c;
    }

    static JsonObject branchOut(JsonObject b, String lang) {
        JsonObject o = localized(b, lang);
        o.addProperty("IsSorted", false);
        return o;
    }

    static double lat(JsonObject b) { return Double.parseDouble(b.get("CoordinateLatitude").getAsString()); }

    static double lng(JsonObject b) { return Double.parseDouble(b.get("CoordinateLongitude").getAsString()); }

    static double distanceKm(JsonObject b, double lat, double lng) {
        double dLat = Math.toRadians(lat(b) - lat), dLng = Math.toRadians(lng(b) - lng);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat(b))) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /** Working-day code of a date: SAT 277 ... FRI 283. */
    static int dayCode(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return 277 + (c.get(Calendar.DAY_OF_WEEK) % 7);
    }

    /** Open at that moment by its WorkingHours (several entries of one day are shifts). */
    static boolean isOpen(JsonObject branch, long millis) {
        if (branch.has("IsActive") && !branch.get("IsActive").getAsBoolean()) return false;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        int minute = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        int code = dayCode(millis);
        for (JsonElement e : branch.getAsJsonArray("WorkingHours")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("Day").getAsInt() != code) continue;
            if (d.has("Is24Hours") && d.get("Is24Hours").getAsBoolean()) return true;
            if (d.has("IsDayOff") && d.get("IsDayOff").getAsBoolean()) continue;
            int from = minutes(d.get("StartTime").getAsString()), to = minutes(d.get("EndTime").getAsString());
            if (to <= from ? (minute >= from || minute < to) : (minute >= from && minute < to)) return true;
        }
        return false;
    }

    private static int minutes(String hhmmss) {
        String[] p = hhmmss.split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }
}
