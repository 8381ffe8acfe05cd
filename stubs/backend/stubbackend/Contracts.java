// Part of the stand-in for the app's REST API (stubs/backend): rental contracts (ContractService)
// — the customer's contracts and the active one, what is owed, the extension window, its price,
// the Tajeer one-time code, the extension itself (moving the return date), and the contract as a
// PDF made here and served from this server.
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class Contracts {
    private Contracts() {}

    static final int OPEN = 210, CANCELLED = 212, CLOSED = 310, IN_DEBT = 311;

    static void routes(StubBackend sb) {
        Store s = sb.store;
        StubBackend.Access USER = StubBackend.Access.USER;

        sb.route("GET", "Contract/Contracts", USER, r -> {
            List<String> wanted = r.qAll("statuses");
            List<Store.Contract> mine = new ArrayList<>();
            for (Store.Contract c : s.contracts.values())
                if (c.userId == r.user.id && (wanted.isEmpty() || wanted.contains("-1") || wanted.contains(String.valueOf(c.statusId))))
                    mine.add(c);
            mine.sort((a, b) -> Long.compare(b.dateOut, a.dateOut));
            JsonArray out = new JsonArray();
            for (Store.Contract c : mine) out.add(contractOut(s, c, r.lang));
            return out;
        });

        sb.route("GET", "Contract/Active", USER, r -> {
            Store.Contract active = active(s, r.user);
            return active == null ? null : contractOut(s, active, r.lang);
        });

        sb.route("GET", "Contract/Amount", USER, r -> {
            Store.Contract c = owned(s, r, r.qInt("contractId"));
            return paymentDetails(s, r.user, c, c.total, itemsOf(s, c, c.expectedIn));
        });

        sb.route("GET", "Contract/Extension", USER, r -> {
            Store.Contract c = extendable(s, r, r.qInt("contractId"));
            return Api.obj("MinimumExtendedDateTime", Api.fmt(c.expectedIn + Api.HOUR),
                    "MaximumExtendedDateTime", Api.fmt(c.expectedIn + s.settings().get("MaxExtensionDays").getAsLong() * Api.DAY),
                    "AllowIntegration", s.settings().get("TajeerIntegration").getAsBoolean());
        });

        sb.route("GET", "Contract/ExtensionAmount", USER, r -> {
            Store.Contract c = extendable(s, r, r.qInt("contractId"));
            long newIn = newReturn(s, c, r.q("extendedDateTime"));
            odometer(c, r.qInt("currentOdometer"), false);
            return paymentDetails(s, r.user, c, totalUntil(c, newIn), itemsOf(s, c, newIn));
        });

        sb.route("POST", "Contract/ExtensionOTP", USER, r -> {
            Store.Contract c = extendable(s, r, r.qInt("contractId"));
            sb.sendOtp(s.newOtp(), r.user.mobile, "contract:" + c.id);
            int minutes = s.settings().get("OtpMinutes").getAsInt();
            return Api.obj("ExpirationTimeInMinutes", minutes,
                    "Message", "Tajeer sent a verification code to " + mask(r.user.mobile) + ". It is valid for " + minutes + " minutes.");
        });

        sb.route("POST", "Contract/Extension", USER, r -> {
            Store.Contract c = extendable(s, r, r.bInt("ContractId", "contractId"));
            long newIn = newReturn(s, c, r.bStr("ExtendedDateTime", "expectedDateTimeIn"));
            if (s.settings().get("TajeerIntegration").getAsBoolean()) {
                String sent = s.otps.get("contract:" + c.id);
                String given = r.bStr("OTP", "Otp");
                if (sent == null) throw new Api.Fail("Extension-005", "Request a Tajeer verification code first.");
                if (given == null || !given.trim().equals(sent)) throw new Api.Fail("Extension-006", "The verification code is wrong.", null, "OTP");
            }
            double newTotal = totalUntil(c, newIn);
            double owedBefore = Math.max(0, c.total - c.paid);
            if (s.settings().get("ExtensionPaymentMandatory").getAsBoolean() && newTotal - c.paid > owedBefore + 0.01)
                throw new Api.Fail("Extension-004", String.format("Pay %.2f %s for the extension first.",
                        newTotal - c.paid - owedBefore, s.currencyCode()));
            odometer(c, r.bInt("CurrentOdometer", "currentOdometer"), true);
            c.expectedIn = newIn;
            c.total = newTotal;
            s.otps.remove("contract:" + c.id);
            s.files.remove(pdfPath(c));
            return Api.obj("ContractId", c.id, "ContractNumber", c.number);
        });

        sb.route("POST", "Contract/PDFLink", USER, r -> {
            Store.Contract c = owned(s, r, r.qInt("contractId"));
            Store.StoredFile f = new Store.StoredFile();
            f.name = c.number + ".pdf";
            f.contentType = "application/pdf";
            f.virtualPath = pdfPath(c);
            f.bytes = pdf(s, c);
            s.files.put(f.virtualPath, f);
            return sb.origin() + f.virtualPath;
        });
    }

    // ---- helpers -----------------------------------------------------------------------------

    static Store.Contract active(Store s, Store.User u) {
        Store.Contract best = null;
        for (Store.Contract c : s.contracts.values())
            if (c.userId == u.id && c.statusId == OPEN && (best == null || c.dateOut > best.dateOut)) best = c;
        return best;
    }

    static Store.Contract owned(Store s, Api.Req r, Integer id) {
        Store.Contract c = id == null ? null : s.contracts.get(id);
        if (c == null || c.userId != r.user.id) throw new Api.Fail("Contract-404", "Contract not found.", null, "contractId");
        return c;
    }

    private static Store.Contract extendable(Store s, Api.Req r, Integer id) {
        Store.Contract c = owned(s, r, id);
        if (c.statusId != OPEN) throw new Api.Fail("Extension-001", "Only an open contract can be extended.");
        return c;
    }

    private static long newReturn(Store s, Store.Contract c, String text) {
        long t = Api.requireDate(text, "ExtendedDateTime");
        if (t < c.expectedIn + Api.HOUR - 60_000L)
            throw new Api.Fail("Extension-002", "The new return must be at least an hour after " + Api.fmt(c.expectedIn) + ".");
        if (t > c.expectedIn + s.settings().get("MaxExtensionDays").getAsLong() * Api.DAY)
            throw new Api.Fail("Extension-003", "A contract can be extended by at most "
                    + s.settings().get("MaxExtensionDays").getAsInt() + " days.");
        JsonObject branch = s.branch(c.dropoffBranchId);
        if (!Lookups.isOpen(branch, t)) throw new Api.Fail("Booking-002", "The return branch is closed at the chosen time.");
        return t;
    }

    private static void odometer(Store.Contract c, Integer reading, boolean keep) {
        if (reading == null) return;
        if (reading < c.currentOdometer)
            throw new Api.Fail("Extension-007", "The odometer reading cannot be below " + c.currentOdometer + " km.", null, "CurrentOdometer");
        if (keep) c.currentOdometer = reading;
    }

    static double totalUntil(Store.Contract c, long expectedIn) {
        long saved = c.expectedIn;
        c.expectedIn = expectedIn;
        double t = Pricing.contractTotal(c);
        c.expectedIn = saved;
        return t;
    }

    /** A car is out on an open contract overlapping the period (a late return keeps it out). */
    static boolean carBusy(Store s, int carId, long from, long to) {
        long now = Api.now();
        for (Store.Contract c : s.contracts.values())
            if (c.carId == carId && c.statusId == OPEN && c.dateOut < to && from < Math.max(c.expectedIn, now)) return true;
        return false;
    }

    static JsonArray itemsOf(Store s, Store.Contract c, long expectedIn) {
        int days = Api.rentalDays(c.chargedFrom, expectedIn);
        JsonArray items = new JsonArray();
        JsonObject model = s.carModel(c.modelKey);
        items.add(Pricing.contractItem(model.get("ModelName").getAsString(), c.dailyRate * days,
                c.dailyRate * days * (1 - c.discountPercentage / 100.0), days, c.dailyRate, c.discountPercentage));
        for (Integer id : c.additionsIds) {
            JsonObject x = s.extra(id);
            if (x == null) continue;
            double d = x.get("DailyPrice").getAsDouble();
            items.add(Pricing.contractItem(x.get("Name").getAsString(), d * days, d * days, days, d, 0));
        }
        return items;
    }

    /** ContractPaymentDetails for a contract whose total would be the given one. */
    static JsonObject paymentDetails(Store s, Store.User u, Store.Contract c, double total, JsonArray items) {
        double remaining = Math.max(0, Api.money(total - c.paid));
        return Api.obj("TotalAmount", Api.money(total), "PaidAmount", Api.money(c.paid), "RemainingAmount", remaining,
                "IsPaymentMandatory", c.statusId == OPEN && s.settings().get("ExtensionPaymentMandatory").getAsBoolean(),
                "IsPartialAmountAllowed", c.statusId != OPEN, "MinimumAmounttoPay", c.statusId == OPEN ? remaining : Math.min(remaining, 1.0),
                "PaymentGatewaySettingId", Bookings.channel(s, null).get("PaymentGatewaySettingId"),
                "IsNeedCheckMaintenance", false, "IsInsuranceDepositEnabled", false, "InsuranceDepositAmount", 0.0,
                "Items", items, "Currency", s.currency(), "WalletPaymentDetails", Payments.walletSplit(s, u, remaining));
    }

    static String statusName(int id) {
        switch (id) {
            case OPEN: return "Open";
            case CLOSED: return "Closed";
            case IN_DEBT: return "In debt";
            case CANCELLED: return "Cancelled";
            default: return "";
        }
    }

    static JsonObject contractOut(Store s, Store.Contract c, String lang) {
        JsonObject model = s.carModel(c.modelKey);
        JsonObject pickup = Lookups.localized(s.branch(c.pickupBranchId), lang);
        JsonObject dropoff = Lookups.localized(s.branch(c.dropoffBranchId), lang);
        return Api.obj("ContractId", c.id, "ContractNumber", c.number, "ModelId", model.get("ModelId"),
                "ModelName", model.get("ModelName"), "CarImageId", model.get("ModelId").getAsString(), "CarImagePath", model.get("ImagePath"),
                "ModelYear", c.modelYear, "PlateNo", c.plateNo, "CategoryId", model.get("CategoryId"),
                "DateTimeOut", Api.fmt(c.dateOut), "DateTimeIn", Api.fmt(c.dateIn == null ? c.expectedIn : c.dateIn), "ExpectedDateTimeIn", Api.fmt(c.expectedIn),
                "ContractTotal", Api.money(c.total), "PaidAmount", Api.money(c.paid), "RemainingAmount", Math.max(0, Api.money(c.total - c.paid)),
                "CurrencyId", s.currency().get("Id"), "CurrencyIsoCode", s.currencyCode(),
                "PickupBranchId", c.pickupBranchId, "DropOffBranchId", c.dropoffBranchId,
                "Status", statusName(c.statusId), "StatusId", c.statusId,
                "IsExtendEnabled", c.statusId == OPEN, "IsOnlinePaymentEnabled", true,
                "CurrentOdometer", c.currentOdometer, "OutOdometer", c.odometerOut, "InOdometer", c.dateIn == null ? null : c.currentOdometer,
                "ContractType", 1, "CategoryName", model.get("CategoryName"),
                "PickupBranchName", pickup.get("Name"), "DropOffBranchName", dropoff.get("Name"));
    }

    static String pdfPath(Store.Contract c) { return "/files/contracts/" + c.number + ".pdf"; }

    private static String mask(String mobile) {
        return mobile == null || mobile.length() < 4 ? "your mobile" : "*******" + mobile.substring(mobile.length() - 3);
    }

    /** A one-page PDF listing the contract's terms. */
    static byte[] pdf(Store s, Store.Contract c) {
        Store.User u = s.users.get(c.userId);
        JsonObject model = s.carModel(c.modelKey);
        List<String> lines = new ArrayList<>();
        lines.add("Rental contract " + c.number);
        lines.add("Customer: " + u.firstName + " " + u.lastName + " (" + u.email + ")");
        lines.add("Car: " + model.get("ModelName").getAsString() + " " + c.modelYear + ", plate " + c.plateNo);
        lines.add("Pick-up: " + s.branch(c.pickupBranchId).get("NameEN").getAsString() + ", " + Api.fmt(c.dateOut));
        lines.add("Return: " + s.branch(c.dropoffBranchId).get("NameEN").getAsString() + ", " + Api.fmt(c.expectedIn));
        lines.add(String.format("Daily rate: %.2f %s", c.dailyRate + c.additionsDaily, s.currencyCode()));
        lines.add(String.format("Total: %.2f %s   Paid: %.2f %s", c.total, s.currencyCode(), c.paid, s.currencyCode()));
        lines.add("Odometer out: " + c.odometerOut + " km");
        lines.add("Status: " + statusName(c.statusId));
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL\n");
        for (String l : lines) text.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        text.append("ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length " + text.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + text + "\nendstream"
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        out.writeBytes(pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
        return out.toByteArray();
    }
}
