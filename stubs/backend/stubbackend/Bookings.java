// Part of the stand-in for the app's REST API (stubs/backend): bookings (BookingService) — the
// cars free at a branch for a period, extras, coupons, the quote, creating and editing a booking,
// the customer's bookings, the guest look-up by number and last name (with a temporary token),
// and cancelling with the late-cancellation penalty (refunding the rest to the wallet).
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

final class Bookings {
    private Bookings() {}

    static final int OPEN = 0, CLOSED = 1, EXPIRED = 2, CANCELLED = 3, CONFIRMED = 4;
    /** Statuses a booking still holds a car in. */
    static final Set<Integer> ACTIVE = Set.of(OPEN, CONFIRMED, 7, 8);

    static void routes(StubBackend sb) {
        Store s = sb.store;
        StubBackend.Access PUBLIC = StubBackend.Access.PUBLIC, OPTIONAL = StubBackend.Access.OPTIONAL,
                USER = StubBackend.Access.USER, USER_OR_GUEST = StubBackend.Access.USER_OR_GUEST;

        sb.route("GET", "Booking/Cars", OPTIONAL, r -> {
            String pickupId = r.q("checkOutBranchId"), dropoffId = r.q("checkInBranchId");
            String out = r.q("dateTimeOut"), in = r.q("dateTimeIn");
            Integer editing = r.qInt("bookingKey");
            String channel = r.q("bookingChannelId");
            if (channel == null) channel = defaultChannel(s);
            String cur = s.currencyCode();
            JsonArray models = new JsonArray();
            if (pickupId == null || out == null || in == null) {
                // The fleet catalogue (More ▸ Fleet): prices for one day, no availability.
                for (JsonElement e : s.list("CarModels")) models.add(carModelOut(s, e.getAsJsonObject(), 1, true, null));
                return Api.obj("CarModels", models, "DaysNo", 1, "HoursNo", 0, "IsPayLaterAllowed", true,
                        "BookingPartnerId", null, "BookingChannelId", channel,
                        "OutOfStockCarsFilter", Api.obj("Shown", false, "Selected", false));
            }
            JsonObject pickup = s.branch(pickupId), dropoff = s.branch(dropoffId == null ? pickupId : dropoffId);
            if (pickup == null || dropoff == null) throw new Api.Fail("Branch-001", "Unknown branch.");
            long from = Api.requireDate(out, "dateTimeOut"), to = Api.requireDate(in, "dateTimeIn");
            checkPeriod(s, pickup, dropoff, from, to);
            int days = Api.rentalDays(from, to);
            for (JsonElement e : s.list("CarModels")) {
                JsonObject m = e.getAsJsonObject();
                boolean free = freeVehicles(s, m, pickup.get("Id").getAsInt(), from, to, editing) > 0;
                models.add(carModelOut(s, m, days, free, cur));
            }
            long span = Math.max(0, to - from);
            return Api.obj("CarModels", models, "DaysNo", (int) (span / Api.DAY), "HoursNo", (int) (span % Api.DAY / Api.HOUR),
                    "IsPayLaterAllowed", s.settings().get("PayLaterAllowed").getAsBoolean(), "BookingPartnerId", null,
                    "BookingChannelId", channel, "OutOfStockCarsFilter", Api.obj("Shown", true, "Selected", false));
        });

        sb.route("POST", "Booking/Extras", OPTIONAL, r -> {
            long from = Api.requireDate(r.bStr("StartDate", "pickUpDate", "start_date", "bookingdate"), "StartDate");
            long to = Api.requireDate(r.bStr("EndDate", "dropOffDate", "end_date", "returndate"), "EndDate");
            int days = Api.rentalDays(from, to);
            String channel = r.bStr("BookingChannelId", "channelId");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("Extras")) {
                JsonObject x = e.getAsJsonObject();
                out.add(Api.obj("Id", x.get("Id"), "Name", x.get("Name"),
                        "Rate", Pricing.amount(x.get("DailyPrice").getAsDouble() * days, s.currencyCode()),
                        "NotIntersectWith", x.get("NotIntersectWith"), "BookingChannelId", channel == null ? defaultChannel(s) : channel,
                        "Details", x.get("Details"), "Currency", s.currency()));
            }
            return out;
        });

