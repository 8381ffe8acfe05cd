// Part of the stand-in for the app's REST API (stubs/backend): road assistance
// (RoadAssistanceService, UploadFileService) — what a request may hold (issue types, the active
// contracts), photo uploads kept and served under a virtual path (the file's address, which the app
// previews and sends back), creating a request (a technician is dispatched from the nearest branch
// and the request is in progress while the technician is on the way and at work), the active
// request, cancelling it with a reason, and the technician's position as the tracking screen reads
// it ({Latitude, Longitude} by request id).
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Set;

final class Assistance {
    private Assistance() {}

    static final int PENDING = 13500, ASSIGNED = 13501, CLOSED = 13504, CANCELED = 13505, IN_PROGRESS = 13506;
    static final Set<Integer> ACTIVE = Set.of(PENDING, ASSIGNED, IN_PROGRESS);

    static void routes(StubBackend sb) {
        Store s = sb.store;
        StubBackend.Access USER = StubBackend.Access.USER;

        sb.route("GET", "RoadAssistance/RequestInitialize", USER, r -> {
            if (!r.user.completed) throw new Api.Fail("Assistance-001", "Complete your profile to ask for road assistance.");
            JsonArray contracts = new JsonArray();
            for (Store.Contract c : s.contracts.values())
                if (c.userId == r.user.id && c.statusId == Contracts.OPEN)
                    contracts.add(Api.obj("ContractId", c.id, "ContractNumber", c.number, "PlateNo", c.plateNo));
            return Api.obj("MaximumImagesAllowed", s.settings().get("MaximumImagesAllowed").getAsInt(),
                    "AssistanceIssues", Lookups.localized(s.list("AssistanceIssues"), r.lang), "ActiveContracts", contracts);
        });

        sb.route("POST", "General/FileUpload", USER, r -> {
            String b64 = r.bStr("ImageBase64");
            if (b64 == null) throw new Api.Fail("File-001", "The file is empty.", null, "ImageBase64");
            byte[] bytes;
            try { bytes = Base64.getMimeDecoder().decode(b64.replaceFirst("^data:[^,]*,", "")); }
            catch (IllegalArgumentException e) { throw new Api.Fail("File-002", "The file is not valid Base64.", null, "ImageBase64"); }
            String ext = bytes.length > 3 && (bytes[0] & 0xff) == 0xFF && (bytes[1] & 0xff) == 0xD8 ? "jpg"
                    : bytes.length > 3 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' ? "png" : null;
            if (ext == null) throw new Api.Fail("File-003", "Only JPEG or PNG images can be uploaded.", null, "ImageBase64");
            if (bytes.length > 5 * 1024 * 1024) throw new Api.Fail("File-004", "The image is larger than 5 MB.", null, "ImageBase64");
            Store.StoredFile f = new Store.StoredFile();
            f.name = "RA_" + s.nextId() + "." + ext;
            f.contentType = ext.equals("jpg") ? "image/jpeg" : "image/png";
            f.virtualPath = "/files/uploads/" + s.randomToken() + "/" + f.name;
            f.bytes = bytes;
            s.files.put(f.virtualPath, f);
            return Api.obj("VirtualPath", sb.origin() + f.virtualPath, "FileName", f.name, "Url", sb.origin() + f.virtualPath,
                    "ContentType", f.contentType, "Size", bytes.length);
        });

        sb.route("POST", "RoadAssistance/Request", USER, r -> {
            if (!r.user.completed) throw new Api.Fail("Assistance-001", "Complete your profile to ask for road assistance.");
            if (active(s, r.user) != null) throw new Api.Fail("Assistance-002", "You already have an open road-assistance request.");
            Store.Contract c = s.contracts.get(r.bInt("ContractId"));
            if (c == null || c.userId != r.user.id || c.statusId != Contracts.OPEN)
                throw new Api.Fail("Assistance-003", "Choose one of your open contracts.", null, "ContractId");
            List<Integer> issues = new ArrayList<>();
            for (JsonElement e : r.bArr("IssuesIds", "IssueIds", "AssistanceIssueIds")) {
                if (e.isJsonNull()) continue;
                JsonObject issue = s.findIn("AssistanceIssues", "Id", e.getAsInt());
                if (issue == null) throw new Api.Fail("Assistance-004", "Unknown issue " + e.getAsString() + ".", null, "IssueIds");
                if (!issue.get("IsSupported").getAsBoolean())
                    throw new Api.Fail("Assistance-005", issue.get("Message").getAsString(), null, "IssueIds");
                issues.add(issue.get("Id").getAsInt());
            }
            if (issues.isEmpty()) throw new Api.Fail("Assistance-006", "Choose at least one issue.", null, "IssueIds");
            List<String> attachments = new ArrayList<>();
            for (JsonElement e : r.bArr("Attachments", "AttachmentUrls", "AttachmentsUrls")) {
                if (e.isJsonNull()) continue;
                String path = e.getAsString();
                if (path.startsWith(sb.origin())) path = path.substring(sb.origin().length());
                if (!s.files.containsKey(path)) throw new Api.Fail("Assistance-007", "Upload the photo " + path + " first.", null, "AttachmentUrls");
                attachments.add(path);
            }
            if (attachments.size() > s.settings().get("MaximumImagesAllowed").getAsInt())
                throw new Api.Fail("Assistance-008", "Too many photos.", null, "AttachmentUrls");
            JsonObject geo = r.bObj("GeoLocation", "Location", "geoLocation");
            Double lat = Api.toDouble(Api.member(geo, "Latitude", "Lat")), lng = Api.toDouble(Api.member(geo, "Longitude", "Lng", "Long"));
            if (lat == null || lng == null) throw new Api.Fail("Assistance-009", "Choose where the car is on the map.", null, "GeoLocation");
            Store.AssistRequest q = new Store.AssistRequest();
            q.id = s.nextId();
            q.number = String.valueOf(40000000 + q.id);
            q.userId = r.user.id;
            q.contractId = c.id;
            q.description = r.bStr("Description");
            q.issueIds = issues;
            q.attachments = attachments;
            q.latitude = lat;
            q.longitude = lng;
            q.createdAt = Api.now();
            q.statusId = IN_PROGRESS;
            s.assistRequests.put(q.id, q);
            s.technicians.put(q.id, nearestBranchPosition(s, lat, lng));
            return null;
        });

        sb.route("GET", "RoadAssistance/Request", USER, r -> {
            Store.AssistRequest q = active(s, r.user);
            if (q == null) return null;
            Store.Contract c = s.contracts.get(q.contractId);
            List<String> names = new ArrayList<>();
            for (int id : q.issueIds) names.add(Lookups.localized(s.findIn("AssistanceIssues", "Id", id), r.lang).get("Name").getAsString());
            return Api.obj("RequestId", q.id, "RequestNumber", q.number, "RequestStatus", statusName(q.statusId),
                    "ContractNumber", c.number, "PlateNo", c.plateNo, "IssuesNames", String.join(",", names),
                    "StatusId", q.statusId, "Description", q.description);
        });

        sb.route("PUT", "RoadAssistance/Request", USER, r -> {
            Store.AssistRequest q = s.assistRequests.get(r.bInt("RequestId", "Id", "requestId"));
            if (q == null || q.userId != r.user.id) throw new Api.Fail("Assistance-404", "Request not found.", null, "RequestId");
            if (!ACTIVE.contains(q.statusId)) throw new Api.Fail("Assistance-010", "This request can no longer be cancelled.");
            String reason = r.bStr("CancelReason", "Reason", "CancellationReason");
            if (reason == null || reason.isBlank()) throw new Api.Fail("Assistance-011", "Tell us why you cancel.", null, "Reason");
            q.cancelReason = reason.trim();
            q.statusId = CANCELED;
            s.technicians.remove(q.id);
            return null;
        });
    }

