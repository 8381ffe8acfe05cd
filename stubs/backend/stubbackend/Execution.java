// Part of the stand-in for the app's REST API (stubs/backend): self pick-up, turning a booking
// into a contract (ExecuteBookingService) — checks at the branch, the cars free there, holding one
// car with a blocking key, additions, insurance, the Tamm driver authorization with a one-time
// code, the contract's price, and the execution itself.
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Execution {
    private Execution() {}

    static void routes(StubBackend sb) {
        Store s = sb.store;
        StubBackend.Access USER = StubBackend.Access.USER;

        sb.route("POST", "BookingExecution/Validate", USER, r -> {
            Store.Booking b = Bookings.owned(s, r, r.bStr("BookingId"));
            if (!r.user.privacyApproved) throw new Api.Fail("2120", "Accept the privacy policy to pick up a car.");
            if (!r.user.completed) throw new Api.Fail("Execution-001", "Complete your profile to pick up a car.");
            if (!Bookings.allowExecute(s, b))
                throw new Api.Fail("Execution-002", "This booking can be picked up from "
                        + Api.fmt(b.start - s.settings().get("ExecuteWindowHours").getAsLong() * Api.HOUR) + " until " + Api.fmt(b.end) + ".");
            Double lat = r.bDouble("Latitude", "SourceLatitude"), lng = r.bDouble("Longtitude", "Longitude", "SourceLongitude");
            if (lat == null || lng == null) throw new Api.Fail("Execution-003", "Turn on location: the car is handed over at the branch.");
            double km = Lookups.distanceKm(s.branch(b.pickupBranchId), lat, lng);
            double max = s.settings().get("ExecuteMaxDistanceKm").getAsDouble();
            if (km > max) throw new Api.Fail("Execution-004", String.format("You are %.1f km from the branch; come within %.1f km.", km, max));
            return true;
        });

        sb.route("GET", "BookingExecution/Cars", USER, r -> {
            Store.Booking b = executable(s, r, r.q("bookingId"));
            long to = b.end;
            JsonObject booked = s.carModel(b.modelKey);
            int category = booked.get("CategoryId").getAsInt();
            JsonArray out = new JsonArray();
            // The booked category's cars; when none is free, the higher categories, as an upgrade at the booked price.
            for (boolean upgrade : new boolean[] {false, true}) {
                if (upgrade && out.size() > 0) break;
                for (JsonElement e : s.list("CarModels")) {
                    JsonObject m = e.getAsJsonObject();
                    int cat = m.get("CategoryId").getAsInt();
                    if (upgrade ? cat <= category : cat != category) continue;
                    List<JsonObject> free = freeCars(s, m, b.pickupBranchId, Api.now(), to);
                    if (free.isEmpty()) continue;
                    Map<Integer, JsonObject> colors = new LinkedHashMap<>();
                    for (JsonObject car : free) {
                        JsonObject color = s.findIn("Colors", "ColorId", car.get("ColorId").getAsInt());
                        if (color != null) colors.put(color.get("ColorId").getAsInt(), color);
                    }
                    int days = Api.rentalDays(Api.now(), to);
                    // A model without a daily rate is offered without a price.
                    Double daily = Api.toDouble((upgrade ? booked : m).get("DailyPrice"));
                    long span = Math.max(0, to - Api.now());
                    out.add(Api.obj("CategoryId", m.get("CategoryId"), "CategoryName", m.get("CategoryName"), "ModelName", m.get("ModelName"),
                            "ManufactureYear", m.get("ModelYear"), "Colors", Api.arr(colors.values()), "ModelId", m.get("ModelId"),
                            "PriceForDay", daily, "PriceForPeriod", daily == null ? null : Api.money(daily * days), "CurrencyId", s.currency().get("Id"),
                            "CurrencyIsoCode", s.currencyCode(), "DayNo", (int) (span / Api.DAY), "HourNo", (int) (span % Api.DAY / Api.HOUR),
                            "CarImagePath", m.get("ImagePath"), "IsPromoted", upgrade));
                }
            }
            return out;
        });

        sb.route("GET", "BookingExecution/InitialData", USER, r -> {
            Store.Booking b = executable(s, r, r.q("bookingId"));
            String previous = r.q("blockingKey");
            if (previous != null) s.blockingKeys.remove(previous);
            JsonObject model = s.carModel(r.q("modelId"));
            if (model == null) throw new Api.Fail("Execution-010", "Choose a car.", null, "modelId");
            Integer colorId = r.qInt("colorId");
            Integer wanted = r.qInt("vehicleId");
            JsonObject car = null;
            for (JsonObject c : freeCars(s, model, b.pickupBranchId, Api.now(), b.end))
                if ((wanted == null || c.get("CarId").getAsInt() == wanted) && (colorId == null || c.get("ColorId").getAsInt() == colorId)) {
                    car = c;
                    break;
                }
            if (car == null) throw new Api.Fail("Execution-011", "No car of this model and colour is free at the branch now.");
            String key = s.randomToken();
            s.blockingKeys.put(key, car.get("CarId").getAsInt());
            s.blockedSince.put(key, Api.now());
            JsonObject pickup = Lookups.localized(s.branch(b.pickupBranchId), r.lang);
            JsonObject dropoff = Lookups.localized(s.branch(b.dropoffBranchId), r.lang);
            JsonObject country = s.findIn("Countries", "ISOCode", pickup.get("CountryCode").getAsString());
            JsonArray memberships = new JsonArray();
            Integer tier = Membership.tierOf(s, r.user);
            if (tier != null) memberships.add(Api.obj("Id", tier, "Name", Membership.tierName(s, r.user)));
            JsonArray offers = new JsonArray();
            for (JsonElement o : s.list("Offers")) {
                JsonObject x = o.getAsJsonObject();
                offers.add(Api.obj("Id", x.get("Id"), "AdoptedOfferId", x.get("AdoptedOfferId"), "Name", x.get("Name"), "Details", x.get("Details")));
            }
            return Api.obj("DateTimeOut", Api.fmt(Api.now()), "DateTimeIn", Api.fmt(b.end),
                    "PickupBranchId", b.pickupBranchId, "DropOffBranchId", b.dropoffBranchId,
                    "PickupBranchName", pickup.get("Name"), "DropOffBranchName", dropoff.get("Name"),
                    "CarId", car.get("CarId"), "FreeKm", model.get("FreeKmPerDay"), "AdditionalKmPrice", model.get("AdditionalKmPrice"),
                    "AdoptedMemberships", memberships, "AdoptedDiscounts", offers, "BlockingKey", key,
                    "CurrencyId", s.currency().get("Id"), "CurrencyIsoCode", s.currencyCode(),
                    "DateTimeInMinHours", country.get("BookingDropOffMinHours"), "DateTimeInMaxDays", country.get("BookingDropOffMaxDays"));
        });

        sb.route("GET", "BookingExecution/DurationValidate", USER, r -> {
            long out = Math.max(Api.now(), Api.requireDate(r.q("pickupDate"), "pickupDate"));
            long in = Api.requireDate(r.q("dropoffDate"), "dropoffDate");
            JsonObject dropoff = s.branch(r.q("dropoffBranchId"));
            if (dropoff == null) throw new Api.Fail("Branch-001", "Unknown branch.", null, "dropoffBranchId");
            checkReturn(s, dropoff, out, in);
            return true;
        });

        sb.route("GET", "BookingExecution/Extras", USER, r -> {
            Store.Booking b = executable(s, r, r.q("bookingId"));
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("Extras")) {
                JsonObject x = e.getAsJsonObject();
                boolean booked = false;
                for (Store.ExtraLine l : b.extras) booked |= l.id.equals(x.get("Id").getAsString());
                boolean mandatory = x.has("IsMandatory") && x.get("IsMandatory").getAsBoolean();
                out.add(Api.obj("Id", x.get("Id"), "Name", x.get("Name"), "RatePerDay", x.get("DailyPrice"), "IsMandatory", mandatory,
                        "IsSelected", booked || mandatory, "NotIntersectWith", x.get("NotIntersectWith"), "Details", x.get("Details")));
            }
            return Api.obj("Extras", out, "CurrencyId", s.currency().get("Id"), "CurrencyIsoCode", s.currencyCode());
        });

        sb.route("GET", "BookingExecution/InsurancePolicy", USER, r -> {
            JsonObject ins = s.seed.getAsJsonObject("Insurance");
            JsonObject policy = ins.getAsJsonObject("Basic");
            for (String id : r.qAll("additionsIds"))
                if (ins.getAsJsonObject("ByAddition").has(id)) policy = ins.getAsJsonObject("ByAddition").getAsJsonObject(id);
            JsonObject out = policy.deepCopy();
            out.addProperty("CurrencyIsoCode", s.currencyCode());
            return out;
        });

        sb.route("GET", "BookingExecution/DriverAuthorization", USER, r -> {
            Integer carId = r.qInt("carId");
            if (carId == null || s.vehicle(carId) == null) throw new Api.Fail("Execution-012", "Unknown car.", null, "carId");
            return !s.settings().get("TammRequired").getAsBoolean() || s.tammAuthorized.contains(r.user.id + ":" + carId);
        });

        sb.route("POST", "BookingExecution/TammAuthorizationOTP", USER, r -> {
            Store.Booking b = executable(s, r, r.bStr("BookingId"));
            Integer carId = r.bInt("CarId");
            if (carId == null || s.vehicle(carId) == null) throw new Api.Fail("Execution-012", "Unknown car.", null, "CarId");
            int correlation = s.nextId();
            String code = sb.sendOtp(s.newOtp(), r.user.mobile, "tamm:" + correlation);
            s.tammCodes.put(correlation, code + ":" + carId + ":" + b.id);
            return Api.obj("CorrelationId", correlation, "ExpiryOTPSeconds", s.settings().get("OtpMinutes").getAsInt() * 60);
        });

        sb.route("POST", "BookingExecution/TammAuthorization", USER, r -> {
            Integer correlation = r.bInt("CorrelationId");
            String entry = correlation == null ? null : s.tammCodes.get(correlation);
            if (entry == null) throw new Api.Fail("Tamm-001", "Request a Tamm verification code first.", null, "CorrelationId");
            String[] parts = entry.split(":");
            String given = r.bStr("TammVerificationCode", "OTP");
            if (given == null || !given.trim().equals(parts[0])) throw new Api.Fail("Tamm-002", "The Tamm verification code is wrong.", null, "TammVerificationCode");
            s.tammAuthorized.add(r.user.id + ":" + parts[1]);
            s.tammCodes.remove(correlation);
            return true;
        });

        sb.route("GET", "BookingExecution/Amount", USER, r -> {
            Store.Booking b = executable(s, r, r.q("bookingId"));
            Store.Contract c = draft(s, b, r.qInt("carId"), r.qAll("additionsIds"), r.q("couponCode"), r.qInt("adoptedOfferId"),
                    r.q("dropoffDate"), r.qInt("dropoffBranchId"));
            return Contracts.paymentDetails(s, r.user, c, c.total, Contracts.itemsOf(s, c, c.expectedIn));
        });

        sb.route("POST", "BookingExecution/Execution", USER, r -> {
            Store.Booking b = executable(s, r, r.bStr("BookingId"));
            Integer carId = r.bInt("CarId");
            String key = r.bStr("BlockingKey");
            if (key == null || carId == null || !carId.equals(s.holds().get(key)))
                throw new Api.Fail("Execution-013", "The car is no longer held for you; choose it again.");
            if (r.bStr("SignatureBase64") == null) throw new Api.Fail("Execution-014", "Sign the contract.", null, "SignatureBase64");
            if (s.settings().get("TammRequired").getAsBoolean() && !s.tammAuthorized.contains(r.user.id + ":" + carId))
                throw new Api.Fail("Execution-015", "The driver authorization (Tamm) is missing.");
            List<String> additions = new ArrayList<>();
            for (JsonElement e : r.bArr("AdditionsIds")) if (!e.isJsonNull()) additions.add(e.getAsString());
            Store.Contract c = draft(s, b, carId, additions, r.bStr("CouponCode"), r.bInt("AdoptedOfferId"),
                    r.bStr("DropoffDate"), r.bInt("DropoffBranchId"));
            if (c.total - c.paid > 0.01)
                throw new Api.Fail("Execution-006", String.format("Pay the remaining %.2f %s before picking up the car.",
                        c.total - c.paid, s.currencyCode()));
            c.id = s.nextId();
            c.number = String.valueOf(90000000 + c.id);
            c.statusId = Contracts.OPEN;
            s.contracts.put(c.id, c);
            s.blockingKeys.remove(key);
            b.contractId = c.id;
            b.statusId = Bookings.CLOSED;
            return Api.obj("ContractId", c.id, "ContractNumber", c.number);
        });
    }

    // ---- helpers -----------------------------------------------------------------------------

    private static Store.Booking executable(Store s, Api.Req r, String bookingId) {
        Store.Booking b = Bookings.owned(s, r, bookingId);
        if (!Bookings.allowExecute(s, b)) throw new Api.Fail("Execution-002", "This booking cannot be picked up now.");
        return b;
    }

    /** Cars of the model at the branch, not out on a contract and not held by another blocking key. */
    static List<JsonObject> freeCars(Store s, JsonObject model, int branchId, long from, long to) {
        List<JsonObject> out = new ArrayList<>();
        Collection<Integer> held = s.holds().values();
        for (JsonElement v : model.getAsJsonArray("Fleet")) {
            JsonObject car = v.getAsJsonObject();
            int id = car.get("CarId").getAsInt();
            if (car.get("BranchId").getAsInt() == branchId && !Contracts.carBusy(s, id, from, to) && !held.contains(id))
                out.add(car);
        }
        return out;
    }

    private static void checkReturn(Store s, JsonObject dropoff, long out, long in) {
        JsonObject country = s.findIn("Countries", "ISOCode", dropoff.get("CountryCode").getAsString());
        if (in < out + country.get("BookingDropOffMinHours").getAsLong() * Api.HOUR)
            throw new Api.Fail("Booking-006", "The rental must last at least " + country.get("BookingDropOffMinHours").getAsInt() + " hours.");
        if (in > out + country.get("BookingDropOffMaxDays").getAsLong() * Api.DAY)
            throw new Api.Fail("Booking-007", "The rental can last at most " + country.get("BookingDropOffMaxDays").getAsInt() + " days.");
        if (!Lookups.isOpen(dropoff, in)) throw new Api.Fail("Booking-002", "The return branch is closed at the chosen time.");
    }

    /** The contract a pick-up would make now (not stored): car, additions, discounts, what is paid. */
    private static Store.Contract draft(Store s, Store.Booking b, Integer carId, List<String> additions, String coupon,
            Integer offerId, String dropoffDate, Integer dropoffBranchId) {
        JsonObject[] v = carId == null ? null : s.vehicle(carId);
        if (v == null) throw new Api.Fail("Execution-012", "Unknown car.", null, "carId");
        Store.Contract c = new Store.Contract();
        c.userId = b.userId;
        c.bookingId = b.id;
        c.carId = carId;
        c.plateNo = v[0].get("PlateNo").getAsString();
        c.modelKey = v[1].get("BookingKey").getAsString();
        c.modelYear = v[1].get("ModelYear").getAsInt();
        JsonObject booked = s.carModel(b.modelKey);
        // an upgrade to a higher category keeps the booked price
        c.dailyRate = (v[1].get("CategoryId").getAsInt() > booked.get("CategoryId").getAsInt() ? booked : v[1]).get("DailyPrice").getAsDouble();
        c.odometerOut = v[0].get("Odometer").getAsInt();
        c.currentOdometer = c.odometerOut;
        c.pickupBranchId = b.pickupBranchId;
        c.dropoffBranchId = dropoffBranchId == null ? b.dropoffBranchId : dropoffBranchId;
        c.dateOut = Api.now();
        c.chargedFrom = Math.max(c.dateOut, b.start);
        c.expectedIn = dropoffDate == null ? b.end : Api.requireDate(dropoffDate, "dropoffDate");
        JsonObject dropoff = s.branch(c.dropoffBranchId);
        if (dropoff == null) throw new Api.Fail("Branch-001", "Unknown branch.", null, "dropoffBranchId");
        checkReturn(s, dropoff, c.dateOut, c.expectedIn);
        for (String id : additions) {
            JsonObject x = s.extra(id);
            if (x == null) throw new Api.Fail("Execution-016", "Unknown addition " + id + ".");
            c.additionsIds.add(x.get("Id").getAsInt());
            c.additionsDaily += x.get("DailyPrice").getAsDouble();
        }
        double keep = 1.0;
        String code = coupon != null ? coupon : b.couponCode;
        JsonObject couponData = code == null ? null : Pricing.coupon(s, code, c.modelKey, null);
        if (couponData != null) keep *= 1 - couponData.get("DiscountPercentage").getAsDouble() / 100.0;
        if (b.payNow) keep *= 1 - s.settings().get("PayNowDiscountPercentage").getAsDouble() / 100.0;
        // The app sends the chosen discount's Id; a coupon that is not accumulative takes that slot with its own Id.
        boolean couponInSlot = couponData != null && offerId != null && couponData.get("Id").getAsInt() == offerId;
        if (offerId != null && !couponInSlot) {
            JsonObject offer = s.findIn("Offers", "Id", offerId);
            if (offer == null) throw new Api.Fail("Execution-017", "Unknown offer.", null, "adoptedOfferId");
            keep *= 1 - offer.get("DiscountPercentage").getAsDouble() / 100.0;
        }
        c.discountPercentage = Api.money(100.0 * (1 - keep));
        c.total = Pricing.contractTotal(c);
        c.paid = b.paid;
        return c;
    }
}
