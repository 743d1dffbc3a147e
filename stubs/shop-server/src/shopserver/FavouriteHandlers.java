package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

/**
 * Favourites: products and online shops (each favourite has its own uuid), O2O service packages and
 * O2O stores.
 */
final class FavouriteHandlers {

    private FavouriteHandlers() {
    }

    static void register(Dispatcher d) {
        d.on(FavouriteHandlers::addProduct, "addProductFavorite");
        d.on(r -> remove(r, r.me().productFavs, r.need("productFavoriteUuid", "收藏")), "deleteProductFavorite");
        d.on(FavouriteHandlers::products, "getProductFavorite");
        d.on(FavouriteHandlers::addStore, "addStoreFavorite");
        d.on(r -> remove(r, r.me().storeFavs, r.need("storeFavoriteUuid", "收藏")), "deleteStoreFavorite");
        d.on(FavouriteHandlers::stores, "getStoreFavorite");
        d.on(FavouriteHandlers::addO2oProduct, "saveO2OProductFavoritePath");
        d.on(r -> remove(r, r.me().o2oProductFavs, r.need("productUuids", "收藏")),
                "cancelO2OProductFavoritePath", "o2oProductFavoriteAltPath");
        d.on(FavouriteHandlers::o2oProducts, "o2oProductFavoritePath");
        d.on(FavouriteHandlers::addO2oStore, "saveO2OStoreFavoritePath");
        d.on(r -> remove(r, r.me().o2oStoreFavs, r.need("storeUuid", "门店")), "cancelO2OStoreFavoritePath");
        d.on(r -> remove(r, r.me().o2oStoreFavs, r.need("storeFavoriteUuid", "收藏")), "cancelO2OStoreFavoritePath2");
        d.on(FavouriteHandlers::o2oStores, "o2oStoreFavoritePath");
    }

    static State.Fav find(List<State.Fav> favs, String target) {
        for (State.Fav f : favs) {
            if (f.targetUuid.equals(target)) {
                return f;
            }
        }
        return null;
    }

    /** Adds a favourite unless the target is one already; the reply names the favourite's uuid. */
    static JsonObject add(Req r, List<State.Fav> favs, String target, String skuNo) {
        State.Fav f = find(favs, target);
        if (f == null) {
            f = new State.Fav();
            f.uuid = r.state.id("FV");
            f.targetUuid = target;
            f.skuNo = skuNo;
            f.time = System.currentTimeMillis();
            favs.add(0, f);
        }
        return Json.ok("uuid", f.uuid, "message", "收藏成功");
    }

    /** Removes favourites named (comma separated) by their own uuid or by what they point at. */
    static JsonObject remove(Req r, List<State.Fav> favs, String keys) {
        List<String> list = Arrays.asList(keys.split("[,;]"));
        boolean removed = favs.removeIf(f -> list.contains(f.uuid) || list.contains(f.targetUuid));
        if (!removed) {
            throw new Refusal("1", "收藏不存在");
        }
        return Json.ok("message", "已取消收藏");
    }

    static JsonObject addProduct(Req r) {
        State.Customer c = r.me();
        Catalogue.Sku s = r.cat.skuOf(r.p("productUuid", r.p("skuNo")));
        if (s == null) {
            throw new Refusal("1", "商品不存在或已下架");
        }
        return add(r, c.productFavs, s.productUuid(), r.p("skuNo", s.no()));
    }

    static JsonObject products(Req r) {
        State.Customer c = r.me();
        Page<State.Fav> page = Page.of(c.productFavs, r);
        JsonArray arr = new JsonArray();
        for (State.Fav f : page.items) {
            JsonObject p = r.cat.product(f.targetUuid);
            Catalogue.Sku s = r.cat.skuOf(f.skuNo.isEmpty() ? f.targetUuid : f.skuNo);
            arr.add(Json.o("uuid", f.uuid, "productUuid", f.targetUuid, "name", Json.s(p, "name"), "imageUrl", r.cat.image(p),
                    "saleCount", String.valueOf(Json.i(p, "saleCount")), "price", Json.money(s.price()),
                    "priceComparison", Json.money(s.marketPrice()), "redMoney", Json.money(Json.d(p, "redMoney")),
                    "shareMoney", Json.money(Json.d(p, "shareMoney")), "productSku", s.no(), "favoriteTime", Json.time(f.time)));
        }
        return Json.ok("products", arr, "totalPage", page.totalPage, "totalNum", page.totalNum);
    }

