/*
 * Keeps after-sale cases and complaints in the shared state, and finds them only through orders
 * that belong to the current customer. Applying is refused for orders in state 1 or 6, or for an
 * order that already has a case not in state 2, 10 or 11. A new case takes in every line of the
 * order and refunds the order's pay money, except an exchange, which refunds 0. Cases move only
 * along fixed steps: 5 to 6 on sending goods back, 2, 5 or 6 to 3 on arbitration, 9 to 10 on
 * confirming receipt, and 1, 2, 3 or 5 to 11 on cancelling, which also unlinks the order lines.
 * Most replies go through the same paged list built by listReply. A complaint is deleted outright,
 * but it can only be cancelled (set to "0") from state "1".
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * After-sale of goods orders (afterServiceType 1 return, 2 refund, 3 exchange), return shipping,
 * arbitration, and complaints. States, as the after-sale list and detail read them: 1 waiting for review,
 * 2 refused, 3 in arbitration, 5 approved (send the goods back), 6 goods on the way back, 9 an exchange's
 * new goods sent, 10 completed, 11 cancelled. The shop's review is
 * played by State.reviewAfterSale.
 */
final class AfterSaleHandlers {

    private AfterSaleHandlers() {
    }

    static void register(Dispatcher d) {
        d.on(AfterSaleHandlers::list, "getOrderAfterList");
        d.on(AfterSaleHandlers::detail, "viewOrderAfter");
        d.on(r -> apply(r, "2"), "saveOrderAfterRefundPath");
        d.on(r -> apply(r, "1"), "saveOrderAfterReturnPath");
        d.on(r -> apply(r, "3"), "saveOrderAfterChangePath");
        d.on(AfterSaleHandlers::update, "updateAfterServiceApply");
        d.on(AfterSaleHandlers::cancel, "cancelOrderAfter");
        d.on(AfterSaleHandlers::confirmReceipt, "confirmDeliverGoodPath");
        d.on(AfterSaleHandlers::toBackGoods, "toBackGoods");
        d.on(AfterSaleHandlers::saveBackGoods, "saveBackgoods");
        d.on(AfterSaleHandlers::arbitrate, "arbitrateSave");
        d.on(AfterSaleHandlers::checkComplained, "checkOrderIsComplainted");
        d.on(AfterSaleHandlers::addComplaint, "addOrderComplaint");
        d.on(AfterSaleHandlers::complaints, "getComplaintsList");
        d.on(r -> Json.ok("complaint", complaint(r, needComplaint(r))), "getComplaintsDetail");
        d.on(r -> closeComplaint(r, true), "deleteComplaint");
        d.on(r -> closeComplaint(r, false), "cancelComplaint");
    }

    static String stateName(State.AfterSale a) {
        switch (a.state) {
            case "1":
                return "待审核";
            case "2":
                return "审核未通过";
            case "3":
                return "平台仲裁中";
            case "5":
                return "待寄回商品";
            case "6":
                return "待商家收货";
            case "9":
                return "待确认收货";
            case "10":
                return "已完成";
            case "11":
                return "已撤销";
            default:
                return "处理中";
        }
    }

    static String typeName(String type) {
        return "1".equals(type) ? "退货" : "2".equals(type) ? "退款" : "换货";
    }

    /** Image keys from "a,b,c" or a JSON list. */
    static List<String> images(String text) {
        List<String> out = new ArrayList<>();
        if (text.startsWith("[")) {
            for (JsonElement e : Json.parse(text).getAsJsonArray()) {
                out.add(e.isJsonObject() ? Json.s(e.getAsJsonObject(), "imgkey").isEmpty()
                        ? Json.s(e.getAsJsonObject(), "imgName") : Json.s(e.getAsJsonObject(), "imgkey") : e.getAsString());
            }
        } else {
            for (String k : text.split(",")) {
                if (!k.trim().isEmpty() && !"null".equals(k.trim())) {
                    out.add(k.trim());
                }
            }
        }
        return out;
    }

