/*
 * register binds the money request names with Dispatcher.on and the shake paths with d.red, so
 * each handler reads the caller and shared State through Req and its settings from the catalogue's
 * "reward" or "redPacket" section. Binding a card takes two calls in order. verifyCard stores the
 * request and a six-digit code under a new trac number, and bindCard must present both, which
 * consumes the entry and replaces the card that withdraw requires. Shaking follows the same
 * pattern. validate issues a one-use mac, and shake removes it, spends one of shakesLeft and
 * prepends the paid record to shakeRecords, which bottom and shakeRecords then list.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wallet: the small-change balance and the red-envelope balance with their records, withdrawals to
 * the bound bank card, share and invite rewards, the earn-money lists, bank cards, and the
 * shake-red-packet host (/redpacket/..., envelope result "1").
 */
final class WalletHandlers {

    private WalletHandlers() {
    }

    static void register(Dispatcher d) {
        d.on(WalletHandlers::balances, "redPacketMoneyPath", "redPacketMoneyAndVirtualMoneyPath", "customerMoneyPath");
        d.on(WalletHandlers::smallChange, "GET_RED_BAGS", "GET_RED_BAGS_SUMMARY");
        d.on(r -> records(r, true, false), "GET_RED_BAGS_DETAIL", "redPacketLogPath");
        d.on(r -> records(r, false, false), "searchCustomerMoneyDatePath");
        d.on(r -> records(r, false, true), "changeRecordPath");
        d.on(WalletHandlers::withdraw, "changeWithdrawalsPath");
        d.on(WalletHandlers::share, "shareRedMoneyPath");
        d.on(r -> Json.ok("regRedMoney", Json.s(r.cat.section("reward"), "regRedMoney"),
                "invRedMoney", Json.s(r.cat.section("reward"), "invRedMoney")), "registerMakeMoneyPath");
        d.on(WalletHandlers::makeMoneyNumbers, "websiteOperatesPath");
        d.on(WalletHandlers::lookAds, "customerAdListPath");
        d.on(WalletHandlers::questionnaires, "questionnaireRewardListPath");
        d.on(WalletHandlers::banks, "sysBanksPath");
        d.on(WalletHandlers::verifyCard, "authenBankPath");
        d.on(WalletHandlers::bindCard, "saveOrUpdateBankInfoPath");
        d.on(WalletHandlers::bankInfo, "bankInfoPath");
        d.red("getShowPage", WalletHandlers::showPage);
        d.red("findLatestRedPacketTime", r -> Json.red(Json.o("isopen", true, "nowTime", Json.now())));
        d.red("getValidate.do", WalletHandlers::validate);
        d.red("shakeRedPacket", WalletHandlers::shake);
        d.red("AppScreenBottom.do", WalletHandlers::bottom);
        d.red("getPackRecord.do", r -> shakeRecords(r, false));
        d.red("getRedPackRecord.do", r -> shakeRecords(r, true));
    }

    static String withdrawMin(Req r) {
        return Json.s(r.cat.section("reward"), "withdrawMinMoney");
    }

    /** RedBagsResponse: both balances. */
    static JsonObject balances(Req r) {
        State.Customer c = r.me();
        return Json.ok("accountBlance", Json.money(c.balance), "accountRedBlance", Json.money(c.redMoney),
                "data", Json.o("totalAccountBalance", Json.money(c.balance + c.redMoney), "accountWealBalance", Json.money(c.balance),
                        "redEnvelope", Json.money(c.redMoney), "withdrawMinMoney", withdrawMin(r)));
    }

    /**
     * The small-change screen's RedBagsResponse: there redEnvelope is the part of the small change
     * that can be withdrawn (the balance a withdrawal draws on), and the rest is the red envelope.
     */
    static JsonObject smallChange(Req r) {
        State.Customer c = r.me();
        JsonObject reply = balances(r);
        JsonObject data = reply.getAsJsonObject("data");
        data.addProperty("redEnvelope", Json.money(c.balance));
        data.addProperty("accountWealBalance", Json.money(c.redMoney));
        return reply;
    }

