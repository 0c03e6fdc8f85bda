// Stand-in for the app's HTTP backend (the real one can't be had). This file: balances and money movement -
// orders and the cashier (pay by balance, linked card/account or a new one, OTP or 3-D Secure step), add money, transfers to
// wallet / bank, request money, QR codes, bills and top-ups, the transaction list and detail, cashback, savings
// plans, beneficiaries, favourites, recent payees and saved phone numbers.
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
import java.util.Map;
import java.util.function.Consumer;

final class Money {
    static final long DAY = 86_400_000L;
    static final long CASHBACK_MAX = 5_000; // Rs 50 per order

    /** One order (and its row in the transaction list). Amounts are minor units. */
    static final class Order {
        String orderNo, payNo, owner, businessType, serviceType, name, icon = "", flowType = "OUT";
        String status = "INITIAL", payStatus = "INITIAL", payMethod, methodId, remark, counterparty, message;
        long amount, fee, cashbackUsed, cashbackEarned, time = System.currentTimeMillis();
        boolean byBalanceOnly, notByBalance, acs; // acs: the card's bank confirms it on its 3-D Secure page
        final Map<String, String> info = new LinkedHashMap<>();
        Consumer<Order> onSuccess;
        Map<String, Object> newCard;

        long total() {
            return amount + fee;
        }
    }

    final Accounts accounts;
    final List<Order> orders = new ArrayList<>();
    final Map<String, List<Map<String, Object>>> favorites = new HashMap<>(); // mobile -> favourites
    final Map<String, List<Map<String, Object>>> recents = new HashMap<>();
    final Map<String, List<Map<String, Object>>> beneficiaries = new HashMap<>();
    final Map<String, List<Map<String, Object>>> savedNumbers = new HashMap<>();
    final Map<String, List<Map<String, Object>>> cashbackFlows = new HashMap<>();
    final Map<String, String> savingsPlan = new HashMap<>(); // mobile -> plan id
    final Map<String, Long> savingsSince = new HashMap<>();
    final Map<String, Long> savingsIncome = new HashMap<>();
    final Map<String, Long> bills = new HashMap<>(); // billerId|consumer -> amount due
    final Map<String, String> qrCodes = new HashMap<>(); // code -> mobile|amount

    Money(Accounts accounts) {
        this.accounts = accounts;
    }

    static <T> List<T> of(Map<String, List<T>> m, User u) {
        return m.computeIfAbsent(u.mobile, k -> new ArrayList<>());
    }

    // ---- orders ----

    Order newOrder(User u, String businessType, String serviceType, String name, long amount, long fee) {
        if (amount <= 0) throw new Fail("API.10010", "Please enter a valid amount");
        Order o = new Order();
        o.orderNo = accounts.nextId("O");
        o.payNo = accounts.nextId("PAY");
        o.owner = u.mobile;
        o.businessType = businessType;
        o.serviceType = serviceType;
        o.name = name;
        o.amount = amount;
        o.fee = fee;
        orders.add(o);
        return o;
    }

    Order order(Req q) {
        String no = null; // the first of these the app filled in (the detail screen sends an empty orderNo with a flowNo)
        for (String k : new String[]{"payOrderNo", "payNo", "orderNo", "flowNo", "orderNum"})
            if (no == null || no.isEmpty()) no = q.s(k);
        for (Order o : orders)
            if (o.owner.equals(q.user.mobile) && (o.payNo.equals(no) || o.orderNo.equals(no))) return o;
        throw new Fail("API.10090", "Order not found");
    }

    /** The cashier's "create" reply (ConfirmOrderRsq / AddMoneyResponse / TransferUserRsq share these names). */
    Map<String, Object> created(Order o) {
        return m("payNo", o.payNo, "payOrderNo", o.payNo, "orderNo", o.orderNo, "id", o.orderNo,
                "payAmount", String.valueOf(o.total()), "orderAmount", String.valueOf(o.amount),
                "feeAmount", String.valueOf(o.fee), "businessType", o.businessType, "serviceType", o.serviceType,
                "orderInfoItems", items(o), "canBeClose", "1", "popUpRes", null);
    }

