// Part of the stand-in for the app's REST API (stubs/backend): memberships — family membership
// requests (MemberShipService: add, edit, accept, ignore, cancel; the dependent sees the requests
// made for their e-mail or mobile) and the loyalty tier and points (AmysliService), earned from
// the customer's finished contracts.
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

final class Membership {
    private Membership() {}

    static final int NEW = 3200, APPROVED = 3201, REJECTED = 3202, CANCELLED = 3203;

    static void routes(StubBackend sb) {
        Store s = sb.store;
        StubBackend.Access USER = StubBackend.Access.USER;

        sb.route("GET", "Membership/FamilyRequests", USER, r -> {
            JsonArray out = new JsonArray();
            for (Store.FamilyRequest f : s.familyRequests.values()) {
                boolean principal = f.principalUserId == r.user.id;
                if (principal || isDependent(f, r.user)) out.add(familyOut(s, f, principal));
            }
            return out;
        });

        sb.route("POST", "Membership/FamilyRequest", USER, r -> {
            Store.FamilyRequest f = new Store.FamilyRequest();
            f.id = s.nextId();
            f.principalUserId = r.user.id;
            fill(s, sb, r, f);
            for (Store.FamilyRequest o : s.familyRequests.values())
                if (o.principalUserId == r.user.id && (o.statusId == NEW || o.statusId == APPROVED)
                        && o.dependentEmail.equalsIgnoreCase(f.dependentEmail))
                    throw new Api.Fail("Family-006", "This person is already in your family membership.", null, "DependentEmail");
            f.statusId = NEW;
            s.familyRequests.put(f.id, f);
            return null;
        });

        sb.route("PUT", "Membership/FamilyRequest", USER, r -> {
            Store.FamilyRequest f = s.familyRequests.get(r.bInt("Id"));
            if (f == null || f.principalUserId != r.user.id) throw new Api.Fail("Family-404", "Request not found.", null, "Id");
            if (f.statusId != NEW || f.dependentApproved) throw new Api.Fail("Family-007", "Only a new request can be changed.");
            fill(s, sb, r, f);
            return null;
        });

        sb.route("PATCH", "Membership/FamilyRequest", USER, r -> {
            Store.FamilyRequest f = s.familyRequests.get(r.bInt("id", "Id"));
            if (f == null || (f.principalUserId != r.user.id && !isDependent(f, r.user)))
                throw new Api.Fail("Family-404", "Request not found.", null, "id");
            Integer status = r.bInt("statusId", "StatusId");
            Boolean approved = r.bBool("DependentApproved", "dependentApproved");
            boolean principal = f.principalUserId == r.user.id;
            if (status != null && status == CANCELLED) {
                if (f.statusId != NEW && f.statusId != APPROVED) throw new Api.Fail("Family-008", "This membership is already closed.");
                f.statusId = CANCELLED;
                Store.User dep = dependentUser(s, f);
                if (dep != null && f.dependentApproved && dep.membershipSettingId != null) dep.membershipSettingId = null;
                return null;
            }
            if (status == null || status != NEW || approved == null) throw new Api.Fail("Family-009", "Unknown action.", null, "statusId");
            if (principal) throw new Api.Fail("Family-010", "Only the invited person can accept or ignore the request.");
            if (f.statusId != NEW || f.dependentApproved) throw new Api.Fail("Family-011", "This request was already answered.");
            if (approved) {
                // Accepted by the dependent: the membership starts and shares the principal's tier.
                f.dependentApproved = true;
                f.statusId = APPROVED;
                r.user.membershipSettingId = tierOf(s, s.users.get(f.principalUserId));
            } else {
                f.statusId = REJECTED;
            }
            return null;
        });

        sb.route("GET", "Membership/Points", USER, r -> {
            int[] earned = earned(s, r.user);
            JsonArray tiers = tiers(s);
            JsonObject current = null, next = null;
            for (JsonElement e : tiers) {
                JsonObject t = e.getAsJsonObject();
                if (reached(t, earned)) current = t;
                else if (next == null) next = t;
            }
            Integer tier = tierOf(s, r.user);
            JsonObject nextOut = next == null ? null : Api.obj("Id", next.get("Id"), "Name", next.get("TypeName"),
                    "NeededPoints", Math.max(0, next.get("TierPointFrom").getAsInt() - earned[0]),
                    "NeededContracts", Math.max(0, next.get("MinimumContractsNumber").getAsInt() - earned[1]));
            return Api.obj("Id", tier, "Name", current == null ? null : current.get("TypeName"),
                    "TotalTripsPoints", earned[0], "TotalRedemptionsPoints", earned[2], "ContractsNumber", earned[1],
                    "NextMembership", nextOut);
        });
    }