    /** RedBagsDetailResponse: red-envelope or small-change records, optionally of one month (date yyyy-MM), or only the withdrawals. */
    static JsonObject records(Req r, boolean red, boolean withdrawals) {
        State.Customer c = r.me();
        String month = r.p("date");
        List<State.MoneyRecord> found = new ArrayList<>();
        double in = 0, out = 0, withdrawn = 0;
        for (State.MoneyRecord m : c.money) {
            if (m.red != red) {
                continue;
            }
            if (m.in) {
                in += m.amount;
            } else {
                out += m.amount;
            }
            boolean inMonth = month.isEmpty() || Json.time(m.time).startsWith(month);
            if (inMonth && "5".equals(m.type)) {
                withdrawn += m.amount;
            }
            if (inMonth && (!withdrawals || "5".equals(m.type))) {
                found.add(m);
            }
        }
        Page<State.MoneyRecord> page = Page.of(found, r);
        JsonArray arr = new JsonArray();
        for (State.MoneyRecord m : page.items) {
            arr.add(Json.o("uuid", m.uuid, "amount", (m.in ? "+" : "-") + Json.money(m.amount), "operAmount", Json.money(m.amount),
                    "businessType", m.type, "businessTypeStr", m.typeName, "opeTime", Json.time(m.time), "remark", m.remark,
                    "inOrOut", m.in ? "1" : "0", "bankName", m.bankName, "bankAccount", m.bankAccount,
                    "withdrawalAmount", "5".equals(m.type) ? Json.money(m.amount) : ""));
        }
        JsonObject data = page.pager(arr);
        return Json.ok("pager", data, "data", data, "date", data, "redInBlance", Json.money(in), "redOutBlance", Json.money(out),
                "totalMoney", Json.money(red ? c.redMoney : c.balance), "totalOutMoney", Json.money(out),
                "withdrawMoney", Json.money(withdrawn), "withdrawMinMoney", withdrawMin(r));
    }

    static JsonObject withdraw(Req r) {
        State.Customer c = r.me();
        double amount = r.d("amount", 0);
        if (c.bankCard.isEmpty()) {
            throw new Refusal("1", "请先绑定银行卡");
        }
        if (!AccountHandlers.payPasswordOk(c, r.p("password"))) {
            throw new Refusal("1", c.payPasswordMd5.isEmpty() ? "请先设置支付密码" : "支付密码错误");
        }
        double min = Double.parseDouble(withdrawMin(r));
        if (amount < min) {
            throw new Refusal("1", "提现金额不能少于" + Json.money(min) + "元");
        }
        if (amount > c.balance) {
            throw new Refusal("1", "零钱余额不足");
        }
        r.state.addMoney(c, "5", "提现", amount, false, "提现到" + c.bankCard.get("bankName"));
        State.MoneyRecord m = c.money.get(0);
        m.bankName = c.bankCard.get("bankName");
        m.bankAccount = tail(c.bankCard.get("bankCardNo"));
        return Json.ok("message", "提现申请已提交", "accountBlance", Json.money(c.balance));
    }

    static String tail(String card) {
        return card == null || card.length() < 4 ? "" : "尾号" + card.substring(card.length() - 4);
    }

    /** A share earns the share reward, at most five times a day. */
    static JsonObject share(Req r) {
        State.Customer c = r.me();
        String today = Json.date(System.currentTimeMillis());
        int count = 0;
        for (State.MoneyRecord m : c.money) {
            if (m.red && "6".equals(m.type) && Json.time(m.time).startsWith(today)) {
                count++;
            }
        }
        if (count >= 5) {
            return Json.ok("message", "分享成功，今日分享奖励已领完");
        }
        double reward = Json.d(r.cat.section("reward"), "shareRed");
        r.state.addRed(c, "6", "分享奖励", reward, true, "分享" + r.p("skuNo"));
        return Json.ok("message", "分享成功，获得红包" + Json.money(reward) + "元", "redMoney", Json.money(reward));
    }

    static JsonObject makeMoneyNumbers(Req r) {
        State.Customer c = r.me();
        int shares = 0;
        for (State.MoneyRecord m : c.money) {
            if ("6".equals(m.type)) {
                shares++;
            }
        }
        int invited = 0;
        for (State.Customer x : r.state.customers.values()) {
            if (c.distributorUuid.equals(x.parentDistributorUuid)) {
                invited++;
            }
        }
        int profileDone = c.p("nickName").isEmpty() ? 0 : 1;
        return Json.ok("share", String.valueOf(shares), "invitation", String.valueOf(invited), "watchads", "0",
                "frirndsbuy", "0", "answer", "0", "completedata", String.valueOf(profileDone),
                "percentage", (profileDone * 100) + "%");
    }

