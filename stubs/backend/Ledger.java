// Stand-in for the app's HTTP backend (the real one can't be had). This file: the wallet's ledger and pages -
// balance, transaction list, detail and statement, savings plans and income, cashback and rewards, the home,
// services and wallet pages, pop-ups and the app config. Bills extends it.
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

class Ledger extends Money {
    final Map<String, String> savingsPlan = new HashMap<>(); // mobile -> plan id
    final Map<String, Long> savingsSince = new HashMap<>();
    final Map<String, Long> savingsIncome = new HashMap<>();

    static final List<Map<String, Object>> PLANS = List.of(
            plan("SP1", "Flexible saver", "0", "0.0715"), plan("SP2", "Plus saver", "1000000", "0.095"),
            plan("SP3", "Premium saver", "10000000", "0.1125")); // yearly rates as fractions, as SavingPlanBean reads them

    Ledger(Cards accounts) {
        super(accounts);
    }

    // ---- savings ----

    /** Pays daily savings income on the balance since the last settlement. */
    void accrue(User u) {
        String plan = savingsPlan.get(u.mobile);
        Long since = savingsSince.get(u.mobile);
        if (plan == null || since == null) return;
        long days = (System.currentTimeMillis() - since) / DAY;
        if (days <= 0) return;
        double rate = Double.parseDouble((String) plan(plan).get("profitRate"));
        long income = (long) (u.balance * rate / 365 * days);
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
        Map<String, Object> p = new LinkedHashMap<>(plan(id));
        p.put("subscribeStatus", true);
        p.put("subscribeTime", String.valueOf(savingsSince.get(u.mobile)));
        return p;
    }

