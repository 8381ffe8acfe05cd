// Part of the stand-in for the app's REST API (stubs/backend): the wallet and payments
// (WalletService, PaymentServices) — saved cards (default, remove), the wallet credit and paying
// from it (really deducted and booked on the booking or contract), and the card-payment attempts
// around the card SDK: initiate, SDK token, finalize. A card payment only counts when the
// finalize call reports the SDK's success; the SDK stand-in in the app declines.
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Registers the wallet and payment handlers on StubBackend, all sharing its Store. A wallet
 * payment is capped by the asked amount, the unexpired balance and due(), taken through
 * Store.debitWallet, then booked by apply(). Each initiate route rejects an amount above due()
 * plus 0.05, picks OP_ADD_BOOKING for a pay-now booking with nothing paid yet, and stores a
 * PaymentAttempt. The finalize routes refuse an attempt that already has a status and call apply()
 * only for PAID. For example, with a total of 1000, a pay-now price of 900, nothing paid and pay
 * later chosen, due is 900, and paying 900 switches the booking to pay now at 900.
 */
final class Payments {
    private Payments() {}

    static final int REF_CONTRACT = 300, REF_BOOKING = 301;
    static final int OP_EXECUTE = 2300, OP_EXTEND = 2301, OP_PAY_CONTRACT = 2302, OP_ADD_BOOKING = 2306,
            OP_EDIT_BOOKING = 2307, OP_PAY_BOOKING = 2310;
    static final int PAID = 10800, CREDIT_CARD = 291;
    static final int CARD_CHECK_ATTEMPT = 0;