    static JsonObject lookAds(Req r) {
        r.me();
        Page<JsonObject> page = Page.of(r.cat.list("lookAds"), r);
        JsonArray arr = new JsonArray();
        for (JsonObject a : page.items) {
            arr.add(Json.o("uuid", Json.s(a, "uuid"), "adName", Json.s(a, "name"), "adPNum", Json.i(a, "pNum"),
                    "adPNowNum", Json.i(a, "pNum") / 3, "adPicKey", Json.s(a, "image")));
        }
        return Json.ok("pager", page.pager(arr), "rewardsMoney", "0.10");
    }

    static JsonObject questionnaires(Req r) {
        r.me();
        Page<JsonObject> page = Page.of(r.cat.list("questionnaires"), r);
        JsonArray arr = new JsonArray();
        for (JsonObject q : page.items) {
            arr.add(Json.o("uuid", Json.s(q, "uuid"), "title", Json.s(q, "title"), "questionCount", Json.s(q, "questionCount"),
                    "redEnvelope", Json.s(q, "redEnvelope"), "questionnaireImage", Json.s(q, "image")));
        }
        return Json.ok("pager", page.pager(arr));
    }

    // ---- bank cards

    static JsonObject banks(Req r) {
        JsonArray arr = new JsonArray();
        for (JsonObject b : r.cat.list("banks")) {
            arr.add(Json.o("bankNo", Json.s(b, "bankNo"), "bankName", Json.s(b, "bankName")));
        }
        return Json.ok("banks", arr);
    }

    /** Checks a card's details and "sends" the SMS code, which the reply carries (smscode). */
    static JsonObject verifyCard(Req r) {
        String card = r.need("bankCardNo", "银行卡号").replace(" ", "");
        if (!card.matches("\\d{12,19}")) {
            throw new Refusal("1", "银行卡号格式不正确");
        }
        String mobile = r.need("mobile", "预留手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw new Refusal("1", "预留手机号格式不正确");
        }
        if (r.has("certNo") && !r.p("certNo").matches("\\d{17}[\\dXx]")) {
            throw new Refusal("1", "身份证号格式不正确");
        }
        String bankName = r.p("bankName");
        for (JsonObject b : r.cat.list("banks")) {
            if (Json.s(b, "bankNo").equals(r.p("bankNo"))) {
                bankName = Json.s(b, "bankName");
            }
        }
        String trac = "TR" + r.state.orderNo();
        String code = r.state.code(6);
        Map<String, String> v = new HashMap<>(r.params);
        v.put("smscode", code);
        v.put("bankName", bankName);
        r.state.bankVerifications.put(trac, v);
        // The bank's SMS to the reserved phone, readable like any other code the stand-in "sent".
        State.Captcha sms = new State.Captcha();
        sms.mobile = mobile;
        sms.code = code;
        sms.sessionId = trac;
        sms.type = "bank";
        sms.time = System.currentTimeMillis();
        r.state.captchas.put(sms.sessionId, sms);
        return Json.ok("trac_no", trac, "bankName", bankName, "smscode", code,
                "resp", Json.o("trac_no", trac, "errcode", "0000", "errmsg", "验证码已发送", "card_phone", mobile,
                        "appid", "bank", "mac", State.md5(trac).substring(0, 16), "smscode", code));
    }

    static JsonObject bindCard(Req r) {
        State.Customer c = r.me();
        Map<String, String> v = r.state.bankVerifications.get(r.need("trac_no", "验证流水号"));
        if (v == null) {
            throw new Refusal("1", "请先验证银行卡");
        }
        if (!v.get("smscode").equals(r.p("smscode"))) {
            throw new Refusal("1", "短信验证码错误");
        }
        r.state.bankVerifications.remove(r.p("trac_no"));
        c.bankCard.clear();
        c.bankCard.put("bankAccountName", r.p("bankAccountName", v.getOrDefault("userName", "")));
        c.bankCard.put("bankNo", r.p("bankNo", v.getOrDefault("bankNo", "")));
        c.bankCard.put("bankName", r.p("bankName", v.getOrDefault("bankName", "")));
        c.bankCard.put("bankCardNo", r.p("bankCardNo", v.getOrDefault("bankCardNo", "")).replace(" ", ""));
        c.bankCard.put("bankBandMobile", r.p("mobile", v.getOrDefault("mobile", "")));
        c.bankCard.put("bankCardType", r.p("acct_type", v.getOrDefault("acct_type", "1")));
        c.bankCard.put("createOpeTime", Json.now());
        return Json.ok("message", "绑定成功");
    }

