// Stand-in for the app's HTTP backend (the real one can't be had). This file: accounts and sessions -
// register by OTP, PIN set / change / reset, login, unlock, logout, close account, profile, e-mail,
// step-up validation, fingerprint switches, the register/login group. The KYC levels (Kyc) and the linked bank cards,
// accounts and debit cards (Cards) extend this class: the server holds one Cards object as its accounts.
// Where the real server decides by rules of its own (its A/B test, its risk checks), the stand-in keeps the answer in
// its state and a test sets it: registerGroup, validationItems, motherName.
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

public class Accounts {
    static final int MAX_PIN_TRIES = 5;
    private static volatile Accounts live; // the running stand-in's accounts, for the settings below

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
        String motherName; // as the national registry holds it (the MOTHERNAME step-up)
        String birthCity;
        String residingCity;
        int kycLevel;
        String kyc0Status = "INIT";
        String kyc0Step = "INIT"; // the last CNIC side whose read-back was confirmed: the step guide's currentStep
        List<Map<String, Object>> frontFields = List.of(); // the front form's rows as read from the card, then as confirmed
        String kyc2Status = "UN_UPGRADE";
        int wrongPins;
        final Map<String, Integer> wrongAnswers = new HashMap<>(); // step-up item -> wrong answers in a row
        boolean closed;
        final Map<String, Boolean> fingerprint = new HashMap<>();
        String language = "en";
        long balance;
        long cashback;
        final List<Map<String, Object>> bankCards = new ArrayList<>();
        final List<Map<String, Object>> bankAccounts = new ArrayList<>();
        final List<Map<String, Object>> debitCards = new ArrayList<>();
        Map<String, Object> cardApplication; // status PENDING -> SUCCESS (none: INIT), cardSchema, address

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
    private final Map<String, Pool> pools = new HashMap<>(); // token of a step-up in progress -> what is left of it
    private final Map<String, String> devices = new HashMap<>(); // session token -> the device_id it was made on
    private final java.util.Set<String> ended = new java.util.HashSet<>(); // sessions ended by a login on another device
    private final Map<String, List<String>> items = new java.util.concurrent.ConcurrentHashMap<>(); // business -> step-up items
    private volatile String group = "A";
    final java.util.Set<String> readMessages = new java.util.HashSet<>(); // message center: read message ids
    final Map<String, String> authCodes = new HashMap<>(); // web authorisation code -> mobile
    final Random random = new Random();
    int seq = 1000;

    /** A step-up in progress: whose it is, the items still to pass, and whether passing it allows a PIN reset. */
    private static final class Pool {
        final String mobile;
        final List<String> left;
        final boolean reset;

        Pool(String mobile, List<String> left, boolean reset) {
            this.mobile = mobile;
            this.left = left;
            this.reset = reset;
        }
    }

    Accounts() {
        live = this;
    }

    /** The register/login group the server puts the app in: "A" (guide) or "B" (the register/login page first). */
    public static void registerGroup(String group) {
        live.group = group;
    }

    /**
     * The step-up items the server asks for a business: "login" (asked at the PIN login, none by default),
     * "forgetPwd" (after the texted code of a PIN reset, none by default), or a validation pool's business (the PIN).
     */
    public static void validationItems(String business, String... items) {
        live.items.put(business, List.of(items));
    }

    /** The mother's name the national registry holds for this user. */
    public static void motherName(String mobile, String name) {
        live.users.get(norm(mobile)).motherName = name;
    }

    private List<String> itemsFor(String business) {
        return items.getOrDefault(business, "login".equals(business) || "forgetPwd".equals(business) ? List.of() : List.of("PIN"));
    }

    private String startPool(User u, List<String> left, boolean reset) {
        String t = newToken();
        pools.put(t, new Pool(u.mobile, new ArrayList<>(left), reset));
        return t;
    }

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
        if (token != null && ended.contains(token))
            throw new Fail("API.10004", "Your account was logged in on another device. Please log in again");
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