    static String img(List<String> images, int i) {
        return images.size() > i ? images.get(i) : "";
    }

    /** The whole address of the i-th picture ("" when there is none). */
    static String imgUrl(Req r, List<String> images, int i) {
        String key = img(images, i);
        return key.isEmpty() ? "" : r.file(key);
    }

    static void log(State.AfterSale a, String who, String text) {
        a.logs.add(new String[]{Json.now(), who, text, a.state});
    }

    static State.AfterSale find(Req r, String key) {
        State.Customer c = r.me();
        for (State.AfterSale a : r.state.afterSales.values()) {
            State.Order o = r.state.order(a.orderUuid);
            if ((a.uuid.equals(key) || a.afterServiceNo.equals(key)) && o != null && o.customerUuid.equals(c.uuid)) {
                return a;
            }
        }
        throw new Refusal("1", "售后单不存在");
    }

    /** OrderAfterSaleServiceMainModel. */
    static JsonObject main(Req r, State.AfterSale a) {
        State.Order o = r.state.order(a.orderUuid);
        JsonObject store = r.cat.store(a.storeUuid);
        JsonArray lines = new JsonArray();
        int num = 0;
        for (String lu : a.lineUuids) {
            State.OrderLine l = o.line(lu);
            num += l.num;
            lines.add(Json.o("uuid", l.uuid + "R", "afterSaleServiceUuid", a.uuid, "afterServiceUuid", a.uuid,
                    "orderDetailUuid", l.uuid, "detailUuid", l.uuid, "productUuid", l.productUuid, "productName", l.name,
                    "afterServiceNum", String.valueOf(l.num), "od", OrderHandlers.line(r, o, l)));
        }
        return Json.o("uuid", a.uuid, "afterServiceNo", a.afterServiceNo, "afterServiceType", a.type,
                "afterServiceTypeName", typeName(a.type), "afterServiceState", a.state, "afterServiceStateName", stateName(a),
                "orderId", a.orderId, "orderUuid", a.orderUuid, "orderType", o.orderType, "customerUuid", o.customerUuid,
                "storeUuid", a.storeUuid, "storeName", Json.s(store, "storeName"), "reason", a.reason, "exterior", a.exterior,
                "note", a.note, "evidence1", img(a.images, 0), "evidence2", img(a.images, 1), "evidence3", img(a.images, 2),
                "refundMoney", Json.money(a.refundMoney), "returnNum", String.valueOf(num),
                "afterCustomerName", a.customerName, "afterCustomerMobile", a.customerMobile,
                "afterCustomerAddress", a.customerAddress, "createOpeTime", Json.time(a.createTime),
                "overTime", Json.time(a.createTime + Json.days(7)), "plateReason", a.plateReason,
                "receiveGoods", "6".equals(a.state) || "10".equals(a.state) ? "1" : "0", "afterServiceOrderType", "1",
                "orderReverseDetailModels", lines);
    }

    static JsonObject list(Req r) {
        State.Customer c = r.me();
        String type = r.p("applyType");
        List<State.AfterSale> found = new ArrayList<>();
        for (State.AfterSale a : r.state.afterSales.values()) {
            State.Order o = r.state.order(a.orderUuid);
            if (o != null && o.customerUuid.equals(c.uuid) && !a.o2o
                    && (!type.matches("[123]") || type.equals(a.type))) {
                found.add(0, a);
            }
        }
        return listReply(r, found);
    }

    static JsonObject listReply(Req r, List<State.AfterSale> found) {
        Page<State.AfterSale> page = Page.of(found, r);
        JsonArray arr = new JsonArray();
        for (State.AfterSale a : page.items) {
            arr.add(main(r, a));
        }
        return Json.ok("afterServiceList", arr, "wm", Json.o("pager", page.wm()));
    }

