package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Catalogue: home page, channels, categories, search, stations, promotions (pre-sale, seckill, group
 * buy), product detail and specs, and the online shops' pages.
 */
final class CatalogueHandlers {

    private CatalogueHandlers() {
    }

    static void register(Dispatcher d) {
        d.on(CatalogueHandlers::home, "getHome");
        d.on(CatalogueHandlers::redPacketTicker, "redPacketLogListPath");
        d.on(CatalogueHandlers::channel, "getchannelType");
        d.on(CatalogueHandlers::ads, "getAppAdd");
        d.on(CatalogueHandlers::appProducts, "getAppProduct");
        d.on(CatalogueHandlers::newArrivals, "getIndexNewArrivals");
        d.on(CatalogueHandlers::channelNav, "channelNavigationPath");
        d.on(CatalogueHandlers::categories, "getFrontCategorys");
        d.on(CatalogueHandlers::search, "search");
        d.on(r -> Json.ok("hotkey", String.join(",", r.cat.strings("hotWords"))), "getHotKey");
        d.on(CatalogueHandlers::likeKeys, "getLikeKey");
        d.on(CatalogueHandlers::searchStores, "searchStore");
        d.on(CatalogueHandlers::station, "stationPath");
        d.on(CatalogueHandlers::skuByBarCode, "skuNoByBarCodePath");
        d.on(CatalogueHandlers::seckillSessions, "secKillDaySearchPath");
        d.on(CatalogueHandlers::seckillGoods, "secKillBySkuListPath");
        d.on(CatalogueHandlers::groupBuyCategories, "subProductCategoryPath");
        d.on(CatalogueHandlers::groupBuyGoods, "grouponPromotionPath");
        d.on(CatalogueHandlers::preSales, "promotionByCompUuidPath");
        d.on(CatalogueHandlers::recommendProducts, "recommendProductPath");
        d.on(CatalogueHandlers::productDetail, "getProductDetailPage");
        d.on(CatalogueHandlers::selectSpec, "selectSpec");
        d.on(CatalogueHandlers::productDetail, "secKillProductBySkuPath", "groupBuyBySkuPath");
        d.on(CatalogueHandlers::checkCustomerPromotion, "checkCustomerPromotionPath");
        d.on(CatalogueHandlers::openGroups, "promotionGrouponsPath");
        d.on(CatalogueHandlers::storeIndex, "getStoreIndex");
        d.on(r -> Json.ok("storeInfo", storeInfo(r, r.cat.needStore(r.p("storeUuid")))), "getStroeInfo");
        d.on(CatalogueHandlers::storeCategories, "getStoreCategory");
        d.on(CatalogueHandlers::storeSearch, "storeSearch");
        d.on(CatalogueHandlers::storePromotions, "getStoreFlashSaleInteractive");
        d.on(CatalogueHandlers::storeGroom, "getStoreGroom");
    }

    // ---- home and channels

    static JsonObject home(Req r) {
        JsonArray stations = new JsonArray();
        for (JsonObject s : r.cat.list("stations")) {
            stations.add(Views.station(s));
        }
        List<JsonObject> bySales = new ArrayList<>(r.cat.products());
        r.cat.sort(bySales, "mount", "2");
        List<JsonObject> byScore = new ArrayList<>(r.cat.products());
        r.cat.sort(byScore, "score", "2");
        JsonArray stores = new JsonArray();
        for (JsonObject s : r.cat.stores()) {
            stores.add(storeCard(r, s));
        }
        return Json.ok("stationModelList", stations, "banner", Views.banners(r.cat, "home"),
                "adWindow", Views.banners(r.cat, "homeAd"), "navigation", navigation(r),
                "flashSaleProductWindow", flashSale(r), "changjingdapei1", Views.banners(r.cat, "scene"),
                "weinituijian", Views.banners(r.cat, "forYou"),
                "firstItemWindow", Views.cards(r.cat, bySales.subList(0, 8)),
                "secondItemWindow", Views.cards(r.cat, byScore.subList(0, 8)), "recommendedStore", stores);
    }

    static JsonArray navigation(Req r) {
        JsonArray arr = new JsonArray();
        for (JsonObject n : r.cat.list("navigation")) {
            arr.add(Json.o("navNo", Json.s(n, "navNo"), "navName", Json.s(n, "navName"), "navDesc", Json.s(n, "navDesc"),
                    "navIcon", Json.s(n, "icon"), "imgUrl", Json.s(n, "icon"), "actionType", Json.obj(n, "action").toString()));
        }
        return arr;
    }

