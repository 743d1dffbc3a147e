package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The shop's catalogue, read from the plain data file data/catalogue.json: categories, products with
 * SKUs, online shops, promotions, O2O stores, banners and the other content lists. Stock taken by
 * orders is kept here too.
 */
final class Catalogue {

    /** One SKU of a product. */
    static final class Sku {
        final JsonObject product;
        final JsonObject sku;

        Sku(JsonObject product, JsonObject sku) {
            this.product = product;
            this.sku = sku;
        }

        String no() {
            return Json.s(sku, "skuNo");
        }

        String productUuid() {
            return Json.s(product, "uuid");
        }

        String name() {
            return Json.s(product, "name");
        }

        String storeUuid() {
            return Json.s(product, "storeUuid");
        }

        String image() {
            return Json.arr(product, "images").get(0).getAsString();
        }

        double price() {
            return Json.d(sku, "price");
        }

        double marketPrice() {
            return Json.d(sku, "marketPrice");
        }

        /** The value uuids of this SKU joined with "-", as the cart's attrIds. */
        String attrIds() {
            List<String> ids = new ArrayList<>();
            for (JsonElement e : Json.arr(sku, "valueUuids")) {
                ids.add(e.getAsString());
            }
            return String.join("-", ids);
        }

        /** name, value and valueUuid of each chosen attribute value. */
        List<String[]> specs() {
            List<String[]> out = new ArrayList<>();
            for (JsonElement e : Json.arr(sku, "valueUuids")) {
                String vid = e.getAsString();
                for (JsonElement a : Json.arr(product, "attributes")) {
                    for (JsonElement v : Json.arr(a.getAsJsonObject(), "values")) {
                        if (vid.equals(Json.s(v.getAsJsonObject(), "uuid"))) {
                            out.add(new String[]{Json.s(a.getAsJsonObject(), "name"),
                                    Json.s(v.getAsJsonObject(), "value"), vid});
                        }
                    }
                }
            }
            return out;
        }

        /** The spec as text, e.g. "颜色:天蓝 尺码:110". */
        String specText() {
            StringBuilder sb = new StringBuilder();
            for (String[] s : specs()) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(s[0]).append(':').append(s[1]);
            }
            return sb.toString();
        }