        sb.route("POST", "Booking/Coupon", USER_OR_GUEST, r -> {
            String code = r.bStr("CouponCode", "CouponName", "discount_code");
            if (code == null) throw new Api.Fail("Coupon-001", "Enter a coupon code.", null, "CouponCode");
            String model = r.bStr("ModelId", "BookingKey", "CarModelKey");
            Long start = Api.parseDate(r.bStr("StartDate", "PickUpDate"));
            Integer bookingId = r.bInt("BookingId");
            if (model == null && bookingId != null && s.bookings.get(bookingId) != null) {
                model = s.bookings.get(bookingId).modelKey;
                start = null; // a booking being picked up already started
            }
            JsonObject c = Pricing.coupon(s, code, model, start);
            return Api.obj("Id", c.get("Id"), "Name", c.get("Name"), "IsFullyPaid", c.get("IsFullyPaid"),
                    "IsAccumulative", c.get("IsAccumulative"), "Items", c.get("Items"));
        });

        sb.route("POST", "Booking/Amount", USER_OR_GUEST, r -> {
            Store.Booking existing = bookingFromBody(s, r);
            Pricing.Quote q = quoteFromBody(s, r, existing);
            double paid = existing == null ? 0 : existing.paid;
            String cur = s.currencyCode();
            double toPay = Math.max(0, Api.money(q.total - paid));
            JsonObject ch = channel(s, r.bStr("BookingChannelId", "channel_booking_key"));
            return Api.obj("TotalCost", Pricing.amount(q.totalWithoutPayNow, cur),
                    "TotalCostWithDiscounts", Pricing.amount(q.total, cur),
                    "AmountToPay", Pricing.amount(toPay, cur), "PaidAmount", Pricing.amount(paid, cur),
                    "Items", q.items, "Currency", s.currency(),
                    "IsVATIncluded", ch.get("IsVATIncluded"), "IsGPSCostIncluded", ch.get("IsGPSChildSeatCostIncluded"),
                    "IsChildSeatCostIncluded", ch.get("IsGPSChildSeatCostIncluded"),
                    "IsAirportFeesIncluded", ch.get("IsAirportFeesIncluded"),
                    "WalletPaymentDetails", Payments.walletSplit(s, r.guestBookingId == null ? r.user : null, toPay));
        });

        sb.route("POST", "Booking/Booking", USER_OR_GUEST, r -> {
            Store.Booking existing = bookingFromBody(s, r);
            if (existing == null && r.guestBookingId != null) throw new Api.Unauthorized();
            Store.Booking b = existing != null ? existing : new Store.Booking();
            if (existing != null && !allowEdit(s, existing))
                throw new Api.Fail("Booking-020", "This booking can no longer be changed.");
            boolean payNow = Boolean.TRUE.equals(r.bBool("HasPayment", "isApple", "isPayNow")) || (existing != null && existing.payNow);
            Pricing.Quote q = quoteFromBody(s, r, existing);
            JsonObject pickup = s.branch(r.bStr("CheckOutBranchId", "Branch1", "pickupBranch", "branch_id_from"));
            JsonObject dropoff = s.branch(firstNonNull(r.bStr("CheckInBranchId", "Branch2", "dropoffBranch", "branch_id_to"),
                    pickup == null ? null : pickup.get("Id").getAsString()));
            long from = Api.requireDate(r.bStr("StartDate", "bookingdate", "start_date", "pickUpDate"), "StartDate");
            long to = Api.requireDate(r.bStr("EndDate", "returndate", "end_date", "dropOffDate"), "EndDate");
            JsonObject model = s.carModel(r.bStr("CarModelKey", "bkey", "bookingKey"));
            if (pickup == null || dropoff == null) throw new Api.Fail("Branch-001", "Unknown branch.");
            checkPeriod(s, pickup, dropoff, from, to);
            if (freeVehicles(s, model, pickup.get("Id").getAsInt(), from, to, existing == null ? null : existing.id) <= 0)
                throw new Api.Fail("Booking-012", "This car is no longer available for these dates.");
            if (existing == null) {
                b.id = s.nextId();
                b.number = String.valueOf(70000000 + b.id);
                b.userId = r.user.id;
                b.createdAt = Api.now();
                b.statusId = CONFIRMED;
                b.channelId = firstNonNull(r.bStr("BookingChannelId", "channelId"), defaultChannel(s));
                b.couponCode = q.coupon == null ? null : q.coupon.get("Code").getAsString();
                b.discount = q.discount;
            }
            b.start = from;
            b.end = to;
            b.pickupBranchId = pickup.get("Id").getAsInt();
            b.dropoffBranchId = dropoff.get("Id").getAsInt();
            b.modelKey = model.get("BookingKey").getAsString();
            b.modelYear = model.get("ModelYear").getAsInt();
            b.rateId = model.get("RateId").getAsString();
            b.flightNumber = r.bStr("FlightNumber", "flightNumber");
            b.extras = extrasFromBody(s, r);
            b.payNow = payNow;
            b.total = q.total;
            b.totalWithoutPayNow = q.totalWithoutPayNow;
            b.totalWithPayNow = q.totalWithPayNow;
            if (existing != null && b.paid > b.total) {
                // The new booking costs less than was paid: the difference goes back to the wallet.
                s.creditWallet(s.users.get(b.userId), b.paid - b.total, 365);
                b.paid = b.total;
            }
            s.bookings.put(b.id, b);
            return Api.obj("BookingId", b.number, "BookingRefId", b.id);
        });