    static JsonObject detail(Req r) {
        State.AfterSale a = find(r, r.need("serviceUuid", "售后单"));
        State.Order o = r.state.order(a.orderUuid);
        State.Customer c = r.state.customers.get(o.customerUuid);
        JsonArray logs = new JsonArray();
        for (String[] l : a.logs) {
            logs.add(Json.o("createOpeTime", l[0], "dealTime", l[0], "operType", l[1], "operTypeName", l[1],
                    "description", l[2], "note", l[2], "state", l[3], "afterServiceUuid", a.uuid));
        }
        JsonArray details = new JsonArray();
        for (String lu : a.lineUuids) {
            details.add(OrderHandlers.line(r, o, o.line(lu)));
        }
        JsonObject store = r.cat.store(a.storeUuid);
        JsonObject addr = Json.obj(store, "address");
        return Json.ok("afterMain", main(r, a), "logList", logs, "detailList", details,
                "orderMain", Json.a(OrderHandlers.detailReply(r, o).get("orderMain")),
                "customerModel", AccountHandlers.profile(r, c),
                "returnModel", a.sendTime == 0 ? null : Json.o("uuid", a.uuid + "B", "afterServiceUuid", a.uuid,
                        "personUuid", c.uuid, "logisCompany", a.logisCompany, "logisCompanyName", companyName(r, a.logisCompany),
                        "shipmentNote", a.shipmentNote, "sendTime", Json.time(a.sendTime), "backGoodReason", a.backReason,
                        "evidence1", img(a.backImages, 0), "evidence2", img(a.backImages, 1), "evidence3", img(a.backImages, 2)),
                "storeAddress", storeAddress(store), "storeShopName", Json.s(store, "storeName"),
                "createOrderTime", Json.time(o.createTime));
    }

    static JsonObject storeAddress(JsonObject store) {
        JsonObject addr = Json.obj(store, "address");
        return Json.o("consignee", Json.s(addr, "consignee"), "name", Json.s(addr, "consignee"),
                "mobile", Json.s(addr, "mobile"), "address", Json.s(addr, "address"), "storeUuid", Json.s(store, "uuid"));
    }

    static String companyName(Req r, String key) {
        for (JsonObject lc : r.cat.list("logisticsCompanies")) {
            if (Json.s(lc, "key").equals(key) || Json.s(lc, "name").equals(key)) {
                return Json.s(lc, "name");
            }
        }
        return key;
    }

    /** A new after-sale case for a paid order (by order number). */
    static JsonObject apply(Req r, String type) {
        State.Customer c = r.me();
        State.Order o = r.state.needOrder(c, r.need("orderId", "订单"));
        if ("1".equals(o.state) || "6".equals(o.state)) {
            throw new Refusal("1", "该订单不能申请售后");
        }
        for (State.AfterSale x : r.state.afterSales.values()) {
            if (x.orderUuid.equals(o.uuid) && open(x)) {
                throw new Refusal("1", "该订单已有处理中的售后申请");
            }
        }
        State.AfterSale a = new State.AfterSale();
        a.uuid = r.state.id("AS");
        a.afterServiceNo = "SH" + r.state.orderNo();
        a.type = type;
        a.state = "1";
        a.orderUuid = o.uuid;
        a.orderId = o.orderId;
        a.storeUuid = o.storeUuid;
        a.createTime = System.currentTimeMillis();
        for (State.OrderLine l : o.lines) {
            a.lineUuids.add(l.uuid);
            l.afterSaleUuid = a.uuid;
        }
        a.refundMoney = "3".equals(type) ? 0 : o.payMoney();
        fill(r, a);
        if (a.customerName.isEmpty()) {
            a.customerName = o.address.get("consignee");
            a.customerMobile = o.address.get("mobile");
            a.customerAddress = Views.addressText(o.address);
        }
        r.state.afterSales.put(a.uuid, a);
        log(a, "买家", "买家提交了" + typeName(type) + "申请" + (a.reason.isEmpty() ? "" : "：" + a.reason));
        List<State.AfterSale> one = new ArrayList<>();
        one.add(a);
        JsonObject reply = listReply(r, one);
        reply.addProperty("uuid", a.uuid);
        reply.addProperty("afterServiceNo", a.afterServiceNo);
        return reply;
    }

