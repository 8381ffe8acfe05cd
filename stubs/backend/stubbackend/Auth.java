// Part of the stand-in for the app's REST API (stubs/backend): accounts — sign-in, registration
// with a one-time code, password change/forgotten, account deletion, data agreement, privacy and
// terms texts, the profile (complete, read, update; a new token after completing) and the push
// token registrations (AuthenticateService, PrivacyPolicyService, ProfileService, FCMServices).
package stubbackend;

import com.google.gson.JsonObject;
import java.util.regex.Pattern;

final class Auth {
    private Auth() {}

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern MOBILE = Pattern.compile("^\\d{1,4}-\\d{7,15}$");
    private static final long OTP_LIFETIME = 5 * 60_000L;
    private static final int OTP_RESEND_SECONDS = 60;

    static void routes(StubBackend sb) {
        Store s = sb.store;
        StubBackend.Access PUBLIC = StubBackend.Access.PUBLIC, USER = StubBackend.Access.USER,
                OPTIONAL = StubBackend.Access.OPTIONAL;

        sb.route("POST", "TokenAuth/Authenticate", PUBLIC, r -> {
            String email = r.bStr("Email", "UserNameOrEmailAddress");
            String password = r.bStr("Password");
            if (email == null || password == null) throw new Api.Fail("Auth-000", "Enter your e-mail and password.");
            Store.User u = s.userByEmail(email);
            if (u == null) throw new Api.Fail("Auth-001", "Invalid e-mail or password.", "No account uses this e-mail.", "Email");
            if (!u.passwordHash.equals(Store.hash(password)))
                throw new Api.Fail("Auth-002", "Invalid e-mail or password.", "The password is wrong.", "Password");
            String token = sb.jwt.forUser(u, Membership.tierOf(s, u));
            return Api.obj("AccessToken", token, "EncryptedAccessToken", token,
                    "ExpireInSeconds", Jwt.LIFETIME_SECONDS, "UserId", u.id);
        });

        sb.route("POST", "Registration/Validate", PUBLIC, r -> {
            validateNewAccount(s, r);
            return Api.obj("MaskedIdentityNumber", null);
        });

        sb.route("POST", "Registration/OTP", PUBLIC, r -> {
            validateNewAccount(s, r);
            String mobile = r.bStr("MobileNo", "mobileNumber");
            String email = r.bStr("Email");
            JsonObject pending = r.body.deepCopy();
            String code = s.newOtp();
            pending.addProperty("_otp", code);
            pending.addProperty("_issuedAt", Api.now());
            s.pendingRegistrations.put(regKey(mobile, email), pending);
            sb.sendOtp(code, mobile, email);
            // The app checks the typed code against this one (RegistrationOTPData.OTP) before it registers.
            return Api.obj("ResendTime", OTP_RESEND_SECONDS, "OTP", Integer.parseInt(code), "ExpiryInSeconds", OTP_LIFETIME / 1000);
        });

        sb.route("POST", "Registration/Registration", PUBLIC, r -> {
            validateNewAccount(s, r);
            String mobile = r.bStr("MobileNo", "mobileNumber");
            String email = r.bStr("Email");
            String password = r.bStr("Password");
            JsonObject pending = s.pendingRegistrations.get(regKey(mobile, email));
            String otp = r.bStr("OTP", "Otp");
            if (pending == null) throw new Api.Fail("Registration-004", "Request a verification code first.");
            if (Api.now() - pending.get("_issuedAt").getAsLong() > OTP_LIFETIME)
                throw new Api.Fail("Registration-005", "The verification code has expired. Request a new one.");
            if (otp == null || !sameCode(otp, pending.get("_otp").getAsString()))
                throw new Api.Fail("Registration-006", "The verification code is wrong.", null, "OTP");
            if (password == null || password.length() < 6)
                throw new Api.Fail("Registration-007", "The password must have at least 6 characters.", null, "Password");
            if (!Boolean.TRUE.equals(r.bBool("IsPrivacyPolicyApproved")))
                throw new Api.Fail("2120", "Accept the privacy policy to register.", null, "IsPrivacyPolicyApproved");
            Store.User u = new Store.User();
            u.id = s.nextId();
            u.email = email.trim();
            u.passwordHash = Store.hash(password);
            u.firstName = r.bStr("FirstName").trim();
            u.lastName = r.bStr("LastName").trim();
            u.mobile = mobile;
            u.privacyApproved = true;
            u.marketingApproved = Boolean.TRUE.equals(r.bBool("IsMarketingMaterialsApproved"));
            String identity = r.bStr("IdentityNumber");
            if (identity != null) u.profile.addProperty("IdentityNumber", identity);
            u.profile.addProperty("PrimaryMobileNumber", mobile);
            s.users.put(u.id, u);
            s.pendingRegistrations.remove(regKey(mobile, email));
            return null;
        });

        sb.route("GET", "User/ForgotPassword", PUBLIC, r -> {
            String email = r.q("email");
            Store.User u = s.userByEmail(email);
            if (u == null) throw new Api.Fail("User-001", "No account uses this e-mail.", null, "email");
            sb.sendOtp(s.newOtp(), u.email);
            return null;
        });

        sb.route("PATCH", "User/User", USER, r -> {
            String oldPassword = r.q("oldPassword");
            String newPassword = r.q("newPassword");
            if (oldPassword == null || !r.user.passwordHash.equals(Store.hash(oldPassword)))
                throw new Api.Fail("User-002", "The current password is wrong.", null, "oldPassword");
            if (newPassword == null || newPassword.length() < 6)
                throw new Api.Fail("User-003", "The new password must have at least 6 characters.", null, "newPassword");
            if (newPassword.equals(oldPassword))
                throw new Api.Fail("User-004", "The new password must differ from the current one.", null, "newPassword");
            r.user.passwordHash = Store.hash(newPassword);
            return null;
        });

        sb.route("DELETE", "User/User", USER, r -> {
            r.user.deleted = true;
            return "Your account has been deleted.";
        });

        sb.route("GET", "User/DataAgreement", USER, r -> Api.obj(
                "ForcedApproval", s.settings().get("ForcePrivacyPolicyApproval").getAsBoolean(),
                "IsPrivacyPolicyApproved", r.user.privacyApproved,
                "IsMarketingMaterialsApproved", r.user.marketingApproved));

        sb.route("POST", "User/DataAgreement", USER, r -> {
            Boolean privacy = r.bBool("IsPrivacyPolicyApproved");
            Boolean marketing = r.bBool("IsMarketingMaterialsApproved");
            if (privacy != null) r.user.privacyApproved = privacy;
            if (marketing != null) r.user.marketingApproved = marketing;
            return null;
        });

        sb.route("GET", "Registration/PrivacyPolicy", PUBLIC, r -> s.settings().get("PrivacyPolicyHtml").getAsString());
        sb.route("GET", "Registration/TermsAndConditions", PUBLIC, r -> s.settings().get("TermsAndConditionsHtml").getAsString());

        // ---- profile ----
        sb.route("POST", "Profile/CompleteForSaudiOrResident", USER, r -> {
            String identity = r.bStr("IdentityNumber");
            if (identity == null || !identity.matches("[12]\\d{9}"))
                throw new Api.Fail("Profile-001", "Enter a 10-digit national ID (1...) or iqama number (2...).", null, "IdentityNumber");
            Long expiry = Api.parseDate(r.bStr("DriverLicenseExpiryDate", "DriversLicenseExpiryDate"));
            if (expiry == null || expiry < Api.now())
                throw new Api.Fail("Profile-002", "The driving licence has expired.", null, "DriverLicenseExpiryDate");
            Integer gender = r.bInt("GenderId");
            if (!isLookup(s, gender, GENDER))
                throw new Api.Fail("Profile-003", "Choose a gender.", null, "GenderId");
            boolean citizen = identity.startsWith("1");
            JsonObject p = r.user.profile;
            p.addProperty("IdentityNumber", identity);
            p.addProperty("IdentityTypeId", citizen ? NATIONAL_ID : IQAMA);
            p.addProperty("GenderId", gender);
            p.addProperty("DriversLicenseId", identity);
            p.addProperty("DriversLicenseExpiryDate", Api.fmt(expiry));
            p.addProperty("CustomerType", citizen ? SAUDI : RESIDENT);
            JsonObject sa = s.findIn("Countries", "ISOCode", "SA");
            p.addProperty("IdentityCountryOfIssueId", sa.get("Id").getAsInt());
            p.addProperty("DriversLicenseIssueCountryId", sa.get("Id").getAsInt());
            if (citizen) p.addProperty("NationalityId", sa.get("Id").getAsInt());
            return completed(sb, r);
        });

        sb.route("POST", "Profile/CompleteForOthers", USER, r -> {
            JsonObject p = r.user.profile;
            String identity = r.bStr("IdentityNumber");
            if (identity == null || identity.length() < 5)
                throw new Api.Fail("Profile-004", "Enter the identity number.", null, "IdentityNumber");
            Long birth = Api.parseDate(r.bStr("DateOfBirth"));
            if (birth == null || birth > Api.now() - 18 * 365 * Api.DAY)
                throw new Api.Fail("Profile-005", "Drivers must be at least 18 years old.", null, "DateOfBirth");
            Long expiry = Api.parseDate(r.bStr("DriversLicenseExpiryDate"));
            if (expiry == null || expiry < Api.now())
                throw new Api.Fail("Profile-002", "The driving licence has expired.", null, "DriversLicenseExpiryDate");
            if (!isLookup(s, r.bInt("GenderId"), GENDER)) throw new Api.Fail("Profile-003", "Choose a gender.", null, "GenderId");
            if (!isLookup(s, r.bInt("IdentityTypeId"), IDENTITY))
                throw new Api.Fail("Profile-006", "Choose the identity type.", null, "IdentityTypeId");
            if (r.bInt("MaritalStatus") != null && !isLookup(s, r.bInt("MaritalStatus"), MARITAL))
                throw new Api.Fail("Profile-008", "Choose the marital status.", null, "MaritalStatus");
            for (String k : new String[] {"NationalityId", "IdentityIssueCountryId", "DriversLicenseIssueCountryId"})
                if (s.findIn("Countries", "Id", r.bInt(k)) == null) throw new Api.Fail("Profile-009", "Choose the country (" + k + ").", null, k);
            p.addProperty("DateOfBirth", Api.fmt(birth));
            p.addProperty("GenderId", r.bInt("GenderId"));
            p.addProperty("NationalityId", r.bInt("NationalityId"));
            p.addProperty("IdentityTypeId", r.bInt("IdentityTypeId"));
            p.addProperty("IdentityNumber", identity);
            p.addProperty("IdentityCountryOfIssueId", r.bInt("IdentityIssueCountryId"));
            p.addProperty("MaritalStatus", r.bInt("MaritalStatus"));
            p.addProperty("SecondaryMobileNumber", r.bStr("SecondaryMobileNumber"));
            p.addProperty("DriversLicenseId", r.bStr("DriversLicenseId"));
            p.addProperty("DriversLicenseIssueCountryId", r.bInt("DriversLicenseIssueCountryId"));
            p.addProperty("DriversLicenseExpiryDate", Api.fmt(expiry));
            p.addProperty("CustomerType", r.bInt("IdentityTypeId") == GCC_ID ? GCC : VISITOR);
            return completed(sb, r);
        });

        sb.route("GET", "Profile/Profile", USER, r -> profile(s, r.user));

        sb.route("PUT", "Profile/Profile", USER, r -> {
            JsonObject p = r.user.profile;
            String last = r.bStr("LastName", "lastname");
            if (last != null) r.user.lastName = last.trim();
            String second = r.bStr("SecondaryMobileNumber");
            if (second != null && !MOBILE.matcher(second).matches())
                throw new Api.Fail("Profile-007", "The secondary mobile number is not valid.", null, "SecondaryMobileNumber");
            if (second != null) p.addProperty("SecondaryMobileNumber", second);
            Integer marital = r.bInt("MaritalStatus");
            if (marital != null && !isLookup(s, marital, MARITAL))
                throw new Api.Fail("Profile-008", "Choose the marital status.", null, "MaritalStatus");
            if (marital != null) p.addProperty("MaritalStatus", marital);
            String expiry = r.bStr("DriversLicenseExpiryDate");
            if (expiry != null) {
                long e = Api.requireDate(expiry, "DriversLicenseExpiryDate");
                if (e < Api.now())
                    throw new Api.Fail("Profile-002", "The driving licence has expired.", null, "DriversLicenseExpiryDate");
                p.addProperty("DriversLicenseExpiryDate", Api.fmt(e));
            }
            String licence = r.bStr("DriversLicenseId");
            if (licence != null) p.addProperty("DriversLicenseId", licence);
            Integer licenceCountry = r.bInt("DriversLicenseIssueCountryId");
            if (licenceCountry != null) p.addProperty("DriversLicenseIssueCountryId", licenceCountry);
            return null;
        });

        // ---- push tokens ----
        sb.route("POST", "FCMNotification/TokenRegistration", OPTIONAL, r -> {
            String t = requireToken(r);
            if (r.user != null) { r.user.fcmTokens.add(t); r.user.subscribedTokens.add(t); }
            else s.anonymousFcmTokens.add(t);
            return null;
        });
        sb.route("PUT", "FCMNotification/TokenUpdate", OPTIONAL, r -> {
            String t = requireToken(r);
            if (r.user != null) r.user.fcmTokens.add(t); else s.anonymousFcmTokens.add(t);
            return null;
        });
        sb.route("POST", "FCMNotification/Subscription", OPTIONAL, r -> {
            String t = requireToken(r);
            if (r.user != null) r.user.subscribedTokens.add(t); else s.anonymousFcmTokens.add(t);
            return null;
        });
        sb.route("POST", "FCMNotification/UnSubscription", OPTIONAL, r -> {
            String t = requireToken(r);
            if (r.user != null) r.user.subscribedTokens.remove(t); else s.anonymousFcmTokens.remove(t);
            return null;
        });
    }

