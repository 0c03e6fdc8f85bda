// Stand-in for the app's HTTP backend (the real one can't be had). This file: the update check and the services
// beside the main API - message center, log, risk, analytics and web authorisation.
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

    static void routes(Router r, Accounts accounts, Money money) {
        // No data while no newer version is offered (BackendServer.offerUpgrade).
        r.open("/api/config/upgrade", q -> BackendServer.upgradeOffer());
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
            // state 2 reports a push's arrival, 3 a read: only a read marks the message read
            if (q.s("messageId") != null && "3".equals(q.s("state"))) accounts.readMessages.add(q.s("messageId"));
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

}
