// Part of the stand-in for the app's REST API (stubs/backend): the state, in memory. Lookups
// (branches, countries, cars, extras, ...) come from seed.json as the wire objects the app reads;
// users, bookings, contracts, cards, inquiries and requests are kept as the records below, seeded
// from the same file and changed by the endpoints.
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the records in insertion-ordered maps, and the constructor fills them through loadState()
 * after reading seed.json and bot-script.json with {origin} replaced. Seeded users keep their seed
 * Id; the other seeded records take ids from one counter, so the first nextId() gives 5001. Seeded
 * times start from the current hour and move to the branch's next open hour. Bookings are priced
 * by Pricing.bookingQuote and contracts by Pricing.contractTotal, with paid set to total times
 * PaidShare. Wallet credit is a list of {amount, lapse time} pairs: with 50 lapsing in ten days
 * and 80 in a year, debiting 70 empties the first, leaves 60 in the second and returns 70.
 */
final class Store {

    // ---- records -----------------------------------------------------------------------------

    static final class User {
        int id;
        String email, passwordHash, firstName, lastName, mobile;
        boolean completed, privacyApproved, marketingApproved, deleted;
        Integer membershipSettingId;
        /** The profile as UserProfileData names it (DateOfBirth, GenderId, ...). */
        JsonObject profile = new JsonObject();
        final Set<String> fcmTokens = new LinkedHashSet<>();
        final Set<String> subscribedTokens = new LinkedHashSet<>();
        /** Wallet credit: amount and the date it lapses. */
        final List<double[]> balances = new ArrayList<>(); // {amount, validUntilMillis}
        int redemptionPoints;
    }

    static final class ExtraLine {
        String id, name;
        int quantity;
    }

    static final class Booking {
        int id, userId, statusId;
        String number, modelKey, couponCode, channelId, flightNumber, rateId;
        int modelYear, pickupBranchId, dropoffBranchId;
        long createdAt, start, end;
        boolean payNow;
        List<ExtraLine> extras = new ArrayList<>();
        /** total: as chosen (pay now or later); the two prices the booking was quoted. */
        double total, totalWithoutPayNow, totalWithPayNow, discount, paid;
        Integer contractId;
    }

    static final class Contract {
        int id, userId, bookingId, carId, modelYear, pickupBranchId, dropoffBranchId, statusId;
        String number, modelKey, plateNo;
        /** chargedFrom: where the rent is counted from (the booked time when picked up early). */
        long dateOut, chargedFrom, expectedIn;
        Long dateIn;
        /** discountPercentage applies to the car's daily rate, not to the additions. */
        double dailyRate, additionsDaily, discountPercentage, total, paid, insuranceDeposit;
        int odometerOut, currentOdometer;
        List<Integer> additionsIds = new ArrayList<>();
        /** An extension paid ahead, waiting for POST Contract/Extension. */
        double extensionPrepaid;
    }

    static final class Card {
        int id, userId, cardTypeId;
        String cardNumber, holderName, expiryDate, token;
        boolean isDefault;
    }

    static final class PaymentAttempt {
        int id, referenceType, referenceId, paymentType, operationType, userId;
        String merchantReferenceId;
        double amount;
        Integer status;
        JsonObject request;
    }

    static final class Message {
        String text, date;
        boolean isCustomer;
    }

    static final class Inquiry {
        int id, userId, typeId, categoryId, statusId;
        String number, comment, creationDate;
        JsonArray fieldValues = new JsonArray();
        List<Message> messages = new ArrayList<>();
        Integer rate;
        String rateComment;
    }

    static final class AssistRequest {
        int id, userId, contractId, statusId;
        String number, description, cancelReason;
        List<Integer> issueIds = new ArrayList<>();
        List<String> attachments = new ArrayList<>();
        Double latitude, longitude;
        long createdAt;
    }

    static final class FamilyRequest {
        int id, principalUserId, statusId;
        Integer relationTypeId;
        String dependentIdentity, dependentName, dependentMobile, dependentEmail, remark;
        String familyCardUrl, familyCardId;
        boolean dependentApproved;
    }

    static final class StoredFile {
        String name, contentType, virtualPath;
        byte[] bytes;
    }

    // ---- state -------------------------------------------------------------------------------

