/*
 * Serves the shop's goods orders from in-memory state: register binds each request name to a
 * handler, and every checkout path turns cart lines or one buy-now SKU into priced items, which
 * groups splits by store to work out goods, store promotion, coupon and freight. The previews
 * record what was shown in the customer's checkout list (cart SKU numbers, or
 * "buy:sku:num:promotion" keys), and the save handlers fall back to that list when the request
 * names no items, so a preview is expected before a save. place checks stock for every group
 * before creating any order, then takes stock, marks the coupon used and draws small change per
 * order. Cancel gives back stock, coupon and small change, and confirming receipt completes the
 * order and adds points.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Goods orders: previews (from the cart or buy-now, and the pre-sale, seckill and group-buy
 * variants), creating orders (which empties the bought cart lines and takes stock), the order list
 * by state, detail, logistics, cancel, delete and confirming receipt.
 */
final class OrderHandlers {

    private OrderHandlers() {
    }

    static void register(Dispatcher d) {
        d.on(OrderHandlers::confirmFromCart, "toOrderConfirm");
        d.on(OrderHandlers::confirmFastBuy, "fastbuy");
        d.on(OrderHandlers::saveFromCart, "saveOrder");
        d.on(OrderHandlers::saveFastBuy, "saveOrderForFastBuy");
        d.on(OrderHandlers::balanceFromCart, "toOrderBalancePath");
        d.on(r -> balanceDirect(r, ""), "changeCartProductNumPath", "fastBuyPath");
        d.on(r -> balanceDirect(r, r.p("nowPromotionUuid")), "preSellFastBuyPath");
        d.on(r -> secKillPreview(r), "spikeFastBuyPath", "groupFastBuyPath");
        d.on(r -> saveCarts(r, "1", false), "saveOrderPath");
        d.on(r -> saveCarts(r, "2", false), "savePreSellOrderPath");
        d.on(r -> saveCarts(r, "4", true), "saveSpikeOrderPath");
        d.on(r -> saveCarts(r, "3", true), "saveGroupOrderPath");
        d.on(OrderHandlers::joinGroupon, "joinGrouponPath");
        d.on(OrderHandlers::list, "toOrderListPath");
        d.on(OrderHandlers::detail, "getOrderDetail");
        d.on(OrderHandlers::logistics, "viewLogistics");
        d.on(r -> Json.ok("cancelReasons", String.join(",", r.cat.strings("cancelReasons"))), "getOrderCancelReason");
        d.on(OrderHandlers::cancel, "cancelOrder");
        d.on(OrderHandlers::delete, "deleteOrder");
        d.on(OrderHandlers::confirmReceive, "orderConfirmReceive");
    }

    // ---- checkout

    /** One SKU to buy. */
    static final class Item {
        Catalogue.Sku sku;
        int num;
        String promotionUuid = "";
        double price;
    }

    /** The items of one store with its money: goods, store promotion, freight, coupon. */
    static final class Group {
        String storeUuid;
        JsonObject store;
        List<Item> items = new ArrayList<>();
        JsonObject promotion;
        double product;
        double promotionOff;
        double freight;
        State.Coupon coupon;
        double couponOff;
        String note = "";

        double pay() {
            return Json.round(Math.max(0, product - promotionOff - couponOff + freight));
        }
    }

    static Item item(Req r, Catalogue.Sku s, int num, String promotionUuid) {
        Item it = new Item();
        it.sku = s;
        it.num = Math.max(1, num);
        it.promotionUuid = promotionUuid == null ? "" : promotionUuid;
        it.price = r.cat.promotionPrice(s, it.promotionUuid);
        return it;
    }

    static State.Coupon coupon(State.Customer c, String key) {
        for (State.Coupon cp : c.coupons) {
            if (cp.uuid.equals(key) || cp.couponDetailNo.equals(key)) {
                return cp;
            }
        }
        return null;
    }

    /** Groups items by store and works out each store's money. */
    static List<Group> groups(Req r, State.Customer c, List<Item> items) {
        Map<String, Group> map = new LinkedHashMap<>();
        for (Item it : items) {
            Group g = map.get(it.sku.storeUuid());
            if (g == null) {
                g = new Group();
                g.storeUuid = it.sku.storeUuid();
                g.store = r.cat.store(g.storeUuid);
                map.put(g.storeUuid, g);
            }
            g.items.add(it);
        }
        JsonObject shipping = r.cat.section("shipping");
        double freight = shipping.has("freight") ? Json.d(shipping, "freight") : 10;
        double freeFrom = shipping.has("freeFrom") ? Json.d(shipping, "freeFrom") : 99;
        for (Group g : map.values()) {
            for (Item it : g.items) {
                g.product += it.price * it.num;
            }
            g.product = Json.round(g.product);
            g.promotion = CartHandlers.activePromotion(r, c, g.storeUuid, g.product);
            g.promotionOff = CartHandlers.promotionOff(g.promotion, g.product);
            String key = c.chosenCoupons.get(g.storeUuid);
            State.Coupon cp = key == null || key.isEmpty() ? null : coupon(c, key);
            if (cp == null && !c.offlineCouponNo.isEmpty()) {
                cp = coupon(c, c.offlineCouponNo);
            }
            if (cp != null && "0".equals(cp.state) && (cp.storeUuid.isEmpty() || cp.storeUuid.equals(g.storeUuid))
                    && g.product - g.promotionOff >= cp.minMoney) {
                g.coupon = cp;
                g.couponOff = Math.min(cp.money, g.product - g.promotionOff);
            }
            g.freight = g.product - g.promotionOff >= freeFrom ? 0 : freight;
        }
        return new ArrayList<>(map.values());
    }