    static Store.AssistRequest active(Store s, Store.User u) {
        for (Store.AssistRequest q : s.assistRequests.values())
            if (q.userId == u.id && ACTIVE.contains(q.statusId)) return q;
        return null;
    }

    static String statusName(int id) {
        switch (id) {
            case PENDING: return "Pending";
            case ASSIGNED: return "Technician assigned";
            case CLOSED: return "Closed";
            case CANCELED: return "Cancelled";
            case IN_PROGRESS: return "In progress";
            default: return "";
        }
    }

    private static double[] nearestBranchPosition(Store s, double lat, double lng) {
        JsonObject best = null;
        for (JsonElement e : s.list("Branches"))
            if (best == null || Lookups.distanceKm(e.getAsJsonObject(), lat, lng) < Lookups.distanceKm(best, lat, lng)) best = e.getAsJsonObject();
        return new double[] {Lookups.lat(best), Lookups.lng(best)};
    }

    /** The technician's position for a request, a fifth of the way closer to the car on each read
     *  until arrival. Null when no technician is on the way. */
    static double[] technicianPosition(Store s, int requestId) {
        Store.AssistRequest q = s.assistRequests.get(requestId);
        double[] p = s.technicians.get(requestId);
        if (q == null || p == null || !ACTIVE.contains(q.statusId)) return null;
        p[0] += (q.latitude - p[0]) * 0.2;
        p[1] += (q.longitude - p[1]) * 0.2;
        return new double[] {p[0], p[1]};
    }
}