    final JsonObject seed;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Booking> bookings = new LinkedHashMap<>();
    final Map<Integer, Contract> contracts = new LinkedHashMap<>();
    final Map<Integer, Card> cards = new LinkedHashMap<>();
    final Map<Integer, PaymentAttempt> attempts = new LinkedHashMap<>();
    final Map<Integer, Inquiry> inquiries = new LinkedHashMap<>();
    final Map<Integer, AssistRequest> assistRequests = new LinkedHashMap<>();
    final Map<Integer, FamilyRequest> familyRequests = new LinkedHashMap<>();
    /** Uploaded and generated files, by the path they are served under. */
    final Map<String, StoredFile> files = new LinkedHashMap<>();
    /** The last one-time code sent to each mobile number / e-mail / key, as a phone would show it. */
    final Map<String, String> otps = new LinkedHashMap<>();
    /** Registration details waiting for their OTP, by mobile number. */
    final Map<String, JsonObject> pendingRegistrations = new LinkedHashMap<>();
    /** Tamm authorizations asked for: correlation id → code. */
    final Map<Integer, String> tammCodes = new LinkedHashMap<>();
    /** Blocking keys handed out by BookingExecution/InitialData: key → car id, and when each was handed out. */
    final Map<String, Integer> blockingKeys = new LinkedHashMap<>();
    final Map<String, Long> blockedSince = new LinkedHashMap<>();
    /** Tamm driver authorizations granted, as "userId:carId". */
    final Set<String> tammAuthorized = new LinkedHashSet<>();
    final Set<String> anonymousFcmTokens = new LinkedHashSet<>();
    /** The technician of each dispatched road-assistance request: {latitude, longitude}. */
    final Map<Integer, double[]> technicians = new LinkedHashMap<>();
    /** Analytics events the app's Oracle CX core delivered to the collection endpoint, oldest first. */
    final List<Map<String, String>> collectedEvents = new ArrayList<>();
    /** The chat bot's conversation script (bot-script.json, beside the seed file). */
    final JsonObject botScript;
    /** What the chat bot received: each message as sent, and each rating form submitted. */
    final List<JsonObject> botMessages = new ArrayList<>();
    final List<JsonObject> botRatings = new ArrayList<>();

    final AtomicInteger ids = new AtomicInteger(5000);
    private final SecureRandom random = new SecureRandom();

    Store(Path seedFile, String origin) throws IOException {
        String text = Files.readString(seedFile, StandardCharsets.UTF_8).replace("{origin}", origin);
        seed = JsonParser.parseString(text).getAsJsonObject();
        botScript = JsonParser.parseString(Files.readString(seedFile.resolveSibling("bot-script.json"), StandardCharsets.UTF_8)
                .replace("{origin}", origin)).getAsJsonObject();
        loadState();
    }

    int nextId() { return ids.incrementAndGet(); }

    /** Four digits without a leading zero: the app carries codes as numbers. */
    String newOtp() { return String.valueOf(1000 + random.nextInt(9000)); }

