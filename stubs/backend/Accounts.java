// Stand-in for the app's HTTP backend (the real one can't be had). This file: accounts and sessions -
// register by OTP, PIN set / change / reset, login, unlock, logout, close account, profile, e-mail,
// step-up validation, fingerprint switches, KYC levels, linked bank cards / accounts and debit cards.
package backend;

import static backend.BackendServer.amt;
import static backend.BackendServer.m;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.BackendServer.Router;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class Accounts {
    static final int MAX_PIN_TRIES = 5;

    /** One wallet user. Amounts are minor units (paisa). */
    static final class User {
        final String id;
        final String mobile; // national form, e.g. 3001234567
        String pin; // as the app sends it (MD5 hex of the PIN)
        String name = "";
        String email;
        String photo = "";
        String birthday;
        String cnic;
        int kycLevel;
        String kyc0Status = "INIT";
        String kyc0Step = "INIT"; // the last CNIC side whose read-back was confirmed: the step guide's currentStep
        List<Map<String, Object>> frontFields = List.of(); // the front form's rows as read from the card, then as confirmed
        String kyc2Status = "UN_UPGRADE";
        int wrongPins;
        boolean closed;
        final Map<String, Boolean> fingerprint = new HashMap<>();
        String language = "en";
        long balance;
        long cashback;
        final List<Map<String, Object>> bankCards = new ArrayList<>();
        final List<Map<String, Object>> bankAccounts = new ArrayList<>();
        final List<Map<String, Object>> debitCards = new ArrayList<>();
        Map<String, Object> cardApplication; // status PROCESSING -> SUCCESS, cardSchema, address

        User(String id, String mobile) {
            this.id = id;
            this.mobile = mobile;
        }

        String iban() {
            return "PK36OPAY" + String.format("%016d", Long.parseLong(mobile.replaceAll("\\D", "")));
        }

        String intl() {
            return "+92" + mobile;
        }
    }

    final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>(); // token -> mobile
    private final Map<String, String> otps = new HashMap<>(); // mobile -> last code
    private final Map<String, String> registerTokens = new HashMap<>(); // referenceToken -> mobile
    private final Map<String, String> resetTokens = new HashMap<>(); // token -> mobile
    private final Map<String, String> validTokens = new HashMap<>(); // step-up token -> mobile
    final java.util.Set<String> readMessages = new java.util.HashSet<>(); // message center: read message ids
    final Map<String, String> authCodes = new HashMap<>(); // web authorisation code -> mobile
    private final Random random = new Random();
    private int seq = 1000;

    /** National form of a Pakistani mobile number: +923001234567, 923001234567, 03001234567 -> 3001234567. */
    static String norm(String mobile) {
        if (mobile == null) return "";
        String d = mobile.replaceAll("\\D", "");
        if (d.startsWith("92") && d.length() > 10) d = d.substring(2);
        if (d.startsWith("0")) d = d.substring(1);
        return d;
    }

    String lastOtp(String mobile) {
        return otps.get(norm(mobile));
    }

    User session(String token) {
        String mobile = token == null ? null : sessions.get(token);
        User u = mobile == null ? null : users.get(mobile);
        return u == null || u.closed ? null : u;
    }

    User byMobile(String mobile) {
        User u = users.get(norm(mobile));
        return u == null || u.closed || u.pin == null ? null : u;
    }

    String nextId(String prefix) {
        return prefix + (++seq) + String.format("%04d", random.nextInt(10000));
    }

    private String newToken() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
    }

    String sendOtp(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(norm(mobile), code);
        return code;
    }

    private void checkOtp(String mobile, String otp) {
        String code = otps.get(norm(mobile));
        if (code == null || !code.equals(otp)) throw new Fail("API.10043", "The verification code is incorrect");
        otps.remove(norm(mobile));
    }

    /** Checks the payment PIN; a wrong one counts, and too many lock the PIN. */
    void checkPin(User u, String pin) {
        if (u.wrongPins >= MAX_PIN_TRIES) throw new Fail("API.10023", "Your PIN is locked. Please reset your PIN");
        if (pin == null || !pin.equalsIgnoreCase(u.pin)) {
            u.wrongPins++;
            int left = MAX_PIN_TRIES - u.wrongPins;
            throw new Fail("API.10023", left > 0 ? "Incorrect PIN. You have " + left + " attempt(s) left"
                    : "Your PIN is locked. Please reset your PIN");
        }
        u.wrongPins = 0;
    }

    /** A step-up token from /api/v1/validation/validate, forgetCheckOtp or a PIN check; used once. */
    boolean takeToken(User u, String token) {
        if (token == null || !u.mobile.equals(validTokens.get(token))) return false;
        validTokens.remove(token);
        return true;
    }

    String issueToken(User u) {
        String t = newToken();
        validTokens.put(t, u.mobile);
        return t;
    }

    Map<String, Object> loginRsp(User u, String token) {
        return m("token", token, "userId", u.id, "mobile", u.intl(), "birthday", u.birthday, "email", u.email,
                "userName", u.name, "photo", u.photo, "certificateNo", u.cnic, "kycLevel", u.kycLevel,
                "tabSetting", tabs(), "ibanNo", u.iban(), "upgradeToOPayPopup", false);
    }

    static Map<String, Object> tabs() {
        return m("savings", 1, "card", 1, "rewards", 1);
    }

    private Map<String, Object> login(User u) {
        String token = newToken();
        sessions.put(token, u.mobile);
        return loginRsp(u, token);
    }

    Map<String, Object> kycStatus(User u) {
        boolean review = "HUMAN_AUDIT_PROCESSING".equals(u.kyc0Status);
        return m("currentLevel", u.kycLevel, "nextLevel", Math.min(u.kycLevel + 1, 2),
                "status", u.kycLevel >= 2 ? "MAX" : kyc0Passed(u) ? "PASS" : u.kyc0Status,
                "tip", kyc0Passed(u) ? "" : "Verify your CNIC to unlock your wallet", "isReview", review);
    }

    static boolean kyc0Passed(User u) {
        return u.kyc0Status.endsWith("AUDIT_PASS");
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

    void routes(Router r) {
        // --- register and login ---
        r.open("/api/user/login/checkMobile", q -> byMobile(q.need("mobile")) != null);
        r.open("/api/v2/sms/sendOtp", q -> {
            String mobile = q.need("mobile", "phone", "phoneNumber");
            String type = q.s("otpType", "type", "scene");
            if ("USER_REGISTER".equals(type) && byMobile(mobile) != null)
                throw new Fail("API.10042", "This number is already registered, please log in");
            User known = users.get(norm(mobile));
            if (type != null && !"USER_REGISTER".equals(type) && (known == null || known.pin == null))
                throw new Fail("API.10022", "This number is not registered");
            sendOtp(mobile);
            return m("code", "SENT");
        });
        r.open("/api/v1/register/registerByOtp", q -> {
            String mobile = norm(q.need("mobile"));
            checkOtp(mobile, q.need("otp", "opt"));
            if (byMobile(mobile) != null) throw new Fail("API.10042", "This number is already registered, please log in");
            String ref = newToken();
            registerTokens.put(ref, mobile);
            return m("referenceToken", ref);
        });
        r.open("/api/v1/register/initPasswordByMobile", q -> {
            String mobile = registerTokens.get(q.need("referralToken", "referenceToken", "token"));
            if (mobile == null) throw new Fail("API.10005", "Registration expired, please start again");
            String pin = q.need("password");
            if (!pin.equals(q.s("confirmPassword") == null ? pin : q.s("confirmPassword")))
                throw new Fail("API.10045", "The two PINs do not match");
            registerTokens.values().remove(mobile);
            User u = new User(nextId("U"), mobile);
            u.pin = pin;
            users.put(mobile, u);
            return login(u);
        });
        r.open("/api/user/login/password", q -> {
            User u = byMobile(q.need("mobile"));
            if (u == null) throw new Fail("API.10022", "This number is not registered");
            checkPin(u, q.need("password"));
            // the app checks that the reply echoes the request id it sent
            return m("reqId", q.s("reqId"), "loginResponse", login(u), "tab_setting", tabs(), "validation", null);
        });
        r.open("/api/user/login/validatePool", q -> {
            User u = byMobile(q.need("mobile"));
            if (u == null || !takeToken(u, q.s("poolPin", "token"))) throw new Fail("API.10049", "Verification failed");
            return login(u);
        });
        r.on("/api/user/login/unlock", q -> {
            if ("FINGERPRINT".equalsIgnoreCase(q.s("unlockType")) && !q.user.fingerprint.getOrDefault("LOGIN", false))
                throw new Fail("U.50001", "Fingerprint login is not enabled");
            if (!"FINGERPRINT".equalsIgnoreCase(q.s("unlockType"))) checkPin(q.user, q.need("password"));
            sessions.remove(q.token);
            return login(q.user);
        });
        r.on("/api/user/login/logout", q -> sessions.remove(q.token) != null);
        r.on("/user/getUserInfo", q -> loginRsp(q.user, q.token));

        // --- PIN ---
        r.open("/api/forgetCheckOtp", q -> {
            User u = byMobile(q.need("mobile"));
            if (u == null) throw new Fail("API.10022", "This number is not registered");
            checkOtp(u.mobile, q.need("otp"));
            String t = newToken();
            resetTokens.put(t, u.mobile);
            return m("token", t, "validationWays", List.of());
        });
        r.open("/api/forgetToModifyPwd", q -> {
            String mobile = resetTokens.remove(q.need("token"));
            User u = mobile == null ? null : users.get(mobile);
            if (u == null) throw new Fail("API.10005", "Verification expired, please start again");
            u.pin = newPin(q);
            u.wrongPins = 0;
            return true;
        });
        r.on("/api/modifyPwd", q -> {
            if (!takeToken(q.user, q.s("token"))) throw new Fail("API.10049", "Please verify your current PIN first");
            q.user.pin = newPin(q);
            return true;
        });

        // --- step-up validation (PIN / OTP) ---
        r.on("/api/v1/validation/items", q -> m("token", newToken(), "pools", List.of("PIN")));
        r.open("/api/v1/validation/validate", q -> {
            User u = q.user != null ? q.user : byMobile(q.s("mobile", "phoneNumber"));
            if (u == null) throw new Fail("API.10022", "This number is not registered");
            String item = q.s("item", "validationItem");
            String value = q.obj("params").has("value") ? q.obj("params").get("value").getAsString() : q.s("value");
            if ("OTP".equalsIgnoreCase(item)) checkOtp(u.mobile, value);
            else checkPin(u, value);
            return m("token", issueToken(u), "status", "APPROVED", "approved", true);
        });

        // --- profile, close account, settings ---
        r.on("/user/modifyEmail", q -> {
            String email = q.need("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("API.10010", "Invalid e-mail address");
            q.user.email = email;
            return true;
        });
        r.on("/user/savePhoto", q -> q.user.photo = "https://img.invalid/avatar/" + q.user.id + "/" + q.raw.length);
        r.on("/api/user/deleteUser", q -> {
            // the app confirms with the code texted for USER_DELETE (validation pool's OTP step)
            checkOtp(q.user.mobile, q.need("password", "otp"));
            if (q.user.balance > 0) throw new Fail("API.10060", "Please withdraw your balance before closing the account");
            q.user.closed = true;
            sessions.values().removeIf(q.user.mobile::equals);
            return true;
        });
        r.on("/api/settings/language", q -> {
            q.user.language = q.s("language", "lang");
            return null;
        });
        r.on("/api/user/config/switch/set", q -> { // a card's switch: 1 on, 0 off
            card(q).put("cashbackSwitch", q.need("switchValue"));
            return "success";
        });
        BackendServer.Handler setFp = q -> {
            q.user.fingerprint.put(type(q), true);
            return true;
        };
        BackendServer.Handler delFp = q -> {
            q.user.fingerprint.remove(type(q));
            return true;
        };
        r.on("/api/v2/setUserFingerprint", setFp);
        r.on("/api/setUserFingerprint", setFp);
        r.on("/api/v2/deleteUserFingerprint", delFp);
        r.on("/api/deleteUserFingerprint", delFp);
        r.open("/user/checkUserFingerprint", q -> {
            User u = q.user != null ? q.user : byMobile(q.s("mobile"));
            if (u == null || !u.fingerprint.getOrDefault(type(q), false))
                throw new Fail("U.50002", "Fingerprint is not enabled");
            return login(u);
        });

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
            q.user.birthday = q.s("birthday", "dateOfBirth", "birthDate");
            q.user.frontFields = frontRows(q.user);
            q.user.kyc0Step = "ID_CARD_FRONT";
            return m("photoUrl", q.s("photoUrl"), "name", q.user.name, "cnic", q.user.cnic);
        });
        r.on("/api/v1/kyc0/uploadIDCardBackPhoto", q -> {
            photo(q);
            q.user.kyc0Status = "ID_CARD_BACK_PASS";
            return m("photoUrl", url(q, "back"), "birthCity", "", "residingCity", "");
        });
        r.on("/api/v1/kyc0/confirmIDBackInfo", q -> {
            q.user.kyc0Step = "ID_CARD_BACK";
            return null;
        });
        r.on("/api/v1/kyc0/kyc0InfoConfirmOptions/*", q -> Catalog.CITIES);
        r.on("/api/v1/kyc0/uploadFacePhoto", q -> {
            photo(q);
            return m("photoUrl", url(q, "face"));
        });
        r.on("/api/v1/kyc0/confirmFaceInfo", q -> {
            if (!"ID_CARD_BACK_PASS".equals(q.user.kyc0Status) && !kyc0Passed(q.user))
                throw new Fail("API.10065", "Please upload both sides of your CNIC first");
            q.user.kyc0Status = "MACHINE_AUDIT_PASS";
            return kyc0(q.user);
        });
        r.on("/api/v1/kyc1/userKyc1UpgradeBegin", q -> m("kycLevel", q.user.kycLevel, "token", issueToken(q.user), "limitIsText", "Your monthly limit is",
                "limitIsAmount", String.valueOf(limitOf(q.user)), "limitToText", "Upgrade to raise it to", "limitToAmount", "10000000"));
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
        r.on("/api/v1/kyc2/upgradeConfig", q -> m("currentLevelLimit", String.valueOf(limitOf(q.user)),
                "nextLevelLimit", "50000000", "tips", List.of("A clear photo of the document", "All four corners visible")));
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

        // --- linked bank cards and accounts ---
        r.on("/api/user/bankcard/bind", q -> {
            String no = q.need("cardNo").replaceAll("\\s", "");
            if (no.length() < 12) throw new Fail("API.10010", "Invalid card number");
            for (Map<String, Object> c : q.user.bankCards)
                if (no.equals(c.get("no"))) throw new Fail("API.10070", "This card is already linked");
            Map<String, Object> bank = Catalog.bankForCard(no);
            q.user.bankCards.add(m("cardId", nextId("BC"), "no", no, "cardNoMask", mask(no), "iconUrl", bank.get("iconUrl"),
                    "type", no.startsWith("4") ? 1 : 2, "bankCode", bank.get("code")));
            return m("payOrderNo", null, "orderNo", null, "payAmount", amt(0));
        });
        r.on("/api/user/bankcard/list", q -> m("rows", shown(q.user.bankCards), "recordMax", 5,
                "historyBind", q.user.bankCards.size(), "historyMax", 10));
        r.on("/api/user/bankcard/del", q -> remove(q.user.bankCards, "cardId", q.need("cardId", "id")));
        r.on("/api/user/bank/account/bind", q -> {
            String no = q.need("bankAccount", "accountNo");
            Map<String, Object> bank = Catalog.bank(q.need("bankCode"));
            if (bank == null) throw new Fail("API.10010", "Unknown bank");
            for (Map<String, Object> a : q.user.bankAccounts)
                if (no.equals(a.get("no"))) throw new Fail("API.10070", "This account is already linked");
            q.user.bankAccounts.add(m("accountId", nextId("BA"), "no", no, "bankCode", bank.get("code"),
                    "bankName", bank.get("name"), "iconUrl", bank.get("iconUrl"), "accountNoMask", mask(no)));
            return m("payOrderNo", null, "orderNo", null, "payAmount", amt(0));
        });
        r.on("/api/user/bank/account/list", q -> m("rows", shown(q.user.bankAccounts), "recordMax", 5,
                "historyBind", q.user.bankAccounts.size(), "historyMax", 10));
        r.on("/api/user/bank/account/del", q -> remove(q.user.bankAccounts, "accountId", q.need("accountId", "id")));

        // --- wallet debit card ---
        r.on("/api/card/queryApplyInfo", q -> {
            Map<String, Object> a = q.user.cardApplication;
            if (a == null) return m("status", null, "url", null, "params", null);
            if ("PROCESSING".equals(a.get("status"))) { // the application is processed by the next status query
                issueCard(q.user, (String) a.get("cardSchema"), (Map<String, Object>) a.get("address"));
                a.put("status", "SUCCESS");
            }
            return m("status", a.get("status"), "url", null, "params", m("cardSchema", a.get("cardSchema")));
        });
        r.on("/api/card/list", q -> { // links the card screens open by: the first card's manager, an inactive card's activation
            List<Map<String, Object>> rows = shown(q.user.debitCards);
            for (Map<String, Object> c : rows)
                c.put("bizList", !"UNACTIVE".equals(c.get("cardStatus")) ? List.of() : List.of(m("icon", "", "name", "Activate card",
                        "operate", String.valueOf(c.get("cardSchema")).toUpperCase().contains("PAYPAK") ? "opay://active_paypak_card/entrance"
                                : "opay://active_debit_card/entrance", "code", "activeCard", "tips", "")));
            Map<String, Object> c = rows.isEmpty() ? null : rows.get(0);
            return m("rows", rows, "rightTop", c == null ? null : m("name", "Manage", "operate", "opay://card_manager/entrance?cardId="
                    + c.get("cardId") + "&cardType=" + c.get("cardType") + "&cardSchema=" + c.get("cardSchema")
                    + "&cardLock=" + "1".equals(c.get("lockStatus")) + "&switch=" + "1".equals(String.valueOf(c.get("cashbackSwitch")))));
        });
        r.on("/api/card/queryCardNo", q -> {
            Map<String, Object> c = card(q);
            return m("cardNo", c.get("no"), "cvv2", c.get("cvv"));
        });
        r.on("/api/card/queryCVV", q -> {
            Map<String, Object> c = card(q);
            if ("true".equals(q.s("validate")) && !takeToken(q.user, q.s("token")))
                throw new Fail("API.10049", "Please verify your PIN first");
            return m("cvv", c.get("cvv"), "expire", c.get("expireDate"), "leftTime", "60");
        });
        r.on("/api/card/lockCard", q -> {
            Map<String, Object> c = card(q);
            boolean lock = "1".equals(q.s("operation", "lockStatus"));
            c.put("lockStatus", lock ? "1" : "0");
            return lock ? "LOCKED" : "NORMAL";
        });
        r.on("/api/card/resetPassword", q -> {
            Map<String, Object> c = card(q);
            if (!takeToken(q.user, q.s("token"))) throw new Fail("API.10049", "Please verify your PIN first");
            c.put("pin", q.need("password"));
            return "success";
        });
        r.on("/api/card/activePreCheck", q -> {
            Map<String, Object> c = card(q);
            String no = (String) c.get("no");
            boolean ok = no.endsWith(q.need("lastFourCardNo"));
            if (!ok) throw new Fail("API.10071", "The last four digits do not match your card");
            return m("result", true, "cardId", c.get("cardId"));
        });
        r.on("/api/card/active", q -> {
            Map<String, Object> c = card(q);
            if (!((String) c.get("no")).endsWith(q.need("lastFourCardNo")))
                throw new Fail("API.10071", "The last four digits do not match your card");
            c.put("pin", q.need("password"));
            c.put("cardStatus", "NORMAL");
            return "NORMAL";
        });
        r.on("/api/card/paypak/active", q -> {
            Map<String, Object> c = card(q);
            // the activation page sends the expiry as typed, MMYY
            if (!c.get("no").equals(q.need("cardNo").replaceAll("\\s", "")) || !c.get("expireDate").toString().replace("/", "").equals(q.need("expireDate").replace("/", "")))
                throw new Fail("API.10071", "The card details do not match");
            c.put("cardStatus", "NORMAL");
            return "NORMAL";
        });
        r.on("/api/card/config/business", q -> {
            Map<String, Object> c = q.user.debitCards.isEmpty() ? m() : q.user.debitCards.get(0);
            boolean locked = "1".equals(c.get("lockStatus"));
            return m("rows", List.of(
                    // the codes CardManagerActivity and its adapter read
                    m("icon", "", "name", "Lock card", "operate", "", "code", "blockCard", "tips", "", "cardLock", locked, "switch", locked),
                    m("icon", "", "name", "Change card PIN", "operate", "", "code", "changePin",
                            "tips", "", "cardLock", locked, "switch", false),
                    m("icon", "", "name", "Cashback", "operate", "", "code", "setCashbackSwitch", "tips", "", "cardLock", locked,
                            "switch", !"0".equals(c.get("cashbackSwitch")))));
        });
    }

    /** A debit card issued by /api/card/apply (called from the money part, which charges the fee). */
    Map<String, Object> issueCard(User u, String schema, Map<String, Object> address) {
        String no = (schema != null && schema.toUpperCase().contains("PAYPAK") ? "2205" : "5123") + String.format("%012d",
                Math.abs(random.nextLong()) % 1_000_000_000_000L);
        // the mask keeps the first six digits: the PayPak activation page shows them and asks for the middle six
        Map<String, Object> c = m("cardId", nextId("DC"), "no", no, "cardNoMask", no.substring(0, 4) + " " + no.substring(4, 6) + "** **** " + no.substring(12), "cardSchema", schema == null ? "MASTERCARD" : schema,
                "cardType", "DEBIT", "cardStatus", "UNACTIVE", "lockStatus", "0", "expireDate", String.format("12/%02d", (java.time.Year.now().getValue() + 5) % 100), "iconUrl", "",
                "cvv", String.format("%03d", random.nextInt(1000)), "userName", u.name, "address", address);
        u.debitCards.add(c);
        return c;
    }

    private Map<String, Object> card(Req q) {
        String id = q.s("cardId", "id");
        for (Map<String, Object> c : q.user.debitCards)
            if (id == null || id.equals(c.get("cardId"))) return c;
        throw new Fail("API.10072", "Card not found");
    }

    private String newPin(Req q) {
        String pin = q.need("password");
        String confirm = q.s("confirmPassword");
        if (confirm != null && !confirm.equals(pin)) throw new Fail("API.10045", "The two PINs do not match");
        return pin;
    }

    private static String type(Req q) {
        String t = q.s("fingerprintType", "type");
        return t == null ? "LOGIN" : t.toUpperCase();
    }

    private static void photo(Req q) {
        if (q.raw.length == 0) throw new Fail("API.10010", "No photo received");
    }

    private String url(Req q, String kind) {
        return "https://img.invalid/kyc/" + q.user.id + "/" + kind + "-" + (++seq) + ".jpg";
    }

    /** The front read-back form: the rows the card is read into, with what the server holds (no OCR here). */
    private static List<Map<String, Object>> frontRows(User u) {
        return List.of(m("id", "userName", "type", "string", "name", "Name", "value", u.name, "filling", "Name on the card"),
                m("id", "cnic", "type", "cnic", "name", "CNIC", "value", u.cnic, "filling", "13-digit CNIC number"));
    }

    private Map<String, Object> kyc2(User u) {
        boolean done = u.kycLevel >= 2;
        return m("verifyStatus", u.kyc2Status, "kycLevel", u.kycLevel, "error", null,
                "success", done ? m("kycLimit", limitOf(u), "kycLevel", String.valueOf(u.kycLevel)) : null);
    }

    /** A list as shown to the app: without the full number, CVV and PIN the stand-in keeps. */
    static List<Map<String, Object>> shown(List<Map<String, Object>> rows) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            Map<String, Object> c = new LinkedHashMap<>(r);
            c.keySet().removeAll(List.of("no", "cvv", "pin", "address"));
            l.add(c);
        }
        return l;
    }

    static String mask(String no) {
        return no.length() <= 8 ? no : no.substring(0, 4) + " **** **** " + no.substring(no.length() - 4);
    }

    private static String remove(List<Map<String, Object>> list, String key, String id) {
        if (!list.removeIf(x -> id.equals(x.get(key)))) throw new Fail("API.10072", "Not found");
        return "success";
    }

}
