package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Appraisals: rating a completed goods order line by line, appending a follow-up, rating an O2O
 * service order (with store tags), and the comment lists of products, shops and O2O stores.
 * Levels: 0 all, 1 good (4-5), 2 middle (3), 3 bad (1-2), 4 with pictures.
 */
final class AppraisalHandlers {

    private AppraisalHandlers() {
    }

    static void register(Dispatcher d) {
        d.on(AppraisalHandlers::save, "saveAppraisePath");
        d.on(AppraisalHandlers::append, "appendAppraisePath");
        d.on(AppraisalHandlers::orderAppList, "getOrderAppList");
        d.on(AppraisalHandlers::mine, "appraiseListPath");
        d.on(AppraisalHandlers::publishService, "PUBLISH_SERVICE_APPRAISE");
        d.on(AppraisalHandlers::updateService, "UPDATE_SERVICE_APPRAISE");
        d.on(AppraisalHandlers::one, "GET_APPRAISE");
        d.on(AppraisalHandlers::orderTags, "GET_ORDER_APPRAISE_TAGS");
        d.on(AppraisalHandlers::productComments, "getComments");
        d.on(r -> serviceComments(r, true), "productAppraiseListPath");
        d.on(r -> serviceComments(r, false), "storeAppraiseListPath");
        d.on(AppraisalHandlers::storeComments, "toStoreAppraiseListPath");
    }

    static boolean level(State.Appraisal a, String level) {
        switch (level) {
            case "1":
                return a.score >= 4;
            case "2":
                return a.score == 3;
            case "3":
                return a.score <= 2;
            case "4":
                return !a.images.isEmpty();
            default:
                return true;
        }
    }

    static int score(Req r, String key, int def) {
        int v = r.i(key, def);
        return Math.max(1, Math.min(5, v));
    }

    static JsonObject pics(List<String> images) {
        JsonArray arr = new JsonArray();
        for (String k : images) {
            arr.add(Json.o("picKey", k, "picUrl", k));
        }
        return Json.o("ospList", arr);
    }

    static State.Appraisal find(Req r, String uuid) {
        for (State.Appraisal a : r.state.appraisals) {
            if (a.uuid.equals(uuid)) {
                return a;
            }
        }
        throw new Refusal("1", "评价不存在");
    }