    private static void fill(Req r, State.AfterSale a) {
        if (r.params.containsKey("afterReason")) {
            a.reason = r.p("afterReason");
        }
        if (r.params.containsKey("afterExterior")) {
            a.exterior = r.p("afterExterior");
        }
        if (r.params.containsKey("note")) {
            a.note = r.p("note");
        }
        if (r.params.containsKey("imageKeys")) {
            a.images = images(r.p("imageKeys"));
        }
        if (r.has("afterCustomerName")) {
            a.customerName = r.p("afterCustomerName");
        }
        if (r.has("afterCustomerMobile")) {
            a.customerMobile = r.p("afterCustomerMobile");
        }
        if (r.has("afterCustomerAddress")) {
            a.customerAddress = r.p("afterCustomerAddress");
        }
    }

    static JsonObject update(Req r) {
        State.AfterSale a = find(r, r.need("afterUuid", "售后单"));
        if (!"1".equals(a.state) && !"2".equals(a.state) && !"3".equals(a.state)) {
            throw new Refusal("1", "当前状态不能修改申请");
        }
        fill(r, a);
        a.state = "3".equals(a.state) ? "3" : "1";
        log(a, "买家", "买家修改了申请");
        return Json.ok("message", "修改成功");
    }

    static JsonObject cancel(Req r) {
        State.AfterSale a = find(r, r.need("serviceUuid", "售后单"));
        if (!"1".equals(a.state) && !"5".equals(a.state) && !"2".equals(a.state) && !"3".equals(a.state)) {
            throw new Refusal("1", "当前状态不能撤销");
        }
        a.state = "11";
        State.Order o = r.state.order(a.orderUuid);
        for (State.OrderLine l : o.lines) {
            if (a.uuid.equals(l.afterSaleUuid)) {
                l.afterSaleUuid = "";
            }
        }
        log(a, "买家", "买家撤销了申请");
        List<State.AfterSale> one = new ArrayList<>();
        one.add(a);
        return listReply(r, one);
    }

    /** Whether a case is still in hand (not refused, completed or cancelled): an order has one at a time. */
    static boolean open(State.AfterSale a) {
        return !"2".equals(a.state) && !"10".equals(a.state) && !"11".equals(a.state);
    }

    /** Whether the shop has sent an exchange's new goods (state 9: only an exchange whose goods came back reaches it). */
    static boolean resent(State.AfterSale a) {
        return "9".equals(a.state);
    }

    /** The customer confirms receipt of an exchange's new goods, which completes it. */
    static JsonObject confirmReceipt(Req r) {
        State.AfterSale a = find(r, r.need("afterServiceUuid", "售后单"));
        if (!resent(a)) {
            throw new Refusal("1", "商家尚未发出换货商品");
        }
        a.state = "10";
        log(a, "买家", "买家确认收到换货商品");
        List<State.AfterSale> one = new ArrayList<>();
        one.add(a);
        return listReply(r, one);
    }

    static JsonObject toBackGoods(Req r) {
        State.AfterSale a = find(r, r.need("serviceUuid", "售后单"));
        JsonArray companies = new JsonArray();
        for (JsonObject lc : r.cat.list("logisticsCompanies")) {
            companies.add(Json.o("companyName", Json.s(lc, "name"), "Comkey", Json.s(lc, "key"),
                    "contractMan", Json.s(lc, "man"), "contractMobile", Json.s(lc, "mobile"), "Description", Json.s(lc, "name")));
        }
        return Json.ok("logisticsCompanyModels", companies, "storeAddress", storeAddress(r.cat.store(a.storeUuid)));
    }

