package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupons: a shop's coupon types, receiving one (by type uuid or by a coupon code), the customer's
 * coupons by state (0 unused, 1 used, 2 expired), checking a typed coupon number, and choosing one
 * for the order being confirmed.
 */
final class CouponHandlers {

    private CouponHandlers() {
    }

    static void register(Dispatcher d) {
        d.on(CouponHandlers::list, "getCouponList");
        d.on(CouponHandlers::receiveCode, "receiveCouponCode");
        d.on(r -> receive(r, r.need("couponDetailUuid", "优惠券")), "receiveCoupon");
        d.on(CouponHandlers::storeCoupons, "getStoreCoupons");
        d.on(CouponHandlers::checkDetail, "checkCouponDetail");
        d.on(CouponHandlers::use, "useCoupon");
    }

    /** CouponListModel / CouponTypeModel of a shop's coupon type. */
    static JsonObject couponType(JsonObject store, JsonObject ct) {
        String cond = Json.d(ct, "condition") > 0 ? "满" + Json.money(Json.d(ct, "condition")) + "可用" : "无门槛";
        return Json.o("uuid", Json.s(ct, "uuid"), "couponTypeName", Json.s(ct, "name"), "couponType", "1",
                "denomination", Json.money(Json.d(ct, "denomination")), "couCondition", Json.money(Json.d(ct, "condition")),
                "couConditionType", Json.d(ct, "condition") > 0 ? "1" : "0", "conditionText", cond,
                "startTime", Json.s(ct, "startTime"), "endTime", Json.s(ct, "endTime"), "storeUuid", Json.s(store, "uuid"),
                "storeName", Json.s(store, "storeName"), "limitNum", "1", "limitNumType", "1", "cansend", "1",
                "canEdit", "0", "scope", "1", "collectType", "1", "issuedNum", "1000", "canIssuedNum", "1000");
    }

    static String state(State.Coupon cp) {
        if ("0".equals(cp.state) && cp.endTime.compareTo(Json.now()) < 0) {
            return "2";
        }
        return cp.state;
    }

    /** CouponDetailsModel. */
    static JsonObject coupon(State.Coupon cp) {
        return Json.o("uuid", cp.uuid, "couponDetailNo", cp.couponDetailNo, "couponTypeUuid", cp.typeUuid,
                "couponTypeName", cp.name, "promotionName", cp.name, "couponType", "1", "couponTypeType", "1",
                "promotionTypeName", cp.storeUuid.isEmpty() ? "平台券" : "店铺券", "money", Json.money(cp.money),
                "minConsumeMoney", Json.money(cp.minMoney), "beginTime", cp.beginTime, "endTime", cp.endTime,
                "state", state(cp), "storeUuid", cp.storeUuid, "benefactor", cp.storeName.isEmpty() ? "平台" : cp.storeName,
                "useRange", cp.storeUuid.isEmpty() ? "全场通用" : "限" + cp.storeName + "使用",
                "scope", cp.storeUuid.isEmpty() ? "0" : "1", "useOrderMainUuid", cp.useOrderUuid, "useTime", cp.useTime,
                "createTime", cp.receiveTime, "cansend", "0", "delFlag", "0");
    }

    static State.Coupon give(Req r, State.Customer c, String typeUuid, String storeUuid, String storeName, String name,
                             double money, double min, String begin, String end) {
        State.Coupon cp = new State.Coupon();
        cp.uuid = r.state.id("CD");
        cp.couponDetailNo = "Q" + r.state.code(10);
        cp.typeUuid = typeUuid;
        cp.storeUuid = storeUuid;
        cp.storeName = storeName;
        cp.name = name;
        cp.money = money;
        cp.minMoney = min;
        cp.beginTime = begin;
        cp.endTime = end;
        cp.receiveTime = Json.now();
        c.coupons.add(0, cp);
        return cp;
    }

    /** Receives a shop coupon by its type uuid (one per customer). */
    static JsonObject receive(Req r, String typeUuid) {
        State.Customer c = r.me();
        JsonObject[] t = r.cat.couponType(typeUuid);
        if (t == null) {
            throw new Refusal("1", "优惠券不存在");
        }
        for (State.Coupon cp : c.coupons) {
            if (cp.typeUuid.equals(typeUuid)) {
                throw new Refusal("1", "您已领取过该优惠券");
            }
        }
        State.Coupon cp = give(r, c, typeUuid, Json.s(t[0], "uuid"), Json.s(t[0], "storeName"), Json.s(t[1], "name"),
                Json.d(t[1], "denomination"), Json.d(t[1], "condition"), Json.s(t[1], "startTime"), Json.s(t[1], "endTime"));
        return Json.ok("message", "领取成功", "coupon", coupon(cp));
    }

