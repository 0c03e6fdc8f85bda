// Stand-in for the app's HTTP backend (the real one can't be had). This file: bills and mobile top-ups - the
// billers, their products and the operators' number prefixes, the bill pages and search, bill and top-up orders,
// beneficiaries (saved bill accounts) and saved phone numbers. The server holds one Bills object as its money part.
// A bill biller's sample paper bill is a small PNG made here at start, handed out as a data URL (the server writes JSON
// replies only); mobile lines are prepaid or postpaid by the number plan in postpaidLine.
package backend;

import static backend.BackendServer.amt;
import static backend.BackendServer.m;

import backend.Accounts.User;
import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.BackendServer.Router;
import com.google.gson.JsonElement;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;

class Bills extends Ledger {
    final Map<String, List<Map<String, Object>>> beneficiaries = new HashMap<>();
    final Map<String, List<Map<String, Object>>> savedNumbers = new HashMap<>();
    final Map<String, Long> bills = new HashMap<>(); // billerId|consumer -> amount due

    /** Billers per page of a search. */
    static final int PAGE_SIZE = 5;

    /** The sample paper bill that bill billers show (paperBillPic): a small PNG made here, handed out as a data URL. */
    static final String SAMPLE_BILL = sampleBill();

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

    static final List<Map<String, Object>> PRODUCTS = new ArrayList<>();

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

    Bills(Cards accounts) {
        super(accounts);
    }

