package shopserver;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Payment bookkeeping: pay types and pay numbers (payMainNo), and the pay requests the shop server
 * signs: the Alipay order string and the WeChat prepay of what an unpaid order owes, made from its pay
 * number, amount and goods and signed with a digest of the fields (no key). Paying is the pay
 * services' part, and their stand-ins (PayTask, WeChat's SDK) take no money; the pay methods the
 * server runs itself (XingYe, UnionPay) are billing stand-ins that answer the payment did not
 * complete. The order stays unpaid until a test marks it paid with ShopServer.markPaid.
 */
final class PaymentHandlers {

    static final String UNPAID = "支付未完成：在线支付通道暂不可用，订单仍为待付款";
    /** The shop's WeChat app and merchant numbers: the stand-in's own, no WeChat account stands behind them. */
    static final String WX_APP = "wxshopserver", WX_MERCHANT = "shopserver";

    private PaymentHandlers() {
    }

    static void register(Dispatcher d) {
        d.on(r -> {
            r.me();
            return Json.ok("canWeixinPay", "1", "canAliPay", "1", "canXinyePay", "1");
        }, "payTypePath");
        d.on(PaymentHandlers::toOrderPay, "toOrderPayPath");
        d.on(PaymentHandlers::toO2oOrderPay, "toO2OorderPayPath");
        d.on(r -> alipay(r, r.p("payMainNo", r.p("payOrderId"))), "getAlipaySignOrderInfo");
        d.on(r -> pay(r, r.p("payMainNo", r.p("orderIds"))), "payOrderPath");
        d.on(r -> pay(r, r.p("payMainNo", r.p("orderUuid"))), "orderPayPath", "o2OPayPath");
        d.on(r -> weixin(r, r.p("payMainNo")), "weixinAppPayPath", "storeWeixinAppPayPath");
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

    /**
     * What a pay number or order key still owes: the unpaid orders' goods (subject) to their amount;
     * empty when all are paid. Refuses an unknown key.
     */
    static Map<String, Double> owed(Req r, String key) {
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
        List<String> keys = r.state.payMains.containsKey(key) ? r.state.payMains.get(key) : new ArrayList<>();
        if (keys.isEmpty()) {
            for (String k : key.split("[,;]")) {
                keys.add(k.trim());
            }
        }
        Map<String, Double> owed = new LinkedHashMap<>();
        for (String k : keys) {
            State.Order o = r.state.order(k);
            State.O2oOrder so = r.state.o2oOrder(k);
            State.PrefOrder po = r.state.prefOrder(k);
            if (o != null && "1".equals(o.state)) {
                List<String> names = new ArrayList<>();
                for (State.OrderLine l : o.lines) {
                    names.add(l.name);
                }
                owed.merge(String.join("、", names), o.payMoney(), Double::sum);
            } else if (so != null && "01".equals(so.state)) {
                owed.merge(so.name, so.pay(), Double::sum);
            } else if (po != null && "1".equals(po.state)) {
                owed.merge(Json.s(r.cat.o2oStore(po.storeUuid), "name") + "优惠买单", po.pay(), Double::sum);
            }
        }
        return owed;
    }

    /** The reply to a pay request for an order already paid. */
    static JsonObject paid() {
        JsonObject paid = Json.fail("2", "订单已支付");
        paid.addProperty("respMsg", "订单已支付");
        return paid;
    }

    /** The fields as key=value pairs in key order (the values URL-encoded when asked), as a pay service signs them. */
    static String pairs(Map<String, String> fields, boolean encode) {
        List<String> pairs = new ArrayList<>();
        for (Map.Entry<String, String> f : new TreeMap<>(fields).entrySet()) {
            pairs.add(f.getKey() + "=" + (encode ? URLEncoder.encode(f.getValue(), StandardCharsets.UTF_8) : f.getValue()));
        }
        return String.join("&", pairs);
    }

    /**
     * The Alipay order string (signOrderInfo) that PayTypeActivity hands to PayTask.payV2: the pay
     * number, amount and subject of what is owed, key=value pairs with a digest of them as the sign.
     */
    static JsonObject alipay(Req r, String key) {
        Map<String, Double> owed = owed(r, key);
        if (owed.isEmpty()) {
            return paid();
        }
        Map<String, String> f = new TreeMap<>();
        f.put("biz_content", Json.GSON.toJson(Json.o("out_trade_no", key, "total_amount", Json.money(sum(owed)),
                "subject", String.join("、", owed.keySet()), "product_code", "QUICK_MSECURITY_PAY")));
        f.put("charset", "utf-8");
        f.put("method", "alipay.trade.app.pay");
        f.put("sign_type", "MD5");
        f.put("timestamp", Json.now());
        f.put("version", "1.0");
        // Alipay signs an alipay.trade.app.pay order string with RSA or RSA2 and the merchant's
        // private key. This code instead sends an MD5 of the unencoded pairs as the sign, with no
        // key, so Alipay's own checks would not accept the string.
        return Json.ok("signOrderInfo", pairs(f, true) + "&sign=" + State.md5(pairs(f, false)));
    }

    /**
     * The WeChat prepay that PayTypeActivity (and the web pages' store pay) builds the SDK's PayReq
     * from: signOrderInfo.pay_info, a JSON string of appid, partnerid, prepayid, package, noncestr,
     * timestamp and sign. The prepay id is a digest of the pay number, amount and goods owed.
     */
    static JsonObject weixin(Req r, String key) {
        Map<String, Double> owed = owed(r, key);
        if (owed.isEmpty()) {
            return paid();
        }
        Map<String, String> f = new TreeMap<>();
        f.put("appid", WX_APP);
        f.put("partnerid", WX_MERCHANT);
        // With WeChat Pay, the prepay id comes back from WeChat's unified-order call. Here it is
        // made locally from a digest, and WeChat has never seen it.
        f.put("prepayid", "wx" + State.md5(key + "|" + Json.money(sum(owed)) + "|" + String.join("、", owed.keySet())));
        f.put("package", "Sign=WXPay");
        f.put("noncestr", r.state.code(16));
        f.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // WeChat Pay's sign appends "&key=" and the merchant's API key to the sorted pairs before
        // taking the MD5. This sign digests the pairs alone.
        f.put("sign", State.md5(pairs(f, false)).toUpperCase());
        return Json.ok("signOrderInfo", Json.o("pay_info", Json.GSON.toJson(f)));
    }

    static double sum(Map<String, Double> owed) {
        double total = 0;
        for (double d : owed.values()) {
            total += d;
        }
        return Json.round(total);
    }

    /** The pay methods the server runs itself (XingYe, UnionPay): refuse, the order stays unpaid (or say it is already paid). */
    static JsonObject pay(Req r, String key) {
        if (owed(r, key).isEmpty()) {
            return paid();
        }
        JsonObject reply = Json.fail("1", UNPAID);
        reply.addProperty("respMsg", UNPAID);
        return reply;
    }
}