    /** The running seckill session's goods as the home page's flash-sale window. */
    static JsonArray flashSale(Req r) {
        JsonArray arr = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonObject session : r.cat.seckills()) {
            long[] t = r.cat.sessionTimes(session);
            if (now < t[0] || now > t[1]) {
                continue;
            }
            for (JsonObject item : Catalogue.objects(Json.arr(session, "items"))) {
                Catalogue.Sku s = r.cat.sku(Json.s(item, "skuNo"));
                arr.add(Json.o("promotionUuid", Json.s(session, "uuid"), "productUuid", s.productUuid(),
                        "skuNo", s.no(), "productName", s.name(), "productPrice", Json.d(item, "price"),
                        "productImage", s.image(), "promotionBeginTime", Json.time(t[0]),
                        "promotionEndTime", Json.time(t[1]), "currentSysTime", Json.time(now)));
            }
        }
        return arr;
    }

    /** StoreInteractiveModel / OnlnlineStoreInteractiveModel / StoreRecommendModel of a shop. */
    static JsonObject storeCard(Req r, JsonObject s) {
        List<JsonObject> products = r.cat.storeProducts(Json.s(s, "uuid"));
        JsonArray pics = new JsonArray();
        JsonArray recommend = new JsonArray();
        int sales = 0;
        for (JsonObject p : products) {
            sales += Json.i(p, "saleCount");
            if (pics.size() < 3) {
                pics.add(Json.o("imageUrl", r.cat.image(p)));
                recommend.add(Views.card(r.cat, p));
            }
        }
        return Json.o("storeUuid", Json.s(s, "uuid"), "uuid", Json.s(s, "uuid"), "storeName", Json.s(s, "storeName"),
                "logoPath", Json.s(s, "logo"), "storeLogo", Json.s(s, "logo"), "companyIntroduct", Json.s(s, "intro"),
                "storeScore", Json.d(s, "score"), "saleCount", sales, "storeSaleTotalCount", sales,
                "favoriteCount", 100 + products.size() * 37, "productList", pics, "recommendList", recommend);
    }

    static JsonObject redPacketTicker(Req r) {
        JsonArray arr = new JsonArray();
        for (String note : r.cat.strings("redPacketTicker")) {
            arr.add(Json.o("note", note));
        }
        return Json.ok("pager", Json.o("results", arr, "totalPage", 1));
    }

    private static final String[] ORDINALS = {"First", "Second", "Third", "Fourth", "Fifth", "Sixth", "Seventh", "Eighth"};

    /** The field names of a channel reply: store window, hot window, ad banner, navigation, ads, product windows. */
    private static String[] channelFields(String channel) {
        switch (channel) {
            case "chn2":
                return new String[]{"importedOnlineStoreWindow", "importedExplosionWindow", "importedGoodsAd",
                        "importedGoodsNavigation", "importedGoods%sAd", "%sImportedWindow"};
            case "chn3":
                return new String[]{"dailyFreshOnStrWindow", "dailyFreshExWindow", "dailyFreshAd",
                        "dailyFreshNavigation", "dailyFresh%sAd", "%sDailyFreshWindow"};
            case "chn4":
                return new String[]{"maChSpecOnStrWindow", "maChSpecExWindow", "maChildSpecialAd",
                        "maChSpecNavigation", "maChSpec%sAd", "%sMaChSpecWindow"};
            case "chn5":
                return new String[]{"btMakeupOnStrWindow", "btMakeupExWindow", "beautyMakeupAd",
                        "beaMakeupNavigation", "beaMakeup%sAd", "%sBeaMakeupWindow"};
            default:
                return new String[]{null, null, "chainAd", "chainNavigation", "chain%sAd", "%sProductWindow"};
        }
    }

    /** A channel page: its category's products in windows, its shops, ads and navigation. */
    static JsonObject channel(Req r) {
        String channel = r.p("channelType", "chn1");
        JsonObject conf = Json.obj(r.cat.section("channels"), channel);
        String root = Json.s(conf, "categoryUuid");
        String[] f = channelFields(channel);
        JsonObject reply = Json.ok();
        List<List<JsonObject>> windows = new ArrayList<>();
        List<JsonObject> navCats = new ArrayList<>();
        if (root.isEmpty()) {
            for (JsonObject c : r.cat.categories()) {
                windows.add(r.cat.productsIn(Json.s(c, "uuid")));
                navCats.add(c);
            }
            List<JsonObject> hot = new ArrayList<>(r.cat.products());
            r.cat.sort(hot, "mount", "2");
            windows.add(hot.subList(0, 6));
            List<JsonObject> fresh = new ArrayList<>(r.cat.products());
            r.cat.sort(fresh, "shelveTime", "2");
            windows.add(fresh.subList(0, 6));
            List<JsonObject> best = new ArrayList<>(r.cat.products());
            r.cat.sort(best, "score", "2");
            windows.add(best.subList(0, 6));
        } else {
            navCats = Catalogue.objects(Json.arr(r.cat.category(root), "children"));
            for (JsonObject c : navCats) {
                windows.add(r.cat.productsIn(Json.s(c, "uuid")));
            }
            windows.add(r.cat.productsIn(root));
        }
        JsonArray nav = new JsonArray();
        for (JsonObject c : navCats) {
            String action = Json.o("actionCode", "P_L_C_0", "actionId", Json.s(c, "uuid"), "actionTitle", Json.s(c, "name")).toString();
            nav.add(Json.o("navNo", Json.s(c, "uuid"), "navName", Json.s(c, "name"), "navIcon", Json.s(c, "icon"),
                    "imgUrl", Json.s(c, "icon"), "navDesc", Json.s(c, "name"), "actionType", action));
        }
        reply.add(f[2], Views.banners(r.cat, "channel"));
        reply.add(f[3], nav);
        int n = root.isEmpty() ? 8 : 3;
        for (int i = 0; i < n && i < windows.size(); i++) {
            String ord = ORDINALS[i];
            reply.add(String.format(f[4], ord), Json.a(Views.banner(r.cat.banners("channel").get(i % 2))));
            String window = String.format(f[5], ord.substring(0, 1).toLowerCase() + ord.substring(1));
            reply.add(window, Views.cards(r.cat, windows.get(i)));
        }
        if (f[0] != null) {
            JsonArray stores = new JsonArray();
            List<JsonObject> products = r.cat.productsIn(root);
            for (JsonObject s : r.cat.stores()) {
                for (JsonObject p : products) {
                    if (Json.s(p, "storeUuid").equals(Json.s(s, "uuid"))) {
                        stores.add(storeCard(r, s));
                        break;
                    }
                }
            }
            reply.add(f[0], stores);
            List<JsonObject> hot = new ArrayList<>(products);
            r.cat.sort(hot, "mount", "2");
            reply.add(f[1], Views.cards(r.cat, hot));
        }
        return reply;
    }

    /**
     * Ads of a slot (compType). These carry the action as a code (actionType) and its target
     * (navUrl, actionTarget), the form the splash and login screens hand to ActionClickUtil.
     */
    static JsonObject ads(Req r) {
        String kind = r.p("compType");
        if (r.cat.banners(kind).isEmpty()) {
            kind = "productDetail";
        }
        JsonArray arr = new JsonArray();
        for (JsonObject b : r.cat.banners(kind)) {
            JsonObject action = Json.obj(b, "action");
            arr.add(Json.o("navIcon", Json.s(b, "image"), "imageUrl", Json.s(b, "image"), "imgUrl", Json.s(b, "image"),
                    "actionType", Json.s(action, "actionCode"), "navUrl", Json.s(action, "actionId"),
                    "actionTarget", Json.s(action, "actionId"), "title", Json.s(action, "actionTitle")));
        }
        return Json.ok("data", arr);
    }

    /** "More products" of a window: the products of the channel window, category or (else) the best sellers. */
    static JsonObject appProducts(Req r) {
        String code = r.p("dataCompCode");
        if (!code.isEmpty()) {
            for (String chn : new String[]{"chn1", "chn2", "chn3", "chn4", "chn5"}) {
                Req sub = new Req("getchannelType", Map.of("channelType", chn), null, r.base, r.state, r.cat);
                JsonObject reply = channel(sub);
                if (reply.has(code) && reply.get(code).isJsonArray()) {
                    return Json.ok("data", reply.get(code));
                }
            }
        }
        List<JsonObject> list = r.cat.category(code) != null ? r.cat.productsIn(code) : new ArrayList<>(r.cat.products());
        if (r.cat.category(code) == null) {
            r.cat.sort(list, "mount", "2");
        }
        return Json.ok("data", Views.cards(r.cat, list));
    }

    static JsonObject newArrivals(Req r) {
        List<JsonObject> list = new ArrayList<>(r.cat.products());
        r.cat.sort(list, "shelveTime", "2");
        Page<JsonObject> page = Page.of(list, r);
        return Json.ok("firstItemWindow", Views.cards(r.cat, page.items), "wm", page.wm());
    }

    static JsonObject channelNav(Req r) {
        JsonArray arr = new JsonArray();
        for (JsonObject n : r.cat.list("channelNav")) {
            arr.add(Json.o("navNo", Json.s(n, "navNo"), "navName", Json.s(n, "navName"),
                    "actionType", Json.obj(n, "action").toString()));
        }
        return Json.ok("adList", arr);
    }

    // ---- categories and search

    static JsonArray categoryTree(Req r, List<JsonObject> level) {
        JsonArray arr = new JsonArray();
        for (JsonObject c : level) {
            arr.add(Json.o("uuid", Json.s(c, "uuid"), "categoryName", Json.s(c, "name"), "name", Json.s(c, "name"),
                    "icon", Json.s(c, "icon"), "iconPath", r.file(Json.s(c, "icon")),
                    "subCategoryList", categoryTree(r, Catalogue.objects(Json.arr(c, "children")))));
        }
        return arr;
    }

    static JsonObject categories(Req r) {
        return Json.ok("categoryList", categoryTree(r, r.cat.categories()));
    }

    /** One search result under the names of the search result models. */
    static JsonObject result(Req r, JsonObject p) {
        JsonObject card = Views.card(r.cat, p);
        card.addProperty("desc", Json.s(p, "desc"));
        return card;
    }

    /** The filter lists of a result set: sub-categories, brands, price ranges and attributes. */
    static JsonObject filters(Req r, List<JsonObject> all, JsonObject reply) {
        JsonArray subCate = new JsonArray();
        JsonObject cat = r.cat.category(r.p("categoryUuid"));
        List<JsonObject> subs = cat == null ? r.cat.categories() : Catalogue.objects(Json.arr(cat, "children"));
        for (JsonObject c : subs) {
            subCate.add(Json.o("uuid", Json.s(c, "uuid"), "categoryName", Json.s(c, "name")));
        }
        JsonArray brands = new JsonArray();
        java.util.Set<String> seenBrands = new java.util.LinkedHashSet<>();
        Map<String, java.util.Set<String>> attrs = new java.util.LinkedHashMap<>();
        double max = 0;
        for (JsonObject p : all) {
            if (seenBrands.add(Json.s(p, "brandUuid"))) {
                JsonObject b = r.cat.brand(Json.s(p, "brandUuid"));
                brands.add(Json.o("uuid", Json.s(b, "uuid"), "brandName", Json.s(b, "name"), "brandEnName", Json.s(b, "enName"),
                        "imgUrl1", "brand-" + Json.s(b, "uuid") + ".png", "isEnable", true));
            }
            for (JsonObject a : Catalogue.objects(Json.arr(p, "attributes"))) {
                java.util.Set<String> vals = attrs.computeIfAbsent(Json.s(a, "name"), k -> new java.util.LinkedHashSet<>());
                for (JsonObject v : Catalogue.objects(Json.arr(a, "values"))) {
                    vals.add(Json.s(v, "value"));
                }
            }
            max = Math.max(max, r.cat.maxPrice(p));
        }
        JsonArray jsonList = new JsonArray();
        for (Map.Entry<String, java.util.Set<String>> e : attrs.entrySet()) {
            jsonList.add(Json.o("attributeName", e.getKey(), "attributeEnName", e.getKey(), "selectValue",
                    Json.list(e.getValue()), "enable", true));
        }
        JsonArray prices = new JsonArray();
        int[] bounds = {0, 50, 100, 200, 500};
        for (int i = 0; i < bounds.length; i++) {
            if (bounds[i] > max) {
                break;
            }
            prices.add(i + 1 < bounds.length ? bounds[i] + "-" + bounds[i + 1] : bounds[i] + "以上");
        }
        return Json.put(reply, "subCate", subCate, "brands", brands, "catePrices", prices, "jsonList", jsonList);
    }

    static JsonObject search(Req r) {
        List<JsonObject> all = r.cat.search(r);
        Page<JsonObject> page = Page.of(all, r);
        JsonArray products = new JsonArray();
        for (JsonObject p : page.items) {
            products.add(result(r, p));
        }
        JsonObject wm = page.wm();
        wm.add("pager", page.wm());
        return filters(r, all, Json.ok("products", products, "wm", wm));
    }

    /**
     * A search word as the app sends it: the app URL-encodes the word itself before the form
     * encoding, so one more decoding gives the typed text.
     */
    static String keyword(String v) {
        if (v.indexOf('%') < 0) {
            return v;
        }
        try {
            return java.net.URLDecoder.decode(v, "UTF-8");
        } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
            return v;
        }
    }

    static JsonObject likeKeys(Req r) {
        String key = keyword(r.p("key")).toLowerCase();
        List<String> names = new ArrayList<>();
        for (String w : r.cat.strings("hotWords")) {
            if (!key.isEmpty() && w.toLowerCase().contains(key)) {
                names.add(w);
            }
        }
        for (JsonObject p : r.cat.products()) {
            if (!key.isEmpty() && Json.s(p, "name").toLowerCase().contains(key) && names.size() < 10) {
                names.add(Json.s(p, "name"));
            }
        }
        return Json.ok("productNameList", Json.list(names));
    }

    static JsonObject searchStores(Req r) {
        String key = keyword(r.p("key", r.p("searchKey"))).toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : r.cat.stores()) {
            if (key.isEmpty() || (Json.s(s, "storeName") + Json.s(s, "intro")).toLowerCase().contains(key)) {
                found.add(s);
            }
        }
        Page<JsonObject> page = Page.of(found, r);
        JsonArray list = new JsonArray();
        for (JsonObject s : page.items) {
            JsonObject card = storeCard(r, s);
            // The shop results read the rate as a plain number and add the "%" themselves.
            card.addProperty("applauseRate", String.valueOf(Math.round(Json.d(s, "score") * 20)));
            list.add(card);
        }
        return Json.ok("storeList", list, "wm", page.wm());
    }

    static JsonObject station(Req r) {
        String city = r.p("cityCode");
        List<JsonObject> stations = r.cat.list("stations");
        JsonObject found = stations.get(0);
        for (JsonObject s : stations) {
            if (Json.s(s, "cityCode").equals(city) || city.contains(Json.s(s, "cityName")) && !city.isEmpty()) {
                found = s;
            }
        }
        return Json.ok("station", Views.station(found));
    }

    static JsonObject skuByBarCode(Req r) {
        String code = r.need("barCode", "条码");
        for (JsonObject p : r.cat.products()) {
            if (Json.s(p, "barCode").equals(code)) {
                Catalogue.Sku s = r.cat.firstSku(p);
                return Json.ok("skuNo", s.no(), "productUuid", s.productUuid());
            }
        }
        throw new Refusal("1", "未找到该条码对应的商品");
    }

    // ---- promotions

    static JsonObject seckillSessions(Req r) {
        JsonArray arr = new JsonArray();
        String now = Json.now();
        for (JsonObject s : r.cat.seckills()) {
            long[] t = r.cat.sessionTimes(s);
            arr.add(Json.o("uuid", Json.s(s, "uuid"), "beginTime", Json.time(t[0]), "endTime", Json.time(t[1]), "nowTime", now));
        }
        return Json.ok("secKillPromotiomList", arr);
    }

    /** How many of a SKU customers bought under a promotion. */
    static int soldUnder(Req r, String promotionUuid, String skuNo) {
        int n = 0;
        for (State.Order o : r.state.orders.values()) {
            if (promotionUuid.equals(o.promotionUuid) && !"6".equals(o.state)) {
                for (State.OrderLine l : o.lines) {
                    if (l.skuNo.equals(skuNo)) {
                        n += l.num;
                    }
                }
            }
        }
        return n;
    }

    static JsonObject seckillGoods(Req r) {
        JsonObject session = Catalogue.byUuid(r.cat.seckills(), r.p("promotionUuid"));
        if (session == null) {
            session = r.cat.seckills().get(0);
        }
        List<JsonObject> items = Catalogue.objects(Json.arr(session, "items"));
        Page<JsonObject> page = Page.of(items, r);
        JsonArray results = new JsonArray();
        for (JsonObject item : page.items) {
            Catalogue.Sku s = r.cat.sku(Json.s(item, "skuNo"));
            int stock = Json.i(item, "stock");
            int sold = soldUnder(r, Json.s(session, "uuid"), s.no());
            // The sold share goes as a bare 0-100 number: SeckillListAdapter and DetailFragment parse it
            // and add the "%" themselves.
            results.add(Json.o("skuNo", s.no(), "productUuid", s.productUuid(), "productName", s.name(),
                    "imgKey", s.image(), "stock", Math.max(0, stock - sold), "marketPrice", s.marketPrice(),
                    "price", s.price(), "saleMinPrice", s.price(), "secKillPriceStr", Json.money(Json.d(item, "price")),
                    "secKillSalesStr", String.valueOf(sold), "secKillSalesProportionStr", String.valueOf(sold * 100 / Math.max(1, stock))));
        }
        return Json.ok("pager", page.pager(results));
    }

    static JsonObject groupBuyCategories(Req r) {
        JsonArray arr = new JsonArray();
        for (JsonObject c : r.cat.categories()) {
            arr.add(Json.o("categoryUuid", Json.s(c, "uuid"), "categoryName", Json.s(c, "name"), "icon", Json.s(c, "icon")));
        }
        return Json.ok("data", arr);
    }

    static JsonObject groupBuyGoods(Req r) {
        List<JsonObject> found = new ArrayList<>();
        String name = r.p("productName").toLowerCase();
        for (JsonObject gb : r.cat.groupBuys()) {
            Catalogue.Sku s = r.cat.sku(Json.s(gb, "skuNo"));
            if (r.has("categoryUuid") && !r.cat.categoryAndBelow(r.p("categoryUuid")).contains(Json.s(s.product, "categoryUuid"))) {
                continue;
            }
            if (!name.isEmpty() && !s.name().toLowerCase().contains(name)) {
                continue;
            }
            found.add(gb);
        }
        Page<JsonObject> page = Page.of(found, r);
        JsonArray results = new JsonArray();
        for (JsonObject gb : page.items) {
            Catalogue.Sku s = r.cat.sku(Json.s(gb, "skuNo"));
            results.add(Json.o("uuid", s.no(), "skuNo", s.no(), "productUuid", s.productUuid(),
                    "promotionUuid", Json.s(gb, "uuid"), "productName", s.name(), "pic", s.image(),
                    "price", Json.money(s.price()), "promotionPrice", Json.money(Json.d(gb, "price")),
                    "sales", String.valueOf(soldUnder(r, Json.s(gb, "uuid"), s.no()) + Json.i(s.product, "saleCount") / 10),
                    "groupNumber", Json.i(gb, "groupNumber")));
        }
        return Json.ok("pager", page.pager(results));
    }

    /** The pre-sale promotions (TranslatePromptionModel list). */
    static JsonObject preSales(Req r) {
        Page<JsonObject> page = Page.of(r.cat.preSales(), r);
        JsonArray list = new JsonArray();
        for (JsonObject ps : page.items) {
            Catalogue.Sku s = r.cat.sku(Json.s(ps, "skuNo"));
            long[] t = r.cat.preSaleTimes(ps);
            list.add(Json.o("uuid", Json.s(ps, "uuid"), "promotionName", Json.s(ps, "name"),
                    "promotionDetail", Json.s(ps, "detail"), "promotionImage", Json.s(ps, "image"),
                    "beginTime", Json.time(t[0]), "endTime", Json.time(t[1]), "nowTime", Json.now(),
                    "promotionStoreAttendDetailList", Json.a(Json.o("productUuid", s.productUuid(), "skuNo", s.no(),
                            "productName", s.name(), "price", Json.d(ps, "price"), "marketPrice", s.price(),
                            "deposit", Json.d(ps, "deposit"), "imageKey", s.image()))));
        }
        return Json.ok("data", Json.o("promption", list, "totalPage", page.totalPage));
    }

    static JsonObject recommendProducts(Req r) {
        List<JsonObject> list = new ArrayList<>(r.cat.products());
        r.cat.sort(list, "score", "2");
        Page<JsonObject> page = Page.of(list, r);
        JsonArray results = new JsonArray();
        for (JsonObject p : page.items) {
            Catalogue.Sku s = r.cat.firstSku(p);
            results.add(Json.o("productUuid", s.productUuid(), "skuNo", s.no(), "productName", s.name(),
                    "imageKey", s.image(), "salePrice", Json.money(s.price()), "attrName", s.specText(),
                    "saleCountNum", String.valueOf(Json.i(p, "saleCount")),
                    "favorableRate", Math.round(Json.d(p, "score") * 20) + "%"));
        }
        return Json.ok("data", Json.o("results", results, "totalPage", page.totalPage));
    }

    /** Products to suggest (cart and My page): ShopCarLikeProductModel, uuid = a SKU number. */
    static JsonArray likeProducts(Req r) {
        List<JsonObject> list = new ArrayList<>(r.cat.products());
        r.cat.sort(list, "mount", "2");
        JsonArray arr = new JsonArray();
        for (JsonObject p : list.subList(0, 6)) {
            Catalogue.Sku s = r.cat.firstSku(p);
            arr.add(Json.o("uuid", s.no(), "skuNo", s.no(), "productUuid", s.productUuid(), "productName", s.name(),
                    "pic", s.image(), "price", Json.money(s.price()),
                    // The guess-like cards (cart, my page) read "desc" as the good-review rate.
                    "desc", String.valueOf(Math.round(Json.d(p, "score") * 20)),
                    "sales", String.valueOf(Json.i(p, "saleCount")), "storeUuid", s.storeUuid()));
        }
        return arr;
    }

    // ---- product detail

    static JsonArray attributes(Req r, JsonObject p, Catalogue.Sku chosen) {
        JsonArray arr = new JsonArray();
        List<String> chosenIds = java.util.Arrays.asList(chosen.attrIds().split("-"));
        for (JsonObject a : Catalogue.objects(Json.arr(p, "attributes"))) {
            JsonArray values = new JsonArray();
            for (JsonObject v : Catalogue.objects(Json.arr(a, "values"))) {
                values.add(Json.o("value", Json.s(v, "value"), "valueUuid", Json.s(v, "uuid"),
                        "isSelected", chosenIds.contains(Json.s(v, "uuid"))));
            }
            arr.add(Json.o("attributeName", Json.s(a, "name"), "attributeUuid", Json.s(a, "uuid"), "values", values));
        }
        return arr;
    }

    static JsonObject productInfo(Req r, Catalogue.Sku s, State.Customer c, double price) {
        JsonObject p = s.product;
        JsonObject store = r.cat.store(s.storeUuid());
        JsonArray images = new JsonArray();
        StringBuilder desc = new StringBuilder("<p>" + Json.s(p, "desc") + "</p>");
        for (JsonElement e : Json.arr(p, "images")) {
            images.add(Json.o("bigImageUrl", e.getAsString(), "centerImageUrl", e.getAsString()));
            desc.append("<img src=\"").append(r.file(e.getAsString())).append("\" width=\"100%\"/>");
        }
        JsonArray spec = new JsonArray();
        for (String[] v : s.specs()) {
            spec.add(Json.o("name", v[0], "value", v[1], "valueUuid", v[2]));
        }
        JsonArray promotions = new JsonArray();
        JsonArray storePromotions = new JsonArray();
        for (JsonObject sp : Catalogue.objects(Json.arr(store, "promotions"))) {
            storePromotions.add(Json.o("name", Json.s(sp, "name"), "typeStr", Json.s(sp, "typeName"), "uuid", Json.s(sp, "uuid")));
        }
        if (price < s.price()) {
            promotions.add(Json.o("name", "活动价 ¥" + Json.money(price), "typeStr", "促销"));
        }
        JsonArray protections = new JsonArray();
        for (JsonElement e : Json.arr(p, "protections")) {
            protections.add(Json.o("name", e.getAsString()));
        }
        String favUuid = "";
        String storeFavUuid = "";
        JsonArray addresses = new JsonArray();
        String addressUuid = "";
        String addressText = "";
        if (c != null) {
            for (State.Fav f : c.productFavs) {
                if (f.targetUuid.equals(s.productUuid())) {
                    favUuid = f.uuid;
                }
            }
            for (State.Fav f : c.storeFavs) {
                if (f.targetUuid.equals(s.storeUuid())) {
                    storeFavUuid = f.uuid;
                }
            }
            for (State.Address a : c.addresses) {
                addresses.add(Json.o("uuid", a.get("uuid"), "address", Views.addressText(a),
                        "area", a.get("provinceName") + a.get("cityName") + a.get("regionName")));
                if (addressUuid.isEmpty() || "1".equals(a.get("isDefault"))) {
                    addressUuid = a.get("uuid");
                    addressText = Views.addressText(a);
                }
            }
        }
        int favCount = 10 + Json.i(p, "saleCount") / 20 + (favUuid.isEmpty() ? 0 : 1);
        int appCount = 0;
        for (State.Appraisal a : r.state.appraisals) {
            if (!a.o2o && a.productUuid.equals(s.productUuid())) {
                appCount++;
            }
        }
        // The detail screen reads delFlag "0" as a deleted product (GoodDetailActivity.showProduct,
        // DetailFragment), so a product on sale carries "1". It reads shopMinPrice-shopPrice as a low-high
        // range and their difference as the red-packet deduction, so a promotion's price is the low end.
        return Json.o("productUuid", s.productUuid(), "productName", s.name(), "skuNo", s.no(), "selectSkuNo", s.no(),
                "adviceNote", Json.s(p, "desc"), "desc", desc.toString(), "appCount", appCount,
                "bigImageUrl", s.image(), "centerImageUrl", s.image(), "smallImageUrl", s.image(),
                "productMultiImage", images, "shopPrice", s.price(), "shopMinPrice", Math.min(price, r.cat.minPrice(p)),
                "marketPrice", Json.money(s.marketPrice()), "stock", String.valueOf(r.cat.stock(s)),
                "productCount", String.valueOf(r.cat.totalStock(p)), "saleCount", String.valueOf(Json.i(p, "saleCount")),
                "buyNumber", "1", "state", "1", "delFlag", "1", "redMoney", Json.d(p, "redMoney"),
                "shareMoney", Json.d(p, "shareMoney"), "redEnvelopeMoney", Json.d(p, "redMoney"),
                "redEnvelopeBalance", c == null ? "0.00" : Json.money(c.redMoney),
                "favoriteCount", String.valueOf(favCount), "hasFavorite", favUuid.isEmpty() ? "0" : "1",
                "productFavoriteUuid", favUuid, "hasStoreFavorite", storeFavUuid.isEmpty() ? "0" : "1",
                "storeFavoriteUuid", storeFavUuid, "storeFavoriteCount", "128", "storeUuid", s.storeUuid(),
                "storeName", Json.s(store, "storeName"), "storeScore", Json.s(store, "score"), "logUrl", Json.s(store, "logo"),
                "selectAttrValues", attributes(r, p, s), "valuUuids", s.attrIds(), "attrName", s.specText(),
                "prodAttrs", s.specText(), "attrStock", Json.o("skuNo", s.no(), "price", Json.money(price),
                        "stock", String.valueOf(r.cat.stock(s)), "lockStock", "0", "specNote", s.specText(), "specModel", spec),
                "productPromotions", promotions, "storePromotions", storePromotions, "protections", protections,
                "addressList", addresses, "AddressUuid", addressUuid, "addressUuid", addressUuid,
                "customerAdress", addressText, "nowTime", Json.now());
    }

    static JsonObject storeInfo(Req r, JsonObject store) {
        State.Customer c = r.customer();
        String favUuid = "";
        if (c != null) {
            for (State.Fav f : c.storeFavs) {
                if (f.targetUuid.equals(Json.s(store, "uuid"))) {
                    favUuid = f.uuid;
                }
            }
        }
        List<JsonObject> products = r.cat.storeProducts(Json.s(store, "uuid"));
        int sales = 0;
        for (JsonObject p : products) {
            sales += Json.i(p, "saleCount");
        }
        double score = Json.d(store, "score");
        int favCount = 100 + products.size() * 37;
        for (State.Customer other : r.state.customers.values()) {
            for (State.Fav f : other.storeFavs) {
                if (f.targetUuid.equals(Json.s(store, "uuid"))) {
                    favCount++;
                }
            }
        }
        return Json.o("storeUuid", Json.s(store, "uuid"), "storeName", Json.s(store, "storeName"), "logo", Json.s(store, "logo"),
                "companyIntroduct", Json.s(store, "intro"), "customerService", Json.s(store, "customerService"),
                "openTime", Json.s(store, "openTime"), "csNickName", Json.s(store, "csNickName"), "saleCount", sales,
                "favoriteState", favUuid.isEmpty() ? "0" : "1", "storeFavoriteUuid", favUuid, "favoriteCount", favCount,
                "storeScore", score, "productCount", products.size(), "serviceAttitudeScore", score,
                "logisticSpeedScore", Json.round(score - 0.1), "prodDescScore", Json.round(score - 0.05),
                "storeServiceNo", Json.s(store, "customerService"), "storeServiceId", Json.s(store, "uuid"));
    }

    /**
     * Product detail; with promotionUuid (pre-sale, seckill, group buy) also the promotion's price,
     * stock and times. The product may be named by productUuid or skuNo.
     */
    static JsonObject productDetail(Req r) {
        String key = r.p("skuNo", r.p("productUuid"));
        Catalogue.Sku s = r.cat.skuOf(key);
        if (s == null && r.has("productUuid")) {
            s = r.cat.skuOf(r.p("productUuid"));
        }
        if (s == null) {
            throw new Refusal("1", "商品不存在或已下架");
        }
        String promotionUuid = r.p("promotionUuid");
        JsonObject pre = Catalogue.byUuid(r.cat.preSales(), promotionUuid);
        if (pre != null) {
            s = r.cat.needSku(Json.s(pre, "skuNo"));
        }
        JsonObject gb = Catalogue.byUuid(r.cat.groupBuys(), promotionUuid);
        if (gb != null && !r.has("skuNo")) {
            s = r.cat.needSku(Json.s(gb, "skuNo"));
        }
        State.Customer c = r.customer();
        if (c != null) {
            AccountHandlers.viewed(r.state, c, s.product, s.no());
        }
        double price = r.cat.promotionPrice(s, promotionUuid);
        JsonArray params = new JsonArray();
        for (JsonObject pa : Catalogue.objects(Json.arr(s.product, "params"))) {
            params.add(Json.o("originalName", Json.s(pa, "name"), "paramshowName", Json.s(pa, "name"),
                    "attrValue", Json.s(pa, "value"), "attributeUuid", Json.s(pa, "name")));
        }
        JsonObject reply = Json.ok("productDetailInfo", productInfo(r, s, c, price), "productExtendsList", params,
                "storeInfo", storeInfo(r, r.cat.store(s.storeUuid())), "nowTime", Json.now(),
                "useRed", c != null && c.redMoney > 0 ? "1" : "0");
        long now = System.currentTimeMillis();
        if (pre != null) {
            long[] t = r.cat.preSaleTimes(pre);
            JsonArray members = new JsonArray();
            int count = 0;
            for (State.Order o : r.state.orders.values()) {
                if (promotionUuid.equals(o.promotionUuid)) {
                    State.Customer buyer = r.state.customers.get(o.customerUuid);
                    count += o.count();
                    members.add(Json.o("nickName", buyer.name(), "mobile", Views.mask(buyer.mobile), "image", buyer.p("image")));
                }
            }
            Json.put(reply, "preBuyCount", String.valueOf(count), "beginTime", Json.time(t[0]), "endTme", Json.time(t[1]),
                    "sendTme", Json.time(t[2]), "isStart", now >= t[0] && now <= t[1] ? "1" : "0", "comMap", members,
                    "deposit", Json.money(Json.d(pre, "deposit")));
        }
        JsonObject session = Catalogue.byUuid(r.cat.seckills(), promotionUuid);
        if (session != null) {
            for (JsonObject item : Catalogue.objects(Json.arr(session, "items"))) {
                if (Json.s(item, "skuNo").equals(s.no())) {
                    long[] t = r.cat.sessionTimes(session);
                    int stock = Json.i(item, "stock");
                    int sold = soldUnder(r, promotionUuid, s.no());
                    // The detail shows secKillStock as "已售" and sells while saleStock (what is left)
                    // is above 0; isStart is 1 running, 2 not yet, 3 ended (GoodDetailActivity.showSecKill).
                    Json.put(reply, "secKillPrice", Json.money(Json.d(item, "price")),
                            "secKillStock", String.valueOf(sold), "saleStock", String.valueOf(Math.max(0, stock - sold)),
                            "salePercentage", String.valueOf(sold * 100 / Math.max(1, stock)), "beginTime", Json.time(t[0]),
                            "endTme", Json.time(t[1]), "isStart", now >= t[0] && now <= t[1] ? "1" : now < t[0] ? "2" : "3");
                }
            }
        }
        if (gb != null) {
            // A group-buy has no window of its own: the detail (DetailFragment.showGrouponDetail)
            // shows it running (isStart "1") until a month from now, with the share of it sold
            // (grouponStock, shown as "已售"); its saleStock is what is left to sell in a group
            // (GoodDetailActivity.showGroupBuy).
            int sold = soldUnder(r, promotionUuid, s.no());
            Json.put(reply, "grouponPrice", Json.money(Json.d(gb, "price")), "grouponStock", String.valueOf(sold),
                    "groupNumber", Json.i(gb, "groupNumber"), "saleStock", String.valueOf(r.cat.stock(s)), "isStart", "1", "beginTime", Json.time(now - Json.days(1)),
                    "endTme", Json.time(now + Json.days(30)),
                    "salePercentage", String.valueOf(sold * 100 / Math.max(1, sold + r.cat.stock(s))));
        }
        return reply;
    }

    /**
     * The SKUs matching the chosen values: price range, stock and (when one SKU) its number; the pictures'
     * whole addresses, as the legacy spec picker (SkuFragment) loads them.
     */
    static JsonObject selectSpec(Req r) {
        Catalogue.Sku any = r.cat.skuOf(r.need("productUuid", "商品"));
        if (any == null) {
            throw new Refusal("1", "商品不存在或已下架");
        }
        List<String> chosen = new ArrayList<>();
        for (String id : r.p("selectUuids").split("[-,]")) {
            if (!id.trim().isEmpty()) {
                chosen.add(id.trim());
            }
        }
        List<Catalogue.Sku> matching = new ArrayList<>();
        for (Catalogue.Sku s : r.cat.skus(any.product)) {
            if (java.util.Arrays.asList(s.attrIds().split("-")).containsAll(chosen)) {
                matching.add(s);
            }
        }
        if (matching.isEmpty()) {
            throw new Refusal("1", "该规格不存在");
        }
        matching.sort(Comparator.comparingDouble(Catalogue.Sku::price));
        double min = r.cat.promotionPrice(matching.get(0), r.p("promotionUuid"));
        double max = r.cat.promotionPrice(matching.get(matching.size() - 1), r.p("promotionUuid"));
        int stock = 0;
        for (Catalogue.Sku s : matching) {
            stock += r.cat.stock(s);
        }
        Catalogue.Sku first = matching.get(0);
        return Json.ok("selecSpceData", Json.o("skuNo", first.no(), "minPrice", min, "price", Json.money(max),
                "stock", String.valueOf(stock), "selectUuids", r.p("selectUuids"), "samllPictureUrl", r.file(first.image()),
                "centerPictureUrl", r.file(first.image()), "bigPictureUrl", r.file(first.image())));
    }

    /** May this customer buy under this promotion: not started/ended, sold out, or already bought say NO. */
    static JsonObject checkCustomerPromotion(Req r) {
        State.Customer c = r.me();
        String promotionUuid = r.need("promotionUuid", "活动");
        JsonObject session = Catalogue.byUuid(r.cat.seckills(), promotionUuid);
        String canBuy = "YES";
        String message = "可以购买";
        if (session != null) {
            long[] t = r.cat.sessionTimes(session);
            long now = System.currentTimeMillis();
            if (now < t[0] || now > t[1]) {
                canBuy = "NO";
                message = now < t[0] ? "秒杀尚未开始" : "秒杀已结束";
            }
            for (JsonObject item : Catalogue.objects(Json.arr(session, "items"))) {
                if (Json.s(item, "skuNo").equals(r.p("skuNo"))
                        && soldUnder(r, promotionUuid, r.p("skuNo")) >= Json.i(item, "stock")) {
                    canBuy = "NO";
                    message = "已抢光";
                }
            }
        }
        for (State.Order o : r.state.ordersOf(c)) {
            if (promotionUuid.equals(o.promotionUuid) && !"6".equals(o.state) && session != null) {
                canBuy = "NO";
                message = "每人限购一件，您已参与过该活动";
            }
        }
        return Json.ok("canBuy", canBuy, "message", message);
    }

    /** Open groups of a group-buy promotion (GroupBuyModel list). */
    static JsonObject openGroups(Req r) {
        List<State.Groupon> list = new ArrayList<>();
        for (State.Groupon g : r.state.groupons) {
            if (g.promotionUuid.equals(r.p("promotionUuid")) && g.members.size() < g.needed
                    && g.endTime > System.currentTimeMillis()) {
                list.add(g);
            }
        }
        Page<State.Groupon> page = Page.of(list, r);
        JsonArray results = new JsonArray();
        for (State.Groupon g : page.items) {
            Catalogue.Sku s = r.cat.sku(g.skuNo);
            results.add(Json.o("uuid", g.grouponNo, "grouponNO", g.grouponNo, "promotionUuid", g.promotionUuid,
                    "grouponMain", g.leaderName, "grouponSubsidiary", String.join(",", g.members),
                    "grouponNumber", g.needed, "grouponCount", g.members.size(), "grouponType", "1",
                    "imageKey", s.image(), "endTime", Json.time(g.endTime), "nowTime", Json.now(),
                    "createOpeTime", Json.time(g.endTime - Json.days(1)), "tel", ""));
        }
        return Json.ok("groupons", Json.o("results", results, "totalPage", page.totalPage));
    }

    // ---- online shops

    static JsonObject storeIndex(Req r) {
        JsonObject store = r.cat.needStore(r.need("storeUuid", "店铺"));
        JsonArray banners = new JsonArray();
        for (JsonElement b : Json.arr(store, "banners")) {
            JsonObject action = Json.o("actionCode", "S_0", "actionId", Json.s(store, "uuid"), "actionTitle", Json.s(store, "storeName"));
            banners.add(Views.banner(Json.o("image", b.getAsString(), "action", action)));
        }
        List<JsonObject> products = r.cat.storeProducts(Json.s(store, "uuid"));
        r.cat.sort(products, "mount", "2");
        return Json.ok("storeInfo", storeInfo(r, store), "store_banner", banners, "store_ad", Views.banners(r.cat, "homeAd"),
                "store_productWindow", Views.cards(r.cat, products), "goodStoreRatio", Json.round(Json.d(store, "score") / 5));
    }

    static JsonObject storeCategories(Req r) {
        JsonObject store = r.cat.needStore(r.need("storeUuid", "店铺"));
        JsonArray arr = new JsonArray();
        for (JsonObject c : Catalogue.objects(Json.arr(store, "categories"))) {
            arr.add(Json.o("uuid", Json.s(c, "uuid"), "categoryName", Json.s(c, "name"), "categoryNote", Json.s(c, "name"),
                    "categoryIconPath", "cat-" + Json.s(c, "uuid") + ".png", "icon", "cat-" + Json.s(c, "uuid") + ".png"));
        }
        return Json.ok("categorys", arr);
    }

    /** Products of one shop, by search key, shop category (or catalogue category), price, sort. */
    static JsonObject storeSearch(Req r) {
        String category = r.p("categoryUuid");
        Map<String, String> params = new java.util.HashMap<>(r.params);
        boolean storeCategory = !category.isEmpty() && r.cat.category(category) == null;
        if (storeCategory) {
            params.remove("categoryUuid");
        }
        Req sub = new Req(r.name, params, null, r.base, r.state, r.cat);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject p : r.cat.search(sub)) {
            if (!storeCategory || Json.s(p, "storeCategoryUuid").equals(category)) {
                all.add(p);
            }
        }
        Page<JsonObject> page = Page.of(all, r);
        JsonArray products = new JsonArray();
        for (JsonObject p : page.items) {
            JsonObject card = result(r, p);
            JsonArray types = new JsonArray();
            if (r.cat.hasPromotion(p)) {
                types.add("促销");
            }
            card.add("promotionTypes", types);
            products.add(card);
        }
        JsonObject wm = page.wm();
        wm.add("pager", page.wm());
        return filters(r, all, Json.ok("products", products, "wm", wm));
    }

    /** A shop's running promotions (seckill sessions, pre-sales, group buys) with its products in them. */
    static JsonObject storePromotions(Req r) {
        String storeUuid = r.need("storeUuid", "店铺");
        List<JsonObject> promos = new ArrayList<>();
        String now = Json.now();
        for (JsonObject session : r.cat.seckills()) {
            long[] t = r.cat.sessionTimes(session);
            JsonArray items = new JsonArray();
            for (JsonObject item : Catalogue.objects(Json.arr(session, "items"))) {
                Catalogue.Sku s = r.cat.sku(Json.s(item, "skuNo"));
                if (s.storeUuid().equals(storeUuid)) {
                    items.add(promoItem(r, s, Json.s(session, "uuid"), Json.d(item, "price"), t, now));
                }
            }
            if (items.size() > 0) {
                promos.add(Json.o("promotionUuid", Json.s(session, "uuid"), "promotionName", "限时秒杀",
                        "beginTime", Json.time(t[0]), "endTime", Json.time(t[1]), "currentSysTime", now, "list", items));
            }
        }
        for (JsonObject ps : r.cat.preSales()) {
            Catalogue.Sku s = r.cat.sku(Json.s(ps, "skuNo"));
            if (s.storeUuid().equals(storeUuid)) {
                long[] t = r.cat.preSaleTimes(ps);
                promos.add(Json.o("promotionUuid", Json.s(ps, "uuid"), "promotionName", Json.s(ps, "name"),
                        "beginTime", Json.time(t[0]), "endTime", Json.time(t[1]), "currentSysTime", now,
                        "list", Json.a(promoItem(r, s, Json.s(ps, "uuid"), Json.d(ps, "price"), t, now))));
            }
        }
        for (JsonObject gb : r.cat.groupBuys()) {
            Catalogue.Sku s = r.cat.sku(Json.s(gb, "skuNo"));
            if (s.storeUuid().equals(storeUuid)) {
                long[] t = {System.currentTimeMillis() - Json.days(1), System.currentTimeMillis() + Json.days(7)};
                promos.add(Json.o("promotionUuid", Json.s(gb, "uuid"), "promotionName", Json.i(gb, "groupNumber") + "人团",
                        "beginTime", Json.time(t[0]), "endTime", Json.time(t[1]), "currentSysTime", now,
                        "list", Json.a(promoItem(r, s, Json.s(gb, "uuid"), Json.d(gb, "price"), t, now))));
            }
        }
        Page<JsonObject> page = Page.of(promos, r);
        return Json.ok("timed_hot", Json.list(page.items), "wm", page.wm());
    }

    /** A promotion's product, with the picture's whole address: MorePromotionItemAdapter loads productImage as it is. */
    private static JsonObject promoItem(Req r, Catalogue.Sku s, String promotionUuid, double price, long[] t, String now) {
        return Json.o("promotionUuid", promotionUuid, "productUuid", s.productUuid(), "skuNo", s.no(),
                "productName", s.name(), "productPrice", Json.money(price), "productImage", r.file(s.image()),
                "promotionBeginTime", Json.time(t[0]), "promotionEndTime", Json.time(t[1]), "currentSysTime", now);
    }

    /** Recommended shops (appCallPath, opeType getStoreGroom). */
    static JsonObject storeGroom(Req r) {
        Page<JsonObject> page = Page.of(r.cat.stores(), r);
        JsonArray list = new JsonArray();
        for (JsonObject s : page.items) {
            JsonObject card = storeCard(r, s);
            card.add("productList", card.remove("recommendList"));
            list.add(card);
        }
        return Json.ok("storeList", list, "wm", page.wm());
    }
}