        sb.route("GET", "Booking/Bookings", USER, r -> {
            String statuses = r.q("Statuses");
            boolean activeOnly = "9".equals(statuses);
            expire(s);
            List<Store.Booking> mine = new ArrayList<>();
            for (Store.Booking b : s.bookings.values())
                if (b.userId == r.user.id && (!activeOnly || ACTIVE.contains(b.statusId))) mine.add(b);
            mine.sort((a, b) -> Long.compare(b.start, a.start));
            JsonArray out = new JsonArray();
            for (Store.Booking b : mine) out.add(bookingOut(s, b, r.lang));
            return out;
        });

        sb.route("GET", "Booking/Booking", USER_OR_GUEST, r -> bookingOut(s, owned(s, r, r.q("bookingId")), r.lang));

        sb.route("GET", "Booking/OfflineBooking", PUBLIC, r -> {
            String number = r.q("bookingNumber"), last = r.q("customerLastName");
            Store.Booking found = null;
            for (Store.Booking b : s.bookings.values())
                if (b.number.equalsIgnoreCase(number == null ? "" : number.trim())) found = b;
            Store.User owner = found == null ? null : s.users.get(found.userId);
            if (found == null || owner == null || last == null || !owner.lastName.equalsIgnoreCase(last.trim()))
                throw new Api.Fail("Booking-030", "No booking matches this number and last name.");
            expire(s);
            JsonObject o = bookingOut(s, found, r.lang);
            o.addProperty("CustomerId", owner.id);
            o.addProperty("CustomerName", owner.firstName + " " + owner.lastName);
            Api.Res res = Api.Res.json(Api.envelope(o, r.header("sequence")));
            return res.header("authorization", sb.jwt.forGuestBooking(found, owner));
        });

        sb.route("GET", "Booking/CancelPenalty", USER_OR_GUEST, r -> {
            Store.Booking b = owned(s, r, r.q("bookingId"));
            if (!allowCancel(b)) throw new Api.Fail("Booking-021", "This booking can no longer be cancelled.");
            double penalty = Pricing.cancelPenalty(s, b);
            String cur = s.currencyCode();
            if (penalty <= 0)
                return "You can cancel this booking free of charge." + (b.paid > 0
                        ? " " + String.format("%.2f %s", b.paid, cur) + " will be returned to your wallet." : "");
            double refund = Math.max(0, b.paid - penalty);
            return String.format("Cancelling less than %d hours before pick-up costs %.2f %s.%s",
                    s.settings().get("CancellationFreeHours").getAsInt(), penalty, cur,
                    refund > 0 ? String.format(" %.2f %s will be returned to your wallet.", refund, cur) : "");
        });

