// Stand-in for the app's HTTP backend (the real one can't be had). This file: money movement - orders and the
// cashier (pay by balance, linked card/account or a new one, OTP or 3-D Secure step), add money and its tiles, transfers
// to wallet / bank / other wallets, request money, the banks and wallets, favourites, recent payees and QR codes.
// Ledger (history, savings, cashback, the home pages) and Bills (bills, top-ups, beneficiaries) extend this class:
// the server holds one Bills object as its money part.
package backend;

import static backend.BackendServer.amt;
import static backend.BackendServer.m;

import backend.Accounts.User;
import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.BackendServer.Router;
import com.google.gson.JsonElement;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

class Money {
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

    final Cards accounts;
    final List<Order> orders = new ArrayList<>();
    final Map<String, List<Map<String, Object>>> favorites = new HashMap<>(); // mobile -> favourites
    final Map<String, List<Map<String, Object>>> recents = new HashMap<>();
    final Map<String, List<Map<String, Object>>> cashbackFlows = new HashMap<>();
    final Map<String, String> qrCodes = new HashMap<>(); // code -> mobile|amount

    static final List<Map<String, Object>> BANKS = List.of(
            bankRow("HBL", "Habib Bank Limited", "4567"), bankRow("UBL", "United Bank Limited", "4111"),
            bankRow("MCB", "MCB Bank", "5101"), bankRow("ABL", "Allied Bank", "5204"),
            bankRow("MEZN", "Meezan Bank", "4265"), bankRow("BAFL", "Bank Alfalah", "5406"),
            bankRow("NBP", "National Bank of Pakistan", "2205"));

    static final List<Map<String, Object>> WALLETS = List.of(
            bankRow("JAZZCASH", "JazzCash", ""), bankRow("EASYPAISA", "Easypaisa", ""), bankRow("SADAPAY", "SadaPay", ""));

    static final List<Map<String, Object>> PURPOSES = List.of(purpose("Family support", "FAMILY"),
            purpose("Bill sharing", "BILL"), purpose("Rent", "RENT"), purpose("Salary", "SALARY"), purpose("Other", "OTHER"));

    Money(Cards accounts) {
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
    static final String AVAILABLE = "1";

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
        long earned = Ledger.cashbackFor(o.businessType, o.amount);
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
        if (o.newCard == null) return;
        boolean card = o.payMethod.contains("CARD");
        // a card's number is its methodNo; an account's is its bankCode, its bank the methodNo (PaymentViewModel.buildPaymentCreateReq)
        String no = String.valueOf(o.newCard.get(card ? "methodNo" : "bankCode"));
        List<Map<String, Object>> linked = card ? u.bankCards : u.bankAccounts;
        for (Map<String, Object> l : linked) if (no.equals(l.get("no"))) return; // already linked (a bind's verification links its own)
        o.methodId = accounts.nextId(card ? "BC" : "BA");
        if (card) {
            Map<String, Object> bank = bankForCard(no);
            linked.add(m("cardId", o.methodId, "no", no, "cardNoMask", Accounts.mask(no), "iconUrl", bank.get("iconUrl"), "type", 1, "bankCode", bank.get("code")));
        } else linked.add(m("accountId", o.methodId, "no", no, "bankCode", o.newCard.get("methodNo"), "iconUrl", "", "accountNoMask", Accounts.mask(no)));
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
        return fee(kind, amount);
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
        Map<String, Object> f = new LinkedHashMap<>(entry);
        f.put("type", q.s("favoriteType") == null ? entry.get("type") : q.s("favoriteType"));
        if (l.stream().anyMatch(x -> samePayee(x, f))) return;
        f.put("id", accounts.nextId("F"));
        f.put("isFavorite", 1);
        l.add(f);
    }