    static JsonObject bankInfo(Req r) {
        State.Customer c = r.me();
        JsonObject data = Json.o("uuid", c.bankCard.isEmpty() ? "" : "BK" + c.uuid, "customerUuid", c.uuid,
                "customerName", c.name(), "accountBalance", c.balance, "totalMoney", Json.money(c.balance),
                "payPasswd", c.payPasswordMd5.isEmpty() ? "0" : "1");
        for (String k : new String[]{"bankName", "bankNo", "bankCardNo", "bankBandMobile", "bankAccountName", "bankCardType", "createOpeTime"}) {
            data.addProperty(k, c.bankCard.getOrDefault(k, ""));
        }
        return Json.ok("data", data, "minPrice", withdrawMin(r), "maxPrice", Json.s(r.cat.section("reward"), "withdrawMaxMoney"));
    }

    // ---- shake-red-packet host

    static JsonObject showPage(Req r) {
        JsonObject rp = r.cat.section("redPacket");
        State.Customer c = r.state.find("", r.p("member_id"), "");
        return Json.red(Json.o("app_image", Json.s(rp, "app_image"), "pc_image", Json.s(rp, "pc_image"),
                "num", c == null ? Json.i(rp, "num") : c.shakesLeft, "numCoupon", Json.i(rp, "numCoupon"),
                "default_show", Json.s(rp, "default_show")));
    }

    /** Validates the member (its session id) and hands out a one-shake token (mac). */
    static JsonObject validate(Req r) {
        State.Customer c = r.state.find("", r.p("member_id"), "");
        if (c == null) {
            return Json.o("result", "0", "message", "请先登录");
        }
        if (c.shakesLeft <= 0) {
            return Json.o("result", "3", "message", "今天的摇红包次数已用完");
        }
        String mac = State.md5(c.uuid + System.nanoTime());
        r.state.shakeMacs.put(mac, c.uuid);
        return Json.red(Json.o("mac", mac, "num", c.shakesLeft));
    }

    static JsonObject shake(Req r) {
        String uuid = r.state.shakeMacs.remove(r.p("Mac"));
        State.Customer c = uuid == null ? null : r.state.customers.get(uuid);
        if (c == null) {
            return Json.o("result", "0", "message", "010");
        }
        if (c.shakesLeft <= 0) {
            return Json.o("result", "3", "message", "今天的摇红包次数已用完");
        }
        c.shakesLeft--;
        JsonObject rp = r.cat.section("redPacket");
        double amount = r.state.random(Json.d(rp, "minAmount"), Json.d(rp, "maxAmount"));
        r.state.addMoney(c, "7", "摇红包", amount, true, "摇一摇红包");
        c.shakeRecords.add(0, c.money.get(0));
        return Json.red(Json.o("amount", Json.money(amount), "num", c.shakesLeft));
    }

    /** Recent winners for the marquee: mobile and packet_amount. */
    static JsonObject bottom(Req r) {
        JsonArray arr = new JsonArray();
        for (State.Customer c : r.state.customers.values()) {
            for (State.MoneyRecord m : c.shakeRecords) {
                arr.add(Json.o("mobile", Views.mask(c.mobile), "packet_amount", Json.money(m.amount), "time", Json.time(m.time)));
            }
        }
        String[] mobiles = {"138****1234", "139****5678", "186****8888", "135****2468"};
        String[] amounts = {"5.00", "2.50", "1.00", "3.20"};
        for (int i = 0; i < mobiles.length; i++) {
            arr.add(Json.o("mobile", mobiles[i], "packet_amount", amounts[i]));
        }
        return Json.red(arr);
    }

    /** A member's shake records (member_id = mobile): totals, or a page of records; use_time in epoch seconds. */
    static JsonObject shakeRecords(Req r, boolean list) {
        State.Customer c = r.state.byMobile(r.p("member_id"));
        if (c == null) {
            c = r.state.find("", r.p("member_id"), "");
        }
        if (c == null) {
            return Json.o("result", "0", "message", "用户不存在");
        }
        double total = 0;
        for (State.MoneyRecord m : c.shakeRecords) {
            total += m.amount;
        }
        if (!list) {
            return Json.red(Json.a(Json.o("total", Json.money(total), "num", String.valueOf(c.shakeRecords.size()),
                    "title", "我的红包记录")));
        }
        Page<State.MoneyRecord> page = new Page<>(c.shakeRecords, r.i("pageNum", 1), r.i("pageSize", 20));
        JsonArray arr = new JsonArray();
        for (State.MoneyRecord m : page.items) {
            arr.add(Json.o("packet_amount", m.amount, "title", m.typeName, "use_time", String.valueOf(m.time / 1000),
                    "mobile", Views.mask(c.mobile)));
        }
        return Json.red(arr);
    }
}
