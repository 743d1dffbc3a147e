/*
 * Builds the Gson objects that replies embed: the customer and distributor from one
 * State.Customer, an address copying every entry of its field map, and product cards that repeat
 * one product's name, image and lowest price under several keys. cards and banners apply the
 * single-item builders over a list. mask keeps a mobile's first three and last four characters
 * around "****", and returns numbers shorter than eight characters unchanged.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Shapes shared by several areas: the customer and distributor of the login reply, addresses,
 * product cards and banners, under the JSON names the app's models read.
 */
final class Views {

    private Views() {
    }

    /** UserModel. */
    static JsonObject customer(State.Customer c) {
        return Json.o("uuid", c.uuid, "customerId", c.customerId, "mobile", c.mobile, "customerName", c.name(),
                "password", c.passwordMd5, "pwdStrength", c.pwdStrength, "headImg", c.p("image"),
                "activeCode", c.customerId, "activeState", "1", "customerType", "1", "customerLevel", "1",
                "invitationCode", c.customerId, "email", c.p("email"), "authState", "0", "frozenState", "0",
                "delFlag", "0", "createTime", Json.time(c.createTime), "lastLoginTime", Json.now(),
                "loginErrorTimes", 0);
    }

    /** DistributorModel: every customer is also a distributor (share links carry its uuid). */
    static JsonObject distributor(State.Customer c) {
        return Json.o("uuid", c.distributorUuid, "distributorName", c.name(), "mobile", c.mobile,
                "cutomerUuid", c.uuid, "level", 1, "levelName", "普通分销员", "createTime", Json.time(c.createTime),
                "parentId", c.parentDistributorUuid, "memberNum", 0, "teamNum", 0, "delFlag", 0);
    }

    /** ConsigneeModel. */
    static JsonObject address(State.Address a) {
        JsonObject o = new JsonObject();
        for (java.util.Map.Entry<String, String> e : a.f.entrySet()) {
            o.addProperty(e.getKey(), e.getValue());
        }
        return o;
    }

    /** The address as one line of text. */
    static String addressText(State.Address a) {
        return a.get("provinceName") + a.get("cityName") + a.get("regionName") + a.get("streetName") + a.get("address");
    }

    /** A product card: the fields the product list models read (names, image, price, sales). */
    static JsonObject card(Catalogue cat, JsonObject p) {
        Catalogue.Sku s = cat.firstSku(p);
        double price = cat.minPrice(p);
        String img = cat.image(p);
        return Json.o("uuid", Json.s(p, "uuid"), "productUuid", Json.s(p, "uuid"), "name", Json.s(p, "name"),
                "productName", Json.s(p, "name"), "title", Json.s(p, "name"), "desc", Json.s(p, "desc"),
                "imageUrl", img, "pic", img, "imgKey", img, "imageKey", img, "bigImageUrl", img, "productImage", img,
                "price", price, "salePrice", price, "productPrice", price, "marketPrice", s.marketPrice(),
                "saleMinPrice", price, "lowestPrice", price, "saleCount", Json.i(p, "saleCount"),
                "sales", Json.i(p, "saleCount"), "mount", Json.i(p, "saleCount"), "score", Json.d(p, "score"),
                "skuNo", s.no(), "productSku", s.no(), "stock", cat.totalStock(p), "storeUuid", Json.s(p, "storeUuid"),
                "redMoney", Json.d(p, "redMoney"), "shareMoney", Json.d(p, "shareMoney"));
    }

    static JsonArray cards(Catalogue cat, List<JsonObject> products) {
        JsonArray arr = new JsonArray();
        for (JsonObject p : products) {
            arr.add(card(cat, p));
        }
        return arr;
    }

    /** BannerInteractiveModel / ADInteractiveModel / AppAdDataModel: image and action. */
    static JsonObject banner(JsonObject b) {
        String action = Json.obj(b, "action").toString();
        String img = Json.s(b, "image");
        return Json.o("imageUrl", img, "navIcon", img, "imgUrl", img, "navUrl", img, "actionType", action,
                "actionTarget", Json.s(Json.obj(b, "action"), "actionId"), "title", Json.s(Json.obj(b, "action"), "actionTitle"));
    }

    static JsonArray banners(Catalogue cat, String kind) {
        JsonArray arr = new JsonArray();
        for (JsonObject b : cat.banners(kind)) {
            arr.add(banner(b));
        }
        return arr;
    }

    /** StationModel. */
    static JsonObject station(JsonObject s) {
        return Json.o("uuid", Json.s(s, "uuid"), "stationName", Json.s(s, "stationName"),
                "stationEnName", Json.s(s, "stationEnName"), "cityCode", Json.s(s, "cityCode"), "cityName", Json.s(s, "cityName"));
    }

    /** A masked mobile number, 138****0000. */
    static String mask(String mobile) {
        return mobile.length() < 8 ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }
}