    /** The cart lines a preview names ("STORE_PRODUCT_ATTRIDS,..."), else the chosen lines. */
    static List<State.CartLine> cartLines(Req r, State.Customer c, String keys) {
        List<State.CartLine> out = new ArrayList<>();
        if (!keys.isEmpty()) {
            for (String key : keys.split(",")) {
                String[] parts = key.split("_");
                for (State.CartLine l : c.cart) {
                    boolean match = parts.length >= 3 ? l.productUuid.equals(parts[1]) && l.attrIds.equals(parts[2])
                            : l.productUuid.equals(parts[parts.length - 1]) || l.skuNo.equals(parts[parts.length - 1]);
                    if (match && !out.contains(l)) {
                        out.add(l);
                    }
                }
            }
        } else {
            for (State.CartLine l : c.cart) {
                if (l.checked) {
                    out.add(l);
                }
            }
        }
        return out;
    }

    static List<Item> items(Req r, List<State.CartLine> lines) {
        List<Item> items = new ArrayList<>();
        for (State.CartLine l : lines) {
            items.add(item(r, r.cat.sku(l.skuNo), l.num, l.promotionUuid));
        }
        return items;
    }

    static JsonArray usableCoupons(State.Customer c, Group g) {
        JsonArray arr = new JsonArray();
        for (State.Coupon cp : c.coupons) {
            if ("0".equals(cp.state) && (cp.storeUuid.isEmpty() || cp.storeUuid.equals(g.storeUuid))
                    && g.product - g.promotionOff >= cp.minMoney) {
                arr.add(CouponHandlers.coupon(cp));
            }
        }
        return arr;
    }

    /** CommitOrderModelResponse of a checkout. */
    static JsonObject commitReply(Req r, State.Customer c, List<Group> groups) {
        double total = 0, product = 0, freight = 0, coupons = 0;
        JsonArray list = new JsonArray();
        for (Group g : groups) {
            total += g.pay();
            product += g.product;
            freight += g.freight;
            coupons += g.couponOff;
            JsonArray details = new JsonArray();
            for (Item it : g.items) {
                JsonArray attrs = new JsonArray();
                for (String[] v : it.sku.specs()) {
                    attrs.add(Json.o("name", v[0], "value", v[1], "valueUuid", v[2]));
                }
                details.add(Json.o("uuid", it.sku.no(), "cartManagerUuid", "CM" + g.storeUuid, "productUuid", it.sku.productUuid(),
                        "skuNo", it.sku.no(), "productName", it.sku.name(), "productImg", it.sku.image(),
                        "basePrice", Json.money(it.price), "nowPrice", Json.money(it.price),
                        "marketPrice", Json.money(it.sku.marketPrice()), "buyNum", String.valueOf(it.num),
                        "totalPrice", Json.money(it.price * it.num), "attrAndValue", it.sku.specText(), "attrValues", attrs,
                        "checked", "1", "nowPromotion", it.promotionUuid, "type", "1", "delFlag", "0"));
            }
            JsonArray promos = new JsonArray();
            for (JsonObject sp : Catalogue.objects(Json.arr(g.store, "promotions"))) {
                promos.add(Json.o("promotionName", Json.s(sp, "name"), "uuid", Json.s(sp, "uuid"),
                        "promotionUuid", Json.s(sp, "uuid")));
            }
            list.add(Json.o("uuid", "CM" + g.storeUuid, "storeUuid", g.storeUuid, "storeName", Json.s(g.store, "storeName"),
                    "storeLogo", Json.s(g.store, "logo"), "customerUuid", c.uuid,
                    "totalMoney", Json.money(g.pay()), "storeTotalMoney", Json.money(g.product), "affix", Json.money(g.freight),
                    "nowPromotion", g.promotion == null ? "" : Json.s(g.promotion, "uuid"),
                    "storePromotionUuid", g.promotion == null ? "" : Json.s(g.promotion, "uuid"),
                    "storePromotionsList", promos, "reduceMoney", Json.money(g.promotionOff),
                    "storeReduceMoney", Json.money(g.promotionOff), "pageReduceMoney", "0.00",
                    "couponReduceMoney", Json.money(g.couponOff), "nowCouponId", g.coupon == null ? "" : g.coupon.uuid,
                    "storeCouponUuid", g.coupon == null ? "" : g.coupon.typeUuid,
                    "offlineCouponNo", g.coupon == null ? "" : g.coupon.couponDetailNo,
                    "offlineCouponReduceMoney", "0.00", "couponList", usableCoupons(c, g),
                    "supportCod", Json.s(g.store, "suppotCod"), "chooseCod", "0", "payType", "1", "shipType", "1",
                    "supportPickUp", "0", "canUseIntegral", "0", "totalIntegral", String.valueOf(c.points),
                    "detailModelList", details, "invoiceCate", Json.a("个人", "单位"),
                    "invoiceType", Json.a("普通发票", "电子发票"), "invoiceContent", Json.a("商品明细", "商品类别")));
        }
        State.Address a = AddressHandlers.chosen(c);
        return Json.ok("cartManagerList", list, "orderTotalMoney", Json.money(total), "productTotalMoney", Json.money(product),
                "totalAffix", Json.money(freight), "appointCoupAmount", Json.money(coupons),
                "showToBlance", Json.money(c.balance), "choosedAddress", a == null ? null : Views.address(a));
    }

    static JsonObject confirmFromCart(Req r) {
        State.Customer c = r.me();
        List<State.CartLine> lines = cartLines(r, c, r.p("productAndAttrIds"));
        if (lines.isEmpty()) {
            throw new Refusal("1", "请选择要结算的商品");
        }
        c.checkout.clear();
        for (State.CartLine l : lines) {
            c.checkout.add(l.skuNo);
        }
        return commitReply(r, c, groups(r, c, items(r, lines)));
    }