    /** Lookup types (YeloEnums.LookupTypes) and the seed's ids of the values the profile sets. */
    static final int IDENTITY = 17, MARITAL = 5, GENDER = 6;
    static final int NATIONAL_ID = 171, IQAMA = 172, GCC_ID = 174, SAUDI = 621, RESIDENT = 622, GCC = 623, VISITOR = 624;

    static boolean isLookup(Store s, Integer id, int type) {
        JsonObject l = s.findIn("Lookups", "Id", id);
        return l != null && l.get("Type").getAsInt() == type;
    }

    private static String requireToken(Api.Req r) {
        String t = r.bStr("DeviceToken");
        if (t == null) throw new Api.Fail("FCM-001", "The device token is missing.", null, "DeviceToken");
        return t;
    }

    /** The app sends the code as a number, so "0427" arrives as 427. */
    private static boolean sameCode(String given, String sent) {
        try { return Integer.parseInt(given.trim()) == Integer.parseInt(sent); } catch (NumberFormatException e) { return false; }
    }

    private static String regKey(String mobile, String email) {
        return (mobile == null ? "" : mobile.replaceAll("\\D", "")) + "|" + (email == null ? "" : email.trim().toLowerCase());
    }

    /** Names present, e-mail and mobile well formed and not taken. */
    private static void validateNewAccount(Store s, Api.Req r) {
        String first = r.bStr("FirstName"), last = r.bStr("LastName");
        String mobile = r.bStr("MobileNo", "mobileNumber"), email = r.bStr("Email");
        if (first == null || first.isBlank()) throw new Api.Fail("Registration-000", "Enter your first name.", null, "FirstName");
        if (last == null || last.isBlank()) throw new Api.Fail("Registration-000", "Enter your last name.", null, "LastName");
        if (email == null || !EMAIL.matcher(email.trim()).matches())
            throw new Api.Fail("Registration-001", "The e-mail address is not valid.", null, "Email");
        if (mobile == null || !MOBILE.matcher(mobile).matches())
            throw new Api.Fail("Registration-002", "The mobile number is not valid.", null, "MobileNo");
        if (s.userByEmail(email) != null)
            throw new Api.Fail("Registration-003", "An account already uses this e-mail.", null, "Email");
        if (s.userByMobile(mobile) != null)
            throw new Api.Fail("Registration-003", "An account already uses this mobile number.", null, "MobileNo");
    }

    /** Marks the profile complete and hands the new token in the Authorization header (no "Bearer "). */
    private static Api.Res completed(StubBackend sb, Api.Req r) {
        r.user.completed = true;
        Api.Res res = Api.Res.json(Api.envelope(null, r.header("sequence")));
        return res.header("Authorization", sb.jwt.forUser(r.user, Membership.tierOf(sb.store, r.user)));
    }

    static JsonObject profile(Store s, Store.User u) {
        JsonObject p = u.profile;
        JsonObject o = Api.obj("CustomerId", u.id, "IsCompleted", u.completed, "FirstName", u.firstName,
                "LastName", u.lastName, "Email", u.email, "PrimaryMobileNumber", u.mobile,
                "MembershipId", Membership.tierOf(s, u));
        for (String k : new String[] {"DateOfBirth", "GenderId", "NationalityId", "IdentityTypeId", "IdentityNumber",
                "IdentityCountryOfIssueId", "SecondaryMobileNumber", "MaritalStatus", "DriversLicenseIssueCountryId",
                "DriversLicenseId", "DriversLicenseExpiryDate", "CustomerType"})
            o.add(k, p.has(k) ? p.get(k) : com.google.gson.JsonNull.INSTANCE);
        return o;
    }
}
