package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Points and the daily sign-in: signing in earns the day's red envelope and points; 7, 14 and 21
 * days in a row earn extra rewards.
 */
final class PointsHandlers {

    private static final int[] LOOP_DAYS = {7, 14, 21};

    private PointsHandlers() {
    }

    static void register(Dispatcher d) {
        d.on(PointsHandlers::history, "getVipclubIntegralDetail");
        d.on(PointsHandlers::signInfo, "GET_SIGN_INFO");
        d.on(PointsHandlers::signIn, "SIGN_IN");
    }

    static JsonObject history(Req r) {
        State.Customer c = r.me();
        Page<State.PointRecord> page = Page.of(c.pointRecords, r);
        JsonArray arr = new JsonArray();
        for (State.PointRecord p : page.items) {
            // The list signs the count by the type's first digit (1 earned, 2 spent): every record here is earned.
            arr.add(Json.o("intergralType", "1" + p.type, "typeName", p.typeName, "intergralCount", String.valueOf(p.count),
                    "nowIntegral", String.valueOf(p.after), "createTime", Json.time(p.time), "description", p.description));
        }
        return Json.ok("vipclubIntegralList", arr, "wm", page.wm(), "totalIntegral", c.points);
    }

    /** Days signed in a row, ending today (or yesterday when not yet signed today). */
    static int streak(State.Customer c) {
        long day = Json.days(1);
        long now = System.currentTimeMillis();
        String today = Json.date(now);
        int n = 0;
        long t = c.signDates.contains(today) ? now : now - day;
        while (c.signDates.contains(Json.date(t))) {
            n++;
            t -= day;
        }
        return n;
    }

    static JsonObject rewards(Req r) {
        JsonObject out = new JsonObject();
        JsonObject reward = r.cat.section("reward");
        for (int d : LOOP_DAYS) {
            out.add(String.valueOf(d), Json.a(Json.o("signDay", d, "giveType", "1", "giveNum", Json.money(d / 7.0)),
                    Json.o("signDay", d, "giveType", "2", "giveNum", String.valueOf(Json.i(reward, "signPoints") * d))));
        }
        return out;
    }

    static JsonObject signInfo(Req r) {
        State.Customer c = r.me();
        boolean signed = c.signDates.contains(Json.date(System.currentTimeMillis()));
        int streak = streak(c);
        List<String> dates = c.signDates;
        JsonObject reward = r.cat.section("reward");
        JsonObject sign = Json.o("uuid", "SG" + c.uuid, "customerUuid", c.uuid, "customerAccount", c.mobile,
                "loopSignCount", streak % 21 == 0 && streak > 0 ? 21 : streak % 21, "signTotalCount", dates.size(),
                "firstSignTime", dates.isEmpty() ? "" : dates.get(0), "latelySignTime", dates.isEmpty() ? "" : dates.get(dates.size() - 1),
                "loopFirstSignTime", dates.isEmpty() ? "" : dates.get(Math.max(0, dates.size() - Math.max(1, streak))),
                "dayObtainRedNum", Json.s(reward, "signDayRed"), "delFlag", 0, "version", 0);
        return Json.ok("isSign", signed, "maxLoopDay", Json.s(reward, "maxLoopDay"), "dayRed", Json.s(reward, "signDayRed"),
                "sign", sign, "additionalReward", rewards(r), "dates", Json.list(dates));
    }

    static JsonObject signIn(Req r) {
        State.Customer c = r.me();
        String today = Json.date(System.currentTimeMillis());
        if (c.signDates.contains(today)) {
            throw new Refusal("1", "今天已经签到过了");
        }
        c.signDates.add(today);
        JsonObject reward = r.cat.section("reward");
        double red = Json.d(reward, "signDayRed");
        r.state.addRed(c, "2", "签到红包", red, true, "每日签到");
        r.state.addPoints(c, "4", "签到", Json.i(reward, "signPoints"), "每日签到");
        int streak = streak(c);
        double extra = 0;
        for (int d : LOOP_DAYS) {
            if (streak % 21 == d % 21) {
                extra = Json.round(d / 7.0);
                r.state.addRed(c, "2", "连续签到奖励", extra, true, "连续签到" + d + "天");
                r.state.addPoints(c, "4", "连续签到奖励", Json.i(reward, "signPoints") * d, "连续签到" + d + "天");
            }
        }
        return Json.ok("message", "签到成功", "totalMoney", Json.money(c.redMoney), "redInBlance", Json.money(red + extra),
                "withdrawMinMoney", Json.s(reward, "withdrawMinMoney"), "loopSignCount", streak);
    }
}