    /** Rates every line of a completed order: detailAppraise = [{orderDetailUuid, appScore, content, jsonObjectImage}]. */
    static JsonObject save(Req r) {
        State.Customer c = r.me();
        State.Order o = r.state.needOrder(c, r.need("orderUuid", "订单"));
        if (!"5".equals(o.state)) {
            throw new Refusal("1", "确认收货后才能评价");
        }
        if (o.appraised) {
            throw new Refusal("1", "该订单已评价");
        }
        JsonArray items = r.jsonArray("detailAppraise");
        if (items.size() == 0) {
            throw new Refusal("1", "请填写评价内容");
        }
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            State.OrderLine l = o.line(Json.s(it, "orderDetailUuid"));
            if (l == null) {
                l = o.lines.get(0);
            }
            State.Appraisal a = new State.Appraisal();
            a.uuid = r.state.id("AP");
            a.customerUuid = c.uuid;
            a.customerName = c.name();
            a.customerImg = c.p("image");
            a.orderUuid = o.uuid;
            a.orderId = o.orderId;
            a.orderDetailUuid = l.uuid;
            a.productUuid = l.productUuid;
            a.skuNo = l.skuNo;
            a.storeUuid = o.storeUuid;
            a.score = Math.max(1, Math.min(5, (int) Math.round(Json.s(it, "appScore").isEmpty() ? 5 : Json.d(it, "appScore"))));
            // The review screen sends each line's text as appContent and its photo keys as imgKeys.
            a.content = Json.s(it, "appContent").isEmpty() ? Json.s(it, "content") : Json.s(it, "appContent");
            a.images = AfterSaleHandlers.images(Json.s(it, "imgKeys").isEmpty() ? Json.s(it, "jsonObjectImage") : Json.s(it, "imgKeys"));
            a.logisticsScore = score(r, "logisticsScore", 5);
            a.serviceScore = score(r, "serviceScore", 5);
            a.time = System.currentTimeMillis();
            l.appraised = true;
            r.state.appraisals.add(0, a);
        }
        o.appraised = true;
        r.state.addPoints(c, "3", "评价奖励", 10, "评价订单" + o.orderId);
        return Json.ok("message", "评价成功");
    }

    static JsonObject append(Req r) {
        State.Customer c = r.me();
        State.Appraisal a = find(r, r.need("productAppraiseUuid", "评价"));
        if (!c.uuid.equals(a.customerUuid)) {
            throw new Refusal("1", "评价不存在");
        }
        if (a.appendTime > 0) {
            throw new Refusal("1", "已追加过评价");
        }
        a.appendContent = r.need("serveRemark", "追评内容");
        a.appendImages = AfterSaleHandlers.images(r.p("imageKeys"));
        a.appendTime = System.currentTimeMillis();
        return Json.ok("message", "追评成功");
    }

    static List<State.Appraisal> mineList(Req r, State.Customer c, String appType, String level) {
        List<State.Appraisal> out = new ArrayList<>();
        for (State.Appraisal a : r.state.appraisals) {
            if (c.uuid.equals(a.customerUuid) && level(a, level)
                    && (appType.isEmpty() || "0".equals(appType) || a.o2o == "2".equals(appType))) {
                out.add(a);
            }
        }
        return out;
    }

    /** CommentResultsModel of one of my appraisals. */
    static JsonObject myResult(Req r, State.Appraisal a) {
        JsonObject line = new JsonObject();
        JsonObject o2oMain = new JsonObject();
        if (a.o2o) {
            State.O2oOrder o = r.state.o2oOrder(a.orderUuid);
            JsonObject store = r.cat.o2oStore(a.storeUuid);
            if (o != null) {
                o2oMain = Json.o("uuid", o.uuid, "productName", o.name, "productCount", String.valueOf(o.num),
                        "payPrice", Json.money(o.pay()), "storeName", Json.s(store, "name"), "opeTime", Json.time(o.createTime));
            }
        } else {
            State.Order o = r.state.order(a.orderUuid);
            State.OrderLine l = o == null ? null : o.line(a.orderDetailUuid);
            if (l != null) {
                line = OrderHandlers.line(r, o, l);
                for (String k : new String[]{"basePrice", "freeMoney", "integral", "marketPrice", "payPrice", "promotionPrice",
                        "refundMoney", "saleMinPrice", "skuPayPrice", "tempPrice", "totalFreePrice", "totalPrice"}) {
                    line.addProperty(k, Json.money(Json.d(line, k)));
                }
            }
        }
        return Json.o("uuid", a.uuid, "appContent", a.content, "appScore", a.score, "appTime", Json.time(a.time),
                "customerName", a.customerName, "customerImg", a.customerImg, "replyNote", a.reply,
                "appendState", a.appendTime > 0 ? "1" : "0", "orderDetailM", line, "o2omainM", o2oMain,
                "orderShowM", pics(a.images),
                "productAppraiseList", a.appendTime == 0 ? new JsonArray() : Json.a(Json.o("appContent", a.appendContent,
                        "appTime", Json.time(a.appendTime), "orderShowM", pics(a.appendImages))),
                "productO2O", a.o2o ? Json.o("uuid", a.productUuid, "groupName", pkgName(r, a.productUuid),
                        "imageKey", pkgImage(r, a.productUuid), "storeUuid", a.storeUuid) : null);
    }

    static String pkgName(Req r, String uuid) {
        JsonObject[] p = r.cat.pkg(uuid);
        return p == null ? "" : Json.s(p[1], "name");
    }

    static String pkgImage(Req r, String uuid) {
        JsonObject[] p = r.cat.pkg(uuid);
        return p == null ? "" : Json.s(p[1], "image");
    }

    /** The counts of a set of appraisals (SAMModel / ServiceCommentNumberModel). */
    static JsonObject counts(List<State.Appraisal> all, String storeUuid, boolean strings) {
        int good = 0, middle = 0, bad = 0, pics = 0, unanswered = 0, tags = 0;
        double total = 0;
        for (State.Appraisal a : all) {
            if (a.score >= 4) {
                good++;
            } else if (a.score == 3) {
                middle++;
            } else {
                bad++;
            }
            if (!a.images.isEmpty()) {
                pics++;
            }
            if (a.reply.isEmpty()) {
                unanswered++;
            }
            tags += a.tags.size();
            total += a.score;
        }
        int n = all.size();
        // The share of good reviews in percent, as the detail page shows it ("好评度" + ratio + "%").
        double ratio = n == 0 ? 100 : Json.round(100.0 * good / n);
        double score = n == 0 ? 5 : Json.round(total / n);
        if (strings) {
            return Json.o("storeUuid", storeUuid, "totalStoreAppraiseNum", String.valueOf(n), "goodStoreAppraiseNum", String.valueOf(good),
                    "middleStoreAppraiseNum", String.valueOf(middle), "badStoreAppraiseNum", String.valueOf(bad),
                    "hasPicCount", String.valueOf(pics), "unansweredNum", String.valueOf(unanswered), "tagNum", String.valueOf(tags),
                    "goodStoreRatio", String.valueOf(ratio), "score", String.valueOf(score));
        }
        return Json.o("storeUuid", storeUuid, "totalStoreAppraiseNum", n, "goodStoreAppraiseNum", good,
                "middleStoreAppraiseNum", middle, "badStoreAppraiseNum", bad, "lowAppraiseNum", bad, "hasPicCount", pics,
                "unansweredNum", unanswered, "tagNum", tags, "goodStoreRatio", ratio, "score", score);
    }

    static JsonObject mine(Req r) {
        State.Customer c = r.me();
        List<State.Appraisal> all = mineList(r, c, r.p("appType"), "0");
        List<State.Appraisal> found = mineList(r, c, r.p("appType"), r.p("level"));
        Page<State.Appraisal> page = Page.of(found, r);
        JsonArray arr = new JsonArray();
        for (State.Appraisal a : page.items) {
            arr.add(myResult(r, a));
        }
        return Json.ok("data", Json.o("results", arr, "totalPage", page.totalPage, "totalNum", page.totalNum),
                "sam", counts(all, "", true));
    }

    /** The customer's goods appraisals (hasShowPic "1": only those with pictures). */
    static JsonObject orderAppList(Req r) {
        State.Customer c = r.me();
        List<State.Appraisal> found = mineList(r, c, "1", "1".equals(r.p("hasShowPic")) ? "4" : "0");
        Page<State.Appraisal> page = Page.of(found, r);
        JsonArray arr = new JsonArray();
        for (State.Appraisal a : page.items) {
            JsonObject p = r.cat.product(a.productUuid);
            arr.add(Json.o("uuid", a.uuid, "productUuid", a.productUuid, "productName", Json.s(p, "name"),
                    "productImage", r.cat.image(p), "skuNo", a.skuNo, "orderId", a.orderId, "appScore", String.valueOf(a.score),
                    "appContent", a.content, "appTime", Json.time(a.time), "customerName", a.customerName,
                    "orderShowM", pics(a.images)));
        }
        return Json.ok("list", arr, "wm", page.wm());
    }

    static State.O2oOrder o2oOrderOf(Req r, State.Customer c) {
        State.O2oOrder o = r.state.o2oOrder(r.p("orderUuid", r.p("orderId")));
        if (o == null || !o.customerUuid.equals(c.uuid)) {
            throw new Refusal("1", "订单不存在");
        }
        return o;
    }

    static JsonObject publishService(Req r) {
        State.Customer c = r.me();
        State.O2oOrder o = o2oOrderOf(r, c);
        if (!"03".equals(o.state)) {
            throw new Refusal("1", "消费后才能评价");
        }
        if ("1".equals(o.appraiseState)) {
            throw new Refusal("1", "该订单已评价");
        }
        State.Appraisal a = new State.Appraisal();
        a.uuid = r.state.id("AP");
        a.o2o = true;
        a.customerUuid = c.uuid;
        a.customerName = c.name();
        a.customerImg = c.p("image");
        a.orderUuid = o.uuid;
        a.orderId = o.orderId;
        a.storeUuid = o.storeUuid;
        a.productUuid = o.packageUuid;
        a.time = System.currentTimeMillis();
        fillService(r, a);
        r.state.appraisals.add(0, a);
        o.appraiseState = "1";
        r.state.addPoints(c, "3", "评价奖励", 10, "评价订单" + o.orderId);
        return Json.ok("message", "评价成功", "uuid", a.uuid);
    }

    static void fillService(Req r, State.Appraisal a) {
        a.environmentScore = score(r, "environmentScore", a.environmentScore);
        a.serviceScore = score(r, "serviceScore", a.serviceScore);
        a.storeScore = score(r, "storeScore", a.storeScore);
        a.score = (int) Math.round((a.environmentScore + a.serviceScore + a.storeScore) / 3.0);
        if (r.params.containsKey("serveRemark")) {
            a.content = r.p("serveRemark");
        }
        if (r.params.containsKey("storeTagUuids")) {
            a.tags = AfterSaleHandlers.images(r.p("storeTagUuids"));
        }
        if (r.params.containsKey("imageKeys")) {
            a.images = AfterSaleHandlers.images(r.p("imageKeys"));
        }
    }

    static JsonObject updateService(Req r) {
        State.Customer c = r.me();
        State.Appraisal a = find(r, r.p("orderAppraiseUuid", r.p("productAppraiseUuid")));
        if (!c.uuid.equals(a.customerUuid)) {
            throw new Refusal("1", "评价不存在");
        }
        fillService(r, a);
        a.time = System.currentTimeMillis();
        return Json.ok("message", "修改成功");
    }

    static String tagNames(Req r, List<String> uuids) {
        List<String> names = new ArrayList<>();
        for (JsonObject t : r.cat.list("storeTags")) {
            if (uuids.contains(Json.s(t, "uuid"))) {
                names.add(Json.s(t, "name"));
            }
        }
        return String.join(",", names);
    }

    /** CommentModel of one O2O appraisal (by appraisal uuid or order uuid). */
    static JsonObject one(Req r) {
        State.Customer c = r.me();
        String key = r.need("appUuid", "评价");
        State.Appraisal found = null;
        for (State.Appraisal a : r.state.appraisals) {
            if ((a.uuid.equals(key) || a.orderUuid.equals(key)) && c.uuid.equals(a.customerUuid)) {
                found = a;
            }
        }
        if (found == null) {
            throw new Refusal("1", "评价不存在");
        }
        JsonObject result = myResult(r, found);
        return Json.ok("appraise", Json.o("uuid", found.uuid, "appTag", tagNames(r, found.tags),
                "tagUuids", Json.list(found.tags), "o2omainM", result.get("o2omainM"), "orderShowM", pics(found.images),
                "orderMainAppraiseModel", Json.o("uuid", found.uuid, "content", found.content,
                        "environmentScore", found.environmentScore, "serviceScore", String.valueOf(found.serviceScore),
                        "storeScore", String.valueOf(found.storeScore)),
                "productAppraiseUuid", found.uuid));
    }

    static JsonObject orderTags(Req r) {
        State.Customer c = r.me();
        List<String> selected = new ArrayList<>();
        String order = r.p("orderUuid");
        for (State.Appraisal a : r.state.appraisals) {
            if (a.orderUuid.equals(order) && c.uuid.equals(a.customerUuid)) {
                selected = a.tags;
            }
        }
        JsonArray arr = new JsonArray();
        for (JsonObject t : r.cat.list("storeTags")) {
            arr.add(Json.o("uuid", Json.s(t, "uuid"), "tagName", Json.s(t, "name"), "isSelect", selected.contains(Json.s(t, "uuid"))));
        }
        return Json.ok("tags", arr);
    }

    static List<State.Appraisal> of(Req r, boolean o2o, String productUuid, String storeUuid, String level) {
        List<State.Appraisal> out = new ArrayList<>();
        for (State.Appraisal a : r.state.appraisals) {
            if (a.o2o == o2o && (productUuid.isEmpty() || a.productUuid.equals(productUuid))
                    && (storeUuid.isEmpty() || a.storeUuid.equals(storeUuid)) && level(a, level)) {
                out.add(a);
            }
        }
        return out;
    }

    /** ProductAppraiseContent list of a product (type: the level). */
    static JsonObject productComments(Req r) {
        Catalogue.Sku s = r.cat.skuOf(r.need("productUuid", "商品"));
        String product = s == null ? r.p("productUuid") : s.productUuid();
        List<State.Appraisal> found = of(r, false, product, "", r.p("type", "0"));
        Page<State.Appraisal> page = Page.of(found, r);
        JsonArray arr = new JsonArray();
        for (State.Appraisal a : page.items) {
            arr.add(Json.o("uuid", a.uuid, "customerName", a.customerName, "customerImage", a.customerImg,
                    "productAppraise", Json.o("appTime", Json.time(a.time), "appContent", a.content, "appScore", a.score),
                    "orderShowM", pics(a.images)));
        }
        return Json.ok("list", arr, "wm", page.wm(), "totalPage", page.totalPage, "totalNum", page.totalNum);
    }

    /** ServiceCommentModel list of a product or store; appType 2 = O2O. */
    static JsonObject serviceComments(Req r, boolean byProduct) {
        boolean o2o = "2".equals(r.p("appType"));
        String product = "";
        if (byProduct) {
            product = r.p("productUuid");
            Catalogue.Sku s = o2o ? null : r.cat.skuOf(product);
            if (s != null) {
                product = s.productUuid();
            }
            JsonObject[] pkg = o2o ? r.cat.pkg(product) : null;
            if (o2o && pkg == null && r.cat.o2oStore(product) != null) {
                product = "";
            }
        }
        String store = byProduct ? "" : r.p("storeUuid");
        List<State.Appraisal> all = of(r, o2o, product, store, "0");
        List<State.Appraisal> found = of(r, o2o, product, store, r.p("level", "0"));
        Page<State.Appraisal> page = Page.of(found, r);
        JsonArray arr = new JsonArray();
        for (State.Appraisal a : page.items) {
            Catalogue.Sku s = o2o ? null : r.cat.sku(a.skuNo);
            JsonArray appended = new JsonArray();
            if (a.appendTime > 0) {
                appended.add(Json.o("appContent", a.appendContent, "appTime", Json.time(a.appendTime), "orderShowM", pics(a.appendImages)));
            }
            arr.add(Json.o("uuid", a.uuid, "appContent", a.content, "appScore", a.score, "appTime", Json.time(a.time),
                    "customerName", a.customerName, "customerImg", a.customerImg, "replyNote", a.reply,
                    "orderDetailM", Json.o("specList", s == null ? new JsonArray() : s.specList(), "specStr", s == null ? "" : s.specText()),
                    "orderShowM", pics(a.images), "productAppraiseList", appended));
        }
        return Json.ok("sam", counts(all, store, false), "reList", Json.o("results", arr, "totalPage", page.totalPage));
    }

    /** StorePageDetailCommentModel list of an O2O store. */
    static JsonObject storeComments(Req r) {
        String store = r.need("storeUuid", "门店");
        List<State.Appraisal> all = of(r, true, "", store, "0");
        List<State.Appraisal> found = of(r, true, "", store, r.p("level", "0"));
        Page<State.Appraisal> page = Page.of(found, r);
        JsonArray arr = new JsonArray();
        for (State.Appraisal a : page.items) {
            arr.add(Json.o("uuid", a.uuid, "storeUuid", a.storeUuid, "appContent", a.content, "appScore", a.score,
                    "createOpeTime", Json.time(a.time), "customerName", a.customerName, "customerImg", a.customerImg,
                    "replyNote", a.reply, "replyStateName", a.reply.isEmpty() ? "未回复" : "商家已回复",
                    "orderShowM", pics(a.images), "appTag", tagNames(r, a.tags)));
        }
        return Json.ok("sam", counts(all, store, true), "reList", Json.o("results", arr, "totalPage", page.totalPage));
    }
}