    /** Receives a coupon by a code: a catalogue coupon code, or a shop coupon type uuid. */
    static JsonObject receiveCode(Req r) {
        String code = r.need("couponDetailNo", "优惠码");
        for (JsonObject cc : r.cat.list("couponCodes")) {
            if (Json.s(cc, "code").equalsIgnoreCase(code)) {
                return receive(r, Json.s(cc, "couponTypeUuid"));
            }
        }
        if (r.cat.couponType(code) != null) {
            return receive(r, code);
        }
        throw new Refusal("1", "优惠码无效");
    }

    static JsonObject list(Req r) {
        State.Customer c = r.me();
        // The app asks by tab, 1 unused, 2 used, 3 expired (CouponActivity.STATE_*): one above the codes kept here.
        String state = r.p("state").isEmpty() ? "" : String.valueOf(Integer.parseInt(r.p("state")) - 1);
        List<State.Coupon> found = new ArrayList<>();
        for (State.Coupon cp : c.coupons) {
            if (state.isEmpty() || state.equals(state(cp))) {
                found.add(cp);
            }
        }
        Page<State.Coupon> page = Page.of(found, r);
        JsonArray arr = new JsonArray();
        for (State.Coupon cp : page.items) {
            JsonObject o = coupon(cp);
            // CouponAdapter reads amounts as a double prints them ("10.0", "0.0" for no minimum).
            o.addProperty("money", String.valueOf(cp.money));
            o.addProperty("minConsumeMoney", String.valueOf(cp.minMoney));
            if (cp.storeUuid.isEmpty()) {
                // A platform coupon has no shop: its "use" opens the home tab (CouponListFragment).
                o.remove("storeUuid");
            }
            arr.add(o);
        }
        return Json.ok("coupons", arr, "totalPage", page.totalPage, "totalNum", page.totalNum);
    }

    static JsonObject storeCoupons(Req r) {
        JsonObject store = r.cat.needStore(r.need("storeUuid", "店铺"));
        State.Customer c = r.customer();
        Page<JsonObject> page = Page.of(Catalogue.objects(Json.arr(store, "coupons")), r);
        JsonArray arr = new JsonArray();
        for (JsonObject ct : page.items) {
            JsonObject o = couponType(store, ct);
            boolean has = false;
            if (c != null) {
                for (State.Coupon cp : c.coupons) {
                    has |= cp.typeUuid.equals(Json.s(ct, "uuid"));
                }
            }
            o.addProperty("received", has ? "1" : "0");
            arr.add(o);
        }
        return Json.ok("coupons", arr, "wm", page.wm());
    }

    /** Checks a coupon number the customer typed against an order amount. */
    static JsonObject checkDetail(Req r) {
        State.Customer c = r.me();
        State.Coupon cp = OrderHandlers.coupon(c, r.need("couponDetailNo", "优惠券号"));
        if (cp == null) {
            throw new Refusal("1", "优惠券不存在");
        }
        if (!"0".equals(state(cp))) {
            throw new Refusal("1", "该优惠券已使用或已过期");
        }
        if (r.d("totalMoney", 0) < cp.minMoney) {
            throw new Refusal("1", "订单金额未满" + Json.money(cp.minMoney) + "元，不能使用该优惠券");
        }
        return Json.ok("message", "优惠券可用", "money", Json.money(cp.money), "couponId", cp.uuid);
    }

    /** Chooses a coupon (or an offline coupon number, or none) for a store of the order being confirmed. */
    static JsonObject use(Req r) {
        State.Customer c = r.me();
        String store = r.p("storeId");
        String id = r.p("couponId");
        if (!id.isEmpty()) {
            State.Coupon cp = OrderHandlers.coupon(c, id);
            if (cp == null || !"0".equals(state(cp))) {
                throw new Refusal("1", "优惠券不可用");
            }
            c.chosenCoupons.put(store.isEmpty() ? cp.storeUuid : store, cp.uuid);
        } else {
            c.chosenCoupons.remove(store);
        }
        c.offlineCouponNo = r.p("offlinecouponno");
        return Json.ok("message", "已选择优惠券");
    }
}
