/*
 * Maps request path names to handlers on a Dispatcher; each handler reads parameters from Req,
 * looks up stores and packages in r.cat, reads or changes orders in r.state and answers with
 * Json.ok. Store lists are sorted and labelled by distance from the caller's lat/lng, which fall
 * back to the fixed centre when missing or zero. A service order costs groupPrice times the count;
 * small change taken off it asks for the pay password, and an order left with nothing to pay is
 * marked paid at once. Cancelling works from state 01 and returns the change; a refund request is
 * accepted from state 02 and starts an after-sale in state 1, which the buyer can withdraw from 1
 * or 2 (to 11) or take to arbitration from 2 (to 3). Discount checkout takes (total minus the part
 * left out) times (1 minus rate/10) off the bill.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * O2O local stores: the store tab (categories, banners, guess-you-like and nearby stores, search with
 * conditions), store detail, service packages, service orders (codes to use, cancel, refund, after-sale
 * and arbitration) and discount checkout (优惠买单). O2O order states: 01 unpaid, 02 paid (codes to
 * use), 03 used, 04 closed.
 */
final class O2oHandlers {

    static final double CENTER_LAT = 39.9042;
    static final double CENTER_LNG = 116.4074;

    private O2oHandlers() {
    }

    static void register(Dispatcher d) {
        d.on(O2oHandlers::nav, "storeNavPath");
        d.on(r -> nears(r, null), "guessLikeStoresPath");
        d.on(r -> Json.ok("adList", Views.banners(r.cat, "o2oHead")), "o2oShopHeadAdPath");
        d.on(r -> Json.ok("adList", Views.banners(r.cat, "o2oAd")), "o2oShopFirstBannerAdPath");
        d.on(O2oHandlers::conditions, "searchConditionPath");
        d.on(O2oHandlers::search, "searchStoreListPath");
        d.on(O2oHandlers::store, "storePath");
        d.on(r -> nears(r, r.need("storeUuid", "门店")), "storeNearsPath");
        d.on(O2oHandlers::packages, "productO2OGroupListPath");
        d.on(O2oHandlers::preferential, "preferentialPath");
        d.on(O2oHandlers::redBack, "redBackPromotionPath");
        d.on(O2oHandlers::productInfo, "o2oProductInfoPath");
        d.on(O2oHandlers::confirm, "SERVICE_ORDER_CONFIRM");
        d.on(O2oHandlers::save, "SERVICE_ORDER_SAVE");
        d.on(O2oHandlers::orders, "o2oOrderListPath");
        d.on(O2oHandlers::orderDetail, "o2oOrderDetailPath", "o2oCouponCodePath");
        d.on(O2oHandlers::cancel, "cancelO2OorderPath");
        d.on(O2oHandlers::delete, "orderDeletePath");
        d.on(O2oHandlers::preferentialMoney, "preferentialMoneyPath");
        d.on(O2oHandlers::savePreferential, "saverPeferentialPath");
        d.on(O2oHandlers::preferentialOrder, "PREFERENTIAL_ORDER_DETAIL");
        d.on(O2oHandlers::preferentialOrders, "peferentialOrderListPath");
        d.on(O2oHandlers::preferentialView, "peferentialOrderViewPath");
        d.on(O2oHandlers::refundForm, "toO2OorderApplyRefundsPath");
        d.on(O2oHandlers::applyRefund, "updateO2OorderApplyRefundsPath");
        d.on(O2oHandlers::cancelRefund, "cancelO2OorderRefundsPath");
        d.on(O2oHandlers::refundDetail, "o2oOrderRefundDetailPath");
        d.on(O2oHandlers::afterSaleInfo, "o2oAfterSaleInfoPath");
        d.on(O2oHandlers::arbitrate, "arbitrateSaveO2OPath");
    }

    // ---- browsing

    static JsonObject nav(Req r) {
        JsonArray arr = new JsonArray();
        for (JsonObject c : r.cat.list("o2oCategories")) {
            String action = Json.o("actionCode", "S_S_N_0", "actionId", Json.s(c, "uuid"), "actionTitle", Json.s(c, "name")).toString();
            arr.add(Json.o("categoryUuid", Json.s(c, "uuid"), "navName", Json.s(c, "name"), "navImage", Json.s(c, "icon"),
                    "actionType", action));
        }
        return Json.ok("relist", arr);
    }

    static double lat(Req r) {
        return r.d("lat", CENTER_LAT) == 0 ? CENTER_LAT : r.d("lat", CENTER_LAT);
    }

    static double lng(Req r) {
        double v = r.d("lng", r.d("lgt", CENTER_LNG));
        return v == 0 ? CENTER_LNG : v;
    }

    static double distance(JsonObject s, double lat, double lng) {
        return Catalogue.distance(lat, lng, Json.d(s, "lat"), Json.d(s, "lng"));
    }