    /** Whether favourite [f] is the payee of [x]: the same type, then a bank's or wallet's bank and account, a user's number. */
    static boolean samePayee(Map<String, Object> f, Map<String, Object> x) {
        if (!String.valueOf(f.get("type")).equals(String.valueOf(x.get("type")))) return false;
        if ("BANK".equals(f.get("type")) || "WALLET".equals(f.get("type")))
            return Objects.toString(f.get("bankCode"), "").equals(Objects.toString(x.get("bankCode"), ""))
                    && Objects.toString(f.get("bankAccount"), "").equals(Objects.toString(x.get("bankAccount"), ""));
        return Accounts.norm(String.valueOf(f.get("contactsMobile"))).equals(Accounts.norm(String.valueOf(x.get("contactsMobile"))));
    }

    static Map<String, Object> contact(String type, String name, String mobile, String bankCode, String bankName, String account) {
        return m("type", type, "contactsName", name, "nickName", name, "contactsMobile", mobile, "bankCode", bankCode,
                "bankName", bankName, "bankAccount", account, "contactsPhoto", "", "isFavorite", 0, "bankIcon", "");
    }

    // ---- routes ----

    void routes(Router r) {
        // --- add money, cashier ---
        r.on("/api/transaction/create", q -> {
            long amount = q.amount("orderAmount", "amount", "payAmount");
            Map<String, Object> cfg = feeConfig();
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
            // payFeeAmount is a method's own fee on top of the order's (none here): the order's fee is in its payAmount
            if (!o.notByBalance) {
                Map<String, Object> balance = m("method", "Balance", "balance", amt(u.balance), "status", AVAILABLE,
                        "isDefault", true, "id", "BALANCE", "no", null, "payFeeAmount", amt(0), "iconUrl", "");
                // too little balance: the row offers Add cash (the cashier's AddCashDialog)
                if (u.balance < o.total()) balance.put("addCashOperateItem", m("code", "addCash", "name", "Add cash", "operate", "opay://add_money/entrance"));
                rows.add(balance);
            }
            if (!o.byBalanceOnly) {
                for (Map<String, Object> c : u.bankCards)
                    rows.add(m("method", "BankCard", "status", AVAILABLE, "id", c.get("cardId"), "no", c.get("cardNoMask"),
                            "iconUrl", c.get("iconUrl"), "payFeeAmount", amt(0), "isDefault", false));
                for (Map<String, Object> a : u.bankAccounts)
                    rows.add(m("method", "BankAccount", "status", AVAILABLE, "id", a.get("accountId"), "no", a.get("accountNoMask"),
                            "iconUrl", a.get("iconUrl"), "payFeeAmount", amt(0), "isDefault", false));
                rows.add(m("method", "NewBankCard", "status", AVAILABLE, "enableSave", true, "payFeeAmount", amt(0)));
                rows.add(m("method", "NewBankAccount", "status", AVAILABLE, "enableSave", true, "payFeeAmount", amt(0)));
            }
            long maxCb = Math.min(u.cashback, o.amount / 10);
            boolean canUse = maxCb > 0 && !o.notByBalance;
            // the user's cashback: none used until the payer switches it on (cashbackChange: the switch is offered);
            // cashbackInfo explains it (the cashier's "?" tip shows its first text); text is the switch's line, shown as sent (so in rupees)
            return m("rows", rows, "feeInfo", m("introTitle", "Fees", "introList", List.of()),
                    "cashback", m("cashbackAvailBalance", String.valueOf(u.cashback), "useCashbackAmount", "0",
                            "maxAvailCashback", String.valueOf(maxCb), "canBeUse", canUse, "cashbackChange", canUse, "cashbackChoose", false,
                            "text", "Cashback balance " + rs(u.cashback),
                            "cashbackInfo", m("introTitle", "Cashback", "introList", List.of(m("topic", "Cashback",
                                    "text", "Up to " + rs(maxCb) + " of your " + rs(u.cashback) + " cashback can pay this order")))));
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
            // the app sends a new card or account as BankCard/BankAccount without a methodId
            boolean fresh = method.startsWith("NEW_") || info.get("methodId") == null || "".equals(info.get("methodId"));
            o.newCard = "1".equals(String.valueOf(info.get("permitSave"))) && fresh ? info : null;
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
            Map<String, Object> bank = bankForCard(no);
            String scheme = no.startsWith("4") ? "VISA" : no.startsWith("2205") ? "PAYPAK" : "MASTERCARD";
            return m("cardSchemeIcon", bank.get("iconUrl"), "cardType", "DEBIT", "cardFlag", bank.get("code"), "cardScheme", scheme);
        });
        r.on("/api/payment/cardCheck", q -> {
            String no = q.s("cardNo");
            boolean ok = no == null || no.replaceAll("\\s", "").length() >= 12;
            return m("popUp", ok ? null : m("title", "Card not supported", "content", "Please check the card number", "buttons", List.of()));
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
        r.on("/api/transfer/getUserTransferConfig", q -> m("opayFeeRateConfig", feeBean("0"),
                "bankFeeRateConfig", feeBean(BANK_FEE_RATE), "bankFeeMonthFreeBalance", String.valueOf(BANK_FEE_FREE), "bankMaxFeeAmount", String.valueOf(BANK_FEE_MAX),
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
            Map<String, Object> bank = bank(q.need("bankCode"));
            if (bank == null) throw new Fail("API.10010", "Unknown bank");
            String account = q.need("bankAccount");
            long amount = q.amount("orderAmount");
            Order o = newOrder(u, "TransferToBank", q.s("serviceType") == null ? "TransferToBank" : q.s("serviceType"),
                    "Transfer to " + bank.get("name"), amount, bankFee(amount));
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
            Map<String, Object> c = contact("REQUEST_MONEY", name(payer), payer.intl(), null, null, null);
            addRecent(u, c);
            autoFavorite(u, q, c);
            return created(mineReq);
        });
        r.on("/api/transfer/approveRequestMoney", q -> {
            Order req = order(q);
            if (!"RequestMoney".equals(req.businessType) || !"INITIAL".equals(req.status))
                throw new Fail("API.10091", "This request is no longer open");
            User requester = payee(req.counterparty), u = q.user;
            req.byBalanceOnly = true; // the payer pays the request's own order
            String mirror = req.remark;
            req.onSuccess = x -> {
                credit(requester, "Received from " + name(u), x.amount, u.mobile);
                settleMirror(mirror, "SUCCESS");
            };
            return created(req);
        });
        r.on("/api/transfer/declineRequestMoney", q -> {
            Order req = order(q);
            if (!"INITIAL".equals(req.status)) throw new Fail("API.10091", "This request is no longer open");
            req.status = req.payStatus = "CLOSE";
            settleMirror(req.remark, "FAIL");
            return null;
        });
        r.on("/api/transfer/purpose/list", q -> m("rows", PURPOSES));
        r.on("/api/transfer/bank/list", q -> m("bankList", banks(q.s("code"))));
        r.on("/api/bank/preferredList", q -> m("bankList", banks(q.s("businessCode")).subList(0, 3)));
        r.on("/api/bank/list", q -> m("rows", banks(null)));
        r.on("/api/transfer/list", q -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Order o : mine(q.user, null))
                if (o.businessType.startsWith("Transfer") || o.businessType.equals("RequestMoney"))
                    if (transferCategory(q.s("category"), o) && (q.s("status") == null || q.s("status").isEmpty()
                            || statusName(q.s("status")).equals(statusName(o.status)))) rows.add(row(o)); // PENDING also lists INITIAL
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
                if (q.s("type") == null || q.s("type").isEmpty() || q.s("type").equals(x.get("type"))) {
                    x.put("isFavorite", of(favorites, q.user).stream().anyMatch(f -> samePayee(f, x)) ? 1 : 0);
                    l.add(x);
                }
            return l;
        });
        // UpdateRecentReq {id, type}: the recent's payee stops being a favourite if it is one, else becomes one
        r.on("/api/transfer/recent/favorite", q -> {
            Map<String, Object> x = find(of(recents, q.user), q.need("id"));
            if (of(favorites, q.user).removeIf(f -> samePayee(f, x))) return true;
            Map<String, Object> f = new LinkedHashMap<>(x);
            f.put("id", accounts.nextId("F"));
            f.put("isFavorite", 1);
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

        // --- add money and transfer tiles ---
        r.on("/api/config/business", q -> business(q.s("code"), q.user));
        r.on("/api/transaction/amountConfig", q -> feeConfig());
    }

    interface Handler extends BackendServer.Handler {}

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

    static Map<String, Object> cat(String name, String code) {
        return m("name", name, "code", code, "select", false);
    }

    static Map<String, Object> fromBody(Req q) {
        Map<String, Object> f = new LinkedHashMap<>();
        q.body.entrySet().forEach(e -> f.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : null));
        return f;
    }

    static Map<String, Object> find(List<Map<String, Object>> l, String id) {
        return find(l, id, "id");
    }

    static Map<String, Object> find(List<Map<String, Object>> l, String id, String key) {
        for (Map<String, Object> x : l) if (String.valueOf(x.get(key)).equals(id)) return x;
        throw new Fail("API.10072", "Not found");
    }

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
        return code != null && code.toUpperCase(Locale.ROOT).contains("WALLET") ? WALLETS : BANKS; // "TransferBankWallet", "wallet"
    }

