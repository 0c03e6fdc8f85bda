// Stand-in for the app's HTTP backend (the real one can't be had). This file: the KYC levels - level 0 (CNIC
// photos, read-back rows, face), level 1 (fingerprints), level 2 (document) - and file uploads.
// Where the real server sends a KYC 0 to its reviewers, the stand-in does so only when a test has set humanReview;
// the test then plays the reviewer (passReview).
package backend;

import static backend.BackendServer.amt;
import static backend.BackendServer.m;

import backend.Accounts.User;
import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.BackendServer.Router;
import com.google.gson.JsonElement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The accounts' KYC part; Cards extends it. */
public class Kyc extends Accounts {
    static final List<String> CITIES = List.of("Karachi", "Lahore", "Islamabad", "Rawalpindi", "Faisalabad", "Multan",
            "Peshawar", "Quetta", "Hyderabad", "Sialkot");
    private static volatile Kyc live; // the running stand-in's KYC part, for the settings below
    private volatile boolean humanReview;
    private final Map<String, String> issueDates = new HashMap<>(); // user id -> the CNIC's issue date as sent (dd-MM-yyyy)

    Kyc() {
        live = this;
    }

    /** Whether a KYC 0 waits for the server's reviewers (HUMAN_AUDIT_PROCESSING) instead of passing at once. */
    public static void humanReview(boolean on) {
        live.humanReview = on;
    }

    /** The reviewer passes the KYC 0 of this user that waits for review. */
    public static void passReview(String mobile) {
        User u = live.users.get(norm(mobile));
        if ("HUMAN_AUDIT_PROCESSING".equals(u.kyc0Status)) u.kyc0Status = "HUMAN_AUDIT_PASS";
    }

    Map<String, Object> kycStatus(User u) {
        boolean review = "HUMAN_AUDIT_PROCESSING".equals(u.kyc0Status);
        return m("currentLevel", kyc0Passed(u) ? u.kycLevel : -1, "nextLevel", Math.min(u.kycLevel + 1, 2),
                "status", u.kycLevel >= 2 ? "MAX" : kyc0Passed(u) ? "PASS" : u.kyc0Status,
                "tip", kyc0Passed(u) ? "" : "Verify your CNIC to unlock your wallet", "isReview", review);
    }

    long limitOf(User u) {
        return u.kycLevel >= 2 ? 50_000_000L : u.kycLevel == 1 ? 10_000_000L : kyc0Passed(u) ? 5_000_000L : 0L;
    }

    Map<String, Object> kyc0(User u) {
        return m("verificationStatus", u.kyc0Status, "failures", new ArrayList<>(), "blockUntil", 0,
                "upgradeInfo", m("upgradeMessage", "Upgrade to raise your limits", "kycLimit", limitOf(u),
                        "kyc1Limit", 10_000_000L, "iconMessage", "", "popUpsMessage", "", "highlight", new ArrayList<>()),
                "reasonType", 0);
    }