    static String distanceText(double m) {
        return m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000);
    }

    static String categoryName(Req r, String uuid) {
        for (JsonObject c : r.cat.list("o2oCategories")) {
            if (Json.s(c, "uuid").equals(uuid)) {
                return Json.s(c, "name");
            }
            for (JsonObject sub : Catalogue.objects(Json.arr(c, "children"))) {
                if (Json.s(sub, "uuid").equals(uuid)) {
                    return Json.s(sub, "name");
                }
            }
        }
        return "";
    }

    static String tradingAreaName(Req r, String uuid) {
        for (JsonObject a : r.cat.list("areas")) {
            for (JsonObject t : Catalogue.objects(Json.arr(a, "tradingAreas"))) {
                if (Json.s(t, "uuid").equals(uuid)) {
                    return Json.s(t, "name");
                }
            }
        }
        return "";
    }

    /**
     * StorePageHomeStoreModel / StorePageCateStoreModel of a store, with its distance. Its score (and the
     * detail's shopScore) is a whole number, as the lists and StorePageDetailActivity read it by Integer.parseInt.
     */
    static JsonObject card(Req r, JsonObject s, double lat, double lng) {
        JsonObject first = Catalogue.objects(Json.arr(s, "packages")).get(0);
        return Json.o("storeUuid", Json.s(s, "uuid"), "storeName", Json.s(s, "name"), "shopLogo", Json.s(s, "logo"),
                "score", String.valueOf(Math.round(Json.d(s, "score"))), "consumption", String.valueOf(Json.i(s, "consumption")),
                "categoryName", categoryName(r, Json.s(s, "subCategoryUuid")),
                "tradingAreaName", tradingAreaName(r, Json.s(s, "tradingAreaUuid")),
                "distance", distanceText(distance(s, lat, lng)), "groupName", Json.s(first, "name"),
                "salePay", Json.s(s, "preferentialRate") + "折");
    }

    /** Stores by distance from the caller (or from a store, leaving it out). */
    static JsonObject nears(Req r, String fromStore) {
        double lat = lat(r);
        double lng = lng(r);
        if (fromStore != null) {
            JsonObject from = r.cat.needO2oStore(fromStore);
            lat = Json.d(from, "lat");
            lng = Json.d(from, "lng");
        }
        final double la = lat;
        final double ln = lng;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : r.cat.o2oStores()) {
            if (!Json.s(s, "uuid").equals(fromStore)) {
                list.add(s);
            }
        }
        list.sort(Comparator.comparingDouble(s -> distance(s, la, ln)));
        Page<JsonObject> page = Page.of(list, r);
        JsonArray arr = new JsonArray();
        for (JsonObject s : page.items) {
            arr.add(card(r, s, la, ln));
        }
        return Json.ok("data", page.pager(arr));
    }

    static JsonObject conditions(Req r) {
        JsonArray areas = new JsonArray();
        for (JsonObject a : r.cat.list("areas")) {
            JsonArray ta = new JsonArray();
            for (JsonObject t : Catalogue.objects(Json.arr(a, "tradingAreas"))) {
                ta.add(Json.o("areaUuid", Json.s(a, "uuid"), "tradingAreaUuid", Json.s(t, "uuid"), "tradingAreaName", Json.s(t, "name")));
            }
            areas.add(Json.o("areaUuid", Json.s(a, "uuid"), "areaName", Json.s(a, "name"), "tradingAreaList", ta));
        }
        JsonArray cats = new JsonArray();
        List<JsonObject> level1 = r.cat.list("o2oCategories");
        // The category page fills its sub-category grid from the first entry: the chosen category comes first.
        level1.sort(Comparator.comparing(c -> !Json.s(c, "uuid").equals(r.p("categoryLevel1"))));
        for (JsonObject c : level1) {
            JsonArray subs = new JsonArray();
            for (JsonObject s : Catalogue.objects(Json.arr(c, "children"))) {
                subs.add(Json.o("categoryUuid", Json.s(s, "uuid"), "categoryName", Json.s(s, "name"), "enable", false));
            }
            cats.add(Json.o("categoryUuid", Json.s(c, "uuid"), "categoryName", Json.s(c, "name"), "list", subs,
                    "enable", Json.s(c, "uuid").equals(r.p("categoryLevel1"))));
        }
        JsonArray screens = new JsonArray();
        for (JsonObject sc : r.cat.list("o2oScreens")) {
            JsonArray vals = new JsonArray();
            for (com.google.gson.JsonElement v : Json.arr(sc, "values")) {
                vals.add(Json.o("attrValue", v.getAsString(), "enable", false));
            }
            screens.add(Json.o("attributeUuid", Json.s(sc, "uuid"), "attributeName", Json.s(sc, "name"), "attrValueList", vals));
        }
        JsonArray sorts = new JsonArray();
        for (JsonObject so : r.cat.list("o2oSortTypes")) {
            sorts.add(Json.o("sortType", Json.s(so, "sortType"), "sortName", Json.s(so, "sortName"),
                    "enable", "0".equals(Json.s(so, "sortType"))));
        }
        JsonArray attach = Json.a(Json.o("attachmentName", "距离", "attachmentValue", "3000"),
                Json.o("attachmentName", "距离", "attachmentValue", "5000"));
        JsonObject data = Json.o("areaList", areas, "categoryList", cats, "screenList", screens, "sortTypeList", sorts);
        return Json.ok("areaList", areas, "categoryList", cats, "screenList", screens, "sortTypeList", sorts,
                "attachList", attach, "data", data);
    }

    /** Store search: keyword, category, trading area, a screen value, distance, sort. */
    static JsonObject search(Req r) {
        double lat = lat(r);
        double lng = lng(r);
        String key = r.p("keyword").toLowerCase();
        double within = r.d("distance", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : r.cat.o2oStores()) {
            if (r.has("categoryLevel1") && !Json.s(s, "categoryUuid").equals(r.p("categoryLevel1"))) {
                continue;
            }
            if (r.has("categoryLevel2") && !Json.s(s, "subCategoryUuid").equals(r.p("categoryLevel2"))) {
                continue;
            }
            if (r.has("tradingAreaUuid") && !Json.s(s, "tradingAreaUuid").equals(r.p("tradingAreaUuid"))
                    && !Json.s(s, "areaUuid").equals(r.p("tradingAreaUuid"))) {
                continue;
            }
            if (r.has("screenCondition") && !Json.arr(s, "attrs").toString().contains("\"" + r.p("screenCondition") + "\"")) {
                continue;
            }
            if (within > 0 && distance(s, lat, lng) > within) {
                continue;
            }
            if (!key.isEmpty()) {
                String text = (Json.s(s, "name") + Json.s(s, "address") + categoryName(r, Json.s(s, "subCategoryUuid"))
                        + Json.arr(s, "packages").toString()).toLowerCase();
                if (!text.contains(key)) {
                    continue;
                }
            }
            found.add(s);
        }
        switch (r.p("sortType")) {
            case "1":
                found.sort(Comparator.comparingDouble(s -> distance(s, lat, lng)));
                break;
            case "2":
                found.sort(Comparator.comparingDouble((JsonObject s) -> Json.d(s, "score")).reversed());
                break;
            case "3":
                found.sort(Comparator.comparingInt(s -> Json.i(s, "consumption")));
                break;
            default:
                break;
        }
        Page<JsonObject> page = Page.of(found, r);
        JsonArray arr = new JsonArray();
        for (JsonObject s : page.items) {
            arr.add(card(r, s, lat, lng));
        }
        return Json.ok("results", arr, "totalPage", page.totalPage, "data", page.pager(arr));
    }

    static JsonObject store(Req r) {
        JsonObject s = r.cat.needO2oStore(r.need("storeUuid", "门店"));
        State.Customer c = r.customer();
        boolean collect = c != null && FavouriteHandlers.find(c.o2oStoreFavs, Json.s(s, "uuid")) != null;
        return Json.ok("data", Json.o("storeUuid", Json.s(s, "uuid"), "shopName", Json.s(s, "name"), "shopLogo", Json.s(s, "logo"),
                "shopScore", String.valueOf(Math.round(Json.d(s, "score"))), "consumption", String.valueOf(Json.i(s, "consumption")),
                "detailAddress", Json.s(s, "address"), "telephone", Json.s(s, "telephone"), "shopNotice", Json.s(s, "notice"),
                "shopSign", Json.s(s, "sign"), "startTime", Json.s(s, "startTime"), "endTime", Json.s(s, "endTime"),
                "lat", Json.d(s, "lat"), "lgt", Json.d(s, "lng"), "lng", Json.d(s, "lng"), "collect", collect, "isCollect", collect,
                "categoryName", categoryName(r, Json.s(s, "subCategoryUuid"))));
    }

    static JsonObject packages(Req r) {
        JsonObject s = r.cat.needO2oStore(r.need("storeUuid", "门店"));
        JsonArray arr = new JsonArray();
        for (JsonObject p : Catalogue.objects(Json.arr(s, "packages"))) {
            arr.add(Json.o("uuid", Json.s(p, "uuid"), "groupName", Json.s(p, "name"), "imageKey", Json.s(p, "image"),
                    "groupPrice", Json.money(Json.d(p, "price")), "groupMinPrice", Json.money(Json.d(p, "groupPrice")),
                    "saleNum", String.valueOf(Json.i(p, "saleNum") + sold(r, Json.s(p, "uuid")))));
        }
        return Json.ok("results", arr);
    }

    static int sold(Req r, String pkg) {
        int n = 0;
        for (State.O2oOrder o : r.state.o2oOrders.values()) {
            if (o.packageUuid.equals(pkg) && !"01".equals(o.state) && !"04".equals(o.state)) {
                n += o.num;
            }
        }
        return n;
    }

    static double rate(JsonObject s) {
        return Double.parseDouble(Json.s(s, "preferentialRate"));
    }

    static JsonObject preferential(Req r) {
        JsonObject s = r.cat.needO2oStore(r.need("storeUuid", "门店"));
        int count = 0;
        for (State.PrefOrder p : r.state.prefOrders.values()) {
            if (p.storeUuid.equals(Json.s(s, "uuid")) && "2".equals(p.state)) {
                count++;
            }
        }
        return Json.ok("preferentialPayRate", Json.s(s, "preferentialRate"), "promotionUuid", Json.s(s, "preferentialPromotionUuid"),
                "saleCount", String.valueOf(100 + count), "salePay", Json.s(s, "preferentialRate") + "折",
                "startTime", "2024-01-01 00:00:00", "endTime", "2030-12-31 23:59:59");
    }

    static JsonObject redBack(Req r) {
        JsonObject s = r.cat.needO2oStore(r.need("storeUuid", "门店"));
        return Json.ok("data", Json.a(Json.o("promotionType", "1", "promotionName", "消费返红包" + Json.s(s, "redBackRate") + "%",
                "useDeParamModel", Json.o("p2", "100", "p3", Json.s(s, "redBackRate")))));
    }

    /**
     * A service package with its store (ServiceGoodResponse). As in the package list, groupPrice is the list
     * price and minPrice the package's: the detail reads "¥minPrice-groupPrice", their difference the saving.
     */
    static JsonObject productInfo(Req r) {
        JsonObject[] sp = r.cat.needPkg(r.need("productUuid", "套餐"));
        JsonObject s = sp[0];
        JsonObject p = sp[1];
        State.Customer c = r.customer();
        boolean fav = c != null && FavouriteHandlers.find(c.o2oProductFavs, Json.s(p, "uuid")) != null;
        JsonArray items = new JsonArray();
        for (JsonObject it : Catalogue.objects(Json.arr(p, "items"))) {
            items.add(Json.o("productName", Json.s(it, "name"), "number", Json.s(it, "number"), "unit", Json.s(it, "unit"),
                    "salePrice", Json.money(Json.d(it, "price")), "productDesc", Json.s(it, "name"), "imageKey", Json.s(p, "image")));
        }
        long now = System.currentTimeMillis();
        JsonObject group = Json.o("groupUuid", Json.s(p, "uuid"), "uuid", Json.s(p, "uuid"), "groupName", Json.s(p, "name"),
                "groupPrice", Json.d(p, "price"), "minPrice", Json.d(p, "groupPrice"), "imageKey", Json.s(p, "image"),
                "storeUuid", Json.s(s, "uuid"), "categoryUuid", Json.s(s, "subCategoryUuid"), "choosedAttr", "",
                "saleNum", String.valueOf(Json.i(p, "saleNum") + sold(r, Json.s(p, "uuid"))), "useTime", Json.s(p, "useTime"),
                "useState", "1", "noUseDateState", "0", "noUseTimeList", new JsonArray(),
                "redPrice", Json.money(Json.d(p, "groupPrice") * Double.parseDouble(Json.s(s, "redBackRate")) / 100),
                "redMoney", Json.money(Json.d(p, "groupPrice") * Double.parseDouble(Json.s(s, "redBackRate")) / 100),
                "collectNum", String.valueOf(20 + (fav ? 1 : 0)), "startDate", Json.date(now), "endDate", Json.date(now + Json.days(90)),
                "noticeList", Json.arr(p, "notices"), "productMainList", items);
        List<State.Appraisal> appraisals = AppraisalHandlers.of(r, true, "", Json.s(s, "uuid"), "0");
        return Json.ok("storeShop", Json.o("storeUuid", Json.s(s, "uuid"), "shopName", Json.s(s, "name"), "shopLogo", Json.s(s, "logo"),
                "detailAddress", Json.s(s, "address"), "telephone", Json.s(s, "telephone")),
                "distance", distanceText(distance(s, lat(r), lng(r))), "favoriteState", fav ? "1" : "0",
                "redAccount", c == null ? "0.00" : Json.money(c.redMoney), "groupBuyModel", group,
                "sam", AppraisalHandlers.counts(appraisals, Json.s(s, "uuid"), false));
    }

    // ---- service orders

    /**
     * The money of a service order: price, small change used, left to pay. The order form's two change switches
     * (isUseVir the cash change, wealSmallChange the other) both pay with the small change.
     */
    static double[] money(Req r, State.Customer c, JsonObject pkg, int num) {
        double total = Json.round(Json.d(pkg, "groupPrice") * num);
        double change = OrderHandlers.change(r, c, total, "isUseVir", "wealSmallChange");
        return new double[]{total, change, Json.round(total - change)};
    }

    static JsonObject confirm(Req r) {
        State.Customer c = r.me();
        JsonObject[] sp = r.cat.needPkg(r.need("productUuid", "套餐"));
        int num = Math.max(1, r.i("productNum", 1));
        double[] m = money(r, c, sp[1], num);
        return Json.ok("result", Json.o("productUuid", Json.s(sp[1], "uuid"), "productName", Json.s(sp[1], "name"),
                "productNum", num, "productPrice", Json.d(sp[1], "groupPrice"), "groupMinPrice", Json.d(sp[1], "groupPrice"),
                "totalPrice", m[0], "discountAmount", 0, "canUseRedMoney", Math.min(c.redMoney, m[0]),
                "useRedMoney", "0.00", "useAcountMoney", Json.money(m[1]), "useAcountWealMoney", m[1],
                "payMoney", m[2], "accountBalance", c.balance, "noAccountBalance", Json.round(c.balance - m[1]), "returnRedMoney",
                Json.round(m[0] * Double.parseDouble(Json.s(sp[0], "redBackRate")) / 100), "customerUuid", c.uuid,
                "mobile", c.mobile, "isUseVir", r.p("isUseVir", "0"), "passWord", "", "wealSmallChange", r.p("wealSmallChange", "0"),
                "promotionName", "消费返红包"));
    }

    static JsonObject save(Req r) {
        State.Customer c = r.me();
        JsonObject[] sp = r.cat.needPkg(r.need("productUuid", "套餐"));
        int num = Math.max(1, r.i("productNum", 1));
        double[] m = money(r, c, sp[1], num);
        if (m[1] > 0 && !AccountHandlers.payPasswordOk(c, r.p("passWord"))) {
            throw new Refusal("1", c.payPasswordMd5.isEmpty() ? "请先设置支付密码" : "支付密码错误");
        }
        State.O2oOrder o = new State.O2oOrder();
        o.uuid = r.state.id("SO");
        o.orderId = r.state.orderNo();
        o.customerUuid = c.uuid;
        o.storeUuid = Json.s(sp[0], "uuid");
        o.packageUuid = Json.s(sp[1], "uuid");
        o.name = Json.s(sp[1], "name");
        o.image = Json.s(sp[1], "image");
        o.price = Json.d(sp[1], "groupPrice");
        o.num = num;
        o.mobile = r.p("mobile", c.mobile);
        o.createTime = System.currentTimeMillis();
        if (m[1] > 0) {
            o.smallChange = m[1];
            r.state.addMoney(c, "3", "服务订单抵扣", m[1], false, "订单" + o.orderId);
        }
        r.state.o2oOrders.put(o.uuid, o);
        if (o.pay() == 0) {
            r.state.markPaid(o.uuid);
        }
        o.payMainNo = r.state.payMain(java.util.Collections.singletonList(o.uuid));
        return Json.ok("orderUuid", o.uuid, "orderId", o.orderId, "payMainNo", o.payMainNo, "payMoney", Json.money(o.pay()),
                "overageMoney", o.pay());
    }

    static String o2oStateName(State.O2oOrder o) {
        switch (o.state) {
            case "01":
                return "待付款";
            case "02":
                return "1".equals(o.refundState) ? "退款中" : "待使用";
            case "03":
                return "0".equals(o.appraiseState) ? "待评价" : "已完成";
            default:
                return "2".equals(o.refundState) ? "已退款" : "已关闭";
        }
    }

    static State.AfterSale refundOf(Req r, State.O2oOrder o) {
        return o.refundUuid.isEmpty() ? null : r.state.afterSales.get(o.refundUuid);
    }

    static String refundStateName(State.AfterSale a) {
        switch (a.state) {
            case "1":
                return "退款审核中";
            case "2":
                return "商家拒绝退款";
            case "3":
                return "平台仲裁中";
            case "10":
                return "退款成功";
            default:
                return "已撤销";
        }
    }

    /** StorePageOrderListResultModel of an O2O order. */
    static JsonObject listItem(Req r, State.O2oOrder o) {
        JsonObject s = r.cat.o2oStore(o.storeUuid);
        State.AfterSale a = refundOf(r, o);
        return Json.o("uuid", o.uuid, "orderId", o.orderId, "orderState", o.state, "orderStatusName", o2oStateName(o),
                "productUuid", o.packageUuid, "productName", o.name, "productMainImageKey", o.image,
                "productCount", String.valueOf(o.num), "payPrice", o.pay(), "totalPrice", Json.money(o.total()),
                "totalMoney", Json.money(o.pay()), "storeUuid", o.storeUuid, "storeName", Json.s(s, "name"),
                "storeLogo", Json.s(s, "logo"), "opeTime", Json.time(o.createTime), "appraiseState", o.appraiseState,
                "refundState", o.refundState, "serviceUuid", a == null ? "" : a.uuid,
                "afterServiceState", a == null ? "" : a.state, "afterServiceStateName", a == null ? "" : refundStateName(a));
    }

    static JsonObject orders(Req r) {
        State.Customer c = r.me();
        String type = r.p("type", "0");
        List<State.O2oOrder> found = new ArrayList<>();
        for (State.O2oOrder o : r.state.o2oOrders.values()) {
            if (!o.customerUuid.equals(c.uuid) || o.deleted) {
                continue;
            }
            boolean match;
            switch (type) {
                case "1":
                    match = "01".equals(o.state);
                    break;
                case "2":
                    match = "02".equals(o.state);
                    break;
                case "3":
                    match = "03".equals(o.state) && "0".equals(o.appraiseState);
                    break;
                case "4":
                    match = !o.refundUuid.isEmpty();
                    break;
                default:
                    match = true;
                    break;
            }
            if (match) {
                found.add(0, o);
            }
        }
        Page<State.O2oOrder> page = Page.of(found, r);
        JsonArray arr = new JsonArray();
        for (State.O2oOrder o : page.items) {
            arr.add(listItem(r, o));
        }
        return Json.ok("result", Json.o("pager", page.pager(arr), "payOverTime", "30", "nowTime", Json.now(),
                "redMoney", Json.money(c.redMoney)));
    }

    static State.O2oOrder need(Req r, String key) {
        State.O2oOrder o = r.state.o2oOrder(key);
        State.Customer c = r.customer();
        if (o == null || c != null && !o.customerUuid.equals(c.uuid)) {
            throw new Refusal("1", "订单不存在");
        }
        return o;
    }

    /** BaseO2OMainModel. */
    static JsonObject main(Req r, State.O2oOrder o) {
        JsonObject s = r.cat.o2oStore(o.storeUuid);
        return Json.o("uuid", o.uuid, "orderId", o.orderId, "orderState", o.state, "orderStatusName", o2oStateName(o),
                "productUuid", o.packageUuid, "productName", o.name, "productMainImageKey", o.image,
                "productCount", String.valueOf(o.num), "basePrice", Json.money(o.price), "totalPrice", Json.money(o.total()),
                "payPrice", Json.money(o.pay()), "finalPayMoney", Json.money(o.pay()),
                "orderFreePrice", "0.00", "refundMoney", Json.money("2".equals(o.refundState) ? o.pay() : 0),
                "refundState", o.refundState, "appraiseState", o.appraiseState, "mobile", o.mobile,
                "storeUuid", o.storeUuid, "storeName", Json.s(s, "name"), "serviceAddress", Json.s(s, "address"),
                "serviceNo", String.join(",", o.codes), "createOpeTime", Json.time(o.createTime), "opeTime", Json.time(o.createTime),
                "payTime", o.payTime == 0 ? "" : Json.time(o.payTime), "useTime", o.useTime == 0 ? "" : Json.time(o.useTime));
    }

    static JsonObject orderDetail(Req r) {
        State.O2oOrder o = need(r, r.need("orderUuid", "订单"));
        JsonObject[] sp = r.cat.pkg(o.packageUuid);
        return Json.ok("o2oOrderMain", main(r, o), "redFreePrice", "0.00", "reducePrice", "0.00",
                "payMoney", o.pay(), "smallChange", o.smallChange, "payType", o.payTime == 0 ? "" : "1",
                "nowTime", Json.now(), "useTime", Json.s(sp[1], "useTime"), "useTimeState", "1",
                "payOverTime", 30, "codes", Json.list(o.codes));
    }

    static JsonObject cancel(Req r) {
        State.O2oOrder o = need(r, r.need("orderUuid", "订单"));
        if (!"01".equals(o.state)) {
            throw new Refusal("1", "只有待付款的订单可以取消");
        }
        State.Customer c = r.state.customers.get(o.customerUuid);
        o.state = "04";
        o.closeReason = r.p("closeReason", "买家取消");
        if (o.smallChange > 0) {
            r.state.addMoney(c, "4", "订单取消退回", o.smallChange, true, "订单" + o.orderId);
        }
        return Json.ok("message", "订单已取消");
    }

    static JsonObject delete(Req r) {
        State.O2oOrder o = need(r, r.need("orderUuid", "订单"));
        if (!"03".equals(o.state) && !"04".equals(o.state)) {
            throw new Refusal("1", "只有已完成或已关闭的订单可以删除");
        }
        o.deleted = true;
        return Json.ok("message", "订单已删除");
    }

    // ---- discount checkout

    static double discount(JsonObject s, double total, double unDiscount) {
        return Json.round(Math.max(0, total - unDiscount) * (1 - rate(s) / 10));
    }

    static JsonObject preferentialMoney(Req r) {
        State.Customer c = r.me();
        JsonObject s = r.cat.needO2oStore(r.need("storeUuid", "门店"));
        double total = r.d("totalMoney", 0);
        double unFree = r.d("unFreeMoney", 0);
        if (unFree > total) {
            throw new Refusal("1", "不参与优惠金额不能大于消费总额");
        }
        double off = discount(s, total, unFree);
        double back = Json.round((total - off) * Double.parseDouble(Json.s(s, "redBackRate")) / 100);
        // The change either switch would use (the page takes it off the total): at most what is due.
        String change = Json.money(Math.min(c.balance, total - off));
        return Json.ok("shopName", Json.s(s, "name"), "accountBalance", Json.money(c.balance), "noAccountBalance", "0.00",
                "data", Json.o("promotionUuid", Json.s(s, "preferentialPromotionUuid"), "preferentialPayRate", Json.s(s, "preferentialRate"),
                        "promotionPrivilegeTypeStr", Json.s(s, "preferentialRate") + "折", "reduceMoney", Json.money(off),
                        "backpacketPreferentialpayMoney", Json.money(off), "backRed", Json.money(back),
                        "redBalance", Json.money(c.redMoney), "smallChange", change,
                        "wealSmallChange", change, "lastReductStr", "",
                        "backIndex", 0, "index", 0),
                "list", Json.a(Json.o("useDeParamModel", Json.o("p2", "100", "p3", Json.s(s, "redBackRate")))));
    }

    static JsonObject savePreferential(Req r) {
        State.Customer c = r.me();
        JsonObject s = r.cat.needO2oStore(r.need("storeUuid", "门店"));
        double total = r.d("totalPrice", 0);
        double unFree = r.d("unDiscountPrice", 0);
        if (total <= 0) {
            throw new Refusal("1", "请输入消费金额");
        }
        if (unFree > total) {
            throw new Refusal("1", "不参与优惠金额不能大于消费总额");
        }
        State.PrefOrder p = new State.PrefOrder();
        p.uuid = r.state.id("PO");
        p.orderId = r.state.orderNo();
        p.customerUuid = c.uuid;
        p.storeUuid = Json.s(s, "uuid");
        p.totalPrice = total;
        p.unDiscountPrice = unFree;
        p.discount = discount(s, total, unFree);
        p.mobile = c.mobile;
        double change = OrderHandlers.change(r, c, total - p.discount, "smallChange", "wealSmallChange");
        if (change > 0) {
            p.smallChange = change;
            r.state.addMoney(c, "3", "优惠买单抵扣", p.smallChange, false, "订单" + p.orderId);
        }
        p.createTime = System.currentTimeMillis();
        r.state.prefOrders.put(p.uuid, p);
        p.payMainNo = r.state.payMain(java.util.Collections.singletonList(p.uuid));
        if (p.pay() == 0) {
            r.state.markPaid(p.uuid);
        }
        return Json.ok("data", p.uuid, "orderUuid", p.uuid, "orderId", p.orderId, "payMainNo", p.payMainNo,
                "overageMoney", Json.money(p.pay()), "payMoney", Json.money(p.pay()));
    }

    static State.PrefOrder needPref(Req r) {
        State.PrefOrder p = r.state.prefOrder(r.need("orderUuid", "订单"));
        State.Customer c = r.customer();
        if (p == null || c != null && !p.customerUuid.equals(c.uuid)) {
            throw new Refusal("1", "订单不存在");
        }
        return p;
    }

    static String prefStateName(State.PrefOrder p) {
        return "1".equals(p.state) ? "待付款" : "2".equals(p.state) ? "已付款" : "已关闭";
    }

    static JsonObject prefModel(Req r, State.PrefOrder p) {
        JsonObject s = r.cat.o2oStore(p.storeUuid);
        return Json.o("uuid", p.uuid, "orderId", p.orderId, "orderState", "0" + p.state, "orderStatusName", prefStateName(p),
                "storeUuid", p.storeUuid, "storeName", Json.s(s, "name"), "storeLogo", Json.s(s, "logo"), "mobile", p.mobile,
                "totalPrice", Json.money(p.totalPrice), "unDiscountPrice", Json.money(p.unDiscountPrice),
                "discountPrice", Json.money(p.discount), "payPrice", Json.money(p.pay()), "opeTime", Json.time(p.createTime),
                "payTime", p.payTime == 0 ? "" : Json.time(p.payTime), "productName", "优惠买单", "productMainImageKey", Json.s(s, "logo"),
                "productCount", "1", "totalMoney", Json.money(p.pay()));
    }

    static JsonObject preferentialOrder(Req r) {
        State.PrefOrder p = needPref(r);
        return Json.ok("preferential", prefModel(r, p), "payMainNo", p.payMainNo, "overageMoney", p.pay());
    }

    static JsonObject preferentialOrders(Req r) {
        State.Customer c = r.me();
        List<State.PrefOrder> found = new ArrayList<>();
        for (State.PrefOrder p : r.state.prefOrders.values()) {
            if (p.customerUuid.equals(c.uuid)) {
                found.add(0, p);
            }
        }
        Page<State.PrefOrder> page = Page.of(found, r);
        JsonArray arr = new JsonArray();
        for (State.PrefOrder p : page.items) {
            JsonObject m = prefModel(r, p);
            m.addProperty("payPrice", p.pay());
            arr.add(m);
        }
        return Json.ok("pager", page.pager(arr));
    }

    static JsonObject preferentialView(Req r) {
        State.PrefOrder p = needPref(r);
        return Json.ok("preferential", prefModel(r, p), "payMoney", p.pay(), "smallChange", p.smallChange,
                "payType", p.payTime == 0 ? "" : "1");
    }

    // ---- refunds of service orders (states: 1 waiting, 2 refused, 3 arbitration, 10 refunded, 11 cancelled)

    static JsonObject refundForm(Req r) {
        State.O2oOrder o = need(r, r.need("orderUuid", "订单"));
        JsonArray codes = new JsonArray();
        for (String code : o.codes) {
            codes.add(Json.o("serviceNo", code, "afterServiceNo", code, "price", Json.money(o.price), "state", "0"));
        }
        JsonObject m = main(r, o);
        // 退款总额: what the refund returns, the cash (applyRefund) and the change (State.reviewAfterSale)
        m.addProperty("refundMoney", Json.money(o.pay() + o.smallChange));
        return Json.ok("o2omainModel", m, "relist", Json.list(r.cat.strings("o2oRefundReasons")), "remodel", codes,
                "redFreePrice", "0.00", "reducePrice", Json.money(o.smallChange));
    }

    static JsonObject applyRefund(Req r) {
        State.O2oOrder o = need(r, r.need("orderUuid", "订单"));
        if (!"02".equals(o.state)) {
            throw new Refusal("1", "只有未使用的订单可以申请退款");
        }
        if ("1".equals(o.refundState)) {
            throw new Refusal("1", "退款申请处理中");
        }
        State.AfterSale a = new State.AfterSale();
        a.uuid = r.state.id("AS");
        a.afterServiceNo = "TK" + r.state.orderNo();
        a.o2o = true;
        a.type = "2";
        a.state = "1";
        a.orderUuid = o.uuid;
        a.orderId = o.orderId;
        a.storeUuid = o.storeUuid;
        a.reason = r.need("reason", "退款原因");
        a.note = r.p("serviveNo");
        a.refundMoney = o.pay();
        a.createTime = System.currentTimeMillis();
        State.Customer c = r.state.customers.get(o.customerUuid);
        a.customerName = c.name();
        a.customerMobile = c.mobile;
        AfterSaleHandlers.log(a, "买家", "买家申请退款：" + a.reason);
        r.state.afterSales.put(a.uuid, a);
        o.refundState = "1";
        o.refundUuid = a.uuid;
        return Json.ok("message", "退款申请已提交", "serviceUuid", a.uuid);
    }

    static State.AfterSale needRefund(Req r) {
        // The refund detail and platform screens send the refund's uuid alone (no session).
        State.Customer c = r.customer();
        State.AfterSale a = r.state.afterSales.get(r.need("serviceUuid", "退款单"));
        State.O2oOrder o = a == null || !a.o2o ? null : r.state.o2oOrder(a.orderUuid);
        if (o == null || c != null && !o.customerUuid.equals(c.uuid)) {
            throw new Refusal("1", "退款单不存在");
        }
        return a;
    }

    static JsonObject cancelRefund(Req r) {
        State.AfterSale a = needRefund(r);
        if (!"1".equals(a.state) && !"2".equals(a.state)) {
            throw new Refusal("1", "当前状态不能撤销退款");
        }
        a.state = "11";
        r.state.o2oOrder(a.orderUuid).refundState = "";
        AfterSaleHandlers.log(a, "买家", "买家撤销了退款申请");
        return Json.ok("message", "已撤销退款申请");
    }

    static JsonObject refundDetail(Req r) {
        State.AfterSale a = needRefund(r);
        State.O2oOrder o = r.state.o2oOrder(a.orderUuid);
        JsonArray logs = new JsonArray();
        for (String[] l : a.logs) {
            logs.add(Json.o("createOpeTime", l[0], "dealTime", l[0], "operTypeName", l[1], "description", l[2], "state", l[3],
                    "operType", "买家".equals(l[1]) ? "1" : "2", "note", l[2]));
        }
        JsonObject s = r.cat.o2oStore(o.storeUuid);
        return Json.ok("o2omodel", main(r, o), "orLogList", logs,
                "orderRevrseMain", Json.o("uuid", a.uuid, "afterServiceNo", a.afterServiceNo, "afterServiceType", "2",
                        "afterServiceTypeName", "退款", "afterServiceState", a.state, "afterServiceStateName", refundStateName(a),
                        "afterServiceOrderType", "2", "orderId", o.orderId, "reason", a.reason, "note", a.note,
                        "refundMoney", Json.money(a.refundMoney), "refundType", "1", "refundTypeName", "原路退回",
                        "storeUuid", o.storeUuid, "storeName", Json.s(s, "name"), "customerUuid", o.customerUuid,
                        "customerName", a.customerName, "createOpeTime", Json.time(a.createTime), "auditReason", a.plateReason,
                        "evidence1", AfterSaleHandlers.img(a.images, 0), "evidence2", AfterSaleHandlers.img(a.images, 1),
                        "evidence3", AfterSaleHandlers.img(a.images, 2), "imageCount", a.images.size(), "delFlag", 0, "version", 0,
                        "ucenterButton", Json.o("cancelButton", "1".equals(a.state), "applyArbitrateButton", "2".equals(a.state),
                                "arbitrateing", "3".equals(a.state), "arbitrateComplete", "10".equals(a.state),
                                "appealButton", false, "toBackGoods", false, "updateButton", false)));
    }

    static JsonObject afterSaleInfo(Req r) {
        State.AfterSale a = needRefund(r);
        State.O2oOrder o = r.state.o2oOrder(a.orderUuid);
        return Json.ok("backReasons", Json.list(r.cat.strings("o2oRefundReasons")),
                "data", Json.o("uuid", a.uuid, "afterServiceNo", a.afterServiceNo, "customerUuid", o.customerUuid,
                        "createOpeTime", Json.time(a.createTime), "refundMoney", Json.money(a.refundMoney),
                        // PlatformActivity loads the evidence as it is: whole addresses.
                        "evidence1", AfterSaleHandlers.imgUrl(r, a.images, 0), "evidence2", AfterSaleHandlers.imgUrl(r, a.images, 1),
                        "evidence3", AfterSaleHandlers.imgUrl(r, a.images, 2)));
    }

    static JsonObject arbitrate(Req r) {
        State.AfterSale a = needRefund(r);
        if (!"2".equals(a.state)) {
            throw new Refusal("1", "商家拒绝退款后才能申请平台介入");
        }
        a.state = "3";
        a.arbitrationReason = r.p("reason") + " " + r.p("content");
        a.images = AfterSaleHandlers.images(r.p("imgName"));
        AfterSaleHandlers.log(a, "买家", "买家申请平台介入：" + a.arbitrationReason.trim());
        return Json.ok("message", "已提交平台仲裁");
    }
}