    /** Fee in minor units: add money by card 1%, others free (transfers to banks and wallets: bankFee). */
    static long fee(String kind, long amount) {
        return "card".equals(kind) ? amount / 100 : 0;
    }

    static final String BANK_FEE_RATE = "0.001";
    static final long BANK_FEE_FREE = 500_000, BANK_FEE_MAX = 20_000;

    /** The amount page's rule (AATransferDetailActivity.getFee): 0.1% of the part above the free Rs 5,000, at most Rs 200. */
    static long bankFee(long amount) {
        long over = amount - BANK_FEE_FREE;
        return over <= 0 ? 0 : Math.min(BANK_FEE_MAX, new BigDecimal(over).multiply(new BigDecimal(BANK_FEE_RATE)).setScale(2, RoundingMode.HALF_UP).longValue());
    }

    static Map<String, Object> feeBean(String rate) {
        return m("value", rate, "scale", 2, "roundingMode", 4);
    }

    static Map<String, Object> feeConfig() {
        // "Outer": the fee is added on top of the amount
        return m("feeType", "Outer", "accountFeeRateConfig", feeBean("0"), "cardFeeRateConfig", feeBean("0.01"),
                "feeIntroTitle", "Fees", "feeIntroList", List.of(m("topic", "Bank account", "text", "Free"),
                        m("topic", "Debit card", "text", "1% of the amount")),
                "minPayAmount", "10000", "maxPayAmount", "50000000",
                "orderAmountList", List.of(amountTag(100_000), amountTag(200_000), amountTag(500_000), amountTag(1_000_000)));
    }

    /** Server-driven tiles for add money (code "ADD_MONEY"), transfer ("TRANSFER") and Me ("ME"). */
    static Map<String, Object> business(String code, User u) {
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

    static Map<String, Object> tile(String title, String action, String mask) {
        return m("title", title, "name", title, "action", action, "operate", action, "tabName", action, "type", action, "iconUrl", "", "maskText", mask, "tags", List.of());
    }

    static Map<String, Object> amountTag(long minor) {
        return m("rsAmount", "Rs " + minor / 100, "amount", String.valueOf(minor / 100), "isSelected", false); // typed into the amount in rupees
    }

    static Map<String, Object> bankRow(String code, String name, String bin) {
        return m("code", code, "bankCode", code, "name", name, "bankName", name, "iconUrl", "", "letter", name.substring(0, 1),
                "rule", "^[0-9]{10,24}$", "ruleTipsTitle", "Account number", "ruleTips", "10 to 24 digits", "bin", bin);
    }

    static Map<String, Object> purpose(String name, String code) {
        return m("name", name, "code", code, "value", code);
    }

}