    @Override
    void routes(Router r) {
        super.routes(r);
        // --- KYC ---
        r.on("/api/user/kyc/status", q -> kycStatus(q.user));
        r.on("/api/v1/kyc0/status", q -> kyc0(q.user));
        r.on("/api/v1/kyc0/stepGuide", q -> m("currentStep", q.user.kyc0Step,
                "skipIdBack", false, "needFrontConfirm", true, "frontFields", q.user.frontFields, "leavePopUp", null, "registerFlow", false));
        r.on("/api/v1/kyc0/uploadIDCardFrontPhoto", q -> {
            photo(q);
            q.user.kyc0Status = "ID_CARD_FRONT_PASS";
            q.user.frontFields = frontRows(q.user);
            return m("photoUrl", url(q, "front"), "fieldItems", q.user.frontFields);
        });
        r.on("/api/v1/kyc0/confirmIDFrontInfo", q -> {
            q.user.name = q.s("name", "userName", "fullName") == null ? q.user.name : q.s("name", "userName", "fullName");
            q.user.cnic = q.s("cnic", "certificateNo", "idNumber", "cnicNo");
            issueDates.put(q.user.id, q.s("idCardIssueDate"));
            q.user.frontFields = frontRows(q.user);
            q.user.kyc0Step = "ID_CARD_FRONT";
            return m("photoUrl", q.s("photoUrl"), "name", q.user.name, "cnic", q.user.cnic);
        });
        r.on("/api/v1/kyc0/uploadIDCardBackPhoto", q -> {
            photo(q);
            q.user.kyc0Status = "ID_CARD_BACK_PASS";
            // the cities as the server holds them (no OCR here): none until the user confirmed them
            return m("photoUrl", url(q, "back"), "birthCity", q.user.birthCity == null ? "" : q.user.birthCity,
                    "residingCity", q.user.residingCity == null ? "" : q.user.residingCity);
        });
        r.on("/api/v1/kyc0/confirmIDBackInfo", q -> {
            String birth = q.s("birthCity"), residing = q.s("residingCity");
            if (birth == null || birth.isBlank() || residing == null || residing.isBlank())
                throw new Fail("API.10010", "Please pick your city of birth and the city you live in");
            q.user.birthCity = birth;
            q.user.residingCity = residing;
            q.user.kyc0Step = "ID_CARD_BACK";
            return null;
        });
        r.on("/api/v1/kyc0/kyc0InfoConfirmOptions/*", q -> CITIES);
        r.on("/api/v1/kyc0/uploadFacePhoto", q -> {
            photo(q);
            return m("photoUrl", url(q, "face"));
        });
        r.on("/api/v1/kyc0/confirmFaceInfo", q -> {
            if (!"ID_CARD_BACK_PASS".equals(q.user.kyc0Status) && !kyc0Passed(q.user))
                throw new Fail("API.10065", "Please upload both sides of your CNIC first");
            q.user.kyc0Status = humanReview ? "HUMAN_AUDIT_PROCESSING" : "MACHINE_AUDIT_PASS";
            return kyc0(q.user);
        });
        r.on("/api/v1/kyc1/userKyc1UpgradeBegin", q -> m("kycLevel", q.user.kycLevel, "token", issueToken(q.user), "limitIsText", "Your monthly limit is",
                "limitIsAmount", rupees(limitOf(q.user)), "limitToText", "Upgrade to raise it to", "limitToAmount", rupees(10_000_000L)));
        r.on("/api/v1/kyc1/userKyc1UpgradeVerify", q -> m("kycLevel", q.user.kycLevel, "verifyStatus",
                q.user.kycLevel >= 1 ? "SUCCESS" : "INIT"));
        BackendServer.Handler kyc1 = q -> {
            if (!kyc0Passed(q.user)) throw new Fail("API.10065", "Please complete the CNIC verification first");
            if (!q.body.has("fingerTemplateList") || q.body.getAsJsonArray("fingerTemplateList").size() == 0)
                throw new Fail("API.10010", "No fingerprints received");
            q.user.kycLevel = Math.max(q.user.kycLevel, 1);
            return m("userId", q.user.id, "kycLevel", q.user.kycLevel, "verifyResult", true, "verifyFailedMessage", null,
                    "verifySuccessMessage", m("successNotice", "Your account is upgraded", "monthLimitAmount", limitOf(q.user)));
        };
        r.on("/api/kyc1/upgrade", kyc1);
        r.on("/api/v1/kyc2/upgradeConfig", q -> m("currentLevelLimit", rupees(limitOf(q.user)),
                "nextLevelLimit", rupees(50_000_000L), "tips", List.of("A clear photo of the document", "All four corners visible")));
        r.on("/api/v1/kyc2/getKyc2Status", q -> kyc2(q.user));
        r.on("/api/v1/kyc2/upgradeKyc2", q -> {
            if (q.s("fileUrl", "url", "photoUrl", "documentUrl", "fileId") == null && q.body.size() == 0)
                throw new Fail("API.10010", "Please upload the document photo");
            q.user.kycLevel = 2;
            q.user.kyc2Status = "PASSED"; // the app's Kyc2UpdateRsp statuses: UN_UPGRADE, PASSED, PENDING, RESUBMIT, REJECTED
            return kyc2(q.user);
        });
        r.on("/api/file/upload", q -> {
            photo(q);
            String url = url(q, "file");
            return m("url", url);
        });
    }

    /** The upgrade pages show their limits as sent, in rupees; the success pages get paisa and show rupees. */
    private static String rupees(long paisa) {
        return String.valueOf(paisa / 100);
    }

    private static void photo(Req q) {
        if (q.raw.length == 0) throw new Fail("API.10010", "No photo received");
    }

    private String url(Req q, String kind) {
        return "https://img.invalid/kyc/" + q.user.id + "/" + kind + "-" + (++seq) + ".jpg";
    }

    /** The front read-back form: the rows the card is read into, with what the server holds (no OCR here). */
    private List<Map<String, Object>> frontRows(User u) {
        return List.of(m("id", "userName", "type", "string", "name", "Name", "value", u.name, "filling", "Name on the card"),
                m("id", "cnic", "type", "cnic", "name", "CNIC", "value", u.cnic, "filling", "13-digit CNIC number"),
                m("id", "idCardIssueDate", "type", "date", "name", "CNIC issue date",
                        "value", issueDates.get(u.id) == null ? "" : issueDates.get(u.id),
                        "filling", "Issue date on the card"));
    }

    private Map<String, Object> kyc2(User u) {
        boolean done = u.kycLevel >= 2;
        return m("verifyStatus", u.kyc2Status, "kycLevel", u.kycLevel, "error", null,
                "success", done ? m("kycLimit", limitOf(u), "kycLevel", String.valueOf(u.kycLevel)) : null);
    }

}