    /**
     * Checks one step-up answer against the user's own data. A wrong PIN counts toward the PIN lock, a wrong answer
     * to another item counts for that item, and too many in a row lock the item.
     */
    private void checkAnswer(User u, String item, String value, boolean biometrics) {
        if ("OTP".equals(item)) {
            checkOtp(u.mobile, value);
            return;
        }
        if ("PIN".equals(item) || "BIOMETRICS|PIN".equals(item)) {
            // the PIN the phone kept for the fingerprint is out of date: the app drops the fingerprint
            if (biometrics && !String.valueOf(value).equalsIgnoreCase(u.pin))
                throw new Fail("API.10064", "Your PIN has changed, please verify with your PIN");
            checkPin(u, value);
            return;
        }
        int wrong = u.wrongAnswers.getOrDefault(item, 0);
        if (wrong >= MAX_PIN_TRIES) throw new Fail("API.10024", "Too many wrong answers, please try again later");
        String v = value == null ? "" : value.trim();
        String digits = v.replaceAll("\\D", "");
        List<Map<String, Object>> cards = new ArrayList<>(u.bankCards);
        cards.addAll(u.debitCards);
        boolean ok;
        switch (item) {
            case "MOTHERNAME": ok = u.motherName != null && !v.isEmpty() && u.motherName.equalsIgnoreCase(v); break;
            case "LASTFOURIDCARD": ok = u.cnic != null && digits.length() == 4 && u.cnic.replaceAll("\\D", "").endsWith(digits); break;
            case "FULLIDCARD": ok = u.cnic != null && !digits.isEmpty() && u.cnic.replaceAll("\\D", "").equals(digits); break;
            case "LASTFOURCARD": ok = digits.length() == 4 && cards.stream().anyMatch(c -> String.valueOf(c.get("no")).endsWith(digits)); break;
            case "FULLCARD": ok = !digits.isEmpty() && cards.stream().anyMatch(c -> digits.equals(c.get("no"))); break;
            case "LASTFOURACCOUNT": ok = v.length() == 4 && u.bankAccounts.stream().anyMatch(a -> String.valueOf(a.get("no")).toUpperCase().endsWith(v.toUpperCase())); break;
            case "FULLACCOUNT": ok = !v.isEmpty() && u.bankAccounts.stream().anyMatch(a -> String.valueOf(a.get("no")).equalsIgnoreCase(v)); break;
            case "FACEIMG": ok = v.startsWith("https://img.invalid/kyc/" + u.id + "/"); break; // a selfie this user uploaded
            default: throw new Fail("API.10010", "Unknown verification item " + item);
        }
        if (!ok) {
            u.wrongAnswers.put(item, ++wrong);
            int left = MAX_PIN_TRIES - wrong;
            throw new Fail("API.10024", left > 0 ? "This does not match our records. You have " + left + " attempt(s) left"
                    : "Too many wrong answers, please try again later");
        }
        u.wrongAnswers.remove(item);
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
                "userName", u.name, "photo", u.photo, "certificateNo", u.cnic, "kycLevel", kyc0Passed(u) ? u.kycLevel : -1, // -1: unset
                "tabSetting", tabs(), "ibanNo", u.iban(), "upgradeToOPayPopup", false);
    }

    static Map<String, Object> tabs() {
        return m("savings", 1, "card", 1, "rewards", 1);
    }

    /** A new session on the request's device; a user's sessions on another device end (their next call: API.10004). */
    private Map<String, Object> login(User u, Req q) {
        String device = BackendServer.lastHeader(q.path, "device_id");
        if (device != null && !device.isEmpty())
            sessions.entrySet().removeIf(e -> {
                String other = devices.get(e.getKey());
                boolean elsewhere = e.getValue().equals(u.mobile) && other != null && !other.equals(device);
                if (elsewhere) ended.add(e.getKey());
                return elsewhere;
            });
        String token = newToken();
        sessions.put(token, u.mobile);
        if (device != null && !device.isEmpty()) devices.put(token, device);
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
            registerTokens.values().removeIf(mobile::equals); // every token of the number
            User u = new User(nextId("U"), mobile);
            u.pin = pin;
            users.put(mobile, u);
            return login(u, q);
        });
        r.open("/api/user/login/password", q -> {
            User u = byMobile(q.need("mobile"));
            if (u == null) throw new Fail("API.10022", "This number is not registered");
            checkPin(u, q.need("password"));
            // the app checks that the reply echoes the request id it sent; a step-up asked for comes before the session
            List<String> ways = itemsFor("login");
            if (!ways.isEmpty())
                return m("reqId", q.s("reqId"), "loginResponse", null, "tab_setting", tabs(), "validation", m("poolId", startPool(u, ways, false), "pools", ways));
            return m("reqId", q.s("reqId"), "loginResponse", login(u, q), "tab_setting", tabs(), "validation", null);
        });
        r.open("/api/user/login/validatePool", q -> {
            User u = byMobile(q.need("mobile"));
            if (u == null || !takeToken(u, q.s("poolPin", "token"))) throw new Fail("API.10049", "Verification failed");
            return login(u, q);
        });
        r.on("/api/user/login/unlock", q -> {
            if ("FINGERPRINT".equalsIgnoreCase(q.s("unlockType")) && !q.user.fingerprint.getOrDefault("LOGIN", false))
                throw new Fail("U.50001", "Fingerprint login is not enabled");
            if (!"FINGERPRINT".equalsIgnoreCase(q.s("unlockType"))) checkPin(q.user, q.need("password"));
            sessions.remove(q.token);
            return login(q.user, q);
        });
        r.on("/api/user/login/logout", q -> sessions.remove(q.token) != null);
        r.on("/user/getUserInfo", q -> loginRsp(q.user, q.token));

        // --- PIN ---
        r.open("/api/forgetCheckOtp", q -> {
            User u = byMobile(q.need("mobile"));
            if (u == null) throw new Fail("API.10022", "This number is not registered");
            checkOtp(u.mobile, q.need("otp"));
            List<String> ways = itemsFor("forgetPwd");
            String t = ways.isEmpty() ? newToken() : startPool(u, ways, true);
            if (ways.isEmpty()) resetTokens.put(t, u.mobile);
            return m("token", t, "validationWays", ways);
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
        r.on("/api/v1/validation/items", q -> {
            List<String> ways = itemsFor(String.valueOf(q.s("business")));
            return m("token", startPool(q.user, ways, false), "pools", ways);
        });
        r.open("/api/v1/validation/validate", q -> {
            // a step of a pool the server started (items, the login's step-up, a PIN reset), or a check on its own
            Pool pool = pools.get(q.s("token"));
            User u = pool != null ? users.get(pool.mobile) : q.user != null ? q.user : byMobile(q.s("mobile", "phoneNumber"));
            if (u == null) throw new Fail("API.10022", "This number is not registered");
            String item = String.valueOf(q.s("item", "validationItem")).toUpperCase();
            String value = q.obj("params").has("value") ? q.obj("params").get("value").getAsString() : q.s("value");
            checkAnswer(u, item, value, "BIOMETRICS".equals(q.s("validateItemMethod")));
            if (pool == null) return m("token", issueToken(u), "status", "APPROVED", "approved", true);
            pools.remove(q.s("token"));
            pool.left.remove(item);
            if ("true".equals(q.s("ignoreRiskPin"))) pool.left.remove("PIN"); // the PIN just given stands for the pool's PIN step
            String next = pool.left.isEmpty() ? issueToken(u) : startPool(u, pool.left, pool.reset);
            if (pool.left.isEmpty() && pool.reset) resetTokens.put(next, u.mobile);
            return m("token", next, "status", "APPROVED", "approved", true);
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
        r.open("/api/testing/registerLogin", q -> m("groupCode", group, "extension", m("banner",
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
            return login(u, q);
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