        JsonArray specList() {
            JsonArray arr = new JsonArray();
            for (String[] s : specs()) {
                arr.add(Json.o("name", s[0], "value", s[1], "valueUuid", s[2], "attributeName", s[0],
                        "attrName", s[0], "attrValue", s[1]));
            }
            return arr;
        }
    }

    final JsonObject data;
    private final Map<String, Integer> taken = new HashMap<>();

    private Catalogue(JsonObject data) {
        this.data = data;
    }

    /**
     * Reads the catalogue: the system property shopserver.catalogue if set, else
     * stubs/shop-server/data/catalogue.json under the working directory, else next to the class path
     * root of these classes.
     */
    static Catalogue load() throws IOException {
        List<File> candidates = new ArrayList<>();
        String prop = System.getProperty("shopserver.catalogue");
        if (prop != null && !prop.isEmpty()) {
            candidates.add(new File(prop));
        }
        candidates.add(new File("stubs/shop-server/data/catalogue.json"));
        candidates.add(new File("data/catalogue.json"));
        for (File f : candidates) {
            if (f.isFile()) {
                String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                return new Catalogue(Json.parse(text).getAsJsonObject());
            }
        }
        InputStream in = Catalogue.class.getResourceAsStream("/catalogue.json");
        if (in != null) {
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Catalogue(com.google.gson.JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        throw new IOException("catalogue.json not found (run from the project root or set -Dshopserver.catalogue)");
    }

    // ---- plain lists

    List<JsonObject> list(String key) {
        return objects(Json.arr(data, key));
    }

    static List<JsonObject> objects(JsonArray arr) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    List<String> strings(String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : Json.arr(data, key)) {
            out.add(e.getAsString());
        }
        return out;
    }

    JsonObject section(String key) {
        return Json.obj(data, key);
    }

    List<JsonObject> banners(String kind) {
        return objects(Json.arr(Json.obj(data, "banners"), kind));
    }

    static JsonObject byUuid(List<JsonObject> list, String uuid) {
        for (JsonObject o : list) {
            if (Json.s(o, "uuid").equals(uuid)) {
                return o;
            }
        }
        return null;
    }

    // ---- products and SKUs

    List<JsonObject> products() {
        return list("products");
    }

    JsonObject product(String uuid) {
        return byUuid(products(), uuid);
    }

    JsonObject needProduct(String uuid) {
        JsonObject p = product(uuid);
        if (p == null) {
            throw new Refusal("1", "商品不存在或已下架");
        }
        return p;
    }

    Sku sku(String skuNo) {
        for (JsonObject p : products()) {
            for (JsonElement s : Json.arr(p, "skus")) {
                if (Json.s(s.getAsJsonObject(), "skuNo").equals(skuNo)) {
                    return new Sku(p, s.getAsJsonObject());
                }
            }
        }
        return null;
    }

    Sku needSku(String skuNo) {
        Sku s = sku(skuNo);
        if (s == null) {
            throw new Refusal("1", "商品规格不存在");
        }
        return s;
    }

    List<Sku> skus(JsonObject product) {
        List<Sku> out = new ArrayList<>();
        for (JsonElement s : Json.arr(product, "skus")) {
            out.add(new Sku(product, s.getAsJsonObject()));
        }
        return out;
    }

    Sku firstSku(JsonObject product) {
        return skus(product).get(0);
    }

    /** The SKU of a product whose values are exactly the given "-" or "," joined value uuids. */
    Sku skuByValues(JsonObject product, String valueIds) {
        Set<String> wanted = new LinkedHashSet<>(Arrays.asList(valueIds.split("[-,_;]")));
        wanted.remove("");
        for (Sku s : skus(product)) {
            Set<String> has = new LinkedHashSet<>(Arrays.asList(s.attrIds().split("-")));
            if (has.equals(wanted)) {
                return s;
            }
        }
        // A partial choice: the first SKU holding every chosen value.
        for (Sku s : skus(product)) {
            if (Arrays.asList(s.attrIds().split("-")).containsAll(wanted)) {
                return s;
            }
        }
        return null;
    }

    /** A product key that may be a product uuid or a SKU number. */
    Sku skuOf(String productUuidOrSku) {
        Sku s = sku(productUuidOrSku);
        if (s != null) {
            return s;
        }
        JsonObject p = product(productUuidOrSku);
        return p == null ? null : firstSku(p);
    }

    synchronized int stock(Sku s) {
        Integer t = taken.get(s.no());
        return Json.i(s.sku, "stock") - (t == null ? 0 : t);
    }

    synchronized void take(Sku s, int n) {
        Integer t = taken.get(s.no());
        taken.put(s.no(), (t == null ? 0 : t) + n);
    }

    int totalStock(JsonObject product) {
        int n = 0;
        for (Sku s : skus(product)) {
            n += stock(s);
        }
        return n;
    }

    double minPrice(JsonObject product) {
        double m = Double.MAX_VALUE;
        for (Sku s : skus(product)) {
            m = Math.min(m, s.price());
        }
        return m;
    }

    double maxPrice(JsonObject product) {
        double m = 0;
        for (Sku s : skus(product)) {
            m = Math.max(m, s.price());
        }
        return m;
    }

    String image(JsonObject product) {
        return Json.arr(product, "images").get(0).getAsString();
    }

    // ---- categories

    List<JsonObject> categories() {
        return list("categories");
    }

    JsonObject category(String uuid) {
        return findCategory(categories(), uuid);
    }

    private JsonObject findCategory(List<JsonObject> level, String uuid) {
        for (JsonObject c : level) {
            if (Json.s(c, "uuid").equals(uuid)) {
                return c;
            }
            JsonObject found = findCategory(objects(Json.arr(c, "children")), uuid);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The uuids of the category and all categories below it. */
    Set<String> categoryAndBelow(String uuid) {
        Set<String> out = new LinkedHashSet<>();
        JsonObject c = category(uuid);
        if (c != null) {
            collect(c, out);
        }
        return out;
    }

    private void collect(JsonObject c, Set<String> out) {
        out.add(Json.s(c, "uuid"));
        for (JsonObject child : objects(Json.arr(c, "children"))) {
            collect(child, out);
        }
    }

    List<JsonObject> productsIn(String categoryUuid) {
        if (categoryUuid == null || categoryUuid.isEmpty()) {
            return products();
        }
        Set<String> cats = categoryAndBelow(categoryUuid);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products()) {
            if (cats.contains(Json.s(p, "categoryUuid"))) {
                out.add(p);
            }
        }
        return out;
    }

    JsonObject brand(String uuid) {
        return byUuid(list("brands"), uuid);
    }

    // ---- online shops

    List<JsonObject> stores() {
        return list("stores");
    }

    JsonObject store(String uuid) {
        return byUuid(stores(), uuid);
    }

    JsonObject needStore(String uuid) {
        JsonObject s = store(uuid);
        if (s == null) {
            throw new Refusal("1", "店铺不存在");
        }
        return s;
    }

    List<JsonObject> storeProducts(String storeUuid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products()) {
            if (Json.s(p, "storeUuid").equals(storeUuid)) {
                out.add(p);
            }
        }
        return out;
    }

    /** A store coupon type (with its store) by uuid. */
    JsonObject[] couponType(String uuid) {
        for (JsonObject s : stores()) {
            for (JsonObject c : objects(Json.arr(s, "coupons"))) {
                if (Json.s(c, "uuid").equals(uuid)) {
                    return new JsonObject[]{s, c};
                }
            }
        }
        return null;
    }

    JsonObject storePromotion(String storeUuid, String promotionUuid) {
        JsonObject s = store(storeUuid);
        return s == null ? null : byUuid(objects(Json.arr(s, "promotions")), promotionUuid);
    }

    // ---- promotions

    List<JsonObject> preSales() {
        return list("preSales");
    }

    List<JsonObject> groupBuys() {
        return list("groupBuys");
    }

    List<JsonObject> seckills() {
        return list("seckills");
    }

    /** A promotion of any kind by uuid: pre-sale, seckill session or group buy. */
    JsonObject promotion(String uuid) {
        JsonObject p = byUuid(preSales(), uuid);
        if (p == null) {
            p = byUuid(seckills(), uuid);
        }
        if (p == null) {
            p = byUuid(groupBuys(), uuid);
        }
        return p;
    }

    /** Start and end of a seckill session today, in millis. */
    long[] sessionTimes(JsonObject session) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long day = c.getTimeInMillis();
        return new long[]{day + Json.i(session, "beginHour") * 3600000L, day + Json.i(session, "endHour") * 3600000L - 1000L};
    }

    /** Start, end and delivery of a pre-sale, in millis. */
    long[] preSaleTimes(JsonObject ps) {
        long now = System.currentTimeMillis();
        return new long[]{now - Json.days(Json.i(ps, "beginDaysAgo")) - 3600000L,
                now + Json.days(Json.i(ps, "endDaysAhead")), now + Json.days(Json.i(ps, "sendDaysAhead"))};
    }

    /** The price of a SKU under a promotion, or its own price when the promotion does not cover it. */
    double promotionPrice(Sku s, String promotionUuid) {
        if (promotionUuid == null || promotionUuid.isEmpty()) {
            return s.price();
        }
        JsonObject ps = byUuid(preSales(), promotionUuid);
        if (ps != null && Json.s(ps, "skuNo").equals(s.no())) {
            return Json.d(ps, "price");
        }
        JsonObject gb = byUuid(groupBuys(), promotionUuid);
        if (gb != null && Json.s(gb, "skuNo").equals(s.no())) {
            return Json.d(gb, "price");
        }
        JsonObject sk = byUuid(seckills(), promotionUuid);
        if (sk != null) {
            for (JsonObject item : objects(Json.arr(sk, "items"))) {
                if (Json.s(item, "skuNo").equals(s.no())) {
                    return Json.d(item, "price");
                }
            }
        }
        return s.price();
    }

    boolean hasPromotion(JsonObject product) {
        for (Sku s : skus(product)) {
            for (JsonObject ps : preSales()) {
                if (Json.s(ps, "skuNo").equals(s.no())) {
                    return true;
                }
            }
            for (JsonObject gb : groupBuys()) {
                if (Json.s(gb, "skuNo").equals(s.no())) {
                    return true;
                }
            }
            for (JsonObject sk : seckills()) {
                for (JsonObject item : objects(Json.arr(sk, "items"))) {
                    if (Json.s(item, "skuNo").equals(s.no())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // ---- search

    /**
     * Products matching the search parameters the app sends: searchKey, categoryUuid, storeUuid,
     * startPrice, endPrice, brand ("attributeBrand=A&attributeBrand=B"), attrValue ("name=value&..."),
     * stock ("1" = in stock only), promotion ("1" = promoted only), sorted by sortBy (price, mount,
     * commentCount, shelveTime) in sortType order ("1" ascending, "2" descending).
     */
    List<JsonObject> search(Req r) {
        String key = CatalogueHandlers.keyword(r.p("searchKey", r.p("key", r.p("keyword")))).toLowerCase();
        String store = r.p("storeUuid");
        double start = r.d("startPrice", -1);
        double end = r.d("endPrice", -1);
        if (r.has("priceArea") && r.p("priceArea").contains("-")) {
            String[] pa = r.p("priceArea").split("-");
            start = parse(pa[0], -1);
            end = pa.length > 1 ? parse(pa[1], -1) : -1;
        }
        Map<String, Set<String>> attrs = pairs(r.p("attrValue"));
        // The search screens send the chosen brands in attrValue ("attributeBrand=A&..."), brand empty.
        Set<String> brands = attrs.containsKey("attributeBrand") ? attrs.remove("attributeBrand")
                : pairs(r.p("brand")).get("attributeBrand");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : productsIn(r.p("categoryUuid"))) {
            if (!store.isEmpty() && !Json.s(p, "storeUuid").equals(store)) {
                continue;
            }
            if (!key.isEmpty() && !matches(p, key)) {
                continue;
            }
            double price = minPrice(p);
            if (start >= 0 && price < start || end > 0 && price > end) {
                continue;
            }
            if (brands != null && !brands.isEmpty()) {
                JsonObject b = brand(Json.s(p, "brandUuid"));
                if (b == null || !brands.contains(Json.s(b, "name"))) {
                    continue;
                }
            }
            if (!attrs.isEmpty() && !hasAttrs(p, attrs)) {
                continue;
            }
            if ("1".equals(r.p("stock")) && totalStock(p) <= 0) {
                continue;
            }
            if ("1".equals(r.p("promotion")) && !hasPromotion(p)) {
                continue;
            }
            out.add(p);
        }
        if ("commentCount".equals(r.p("sortBy"))) {
            // "评论数从高到低": the most appraised first, whatever the sort type the screen sends.
            out.sort(Comparator.comparingInt((JsonObject p) -> AppraisalHandlers.of(r, false, Json.s(p, "uuid"), "", "0").size()).reversed());
        } else {
            sort(out, r.p("sortBy"), r.p("sortType"));
        }
        return out;
    }

    private boolean matches(JsonObject p, String key) {
        JsonObject b = brand(Json.s(p, "brandUuid"));
        JsonObject c = category(Json.s(p, "categoryUuid"));
        String text = (Json.s(p, "name") + " " + Json.s(p, "desc") + " " + Json.s(b, "name") + " " + Json.s(c, "name")).toLowerCase();
        for (String word : key.split("\\s+")) {
            if (!word.isEmpty() && !text.contains(word)) {
                return false;
            }
        }
        return true;
    }

    private boolean hasAttrs(JsonObject p, Map<String, Set<String>> attrs) {
        for (Map.Entry<String, Set<String>> want : attrs.entrySet()) {
            boolean found = false;
            for (JsonObject a : objects(Json.arr(p, "attributes"))) {
                if (!Json.s(a, "name").equals(want.getKey())) {
                    continue;
                }
                for (JsonObject v : objects(Json.arr(a, "values"))) {
                    if (want.getValue().contains(Json.s(v, "value"))) {
                        found = true;
                    }
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    void sort(List<JsonObject> list, String sortBy, String sortType) {
        Comparator<JsonObject> cmp;
        switch (sortBy) {
            case "price":
                cmp = Comparator.comparingDouble(this::minPrice);
                break;
            case "mount":
            case "sales":
                cmp = Comparator.comparingInt(p -> Json.i(p, "saleCount"));
                break;
            case "commentCount":
            case "score":
                cmp = Comparator.comparingDouble(p -> Json.d(p, "score"));
                break;
            case "shelveTime":
                cmp = Comparator.comparing(p -> Json.s(p, "onShelfDate"));
                // "新品优先" is newest first whatever the sort type ("1" or none) the screens send.
                sortType = "2";
                break;
            default:
                return;
        }
        Collections.sort(list, "2".equals(sortType) ? cmp.reversed() : cmp);
    }

    private static double parse(String s, double def) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** "a=1&b=2&a=3" as name -> values. */
    static Map<String, Set<String>> pairs(String text) {
        Map<String, Set<String>> out = new HashMap<>();
        for (String part : text.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                String k = part.substring(0, eq).trim();
                Set<String> vals = out.get(k);
                if (vals == null) {
                    vals = new LinkedHashSet<>();
                    out.put(k, vals);
                }
                vals.add(part.substring(eq + 1).trim());
            }
        }
        return out;
    }

    // ---- O2O stores

    List<JsonObject> o2oStores() {
        return list("o2oStores");
    }

    JsonObject o2oStore(String uuid) {
        return byUuid(o2oStores(), uuid);
    }

    JsonObject needO2oStore(String uuid) {
        JsonObject s = o2oStore(uuid);
        if (s == null) {
            throw new Refusal("1", "门店不存在");
        }
        return s;
    }

    /** A service package and its store: {store, package}. */
    JsonObject[] pkg(String uuid) {
        for (JsonObject s : o2oStores()) {
            for (JsonObject p : objects(Json.arr(s, "packages"))) {
                if (Json.s(p, "uuid").equals(uuid)) {
                    return new JsonObject[]{s, p};
                }
            }
        }
        return null;
    }

    JsonObject[] needPkg(String uuid) {
        JsonObject[] p = pkg(uuid);
        if (p == null) {
            throw new Refusal("1", "服务套餐不存在");
        }
        return p;
    }

    /** Distance in metres between two points. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    JsonObject station(String uuid) {
        return byUuid(list("stations"), uuid);
    }
}