    // ---- helpers -----------------------------------------------------------------------------

    private static boolean isDependent(Store.FamilyRequest f, Store.User u) {
        return (f.dependentEmail != null && f.dependentEmail.equalsIgnoreCase(u.email))
                || (f.dependentMobile != null && u.mobile != null
                    && f.dependentMobile.replaceAll("\\D", "").equals(u.mobile.replaceAll("\\D", "")));
    }

    private static Store.User dependentUser(Store s, Store.FamilyRequest f) {
        for (Store.User u : s.users.values()) if (!u.deleted && isDependent(f, u)) return u;
        return null;
    }

    /** Reads the request's fields from an add/update body, checking them. */
    private static void fill(Store s, StubBackend sb, Api.Req r, Store.FamilyRequest f) {
        String name = r.bStr("DependentName"), email = r.bStr("DependentEmail"), mobile = r.bStr("DependentMobile");
        String identity = r.bStr("DependentCustomerIdentity");
        Integer relation = r.bInt("RelationTypeId");
        if (name == null || name.isBlank()) throw new Api.Fail("Family-001", "Enter the family member's name.", null, "DependentName");
        if (email == null || !email.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$"))
            throw new Api.Fail("Family-002", "The family member's e-mail is not valid.", null, "DependentEmail");
        if (email.equalsIgnoreCase(r.user.email)) throw new Api.Fail("Family-003", "You cannot add yourself.", null, "DependentEmail");
        JsonObject rel = s.findIn("Lookups", "Id", relation);
        if (rel == null || rel.get("Type").getAsInt() != 54) throw new Api.Fail("Family-004", "Choose the relationship.", null, "RelationTypeId");
        if (identity == null || !identity.matches("[A-Za-z0-9]{5,20}"))
            throw new Api.Fail("Family-005", "The identity number is not valid.", null, "DependentCustomerIdentity");
        f.dependentName = name.trim();
        f.dependentEmail = email.trim();
        f.dependentMobile = mobile;
        f.dependentIdentity = identity;
        f.relationTypeId = relation;
        f.remark = r.bStr("Remark");
        JsonObject card = r.bObj("FamilyCard");
        String data = Api.str(Api.member(card, "Base64Data"));
        if (data != null) {
            Store.StoredFile file = new Store.StoredFile();
            try { file.bytes = Base64.getMimeDecoder().decode(data.replaceFirst("^data:[^,]*,", "")); }
            catch (IllegalArgumentException e) { throw new Api.Fail("File-002", "The family card is not valid Base64.", null, "FamilyCard"); }
            String ext = Api.str(Api.member(card, "Extension"));
            ext = ext == null ? "jpg" : ext.replace(".", "").toLowerCase();
            file.name = "FamilyCard_" + f.id + "." + ext;
            file.contentType = ext.equals("pdf") ? "application/pdf" : ext.equals("png") ? "image/png" : "image/jpeg";
            file.virtualPath = "/files/family/" + s.randomToken() + "/" + file.name;
            s.files.put(file.virtualPath, file);
            f.familyCardUrl = sb.origin() + file.virtualPath;
            f.familyCardId = file.name;
        } else if (f.familyCardUrl == null) {
            throw new Api.Fail("Family-012", "Attach the family card.", null, "FamilyCard");
        }
    }

    static String statusName(int id) {
        switch (id) {
            case NEW: return "New";
            case APPROVED: return "Approved";
            case REJECTED: return "Rejected";
            case CANCELLED: return "Cancelled";
            default: return "";
        }
    }

    private static JsonObject familyOut(Store s, Store.FamilyRequest f, boolean principal) {
        Store.User master = s.users.get(f.principalUserId);
        boolean open = f.statusId == NEW && !f.dependentApproved;
        return Api.obj("Id", f.id, "DependentName", f.dependentName, "DependentEmail", f.dependentEmail,
                "DependentMobile", f.dependentMobile, "DependentCustomerIdentity", f.dependentIdentity,
                "RelationTypeId", f.relationTypeId, "Remark", f.remark, "FamilyCardUrl", f.familyCardUrl,
                "FamilyCardId", f.familyCardId, "StatusId", f.statusId, "Status", statusName(f.statusId),
                "DependentApproved", open ? null : (Boolean) f.dependentApproved, "MasterName", master.firstName + " " + master.lastName,
                "IsMaster", principal, "ShowEdit", principal && open, "ShowCancel", principal && open,
                "ShowAccept", !principal && open, "ShowIgnore", !principal && open,
                "ShowCancelMembership", f.statusId == APPROVED);
    }

    /** The tiers from lowest to highest. */
    static JsonArray tiers(Store s) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.list("AmyaliSettings")) list.add(e.getAsJsonObject());
        list.sort((a, b) -> Integer.compare(a.get("TierPointFrom").getAsInt(), b.get("TierPointFrom").getAsInt()));
        return Api.arr(list);
    }

    private static boolean reached(JsonObject tier, int[] earned) {
        return earned[0] >= tier.get("TierPointFrom").getAsInt() && earned[1] >= tier.get("MinimumContractsNumber").getAsInt();
    }

    /** {tier points, finished contracts, redemption points} from the customer's finished contracts. */
    static int[] earned(Store s, Store.User u) {
        double tier = 0, redemption = u.redemptionPoints;
        int count = 0;
        JsonObject base = tiers(s).get(0).getAsJsonObject();
        for (Store.Contract c : s.contracts.values()) {
            if (c.userId != u.id || (c.statusId != Contracts.CLOSED && c.statusId != Contracts.IN_DEBT)) continue;
            count++;
            tier += c.paid * base.get("TierPointFactor").getAsDouble();
            redemption += c.paid * base.get("RedemptionPointFactor").getAsDouble();
        }
        return new int[] {(int) Math.floor(tier), count, (int) Math.floor(redemption)};
    }

    /** The tier the customer holds: the highest earned, or a family tier granted to them. */
    static Integer tierOf(Store s, Store.User u) {
        int[] earned = earned(s, u);
        JsonObject best = null;
        for (JsonElement e : tiers(s)) if (reached(e.getAsJsonObject(), earned)) best = e.getAsJsonObject();
        Integer own = best == null ? null : best.get("Id").getAsInt();
        Integer granted = u.membershipSettingId;
        if (granted == null) return own;
        if (own == null) return granted;
        return rank(s, granted) >= rank(s, own) ? granted : own;
    }

    private static int rank(Store s, int tierId) {
        JsonArray t = tiers(s);
        for (int i = 0; i < t.size(); i++) if (t.get(i).getAsJsonObject().get("Id").getAsInt() == tierId) return i;
        return -1;
    }

    static String tierName(Store s, Store.User u) {
        Integer id = tierOf(s, u);
        JsonObject t = id == null ? null : s.findIn("AmyaliSettings", "Id", id);
        return t == null ? null : t.get("TypeName").getAsString();
    }
}