    static void routes(StubBackend sb) {
        Store s = sb.store;
        StubBackend.Access USER = StubBackend.Access.USER, USER_OR_GUEST = StubBackend.Access.USER_OR_GUEST;

        sb.route("GET", "Wallet/Cards", USER_OR_GUEST, r -> {
            boolean guest = r.guestBookingId != null;
            JsonArray cards = new JsonArray();
            JsonArray balances = new JsonArray();
            if (!guest) {
                for (Store.Card c : s.cards.values()) if (c.userId == r.user.id) cards.add(cardOut(c));
                for (double[] b : r.user.balances)
                    if (b[1] > Api.now())
                        balances.add(Api.obj("Amount", cardAmount(s, b[0]), "ValidityDate", Api.fmt((long) b[1])));
            }
            return Api.obj("Cards", cards, "NetBalance", cardAmount(s, guest ? 0 : s.walletBalance(r.user)), "Balances", balances);
        });

        sb.route("DELETE", "Wallet/Card/{id}", USER, r -> {
            Store.Card c = ownedCard(s, r);
            s.cards.remove(c.id);
            if (c.isDefault)
                for (Store.Card o : s.cards.values()) if (o.userId == r.user.id) { o.isDefault = true; break; }
            return null;
        });

        sb.route("PATCH", "Wallet/CardDefaulting/{id}", USER, r -> {
            Store.Card c = ownedCard(s, r);
            for (Store.Card o : s.cards.values()) if (o.userId == r.user.id) o.isDefault = o.id == c.id;
            return null;
        });

        sb.route("POST", "Wallet/Card", USER, r -> {
            addCard(s, r.user, r.bInt("CardType"), r.bStr("CardHolderName"), r.bStr("CardNumber"), r.bStr("ExpiryDate"), r.bStr("Token"));
            return null;
        });

        sb.route("POST", "Wallet/Payment", USER_OR_GUEST, r -> {
            if (r.guestBookingId != null) throw new Api.Fail("Wallet-003", "Sign in to pay from your wallet.");
            Integer refType = r.bInt("ReferenceType"), refId = r.bInt("ReferenceId");
            Integer op = r.bInt("OperationTypeId", "paymentOperationTypeId");
            Double asked = Api.toDouble(Api.member(r.bObj("Amount", "amount"), "Value"));
            if (refType == null || refId == null || op == null) throw new Api.Fail("Wallet-001", "The payment reference is missing.");
            if (asked == null || asked <= 0) throw new Api.Fail("Wallet-002", "The amount must be above zero.", null, "Amount");
            double balance = s.walletBalance(r.user);
            if (balance <= 0) throw new Api.Fail("Wallet-004", "Your wallet is empty.");
            double amount = Math.min(Math.min(asked, balance), due(s, r, refType, refId, op));
            if (amount <= 0) throw new Api.Fail("Wallet-005", "Nothing is left to pay on this reference.");
            double taken = s.debitWallet(r.user, amount);
            apply(s, r, refType, refId, op, taken);
            return null;
        });

        sb.route("GET", "Payment/Token", USER_OR_GUEST, r -> {
            if (r.qInt("paymentMethodType") == null) throw new Api.Fail("Payment-001", "The payment method is missing.", null, "paymentMethodType");
            return Api.obj("SdkToken", s.randomToken());
        });

        sb.route("POST", "Wallet/CardPaymentAttemptInitialization", USER, r -> {
            Store.PaymentAttempt a = attempt(s, r, 0, 0, CARD_CHECK_ATTEMPT, CREDIT_CARD,
                    s.settings().get("CardCheckAmount").getAsDouble());
            JsonObject cur = s.currency();
            return Api.obj("Id", a.id,
                    "Amount", Api.obj("Value", a.amount, "Currency", Api.obj("Id", cur.get("Id"), "ISOCode", cur.get("ISOCode"),
                            "ISOCodeName", cur.get("ISOCodeName"), "DecimalPlaces", cur.get("DecimalPlaces"))),
                    "Output", Api.obj("Id", a.id, "MerchantReferenceId", a.merchantReferenceId));
        });

        sb.route("POST", "Wallet/CardPaymentAttemptFinalization", USER, r -> {
            Store.PaymentAttempt a = ownedAttempt(s, r, r.bInt("AttemptId", "paymentServiceId", "Id"));
            a.status = r.bInt("Status", "status");
            a.request = r.body;
            if (a.status != null && a.status == PAID) {
                addCard(s, r.user, r.bInt("CardType", "cardType"), r.bStr("CardHolderName"), r.bStr("CardNumber"), r.bStr("ExpiryDate"),
                        r.bStr("Token", "tokenName"));
                s.creditWallet(r.user, a.amount, 365); // the check charge comes back as wallet credit
            }
            return null;
        });

        initiate(sb, "Payment/InitiateBookingPaymentAttempt", REF_BOOKING, OP_PAY_BOOKING,
                new String[] {"ReferenceId", "BookingNumber", "BookingId"}, new String[] {"Amount", "BookingAmount"});
        initiate(sb, "Payment/InitiateContractPaymentAttempt", REF_CONTRACT, OP_PAY_CONTRACT,
                new String[] {"ContractId"}, new String[] {"Amount"});
        initiate(sb, "Payment/InitiateExtendContractPaymentAttempt", REF_CONTRACT, OP_EXTEND,
                new String[] {"ContractId"}, new String[] {"Amount"});
        initiate(sb, "Payment/InitiateExecuteBookingPaymentAttempt", REF_BOOKING, OP_EXECUTE,
                new String[] {"BookingId"}, new String[] {"Amount"});
        for (String path : new String[] {"Payment/FinalizeBookingPaymentAttempt", "Payment/FinalizeContractPaymentAttempt",
                "Payment/FinalizeExtendContractPaymentAttempt", "Payment/FinalizeExecuteBookingPaymentAttempt"})
            sb.route("POST", path, USER_OR_GUEST, r -> {
                Store.PaymentAttempt a = ownedAttempt(s, r, r.bInt("Id", "initiatePaymentResponseId"));
                if (a.status != null) throw new Api.Fail("Payment-004", "This payment attempt is already finalized.");
                a.status = r.bInt("Status", "paymentStatusId");
                a.request = r.body;
                if (a.status != null && a.status == PAID) apply(s, r, a.referenceType, a.referenceId, a.operationType, a.amount);
                return true;
            });
    }

    private static void initiate(StubBackend sb, String path, int refType, int defaultOp, String[] refNames, String[] amountNames) {
        Store s = sb.store;
        sb.route("POST", path, StubBackend.Access.USER_OR_GUEST, r -> {
            Integer refId = r.bInt(refNames);
            Double amount = r.bDouble(amountNames);
            if (refId == null) throw new Api.Fail("Payment-002", "The payment reference is missing.");
            if (amount == null || amount <= 0) throw new Api.Fail("Payment-003", "The amount must be above zero.", null, "Amount");
            int op = defaultOp;
            if (refType == REF_BOOKING && defaultOp == OP_PAY_BOOKING) {
                Store.Booking b = Bookings.owned(s, r, String.valueOf(refId));
                op = b.paid > 0 || !b.payNow ? OP_PAY_BOOKING : OP_ADD_BOOKING;
            }
            if (amount > due(s, r, refType, refId, op) + 0.05) throw new Api.Fail("Payment-005", "The amount is more than what is owed.", null, "Amount");
            Integer type = r.bInt("PaymentType", "paymentMethodId");
            Store.PaymentAttempt a = attempt(s, r, refType, refId, op, type == null ? CREDIT_CARD : type, amount);
            return Api.obj("Id", a.id, "MerchantReferenceId", a.merchantReferenceId);
        });
    }

