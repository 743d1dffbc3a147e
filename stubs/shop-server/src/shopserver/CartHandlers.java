package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Cart: add, change count, choose, remove, the store promotion, and the cart itself (carts keyed
 * cartStore_STORE and cart_STORE, with the totals).
 */
final class CartHandlers {

    private CartHandlers() {
    }

    static void register(Dispatcher d) {
        d.on(CartHandlers::add, "addCart");
        d.on(r -> cart(r, r.me()), "getCart");
        d.on(CartHandlers::changeNums, "changeCartNums");
        d.on(CartHandlers::remove, "removeCart");
        d.on(CartHandlers::choose, "changeCartChoose");
        d.on(CartHandlers::storePromotion, "changeStorePromotionsPath");
    }

    static State.CartLine line(State.Customer c, String skuNo) {
        for (State.CartLine l : c.cart) {
            if (l.skuNo.equals(skuNo)) {
                return l;
            }
        }
        return null;
    }

    static int count(State.Customer c) {
        int n = 0;
        for (State.CartLine l : c.cart) {
            n += l.num;
        }
        return n;
    }

    /** Adds a SKU (by skuNo, or by productUuid and attrIds) to the cart. */
    static JsonObject add(Req r) {
        State.Customer c = r.me();
        Catalogue.Sku s;
        if (r.has("skuNo")) {
            s = r.cat.skuOf(r.p("skuNo"));
        } else {
            JsonObject p = r.cat.needProduct(r.need("productUuid", "商品"));
            s = r.has("attrIds") ? r.cat.skuByValues(p, r.p("attrIds")) : r.cat.firstSku(p);
        }
        if (s == null) {
            throw new Refusal("1", "请选择商品规格");
        }
        int n = Math.max(1, r.i("buyNum", 1));
        State.CartLine l = line(c, s.no());
        int total = n + (l == null ? 0 : l.num);
        if (total > r.cat.stock(s)) {
            throw new Refusal("1", "库存不足");
        }
        if (l == null) {
            l = new State.CartLine();
            l.skuNo = s.no();
            l.productUuid = s.productUuid();
            l.attrIds = s.attrIds();
            l.storeUuid = s.storeUuid();
            c.cart.add(l);
        }
        l.num = total;
        l.checked = true;
        if (r.has("nowPromotionUuid")) {
            l.promotionUuid = r.p("nowPromotionUuid");
        }
        return Json.ok("message", "加入购物车成功", "cartCount", count(c));
    }

    static double linePrice(Req r, State.CartLine l) {
        return r.cat.promotionPrice(r.cat.sku(l.skuNo), l.promotionUuid);
    }

    /** The store promotion that applies to an amount: the chosen one, else the best reached, else the first. */
    static JsonObject activePromotion(Req r, State.Customer c, String storeUuid, double amount) {
        JsonObject store = r.cat.store(storeUuid);
        List<JsonObject> promos = Catalogue.objects(Json.arr(store, "promotions"));
        if (promos.isEmpty()) {
            return null;
        }
        String chosen = c.storePromotions.get(storeUuid);
        JsonObject p = chosen == null ? null : Catalogue.byUuid(promos, chosen);
        if (p != null) {
            return p;
        }
        JsonObject best = null;
        for (JsonObject x : promos) {
            if (amount >= Json.d(x, "p1") && (best == null || Json.d(x, "p2") > Json.d(best, "p2"))) {
                best = x;
            }
        }
        return best != null ? best : promos.get(0);
    }

    static double promotionOff(JsonObject promo, double amount) {
        return promo != null && amount >= Json.d(promo, "p1") ? Json.d(promo, "p2") : 0;
    }