    static JsonObject saveBackGoods(Req r) {
        State.AfterSale a = find(r, r.need("afterServiceUuid", "售后单"));
        if (!"5".equals(a.state)) {
            throw new Refusal("1", "商家审核通过后才能寄回商品");
        }
        a.logisCompany = r.need("logisCompany", "物流公司");
        a.shipmentNote = r.need("shipmentNote", "物流单号");
        a.backReason = r.p("backGoodReason");
        a.backImages = images(r.p("imageKeys"));
        a.sendTime = System.currentTimeMillis();
        a.state = "6";
        log(a, "买家", "买家已寄回商品，" + companyName(r, a.logisCompany) + " " + a.shipmentNote);
        return Json.ok("message", "提交成功");
    }

    static JsonObject arbitrate(Req r) {
        JsonObject m = r.jsonObject("m");
        State.AfterSale a = find(r, Json.s(m, "afterServiceUuid").isEmpty() ? r.p("afterServiceUuid") : Json.s(m, "afterServiceUuid"));
        if (!"2".equals(a.state) && !"5".equals(a.state) && !"6".equals(a.state)) {
            throw new Refusal("1", "当前状态不能申请平台介入");
        }
        a.state = "3";
        a.arbitrationReason = Json.s(m, "applyReason") + " " + Json.s(m, "description");
        a.images.addAll(images(r.p("imgName")));
        log(a, "买家", "买家申请平台介入：" + a.arbitrationReason.trim());
        return Json.ok("message", "已提交平台仲裁");
    }

    // ---- complaints

    static JsonObject checkComplained(Req r) {
        State.Customer c = r.me();
        String detail = r.p("orderDetailUuid");
        String orderId = r.p("orderId");
        for (State.Complaint x : r.state.complaints.values()) {
            State.Order o = r.state.order(x.orderUuid);
            if (o != null && o.customerUuid.equals(c.uuid) && !"0".equals(x.state)
                    && (x.orderDetailUuid.equals(detail) || detail.isEmpty() && (x.orderId.equals(orderId) || x.orderUuid.equals(orderId)))) {
                return Json.ok("state", "1", "message", "该订单已投诉");
            }
        }
        return Json.ok("state", "2", "message", "未投诉");
    }

    static JsonObject addComplaint(Req r) {
        State.Customer c = r.me();
        JsonObject m = r.jsonObject("m");
        String orderKey = Json.s(m, "orderUuid").isEmpty() ? Json.s(m, "orderId") : Json.s(m, "orderUuid");
        State.Order o = r.state.needOrder(c, orderKey);
        State.Complaint x = new State.Complaint();
        x.uuid = r.state.id("CP");
        x.complainNo = "TS" + r.state.orderNo();
        x.orderUuid = o.uuid;
        x.orderId = o.orderId;
        String detail = Json.s(m, "orderDetailUuid");
        State.OrderLine l = detail.isEmpty() ? o.lines.get(0) : o.line(detail);
        if (l == null) {
            l = o.lines.get(0);
        }
        x.orderDetailUuid = l.uuid;
        x.productUuid = l.productUuid;
        x.storeUuid = o.storeUuid;
        x.type = Json.s(m, "complainType").isEmpty() ? "1" : Json.s(m, "complainType");
        x.reason = Json.s(m, "complainReason");
        x.personName = Json.s(m, "personName");
        x.mobile = Json.s(m, "mobile");
        x.content = Json.s(m, "handleDesc").isEmpty() ? Json.s(m, "content") : Json.s(m, "handleDesc");
        for (String k : new String[]{"image1", "image2", "image3"}) {
            if (!Json.s(m, k).isEmpty()) {
                x.images.add(Json.s(m, k));
            }
        }
        if (x.reason.isEmpty()) {
            throw new Refusal("1", "请填写投诉原因");
        }
        x.time = System.currentTimeMillis();
        r.state.complaints.put(x.uuid, x);
        return Json.ok("message", "投诉已提交", "uuid", x.uuid);
    }