    private static Store.PaymentAttempt attempt(Store s, Api.Req r, int refType, int refId, int op, int type, double amount) {
        Store.PaymentAttempt a = new Store.PaymentAttempt();
        a.id = s.nextId();
        a.userId = r.user.id;
        a.referenceType = refType;
        a.referenceId = refId;
        a.operationType = op;
        a.paymentType = type;
        a.amount = Api.money(amount);
        a.merchantReferenceId = "MR" + a.id + "-" + s.randomToken().substring(0, 8);
        a.request = r.body;
        s.attempts.put(a.id, a);
        return a;
    }

    private static Store.PaymentAttempt ownedAttempt(Store s, Api.Req r, Integer id) {
        Store.PaymentAttempt a = id == null ? null : s.attempts.get(id);
        if (a == null || a.userId != r.user.id) throw new Api.Fail("Payment-404", "Payment attempt not found.", null, "Id");
        return a;
    }

    /** What may still be paid on the reference for that operation (no cap where it is not known here). */
    static double due(Store s, Api.Req r, int refType, int refId, int op) {
        if (refType == REF_BOOKING) {
            Store.Booking b = Bookings.owned(s, r, String.valueOf(refId));
            if (op == OP_EXECUTE) return Double.MAX_VALUE;
            double total = op == OP_PAY_BOOKING ? Math.min(b.total, b.totalWithPayNow) : b.total;
            return Math.max(0, Api.money(total - b.paid));
        }
        if (refType == REF_CONTRACT) {
            Store.Contract c = Contracts.owned(s, r, refId);
            if (op == OP_EXTEND) return Double.MAX_VALUE;
            return Math.max(0, Api.money(c.total - c.paid));
        }
        throw new Api.Fail("Payment-006", "Unknown reference type " + refType + ".");
    }

    /** Books a payment on its booking or contract. */
    static void apply(Store s, Api.Req r, int refType, int refId, int op, double amount) {
        if (refType == REF_BOOKING) {
            Store.Booking b = Bookings.owned(s, r, String.valueOf(refId));
            b.paid = Api.money(b.paid + amount);
            if (!b.payNow && b.paid >= b.totalWithPayNow - 0.05) {
                b.payNow = true; // paid in full ahead: the pay-now price applies
                b.total = b.totalWithPayNow;
            }
        } else if (refType == REF_CONTRACT) {
            Store.Contract c = Contracts.owned(s, r, refId);
            c.paid = Api.money(c.paid + amount);
            if (c.statusId == Contracts.IN_DEBT && c.paid >= c.total - 0.05) c.statusId = Contracts.CLOSED;
        }
    }

    private static Store.Card ownedCard(Store s, Api.Req r) {
        Store.Card c = s.cards.get(r.pathInt(0));
        if (c == null || c.userId != r.user.id) throw new Api.Fail("Card-404", "Card not found.");
        return c;
    }

    private static void addCard(Store s, Store.User u, Integer type, String holder, String number, String expiry, String token) {
        if (number == null || token == null) throw new Api.Fail("Card-001", "The card details are missing.");
        Store.Card c = new Store.Card();
        c.id = s.nextId();
        c.userId = u.id;
        c.cardTypeId = type == null ? 330 : type;
        c.holderName = holder;
        String digits = number.replaceAll("[^0-9*]", "");
        c.cardNumber = digits.length() > 4 ? "**** **** **** " + digits.substring(digits.length() - 4) : number;
        c.expiryDate = expiry != null && expiry.matches("\\d{2}(0[1-9]|1[0-2])") // the card SDK's yyMM
                ? Api.fmt(java.time.YearMonth.of(2000 + Integer.parseInt(expiry.substring(0, 2)), Integer.parseInt(expiry.substring(2)))
                        .atEndOfMonth().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli())
                : expiry;
        c.token = token;
        boolean first = true;
        for (Store.Card o : s.cards.values()) if (o.userId == u.id) first = false;
        c.isDefault = first;
        s.cards.put(c.id, c);
    }

    static JsonObject cardOut(Store.Card c) {
        return Api.obj("Id", c.id, "CardNumber", c.cardNumber, "CardTypeId", c.cardTypeId, "CardHolderName", c.holderName,
                "ExpiryDate", c.expiryDate, "Token", c.token, "IsDefault", c.isDefault);
    }

    static JsonObject cardAmount(Store s, double value) {
        return Api.obj("Value", Api.money(value), "Currency", s.currency());
    }

    /** WalletPaymentDetails: how much of an amount the wallet covers and what is left online. */
    static JsonObject walletSplit(Store s, Store.User u, double due) {
        double fromWallet = u == null ? 0 : Math.min(s.walletBalance(u), due);
        return Api.obj("OnlineAmount", Api.obj("Currency", s.currency(), "Value", Api.money(due - fromWallet)),
                "WalletNetBalance", Api.obj("Currency", s.currency(), "Value", Api.money(fromWallet)));
    }
}
