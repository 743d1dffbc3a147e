package shopserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Payment bookkeeping: pay types and pay numbers (payMainNo). The pay methods themselves (XingYe,
 * UnionPay, Alipay, WeChat) are billing stand-ins: they answer that the payment did not complete and
 * the order stays unpaid. A test marks an order paid with ShopServer.markPaid.
 */
final class PaymentHandlers {

    static final String UNPAID = "支付未完成：在线支付通道暂不可用，订单仍为待付款";

    private PaymentHandlers() {
    }

    static void register(Dispatcher d) {
        d.on(r -> {
            r.me();
            return Json.ok("canWeixinPay", "1", "canAliPay", "1", "canXinyePay", "1");
        }, "payTypePath");
        d.on(PaymentHandlers::toOrderPay, "toOrderPayPath");
        d.on(PaymentHandlers::toO2oOrderPay, "toO2OorderPayPath");
        d.on(r -> pay(r, r.p("payOrderId", r.p("payMainNo"))), "getAlipaySignOrderInfo");
        d.on(r -> pay(r, r.p("payMainNo", r.p("orderIds"))), "payOrderPath");
        d.on(r -> pay(r, r.p("payMainNo", r.p("orderUuid"))), "orderPayPath", "o2OPayPath");
        d.on(r -> pay(r, r.p("payMainNo")), "weixinAppPayPath", "storeWeixinAppPayPath");
    }

    /** A pay number for unpaid goods orders named by order numbers (comma separated). */
    static JsonObject toOrderPay(Req r) {
        State.Customer c = r.me();
        List<String> uuids = new ArrayList<>();
        double total = 0;
        for (String id : r.need("orderIds", "订单").split("[,;]")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            State.Order o = r.state.needOrder(c, id.trim());
            if (!"1".equals(o.state)) {
                throw new Refusal("1", "订单" + o.orderId + "不是待付款状态");
            }
            uuids.add(o.uuid);
            total += o.payMoney();
        }
        String no = r.state.payMain(uuids);
        for (String u : uuids) {
            r.state.orders.get(u).payMainNo = no;
        }
        // overageMoney: what is left to pay, as the app's pay buttons read it (0 would tell the customer it is paid).
        return Json.ok("payMainNo", no, "overageMoney", Json.round(total), "payMoney", Json.money(total));
    }

    /** A pay number for an unpaid O2O service order or discount-checkout order. */
    static JsonObject toO2oOrderPay(Req r) {
        State.Customer c = r.me();
        String key = r.need("orderId", "订单");
        State.O2oOrder o = r.state.o2oOrder(key);
        if (o != null && o.customerUuid.equals(c.uuid)) {
            if (!"01".equals(o.state)) {
                throw new Refusal("1", "订单不是待付款状态");
            }
            o.payMainNo = r.state.payMain(java.util.Collections.singletonList(o.uuid));
            return Json.ok("payMainNo", o.payMainNo, "overageMoney", o.pay(), "payMoney", Json.money(o.pay()));
        }
        State.PrefOrder p = r.state.prefOrder(key);
        if (p != null && p.customerUuid.equals(c.uuid)) {
            if (!"1".equals(p.state)) {
                throw new Refusal("1", "订单不是待付款状态");
            }
            p.payMainNo = r.state.payMain(java.util.Collections.singletonList(p.uuid));
            return Json.ok("payMainNo", p.payMainNo, "overageMoney", p.pay(), "payMoney", Json.money(p.pay()));
        }
        throw new Refusal("1", "订单不存在");
    }

    /** Whether anything named by a pay number or order key is still unpaid. */
    static boolean unpaid(Req r, String key) {
        List<String> keys = r.state.payMains.containsKey(key) ? r.state.payMains.get(key) : new ArrayList<>();
        if (keys.isEmpty()) {
            for (String k : key.split("[,;]")) {
                keys.add(k.trim());
            }
        }
        for (String k : keys) {
            State.Order o = r.state.order(k);
            State.O2oOrder so = r.state.o2oOrder(k);
            State.PrefOrder po = r.state.prefOrder(k);
            if (o != null && "1".equals(o.state) || so != null && "01".equals(so.state) || po != null && "1".equals(po.state)) {
                return true;
            }
        }
        return false;
    }

    /** Every pay method: refuses, the order stays unpaid (or says it is already paid). */
    static JsonObject pay(Req r, String key) {
        r.me();
        if (key.isEmpty()) {
            throw new Refusal("1", "缺少支付单号");
        }
        boolean known = r.state.payMains.containsKey(key);
        for (String k : key.split("[,;]")) {
            known |= r.state.order(k.trim()) != null || r.state.o2oOrder(k.trim()) != null || r.state.prefOrder(k.trim()) != null;
        }
        if (!known) {
            throw new Refusal("1", "支付单不存在");
        }
        if (!unpaid(r, key)) {
            JsonObject paid = Json.fail("2", "订单已支付");
            paid.addProperty("respMsg", "订单已支付");
            return paid;
        }
        JsonObject reply = Json.fail("1", UNPAID);
        reply.addProperty("respMsg", UNPAID);
        return reply;
    }
}
