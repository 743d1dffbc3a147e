package shopserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The message centre: messages by type (0 system, 2 promotions, 5 logistics, 6 assets), unread
 * counts and read flags.
 */
final class MessageHandlers {

    static final String[] TYPES = {"0", "2", "5", "6"};

    private MessageHandlers() {
    }

    static void register(Dispatcher d) {
        d.on(MessageHandlers::summary, "myMessagePath");
        d.on(MessageHandlers::unread, "myMessageNoReadCountPath");
        d.on(r -> list(r, r.p("type", "0"), "data"), "myMessageListPath");
        d.on(r -> list(r, "6", "data"), "myAssetsListPath");
        d.on(r -> list(r, "2", "pager"), "promotionDefineListPath");
        d.on(MessageHandlers::read, "setMsgReadPath");
    }

    /** Adds a message to a customer's message centre. */
    static void add(State state, State.Customer c, String type, String title, String content) {
        State.Message m = new State.Message();
        m.uuid = state.id("MS");
        m.type = type;
        m.body = Json.o("type", type, "title", title, "content", content);
        m.time = System.currentTimeMillis();
        c.messages.add(0, m);
    }

    static List<State.Message> of(State.Customer c, String type) {
        List<State.Message> out = new ArrayList<>();
        for (State.Message m : c.messages) {
            if (m.type.equals(type)) {
                out.add(m);
            }
        }
        out.sort((a, b) -> Long.compare(b.time, a.time));
        return out;
    }

    /** MessageResultModel; an asset message's type is its kind of change, as MessageDetailAdapter shows it. */
    static JsonObject message(State.Message m) {
        JsonObject b = m.body;
        String time = Json.time(m.time);
        return Json.o("uuid", m.uuid, "type", b.has("kind") ? Json.s(b, "kind") : m.type, "title", Json.s(b, "title"),
                "content", Json.s(b, "content"), "createTime", time, "sendTime", time, "opeTime", time, "read", m.read ? "1" : "0",
                "storeName", Json.s(b, "storeName"), "promotionName", Json.s(b, "title"), "promotionImage", Json.s(b, "image"),
                "promotionType", Json.s(b, "promotionType"), "promotionPrivilegeTypeStr", Json.s(b, "privilege"),
                "attendBeginTime", time, "attendEndTime", Json.time(m.time + Json.days(7)),
                "amount", Json.s(b, "amount"), "inOrOut", Json.s(b, "inOrOut"));
    }

    static JsonObject summary(Req r) {
        State.Customer c = r.me();
        JsonObject reply = Json.ok();
        for (String t : TYPES) {
            List<State.Message> list = of(c, t);
            if (!list.isEmpty()) {
                JsonObject m = message(list.get(0));
                m.addProperty("customerName", c.name());
                reply.add(t, m);
            }
        }
        return reply;
    }

    static JsonObject unread(Req r) {
        State.Customer c = r.me();
        JsonObject counts = new JsonObject();
        int total = 0;
        for (String t : TYPES) {
            int n = 0;
            for (State.Message m : of(c, t)) {
                if (!m.read) {
                    n++;
                }
            }
            counts.addProperty(t, n);
            total += n;
        }
        return Json.ok("mapCount", counts, "total", total);
    }

    /** One page of a category, under the key its request answers with (the app reads "data" or
     * "pager" and would list a page twice if both came). */
    static JsonObject list(Req r, String type, String key) {
        State.Customer c = r.me();
        List<JsonObject> items = new ArrayList<>();
        for (State.Message m : of(c, type)) {
            items.add(message(m));
        }
        if ("6".equals(type)) {
            // MessageDetailAdapter shows an asset row's type as its kind of change ("类型: 提现").
            for (State.MoneyRecord m : c.money) {
                items.add(Json.o("uuid", m.uuid, "type", m.typeName, "title", m.typeName, "content", m.remark,
                        "amount", Json.money(m.amount), "inOrOut", m.in ? "1" : "0", "createTime", Json.time(m.time),
                        "sendTime", Json.time(m.time), "opeTime", Json.time(m.time)));
            }
        }
        Page<JsonObject> page = Page.of(items, r);
        JsonObject data = page.pager(Json.list(page.items));
        return Json.ok(key, data);
    }

    static JsonObject read(Req r) {
        State.Customer c = r.me();
        String type = r.p("type");
        for (State.Message m : c.messages) {
            if (type.isEmpty() || m.type.equals(type)) {
                m.read = true;
            }
        }
        return Json.ok("message", "已读");
    }
}
