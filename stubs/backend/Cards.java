// Stand-in for the app's HTTP backend (the real one can't be had). This file: linked bank cards and accounts,
// the wallet's debit card (its pages, application, activation, PIN, lock, CVV). The server holds one Cards
// object as its accounts.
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

class Cards extends Kyc {
    Money money; // set by the server: the card fee is charged through the money part

    @Override
    void routes(Router r) {
        super.routes(r);
        r.on("/api/user/config/switch/set", q -> { // a card's switch: 1 on, 0 off
            card(q).put("cashbackSwitch", q.need("switchValue"));
            return "success";
        });
        // --- linked bank cards and accounts ---
        // a bind opens a verification order the app confirms through the cashier (/api/payment/confirm, then the
        // OTP or the bank's 3-D Secure page); the card or account is linked only when that order succeeds
        r.on("/api/user/bankcard/bind", q -> {
            String no = q.need("cardNo").replaceAll("\\s", "");
            if (no.length() < 12) throw new Fail("API.10010", "Invalid card number");
            checkNotLinked(q.user.bankCards, no, "card");
            Map<String, Object> bank = Money.bankForCard(no);
            return verification(q.user, "BindCard", "Link bank card", q.user.bankCards, m("cardId", nextId("BC"), "no", no,
                    "cardNoMask", mask(no), "iconUrl", bank.get("iconUrl"), "type", no.startsWith("4") ? 1 : 2, "bankCode", bank.get("code")));
        });
        r.on("/api/user/bankcard/list", q -> m("rows", shown(q.user.bankCards), "recordMax", 5,
                "historyBind", q.user.bankCards.size(), "historyMax", 10));
        r.on("/api/user/bankcard/del", q -> remove(q.user.bankCards, "cardId", q.need("cardId", "id")));
        r.on("/api/user/bank/account/bind", q -> {
            String no = q.need("bankAccount", "accountNo");
            Map<String, Object> bank = Money.bank(q.need("bankCode"));
            if (bank == null) throw new Fail("API.10010", "Unknown bank");
            checkNotLinked(q.user.bankAccounts, no, "account");
            return verification(q.user, "BindAccount", "Link bank account", q.user.bankAccounts, m("accountId", nextId("BA"), "no", no,
                    "bankCode", bank.get("code"), "bankName", bank.get("name"), "iconUrl", bank.get("iconUrl"), "accountNoMask", mask(no)));
        });
        r.on("/api/user/bank/account/list", q -> m("rows", shown(q.user.bankAccounts), "recordMax", 5,
                "historyBind", q.user.bankAccounts.size(), "historyMax", 10));
        r.on("/api/user/bank/account/del", q -> remove(q.user.bankAccounts, "accountId", q.need("accountId", "id")));

        // --- wallet debit card ---
        r.on("/api/card/queryApplyInfo", q -> {
            Map<String, Object> a = q.user.cardApplication;
            if (a == null) return m("status", "INIT", "url", null, "params", null); // the app's statuses: INIT, PENDING, SUCCESS, FAIL
            if ("PENDING".equals(a.get("status"))) { // the application is processed by the next status query
                issueCard(q.user, (String) a.get("cardSchema"), (Map<String, Object>) a.get("address"));
                a.put("status", "SUCCESS");
            }
            // the result page: this server's page address, told the card scheme and the delivery time in days
            return m("status", a.get("status"), "url", BackendServer.baseUrl() + "card/apply/result",
                    "params", m("cardSchema", a.get("cardSchema"), "logisticsTime", String.valueOf(LOGISTICS_DAYS)));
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
            // the PIN set right after a PayPak activation needs no token: the activation was verified
            if (c.remove("pinAfterActivation") == null && !takeToken(q.user, q.s("token")))
                throw new Fail("API.10049", "Please verify your PIN first");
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
            c.put("pinAfterActivation", true);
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

        // --- wallet debit card application (fee through the cashier) ---
        r.on("/api/card/apply", q -> {
            User u = q.user;
            if (!kyc0Passed(u)) throw new Fail("API.10065", "Please complete the CNIC verification first");
            if (u.cardApplication != null) throw new Fail("API.10073", "You have already applied for a card");
            String schema = q.s("cardSchema") == null ? MASTERCARD : q.s("cardSchema");
            Map<String, Object> address = new LinkedHashMap<>();
            if (q.body.has("fields") && q.body.get("fields").isJsonArray())
                for (JsonElement e : q.body.getAsJsonArray("fields")) {
                    JsonElement code = e.getAsJsonObject().get("code"), value = e.getAsJsonObject().get("value");
                    if (code != null && !code.isJsonNull()) address.put(code.getAsString(), value == null || value.isJsonNull() ? null : value.getAsString());
                }
            long fee = cardFee(schema);
            if (u.balance < fee) throw new Fail("API.10080", "Insufficient balance for the card fee of " + Money.rs(fee));
            if (fee > 0) {
                u.balance -= fee;
                money.record(u, "CardApply", "Debit card fee", fee, "OUT", null);
            }
            u.cardApplication = m("status", "PENDING", "cardSchema", schema, "address", address);
            return m("applyStatus", "PENDING");
        });

        // --- debit card pages ---
        r.on("/api/card/homepage", q -> m("upgradeKyc", !kyc0Passed(q.user), "isNotUpgradeKyc", kyc0Passed(q.user),
                "logisticsTime", LOGISTICS_DAYS, "applyStatus", q.user.cardApplication == null ? "INIT" : q.user.cardApplication.get("status"),
                "switchFlag", true, "marketingTips", "", "rightTop", null, "rows", List.of(
                        cardIntro(MASTERCARD, cardFee(MASTERCARD)), cardIntro(PAYPAK, cardFee(PAYPAK)))));
        // the app's form rows: type input/select/text (a select row opens the city list), emptyAble "N" = required
        r.on("/api/card/config/form", q -> m("fields", List.of(formField("name", "Name on card", "input", 2, 26),
                formField("city", "City", "select", 2, 40), formField("fullAddress", "Delivery address", "text", 5, 120))));
        r.on("/api/area/list", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (String c : CITIES) l.add(m("areaCode", c.toUpperCase(Locale.ROOT), "areaType", 2, "areaName", c, "childrenAreas", null));
            return m("rows", List.of(m("areaCode", "PK", "areaType", 1, "areaName", "Pakistan", "childrenAreas", l)));
        });
    }

    /** A debit card issued by /api/card/apply (called from the money part, which charges the fee). */
    Map<String, Object> issueCard(User u, String schema, Map<String, Object> address) {
        // a Mastercard is a virtual card (its CVV is shown on request), a PayPak card a physical one; both are delivered
        boolean payPak = schema != null && schema.toUpperCase().contains("PAYPAK");
        String no = (payPak ? "2205" : "5123") + String.format("%012d", Math.abs(random.nextLong()) % 1_000_000_000_000L);
        // the mask keeps the first six digits: the PayPak activation page shows them and asks for the middle six
        long now = System.currentTimeMillis();
        Map<String, Object> c = m("cardId", nextId("DC"), "no", no, "cardNoMask", no.substring(0, 4) + " " + no.substring(4, 6) + "** **** " + no.substring(12), "cardSchema", schema == null ? MASTERCARD : schema,
                "cardType", payPak ? "PHYSICAL" : "VIRTUAL", "deliveryStTime", now, "deliveryEdTime", now + LOGISTICS_DAYS * Money.DAY, "cardStatus", "UNACTIVE", "lockStatus", "0", "expireDate", String.format("12/%02d", (java.time.Year.now().getValue() + 5) % 100), "iconUrl", "",
                "cvv", String.format("%03d", random.nextInt(1000)), "userName", u.name, "address", address);
        u.debitCards.add(c);
        return c;
    }

    private static void checkNotLinked(List<Map<String, Object>> linked, String no, String kind) {
        for (Map<String, Object> x : linked)
            if (no.equals(x.get("no"))) throw new Fail("API.10070", "This " + kind + " is already linked");
    }

    /** A bind's verification order: nothing to pay; its success links [method] to [linked]. */
    private Map<String, Object> verification(User u, String type, String name, List<Map<String, Object>> linked, Map<String, Object> method) {
        Money.Order o = new Money.Order();
        o.orderNo = nextId("O");
        o.payNo = nextId("PAY");
        o.owner = u.mobile;
        o.businessType = o.serviceType = type;
        o.name = name;
        o.notByBalance = true;
        o.onSuccess = x -> {
            if (linked.stream().noneMatch(l -> l.get("no").equals(method.get("no")))) linked.add(method);
        };
        money.orders.add(o);
        return m("payOrderNo", o.payNo, "orderNo", o.orderNo, "payAmount", amt(0));
    }

    private Map<String, Object> card(Req q) {
        String id = q.s("cardId", "id");
        for (Map<String, Object> c : q.user.debitCards)
            if (id == null || id.equals(c.get("cardId"))) return c;
        throw new Fail("API.10072", "Card not found");
    }

    /** A list as shown to the app: without the full number, CVV and PIN the stand-in keeps. */
    static List<Map<String, Object>> shown(List<Map<String, Object>> rows) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            Map<String, Object> c = new LinkedHashMap<>(r);
            c.keySet().removeAll(List.of("no", "cvv", "pin", "address", "pinAfterActivation"));
            l.add(c);
        }
        return l;
    }

    private static String remove(List<Map<String, Object>> list, String key, String id) {
        if (!list.removeIf(x -> id.equals(x.get(key)))) throw new Fail("API.10072", "Not found");
        return "success";
    }

    /** The card schemes as the app compares them (DebitCardIntroduceItem, DebitCardItemBean). */
    static final String MASTERCARD = "Mastercard", PAYPAK = "PayPak";
    static final int LOGISTICS_DAYS = 7;

    /** The card fee in paisa. */
    static long cardFee(String schema) {
        return schema != null && schema.toUpperCase(Locale.ROOT).contains("PAYPAK") ? 0 : 150_000;
    }

    static Map<String, Object> cardIntro(String schema, long fee) {
        return m("frontIconUrl", "", "cardSchema", schema, "introList", List.of(m("title", "Shop online", "content",
                "Pay anywhere " + schema + " is accepted", "iconUrl", "")), "feeFlag", fee > 0 ? "YES" : "NO",
                // the fees as the apply page shows them: rupees
                "orderAmount", String.valueOf(fee / 100), "issuingFee", String.valueOf(fee / 100), "maintenanceFee", "0", "deliveryFee", "0",
                "agreementUrl", "", "buttonName", "Apply now", "upgradeVersion", false, "switchFlag", true);
    }

    static Map<String, Object> formField(String code, String name, String type, int min, int max) {
        return m("code", code, "name", name, "value", null, "type", type, "emptyAble", "N", "minLength", min, "maxLength", max);
    }

}