    /** The buy-now item of a request: skuNo (or productUuid), number, promotion. */
    static Item buyNowItem(Req r) {
        Catalogue.Sku s = r.cat.skuOf(r.p("skuNo", r.p("productUuid")));
        if (s == null) {
            throw new Refusal("1", "商品不存在或已下架");
        }
        String promo = r.p("promotionUuid", r.p("nowPromotionUuid", r.p("productPromotion")));
        int n = r.i("number", r.i("buyNum", 1));
        if (n > r.cat.stock(s)) {
            throw new Refusal("1", "库存不足");
        }
        return item(r, s, n, promo);
    }

    static JsonObject confirmFastBuy(Req r) {
        State.Customer c = r.me();
        Item it = buyNowItem(r);
        if (r.has("couponId")) {
            c.chosenCoupons.put(it.sku.storeUuid(), r.p("couponId"));
        }
        if (r.params.containsKey("offlinecouponno")) {
            c.offlineCouponNo = r.p("offlinecouponno");
        }
        return commitReply(r, c, groups(r, c, new ArrayList<>(Arrays.asList(it))));
    }

    static State.Address address(State.Customer c, String uuid) {
        State.Address a = uuid.isEmpty() ? AddressHandlers.chosen(c) : AddressHandlers.find(c, uuid);
        if (a == null) {
            throw new Refusal("1", "请选择收货地址");
        }
        return a;
    }

    /** Places one order per store group: takes stock, uses the coupon. */
    static List<State.Order> place(Req r, State.Customer c, List<Group> groups, State.Address a, String orderType,
                                   double smallChange) {
        for (Group g : groups) {
            for (Item it : g.items) {
                if (it.num > r.cat.stock(it.sku)) {
                    throw new Refusal("1", it.sku.name() + " 库存不足");
                }
            }
        }
        List<State.Order> orders = new ArrayList<>();
        double change = Math.min(Math.max(0, smallChange), c.balance);
        for (Group g : groups) {
            State.Order o = new State.Order();
            o.uuid = r.state.id("OD");
            o.orderId = r.state.orderNo();
            o.customerUuid = c.uuid;
            o.storeUuid = g.storeUuid;
            o.orderType = orderType;
            o.createTime = System.currentTimeMillis();
            o.address = a;
            o.note = g.note;
            for (Item it : g.items) {
                State.OrderLine l = new State.OrderLine();
                l.uuid = r.state.id("OL");
                l.skuNo = it.sku.no();
                l.productUuid = it.sku.productUuid();
                l.name = it.sku.name();
                l.image = it.sku.image();
                l.spec = it.sku.specText();
                l.price = it.price;
                l.marketPrice = it.sku.marketPrice();
                l.num = it.num;
                o.lines.add(l);
                r.cat.take(it.sku, it.num);
                if (!it.promotionUuid.isEmpty() && r.cat.promotion(it.promotionUuid) != null) {
                    o.promotionUuid = it.promotionUuid;
                }
            }
            o.productMoney = g.product;
            o.freight = g.freight;
            o.promotionOff = g.promotionOff;
            o.promotionName = g.promotionOff > 0 ? Json.s(g.promotion, "name") : "";
            if (g.coupon != null) {
                o.couponOff = g.couponOff;
                o.couponUuid = g.coupon.uuid;
                o.couponName = g.coupon.name;
                g.coupon.state = "1";
                g.coupon.useOrderUuid = o.uuid;
                g.coupon.useTime = Json.now();
                c.chosenCoupons.remove(g.storeUuid);
            }
            double use = Math.min(change, o.payMoney());
            if (use > 0) {
                o.smallChange = use;
                change -= use;
                r.state.addMoney(c, "3", "购物抵扣", use, false, "订单" + o.orderId + "使用零钱");
            }
            r.state.orders.put(o.uuid, o);
            orders.add(o);
        }
        c.offlineCouponNo = "";
        return orders;
    }

    static String ids(List<State.Order> orders) {
        List<String> ids = new ArrayList<>();
        for (State.Order o : orders) {
            ids.add(o.orderId);
        }
        return String.join(",", ids);
    }

    static double total(List<State.Order> orders) {
        double t = 0;
        for (State.Order o : orders) {
            t += o.payMoney();
        }
        return Json.round(t);
    }