    static State.Complaint needComplaint(Req r) {
        State.Customer c = r.me();
        State.Complaint x = r.state.complaints.get(r.need("complaintsUuid", "投诉"));
        State.Order o = x == null ? null : r.state.order(x.orderUuid);
        if (o == null || !o.customerUuid.equals(c.uuid)) {
            throw new Refusal("1", "投诉不存在");
        }
        return x;
    }

    /** ComplaintsModel. */
    static JsonObject complaint(Req r, State.Complaint x) {
        State.Order o = r.state.order(x.orderUuid);
        State.OrderLine l = o.line(x.orderDetailUuid);
        State.Customer c = r.state.customers.get(o.customerUuid);
        JsonObject store = r.cat.store(x.storeUuid);
        String stateName = "1".equals(x.state) ? "待处理" : "2".equals(x.state) ? "已处理" : "已撤销";
        Catalogue.Sku s = r.cat.sku(l.skuNo);
        JsonArray attrs = new JsonArray();
        for (String[] v : s.specs()) {
            attrs.add(Json.o("attributeName", v[0], "values", Json.a(Json.o("value", v[1], "valueUuid", v[2], "isSelected", true))));
        }
        return Json.o("uuid", x.uuid, "complainNo", x.complainNo, "complainType", x.type, "complainReason", x.reason,
                "complainPerson", c.uuid, "personName", x.personName, "mobile", x.mobile, "storeUuid", x.storeUuid,
                "storeName", Json.s(store, "storeName"), "orderUuid", o.uuid, "orderId", o.orderId, "productUuid", x.productUuid,
                "productNo", l.skuNo, "productAttributes", attrs, "state", x.state, "stateShowName", stateName,
                "complainStateName", stateName, "complainTime", Json.time(x.time), "handleDesc", x.content,
                "image1", img(x.images, 0), "image2", img(x.images, 1), "image3", img(x.images, 2),
                "image1Url", imgUrl(r, x.images, 0),
                "image2Url", imgUrl(r, x.images, 1),
                "image3Url", imgUrl(r, x.images, 2),
                "omm", OrderHandlers.detailReply(r, o).get("orderMain"), "odm", Json.a(OrderHandlers.line(r, o, l)),
                "pim", Json.o("productMain", Json.o("uuid", l.productUuid, "productName", l.name, "imageKey", l.image,
                        "skuNo", l.skuNo, "storeUuid", o.storeUuid, "marketPrice", l.marketPrice),
                        "productImage", Json.o("bigImageUrl", l.image, "centerImageUrl", l.image)));
    }

    static JsonObject complaints(Req r) {
        State.Customer c = r.me();
        List<State.Complaint> found = new ArrayList<>();
        for (State.Complaint x : r.state.complaints.values()) {
            State.Order o = r.state.order(x.orderUuid);
            if (o != null && o.customerUuid.equals(c.uuid)) {
                found.add(0, x);
            }
        }
        Page<State.Complaint> page = Page.of(found, r);
        JsonArray arr = new JsonArray();
        for (State.Complaint x : page.items) {
            arr.add(complaint(r, x));
        }
        return Json.ok("complaintList", arr, "wm", Json.o("pager", page.wm()));
    }

    static JsonObject closeComplaint(Req r, boolean delete) {
        State.Complaint x = needComplaint(r);
        if (delete) {
            r.state.complaints.remove(x.uuid);
            return Json.ok("message", "删除成功");
        }
        if (!"1".equals(x.state)) {
            throw new Refusal("1", "该投诉不能撤销");
        }
        x.state = "0";
        return Json.ok("message", "投诉已撤销");
    }
}