    List<Map<String, Object>> plans(User u) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> p : PLANS) {
            Map<String, Object> c = new LinkedHashMap<>(p);
            c.put("subscribeStatus", p.get("id").equals(savingsPlan.get(u.mobile)));
            l.add(c);
        }
        return l;
    }

    @Override
    void routes(Router r) {
        super.routes(r);
        r.open("/api/config/app", q -> m("timeZone", "Asia/Karachi", "tabSetting", Accounts.tabs(), "tab_setting", Accounts.tabs(),
                "accountStatementReq", m("emailEnterSwitch", true)));
        r.on("/api/v1/account/amount", q -> {
            accrue(q.user);
            return m("generalAccount", String.valueOf(q.user.balance), "cashBackAccount", String.valueOf(q.user.cashback));
        });

        // --- transaction list and detail ---
        r.on("/api/transaction/list", q -> {
            accrue(q.user);
            long start = q.amount("startTime"), end = q.amount("endTime");
            String status = q.s("status");
            List<Order> all = new ArrayList<>();
            long in = 0, out = 0;
            Map<String, long[]> months = new HashMap<>(); // month -> its income and outlay, for each row's sumAmount
            for (Order o : mine(q.user, q.s("category"))) {
                if (start > 0 && o.time < start || end > 0 && o.time > end) continue;
                if (status != null && !status.isEmpty() && !"ALL".equalsIgnoreCase(status) && !status.equalsIgnoreCase(o.status)) continue;
                all.add(o);
                if ("SUCCESS".equals(o.status)) {
                    long[] month = months.computeIfAbsent(month(o), k -> new long[2]);
                    if ("IN".equals(o.flowType)) {
                        in += o.amount;
                        month[0] += o.amount;
                    } else {
                        out += o.total() - o.cashbackUsed;
                        month[1] += o.total() - o.cashbackUsed;
                    }
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Order o : page(all, q, 20)) {
                long[] month = months.getOrDefault(month(o), new long[2]);
                Map<String, Object> row = row(o);
                row.put("sumAmount", m("income", amt(month[0]), "outlay", amt(month[1])));
                rows.add(row);
            }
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

        r.on("/api/transaction/category", q -> m("name", "All", "rows", List.of(svc("All", "ALL"), svc("Add money", "AddMoney"),
                svc("Transfer", "Transfer"), svc("Bank transfer", "TransferToBank"), svc("Request money", "RequestMoney"),
                svc("Bills", "Electricity"), svc("Airtime", "Airtime"), svc("Card", "CardApply"), svc("Savings", "Savings"))));
        r.on("/api/savings/calculatorConfig", q -> {
            List<Map<String, Object>> rates = new ArrayList<>();
            for (Map<String, Object> p : PLANS) rates.add(m("name", p.get("planName"), "value", Double.parseDouble((String) p.get("profitRate"))));
            return m("profitRateList", rates, "minAmount", amt(100), "maxAmount", amt(100_000_000), "taxRateDescribe", "Tax applies as per law");
        });
        r.on("/api/v1/page/home", q -> {
            User u = q.user;
            List<Object> page = new ArrayList<>();
            page.add(m("moduleResponseVo", module("top-card", "Balance", ""), "balanceHide", false,
                    "AccountAmountBean", m("generalAccount", String.valueOf(u.balance), "cashBackAccount", String.valueOf(u.cashback)),
                    "kycCheckRsq", accounts.kycStatus(u)));
            page.add(m("moduleResponseVo", module("domestic-services", "Services", ""), "serviceResponseVoList", services()));
            return m("homePageList", page, "passwordPopupFlag", false);
        });
        r.on("/api/v1/page/paymentServices", q -> List.of(m("moduleResponseVo", module("payment-services", "Payments", ""),
                "serviceResponseVoList", services())));
        r.on("/api/v1/page/wallet", q -> List.of(m("moduleResponseVo", module("wallet-operate", "Wallet", ""), "serviceResponseVoList", List.of(
                service("W1", "Add money", "opay://add_money/entrance"), service("W2", "Transfer", "opay://transfer/entrance"),
                service("W3", "History", "opay://trade_history/entrance"), service("W4", "More", "more")))));
        r.on("/api/v1/home/popup", q -> m("rows", Accounts.kyc0Passed(q.user) ? List.of() : List.of(m("action", "opay://update_kyc0",
                "code", "PopupActivity", "imageUrl", "", "content", "Verify your CNIC to start using your wallet", "title", "Verify your identity",
                "showClose", true, "buttonName", "Verify now"))));
        r.on("/api/v1/home/announcement", q -> m("list", Accounts.kyc0Passed(q.user) ? List.of() : List.of(m("id", "A1",
                "title", "Verify your identity", "adText", "Verify your CNIC to raise your limits", "action", "opay://update_kyc0"))));
        r.on("/api/crm/generateInstantMessageUrl", q -> "https://support.wallet.invalid/chat?user=" + q.user.id
                + "&page=" + (q.s("pageName", "page") == null ? "" : q.s("pageName", "page")));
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
            Map<String, Object> p = plan(q.need("planId"));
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
            List<Map<String, Object>> data = new ArrayList<>(); // the page's flows as the Rewards tab lists them
            for (Map<String, Object> f : pageRows)
                data.add(m("activityId", f.get("id"), "title", f.get("name"), "code", "reward-activity-daily-cashback", "rewardType", "CASHBACK",
                        "content", new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(new Date((Long) f.get("time"))), "completeStatus", 1,
                        "bonusDescription", ("IN".equals(f.get("flowType")) ? "+" : "-") + rs(Long.parseLong((String) ((Map<?, ?>) f.get("amount")).get("value")))));
            return m("total", flows.size(), "months", new ArrayList<>(months.values()), "totalOrder", String.valueOf(flows.size()),
                    "remaining", String.valueOf(flows.size() - pageRows.size()), "data", data);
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
            long pct = cashbackFor(bt, 10_000) / 100; // type 1: value is a percentage
            Map<String, Object> cashbacks = new LinkedHashMap<>();
            if (q.body.has("amounts") && q.body.get("amounts").isJsonArray())
                for (JsonElement a : q.body.getAsJsonArray("amounts")) cashbacks.put(a.getAsString(), String.valueOf(cashbackFor(bt, a.getAsLong())));
            return m("cashbacks", cashbacks, "rules", List.of(m("type", 1, "value", String.valueOf(pct), "max", String.valueOf(CASHBACK_MAX),
                    "min", "0", "payMinAmount", "0", "payMaxAmount", "100000000")));
        };
        r.on("/api/activity/reward/cashback", cashbackRules);
        r.on("/api/activity/reward/cashback/batch", q -> List.of(cashbackRules.handle(q)));
        r.on("/api/activity/reward/home/trial", q -> m("cardNumber", null, "cashBack", String.valueOf(q.user.cashback),
                "showCashBack", q.user.cashback > 0, "phone", q.user.intl(), "cashBackText", "Cashback " + rs(q.user.cashback)));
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

    static Map<String, Object> plan(String id) {
        for (Map<String, Object> p : PLANS) if (p.get("id").equals(id) || p.get("planCode").equals(id)) return p;
        throw new Fail("API.10010", "Unknown savings plan");
    }

    /** Cashback in minor units: 1% on bills and top-ups, at most Rs 50 an order. */
    static long cashbackFor(String businessType, long amount) {
        if (businessType == null) return 0;
        for (Map<String, Object> b : Bills.BILLERS)
            if (b.get("businessType").equals(businessType)) return Math.min(Money.CASHBACK_MAX, amount / 100);
        return 0;
    }

    static List<Map<String, Object>> services() {
        return List.of(service("S1", "Transfer", "opay://transfer/entrance"), service("S2", "Add money", "opay://add_money/entrance"),
                service("S3", "Bills", "opay://bill_payment/entrance"), service("S4", "Mobile top-up", "opay://phone_recharge_pre/entrance"),
                service("S7", "Bundles", "opay://recharge_new_package/entrance"),
                service("S5", "Request money", "opay://request_money/entrance"), service("S6", "History", "opay://trade_history/entrance"),
                service("S8", "To wallet", "opay://aa_transfer/entrance"), service("S9", "To bank", "opay://ac_transfer/entrance?bankType=bank"),
                service("S10", "To other wallet", "opay://ac_transfer/entrance?bankType=wallet"),
                service("S11", "My QR code", "opay://add_money_qrcode/entrance"), service("S12", "Scan to pay", "opay://qrcode_transfer/entrance"),
                service("S13", "Postpaid mobile", "opay://phone_recharge_post/entrance"),
                service("S14", "Bank cards and accounts", "opay://bank_card_account/entrance"), service("S15", "Debit card", "opay://home_card/entrance"),
                service("S16", "Cashback", "opay://cashback_bill/entrance"), service("S17", "Savings calculator", "opay://saving_calculator/entrance"),
                service("S18", "Customer service", "opay://customer_service/entrance"));
    }

    static Map<String, Object> service(String id, String name, String action) {
        return m("id", id, "imgUrl", "", "action", action, "name", name, "description", "", "codeType", "SERVICE", "showLine", false);
    }

    static Map<String, Object> module(String code, String name, String action) {
        return m("id", code, "name", name, "action", action, "code", code, "label", "");
    }

    static String month(Order o) {
        return new SimpleDateFormat("yyyy-MM").format(new Date(o.time));
    }

    static Map<String, Object> svc(String name, String code) {
        return m("name", name, "code", code, "businessType", code);
    }

    static Map<String, Object> plan(String id, String name, String min, String rate) {
        return m("id", id, "planCode", id, "planName", name, "minInterestAmount", amt(Long.parseLong(min)), "profitRate", rate,
                "subscribeStatus", false, "subscribeTime", null);
    }

}