    /** Notes per store from a JSON list/map of store entries (storeUuid, storeNote / remark). */
    static void notes(List<Group> groups, JsonElement stores) {
        if (stores == null) {
            return;
        }
        List<JsonObject> entries = new ArrayList<>();
        if (stores.isJsonArray()) {
            for (JsonElement e : stores.getAsJsonArray()) {
                if (e.isJsonObject()) {
                    entries.add(e.getAsJsonObject());
                }
            }
        } else if (stores.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : stores.getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonPrimitive()) {
                    try {
                        v = Json.parse(v.getAsString());
                    } catch (RuntimeException ex) {
                        continue;
                    }
                }
                if (v.isJsonObject()) {
                    JsonObject o = v.getAsJsonObject().deepCopy();
                    o.addProperty("storeUuid", e.getKey());
                    entries.add(o);
                }
            }
        }
        for (JsonObject e : entries) {
            for (Group g : groups) {
                if (g.storeUuid.equals(Json.s(e, "storeUuid"))) {
                    g.note = Json.s(e, "storeNote").isEmpty() ? Json.s(e, "remark") : Json.s(e, "storeNote");
                }
            }
        }
    }

    /** Creates the orders of the last cart preview and removes the bought lines from the cart. */
    static JsonObject saveFromCart(Req r) {
        State.Customer c = r.me();
        State.Address a = address(c, r.p("chooseAreaId"));
        List<State.CartLine> lines = new ArrayList<>();
        for (State.CartLine l : c.cart) {
            if (c.checkout.isEmpty() ? l.checked : c.checkout.contains(l.skuNo)) {
                lines.add(l);
            }
        }
        if (lines.isEmpty()) {
            throw new Refusal("1", "没有要结算的商品");
        }
        List<Group> groups = groups(r, c, items(r, lines));
        notes(groups, r.json("cartManagerList"));
        List<State.Order> orders = place(r, c, groups, a, "1", 0);
        c.cart.removeAll(lines);
        c.checkout.clear();
        return Json.ok("payOrderId", ids(orders), "orderPrice", Json.money(total(orders)), "signOrderInfo", "",
                "orderIds", ids(orders), "payMainNo", payMainFor(r, orders), "overageMoney", c.balance);
    }

    static String payMainFor(Req r, List<State.Order> orders) {
        List<String> uuids = new ArrayList<>();
        for (State.Order o : orders) {
            uuids.add(o.uuid);
        }
        String no = r.state.payMain(uuids);
        for (State.Order o : orders) {
            o.payMainNo = no;
        }
        return no;
    }

    static JsonObject saveFastBuy(Req r) {
        State.Customer c = r.me();
        State.Address a = address(c, r.p("chooseAreaId"));
        Item it = buyNowItem(r);
        JsonObject promos = r.jsonObject("productPromotions");
        if (promos.has(it.sku.no())) {
            it = item(r, it.sku, it.num, promos.get(it.sku.no()).getAsString());
        }
        JsonElement store = r.json("cartStore");
        if (store != null && store.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : store.getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                JsonObject params = v.isJsonObject() ? v.getAsJsonObject()
                        : v.isJsonPrimitive() ? Json.parse(v.getAsString()).getAsJsonObject() : new JsonObject();
                if (!Json.s(params, "nowCouponId").isEmpty()) {
                    c.chosenCoupons.put(e.getKey(), Json.s(params, "nowCouponId"));
                }
                if (!Json.s(params, "offlineCouponNo").isEmpty()) {
                    c.offlineCouponNo = Json.s(params, "offlineCouponNo");
                }
                if (!Json.s(params, "storePromotionUuid").isEmpty()
                        && r.cat.storePromotion(e.getKey(), Json.s(params, "storePromotionUuid")) != null) {
                    c.storePromotions.put(e.getKey(), Json.s(params, "storePromotionUuid"));
                }
            }
        }
        List<Group> groups = groups(r, c, new ArrayList<>(Arrays.asList(it)));
        notes(groups, store);
        String type = r.cat.promotion(it.promotionUuid) == null ? "1" : promotionType(r, it.promotionUuid);
        List<State.Order> orders = place(r, c, groups, a, type, 0);
        return Json.ok("payOrderId", ids(orders), "orderPrice", Json.money(total(orders)), "signOrderInfo", "",
                "payMainNo", payMainFor(r, orders), "overageMoney", c.balance);
    }

    /** Order type of a promotion, as ProductTagUtils reads it: 2 pre-sale, 3 group buy, 4 seckill. */
    static String promotionType(Req r, String uuid) {
        if (Catalogue.byUuid(r.cat.preSales(), uuid) != null) {
            return "2";
        }
        if (Catalogue.byUuid(r.cat.seckills(), uuid) != null) {
            return "4";
        }
        return Catalogue.byUuid(r.cat.groupBuys(), uuid) != null ? "3" : "1";
    }

    // ---- the second checkout flow (CartCreateOrderResponse, SecKillOrderResponse, SaveOrderResponse)

    static JsonObject cartManager(Req r, State.Customer c, Group g) {
        JsonArray details = new JsonArray();
        for (Item it : g.items) {
            details.add(Json.o("uuid", it.sku.no(), "skuNo", it.sku.no(), "productUuid", it.sku.productUuid(),
                    "productName", it.sku.name(), "productImg", it.sku.image(), "buyNum", it.num, "soldNum", 0,
                    "cartManagerUuid", "CM" + g.storeUuid, "checked", "1", "nowPrice", it.price,
                    "totalPrice", Json.round(it.price * it.num), "saleMinPrice", it.sku.price(), "basePrice", it.price,
                    "marketPrice", it.sku.marketPrice(), "skuState", "1", "esistedInDb", "1",
                    "promotionOfferMoney", Json.round((it.sku.price() - it.price) * it.num), "discountAmountPrice", 0,
                    "specList", it.sku.specList()));
        }
        return Json.o("uuid", "CM" + g.storeUuid, "storeUuid", g.storeUuid, "storeName", Json.s(g.store, "storeName"),
                "customerUuid", c.uuid, "checked", "1", "affix", g.freight, "totalMoney", g.product,
                "payMoney", g.pay(), "promotionOfferMoney", g.promotionOff + g.couponOff,
                "nowPromotionUuid", g.promotion == null ? "" : Json.s(g.promotion, "uuid"),
                "showPromotion", g.promotion == null ? "" : Json.s(g.promotion, "name"),
                "isOrderFreeFreight", g.freight == 0 ? "1" : "0", "shipType", "1", "suppotCod", Json.s(g.store, "suppotCod"),
                "cartManagerDetailList", details);
    }

    static JsonObject balanceReply(Req r, State.Customer c, List<Group> groups, boolean single) {
        double product = 0, total = 0, off = 0;
        JsonArray carts = new JsonArray();
        for (Group g : groups) {
            product += g.product;
            total += g.pay();
            off += g.promotionOff;
            carts.add(cartManager(r, c, g));
        }
        State.Address a = r.has("customerAddressUuid") ? AddressHandlers.find(c, r.p("customerAddressUuid")) : AddressHandlers.chosen(c);
        double use = change(r, c, total, "smallChange");
        return Json.ok("address", a == null ? null : Views.address(a), "cart", single ? carts.get(0) : carts,
                "productTotalMoney", Json.round(product), "orderTotalMoney", Json.round(total), "returnFull", Json.round(off),
                "accountBalance", Json.round(use), "noAccountBalance", Json.round(c.balance - use), "remainPayMoney", Json.money(total - use));
    }

    /**
     * The small change a checkout uses: the balance, up to what is due, when one of its change switches is on.
     * The switches ("1": pay with the small change) are flags, not amounts.
     */
    static double change(Req r, State.Customer c, double due, String... switches) {
        for (String s : switches) {
            if ("1".equals(r.p(s))) {
                return Json.round(Math.min(c.balance, due));
            }
        }
        return 0;
    }

    static JsonObject balanceFromCart(Req r) {
        State.Customer c = r.me();
        List<State.CartLine> lines = cartLines(r, c, "");
        if (lines.isEmpty()) {
            throw new Refusal("1", "请选择要结算的商品");
        }
        c.checkout.clear();
        for (State.CartLine l : lines) {
            c.checkout.add(l.skuNo);
        }
        return balanceReply(r, c, groups(r, c, items(r, lines)), false);
    }

    static JsonObject balanceDirect(Req r, String promotion) {
        State.Customer c = r.me();
        Item it = buyNowItem(r);
        if (!promotion.isEmpty()) {
            it = item(r, it.sku, it.num, promotion);
        }
        c.checkout.clear();
        c.checkout.add("buy:" + it.sku.no() + ":" + it.num + ":" + it.promotionUuid);
        return balanceReply(r, c, groups(r, c, new ArrayList<>(Arrays.asList(it))), false);
    }

    static JsonObject secKillPreview(Req r) {
        State.Customer c = r.me();
        Item it = buyNowItem(r);
        c.checkout.clear();
        c.checkout.add("buy:" + it.sku.no() + ":" + it.num + ":" + it.promotionUuid);
        return balanceReply(r, c, groups(r, c, new ArrayList<>(Arrays.asList(it))), true);
    }

    /** The items of a carts parameter ({cartList:[{detials:[{skuNo,buyNum}]}]} or similar), else the last preview. */
    static List<Item> itemsOfCarts(Req r, State.Customer c) {
        List<Item> items = new ArrayList<>();
        JsonElement carts = r.json("carts");
        List<JsonObject> stores = new ArrayList<>();
        if (carts != null && carts.isJsonObject() && carts.getAsJsonObject().has("cartList")) {
            stores = Catalogue.objects(Json.arr(carts.getAsJsonObject(), "cartList"));
        } else if (carts != null && carts.isJsonArray()) {
            stores = Catalogue.objects(carts.getAsJsonArray());
        }
        for (JsonObject s : stores) {
            for (String key : new String[]{"detials", "details", "cartManagerDetailList"}) {
                for (JsonObject d : Catalogue.objects(Json.arr(s, key))) {
                    Catalogue.Sku sku = r.cat.skuOf(Json.s(d, "skuNo").isEmpty() ? Json.s(d, "productUuid") : Json.s(d, "skuNo"));
                    int n = Json.s(d, "buyNum").isEmpty() ? Math.max(1, Json.i(d, "number")) : Json.i(d, "buyNum");
                    if (sku != null) {
                        items.add(item(r, sku, n, Json.s(s, "nowPromotionUuid").isEmpty()
                                ? Json.s(d, "nowPromotionUuid") : Json.s(s, "nowPromotionUuid")));
                    }
                }
            }
        }
        if (!items.isEmpty()) {
            return items;
        }
        for (String key : c.checkout) {
            if (key.startsWith("buy:")) {
                String[] p = key.split(":", -1);
                items.add(item(r, r.cat.sku(p[1]), Integer.parseInt(p[2]), p[3]));
            } else {
                State.CartLine l = CartHandlers.line(c, key);
                if (l != null) {
                    items.add(item(r, r.cat.sku(l.skuNo), l.num, l.promotionUuid));
                }
            }
        }
        return items;
    }

    static JsonObject saveCarts(Req r, String type, boolean single) {
        State.Customer c = r.me();
        State.Address a = address(c, r.p("customerAddressUuid"));
        List<Item> items = itemsOfCarts(r, c);
        if (items.isEmpty()) {
            throw new Refusal("1", "没有要结算的商品");
        }
        List<Group> groups = groups(r, c, items);
        JsonElement carts = r.json("carts");
        if (carts != null && carts.isJsonObject()) {
            notes(groups, carts.getAsJsonObject().get("cartList"));
        }
        JsonObject cartsObj = carts != null && carts.isJsonObject() ? carts.getAsJsonObject() : new JsonObject();
        boolean useChange = "1".equals(r.p("smallChange")) || "1".equals(Json.s(cartsObj, "smallChange"));
        List<State.Order> orders = place(r, c, groups, a, type, useChange ? c.balance : 0);
        for (State.Order o : orders) {
            if (o.payMoney() == 0) {
                r.state.markPaid(o.uuid); // the balance paid it all
            }
        }
        if ("4".equals(type)) {
            groupMember(r, c, orders.get(0), r.p("groupCode"));
        }
        List<String> keys = new ArrayList<>(c.checkout);
        c.cart.removeIf(l -> keys.contains(l.skuNo));
        c.checkout.clear();
        String payMainNo = payMainFor(r, orders);
        List<String> ids = new ArrayList<>();
        for (State.Order o : orders) {
            ids.add(o.orderId);
        }
        // overageMoney: what is left to pay (0 when the balance paid it all).
        JsonObject reply = Json.ok("orderIds", Json.list(ids), "payMainNo", payMainNo, "overageMoney", total(orders));
        if (single) {
            reply.addProperty("orderId", orders.get(0).orderId);
        }
        return reply;
    }

    /** A group-buy order joins the named open group, or starts a new one led by the customer. */
    static void groupMember(Req r, State.Customer c, State.Order o, String groupCode) {
        State.Groupon g = null;
        for (State.Groupon x : r.state.groupons) {
            if (x.grouponNo.equals(groupCode)) {
                g = x;
            }
        }
        if (g == null) {
            JsonObject gb = Catalogue.byUuid(r.cat.groupBuys(), o.promotionUuid);
            g = new State.Groupon();
            g.grouponNo = r.state.id("GN");
            g.promotionUuid = o.promotionUuid;
            g.skuNo = o.lines.get(0).skuNo;
            g.leaderName = c.name();
            g.needed = gb == null ? 2 : Json.i(gb, "groupNumber");
            g.endTime = System.currentTimeMillis() + Json.days(1);
            r.state.groupons.add(g);
        } else {
            g.members.add(c.name());
        }
        if (g.members.isEmpty()) {
            g.members.add(c.name());
        }
        o.groupCode = g.grouponNo;
    }

    static JsonObject joinGroupon(Req r) {
        r.me();
        State.Groupon g = null;
        for (State.Groupon x : r.state.groupons) {
            if (x.grouponNo.equals(r.p("grouponNo"))) {
                g = x;
            }
        }
        if (g == null) {
            throw new Refusal("1", "该团不存在");
        }
        if (g.members.size() >= g.needed || g.endTime < System.currentTimeMillis()) {
            throw new Refusal("1", "该团已满员或已结束");
        }
        JsonObject gb = Catalogue.byUuid(r.cat.groupBuys(), g.promotionUuid);
        Catalogue.Sku s = r.cat.sku(g.skuNo);
        return Json.ok("pomotionInfo", Json.o("uuid", g.grouponNo, "grouponNO", g.grouponNo, "promotionUuid", g.promotionUuid,
                "grouponMain", g.leaderName, "grouponSubsidiary", String.join(",", g.members), "grouponNumber", g.needed,
                "grouponCount", g.members.size(), "grouponPrice", Json.d(gb, "price"), "grouponType", "1",
                "grouponSaleStock", r.cat.stock(s), "imageKey", s.image(), "endTime", Json.time(g.endTime),
                "nowTime", Json.now(), "createOpeTime", Json.time(g.endTime - Json.days(1))),
                "skuInfo", Json.o("skuNo", s.no(), "productUuid", s.productUuid(), "productName", s.name(),
                        "imgKey", s.image(), "price", s.price(), "marketPrice", s.marketPrice(), "attrName", s.specText(),
                        "stock", String.valueOf(r.cat.stock(s)), "storeUuid", s.storeUuid(), "state", "1"));
    }

    // ---- order list and detail

    static String stateName(String state) {
        switch (state) {
            case "1":
                return "待付款";
            case "2":
                return "已付款";
            case "3":
                return "待发货";
            case "4":
                return "待收货";
            case "5":
                return "已完成";
            default:
                return "已关闭";
        }
    }

    static JsonArray specList(Req r, State.OrderLine l) {
        Catalogue.Sku s = r.cat.sku(l.skuNo);
        return s == null ? new JsonArray() : s.specList();
    }

    /** OrderListDetailListModel / OrderDetailModel / OrderDetailMModel of a line. */
    static JsonObject line(Req r, State.Order o, State.OrderLine l) {
        double total = Json.round(l.price * l.num);
        State.AfterSale as = r.state.afterSales.get(l.afterSaleUuid);
        return Json.o("uuid", l.uuid, "orderMainUuid", o.uuid, "productUuid", l.productUuid, "skuNo", l.skuNo,
                "productNo", l.skuNo, "productName", l.name, "productMainImageKey", l.image, "productMainImageUrl", l.image,
                "basePrice", l.price, "saleMinPrice", l.price, "marketPrice", l.marketPrice, "promotionPrice", l.price,
                "payPrice", total, "skuPayPrice", l.price, "totalPrice", total, "finalPrice", Json.money(total),
                "detailTotalPrice", Json.money(total), "buyNum", l.num, "returnNum", 0, "refundMoney", 0,
                "freeMoney", 0, "totalFreePrice", 0, "tempPrice", 0, "integral", 0, "payMoney", total,
                "spec", l.spec, "specStr", l.spec, "specValue", l.spec, "specList", specList(r, l),
                "appraiseState", l.appraised ? "1" : "0", "sunState", "0", "detailState", o.state, "state", o.state,
                "afterServiceUuid", l.afterSaleUuid, "afterServiceName", as == null ? "" : AfterSaleHandlers.stateName(as),
                "productType", "1", "delFlag", 0, "version", 0, "createOpeTime", Json.time(o.createTime));
    }

    static JsonObject from(Req r, State.Order o) {
        JsonObject store = r.cat.store(o.storeUuid);
        return Json.o("storeUuid", o.storeUuid, "storeName", Json.s(store, "storeName"), "storeLogo", Json.s(store, "logo"),
                "uuid", o.storeUuid);
    }

    /** OrderListResultModel. */
    static JsonObject listItem(Req r, State.Order o) {
        JsonObject store = r.cat.store(o.storeUuid);
        JsonArray lines = new JsonArray();
        for (State.OrderLine l : o.lines) {
            lines.add(line(r, o, l));
        }
        State.Customer c = r.state.customers.get(o.customerUuid);
        boolean afterSale = "4".equals(o.state) || "5".equals(o.state) || "2".equals(o.state) || "3".equals(o.state);
        return Json.o("uuid", o.uuid, "orderId", o.orderId, "orderState", o.state, "orderStatusName", stateName(o.state),
                "orderType", o.orderType, "orderTypeName", "1".equals(o.orderType) ? "普通订单" : "促销订单",
                "payState", "1".equals(o.state) || "6".equals(o.state) && o.payTime == 0 ? "0" : "1",
                "payType", o.payType, "payPrice", o.payMoney(), "totalPrice", o.productMoney,
                "totalAmountPrice", o.productMoney + o.freight, "totalFreePrice", o.promotionOff + o.couponOff,
                "orderFreePrice", o.promotionOff + o.couponOff, "freight", o.freight, "tempFreight", o.freight,
                "productMoney", Json.money(o.productMoney), "totalMoney", Json.money(o.payMoney()), "buyNum", o.count(),
                "refundMoney", 0, "tailMoney", 0, "integral", 0, "commission", 0, "secondCommission", 0,
                "delFlag", 0, "delayDays", 0, "detailRowspan", o.lines.size(), "permanentDel", 0, "version", 0,
                "storeUuid", o.storeUuid, "storeName", Json.s(store, "storeName"), "storeShopName", Json.s(store, "storeName"),
                "customerUuid", o.customerUuid, "customerName", c == null ? "" : c.name(),
                "appraiseState", o.appraised ? "1" : "0", "serviceType", "1", "serviceTypeName", "商品",
                "shipType", "1", "shipTypeName", "快递", "createOpeTime", Json.time(o.createTime),
                "sendTime", o.sendTime == 0 ? "" : Json.time(o.sendTime),
                "receiveTime", o.receiveTime == 0 ? "" : Json.time(o.receiveTime), "overtime", false,
                "afterSaleButton", afterSale, "orderFrom", from(r, o), "orderDetailList", lines,
                "ucenterButton", Json.o("refundButton", afterSale, "repairGoodButton", afterSale, "showOrderButton", "5".equals(o.state)),
                "payMainNo", o.payMainNo, "groupCode", o.groupCode, "refundState", caseState(r, o, "2"),
                "returnState", caseState(r, o, "1"), "changeState", caseState(r, o, "3"));
    }

    /** "2" while the order has a case of that after-sale type in hand (the detail then offers no new one), else "0". */
    static String caseState(Req r, State.Order o, String type) {
        for (State.AfterSale a : r.state.afterSales.values()) {
            if (a.orderUuid.equals(o.uuid) && type.equals(a.type) && AfterSaleHandlers.open(a)) {
                return "2";
            }
        }
        return "0";
    }

    /** Goods orders by state: "" or "0" all, "1" unpaid, "2" paid and waiting for delivery, "waitcomment" not yet appraised. */
    static JsonObject list(Req r) {
        State.Customer c = r.me();
        String state = r.p("orderState");
        List<State.Order> found = new ArrayList<>();
        for (State.Order o : r.state.ordersOf(c)) {
            boolean match;
            switch (state) {
                case "":
                case "0":
                    match = true;
                    break;
                case "2":
                case "3":
                    match = "2".equals(o.state) || "3".equals(o.state);
                    break;
                case "waitcomment":
                    match = "5".equals(o.state) && !o.appraised;
                    break;
                default:
                    match = state.equals(o.state);
                    break;
            }
            if (match) {
                found.add(o);
            }
        }
        Page<State.Order> page = Page.of(found, r);
        JsonArray results = new JsonArray();
        for (State.Order o : page.items) {
            results.add(listItem(r, o));
        }
        return Json.ok("pager", page.pager(results));
    }

    /** The logistics trace of an order, from its times. */
    static JsonArray trace(Req r, State.Order o) {
        JsonArray arr = new JsonArray();
        if (o.receiveTime > 0) {
            arr.add(Json.o("time", Json.time(o.receiveTime), "context", "您的快件已签收，感谢使用" + o.logisCompany));
        }
        if (o.sendTime > 0) {
            arr.add(Json.o("time", Json.time(o.sendTime + 3600000L), "context", "快件已从发货地发出，运单号" + o.logisNo));
            arr.add(Json.o("time", Json.time(o.sendTime), "context", o.logisCompany + "已揽收"));
        }
        if (o.payTime > 0) {
            arr.add(Json.o("time", Json.time(o.payTime), "context", "订单已支付，等待商家发货"));
        }
        arr.add(Json.o("time", Json.time(o.createTime), "context", "订单已提交"));
        return arr;
    }

    /** OrderDetailResponse. */
    static JsonObject detailReply(Req r, State.Order o) {
        JsonObject store = r.cat.store(o.storeUuid);
        JsonObject main = listItem(r, o);
        main.addProperty("orderFreePrice", (int) Math.round(o.promotionOff + o.couponOff));
        JsonArray lines = new JsonArray();
        for (State.OrderLine l : o.lines) {
            lines.add(line(r, o, l));
        }
        main.add("detailList", lines);
        main.remove("orderDetailList");
        Json.put(main, "payMoney", o.payMoney(), "payOrderId", o.orderId, "payTime", o.payTime == 0 ? "" : Json.time(o.payTime),
                "payTypeName", o.payTime == 0 ? "" : "在线支付", "orderTime", Json.time(o.createTime),
                "receive", o.address.get("consignee"), "mobile", o.address.get("mobile"),
                "receiveAddress", Views.addressText(o.address), "note", o.note, "storeMobile", Json.s(store, "customerService"),
                "storeShopLogo", Json.s(store, "logo"), "commentState", o.appraised ? "1" : "0",
                "storeButton", Json.o("cancelButton", "0", "editPriceButton", "0", "goSendGoodsButton", "0"),
                "ucenterButton", Json.o("appealButton", false, "applyArbitrateButton", false, "arbitrateComplete", false,
                        "arbitrateing", false, "cancelButton", "1".equals(o.state), "updateButton", false, "toBackGoods", false));
        State.Coupon cp = o.couponUuid.isEmpty() ? null : coupon(r.state.customers.get(o.customerUuid), o.couponUuid);
        String step = "1".equals(o.state) ? "1" : "2".equals(o.state) || "3".equals(o.state) ? "2" : "4".equals(o.state) ? "3" : "4";
        return Json.ok("orderMain", main, "orderDetails", lines, "stateName", stateName(o.state), "payMoney", o.payMoney(),
                "smallChange", o.smallChange, "payType", o.payType,
                "addressModel", Json.o("receiver", o.address.get("consignee"), "mobile", o.address.get("mobile"),
                        "address", Views.addressText(o.address)),
                "companyInfo", Json.o("storeUuid", o.storeUuid, "companyName", Json.s(store, "storeName"),
                        "customerService", Json.s(store, "customerService"), "logoPath", Json.s(store, "logo"),
                        "addressName", Json.s(Json.obj(store, "address"), "consignee"),
                        "companyAddress", Json.s(Json.obj(store, "address"), "address")),
                "invoices", new JsonArray(), "orderPay", Json.o("payTime", o.payTime == 0 ? "" : Json.time(o.payTime)),
                "delivery", Json.o("createOpeTime", o.sendTime == 0 ? "" : Json.time(o.sendTime), "logicNo", o.logisNo,
                        "logisCompanyName", o.logisCompany),
                "detailList", cp == null ? null : CouponHandlers.coupon(cp),
                "coloseData", "6".equals(o.state) ? Json.o("cancelMan", o.customerUuid, "cancelManName", "买家",
                        "cancelReason", o.cancelReason, "cancelTime", Json.time(o.closeTime)) : null,
                "ExpressResultList", trace(r, o),
                "time", Json.o("createTime", Json.time(o.createTime), "payTime", o.payTime == 0 ? "" : Json.time(o.payTime),
                        "sendTime", o.sendTime == 0 ? "" : Json.time(o.sendTime),
                        "receiveTime", o.receiveTime == 0 ? "" : Json.time(o.receiveTime), "nowTime", Json.now(),
                        "payOverTime", Json.time(o.createTime + Json.days(1))),
                "step", step, "discountModel", Json.o("freeMoney", o.promotionOff + o.couponOff,
                        "promotionName", o.promotionName.isEmpty() ? o.couponName : o.promotionName,
                        "promotionTypeName", o.promotionOff > 0 ? "满减" : o.couponOff > 0 ? "优惠券" : "",
                        "freeType", o.promotionOff > 0 ? "1" : "2", "createOpeTime", Json.time(o.createTime)),
                "storeServiceId", o.storeUuid, "storeTel", Json.s(store, "customerService"));
    }

    static JsonObject detail(Req r) {
        State.Customer c = r.me();
        return detailReply(r, r.state.needOrder(c, r.need("orderUuid", "订单")));
    }

    static JsonObject logistics(Req r) {
        State.Customer c = r.me();
        State.Order o = r.state.needOrder(c, r.p("orderId", r.p("orderUuid")));
        if (o.sendTime == 0) {
            throw new Refusal("1", "订单尚未发货，暂无物流信息");
        }
        return detailReply(r, o);
    }

    static JsonObject cancel(Req r) {
        State.Customer c = r.me();
        State.Order o = r.state.needOrder(c, r.need("orderUuid", "订单"));
        if (!"1".equals(o.state)) {
            throw new Refusal("1", "只有待付款的订单可以取消");
        }
        o.state = "6";
        o.closeTime = System.currentTimeMillis();
        o.cancelReason = r.p("cancelReason", "买家取消");
        for (State.OrderLine l : o.lines) {
            Catalogue.Sku s = r.cat.sku(l.skuNo);
            if (s != null) {
                r.cat.take(s, -l.num);
            }
        }
        State.Coupon cp = o.couponUuid.isEmpty() ? null : coupon(c, o.couponUuid);
        if (cp != null) {
            cp.state = "0";
            cp.useOrderUuid = "";
            cp.useTime = "";
        }
        if (o.smallChange > 0) {
            r.state.addMoney(c, "4", "订单取消退回", o.smallChange, true, "订单" + o.orderId + "取消，零钱退回");
        }
        return Json.ok("message", "订单已取消");
    }

    static JsonObject delete(Req r) {
        State.Customer c = r.me();
        State.Order o = r.state.needOrder(c, r.need("orderUuid", "订单"));
        if (!"5".equals(o.state) && !"6".equals(o.state)) {
            throw new Refusal("1", "只有已完成或已关闭的订单可以删除");
        }
        o.deleted = true;
        return Json.ok("message", "订单已删除");
    }

    /** Receipt confirmed: the order completes and earns one point per yuan paid. */
    static JsonObject confirmReceive(Req r) {
        State.Customer c = r.me();
        State.Order o = r.state.needOrder(c, r.need("orderUuid", "订单"));
        if (!"4".equals(o.state)) {
            throw new Refusal("1", "订单尚未发货，不能确认收货");
        }
        o.state = "5";
        o.receiveTime = System.currentTimeMillis();
        int points = (int) Math.floor(o.payMoney());
        if (points > 0) {
            r.state.addPoints(c, "2", "购物奖励", points, "订单" + o.orderId + "确认收货");
        }
        return Json.ok("message", "确认收货成功");
    }
}