    static JsonObject addStore(Req r) {
        State.Customer c = r.me();
        JsonObject s = r.cat.needStore(r.need("storeUuid", "店铺"));
        return add(r, c.storeFavs, Json.s(s, "uuid"), "");
    }

    static JsonObject stores(Req r) {
        State.Customer c = r.me();
        Page<State.Fav> page = Page.of(c.storeFavs, r);
        JsonArray arr = new JsonArray();
        for (State.Fav f : page.items) {
            JsonObject s = r.cat.store(f.targetUuid);
            arr.add(Json.o("uuid", f.uuid, "storeUuid", f.targetUuid, "storeName", Json.s(s, "storeName"),
                    "storeLogo", Json.s(s, "logo"), "favoriteTime", Json.time(f.time), "state", "1",
                    "collectCount", String.valueOf(CatalogueHandlers.storeInfo(r, s).get("favoriteCount").getAsInt()),
                    "redMoney", "0.00"));
        }
        return Json.ok("Store", arr, "totalPage", page.totalPage, "totalNum", page.totalNum);
    }

    static JsonObject addO2oProduct(Req r) {
        State.Customer c = r.me();
        JsonObject[] pkg = r.cat.needPkg(r.need("productUuid", "套餐"));
        return add(r, c.o2oProductFavs, Json.s(pkg[1], "uuid"), "");
    }

    static JsonObject o2oProducts(Req r) {
        State.Customer c = r.me();
        Page<State.Fav> page = Page.of(c.o2oProductFavs, r);
        JsonArray arr = new JsonArray();
        for (State.Fav f : page.items) {
            JsonObject[] pkg = r.cat.pkg(f.targetUuid);
            arr.add(Json.o("uuid", f.uuid, "productSku", f.targetUuid, "productUuid", f.targetUuid,
                    "storeUuid", Json.s(pkg[0], "uuid"), "favoritePrice", Json.money(Json.d(pkg[1], "groupPrice")),
                    "productO2OCollectModel", Json.o("productName", Json.s(pkg[1], "name"),
                            "groupPrice", Json.d(pkg[1], "groupPrice"), "groupMinPrice", Json.d(pkg[1], "groupPrice"),
                            "imgKey", Json.s(pkg[1], "image"), "price", Json.d(pkg[1], "price"))));
        }
        return Json.ok("data", Json.o("results", arr, "totalPage", page.totalPage, "totalNum", page.totalNum));
    }

    static JsonObject addO2oStore(Req r) {
        State.Customer c = r.me();
        JsonObject s = r.cat.needO2oStore(r.need("storeUuid", "门店"));
        return add(r, c.o2oStoreFavs, Json.s(s, "uuid"), "");
    }

    static JsonObject o2oStores(Req r) {
        State.Customer c = r.me();
        Page<State.Fav> page = Page.of(c.o2oStoreFavs, r);
        JsonArray arr = new JsonArray();
        for (State.Fav f : page.items) {
            JsonObject s = r.cat.o2oStore(f.targetUuid);
            arr.add(Json.o("uuid", f.uuid, "storeUuid", f.targetUuid, "storeName", Json.s(s, "name"),
                    "storeLogo", Json.s(s, "logo"), "shopScore", Json.d(s, "score"),
                    "consumption", String.valueOf(Json.i(s, "consumption"))));
        }
        return Json.ok("data", Json.o("results", arr, "totalPage", page.totalPage, "totalNum", page.totalNum));
    }
}