    static List<Map<String, Object>> items(Order o) {
        List<Map<String, Object>> l = new ArrayList<>();
        // group: "Pay" rows are the money, "Transaction" rows the order (the receipt screens show them apart)
        for (Map.Entry<String, String> e : o.info.entrySet())
            l.add(m("type", "TEXT", "group", "Transaction", "name", e.getKey(), "value", e.getValue()));
        l.add(m("type", "TEXT", "group", "Pay", "name", "Amount", "value", rs(o.amount)));
        l.add(m("type", "TEXT", "group", "Pay", "name", "Fee", "value", rs(o.fee)));
        if (o.cashbackUsed > 0) l.add(m("type", "TEXT", "group", "Pay", "name", "Cashback used", "value", "-" + rs(o.cashbackUsed)));
        l.add(m("type", "TEXT", "group", "Transaction", "name", "Order No.", "value", o.orderNo));
        l.add(m("type", "TEXT", "group", "Transaction", "name", "Time", "value", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(o.time))));
        return l;
    }

    // The cashier's method list in the app's names (PaymentMethod's serialized names; status "1" available).
    static final String AVAILABLE = "1", UNAVAILABLE = "0";

    /** The payMethod as the checks below name it: the app sends "Balance", "NewBankCard"...; "BALANCE"... pass as they are. */
    static String methodConstant(String method) {
        switch (method) {
            case "Balance": return "BALANCE";
            case "BankCard": return "BANK_CARD";
            case "BankAccount": return "BANK_ACCOUNT";
            case "NewBankCard": return "NEW_BANK_CARD";
            case "NewBankAccount": return "NEW_BANK_ACCOUNT";
            default: return method;
        }
    }

    static String rs(long minor) {
        return String.format("Rs %d.%02d", minor / 100, Math.abs(minor % 100));
    }

    /** Marks an order paid: moves the money and runs its settlement (credit the payee, issue a card...). */
    void succeed(Order o, User u, String method) {
        long pay = o.total() - o.cashbackUsed;
        if ("BALANCE".equals(method)) {
            if (u.balance < pay) throw new Fail("API.10080", "Insufficient balance");
            u.balance -= pay;
        }
        u.cashback -= o.cashbackUsed;
        if (o.cashbackUsed > 0) cashbackFlow(u, "OUT", o.cashbackUsed, "Used on " + o.name);
        o.payMethod = method;
        o.status = o.payStatus = "SUCCESS";
        o.time = System.currentTimeMillis();
        if (o.onSuccess != null) o.onSuccess.accept(o);
        long earned = Catalog.cashbackFor(o.businessType, o.amount);
        if (earned > 0) {
            o.cashbackEarned = earned;
            u.cashback += earned;
            cashbackFlow(u, "IN", earned, "Cashback on " + o.name);
        }
    }

    void cashbackFlow(User u, String dir, long amount, String name) {
        of(cashbackFlows, u).add(0, m("id", accounts.nextId("CB"), "name", name, "flowType", dir, "amount", amt(amount), "icon", "",
                "time", System.currentTimeMillis()));
    }

    /** A finished credit/debit row with no cashier step (the payee side of a transfer). */
    Order record(User u, String businessType, String name, long amount, String flowType, String counterparty) {
        Order o = newOrder(u, businessType, businessType, name, amount, 0);
        o.flowType = flowType;
        o.counterparty = counterparty;
        o.status = o.payStatus = "SUCCESS";
        return o;
    }

    /** The payee side of a wallet transfer: credits the balance and lists the receipt. */
    void credit(User p, String name, long amount, String from) {
        p.balance += amount;
        record(p, "Transfer", name, amount, "IN", from);
    }

    /** A card or account payment the payer confirmed: the order is paid and a new method asked to be kept is saved. */
    void authorised(Order o, User u) {
        succeed(o, u, o.payMethod);
        if (o.newCard != null) {
            String no = String.valueOf(o.newCard.get("methodNo"));
            Map<String, Object> bank = Catalog.bankForCard(no);
            o.methodId = accounts.nextId(o.payMethod.contains("CARD") ? "BC" : "BA");
            if (o.payMethod.contains("CARD"))
                u.bankCards.add(m("cardId", o.methodId, "no", no, "cardNoMask", Accounts.mask(no),
                        "iconUrl", bank.get("iconUrl"), "type", 1, "bankCode", bank.get("code")));
            else u.bankAccounts.add(m("accountId", o.methodId, "no", no, "bankCode", o.newCard.get("bankCode"),
                    "iconUrl", "", "accountNoMask", Accounts.mask(no)));
        }
    }

    Map<String, Object> payResult(Order o) {
        boolean pending = "PENDING".equals(o.status) || "INITIAL".equals(o.status);
        return m("status", o.status, "payStatus", o.payStatus, "nextStep", pending && o.payMethod != null ? o.acs ? "AUTH_URL" : "SEND_OTP" : null,
                "stepValue", pending && o.acs ? BackendServer.baseUrl() + "api/payment/acs?payNo=" + o.payNo : null, "errorCode", null, "errorMessage", o.message, "popUp", null,
                "orderNo", o.orderNo, "payOrderNo", o.payNo);
    }

    Map<String, Object> row(Order o) {
        boolean in = "IN".equals(o.flowType);
        return m("flowNo", o.orderNo, "orderNo", o.orderNo, "iconUrl", o.icon, "name", o.name, "flowType", o.flowType,
                "amount", amt(in ? o.amount : o.total() - o.cashbackUsed), "status", o.status, "statusName", statusName(o.status),
                "time", o.time, "timeBelong", new SimpleDateFormat("yyyy-MM").format(new Date(o.time)),
                "businessType", o.businessType, "serviceType", o.serviceType,
                "payable", "INITIAL".equals(o.status) && !in ? payable(o) : null);
    }

    Map<String, Object> payable(Order o) {
        return m("payOrderNo", o.payNo, "orderNo", o.orderNo, "payAmount", amt(o.total()), "businessType", o.businessType,
                "timeout", 900_000L, "ttl", Math.max(0, 900_000L - (System.currentTimeMillis() - o.time)),
                "orderInfoItems", items(o), "serviceType", o.serviceType, "feeAmount", String.valueOf(o.fee),
                "orderAmount", String.valueOf(o.amount));
    }

    static String statusName(String s) {
        switch (s) {
            case "SUCCESS": return "Successful";
            case "FAIL": return "Failed";
            case "CLOSE": return "Closed";
            default: return "Pending";
        }
    }

    List<Order> mine(User u, String category) {
        List<Order> l = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (!o.owner.equals(u.mobile) || "CLOSE".equals(o.status) && !"IN".equals(o.flowType)) continue;
            if (category != null && !category.isEmpty() && !"ALL".equalsIgnoreCase(category)
                    && !category.equalsIgnoreCase(o.businessType) && !category.equalsIgnoreCase(o.flowType)) continue;
            l.add(o);
        }
        return l;
    }

    static <T> List<T> page(List<T> all, Req q, int defSize) {
        int no = (int) Math.max(1, q.amount("pageNo", "pageNum", "page"));
        int size = (int) q.amount("pageSize");
        if (size <= 0) size = defSize;
        int from = Math.min(all.size(), q.s("cursor") != null ? (int) q.amount("cursor") : (no - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    long fee(String kind, long amount, User u) {
        return Catalog.fee(kind, amount);
    }

    User payee(String mobile) {
        User p = accounts.byMobile(mobile);
        if (p == null) throw new Fail("API.10030", "This number has no wallet");
        return p;
    }

    void addRecent(User u, Map<String, Object> entry) {
        List<Map<String, Object>> l = of(recents, u);
        l.removeIf(x -> String.valueOf(x.get("contactsMobile")).equals(entry.get("contactsMobile"))
                && String.valueOf(x.get("bankAccount")).equals(String.valueOf(entry.get("bankAccount"))));
        entry.put("id", accounts.nextId("R"));
        entry.put("sortTime", System.currentTimeMillis());
        l.add(0, entry);
    }

    void autoFavorite(User u, Req q, Map<String, Object> entry) {
        if (!"true".equals(q.s("autoFavorite"))) return;
        List<Map<String, Object>> l = of(favorites, u);
        for (Map<String, Object> f : l)
            if (String.valueOf(f.get("contactsMobile")).equals(String.valueOf(entry.get("contactsMobile")))
                    && String.valueOf(f.get("bankAccount")).equals(String.valueOf(entry.get("bankAccount")))) return;
        Map<String, Object> f = new LinkedHashMap<>(entry);
        f.put("id", accounts.nextId("F"));
        f.put("type", q.s("favoriteType") == null ? entry.get("type") : q.s("favoriteType"));
        f.put("isFavorite", 1);
        l.add(f);
    }

    static Map<String, Object> contact(String type, String name, String mobile, String bankCode, String bankName, String account) {
        return m("type", type, "contactsName", name, "nickName", name, "contactsMobile", mobile, "bankCode", bankCode,
                "bankName", bankName, "bankAccount", account, "contactsPhoto", "", "isFavorite", 0, "bankIcon", "");
    }

    // ---- savings ----

    /** Pays daily savings income on the balance since the last settlement. */
    void accrue(User u) {
        String plan = savingsPlan.get(u.mobile);
        Long since = savingsSince.get(u.mobile);
        if (plan == null || since == null) return;
        long days = (System.currentTimeMillis() - since) / DAY;
        if (days <= 0) return;
        double rate = Double.parseDouble((String) Catalog.plan(plan).get("profitRate"));
        long income = (long) (u.balance * rate / 100 / 365 * days);
        savingsSince.put(u.mobile, since + days * DAY);
        if (income > 0) {
            u.balance += income;
            savingsIncome.merge(u.mobile, income, Long::sum);
            record(u, "Savings", "Savings income", income, "IN", null);
        }
    }

    Map<String, Object> currentPlan(User u) {
        String id = savingsPlan.get(u.mobile);
        if (id == null) return null;
        Map<String, Object> p = new LinkedHashMap<>(Catalog.plan(id));
        p.put("subscribeStatus", true);
        p.put("subscribeTime", String.valueOf(savingsSince.get(u.mobile)));
        return p;
    }

    List<Map<String, Object>> plans(User u) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> p : Catalog.PLANS) {
            Map<String, Object> c = new LinkedHashMap<>(p);
            c.put("subscribeStatus", p.get("id").equals(savingsPlan.get(u.mobile)));
            l.add(c);
        }
        return l;
    }

    // ---- routes ----

    void routes(Router r) {
        r.on("/api/v1/account/amount", q -> {
            accrue(q.user);
            return m("generalAccount", String.valueOf(q.user.balance), "cashBackAccount", String.valueOf(q.user.cashback));
        });

        // --- add money, cashier ---
        r.on("/api/transaction/create", q -> {
            long amount = q.amount("orderAmount", "amount", "payAmount");
            Map<String, Object> cfg = Catalog.feeConfig();
            if (amount < Long.parseLong((String) cfg.get("minPayAmount")) || amount > Long.parseLong((String) cfg.get("maxPayAmount")))
                throw new Fail("API.10081", "Amount is outside the allowed range");
            String service = q.s("serviceType", "payType") == null ? "AddMoney" : q.s("serviceType", "payType");
            Order o = newOrder(q.user, "AddMoney", service, "Add money", amount,
                    fee(service.contains("Card") ? "card" : "account", amount, q.user));
            o.flowType = "IN";
            o.notByBalance = true;
            o.onSuccess = x -> accounts.users.get(x.owner).balance += x.amount;
            return created(o);
        });
        r.on("/api/payment/paymethod", q -> {
            Order o = order(q);
            User u = q.user;
            List<Map<String, Object>> rows = new ArrayList<>();
            if (!o.notByBalance)
                rows.add(m("method", "Balance", "balance", amt(u.balance), "status", u.balance >= o.total() ? AVAILABLE : UNAVAILABLE,
                        "isDefault", true, "id", "BALANCE", "no", null, "payFeeAmount", amt(o.fee), "iconUrl", ""));
            if (!o.byBalanceOnly) {
                for (Map<String, Object> c : u.bankCards)
                    rows.add(m("method", "BankCard", "status", AVAILABLE, "id", c.get("cardId"), "no", c.get("cardNoMask"),
                            "iconUrl", c.get("iconUrl"), "payFeeAmount", amt(o.fee), "isDefault", false));
                for (Map<String, Object> a : u.bankAccounts)
                    rows.add(m("method", "BankAccount", "status", AVAILABLE, "id", a.get("accountId"), "no", a.get("accountNoMask"),
                            "iconUrl", a.get("iconUrl"), "payFeeAmount", amt(o.fee), "isDefault", false));
                rows.add(m("method", "NewBankCard", "status", AVAILABLE, "enableSave", true, "payFeeAmount", amt(o.fee)));
                rows.add(m("method", "NewBankAccount", "status", AVAILABLE, "enableSave", true, "payFeeAmount", amt(o.fee)));
            }
            long maxCb = Math.min(u.cashback, o.amount / 10);
            return m("rows", rows, "feeInfo", m("introTitle", "Fees", "introList", List.of()),
                    "cashback", m("cashbackAvailBalance", String.valueOf(u.cashback), "useCashbackAmount", String.valueOf(maxCb),
                            "maxAvailCashback", String.valueOf(maxCb), "canBeUse", maxCb > 0 && !o.notByBalance, "cashbackChoose", false));
        });
        r.on("/api/payment/confirm", q -> {
            Order o = order(q);
            User u = q.user;
            if (!"INITIAL".equals(o.status) && !"PENDING".equals(o.status)) throw new Fail("API.10091", "This order is already " + o.status);
            String method = methodConstant(q.need("payMethod"));
            JsonElement cb = q.obj("useCashbackAmount").get("value");
            o.cashbackUsed = cb == null || o.notByBalance ? 0 : Math.min(Math.min(cb.getAsLong(), u.cashback), o.amount / 10);
            if ("BALANCE".equals(method)) {
                if (o.notByBalance) throw new Fail("API.10082", "This order can't be paid from the wallet balance");
                if (!accounts.takeToken(u, q.s("verifyToken"))) throw new Fail("API.10049", "Please verify your PIN first");
                succeed(o, u, method);
                return payResult(o);
            }
            if (o.byBalanceOnly) throw new Fail("API.10082", "Only the wallet balance can pay this order");
            Map<String, Object> info = new LinkedHashMap<>();
            q.obj("payMethodInfo").entrySet().forEach(e -> info.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString()));
            if (method.startsWith("NEW_") && info.get("methodNo") == null) throw new Fail("API.10010", "Please enter the card or account number");
            o.newCard = "1".equals(String.valueOf(info.get("permitSave"))) && method.startsWith("NEW_") ? info : null;
            o.payMethod = method;
            o.methodId = (String) info.get("methodId");
            o.status = o.payStatus = "PENDING";
            // Mastercards (5...) are enrolled in 3-D Secure: their bank's page confirms them; other methods get an SMS code
            String cardNo = (String) info.get("methodNo");
            for (Map<String, Object> c : u.bankCards) if (c.get("cardId").equals(o.methodId)) cardNo = (String) c.get("no");
            o.acs = method.contains("CARD") && cardNo != null && cardNo.startsWith("5");
            if (!o.acs) accounts.sendOtp(u.mobile);
            return payResult(o);
        });
        r.on("/api/payment/auth", q -> {
            Order o = order(q);
            if (!"PENDING".equals(o.status) || o.payMethod == null || o.acs) throw new Fail("API.10091", "Nothing to authorise");
            String code = accounts.lastOtp(q.user.mobile);
            if (code == null || !code.equals(q.s("authValue"))) throw new Fail("API.10043", "The verification code is incorrect");
            authorised(o, q.user);
            return payResult(o);
        });
        r.on("/api/payment/query", q -> payResult(order(q)));
        r.on("/api/payment/close", q -> {
            Order o = order(q);
            if (!"SUCCESS".equals(o.status)) o.status = o.payStatus = "CLOSE";
            return m("payStatus", o.payStatus);
        });
        // the 3-D Secure lookup of a card (methodId or methodNo, no order): its authentication number, no device-data page
        r.on("/api/payment/auth3ds", q -> m("methodId", accounts.nextId("AUTH"), "type", "NONE", "result", null));
        // the card bank's 3-D Secure page (the AUTH_URL step): the payer approves there (POST), then the app's poll reads the order paid
        r.open("/api/payment/acs", q -> {
            for (Order o : orders)
                if (o.acs && o.payNo.equals(q.s("payNo"))) {
                    if ("POST".equals(q.method) && "PENDING".equals(o.status)) authorised(o, accounts.users.get(o.owner));
                    return m("payNo", o.payNo, "status", o.status);
                }
            throw new Fail("API.10090", "Order not found");
        });
        r.on("/api/transaction/status", q -> {
            Order o = order(q);
            Map<String, Object> p = payResult(o);
            p.put("message", o.message);
            p.put("items", items(o));
            // the result screen reads the order's status and the amount paid under these names
            p.put("orderStatus", o.status);
            p.put("amount", amt(o.total() - o.cashbackUsed));
            p.put("cashbackAmount", amt(o.cashbackUsed));
            return p;
        });
        r.on("/api/cardBinQry", q -> {
            String no = q.need("cardNo").replaceAll("\\s", "");
            Map<String, Object> bank = Catalog.bankForCard(no);
            String scheme = no.startsWith("4") ? "VISA" : no.startsWith("2205") ? "PAYPAK" : "MASTERCARD";
            return m("cardSchemeIcon", bank.get("iconUrl"), "cardType", "DEBIT", "cardFlag", bank.get("code"), "cardScheme", scheme);
        });
        r.on("/api/payment/cardCheck", q -> {
            String no = q.s("cardNo");
            boolean ok = no == null || no.replaceAll("\\s", "").length() >= 12;
            return m("popUp", ok ? null : m("title", "Card not supported", "content", "Please check the card number", "buttons", List.of()));
        });

        // --- transaction list and detail ---
        r.on("/api/transaction/list", q -> {
            accrue(q.user);
            long start = q.amount("startTime"), end = q.amount("endTime");
            String status = q.s("status");
            List<Order> all = new ArrayList<>();
            long in = 0, out = 0;
            for (Order o : mine(q.user, q.s("category"))) {
                if (start > 0 && o.time < start || end > 0 && o.time > end) continue;
                if (status != null && !status.isEmpty() && !"ALL".equalsIgnoreCase(status) && !status.equalsIgnoreCase(o.status)) continue;
                all.add(o);
                if ("SUCCESS".equals(o.status)) {
                    if ("IN".equals(o.flowType)) in += o.amount;
                    else out += o.total() - o.cashbackUsed;
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Order o : page(all, q, 20)) rows.add(row(o));
            return m("rows", rows, "income", amt(in), "outlay", amt(out));
        });
        r.on("/api/user/account/transaction/list", q -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            // the wallet's statement filter ("IN", "OUT" or none) comes as accountId
            for (Order o : page(mine(q.user, q.s("accountId")), q, 20))
                if (!"INITIAL".equals(o.status)) {
                    Map<String, Object> row = row(o);
                    row.put("tradeId", o.orderNo);
                    row.put("title", o.name);
                    row.put("logoUrl", o.icon);
                    row.put("timestamp", o.time);
                    row.put("direction", o.flowType);
                    row.put("sectionId", row.get("timeBelong")); // one section a month, under its name
                    row.put("sectionTitle", new SimpleDateFormat("MMM yyyy", java.util.Locale.ENGLISH).format(new Date(o.time)));
                    row.put("monthlyEarn", "IN".equals(o.flowType) ? o.amount : 0L);
                    row.put("monthlySpend", "IN".equals(o.flowType) ? 0L : o.total());
                    rows.add(row);
                }
            return m("rows", rows);
        });
        Handler byMethod = q -> {
            String id = q.need("cardId", "accountId", "id");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Order o : mine(q.user, null)) if (id.equals(o.methodId)) rows.add(row(o));
            return m("rows", page(rows, q, 20));
        };
        r.on("/api/user/bankcard/transaction/list", byMethod);
        r.on("/api/user/bank/account/transaction/list", byMethod);
        r.on("/api/transaction/detail", q -> detail(order(q)));
        r.on("/api/savings/incomeDetail", q -> detail(order(q)));
        r.on("/api/transaction/share", q -> {
            Order o = order(q);
            return m("flowType", o.flowType, "orderStatus", o.status, "orderStatusRemark", statusName(o.status),
                    "orderTime", String.valueOf(o.time), "amount", amt(o.amount), "serviceEmail", "support@wallet.invalid",
                    "tips", "", "items", items(o));
        });
        r.on("/api/user/account/statement", q -> {
            String email = q.s("email") != null ? q.s("email") : q.user.email;
            if (email == null || email.isEmpty()) throw new Fail("API.10010", "Please add an e-mail address first");
            return m("result", true, "tips", "Your statement was sent to " + email);
        });

        // --- transfers ---
        r.on("/api/transfer/getPayeeInfo", q -> payeeInfo(q.user, payee(q.need("mobile"))));
        r.on("/api/transfer/getMultiPayeeInfo", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            JsonElement mobiles = q.body.has("mobiles") ? q.body.get("mobiles") : q.body.get("mobileList");
            if (mobiles != null && mobiles.isJsonArray())
                for (JsonElement e : mobiles.getAsJsonArray()) {
                    User p = accounts.byMobile(e.getAsString());
                    if (p != null) l.add(payeeInfo(q.user, p));
                }
            return l;
        });
        r.on("/api/transfer/getUserTransferConfig", q -> m("opayFeeRateConfig", Catalog.feeBean("0"),
                "bankFeeRateConfig", Catalog.feeBean("0.001"), "bankFeeMonthFreeBalance", "2500000", "bankMaxFeeAmount", "20000",
                "minTransferAmount", "100", "maxTransferAmount", String.valueOf(accounts.limitOf(q.user) == 0 ? 2_500_000 : accounts.limitOf(q.user)),
                "balanceAmount", String.valueOf(q.user.balance)));
        r.on("/api/transfer/toOpay", q -> {
            User u = q.user, p = payee(q.need("payeeMobile", "mobile"));
            if (p == u) throw new Fail("API.10031", "You can't transfer to yourself");
            long amount = q.amount("orderAmount");
            Order o = newOrder(u, "Transfer", q.s("serviceType") == null ? "TransferToOPay" : q.s("serviceType"),
                    "Transfer to " + name(p), amount, 0);
            o.counterparty = p.mobile;
            o.remark = q.s("remark");
            o.byBalanceOnly = true;
            o.info.put("Recipient", name(p) + " " + p.intl());
            o.onSuccess = x -> credit(p, "Received from " + name(u), x.amount, u.mobile);
            Map<String, Object> c = contact("OPAY", name(p), p.intl(), null, null, null);
            addRecent(u, c);
            autoFavorite(u, q, c);
            return created(o);
        });
        r.on("/api/transfer/toBank", q -> {
            User u = q.user;
            Map<String, Object> bank = Catalog.bank(q.need("bankCode"));
            if (bank == null) throw new Fail("API.10010", "Unknown bank");
            String account = q.need("bankAccount");
            long amount = q.amount("orderAmount");
            Order o = newOrder(u, "TransferToBank", q.s("serviceType") == null ? "TransferToBank" : q.s("serviceType"),
                    "Transfer to " + bank.get("name"), amount, Catalog.fee("bank", amount));
            o.counterparty = account;
            o.remark = q.s("remark");
            o.byBalanceOnly = true;
            o.info.put("Bank", (String) bank.get("name"));
            o.info.put("Account", account);
            o.info.put("Purpose", q.s("purpose"));
            Map<String, Object> c = contact("WALLET".equals(q.s("favoriteType")) ? "WALLET" : "BANK", q.s("accountName", "bankName") == null ? (String) bank.get("name") : q.s("accountName", "bankName"), q.s("payeeMobile"), (String) bank.get("code"),
                    (String) bank.get("name"), account);
            addRecent(u, c);
            autoFavorite(u, q, c);
            return created(o);
        });
        r.on("/api/transfer/requestMoney", q -> {
            User u = q.user, payer = payee(q.need("payerMobile", "mobile"));
            if (payer == u) throw new Fail("API.10031", "You can't request money from yourself");
            long amount = q.amount("orderAmount");
            Order req = newOrder(payer, "RequestMoney", "RequestMoney", "Request from " + name(u), amount, 0);
            req.counterparty = u.mobile;
            req.remark = q.s("remark");
            req.info.put("Requested by", name(u) + " " + u.intl());
            Order mineReq = record(u, "RequestMoney", "Requested from " + name(payer), amount, "IN", payer.mobile);
            mineReq.status = mineReq.payStatus = "PENDING";
            mineReq.orderNo = req.orderNo + "R";
            req.remark = mineReq.orderNo;
            addRecent(u, contact("REQUEST_MONEY", name(payer), payer.intl(), null, null, null));
            return created(mineReq);
        });
        r.on("/api/transfer/approveRequestMoney", q -> {
            Order req = order(q);
            if (!"RequestMoney".equals(req.businessType) || !"INITIAL".equals(req.status))
                throw new Fail("API.10091", "This request is no longer open");
            User requester = payee(req.counterparty), u = q.user;
            Order t = newOrder(u, "Transfer", "TransferToOPay", "Transfer to " + name(requester), req.amount, 0);
            t.byBalanceOnly = true;
            t.info.put("Recipient", name(requester) + " " + requester.intl());
            String mirror = req.remark;
            t.onSuccess = x -> {
                credit(requester, "Received from " + name(u), x.amount, u.mobile);
                req.status = req.payStatus = "CLOSE";
                settleMirror(mirror, "SUCCESS");
            };
            return created(t);
        });
        r.on("/api/transfer/declineRequestMoney", q -> {
            Order req = order(q);
            if (!"INITIAL".equals(req.status)) throw new Fail("API.10091", "This request is no longer open");
            req.status = req.payStatus = "CLOSE";
            settleMirror(req.remark, "FAIL");
            return null;
        });
        r.on("/api/transfer/purpose/list", q -> m("rows", Catalog.PURPOSES));
        r.on("/api/transfer/bank/list", q -> m("bankList", Catalog.banks(q.s("code"))));
        r.on("/api/bank/preferredList", q -> m("bankList", Catalog.banks(q.s("businessCode")).subList(0, 3)));
        r.on("/api/bank/list", q -> m("rows", Catalog.banks(null)));
        r.on("/api/transfer/list", q -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Order o : mine(q.user, null))
                if (o.businessType.startsWith("Transfer") || o.businessType.equals("RequestMoney"))
                    if (transferCategory(q.s("category"), o)) rows.add(row(o));
            return m("rows", page(rows, q, 20));
        });
        // the history screens filter by the codes the app opens them with (TransferHistoryActivity's
        // OPayTransfer, BankTransfer, WalletTransfer) besides the business types
        r.on("/api/transfer/category", q -> m("rows", List.of(cat("All", "ALL"), cat("Wallet transfer", "OPayTransfer"),
                cat("Bank transfer", "BankTransfer"), cat("Other wallets", "WalletTransfer"), cat("Request money", "RequestMoney"))));

        // --- favourites and recents ---
        r.on("/api/transfer/favorite/list", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> f : of(favorites, q.user))
                if (q.s("type") == null || q.s("type").isEmpty() || q.s("type").equals(f.get("type"))) l.add(f);
            return l;
        });
        r.on("/api/transfer/favorite/contacts", q -> {
            for (Map<String, Object> f : of(favorites, q.user))
                if (Accounts.norm(String.valueOf(f.get("contactsMobile"))).equals(Accounts.norm(q.s("mobile", "contactsMobile")))) return f;
            return null;
        });
        r.on("/api/transfer/favorite/create", q -> {
            Map<String, Object> f = fromBody(q);
            f.put("id", accounts.nextId("F"));
            f.put("isFavorite", 1);
            f.put("sortTime", System.currentTimeMillis());
            of(favorites, q.user).add(f);
            return f;
        });
        r.on("/api/transfer/favorite/update", q -> {
            Map<String, Object> f = find(of(favorites, q.user), q.need("id"));
            f.putAll(fromBody(q));
            return f;
        });
        r.on("/api/transfer/favorite/delete", q -> {
            if (!of(favorites, q.user).removeIf(f -> f.get("id").equals(q.s("id")))) throw new Fail("API.10072", "Not found");
            return "success";
        });
        r.on("/api/transfer/favorite/category", q -> List.of(cat("Wallet user", "OPAY"), cat("Bank", "BANK"),
                cat("Wallet", "WALLET"), cat("Request money", "REQUEST_MONEY")));
        r.on("/api/transfer/recent/list", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> x : of(recents, q.user))
                if (q.s("type") == null || q.s("type").isEmpty() || q.s("type").equals(x.get("type"))) l.add(x);
            return l;
        });
        r.on("/api/transfer/recent/favorite", q -> {
            Map<String, Object> x = find(of(recents, q.user), q.need("id"));
            Map<String, Object> f = new LinkedHashMap<>(x);
            f.put("id", accounts.nextId("F"));
            f.put("isFavorite", 1);
            x.put("isFavorite", 1);
            of(favorites, q.user).add(f);
            return true;
        });
        r.on("/api/transfer/recent/delete", q -> of(recents, q.user).removeIf(x -> x.get("id").equals(q.s("id"))));
        r.on("/api/shortUrl/generateShortUrl", q -> {
            String code = Integer.toString(Math.abs(q.need("originalUrl").hashCode()), 36);
            qrCodes.put("url:" + code, q.s("originalUrl"));
            return m("shortUrl", "https://s.wallet.invalid/" + code, "url", "https://s.wallet.invalid/" + code);
        });

        // --- QR codes ---
        r.on("/api/qrcode/generate/static/code", q -> {
            long amount = q.amount("amount");
            String code = "WQR" + Long.toString(Math.abs((q.user.mobile + ":" + amount).hashCode()), 36) + q.user.mobile;
            qrCodes.put(code, q.user.mobile + "|" + amount);
            return qr(code);
        });
        r.on("/api/qrcode/parse/static/code", q -> {
            if (!qrCodes.containsKey(q.need("code"))) throw new Fail("API.10095", "This QR code is not valid");
            return qr(q.s("code"));
        });

        // --- bills and top-ups ---
        r.on("/api/utilities/confirmPageQuery", q -> {
            Map<String, Object> p = Catalog.product(q.need("productId"));
            Map<String, Object> b = Catalog.biller((String) p.get("billersId"));
            String account = q.need("accountNo");
            boolean phone = Catalog.isPhone(b);
            Long due = phone ? null : bills.computeIfAbsent(b.get("id") + "|" + account, k -> Catalog.billAmount(k));
            long amount = due != null ? due : q.amount("orderAmount");
            return m("rechargeType", phone ? "PREPAID" : "POSTPAID", "accountNo", account, "serviceProvider", b.get("serviceProvider"),
                    "productId", p.get("id"), "orderAmount", String.valueOf(amount), "minAmount", p.get("minAmount"),
                    "maxAmount", p.get("maxAmount"), "businessType", b.get("businessType"), "orderAmountEdit", phone,
                    "inquiryNo", accounts.nextId("INQ"), "customerName", phone ? null : "Customer " + account,
                    "billStatus", due != null && due == 0 ? "PAID" : "UNPAID", "payEnable", due == null || due > 0,
                    "paramItems", List.of(m("type", "string", "name", b.get("inputLabel"), "value", account)),
                    "supportBeneficiaries", b.get("supportBeneficiaries"));
        });
        Handler payCalculate = q -> {
            long amount = q.amount("orderAmount");
            Map<String, Object> p = Catalog.product(q.need("productId"));
            long fee = Catalog.fee(String.valueOf(p.get("businessType")), amount);
            long cb = "true".equals(q.s("useCashBack")) ? Math.min(q.user.cashback, amount / 10) : 0;
            return m("feeAmount", String.valueOf(fee), "cashBackAmount", String.valueOf(cb), "payAmount", String.valueOf(amount + fee - cb));
        };
        r.on("/api/utilities/payCalculate", payCalculate);
        r.on("/api/utilities/calculatePayment", payCalculate); // the path the app's ApiService calls
        Handler billOrder = q -> {
            Map<String, Object> p = Catalog.product(q.need("productId"));
            Map<String, Object> b = Catalog.biller((String) p.get("billersId"));
            String account = q.need("accountNo", "customerId", "phone");
            boolean phone = Catalog.isPhone(b);
            String key = b.get("id") + "|" + account;
            long amount = phone ? q.amount("orderAmount") : bills.computeIfAbsent(key, Catalog::billAmount);
            if (amount == 0 && !phone) throw new Fail("API.10096", "This bill is already paid");
            if (p.get("orderAmount") != null && ((Number) p.get("orderAmount")).longValue() > 0) amount = ((Number) p.get("orderAmount")).longValue();
            long min = Long.parseLong((String) p.get("minAmount")), max = Long.parseLong((String) p.get("maxAmount"));
            if (amount < min || amount > max) throw new Fail("API.10081", "Amount must be between " + rs(min) + " and " + rs(max));
            if (amount > accounts.limitOf(q.user) && accounts.limitOf(q.user) > 0 || !Accounts.kyc0Passed(q.user) && amount > 1_000_000)
                throw new Fail("API.10065", "Your KYC level does not allow this amount");
            String bt = (String) b.get("businessType");
            Order o = newOrder(q.user, bt, (String) b.get("serviceType"), b.get("billersName") + " " + account, amount,
                    Catalog.fee(bt, amount));
            o.icon = (String) b.get("icon");
            o.counterparty = account;
            o.info.put((String) b.get("inputLabel"), account);
            o.info.put("Biller", (String) b.get("billersName"));
            o.info.put("Product", (String) p.get("productName"));
            if (!phone) o.onSuccess = x -> bills.put(key, 0L);
            return created(o);
        };
        r.on("/api/utilities/confirmOrderIntegration", billOrder);
        r.on("/api/utilities/confirmIntegratedOrder", billOrder); // the path the app's ApiService calls
        r.on("/api/utilities/confirmOrder", billOrder);
        r.on("/api/utilities/queryPhoneBillInfo", q -> {
            Map<String, Object> b = Catalog.biller(q.need("billersId"));
            String account = q.need("accountNo");
            long due = bills.computeIfAbsent(b.get("id") + "|" + account, Catalog::billAmount);
            Map<String, Object> p = Catalog.productsOf((String) b.get("id")).get(0);
            return m("dynamicFields", List.of(m("name", "Customer name", "value", "Customer " + account),
                            m("name", "Account number", "value", account), m("name", "Bill status", "value", due == 0 ? "PAID" : "UNPAID")),
                    "billInfo", m("billAmount", due, "productId", p.get("id"), "minAmount", Long.parseLong((String) p.get("minAmount")),
                            "maxAmount", Long.parseLong((String) p.get("maxAmount")), "tagName", "Bill amount"));
        });
        r.on("/api/utilities/queryRecentProductList", q -> {
            List<Object> l = new ArrayList<>();
            for (Order o : mine(q.user, null))
                if (o.counterparty != null && o.info.containsKey("Product") && "SUCCESS".equals(o.status))
                    for (Map<String, Object> p : Catalog.products())
                        if (p.get("productName").equals(o.info.get("Product")) && !l.contains(p)) l.add(p);
            return l;
        });

        // --- beneficiaries (saved bill accounts) ---
        r.on("/api/beneficiaries/add", q -> {
            Map<String, Object> b = Catalog.biller(q.need("billersId"));
            String consumer = q.need("consumerId");
            for (Map<String, Object> x : of(beneficiaries, q.user))
                if (x.get("billersId").equals(b.get("id")) && x.get("consumerId").equals(consumer))
                    throw new Fail("API.10070", "This beneficiary is already saved");
            Long due = bills.computeIfAbsent(b.get("id") + "|" + consumer, Catalog::billAmount);
            // categoryTitleName stays empty: the app makes a title row of any beneficiary that has one
            of(beneficiaries, q.user).add(m("categoryTitleName", "", "billersId", b.get("id"),
                    "beneficiariesId", accounts.nextId("B"), "customerName", "Customer " + consumer,
                    "serviceProvider", b.get("serviceProvider"), "consumerId", consumer, "billAmount", String.valueOf(due),
                    "dueDate", String.valueOf(System.currentTimeMillis() + 15 * DAY), "billerIcon", b.get("icon"), "productId", Catalog.productsOf((String) b.get("id")).get(0).get("id"),
                    "remark", "", "categoryName", b.get("categoryName"), "supportBeneficiaries", "1",
                    "businessType", b.get("businessType"), "billersName", b.get("billersName")));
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

        // --- wallet debit card application (fee through the cashier) ---
        r.on("/api/card/apply", q -> {
            User u = q.user;
            if (!Accounts.kyc0Passed(u)) throw new Fail("API.10065", "Please complete the CNIC verification first");
            if (u.cardApplication != null) throw new Fail("API.10073", "You have already applied for a card");
            String schema = q.s("cardSchema") == null ? "MASTERCARD" : q.s("cardSchema");
            Map<String, Object> address = new LinkedHashMap<>();
            if (q.body.has("fields") && q.body.get("fields").isJsonArray())
                for (JsonElement e : q.body.getAsJsonArray("fields")) {
                    JsonElement code = e.getAsJsonObject().get("code"), value = e.getAsJsonObject().get("value");
                    if (code != null && !code.isJsonNull()) address.put(code.getAsString(), value == null || value.isJsonNull() ? null : value.getAsString());
                }
            long fee = Catalog.cardFee(schema);
            if (u.balance < fee) throw new Fail("API.10080", "Insufficient balance for the card fee of " + rs(fee));
            if (fee > 0) {
                u.balance -= fee;
                record(u, "CardApply", "Debit card fee", fee, "OUT", null);
            }
            u.cardApplication = m("status", "PROCESSING", "cardSchema", schema, "address", address);
            return m("applyStatus", "PROCESSING");
        });

        // --- savings ---
        r.on("/api/savings/planList", q -> m("plans", plans(q.user)));
        r.on("/api/savings/subscribedInfo", q -> {
            accrue(q.user);
            return m("userProfile", m("totalIncome", amt(savingsIncome.getOrDefault(q.user.mobile, 0L))), "currentPlan", currentPlan(q.user));
        });
        r.on("/api/v1/page/savings", q -> {
            accrue(q.user);
            Map<String, Object> cur = currentPlan(q.user);
            List<Map<String, Object>> modules = new ArrayList<>();
            // the modules under the app's codes: a saver's plan and income records, else the plan list (the app loads each)
            for (String code : cur != null ? List.of("savings-subscribedInfo", "savings-incomeRecords") : List.of("savings-planList"))
                modules.add(m("moduleResponseVo", m("id", code, "name", cur != null ? "My plan" : "Plans", "code", code, "label", "")));
            // the top menu opens the profit calculator (the tab tracks its tap as the calculator button)
            return m("topMenu", m("name", "Calculator", "deeplink", "opay://saving_calculator/entrance"), "modules", modules);
        });
        r.on("/api/savings/planSubscribe", q -> {
            Map<String, Object> p = Catalog.plan(q.need("planId"));
            if (q.user.balance < Long.parseLong((String) ((Map<?, ?>) p.get("minInterestAmount")).get("value")))
                throw new Fail("API.10083", "Your balance is below this plan's minimum");
            accrue(q.user);
            savingsPlan.put(q.user.mobile, (String) p.get("id"));
            savingsSince.put(q.user.mobile, System.currentTimeMillis());
            return currentPlan(q.user);
        });
        r.on("/api/savings/planUnSubscribe", q -> {
            accrue(q.user);
            if (savingsPlan.remove(q.user.mobile) == null) throw new Fail("API.10084", "You have no savings plan");
            savingsSince.remove(q.user.mobile);
            return true;
        });
        r.on("/api/savings/incomeRecords", q -> {
            accrue(q.user);
            List<Map<String, Object>> l = new ArrayList<>();
            Map<String, Object> plan = currentPlan(q.user);
            for (Order o : mine(q.user, "Savings"))
                l.add(m("incomeNo", o.orderNo, "orderNo", o.orderNo, "income", amt(o.amount), "principal", amt(q.user.balance),
                        "time", o.time, "logo", "", "planId", plan == null ? null : plan.get("id"),
                        "planName", plan == null ? null : plan.get("planName")));
            return m("records", page(l, q, 20));
        });

        // --- cashback and rewards ---
        r.on("/api/marketing/cashback/account/balance", q -> {
            long earn = 0, spend = 0;
            for (Map<String, Object> f : of(cashbackFlows, q.user)) {
                long v = Long.parseLong((String) ((Map<?, ?>) f.get("amount")).get("value"));
                if ("IN".equals(f.get("flowType"))) earn += v;
                else spend += v;
            }
            return m("balance", String.valueOf(q.user.cashback), "totalEarn", String.valueOf(earn), "totalSpend", String.valueOf(spend),
                    "expiringBalance", "0", "expireTimeStamp", null, "betweenDays", null);
        });
        r.on("/api/marketing/cashback/account/transaction/list", q -> { // pages of cashback flows, grouped by month
            List<Map<String, Object>> flows = of(cashbackFlows, q.user), pageRows = page(flows, q, 10);
            Map<String, Map<String, Object>> months = new LinkedHashMap<>();
            for (Map<String, Object> f : pageRows) {
                long time = (Long) f.get("time"), v = Long.parseLong((String) ((Map<?, ?>) f.get("amount")).get("value"));
                String month = new SimpleDateFormat("yyyy-MM").format(new Date(time));
                Map<String, Object> mo = months.computeIfAbsent(month, k -> m("monthTimestamp", String.valueOf(time),
                        "monthlyEarn", 0L, "monthlySpend", 0L, "transactions", new ArrayList<>()));
                mo.merge("IN".equals(f.get("flowType")) ? "monthlyEarn" : "monthlySpend", v, (a, b) -> (Long) a + (Long) b);
                Map<String, Object> t = new LinkedHashMap<>(f);
                t.put("timeBelong", month); // a row's month is left empty: the app takes a row with a month for its header
                ((List<Object>) mo.get("transactions")).add(t);
            }
            return m("total", flows.size(), "months", new ArrayList<>(months.values()), "totalOrder", String.valueOf(flows.size()));
        });
        r.on("/api/marketing/reward/list", q -> { // one cashback activity per bill type, done once cashback was earned on it; the daily section shows them too
            List<Map<String, Object>> acts = new ArrayList<>();
            for (String bt : List.of("Electricity", "Gas", "Water", "Internet", "Airtime")) {
                long earned = 0;
                for (Order o : mine(q.user, bt)) earned += o.cashbackEarned;
                acts.add(m("activityId", "CB-" + bt, "title", bt + " cashback", "name", bt + " cashback", "content",
                        "1% back on every payment, up to " + rs(CASHBACK_MAX) + " an order", "jumpLink", "opay://bill_payment/entrance",
                        "completeStatus", earned > 0 ? 1 : 0, "rewardType", "CASHBACK", "bonusDescription",
                        earned > 0 ? "Earned " + rs(earned) : "1% cashback", "code", "reward-activity-daily-cashback", "label", ""));
            }
            return List.of(m("moduleData", m("id", 1, "name", "Daily rewards", "code", "reward-activity-daily", "label", ""), "activityList", acts),
                    m("moduleData", m("id", 2, "name", "Cashback", "code", "reward-activity-daily-cashback", "label", ""), "activityList", acts));
        });
        r.on("/api/marketing/reward/recordByOrderNo", q -> {
            Order o = order(q);
            return m("rewardAmount", String.valueOf(o.cashbackEarned), "status", o.cashbackEarned > 0 ? 1 : 0, "popupTimes", 0,
                    "popupImageUrl", null, "popupContent", o.cashbackEarned > 0 ? "You earned " + rs(o.cashbackEarned) + " cashback" : null);
        });
        r.on("/api/marketing/reward/cashbackReceiveNotice", q -> {
            List<Map<String, Object>> f = of(cashbackFlows, q.user);
            Map<String, Object> last = f.isEmpty() ? null : f.get(0);
            return m("show", last != null && "IN".equals(last.get("flowType")), "rewardAmount", last == null ? "0" : ((Map<?, ?>) last.get("amount")).get("value"));
        });
        Handler cashbackRules = q -> { // cashbacks: the cashback per requested amount (RewardCashbackRsp, CashbackRewardRsp)
            String bt = q.s("businessType");
            long pct = Catalog.cashbackFor(bt, 10_000) / 100; // type 1: value is a percentage
            Map<String, Object> cashbacks = new LinkedHashMap<>();
            if (q.body.has("amounts") && q.body.get("amounts").isJsonArray())
                for (JsonElement a : q.body.getAsJsonArray("amounts")) cashbacks.put(a.getAsString(), String.valueOf(Catalog.cashbackFor(bt, a.getAsLong())));
            return m("cashbacks", cashbacks, "rules", List.of(m("type", 1, "value", String.valueOf(pct), "max", String.valueOf(CASHBACK_MAX),
                    "min", "0", "payMinAmount", "0", "payMaxAmount", "100000000")));
        };
        r.on("/api/activity/reward/cashback", cashbackRules);
        r.on("/api/activity/reward/cashback/batch", q -> List.of(cashbackRules.handle(q)));
        r.on("/api/activity/reward/home/trial", q -> m("cardNumber", null, "cashBack", String.valueOf(q.user.cashback),
                "showCashBack", q.user.cashback > 0, "phone", q.user.intl(), "cashBackText", "Cashback " + rs(q.user.cashback)));
    }

    interface Handler extends BackendServer.Handler {}

    /** Saved bill accounts as the bill payment page lists them. */
    static List<Map<String, Object>> billItems(Money money, User u, String businessType) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> x : of(money.beneficiaries, u))
            if (businessType == null || businessType.equals(x.get("businessType")))
                l.add(m("beneficiariesId", x.get("beneficiariesId"), "type", x.get("businessType"), "name", x.get("customerName"),
                        "englishName", x.get("billersName"), "urduName", x.get("billersName"), "logo", x.get("billerIcon"),
                        "accountNo", x.get("consumerId"), "productId", x.get("productId"), "supportBeneficiaries", "1"));
        return l;
    }

    private void settleMirror(String orderNo, String status) {
        for (Order o : orders)
            if (o.orderNo.equals(orderNo)) o.status = o.payStatus = status;
    }

    /** Whether order [o] falls under the transfer history's category code [c] (empty or ALL: every transfer). */
    private static boolean transferCategory(String c, Order o) {
        if (c == null || c.isEmpty() || "ALL".equalsIgnoreCase(c)) return true;
        switch (c) {
            case "OPayTransfer": return "TransferToOPay".equals(o.serviceType) || "Transfer".equals(o.businessType) && !String.valueOf(o.serviceType).startsWith("TransferToBank");
            case "BankTransfer": return "TransferToBank".equals(o.serviceType);
            case "WalletTransfer": return "TransferToBankWallet".equals(o.serviceType);
            default: return c.equalsIgnoreCase(o.businessType) || c.equalsIgnoreCase(o.serviceType);
        }
    }

    Map<String, Object> detail(Order o) {
        return m("flowNo", o.orderNo, "iconUrl", o.icon, "name", o.name, "flowType", o.flowType,
                "amount", amt("IN".equals(o.flowType) ? o.amount : o.total() - o.cashbackUsed), "items", items(o),
                "payable", "INITIAL".equals(o.status) && !"IN".equals(o.flowType) ? payable(o) : null,
                "original", null, "imUrl", null, "status", o.status, "orderStatusRemark", statusName(o.status),
                "serverType", o.serviceType, "buttons", buttons(o));
    }

    /** The detail page's buttons (type APPCUSTOMIZE, operate = the action the page runs). */
    private static List<Map<String, Object>> buttons(Order o) {
        List<Map<String, Object>> l = new ArrayList<>();
        if ("RequestMoney".equals(o.businessType) && "INITIAL".equals(o.status)) {
            l.add(button("Decline", "DECLINE_REQUEST"));
            l.add(button("Pay", "APPROVE_REQUEST"));
        } else if ("INITIAL".equals(o.status) && !"IN".equals(o.flowType)) l.add(button("Continue to pay", "CONTINUE_TO_PAY"));
        else if ("SUCCESS".equals(o.status)) l.add(button("Share", "SHARE"));
        return l;
    }

    private static Map<String, Object> button(String name, String operate) {
        return m("name", name, "type", "APPCUSTOMIZE", "operate", operate, "params", null);
    }

    private Map<String, Object> payeeInfo(User me, User p) {
        boolean fav = false;
        for (Map<String, Object> f : of(favorites, me))
            if (Accounts.norm(String.valueOf(f.get("contactsMobile"))).equals(p.mobile)) fav = true;
        return m("mobile", p.intl(), "photo", p.photo, "nickName", name(p), "bankAccount", null, "bankCode", null,
                "purpose", null, "isFavorite", fav ? 1 : 0, "bankName", null);
    }

    static String name(User u) {
        return u.name == null || u.name.isEmpty() ? u.intl() : u.name;
    }

    private Map<String, Object> qr(String code) {
        String[] v = qrCodes.get(code).split("\\|");
        User p = accounts.users.get(v[0]);
        return m("content", code, "amount", Double.parseDouble(v[1]), "imageUrl", p.photo, "name", name(p), "mobile", p.intl());
    }

    private static Map<String, Object> cat(String name, String code) {
        return m("name", name, "code", code, "select", false);
    }

    private static Map<String, Object> fromBody(Req q) {
        Map<String, Object> f = new LinkedHashMap<>();
        q.body.entrySet().forEach(e -> f.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : null));
        return f;
    }

    private static Map<String, Object> find(List<Map<String, Object>> l, String id) {
        return find(l, id, "id");
    }

    private static Map<String, Object> find(List<Map<String, Object>> l, String id, String key) {
        for (Map<String, Object> x : l) if (String.valueOf(x.get(key)).equals(id)) return x;
        throw new Fail("API.10072", "Not found");
    }

    private static List<Map<String, Object>> groupBeneficiaries(List<Map<String, Object>> all) {
        Map<String, List<Map<String, Object>>> by = new LinkedHashMap<>();
        for (Map<String, Object> x : all) by.computeIfAbsent(String.valueOf(x.get("categoryName")), k -> new ArrayList<>()).add(x);
        List<Map<String, Object>> l = new ArrayList<>();
        by.forEach((k, v) -> l.add(m("categoryName", k, "count", String.valueOf(v.size()), "beneficiariesList", v)));
        return l;
    }
}
