/*
 * Handles the current customer's address requests, reading and changing the addresses held in
 * memory for that customer. A save copies every request parameter into the address except the
 * excluded keys and "uuid", refuses it without a consignee, a mobile and an address, and refuses a
 * mobile that is not 1 followed by ten digits. It leaves exactly one default when the saved
 * address is flagged default or is the only one. Deleting the default passes the flag to the first
 * address left. Each street's id is the region code plus a three-digit index.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

/**
 * Addresses: list, add, modify (every ConsigneeModel field as a parameter), delete, and the streets
 * of a district.
 */
final class AddressHandlers {

    private static final List<String> NOT_ADDRESS = Arrays.asList("customerUuid", "sessionId", "token", "");

    private AddressHandlers() {
    }

    static void register(Dispatcher d) {
        d.on(AddressHandlers::list, "getCustomerAddress");
        d.on(r -> save(r, null), "addCustomerAddress");
        d.on(r -> save(r, r.need("uuid", "地址")), "modifyCustomerAddress");
        d.on(AddressHandlers::delete, "deleteCustomerAddress");
        d.on(AddressHandlers::towns, "town");
    }

    static JsonObject list(Req r) {
        JsonArray arr = new JsonArray();
        for (State.Address a : r.me().addresses) {
            arr.add(Views.address(a));
        }
        return Json.ok("customerAddress", arr);
    }

    static State.Address find(State.Customer c, String uuid) {
        for (State.Address a : c.addresses) {
            if (a.get("uuid").equals(uuid)) {
                return a;
            }
        }
        return null;
    }

    /** The default address, else the first, else null. */
    static State.Address chosen(State.Customer c) {
        for (State.Address a : c.addresses) {
            if ("1".equals(a.get("isDefault"))) {
                return a;
            }
        }
        return c.addresses.isEmpty() ? null : c.addresses.get(0);
    }

    static JsonObject save(Req r, String uuid) {
        State.Customer c = r.me();
        State.Address a;
        if (uuid == null) {
            a = new State.Address();
            a.f.put("uuid", r.state.id("AD"));
        } else {
            a = find(c, uuid);
            if (a == null) {
                throw new Refusal("1", "地址不存在");
            }
        }
        for (String key : r.params.keySet()) {
            if (!NOT_ADDRESS.contains(key) && !"uuid".equals(key)) {
                a.f.put(key, r.p(key));
            }
        }
        if (a.get("consignee").isEmpty() || a.get("mobile").isEmpty() || a.get("address").isEmpty()) {
            throw new Refusal("1", "收货人、手机号和详细地址不能为空");
        }
        if (!a.get("mobile").matches("1\\d{10}")) {
            throw new Refusal("1", "手机号格式不正确");
        }
        a.f.put("customerUuid", c.uuid);
        if (a.get("area").isEmpty()) {
            a.f.put("area", a.get("provinceName") + a.get("cityName") + a.get("regionName"));
        }
        if (uuid == null) {
            c.addresses.add(a);
        }
        if ("1".equals(a.get("isDefault")) || c.addresses.size() == 1) {
            for (State.Address other : c.addresses) {
                other.f.put("isDefault", other == a ? "1" : "0");
            }
        } else if (a.get("isDefault").isEmpty()) {
            a.f.put("isDefault", "0");
        }
        return Json.ok("uuid", a.get("uuid"), "customerAddress", Views.address(a), "message", "保存成功");
    }

    static JsonObject delete(Req r) {
        State.Customer c = r.me();
        State.Address a = find(c, r.need("customerAddress", "地址"));
        if (a == null) {
            throw new Refusal("1", "地址不存在");
        }
        c.addresses.remove(a);
        if ("1".equals(a.get("isDefault")) && !c.addresses.isEmpty()) {
            c.addresses.get(0).f.put("isDefault", "1");
        }
        return Json.ok("message", "删除成功");
    }

    /** Streets of a district: made from the district code and the catalogue's street names. */
    static JsonObject towns(Req r) {
        String region = r.p("region", r.p("city", "000000"));
        JsonArray arr = new JsonArray();
        List<String> names = r.cat.strings("streetPrefixes");
        List<String> kinds = r.cat.strings("streets");
        for (int i = 0; i < names.size(); i++) {
            arr.add(Json.o("uuid", region + String.format("%03d", i + 1), "streetName", names.get(i) + kinds.get(i % kinds.size())));
        }
        return Json.ok("data", arr);
    }
}
