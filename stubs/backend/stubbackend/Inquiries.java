// Part of the stand-in for the app's REST API (stubs/backend): customer inquiries (InquiryService)
// — types, the category tree with each category's form fields, the fields' option lists, new
// inquiries stored with their field values, the conversation, and rating a closed inquiry.
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class Inquiries {
    private Inquiries() {}

    static final int OPEN = 9300, IN_PROGRESS = 9301, CLOSED = 9302, CANCELED = 9303;
    /** Field types of the dynamic form. */
    static final int DROPDOWN = 19600, TEXT = 19601, NUMBER = 19602;

    static void routes(StubBackend sb) {
        Store s = sb.store;
        StubBackend.Access USER = StubBackend.Access.USER, OPTIONAL = StubBackend.Access.OPTIONAL;

        sb.route("GET", "v2/Feedback/Types", OPTIONAL, r -> Lookups.localized(s.list("InquiryTypes"), r.lang));

        sb.route("GET", "Feedback/Categories", OPTIONAL, r -> {
            Integer type = r.qInt("typeId"), parent = r.qInt("parentId");
            boolean eager = !"false".equalsIgnoreCase(r.q("eagerLoad"));
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("InquiryCategories")) {
                JsonObject c = e.getAsJsonObject();
                Integer p = c.get("ParentId").isJsonNull() ? null : c.get("ParentId").getAsInt();
                if (type != null && c.get("TypeId").getAsInt() != type) continue;
                if (parent == null ? p != null : !parent.equals(p)) continue;
                JsonObject o = Lookups.localized(c, r.lang);
                o.remove("FieldIds");
                o.add("Fields", eager ? fieldsOf(s, c) : new JsonArray());
                o.addProperty("HasChildren", hasChildren(s, c.get("Id").getAsInt()));
                out.add(o);
            }
            return out;
        });

        sb.route("GET", "Feedback/DataSource", OPTIONAL, r -> {
            JsonObject field = s.findIn("InquiryFields", "Id", r.qInt("fieldId"));
            if (field == null) throw new Api.Fail("Feedback-001", "Unknown field.", null, "fieldId");
            String parentValue = r.q("dependentFieldSelectedValue");
            JsonArray out = new JsonArray();
            for (JsonObject item : options(s, field, r.lang))
                if (parentValue == null || !item.has("ParentValue") || item.get("ParentValue").getAsString().equals(parentValue))
                    out.add(Api.obj("Id", item.get("Id"), "Value", item.get("Value")));
            return out;
        });

        sb.route("POST", "v2/Feedback/Feedback", USER, r -> {
            Integer type = r.bInt("TypeId", "inquiryTypeId"), categoryId = r.bInt("CategoryId", "inquiryCategoryId");
            JsonObject category = s.findIn("InquiryCategories", "Id", categoryId);
            if (type == null || s.findIn("InquiryTypes", "Id", type) == null) throw new Api.Fail("Feedback-002", "Choose the inquiry type.", null, "TypeId");
            if (category == null || category.get("TypeId").getAsInt() != type) throw new Api.Fail("Feedback-003", "Choose a category.", null, "CategoryId");
            if (hasChildren(s, categoryId)) throw new Api.Fail("Feedback-004", "Choose a sub-category.", null, "CategoryId");
            JsonArray values = new JsonArray();
            for (JsonElement e : r.bArr("FieldsValues", "valuesList")) if (e != null && e.isJsonObject()) values.add(e);
            for (JsonElement f : fieldsOf(s, category)) {
                JsonObject field = f.getAsJsonObject();
                JsonObject v = valueOf(values, field.get("Id").getAsInt());
                String text = v == null ? null : Api.str(Api.member(v, "Value", "ValueId"));
                if (field.get("Required").getAsBoolean() && text == null)
                    throw new Api.Fail("Feedback-005", field.get("Name").getAsString() + " is required.", null, field.get("Name").getAsString());
                if (text != null && field.get("TypeId").getAsInt() == NUMBER && !text.trim().matches("\\d+"))
                    throw new Api.Fail("Feedback-006", field.get("Name").getAsString() + " must be a number.", null, field.get("Name").getAsString());
            }
            Store.Inquiry q = new Store.Inquiry();
            q.id = s.nextId();
            q.number = String.valueOf(30000000 + q.id);
            q.userId = r.user.id;
            q.typeId = type;
            q.categoryId = categoryId;
            q.statusId = OPEN;
            q.comment = r.bStr("Comment", "comment");
            q.creationDate = Api.fmt(Api.now());
            q.fieldValues = values;
            s.inquiries.put(q.id, q);
            return Api.obj("Id", q.id, "Number", q.number);
        });

        sb.route("GET", "v2/Feedback/Feedbacks", USER, r -> {
            List<Store.Inquiry> mine = new ArrayList<>();
            for (Store.Inquiry q : s.inquiries.values()) if (q.userId == r.user.id) mine.add(q);
            mine.sort((a, b) -> Integer.compare(b.id, a.id));
            JsonArray out = new JsonArray();
            for (Store.Inquiry q : mine) out.add(inquiryOut(s, q, r.lang, false));
            return out;
        });

        sb.route("GET", "Feedback/Feedback/{id}", USER, r -> inquiryOut(s, owned(s, r, r.pathInt(0)), r.lang, true));

        sb.route("POST", "Feedback/ConversationMessage", USER, r -> {
            Store.Inquiry q = owned(s, r, r.bInt("InquiryId"));
            String text = r.bStr("Text");
            if (text == null || text.isBlank()) throw new Api.Fail("Feedback-007", "Type a message.", null, "Text");
            if (q.statusId != OPEN && q.statusId != IN_PROGRESS) throw new Api.Fail("Feedback-008", "This inquiry is closed.");
            Store.Message m = new Store.Message();
            m.text = text.trim();
            m.isCustomer = true;
            m.date = Api.fmt(Api.now());
            q.messages.add(m);
            return null;
        });

        sb.route("POST", "Feedback/Rate", USER, r -> {
            Store.Inquiry q = owned(s, r, r.bInt("InquiryId"));
            Integer rate = r.bInt("Rate");
            if (q.statusId != CLOSED) throw new Api.Fail("Feedback-009", "Only a closed inquiry can be rated.");
            if (q.rate != null) throw new Api.Fail("Feedback-010", "This inquiry is already rated.");
            if (rate == null || rate < 1 || rate > 5) throw new Api.Fail("Feedback-011", "Choose 1 to 5 stars.", null, "Rate");
            q.rate = rate;
            q.rateComment = r.bStr("Comment");
            return null;
        });
    }

    // ---- helpers -----------------------------------------------------------------------------

    private static Store.Inquiry owned(Store s, Api.Req r, Integer id) {
        Store.Inquiry q = id == null ? null : s.inquiries.get(id);
        if (q == null || q.userId != r.user.id) throw new Api.Fail("Feedback-404", "Inquiry not found.");
        return q;
    }

    private static boolean hasChildren(Store s, int id) {
        for (JsonElement e : s.list("InquiryCategories")) {
            JsonElement p = e.getAsJsonObject().get("ParentId");
            if (!p.isJsonNull() && p.getAsInt() == id) return true;
        }
        return false;
    }

    /** The category's fields (InquiryCategories[].FieldIds → InquiryFields) as Field objects. */
    private static JsonArray fieldsOf(Store s, JsonObject category) {
        JsonArray out = new JsonArray();
        if (!category.has("FieldIds")) return out;
        for (JsonElement id : category.getAsJsonArray("FieldIds")) {
            JsonObject f = s.findIn("InquiryFields", "Id", id.getAsInt());
            out.add(Api.obj("Id", f.get("Id"), "Name", f.get("Name"), "Required", f.get("Required"), "TypeId", f.get("TypeId"),
                    "DependentFieldId", f.get("DependentFieldId"), "LookupId", f.get("LookupId")));
        }
        return out;
    }

    /** A dropdown field's options: the seed's own list, or the branches / cities it names. */
    private static List<JsonObject> options(Store s, JsonObject field, String lang) {
        List<JsonObject> out = new ArrayList<>();
        String source = field.has("Source") ? field.get("Source").getAsString() : "";
        if (source.equals("Cities")) {
            for (JsonElement e : s.list("Cities")) {
                JsonObject c = Lookups.localized(e.getAsJsonObject(), lang);
                out.add(Api.obj("Id", c.get("Id").getAsString(), "Value", c.get("Name")));
            }
        } else if (source.equals("Branches")) {
            for (JsonElement e : s.list("Branches")) {
                JsonObject b = Lookups.localized(e.getAsJsonObject(), lang);
                out.add(Api.obj("Id", b.get("Id").getAsString(), "Value", b.get("Name"), "ParentValue", b.get("CityID").getAsString()));
            }
        } else if (field.has("Options")) {
            for (JsonElement e : field.getAsJsonArray("Options")) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject valueOf(JsonArray values, int fieldId) {
        for (JsonElement e : values) {
            Integer id = Api.toInt(Api.str(Api.member(e.getAsJsonObject(), "Id")));
            if (id != null && id == fieldId) return e.getAsJsonObject();
        }
        return null;
    }

    /** The text of the value given for the seed field with that Source / Name, if any. */
    private static String fieldText(Store s, Store.Inquiry q, String sourceOrName) {
        for (JsonElement e : s.list("InquiryFields")) {
            JsonObject f = e.getAsJsonObject();
            boolean hit = (f.has("Source") && f.get("Source").getAsString().equals(sourceOrName))
                    || f.get("Name").getAsString().equalsIgnoreCase(sourceOrName);
            JsonObject v = hit ? valueOf(q.fieldValues, f.get("Id").getAsInt()) : null;
            if (v != null) return Api.str(Api.member(v, "Value", "ValueId"));
        }
        return null;
    }

    static String statusName(int id) {
        switch (id) {
            case OPEN: return "Open";
            case IN_PROGRESS: return "In progress";
            case CLOSED: return "Closed";
            case CANCELED: return "Cancelled";
            default: return "";
        }
    }

    static JsonObject inquiryOut(Store s, Store.Inquiry q, String lang, boolean detail) {
        List<String> path = new ArrayList<>();
        JsonObject c = s.findIn("InquiryCategories", "Id", q.categoryId);
        while (c != null) {
            path.add(0, Lookups.localized(c, lang).get("Name").getAsString());
            c = c.get("ParentId").isJsonNull() ? null : s.findIn("InquiryCategories", "Id", c.get("ParentId").getAsInt());
        }
        JsonObject type = Lookups.localized(s.findIn("InquiryTypes", "Id", q.typeId), lang);
        JsonObject o = Api.obj("Id", q.id, "Number", q.number, "Type", type.get("Name"), "TypeId", q.typeId,
                "Status", statusName(q.statusId), "StatusId", q.statusId, "CreationDate", q.creationDate,
                "Branch", fieldText(s, q, "Branches"), "City", fieldText(s, q, "Cities"),
                "Category", path.size() > 0 ? path.get(0) : null, "SubCategory", path.size() > 1 ? path.get(1) : null,
                "SubSubCategory", path.size() > 2 ? path.get(2) : null, "Comment", q.comment,
                "Rate", q.rate == null ? null : Api.obj("Value", q.rate, "Comment", q.rateComment));
        if (detail) {
            o.addProperty("Numer", q.number);
            o.addProperty("BookingNumber", fieldText(s, q, "Booking number"));
            o.addProperty("ContractNumber", fieldText(s, q, "Contract number"));
            o.addProperty("AllowAddConversationMessage", q.statusId == OPEN || q.statusId == IN_PROGRESS);
            JsonArray msgs = new JsonArray();
            for (Store.Message m : q.messages) msgs.add(Api.obj("Text", m.text, "IsCustomer", m.isCustomer, "Date", m.date));
            o.add("ConversationMessages", msgs);
        }
        return o;
    }
}