    @Override
    void routes(Router r) {
        super.routes(r);
        // --- bills and top-ups ---
        r.on("/api/utilities/confirmPageQuery", q -> {
            Map<String, Object> p = product(q.need("productId"));
            Map<String, Object> b = biller((String) p.get("billersId"));
            String account = q.need("accountNo");
            boolean phone = isPhone(b);
            Long due = phone ? null : bills.computeIfAbsent(b.get("id") + "|" + account, k -> billAmount(k));
            long amount = due != null ? due : q.amount("orderAmount");
            return m("rechargeType", phone ? "PREPAID" : "POSTPAID", "accountNo", account, "serviceProvider", b.get("serviceProvider"),
                    "productId", p.get("id"), "orderAmount", String.valueOf(amount), "minAmount", p.get("minAmount"),
                    "maxAmount", p.get("maxAmount"), "businessType", b.get("businessType"), "orderAmountEdit", phone,
                    "inquiryNo", accounts.nextId("INQ"), "customerName", phone ? null : "Customer " + account,
                    "billStatus", due != null && due == 0 ? "Paid" : "Unpaid", "payEnable", due == null || due > 0,
                    "paramItems", List.of(m("type", "string", "name", b.get("inputLabel"), "value", account)),
                    "supportBeneficiaries", saveAsked(q, b) ? "1" : "0");
        });
        Handler payCalculate = q -> {
            long amount = q.amount("orderAmount");
            Map<String, Object> p = product(q.need("productId"));
            long fee = fee(String.valueOf(p.get("businessType")), amount);
            long cb = "true".equals(q.s("useCashBack")) ? Math.min(q.user.cashback, amount / 10) : 0;
            return m("feeAmount", String.valueOf(fee), "cashBackAmount", String.valueOf(cb), "payAmount", String.valueOf(amount + fee - cb));
        };
        r.on("/api/utilities/payCalculate", payCalculate);
        r.on("/api/utilities/calculatePayment", payCalculate); // the path the app's ApiService calls
        Handler billOrder = q -> {
            Map<String, Object> p = product(q.need("productId"));
            Map<String, Object> b = biller((String) p.get("billersId"));
            String account = q.need("accountNo", "customerId", "phone");
            boolean phone = isPhone(b);
            if (phone && postpaidLine(account)) throw new Fail("UT.10035", "This is a postpaid number. Pay its mobile bill instead.");
            if (isMobile(b) && !phone && !postpaidLine(account)) throw new Fail("UT.10036", "This is a prepaid number. Top it up instead.");
            String key = b.get("id") + "|" + account;
            long amount = phone ? q.amount("orderAmount") : bills.computeIfAbsent(key, Bills::billAmount);
            if (amount == 0 && !phone) throw new Fail("API.10096", "This bill is already paid");
            if (p.get("orderAmount") != null && ((Number) p.get("orderAmount")).longValue() > 0) amount = ((Number) p.get("orderAmount")).longValue();
            long min = Long.parseLong((String) p.get("minAmount")), max = Long.parseLong((String) p.get("maxAmount"));
            if (amount < min || amount > max) throw new Fail("API.10081", "Amount must be between " + rs(min) + " and " + rs(max));
            if (amount > accounts.limitOf(q.user) && accounts.limitOf(q.user) > 0 || !Accounts.kyc0Passed(q.user) && amount > 1_000_000)
                throw new Fail("API.10065", "Your KYC level does not allow this amount");
            String bt = (String) b.get("businessType");
            Order o = newOrder(q.user, bt, (String) b.get("serviceType"), b.get("billersName") + " " + account, amount,
                    fee(bt, amount));
            o.icon = (String) b.get("icon");
            o.counterparty = account;
            o.info.put((String) b.get("inputLabel"), account);
            o.info.put("Biller", (String) b.get("billersName"));
            o.info.put("Product", (String) p.get("productName"));
            if (!phone) o.onSuccess = x -> bills.put(key, 0L);
            if (saveAsked(q, b) && findBeneficiary(q.user, b, account) == null) saveBeneficiary(q.user, b, account);
            return created(o);
        };
        r.on("/api/utilities/confirmOrderIntegration", billOrder);
        r.on("/api/utilities/confirmIntegratedOrder", billOrder); // the path the app's ApiService calls
        r.on("/api/utilities/confirmOrder", billOrder);
        r.on("/api/utilities/queryPhoneBillInfo", q -> {
            Map<String, Object> b = biller(q.need("billersId"));
            String account = q.need("accountNo");
            // a prepaid line has no bill: the top-up page (rechargeType PREPAID) shows none
            if (!"POSTPAID".equals(q.s("rechargeType"))) return m("dynamicFields", List.of());
            if (!postpaidLine(account)) throw new Fail("UT.10036", "This is a prepaid number. Top it up instead.");
            long due = bills.computeIfAbsent(b.get("id") + "|" + account, Bills::billAmount);
            Map<String, Object> p = productsOf((String) b.get("id")).get(0);
            return m("dynamicFields", List.of(m("name", "Customer name", "value", "Customer " + account),
                            m("name", "Account number", "value", account), m("name", "Bill status", "value", due == 0 ? "Paid" : "Unpaid")),
                    "billInfo", m("billAmount", due, "productId", p.get("id"), "minAmount", Long.parseLong((String) p.get("minAmount")),
                            "maxAmount", Long.parseLong((String) p.get("maxAmount")), "tagName", "Bill amount"));
        });
        r.on("/api/utilities/queryRecentProductList", q -> {
            List<Object> l = new ArrayList<>();
            for (Order o : mine(q.user, null))
                if (o.counterparty != null && o.info.containsKey("Product") && "SUCCESS".equals(o.status))
                    for (Map<String, Object> p : products())
                        if (p.get("productName").equals(o.info.get("Product")) && !l.contains(p)) l.add(p);
            return l;
        });

        // --- beneficiaries (saved bill accounts) ---
        r.on("/api/beneficiaries/add", q -> {
            Map<String, Object> b = biller(q.need("billersId"));
            String consumer = q.need("consumerId");
            if (findBeneficiary(q.user, b, consumer) != null) throw new Fail("API.10070", "This beneficiary is already saved");
            saveBeneficiary(q.user, b, consumer);
            return m("result", true);
        });
        r.on("/api/beneficiaries/queryBeneficiariesList", q -> groupBeneficiaries(of(beneficiaries, q.user)));
        r.on("/api/beneficiaries/queryBeneficiariesListByBusinessType", q -> m("beneficiaryList", billItems(this, q.user, q.s("businessType"))));
        r.on("/api/beneficiaries/queryBeneficiariesListByBillersId", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> x : of(beneficiaries, q.user)) if (x.get("billersId").equals(q.s("billersId"))) l.add(x);
            return m("beneficiariesCount", String.valueOf(l.size()), "beneficiariesList", l);
        });
        r.on("/api/beneficiaries/deleteByIds", q -> {
            List<String> ids = new ArrayList<>();
            if (q.body.has("beneficiariesIds"))
                for (JsonElement e : q.body.getAsJsonArray("beneficiariesIds"))
                    ids.add(e.isJsonObject() ? e.getAsJsonObject().entrySet().iterator().next().getValue().getAsString() : e.getAsString());
            boolean removed = of(beneficiaries, q.user).removeIf(x -> ids.contains(String.valueOf(x.get("beneficiariesId"))));
            return m("result", removed);
        });
        r.on("/api/beneficiaries/updateRemark", q -> {
            Map<String, Object> x = find(of(beneficiaries, q.user), q.need("beneficiariesId", "id"), "beneficiariesId");
            x.put("remark", q.s("remark"));
            return m("result", true);
        });

        // --- saved phone numbers / bill accounts ---
        r.on("/api/userRechargeAccount/saveAccount", q -> {
            String no = q.need("accountNo", "phone", "mobile");
            List<Map<String, Object>> l = of(savedNumbers, q.user);
            l.removeIf(x -> x.get("accountNo").equals(no));
            l.add(0, m("id", (long) l.size() + System.nanoTime() % 100000, "accountNo", no,
                    "remark", q.s("remark", "name"), "businessType", q.s("businessType") == null ? "Airtime" : q.s("businessType"),
                    "updateTime", System.currentTimeMillis()));
            return true;
        });
        r.on("/api/userRechargeAccount/getAccountList", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> x : of(savedNumbers, q.user))
                if (q.s("businessType") == null || q.s("businessType").equals(x.get("businessType"))) l.add(x);
            return m("rows", l, "list", l);
        });
        r.on("/api/userRechargeAccount/updateAccount", q -> {
            Map<String, Object> x = find(of(savedNumbers, q.user), q.need("id"));
            if (q.s("remark") != null) x.put("remark", q.s("remark"));
            if (q.s("accountNo") != null) x.put("accountNo", q.s("accountNo"));
            return true;
        });
        r.on("/api/userRechargeAccount/deleteAccount", q -> of(savedNumbers, q.user).removeIf(x -> String.valueOf(x.get("id")).equals(q.s("id"))));
        r.on("/api/userRechargeAccount/deleteAccounts", q -> {
            List<String> ids = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : q.body.entrySet())
                if (e.getValue().isJsonArray())
                    for (JsonElement x : e.getValue().getAsJsonArray())
                        ids.add(x.isJsonObject() ? x.getAsJsonObject().entrySet().iterator().next().getValue().getAsString()
                                : x.isJsonPrimitive() ? x.getAsString() : "");
            int before = of(savedNumbers, q.user).size();
            of(savedNumbers, q.user).removeIf(x -> ids.contains(String.valueOf(x.get("id"))));
            return m("result", true, "count", before - of(savedNumbers, q.user).size());
        });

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
            return m("pageModuleList", List.of(m("moduleInfo", module("billPayment-beneficiariesList", "My billers", "")),
                            m("moduleInfo", module("billPayment-categoryList", "Pay bills", ""))),
                    "beneficiariesList", billItems(this, q.user, null), "categoryList", cats);
        });
        r.on("/api/utilities/queryBillersByTime", q -> {
            // Per category: every biller in defaultList for a first sync (reqTimeStamp 0); the catalogue
            // doesn't change while the server runs, so a later sync gets empty add/update/delete lists.
            boolean first = q.amount("reqTimeStamp") <= 0;
            Map<String, Map<String, Object>> by = new java.util.LinkedHashMap<>();
            for (Map<String, Object> b : BILLERS) {
                if (isPhone(b)) continue;
                Map<String, Object> c = by.computeIfAbsent((String) b.get("businessType"), k -> m("businessType", k,
                        "categoryName", b.get("categoryName"), "categoryNameUr", b.get("categoryNameUr"),
                        "defaultList", new ArrayList<>(), "addList", List.of(), "updateList", List.of(), "deleteList", List.of()));
                if (first) ((List<Object>) c.get("defaultList")).add(b);
            }
            return m("billers", new ArrayList<>(by.values()), "resTimeStamp", System.currentTimeMillis());
        });
        r.on("/api/utilities/queryOnlineBillersListByName", q -> {
            String word = q.s("billersName", "name", "keyword", "searchWord");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> b : BILLERS)
                if (word == null || ((String) b.get("billersName")).toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT)))
                    found.add(b);
            // page pageNo (from 1) of the matches, grouped by category; each group names the page size
            int from = (int) Math.max(0, (Math.max(1, q.amount("pageNo")) - 1) * PAGE_SIZE);
            Map<String, List<Map<String, Object>>> by = new java.util.LinkedHashMap<>();
            for (Map<String, Object> b : found.subList(Math.min(from, found.size()), Math.min(from + PAGE_SIZE, found.size())))
                by.computeIfAbsent((String) b.get("categoryName"), k -> new ArrayList<>()).add(b);
            List<Map<String, Object>> l = new ArrayList<>();
            by.forEach((k, v) -> l.add(m("businessType", v.get(0).get("businessType"), "categoryName", k, "pageSize", PAGE_SIZE,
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
    }

    /** Whether a confirm page or order asks to save its account as a beneficiary, and the biller allows it. */
    static boolean saveAsked(Req q, Map<String, Object> b) {
        return "1".equals(q.s("supportBeneficiaries")) && "1".equals(b.get("supportBeneficiaries"));
    }

    Map<String, Object> findBeneficiary(User u, Map<String, Object> b, String consumer) {
        for (Map<String, Object> x : of(beneficiaries, u))
            if (x.get("billersId").equals(b.get("id")) && x.get("consumerId").equals(consumer)) return x;
        return null;
    }

    void saveBeneficiary(User u, Map<String, Object> b, String consumer) {
        Long due = bills.computeIfAbsent(b.get("id") + "|" + consumer, Bills::billAmount);
        // categoryTitleName stays empty: the app makes a title row of any beneficiary that has one
        of(beneficiaries, u).add(m("categoryTitleName", "", "billersId", b.get("id"),
                "beneficiariesId", accounts.nextId("B"), "customerName", "Customer " + consumer,
                "serviceProvider", b.get("serviceProvider"), "consumerId", consumer, "billAmount", String.valueOf(due),
                "dueDate", String.valueOf(System.currentTimeMillis() + 15 * DAY), "billerIcon", b.get("icon"), "productId", productsOf((String) b.get("id")).get(0).get("id"),
                "remark", "", "categoryName", b.get("categoryName"), "supportBeneficiaries", "1",
                "businessType", b.get("businessType"), "billersName", b.get("billersName")));
    }

    /** The operators' number plan here: a line whose subscriber number (after the 03xx prefix) starts with 9 is postpaid. */
    static boolean postpaidLine(String number) {
        String d = number.replaceAll("\\D", "").replaceFirst("^92", "0");
        return d.length() == 11 && d.charAt(4) == '9';
    }

    static String sampleBill() {
        BufferedImage img = new BufferedImage(200, 280, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 200, 280);
        g.setColor(new Color(0x1DCF9F)); // the biller's header
        g.fillRect(0, 0, 200, 40);
        g.setColor(new Color(0xBDBDBD)); // the bill's lines
        for (int y = 70; y < 250; y += 30) g.fillRect(20, y, 160, 10);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
    }

    /** Saved bill accounts as the bill payment page lists them. */
    static List<Map<String, Object>> billItems(Bills money, User u, String businessType) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> x : of(money.beneficiaries, u))
            if (businessType == null || businessType.equals(x.get("businessType")))
                l.add(m("beneficiariesId", x.get("beneficiariesId"), "type", x.get("businessType"), "name", x.get("customerName"),
                        "englishName", x.get("billersName"), "urduName", x.get("billersName"), "logo", x.get("billerIcon"),
                        "accountNo", x.get("consumerId"), "productId", x.get("productId"), "supportBeneficiaries", "1"));
        return l;
    }

    static List<Map<String, Object>> groupBeneficiaries(List<Map<String, Object>> all) {
        Map<String, List<Map<String, Object>>> by = new LinkedHashMap<>();
        for (Map<String, Object> x : all) by.computeIfAbsent(String.valueOf(x.get("categoryName")), k -> new ArrayList<>()).add(x);
        List<Map<String, Object>> l = new ArrayList<>();
        by.forEach((k, v) -> l.add(m("categoryName", k, "count", String.valueOf(v.size()), "beneficiariesList", v)));
        return l;
    }

    static Map<String, Object> biller(String id) {
        for (Map<String, Object> b : BILLERS) if (b.get("id").equals(id)) return b;
        throw new Fail("API.10097", "Unknown biller");
    }

    static boolean isPhone(Map<String, Object> b) {
        return "Airtime".equals(b.get("businessType"));
    }

    /** Prepaid or postpaid mobile operators: the top-up screens list them, the beneficiaries' biller list does not. */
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

    /** The amount due on a bill the stand-in holds for a biller|consumer number (stable for that number). */
    static Long billAmount(String key) {
        return 50_000L + Math.abs((long) key.hashCode()) % 1_000_000L / 100 * 100;
    }

    /** The first bill biller of a category (prepaid top-up operators are no bill category's). */
    static Map<String, Object> first(String category) {
        for (Map<String, Object> b : BILLERS) if (b.get("categoryName").equals(category) && !isPhone(b)) return b;
        throw new IllegalStateException(category);
    }

    static Map<String, Object> biller(String id, String name, String category, String businessType, String label, int len) {
        return m("id", id, "billersId", id, "businessType", businessType, "categoryName", category, "categoryId", category.toUpperCase(Locale.ROOT),
                "billersName", name, "billersNameUr", name, "categoryNameUr", category, "serviceType", businessType,
                "serviceProvider", "Airtime".equals(businessType) || "Mobile".equals(category) ? name : name.toUpperCase(Locale.ROOT).replaceAll("[^A-Z]", ""), "posProviderId", id,
                "posBusinessType", businessType, "posServiceType", businessType, "paperBillPic", "Mobile".equals(category) ? "" : SAMPLE_BILL,
                "minAmount", "100", "maxAmount", "50000000", "icon", "", "deepLink", "Mobile".equals(category) ? "opay://phone_recharge_"
                        + ("Airtime".equals(businessType) ? "pre" : "post") + "/entrance" : "", "inputLabel", label, "inputType", "Number", "inputLength", len,
                "inputBackGround", "", "note", "", "supportBeneficiaries", "Airtime".equals(businessType) ? "0" : "1", "sort", 0);
    }

    static Map<String, Object> product(String id, String billerId, String group, String name, long fixed, long min,
                                               long max, String validity, String description) {
        return m("id", id, "productId", id, "groupName", group, "categoryId", group, "billersId", billerId, "productName", name,
                "orderAmount", fixed, "minAmount", String.valueOf(min), "maxAmount", String.valueOf(max), "description", description,
                "poster", "", "validity", validity, "validityValue", null, "bundleId", id, "extraProperty", List.of(), "status", "1",
                "deleteFlag", "0", "sort", 0, "itemInvisible", false, "cashback", "1%", "businessType",
                billerId.startsWith("B5") ? "Airtime" : biller(billerId).get("businessType"));
    }

}