    String randomToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(("stub:" + password).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(d);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- seed lookups ------------------------------------------------------------------------

    JsonArray list(String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    JsonObject settings() { return seed.getAsJsonObject("Settings"); }

    /** The blocking keys still in force: a branch's hold on a car lapses after the settings' CarHoldMinutes. */
    Map<String, Integer> holds() {
        long lapsed = Api.now() - settings().get("CarHoldMinutes").getAsLong() * 60_000L;
        blockedSince.values().removeIf(since -> since < lapsed);
        blockingKeys.keySet().retainAll(blockedSince.keySet());
        return blockingKeys;
    }

    JsonObject findIn(String listName, String key, Object value) {
        if (value == null) return null;
        for (JsonElement e : list(listName)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equalsIgnoreCase(String.valueOf(value))) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject branch(Object id) { return findIn("Branches", "Id", id); }

    /** A car model by its booking key (CarModel.BookingKey) or by its model id. */
    JsonObject carModel(Object keyOrId) {
        JsonObject m = findIn("CarModels", "BookingKey", keyOrId);
        return m != null ? m : findIn("CarModels", "ModelId", keyOrId);
    }

    JsonObject extra(Object id) { return findIn("Extras", "Id", id); }

    /** A vehicle of the fleet (CarModels[].Fleet[]) and its model, by car id. */
    JsonObject[] vehicle(int carId) {
        for (JsonElement m : list("CarModels"))
            for (JsonElement v : m.getAsJsonObject().getAsJsonArray("Fleet"))
                if (v.getAsJsonObject().get("CarId").getAsInt() == carId) return new JsonObject[] {v.getAsJsonObject(), m.getAsJsonObject()};
        return null;
    }

    JsonObject currency() { return list("Currencies").get(0).getAsJsonObject(); }

    String currencyCode() { return currency().get("ISOCode").getAsString(); }

    User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) if (!u.deleted && u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    User userByMobile(String mobile) {
        if (mobile == null) return null;
        String digits = mobile.replaceAll("\\D", "");
        for (User u : users.values())
            if (!u.deleted && u.mobile != null && u.mobile.replaceAll("\\D", "").equals(digits)) return u;
        return null;
    }

    double walletBalance(User u) {
        long now = Api.now();
        double sum = 0;
        for (double[] b : u.balances) if (b[1] > now) sum += b[0];
        return Api.money(sum);
    }

    /** Takes up to amount from the wallet, earliest-lapsing credit first; returns what was taken. */
    double debitWallet(User u, double amount) {
        long now = Api.now();
        u.balances.sort((a, b) -> Double.compare(a[1], b[1]));
        double left = amount;
        for (double[] b : u.balances) {
            if (b[1] <= now || left <= 0) continue;
            double take = Math.min(b[0], left);
            b[0] -= take;
            left -= take;
        }
        u.balances.removeIf(b -> b[0] <= 0.0001);
        return Api.money(amount - left);
    }

    void creditWallet(User u, double amount, int validDays) {
        if (amount > 0) u.balances.add(new double[] {Api.money(amount), Api.now() + validDays * Api.DAY});
    }

    // ---- seeded state ------------------------------------------------------------------------

    private void loadState() {
        long now = Api.now();
        for (JsonElement e : list("Users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("Id").getAsInt();
            u.email = o.get("Email").getAsString();
            u.passwordHash = hash(o.get("Password").getAsString());
            u.firstName = o.get("FirstName").getAsString();
            u.lastName = o.get("LastName").getAsString();
            u.mobile = o.get("Mobile").getAsString();
            u.completed = o.get("HasCompletedProfile").getAsBoolean();
            u.privacyApproved = o.get("IsPrivacyPolicyApproved").getAsBoolean();
            u.marketingApproved = o.get("IsMarketingMaterialsApproved").getAsBoolean();
            u.membershipSettingId = o.has("MembershipSettingId") ? o.get("MembershipSettingId").getAsInt() : null;
            u.redemptionPoints = o.has("RedemptionPoints") ? o.get("RedemptionPoints").getAsInt() : 0;
            if (o.has("Profile")) u.profile = o.getAsJsonObject("Profile");
            if (o.has("WalletBalance")) creditWallet(u, o.get("WalletBalance").getAsDouble(), 365);
            users.put(u.id, u);
            for (JsonElement c : o.has("Cards") ? o.getAsJsonArray("Cards") : new JsonArray()) {
                JsonObject co = c.getAsJsonObject();
                Card card = new Card();
                card.id = nextId();
                card.userId = u.id;
                card.cardTypeId = co.get("CardTypeId").getAsInt();
                card.cardNumber = co.get("CardNumber").getAsString();
                card.holderName = co.get("CardHolderName").getAsString();
                card.expiryDate = co.get("ExpiryDate").getAsString();
                card.token = randomToken();
                card.isDefault = co.get("IsDefault").getAsBoolean();
                cards.put(card.id, card);
            }
        }
        for (JsonElement e : list("Bookings")) {
            JsonObject o = e.getAsJsonObject();
            Booking b = new Booking();
            b.id = nextId();
            b.number = o.get("BookingNumber").getAsString();
            b.userId = o.get("UserId").getAsInt();
            b.statusId = o.get("StatusId").getAsInt();
            b.createdAt = now - 2 * Api.DAY;
            b.pickupBranchId = o.get("PickupBranchId").getAsInt();
            b.dropoffBranchId = o.get("DropoffBranchId").getAsInt();
            b.start = nextOpen(branch(b.pickupBranchId), hourFloor(now) + o.get("StartInHours").getAsLong() * Api.HOUR);
            b.end = nextOpen(branch(b.dropoffBranchId), b.start + o.get("Days").getAsLong() * Api.DAY);
            b.modelKey = o.get("BookingKey").getAsString();
            b.modelYear = carModel(b.modelKey).get("ModelYear").getAsInt();
            b.channelId = list("Channels").get(0).getAsJsonObject().get("BookingChannelId").getAsString();
            b.rateId = carModel(b.modelKey).get("RateId").getAsString();
            for (JsonElement x : o.getAsJsonArray("ExtraIds")) {
                JsonObject ex = extra(x.getAsString());
                ExtraLine l = new ExtraLine();
                l.id = ex.get("Id").getAsString();
                l.name = ex.get("Name").getAsString();
                l.quantity = 1;
                b.extras.add(l);
            }
            b.payNow = o.get("PayNow").getAsBoolean();
            Pricing.Quote q = Pricing.bookingQuote(this, b.modelKey, b.start, b.end, b.extras, null, b.payNow);
            b.total = q.total;
            b.totalWithoutPayNow = q.totalWithoutPayNow;
            b.totalWithPayNow = q.totalWithPayNow;
            b.paid = Api.money(b.total * o.get("PaidShare").getAsDouble());
            bookings.put(b.id, b);
        }
        for (JsonElement e : list("Contracts")) {
            JsonObject o = e.getAsJsonObject();
            Contract c = new Contract();
            c.id = nextId();
            c.number = o.get("ContractNumber").getAsString();
            c.userId = o.get("UserId").getAsInt();
            c.statusId = o.get("StatusId").getAsInt();
            c.carId = o.get("CarId").getAsInt();
            JsonObject[] v = vehicle(c.carId);
            c.plateNo = v[0].get("PlateNo").getAsString();
            c.modelKey = v[1].get("BookingKey").getAsString();
            c.modelYear = v[1].get("ModelYear").getAsInt();
            c.dailyRate = v[1].get("DailyPrice").getAsDouble();
            c.pickupBranchId = o.get("PickupBranchId").getAsInt();
            c.dropoffBranchId = o.get("DropoffBranchId").getAsInt();
            c.dateOut = nextOpen(branch(c.pickupBranchId), hourFloor(now) + o.get("OutInHours").getAsLong() * Api.HOUR);
            c.chargedFrom = c.dateOut;
            c.expectedIn = nextOpen(branch(c.dropoffBranchId), c.dateOut + o.get("Days").getAsLong() * Api.DAY);
            if (c.statusId != 210) c.dateIn = c.expectedIn;
            c.odometerOut = v[0].get("Odometer").getAsInt();
            c.currentOdometer = c.odometerOut;
            c.total = Pricing.contractTotal(c);
            c.paid = Api.money(c.total * o.get("PaidShare").getAsDouble());
            contracts.put(c.id, c);
        }
        for (JsonElement e : list("Inquiries")) {
            JsonObject o = e.getAsJsonObject();
            Inquiry q = new Inquiry();
            q.id = nextId();
            q.number = String.valueOf(30000000 + q.id);
            q.userId = o.get("UserId").getAsInt();
            q.typeId = o.get("TypeId").getAsInt();
            q.categoryId = o.get("CategoryId").getAsInt();
            q.statusId = o.get("StatusId").getAsInt();
            long created = now - o.get("AgeInHours").getAsLong() * Api.HOUR;
            q.creationDate = Api.fmt(created);
            q.comment = o.get("Comment").getAsString();
            q.fieldValues = o.getAsJsonArray("FieldValues");
            long at = created;
            for (JsonElement m : o.getAsJsonArray("Messages")) {
                Message msg = new Message();
                msg.text = m.getAsJsonObject().get("Text").getAsString();
                msg.isCustomer = m.getAsJsonObject().get("IsCustomer").getAsBoolean();
                at += Api.HOUR;
                msg.date = Api.fmt(at);
                q.messages.add(msg);
            }
            inquiries.put(q.id, q);
        }
        for (JsonElement e : list("FamilyRequests")) {
            JsonObject o = e.getAsJsonObject();
            FamilyRequest f = new FamilyRequest();
            f.id = nextId();
            f.principalUserId = o.get("PrincipalUserId").getAsInt();
            f.dependentName = o.get("DependentName").getAsString();
            f.dependentEmail = o.get("DependentEmail").getAsString();
            f.dependentMobile = o.get("DependentMobile").getAsString();
            f.dependentIdentity = o.get("DependentCustomerIdentity").getAsString();
            f.relationTypeId = o.get("RelationTypeId").getAsInt();
            f.remark = o.get("Remark").getAsString();
            f.statusId = o.get("StatusId").getAsInt();
            familyRequests.put(f.id, f);
        }
    }

    static long hourFloor(long t) { return t - t % Api.HOUR; }

    /** The first whole hour from t on at which the branch is open (seeded times are kept real). */
    static long nextOpen(JsonObject branch, long t) {
        for (int i = 0; i < 24 * 8; i++, t += Api.HOUR) if (Lookups.isOpen(branch, t)) return t;
        return t;
    }
}