    /** The cart reply: carts keyed by store, totals over the chosen lines, and products to suggest. */
    static JsonObject cart(Req r, State.Customer c) {
        Map<String, List<State.CartLine>> byStore = new LinkedHashMap<>();
        for (State.CartLine l : c.cart) {
            byStore.computeIfAbsent(l.storeUuid, k -> new ArrayList<>()).add(l);
        }
        JsonObject carts = new JsonObject();
        double totalPay = 0;
        double totalFree = 0;
        for (Map.Entry<String, List<State.CartLine>> e : byStore.entrySet()) {
            JsonObject store = r.cat.store(e.getKey());
            JsonArray lines = new JsonArray();
            double cost = 0;
            int checkNum = 0;
            boolean allChecked = true;
            for (State.CartLine l : e.getValue()) {
                Catalogue.Sku s = r.cat.sku(l.skuNo);
                double price = linePrice(r, l);
                if (l.checked) {
                    cost += price * l.num;
                    checkNum++;
                } else {
                    allChecked = false;
                }
                JsonArray attrs = new JsonArray();
                for (String[] v : s.specs()) {
                    attrs.add(Json.o("name", v[0], "value", v[1], "valueUuid", v[2], "enName", v[0]));
                }
                JsonArray suitable = new JsonArray();
                for (JsonObject sp : Catalogue.objects(Json.arr(store, "promotions"))) {
                    suitable.add(Json.o("promotionName", Json.s(sp, "name"), "uuid", Json.s(sp, "uuid")));
                }
                lines.add(Json.o("productId", l.productUuid, "productUuid", l.productUuid, "skuNo", l.skuNo,
                        "attrIds", l.attrIds, "attrValues", attrs, "productName", s.name(), "productImgUrl", s.image(),
                        "basePrice", Json.money(price), "marketPrice", Json.money(s.marketPrice()),
                        "buyNum", String.valueOf(l.num), "stock", String.valueOf(r.cat.stock(s)),
                        "totalPrice", Json.money(price * l.num), "reduceMoney", Json.money((s.price() - price) * l.num),
                        "skuState", r.cat.stock(s) > 0 ? "1" : "0", "checked", l.checked, "itemCheckBox", false,
                        "itemEditMode", false, "storeUuid", l.storeUuid, "nowPromotionUuid", l.promotionUuid,
                        "sutibleList", suitable));
            }
            JsonObject active = activePromotion(r, c, e.getKey(), cost);
            double off = promotionOff(active, cost);
            JsonArray promos = new JsonArray();
            // In the store's own order: the cart shows the one chosen at the index tapped in its popup.
            for (JsonObject sp : Catalogue.objects(Json.arr(store, "promotions"))) {
                promos.add(Json.o("uuid", Json.s(sp, "uuid"), "promotionUuid", Json.s(sp, "uuid"),
                        "promotionName", Json.s(sp, "name"), "promotionType", Json.s(sp, "type"),
                        "promotionPrivilegeType", Json.s(sp, "type"), "useDefineP1", Json.money(Json.d(sp, "p1")),
                        "useDefineP2", Json.money(Json.d(sp, "p2")), "reduceMoney", Json.money(Json.d(sp, "p2")),
                        "desc", Json.s(sp, "name"), "beginTime", "2024-01-01 00:00:00", "endTime", "2030-12-31 23:59:59"));
            }
            JsonArray coupons = new JsonArray();
            for (JsonObject ct : Catalogue.objects(Json.arr(store, "coupons"))) {
                coupons.add(CouponHandlers.couponType(store, ct));
            }
            carts.add("cartStore_" + e.getKey(), Json.o("storeUuid", e.getKey(), "storeName", Json.s(store, "storeName"),
                    "checkNum", checkNum, "checked", allChecked, "isAllCheckBox", false, "isAllEditMode", false,
                    "promotions", promos, "promotionType", off > 0 ? "1" : "0", "couponList", coupons,
                    "couponCount", String.valueOf(coupons.size()), "suppotCod", Json.s(store, "suppotCod"),
                    "costPayMoney", Json.money(cost), "showToBlance", Json.money(c.balance), "existedInDB", "1"));
            carts.add("cart_" + e.getKey(), lines);
            totalPay += cost - off;
            totalFree += off;
        }
        return Json.ok("carts", carts, "totalMount", Json.money(totalPay), "totalFreeMoney", Json.money(totalFree),
                "cartCount", count(c), "hotProduct", Json.o("skuList", CatalogueHandlers.likeProducts(r)));
    }

    static JsonObject changeNums(Req r) {
        State.Customer c = r.me();
        String product = r.need("productUuid", "商品");
        String attrIds = r.p("attrId");
        State.CartLine found = null;
        for (State.CartLine l : c.cart) {
            if (l.productUuid.equals(product) && (attrIds.isEmpty() || l.attrIds.equals(attrIds))) {
                found = l;
            }
        }
        if (found == null) {
            throw new Refusal("1", "购物车中没有该商品");
        }
        int n = r.i("productBuyNum", found.num);
        if (n < 1) {
            throw new Refusal("1", "数量不能小于1");
        }
        if (n > r.cat.stock(r.cat.sku(found.skuNo))) {
            throw new Refusal("1", "库存不足");
        }
        found.num = n;
        return cart(r, c);
    }

    /**
     * Removes lines: "remove_STORE_ATTRIDS_ATTRIDS;remove_STORE_ATTRIDS" (several stores) or
     * "remove_PRODUCT_ATTRIDS" (one line).
     */
    static JsonObject remove(Req r) {
        State.Customer c = r.me();
        int before = c.cart.size();
        for (String group : r.need("productIdAndAttrId", "商品").split(";")) {
            String[] parts = group.split("_");
            if (parts.length < 3) {
                continue;
            }
            String owner = parts[1];
            for (int i = 2; i < parts.length; i++) {
                String ids = parts[i];
                c.cart.removeIf(l -> l.attrIds.equals(ids) && (l.storeUuid.equals(owner) || l.productUuid.equals(owner)));
            }
        }
        if (c.cart.size() == before) {
            throw new Refusal("1", "购物车中没有这些商品");
        }
        return Json.ok("message", "删除成功", "cartCount", count(c));
    }

    /** Chooses lines: one product of a store, a whole store (productUuid ""), or all ("allRecords"). */
    static JsonObject choose(Req r) {
        State.Customer c = r.me();
        boolean on = "1".equals(r.p("chooseState"));
        String product = r.p("productUuid");
        String store = r.p("storeUuid");
        for (State.CartLine l : c.cart) {
            boolean all = "allRecords".equals(product);
            boolean storeMatch = store.isEmpty() || l.storeUuid.equals(store);
            if (all || product.isEmpty() && storeMatch || l.productUuid.equals(product) && storeMatch) {
                l.checked = on;
            }
        }
        return Json.ok("message", on ? "已选中" : "已取消选中");
    }

    static JsonObject storePromotion(Req r) {
        State.Customer c = r.me();
        String store = r.need("storeUuid", "店铺");
        String promo = r.p("nowPromotionUuid");
        if (!promo.isEmpty() && r.cat.storePromotion(store, promo) == null) {
            throw new Refusal("1", "该促销不存在");
        }
        c.storePromotions.put(store, promo);
        return Json.ok();
    }
}
