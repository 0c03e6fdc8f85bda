// Stand-in for the app's HTTP backend (the real one can't be had). This file: accounts and sessions -
// register by OTP, PIN set / change / reset, login, unlock, logout, close account, profile, e-mail,
// step-up validation, fingerprint switches, the register/login group. The KYC levels (Kyc) and the linked bank cards,
// accounts and debit cards (Cards) extend this class: the server holds one Cards object as its accounts.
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

class Accounts {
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
    final Random random = new Random();
    int seq = 1000;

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

    static boolean kyc0Passed(User u) {
        return u.kyc0Status.endsWith("AUDIT_PASS");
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
        r.open("/api/testing/registerLogin", q -> m("groupCode", "A", "extension", m("banner",
                m("imgUrl", "", "jumpUrl", "opay://login/entrance"))));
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

    static String mask(String no) {
        return no.length() <= 8 ? no : no.substring(0, 4) + " **** **** " + no.substring(no.length() - 4);
    }

}
