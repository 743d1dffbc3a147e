package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The rest: the version check (with the small /file/update.apk download), uploads (multipart field
 * userupfile, or base64), feedback, merchant and advertising applications, and the wap site address.
 */
final class MiscHandlers {

    private MiscHandlers() {
    }

    static void register(Dispatcher d) {
        d.on(MiscHandlers::checkVersion, "checkVersionPath");
        d.on(MiscHandlers::upload, "uploadPath");
        d.on(MiscHandlers::uploadBase64, "uploadImageBase64");
        d.on(MiscHandlers::suggestion, "saveSuggestionsPath");
        d.on(r -> application(r, "store"), "applyStorePath");
        d.on(r -> application(r, "ads"), "publishAdsPath");
        d.on(r -> Json.ok("wapUrl", r.base), "getWapSiteUrl");
    }

    /** Compares dotted versions ("2.1.0") or plain version codes. */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** updateFlag: 0 up to date, 1 a newer version, 2 a newer version that must be installed. */
    static JsonObject checkVersion(Req r) {
        JsonObject v = r.state.version;
        String version = r.p("version", "0");
        boolean code = !version.contains(".");
        String latest = code ? Json.s(v, "versionCode") : Json.s(v, "versionName");
        String flag = "0";
        if (compare(version, latest) < 0) {
            flag = code && parse(version) < Json.i(v, "forceBelowCode") ? "2" : "1";
        }
        return Json.ok("updateFlag", flag, "currentVersion", Json.s(v, "versionName"), "versionCode", Json.i(v, "versionCode"),
                "updateNote", Json.s(v, "updateNote"), "downUrl", r.file("update.apk"),
                "message", "0".equals(flag) ? "已是最新版本" : "发现新版本");
    }

    static JsonObject pic(Req r, String key) {
        return Json.o("imgName", key, "imgPath", r.file(key), "imgkey", key, "imgUrl", r.file(key));
    }

    /** Multipart upload: every file (field userupfile) is stored and its key returned. */
    static JsonObject upload(Req r) {
        JsonArray pics = new JsonArray();
        for (Req.Upload u : r.uploads) {
            pics.add(pic(r, u.key));
        }
        if (pics.size() == 0) {
            throw new Refusal("1", "没有收到上传的文件");
        }
        return Json.ok("pics", pics);
    }

    static JsonObject uploadBase64(Req r) {
        String text = r.need("base64Str", "图片");
        String type = "image/jpeg";
        int comma = text.indexOf(',');
        if (text.startsWith("data:") && comma > 0) {
            type = text.substring(5, text.indexOf(';') > 0 ? text.indexOf(';') : comma);
            text = text.substring(comma + 1);
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new Refusal("1", "图片数据有误");
        }
        String key = r.files.store(bytes, type.contains("png") ? "image.png" : "image.jpg", type);
        return Json.ok("pics", Json.a(pic(r, key)));
    }

    static JsonObject suggestion(Req r) {
        State.Customer c = r.me();
        String note = r.need("contentNote", "反馈内容");
        r.state.suggestions.add(c.uuid + ": " + note + " [" + r.p("image") + "]");
        MessageHandlers.add(r.state, c, "0", "意见反馈", "感谢您的反馈，我们会尽快处理");
        return Json.ok("message", "提交成功，感谢您的反馈");
    }

    static JsonObject application(Req r, String kind) {
        String mobile = r.need("mobile", "手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw new Refusal("1", "手机号格式不正确");
        }
        Map<String, String> a = new LinkedHashMap<>(r.params);
        a.put("kind", kind);
        a.put("time", Json.now());
        r.state.applications.add(a);
        return Json.ok("message", "提交成功，我们会尽快与您联系");
    }
}
