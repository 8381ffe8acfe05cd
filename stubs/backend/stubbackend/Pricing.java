// Part of the stand-in for the app's REST API (stubs/backend): the sums. A booking costs the car
// model's daily price times the rental days, plus each extra's daily price times days and
// quantity, less the coupon's and the pay-now percentages; a contract costs its daily rates (the
// car's, less its discount, plus the additions') times the days to the expected return;
// cancelling late costs the seed's penalty days.
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

final class Pricing {
    private Pricing() {}

    static final class Quote {
        int days;
        /** discount: the coupon's; payNowDiscount: for paying when booking; total: as chosen. */
        double dailyRate, base, extras, discount, payNowDiscount, totalWithoutPayNow, totalWithPayNow, total;
        JsonObject coupon;
        final JsonArray items = new JsonArray();
    }

    static Quote bookingQuote(Store s, String modelKey, long start, long end, List<Store.ExtraLine> extras,
            String couponCode, boolean payNow) {
        JsonObject model = s.carModel(modelKey);
        if (model == null) throw new Api.Fail("Booking-010", "The selected car is not available.");
        Quote q = new Quote();
        q.days = Api.rentalDays(start, end);
        q.dailyRate = model.get("DailyPrice").getAsDouble();
        q.base = Api.money(q.dailyRate * q.days);
        String cur = s.currencyCode();
        q.items.add(item(model.get("ModelName").getAsString(), q.base, q.base, q.days, q.dailyRate, 0, cur));
        for (Store.ExtraLine l : extras) {
            JsonObject ex = s.extra(l.id);
            if (ex == null) throw new Api.Fail("Booking-011", "Unknown extra " + l.id + ".");
            double unit = ex.get("DailyPrice").getAsDouble() * Math.max(1, l.quantity);
            double sum = Api.money(unit * q.days);
            q.extras += sum;
            q.items.add(item(ex.get("Name").getAsString(), sum, sum, q.days, unit, 0, cur));
        }
        q.extras = Api.money(q.extras);
        if (couponCode != null && !couponCode.isBlank()) {
            q.coupon = coupon(s, couponCode, modelKey, start);
            double pct = q.coupon.get("DiscountPercentage").getAsDouble();
            q.discount = Api.money(q.base * pct / 100.0);
            q.items.add(item("Coupon " + q.coupon.get("Code").getAsString(), -q.discount, -q.discount, 1, -q.discount, pct, cur));
        }
        double payNowPct = s.settings().get("PayNowDiscountPercentage").getAsDouble();
        q.payNowDiscount = Api.money((q.base - q.discount) * payNowPct / 100.0);
        q.totalWithoutPayNow = Api.money(q.base + q.extras - q.discount);
        q.totalWithPayNow = Api.money(q.totalWithoutPayNow - q.payNowDiscount);
        if (payNow && q.payNowDiscount > 0)
            q.items.add(item("Pay now discount", -q.payNowDiscount, -q.payNowDiscount, 1, -q.payNowDiscount, payNowPct, cur));
        q.total = payNow ? q.totalWithPayNow : q.totalWithoutPayNow;
        return q;
    }

    /** A seeded coupon that applies to this car model and date, else a failure. */
    static JsonObject coupon(Store s, String code, String modelKey, Long start) {
        JsonObject c = s.findIn("Coupons", "Code", code.trim());
        if (c == null) throw new Api.Fail("Coupon-001", "The coupon code is not valid.");
        if (modelKey != null && c.has("BookingKeys") && c.getAsJsonArray("BookingKeys").size() > 0) {
            boolean ok = false;
            for (var k : c.getAsJsonArray("BookingKeys")) ok |= k.getAsString().equalsIgnoreCase(modelKey);
            JsonObject m = s.carModel(modelKey);
            if (!ok && m != null)
                for (var k : c.getAsJsonArray("BookingKeys")) ok |= k.getAsString().equalsIgnoreCase(m.get("BookingKey").getAsString());
            if (!ok) throw new Api.Fail("Coupon-002", "The coupon does not apply to this car.");
        }
        if (start != null && c.has("MinimumDaysAhead")
                && start < Api.now() + c.get("MinimumDaysAhead").getAsInt() * Api.DAY)
            throw new Api.Fail("Coupon-003", "The coupon needs a booking at least "
                    + c.get("MinimumDaysAhead").getAsInt() + " days ahead.");
        return c;
    }

    static JsonObject amount(double value, String cur) {
        return Api.obj("Value", Api.money(value), "CurrencyIsoCode", cur,
                "ValueInBookingCurrency", Api.money(value), "BookingCurrencyIsoCode", cur);
    }

    /** A billing line as ContractItemDetails (amounts as Amount objects). */
    static JsonObject item(String name, double total, double net, int numbers, double unit, double pct, String cur) {
        return Api.obj("ItemTypeName", name, "TotalAmount", amount(total, cur), "NetAmount", amount(net, cur),
                "Numbers", numbers, "UnitPrice", amount(unit, cur), "DiscountPercentage", pct);
    }

    /** A contract line as ContractItem (plain numbers). */
    static JsonObject contractItem(String name, double total, double net, int numbers, double unit, double pct) {
        return Api.obj("ItemTypeName", name, "TotalAmount", Api.money(total), "NetAmount", Api.money(net),
                "Numbers", numbers, "UnitPrice", Api.money(unit), "DiscountPercentage", pct);
    }

    static double contractTotal(Store.Contract c) {
        int days = Api.rentalDays(c.chargedFrom, c.expectedIn);
        return Api.money(days * (c.dailyRate * (1 - c.discountPercentage / 100.0) + c.additionsDaily));
    }

    /** What cancelling costs now: nothing early enough before pick-up, else the penalty days' rent. */
    static double cancelPenalty(Store s, Store.Booking b) {
        JsonObject st = s.settings();
        long freeUntil = b.start - st.get("CancellationFreeHours").getAsLong() * Api.HOUR;
        if (Api.now() < freeUntil) return 0;
        double perDay = b.total / Api.rentalDays(b.start, b.end);
        return Api.money(Math.min(b.total, perDay * st.get("CancellationPenaltyDays").getAsInt()));
    }
}
