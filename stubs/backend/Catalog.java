// Stand-in for the app's HTTP backend (the real one can't be had). This file: the small data set it holds
// (banks, billers and their products, mobile operators, savings plans, fees, cities) and the configuration
// and page endpoints built from it, plus the message-center, log, risk, analytics and web-auth services.
package backend;

import static backend.BackendServer.amt;
import static backend.BackendServer.m;

import backend.Accounts.User;
import backend.BackendServer.Fail;
import backend.BackendServer.Kind;
import backend.BackendServer.Router;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Catalog {
    private Catalog() {}

    static final List<String> CITIES = List.of("Karachi", "Lahore", "Islamabad", "Rawalpindi", "Faisalabad", "Multan",
            "Peshawar", "Quetta", "Hyderabad", "Sialkot");

    static final List<Map<String, Object>> BANKS = List.of(
            bankRow("HBL", "Habib Bank Limited", "4567"), bankRow("UBL", "United Bank Limited", "4111"),
            bankRow("MCB", "MCB Bank", "5101"), bankRow("ABL", "Allied Bank", "5204"),
            bankRow("MEZN", "Meezan Bank", "4265"), bankRow("BAFL", "Bank Alfalah", "5406"),
            bankRow("NBP", "National Bank of Pakistan", "2205"));

    static final List<Map<String, Object>> WALLETS = List.of(
            bankRow("JAZZCASH", "JazzCash", ""), bankRow("EASYPAISA", "Easypaisa", ""), bankRow("SADAPAY", "SadaPay", ""));

    static final List<Map<String, Object>> PURPOSES = List.of(purpose("Family support", "FAMILY"),
            purpose("Bill sharing", "BILL"), purpose("Rent", "RENT"), purpose("Salary", "SALARY"), purpose("Other", "OTHER"));

    /** Billers: id, name, category, business type, input label. Mobile operators (business type Airtime for prepaid top-up,
     * Postpaid for mobile bills) have their name as service provider (the app picks the operator by it). */
    static final List<Map<String, Object>> BILLERS = List.of(
            biller("B100", "LESCO", "Electricity", "Electricity", "Reference number", 14),
            biller("B101", "K-Electric", "Electricity", "Electricity", "Account number", 13),
            biller("B102", "IESCO", "Electricity", "Electricity", "Reference number", 14),
            biller("B200", "SNGPL", "Gas", "Gas", "Consumer number", 11),
            biller("B201", "SSGC", "Gas", "Gas", "Consumer number", 10),
            biller("B300", "WASA Lahore", "Water", "Water", "Consumer number", 10),
            biller("B400", "PTCL", "Internet", "Internet", "Phone number", 10),
            biller("B500", "Jazz", "Mobile", "Airtime", "Mobile number", 11),
            biller("B501", "Telenor", "Mobile", "Airtime", "Mobile number", 11),
            biller("B502", "Zong", "Mobile", "Airtime", "Mobile number", 11),
            biller("B503", "Ufone", "Mobile", "Airtime", "Mobile number", 11),
            biller("B600", "Jazz", "Mobile", "Postpaid", "Mobile number", 11),
            biller("B601", "Telenor", "Mobile", "Postpaid", "Mobile number", 11),
            biller("B602", "Zong", "Mobile", "Postpaid", "Mobile number", 11),
            biller("B603", "Ufone", "Mobile", "Postpaid", "Mobile number", 11));

    /** Operators by the first four digits of local numbers (03xx), the form the app compares. */
    static final Map<String, List<String>> PREFIXES = Map.of(
            "Jazz", List.of("0300", "0301", "0302", "0303", "0304", "0305", "0306", "0307", "0308", "0309", "0320", "0321", "0322", "0323", "0324"),
            "Telenor", List.of("0340", "0341", "0342", "0343", "0344", "0345", "0346", "0347"),
            "Zong", List.of("0310", "0311", "0312", "0313", "0314", "0315", "0316", "0317", "0318"),
            "Ufone", List.of("0330", "0331", "0332", "0333", "0334", "0335", "0336", "0337"));

    static final List<Map<String, Object>> PLANS = List.of(
            plan("SP1", "Flexible saver", "0", "7.15"), plan("SP2", "Plus saver", "1000000", "9.50"),
            plan("SP3", "Premium saver", "10000000", "11.25"));

    private static final List<Map<String, Object>> PRODUCTS = new ArrayList<>();

    static {
        for (Map<String, Object> b : BILLERS) {
            String id = (String) b.get("id");
            if (isPhone(b)) {
                PRODUCTS.add(product(id + "A", id, "Airtime", "Airtime top-up", 0, 5_000, 500_000, "", "Any amount"));
                PRODUCTS.add(product(id + "D", id, "Data", "Weekly data 10 GB", 35_000, 35_000, 35_000, "7 Days", "10 GB internet"));
                PRODUCTS.add(product(id + "M", id, "Monthly", "Monthly all-in-one", 120_000, 120_000, 120_000, "30 Days",
                        "30 GB, 3000 minutes, 3000 SMS"));
            } else {
                PRODUCTS.add(product(id + "P", id, (String) b.get("categoryName"), b.get("billersName") + " bill", 0, 100,
                        50_000_000, "", "Pay your bill"));
            }
        }
    }

    // ---- data access ----

    static Map<String, Object> bank(String code) {
        for (Map<String, Object> b : BANKS) if (b.get("code").equals(code)) return b;
        for (Map<String, Object> b : WALLETS) if (b.get("code").equals(code)) return b;
        return null;
    }

    static Map<String, Object> bankForCard(String cardNo) {
        for (Map<String, Object> b : BANKS) {
            String bin = (String) b.get("bin");
            if (!bin.isEmpty() && cardNo.startsWith(bin)) return b;
        }
        return BANKS.get(Math.abs(cardNo.hashCode()) % BANKS.size());
    }

    static List<Map<String, Object>> banks(String code) {
        return "wallet".equalsIgnoreCase(code) || "WALLET".equals(code) ? WALLETS : BANKS;
    }

    static Map<String, Object> biller(String id) {
        for (Map<String, Object> b : BILLERS) if (b.get("id").equals(id)) return b;
        throw new Fail("API.10097", "Unknown biller");
    }

    static boolean isPhone(Map<String, Object> b) {
        return "Airtime".equals(b.get("businessType"));
    }

    /** Prepaid or postpaid mobile operators: the top-up screens list them, not the bill categories. */
    static boolean isMobile(Map<String, Object> b) {
        return isPhone(b) || "Postpaid".equals(b.get("businessType"));
    }

    static List<Map<String, Object>> products() {
        return PRODUCTS;
    }

    static Map<String, Object> product(String id) {
        for (Map<String, Object> p : PRODUCTS) if (p.get("id").equals(id)) return p;
        throw new Fail("API.10098", "Unknown product");
    }

    static List<Map<String, Object>> productsOf(String billerId) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> p : PRODUCTS) if (p.get("billersId").equals(billerId)) l.add(p);
        return l;
    }

    static Map<String, Object> plan(String id) {
        for (Map<String, Object> p : PLANS) if (p.get("id").equals(id) || p.get("planCode").equals(id)) return p;
        throw new Fail("API.10010", "Unknown savings plan");
    }

    /** The amount due on a bill the stand-in holds for a biller|consumer number (stable for that number). */
    static Long billAmount(String key) {
        return 50_000L + Math.abs((long) key.hashCode()) % 1_000_000L / 100 * 100;
    }

    /** Fee in minor units: add money by card 1%, bank transfer 0.1% (max Rs 200), others free. */
    static long fee(String kind, long amount) {
        if ("card".equals(kind)) return amount / 100;
        if ("bank".equals(kind)) return Math.min(20_000, amount / 1000);
        return 0;
    }

    /** Cashback in minor units: 1% on bills and top-ups, at most Rs 50 an order. */
    static long cashbackFor(String businessType, long amount) {
        if (businessType == null) return 0;
        for (Map<String, Object> b : BILLERS)
            if (b.get("businessType").equals(businessType)) return Math.min(Money.CASHBACK_MAX, amount / 100);
        return 0;
    }

    static long cardFee(String schema) {
        return schema != null && schema.toUpperCase(Locale.ROOT).contains("PAYPAK") ? 0 : 150_000;
    }

    static Map<String, Object> feeBean(String rate) {
        return m("value", rate, "scale", 2, "roundingMode", 4);
    }

    static Map<String, Object> feeConfig() {
        return m("feeType", "RATE", "accountFeeRateConfig", feeBean("0"), "cardFeeRateConfig", feeBean("0.01"),
                "feeIntroTitle", "Fees", "feeIntroList", List.of(m("topic", "Bank account", "text", "Free"),
                        m("topic", "Debit card", "text", "1% of the amount")),
                "minPayAmount", "10000", "maxPayAmount", "50000000",
                "orderAmountList", List.of(amountTag(100_000), amountTag(200_000), amountTag(500_000), amountTag(1_000_000)));
    }

    // ---- config, pages and the other services ----

    static void routes(Router r, Accounts accounts, Money money) {
        r.open("/api/config/app", q -> m("timeZone", "Asia/Karachi", "tabSetting", Accounts.tabs(), "tab_setting", Accounts.tabs()));
        r.open("/api/testing/registerLogin", q -> m("groupCode", "A", "extension", m("banner",
                m("imgUrl", "", "jumpUrl", "opay://login/entrance"))));
        // No data while no newer version is offered (BackendServer.offerUpgrade).
        r.open("/api/config/upgrade", q -> BackendServer.upgradeOffer());
        r.on("/api/config/business", q -> business(q.s("code"), q.user));
        r.on("/api/transaction/amountConfig", q -> feeConfig());
        r.on("/api/transaction/category", q -> m("name", "All", "rows", List.of(svc("All", "ALL"), svc("Add money", "AddMoney"),
                svc("Transfer", "Transfer"), svc("Bank transfer", "TransferToBank"), svc("Request money", "RequestMoney"),
                svc("Bills", "Electricity"), svc("Airtime", "Airtime"), svc("Card", "CardApply"), svc("Savings", "Savings"))));
        r.on("/api/savings/calculatorConfig", q -> {
            List<Map<String, Object>> rates = new ArrayList<>();
            for (Map<String, Object> p : PLANS) rates.add(m("name", p.get("planName"), "value", Double.parseDouble((String) p.get("profitRate")) / 100));
            return m("profitRateList", rates, "minAmount", amt(100), "maxAmount", amt(100_000_000), "taxRateDescribe", "Tax applies as per law");
        });
        r.on("/api/v1/page/home", q -> {
            User u = q.user;
            List<Object> page = new ArrayList<>();
            page.add(m("moduleResponseVo", module("top-card", "Balance", ""), "balanceHide", false,
                    "AccountAmountBean", m("generalAccount", String.valueOf(u.balance), "cashBackAccount", String.valueOf(u.cashback)),
                    "kycCheckRsq", accounts.kycStatus(u)));
            page.add(m("moduleResponseVo", module("app-function", "Services", ""), "serviceResponseVoList", services()));
            return m("homePageList", page, "passwordPopupFlag", false);
        });
        r.on("/api/v1/page/paymentServices", q -> List.of(m("moduleResponseVo", module("payment-services", "Payments", ""),
                "serviceResponseVoList", services())));
        r.on("/api/v1/page/wallet", q -> List.of(m("moduleResponseVo", module("wallet-operate", "Wallet", ""), "serviceResponseVoList", List.of(
                service("W1", "Add money", "opay://add_money/entrance"), service("W2", "Transfer", "opay://transfer/entrance"),
                service("W3", "History", "opay://trade_history/entrance"), service("W4", "More", "more")))));
        r.on("/api/v1/home/popup", q -> m("rows", Accounts.kyc0Passed(q.user) ? List.of() : List.of(m("action", "opay://update_kyc0",
                "code", "KYC", "imageUrl", "", "content", "Verify your CNIC to start using your wallet", "title", "Verify your identity",
                "showClose", true, "buttonName", "Verify now"))));
        r.on("/api/v1/home/announcement", q -> m("list", Accounts.kyc0Passed(q.user) ? List.of() : List.of(m("id", "A1",
                "title", "Verify your identity", "adText", "Verify your CNIC to raise your limits", "action", "opay://update_kyc0"))));
        r.on("/api/crm/generateInstantMessageUrl", q -> "https://support.wallet.invalid/chat?user=" + q.user.id
                + "&page=" + (q.s("pageName", "page") == null ? "" : q.s("pageName", "page")));
        r.on("/api/search/searchWordList", q -> { // BillSearchWordData: suggested billers and hot search words
            List<Map<String, Object>> maybe = new ArrayList<>();
            for (String name : List.of("LESCO", "K-Electric", "SNGPL", "PTCL", "Jazz"))
                for (Map<String, Object> b : BILLERS) if (b.get("billersName").equals(name)) maybe.add(b);
            return m("mayBeSearchList", maybe, "hotSearchList", List.of(m("searchWord", "LESCO"), m("searchWord", "SNGPL")));
        });

        // --- bills and mobile top-up catalogue ---
        r.on("/api/v1/page/billPayment", q -> {
            List<Map<String, Object>> cats = new ArrayList<>();
            for (String c : List.of("Electricity", "Gas", "Water", "Internet", "Mobile")) {
                Map<String, Object> b = first(c);
                cats.add(m("categoryName", c, "businessType", b.get("businessType"), "deepLink", "opay://recharge_post/entrance?businessType="
                        + b.get("businessType"), "icon", "", "marketingLogo", ""));
            }
            return m("pageModuleList", List.of(), "beneficiariesList", Money.billItems(money, q.user, null), "categoryList", cats);
        });
        r.on("/api/utilities/queryBillersByTime", q -> {
            // Per category: every biller in defaultList for a first sync (reqTimeStamp 0); the catalogue
            // doesn't change while the server runs, so a later sync gets empty add/update/delete lists.
            boolean first = q.amount("reqTimeStamp") <= 0;
            Map<String, Map<String, Object>> by = new java.util.LinkedHashMap<>();
            for (Map<String, Object> b : BILLERS) {
                if (isMobile(b)) continue;
                Map<String, Object> c = by.computeIfAbsent((String) b.get("businessType"), k -> m("businessType", k,
                        "categoryName", b.get("categoryName"), "categoryNameUr", b.get("categoryNameUr"),
                        "defaultList", new ArrayList<>(), "addList", List.of(), "updateList", List.of(), "deleteList", List.of()));
                if (first) ((List<Object>) c.get("defaultList")).add(b);
            }
            return m("billers", new ArrayList<>(by.values()), "resTimeStamp", System.currentTimeMillis());
        });
        r.on("/api/utilities/queryOnlineBillersListByName", q -> {
            String word = q.s("billersName", "name", "keyword", "searchWord");
            Map<String, List<Map<String, Object>>> by = new java.util.LinkedHashMap<>();
            for (Map<String, Object> b : BILLERS)
                if (word == null || ((String) b.get("billersName")).toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT)))
                    by.computeIfAbsent((String) b.get("categoryName"), k -> new ArrayList<>()).add(b);
            List<Map<String, Object>> l = new ArrayList<>();
            by.forEach((k, v) -> l.add(m("businessType", v.get(0).get("businessType"), "categoryName", k, "pageSize", v.size(),
                    "transactionLink", "", "billersList", v)));
            return l;
        });
        r.on("/api/utilities/getOnlineBillers", q -> biller(q.need("businessId", "billersId", "id")));
        r.on("/api/utilities/queryOnlineProductList", q -> productsOf(q.need("businessId", "billersId", "id")));
        r.on("/api/product/getProductInfoById", q -> {
            Map<String, Object> p = new HashMap<>(product(q.need("productId")));
            Map<String, Object> b = biller((String) p.get("billersId"));
            p.put("billersName", b.get("billersName"));
            p.put("serviceProvider", b.get("serviceProvider"));
            p.put("icon", b.get("icon"));
            p.put("inputLabel", b.get("inputLabel"));
            p.put("inputLength", b.get("inputLength"));
            p.put("amount", String.valueOf(p.get("orderAmount")));
            return p;
        });
        r.on("/api/beneficiaries/selectList", q -> {
            Map<String, List<Map<String, Object>>> by = new java.util.LinkedHashMap<>();
            for (Map<String, Object> b : BILLERS)
                if (!isMobile(b)) by.computeIfAbsent((String) b.get("categoryName"), k -> new ArrayList<>()).add(m("billersId", b.get("id"),
                        "billersName", b.get("billersName"), "icon", b.get("icon"), "inputLabel", b.get("inputLabel"),
                        "inputLength", b.get("inputLength"), "businessType", b.get("businessType")));
            List<Map<String, Object>> l = new ArrayList<>();
            by.forEach((k, v) -> l.add(m("categoryName", k, "businessType", v.get(0).get("businessType"), "icon", "", "billersList", v)));
            return l;
        });
        r.on("/api/utilities/queryNumSegmentList", q -> PREFIXES);
        r.on("/api/utilities/queryPhoneBillBillersProductList", q -> {
            // The top-up screen reads the operators per business type: "Topup" (prepaid) and "Bill"
            // (postpaid mobile bills), each with its operators' products.
            List<Object> prepaid = new ArrayList<>(), postpaid = new ArrayList<>(), products = new ArrayList<>(), billProducts = new ArrayList<>();
            for (Map<String, Object> b : BILLERS)
                if (isPhone(b)) {
                    prepaid.add(b);
                    products.addAll(productsOf((String) b.get("id")));
                } else if (isMobile(b)) {
                    postpaid.add(b);
                    billProducts.addAll(productsOf((String) b.get("id")));
                }
            List<Object> info = List.of(
                    m("businessType", "Topup", "transactionLink", "opay://trade_history/entrance", "billersList", prepaid, "productList", products),
                    m("businessType", "Bill", "transactionLink", "opay://trade_history/entrance", "billersList", postpaid, "productList", billProducts));
            return m("reqTimeTemp", String.valueOf(System.currentTimeMillis()), "needUpdate", "1", "infoList", info);
        });
        r.on("/api/utilities/queryAllBillersOnlinePackageList", q -> {
            List<Object> billers = new ArrayList<>(), packages = new ArrayList<>();
            for (Map<String, Object> b : BILLERS)
                if (isPhone(b)) {
                    billers.add(m("id", b.get("id"), "billersName", b.get("billersName"), "serviceProvider", b.get("serviceProvider"),
                            "icon", b.get("icon"), "businessType", b.get("businessType")));
                    for (Map<String, Object> p : productsOf((String) b.get("id"))) if (((Number) p.get("orderAmount")).longValue() > 0) packages.add(p);
                }
            return m("reqTimeTemp", String.valueOf(System.currentTimeMillis()), "needUpdate", "1", "transactionLink",
                    "opay://trade_history/entrance", "billersList", billers, "packageList", packages);
        });
        r.on("/api/utilities/queryOnlinePackageList", q -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> p : productsOf(q.need("billersId")))
                if (((Number) p.get("orderAmount")).longValue() > 0) l.add(p);
            return l;
        });
        r.on("/api/v1/page/airTimeUssd", q -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> b : BILLERS)
                if (isPhone(b)) l.add(m("moduleResponseVo", module("USSD_ITEM", "USSD", ""), "item", m("id", b.get("id"), "name", b.get("billersName") + " balance", "imgUrl", "",
                        "action", "tel:*" + (111 + l.size()) + "%23", "description", "Check balance by USSD")));
            return l;
        });

        // --- debit card pages ---
        r.on("/api/card/homepage", q -> m("upgradeKyc", !Accounts.kyc0Passed(q.user), "isNotUpgradeKyc", Accounts.kyc0Passed(q.user),
                "logisticsTime", 7, "applyStatus", q.user.cardApplication == null ? null : q.user.cardApplication.get("status"),
                "switchFlag", true, "marketingTips", "", "rightTop", null, "rows", List.of(
                        cardIntro("MASTERCARD", cardFee("MASTERCARD")), cardIntro("PAYPAK", cardFee("PAYPAK")))));
        // the app's form rows: type input/select/text (a select row opens the city list), emptyAble "N" = required
        r.on("/api/card/config/form", q -> m("fields", List.of(formField("name", "Name on card", "input", 2, 26),
                formField("city", "City", "select", 2, 40), formField("fullAddress", "Delivery address", "text", 5, 120))));
        r.on("/api/area/list", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (String c : CITIES) l.add(m("areaCode", c.toUpperCase(Locale.ROOT), "areaType", 2, "areaName", c, "childrenAreas", null));
            return m("rows", List.of(m("areaCode", "PK", "areaType", 1, "areaName", "Pakistan", "childrenAreas", l)));
        });

        // --- risk, analytics ---
        r.raw("/risk/device/deviceInfo", Kind.PLAIN_API, q -> null);
        r.raw("/tracker/event/v2", Kind.PLAIN_API, q -> null);

        // --- message center: one message per paid order ---
        // the sign token of the message service (valid for a day); the request's uuid comes back so the app can match
        // its answer, the phone in its international form (+92 and the national number the app sends)
        r.raw("/token", Kind.MESSAGE, q -> m("token", Long.toHexString(System.nanoTime()),
                "expireTime", String.valueOf(System.currentTimeMillis() + 86_400_000L),
                "phone", Accounts.norm(q.s("phone")).isEmpty() ? "" : "+92" + Accounts.norm(q.s("phone")), "uuid", q.s("uuid")));
        r.raw("/msg/v2/getList", Kind.MESSAGE, q -> {
            List<Object> msgs = new ArrayList<>();
            String mobile = Accounts.norm(q.s("phone"));
            for (Money.Order o : money.mine(accountsUser(accounts, mobile), null))
                if ("SUCCESS".equals(o.status))
                    // the list's items (MessageItem): readStatus 3 is read, extra carries the action to open
                    msgs.add(m("messageId", o.orderNo, "title", o.name, "content", Money.rs(o.amount) + " - " + Money.statusName(o.status),
                            "extra", "{\"action\":\"opay://order_detail/entrance?order_no=" + o.orderNo + "\"}", "sendTime", o.time,
                            "readStatus", accounts.readMessages.contains(o.orderNo) ? 3 : 0));
            return m("messages", msgs);
        });
        r.raw("/msg/v2/updateMsgState", Kind.MESSAGE, q -> {
            if (q.s("messageId") != null) accounts.readMessages.add(q.s("messageId"));
            return "success";
        });
        r.raw("/msg/v2/updateMsgForcePushType", Kind.MESSAGE, q -> "success");
        r.raw("/msg/v2/getLastForceRemindMessage", Kind.MESSAGE, q -> null);
        r.raw("/user/v2/save", Kind.MESSAGE, q -> "success");

        // --- log service ---
        r.raw("/log/login", Kind.LOG, q -> Long.toHexString(System.nanoTime()));
        r.raw("/log/enableLog", Kind.LOG, q -> m("config", m("startDate", null, "endDate", null, "phone", q.s("phone"),
                "isWifi", 1, "enabled", 0)));
        r.raw("/log/upload", Kind.LOG, q -> null);

        // --- web authorisation (OAuth for web pages) ---
        r.raw("/api-user/user/auth/authorize", Kind.PLAIN_API, q -> {
            if (q.user == null) throw new Fail("API.10001", "Please log in");
            String code = Long.toHexString(System.nanoTime());
            accounts.authCodes.put(code, q.user.mobile);
            return m("authCode", code, "clientId", q.s("clientId", "appId"), "domain", q.s("domain"), "clientName", q.s("domain"),
                    "userName", q.user.name, "mobile", q.user.intl(), "popFrame", false, "authScopeList", List.of());
        });
        r.raw("/api-user/user/auth/token", Kind.PLAIN_API, q -> {
            String code = q.s("code");
            // an encrypted body can't be read here: the logged-in user's open authorisation stands for it
            if (code == null && q.user != null)
                for (Map.Entry<String, String> e : accounts.authCodes.entrySet()) if (e.getValue().equals(q.user.mobile)) code = e.getKey();
            if (code == null || !accounts.authCodes.containsKey(code)) {
                if (q.user == null) throw new Fail("API.10001", "Please log in");
                throw new Fail("05003", "Authorisation needed");
            }
            accounts.authCodes.remove(code);
            return m("accessToken", Long.toHexString(System.nanoTime()), "accessExpiresIn", 7200, "refreshToken",
                    Long.toHexString(System.nanoTime() * 31), "refreshExpiresIn", 2_592_000);
        });
        r.raw("/api-user/user/auth/cancelAuth", Kind.PLAIN_API, q -> accounts.authCodes.remove(q.s("authCode")) != null);
    }

    private static User accountsUser(Accounts a, String mobile) {
        User u = a.users.get(mobile);
        if (u == null) throw new Fail("API.10022", "Unknown user");
        return u;
    }

    /** Server-driven tiles for add money (code "ADD_MONEY"), transfer ("TRANSFER") and Me ("ME"). */
    private static Map<String, Object> business(String code, User u) {
        List<Map<String, Object>> rows = new ArrayList<>();
        String c = code == null ? "" : code.toUpperCase(Locale.ROOT);
        if (c.contains("ADD")) {
            rows.add(tile("Bank account", "opay://add_money_account/entrance", null));
            rows.add(tile("Debit card", "opay://add_money_debit/entrance", null));
            rows.add(tile("My QR code", "opay://add_money_qrcode/entrance", null));
            rows.add(tile("IBAN", "copy", u.iban()));
        } else if (c.contains("TRANSFER") || c.contains("FAVORITE")) {
            rows.add(tile("To wallet", "opay://aa_transfer/entrance", null));
            rows.add(tile("To bank", "opay://ac_transfer/entrance?bankType=bank", null));
            rows.add(tile("To other wallet", "opay://ac_transfer/entrance?bankType=wallet", null));
            rows.add(tile("Request money", "opay://request_money/entrance", null));
        } else { // the Me page's own rows (transactions, customer service, settings) are not repeated
            rows.add(tile("Bank cards and accounts", "opay://bank_card_account/entrance", null));
        }
        return m("rows", rows);
    }

    private static Map<String, Object> tile(String title, String action, String mask) {
        return m("title", title, "name", title, "action", action, "operate", action, "type", action, "iconUrl", "", "maskText", mask, "tags", List.of());
    }

    private static List<Map<String, Object>> services() {
        return List.of(service("S1", "Transfer", "opay://transfer/entrance"), service("S2", "Add money", "opay://add_money/entrance"),
                service("S3", "Bills", "opay://bill_payment/entrance"), service("S4", "Mobile top-up", "opay://phone_recharge_pre/entrance"),
                service("S7", "Bundles", "opay://recharge_new_package/entrance"),
                service("S5", "Request money", "opay://request_money/entrance"), service("S6", "History", "opay://trade_history/entrance"));
    }

    private static Map<String, Object> service(String id, String name, String action) {
        return m("id", id, "imgUrl", "", "action", action, "name", name, "description", "", "codeType", "SERVICE", "showLine", false);
    }

    private static Map<String, Object> module(String code, String name, String action) {
        return m("id", code, "name", name, "action", action, "code", code, "label", "");
    }

    private static Map<String, Object> svc(String name, String code) {
        return m("name", name, "code", code, "businessType", code);
    }

    private static Map<String, Object> cardIntro(String schema, long fee) {
        return m("frontIconUrl", "", "cardSchema", schema, "introList", List.of(m("title", "Shop online", "content",
                "Pay anywhere " + schema + " is accepted", "iconUrl", "")), "feeFlag", fee > 0 ? "1" : "0",
                "orderAmount", String.valueOf(fee), "issuingFee", String.valueOf(fee), "maintenanceFee", "0", "deliveryFee", "0",
                "agreementUrl", "", "buttonName", "Apply now", "upgradeVersion", false, "switchFlag", true);
    }

    private static Map<String, Object> first(String category) {
        for (Map<String, Object> b : BILLERS) if (b.get("categoryName").equals(category)) return b;
        throw new IllegalStateException(category);
    }

    private static Map<String, Object> formField(String code, String name, String type, int min, int max) {
        return m("code", code, "name", name, "value", null, "type", type, "emptyAble", "N", "minLength", min, "maxLength", max);
    }

    private static Map<String, Object> amountTag(long minor) {
        return m("rsAmount", "Rs " + minor / 100, "amount", String.valueOf(minor), "isSelected", false);
    }

    private static Map<String, Object> bankRow(String code, String name, String bin) {
        return m("code", code, "bankCode", code, "name", name, "bankName", name, "iconUrl", "", "letter", name.substring(0, 1),
                "rule", "^[0-9]{10,24}$", "ruleTipsTitle", "Account number", "ruleTips", "10 to 24 digits", "bin", bin);
    }

    private static Map<String, Object> purpose(String name, String code) {
        return m("name", name, "code", code, "value", code);
    }

    private static Map<String, Object> biller(String id, String name, String category, String businessType, String label, int len) {
        return m("id", id, "billersId", id, "businessType", businessType, "categoryName", category, "categoryId", category.toUpperCase(Locale.ROOT),
                "billersName", name, "billersNameUr", name, "categoryNameUr", category, "serviceType", businessType,
                "serviceProvider", "Airtime".equals(businessType) || "Mobile".equals(category) ? name : name.toUpperCase(Locale.ROOT).replaceAll("[^A-Z]", ""), "posProviderId", id,
                "posBusinessType", businessType, "posServiceType", businessType, "paperBillPic", "", "minAmount", "100",
                "maxAmount", "50000000", "icon", "", "deepLink", "", "inputLabel", label, "inputType", "number", "inputLength", len,
                "inputBackGround", "", "note", "", "supportBeneficiaries", "Airtime".equals(businessType) ? "0" : "1", "sort", 0);
    }

    private static Map<String, Object> product(String id, String billerId, String group, String name, long fixed, long min,
                                               long max, String validity, String description) {
        return m("id", id, "productId", id, "groupName", group, "categoryId", group, "billersId", billerId, "productName", name,
                "orderAmount", fixed, "minAmount", String.valueOf(min), "maxAmount", String.valueOf(max), "description", description,
                "poster", "", "validity", validity, "validityValue", null, "bundleId", id, "extraProperty", List.of(), "status", "1",
                "deleteFlag", "0", "sort", 0, "itemInvisible", false, "cashback", "1%", "businessType",
                billerId.startsWith("B5") ? "Airtime" : biller(billerId).get("businessType"));
    }

    private static Map<String, Object> plan(String id, String name, String min, String rate) {
        return m("id", id, "planCode", id, "planName", name, "minInterestAmount", amt(Long.parseLong(min)), "profitRate", rate,
                "profitRateStr", rate + "% p.a.", "subscribeStatus", false, "subscribeTime", null);
    }
}
