package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One request as the handlers see it: its name, its form/query parameters, uploaded files and the
 * server's base URL.
 */
final class Req {

    /** One uploaded file of a multipart request. */
    static final class Upload {
        final String field;
        final String fileName;
        final String contentType;
        final byte[] bytes;
        /** The key the server stored the file under. */
        String key;

        Upload(String field, String fileName, String contentType, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    final String name;
    final Map<String, String> params;
    final List<Upload> uploads;
    final String base;
    final State state;
    final Catalogue cat;
    /** Where uploads are stored; set by the server for requests that may store files. */
    Files files;

    Req(String name, Map<String, String> params, List<Upload> uploads, String base, State state, Catalogue cat) {
        this.name = name;
        this.params = params;
        this.uploads = uploads == null ? new ArrayList<Upload>() : uploads;
        this.base = base;
        this.state = state;
        this.cat = cat;
    }

    /** The parameter, trimmed, or "" when absent. */
    String p(String key) {
        String v = params.get(key);
        return v == null || "null".equals(v) ? "" : v.trim();
    }

    String p(String key, String def) {
        String v = p(key);
        return v.isEmpty() ? def : v;
    }

    boolean has(String key) {
        return !p(key).isEmpty();
    }

    int i(String key, int def) {
        try {
            return Integer.parseInt(p(key));
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(p(key));
            } catch (NumberFormatException e2) {
                return def;
            }
        }
    }

    double d(String key, double def) {
        try {
            return Double.parseDouble(p(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A parameter that must be present. */
    String need(String key, String what) {
        String v = p(key);
        if (v.isEmpty()) {
            throw new Refusal("1", what + "不能为空");
        }
        return v;
    }

    /** A parameter holding JSON; null when absent or not JSON. */
    JsonElement json(String key) {
        String v = p(key);
        if (v.isEmpty()) {
            return null;
        }
        try {
            JsonElement e = Json.parse(v);
            if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
                return Json.parse(e.getAsString());
            }
            return e;
        } catch (RuntimeException ex) {
            return null;
        }
    }

    JsonObject jsonObject(String key) {
        JsonElement e = json(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    JsonArray jsonArray(String key) {
        JsonElement e = json(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The calling customer (by customerUuid, sessionId or token), or null. */
    State.Customer customer() {
        return state.find(p("customerUuid"), p("sessionId"), p("token"));
    }

    /** The calling customer; a request without one is refused. */
    State.Customer me() {
        State.Customer c = customer();
        if (c == null) {
            throw new Refusal("9", "请先登录");
        }
        return c;
    }

    /** The URL of a file key on this server. */
    String file(String key) {
        return base + "/file/" + key;
    }
}