        sb.route("PATCH", "Booking/Cancel", USER_OR_GUEST, r -> {
            Store.Booking b = owned(s, r, r.q("bookingId"));
            if (!allowCancel(b)) throw new Api.Fail("Booking-021", "This booking can no longer be cancelled.");
            double penalty = Pricing.cancelPenalty(s, b);
            double refund = Math.max(0, b.paid - penalty);
            s.creditWallet(s.users.get(b.userId), refund, 365);
            b.paid = Api.money(b.paid - refund);
            b.statusId = CANCELLED;
            return null;
        });
    }

    // ---- helpers -----------------------------------------------------------------------------

    static String defaultChannel(Store s) {
        for (JsonElement e : s.list("Channels"))
            if (e.getAsJsonObject().get("IsDefaultChannel").getAsBoolean()) return e.getAsJsonObject().get("BookingChannelId").getAsString();
        return s.list("Channels").get(0).getAsJsonObject().get("BookingChannelId").getAsString();
    }

    static JsonObject channel(Store s, String id) {
        JsonObject c = s.findIn("Channels", "BookingChannelId", id);
        return c != null ? c : s.findIn("Channels", "BookingChannelId", defaultChannel(s));
    }

    static String firstNonNull(String a, String b) { return a != null ? a : b; }

    /** The booking the caller may see: their own, or the one a guest token was given for. */
    static Store.Booking owned(Store s, Api.Req r, String id) {
        Integer bid = Api.toInt(id);
        Store.Booking b = bid == null ? null : s.bookings.get(bid);
        if (b == null) {
            for (Store.Booking x : s.bookings.values()) if (x.number.equalsIgnoreCase(String.valueOf(id))) b = x;
        }
        if (b == null || b.userId != r.user.id || (r.guestBookingId != null && r.guestBookingId != b.id))
            throw new Api.Fail("Booking-404", "Booking not found.");
        return b;
    }

    private static Store.Booking bookingFromBody(Store s, Api.Req r) {
        Integer ref = r.bInt("BookingRefId");
        if (ref == null) ref = Api.toInt(r.bStr("BookingId", "bookingId", "BookingNumber"));
        if (ref == null) return null;
        return owned(s, r, String.valueOf(ref));
    }

    private static List<Store.ExtraLine> extrasFromBody(Store s, Api.Req r) {
        List<Store.ExtraLine> out = new ArrayList<>();
        for (JsonElement e : r.bArr("Extras", "extras")) {
            JsonObject o = e.getAsJsonObject();
            String id = Api.str(Api.member(o, "Id"));
            JsonObject x = s.extra(id);
            if (x == null) throw new Api.Fail("Booking-011", "Unknown extra " + id + ".");
            Store.ExtraLine l = new Store.ExtraLine();
            l.id = x.get("Id").getAsString();
            l.name = x.get("Name").getAsString();
            Integer qty = Api.toInt(Api.str(Api.member(o, "Quantity")));
            l.quantity = qty == null ? 1 : Math.max(1, qty);
            out.add(l);
        }
        return out;
    }

    private static Pricing.Quote quoteFromBody(Store s, Api.Req r, Store.Booking existing) {
        long from = Api.requireDate(r.bStr("StartDate", "bookingdate", "start_date", "pickUpDate"), "StartDate");
        long to = Api.requireDate(r.bStr("EndDate", "returndate", "end_date", "dropOffDate"), "EndDate");
        if (to <= from) throw new Api.Fail("Booking-003", "The return must be after the pick-up.", null, "EndDate");
        String key = r.bStr("CarModelKey", "bkey", "bookingKey", "year_id");
        boolean payNow = Boolean.TRUE.equals(r.bBool("HasPayment", "isApple", "isPayNow")) || (existing != null && existing.payNow);
        String coupon = r.bStr("CouponCode", "couponToApply", "discount_code");
        if (coupon == null && existing != null) coupon = existing.couponCode;
        return Pricing.bookingQuote(s, key, from, to, extrasFromBody(s, r), coupon, payNow);
    }

    /** Pick-up and return inside the country's booking window, both branches open then. */
    static void checkPeriod(Store s, JsonObject pickup, JsonObject dropoff, long from, long to) {
        JsonObject country = s.findIn("Countries", "ISOCode", pickup.get("CountryCode").getAsString());
        long now = Api.now();
        if (from < now + country.get("MinHoursToBook").getAsLong() * Api.HOUR - 5 * 60_000L)
            throw new Api.Fail("Booking-004", "Pick-up must be at least " + country.get("MinHoursToBook").getAsInt() + " hours from now.");
        if (from > now + country.get("MaxDaysToBook").getAsLong() * Api.DAY)
            throw new Api.Fail("Booking-005", "Pick-up can be at most " + country.get("MaxDaysToBook").getAsInt() + " days ahead.");
        if (to < from + country.get("BookingDropOffMinHours").getAsLong() * Api.HOUR)
            throw new Api.Fail("Booking-006", "The rental must last at least " + country.get("BookingDropOffMinHours").getAsInt() + " hours.");
        if (to > from + country.get("BookingDropOffMaxDays").getAsLong() * Api.DAY)
            throw new Api.Fail("Booking-007", "The rental can last at most " + country.get("BookingDropOffMaxDays").getAsInt() + " days.");
        if (!Lookups.isOpen(pickup, from))
            throw new Api.Fail("Booking-001", "The pick-up branch is closed at the chosen time.");
        if (!Lookups.isOpen(dropoff, to))
            throw new Api.Fail("Booking-002", "The return branch is closed at the chosen time.");
    }

    /** Cars of the model at the branch not rented out or held by another booking in the period. */
    static int freeVehicles(Store s, JsonObject model, int branchId, long from, long to, Integer excludeBooking) {
        int free = 0;
        for (JsonElement v : model.getAsJsonArray("Fleet")) {
            JsonObject car = v.getAsJsonObject();
            if (car.get("BranchId").getAsInt() != branchId) continue;
            if (!Contracts.carBusy(s, car.get("CarId").getAsInt(), from, to)) free++;
        }
        String key = model.get("BookingKey").getAsString();
        for (Store.Booking b : s.bookings.values())
            if (b.modelKey.equals(key) && b.pickupBranchId == branchId && ACTIVE.contains(b.statusId) && b.contractId == null
                    && (excludeBooking == null || b.id != excludeBooking) && b.start < to && from < b.end) free--;
        return free;
    }

    /** Bookings whose return time passed without a pick-up lapse. */
    static void expire(Store s) {
        long now = Api.now();
        for (Store.Booking b : s.bookings.values())
            if (ACTIVE.contains(b.statusId) && b.contractId == null && b.end < now) b.statusId = EXPIRED;
    }

    static boolean allowCancel(Store.Booking b) {
        return ACTIVE.contains(b.statusId) && b.contractId == null && b.start > Api.now();
    }

    static boolean allowEdit(Store s, Store.Booking b) {
        return allowCancel(b) && channel(s, b.channelId).get("CanEditBooking").getAsBoolean();
    }

    /** Pick-up opens the set hours before the booked time and stays open until the return time. */
    static boolean allowExecute(Store s, Store.Booking b) {
        long now = Api.now();
        long opens = b.start - s.settings().get("ExecuteWindowHours").getAsLong() * Api.HOUR;
        return ACTIVE.contains(b.statusId) && b.contractId == null && now >= opens && now < b.end
                && channel(s, b.channelId).get("CanExecuteBooking").getAsBoolean();
    }

    static JsonObject carModelOut(Store s, JsonObject m, int days, boolean available, String curOrNull) {
        String cur = curOrNull == null ? s.currencyCode() : curOrNull;
        double daily = m.get("DailyPrice").getAsDouble();
        double base = Api.money(daily * days);
        double pct = s.settings().get("PayNowDiscountPercentage").getAsDouble();
        JsonArray discounts = new JsonArray();
        if (pct > 0) discounts.add(Api.obj("Id", 1, "Name", "Pay now", "Discount", pct, "IsPayNowDiscount", true));
        return Api.obj("ModelId", m.get("ModelId"), "BookingKey", m.get("BookingKey"), "ModelName", m.get("ModelName"),
                "ModelYear", m.get("ModelYear"), "CategoryKey", m.get("CategoryKey"), "CategoryName", m.get("CategoryName"),
                "TotalCostWithoutPayNowDiscount", Pricing.amount(base, cur), "TotalCost", Pricing.amount(base, cur),
                "TotalCostWithDiscounts", Pricing.amount(base * (1 - pct / 100.0), cur), "DailyRate", Pricing.amount(daily, cur),
                "Discounts", discounts, "NumberOfDoors", m.get("NumberOfDoors"), "NumberOfSeats", m.get("NumberOfSeats"),
                "IsAutomatic", m.get("IsAutomatic"), "AirConditioning", m.get("AirConditioning"), "Luggage", m.get("Luggage"),
                "ImagePath", m.get("ImagePath"), "RateId", m.get("RateId"), "IsAvailable", available, "Label", m.get("Label"));
    }

    static final String[] STATUS_NAMES = {"Open", "Closed", "Expired", "Cancelled", "Confirmed", "Declined", "", "Awaiting provider",
        "Awaiting payment"};

    static JsonObject bookingOut(Store s, Store.Booking b, String lang) {
        String cur = s.currencyCode();
        JsonObject model = s.carModel(b.modelKey);
        JsonObject pickup = Lookups.localized(s.branch(b.pickupBranchId), lang);
        JsonObject dropoff = Lookups.localized(s.branch(b.dropoffBranchId), lang);
        Store.User u = s.users.get(b.userId);
        JsonArray extras = new JsonArray();
        for (Store.ExtraLine l : b.extras) extras.add(Api.obj("Id", l.id, "Name", l.name, "Quantity", l.quantity));
        JsonObject car = carModelOut(s, model, Api.rentalDays(b.start, b.end), true, cur);
        car.add("TotalCostWithoutPayNowDiscount", Pricing.amount(b.totalWithoutPayNow, cur));
        car.add("TotalCost", Pricing.amount(b.total, cur));
        car.add("TotalCostWithDiscounts", Pricing.amount(b.totalWithPayNow, cur));
        JsonObject ch = channel(s, b.channelId);
        JsonObject country = s.findIn("Countries", "ISOCode", pickup.get("CountryCode").getAsString());
        boolean active = ACTIVE.contains(b.statusId) && b.contractId == null;
        return Api.obj("Id", String.valueOf(b.id), "BookingNumber", b.number, "BookingDate", Api.fmt(b.createdAt),
                "BookingDescription", model.get("ModelName").getAsString() + " " + b.modelYear,
                "CustomerName", u.firstName + " " + u.lastName, "CustomerId", u.id,
                "Status", STATUS_NAMES[b.statusId], "StatusId", b.statusId,
                "StartDate", Api.fmt(b.start), "EndDate", Api.fmt(b.end),
                "TotalAmount", Pricing.amount(b.total, cur), "TotalPaidAmount", Pricing.amount(b.paid, cur),
                "CheckoutBranchId", String.valueOf(b.pickupBranchId), "CheckoutBranchName", pickup.get("Name"),
                "CheckInBranchId", String.valueOf(b.dropoffBranchId), "CheckInBranchName", dropoff.get("Name"),
                "BookingFrom", 1, "LastRefreshDate", Api.fmt(Api.now()), "CarImagePath", model.get("ImagePath"),
                "CarModel", car, "OfferIds", new JsonArray(), "Extras", extras,
                "AllowCancel", allowCancel(b) && ch.get("CanCancelBooking").getAsBoolean(), "AllowEdit", allowEdit(s, b),
                "AllowExecute", allowExecute(s, b), "AllowPay", active && b.paid < b.total,
                "RateId", b.rateId, "BookingChannelId", b.channelId,
                "AllowPayNowOption", active && b.paid < b.totalWithPayNow, "AllowPayLaterOption", active && !b.payNow,
                "TotalCost", Pricing.amount(b.total, cur), "TotalCostWithoutPayNowDiscount", Pricing.amount(b.totalWithoutPayNow, cur),
                "TotalCostWithDiscounts", Pricing.amount(b.totalWithPayNow, cur), "PaidAmount", Pricing.amount(b.paid, cur),
                "MembershipSettingId", Membership.tierOf(s, u), "MembershipSettingName", Membership.tierName(s, u),
                "TermConditionUrl", ch.get("TermsConditionsUrl"), "CountryId", country.get("Id"),
                "FlightNumber", b.flightNumber, "ContractId", b.contractId);
    }
}
