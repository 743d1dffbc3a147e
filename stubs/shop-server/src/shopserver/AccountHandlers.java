package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Account: captchas (returned in the reply, no SMS), register, login with the MD5 password, password
 * resets, security questions, pay password, third-party binding, profile and browsing history.
 */
final class AccountHandlers {

    private AccountHandlers() {
    }

    static void register(Dispatcher d) {
        d.on(AccountHandlers::login, "customerToLogin");
        d.on(AccountHandlers::registerCustomer, "customerRegister");
        d.on(AccountHandlers::resetPassword, "resetCustomerPwd");
        d.on(AccountHandlers::encryptedResetPassword, "encryptedResetPwd");
        d.on(r -> captcha(r, "register"), "getMobileCode");
        d.on(r -> captcha(r, "findPwd"), "getMobileCodeForFindPwd");
        d.on(r -> captcha(r, "payPwd"), "getMobileCodeForPayPwd");
        d.on(r -> captcha(r, "third"), "getMobileCodeForThird");
        d.on(r -> captcha(r, "o2o"), "getMobileCodeForO2O");
        d.on(AccountHandlers::validateCode, "validateCode");
        d.on(AccountHandlers::bindingQuery, "customerBindingQueryPath");
        d.on(AccountHandlers::binding, "customerBindingPath");
        d.on(r -> Json.ok("data", Json.s(r.cat.data, "subsidyPic")), "subsidyPicPath");
        d.on(r -> Json.ok("securityQuestionList", questions(r)), "securityQuestionPath");
        d.on(AccountHandlers::checkByAnswer, "checkPassWordByAnswerPath");
        d.on(AccountHandlers::additionalInformation, "additionalInformationPath");
        d.on(AccountHandlers::editAnswers, "editSecurityQuestionAnswerPath");
        d.on(AccountHandlers::updatePayPassword, "updatePayPassword");
        d.on(AccountHandlers::hasPayPassword, "hasPayPasswordPath", "CHECK_PAY_PASSWORD");
        d.on(AccountHandlers::checkPayPassword, "checkPayPasswordPath", "VALIDATE_PAY_PASSWORD");
        d.on(AccountHandlers::customerInfo, "getCustomerInfo");
        d.on(AccountHandlers::updateCustomerInfo, "updateCustomerInfo");
        d.on(AccountHandlers::editCustomerInfo, "editCustomerInfoPath");
        d.on(AccountHandlers::customerInfoIndex, "customerInfoIndexPath");
        d.on(AccountHandlers::uploadHeadImage, "uploadHeadImage");
        d.on(AccountHandlers::interestTags, "toInterestTagsPath");
        d.on(AccountHandlers::saveInterestTags, "saveInterestTagsPath");
        d.on(AccountHandlers::customerCenter, "customerCenter");
        d.on(AccountHandlers::safety, "customerSafetyPath");
        d.on(r -> Json.ok("informationSwitch", r.me().informationSwitch), "getInformationSwitch");
        d.on(AccountHandlers::updateInformationSwitch, "updateInformationSwitch");
        d.on(AccountHandlers::viewRecords, "customerViewRecordsPath");
        d.on(AccountHandlers::deleteViewRecords, "deleteCustomerViewRecordsPath");
        d.on(r -> Json.ok("distributorUuid", r.me().distributorUuid), "distributorUuidPath");
        d.on(AccountHandlers::distributorByStore, "distributorByStoreUuidPath");
    }

    /** A password as stored: the MD5 hex of what was typed (a value that already is MD5 hex is kept). */
    static String pwd(String typed) {
        return typed.matches("[0-9a-fA-F]{32}") ? typed.toLowerCase() : State.md5(typed);
    }

    static JsonObject loginReply(Req r, State.Customer c) {
        r.state.newSession(c);
        int cartCount = 0;
        for (State.CartLine l : c.cart) {
            cartCount += l.num;
        }
        return Json.ok("customer", Views.customer(c), "distributor", Views.distributor(c), "sessionId", c.sessionId,
                "token", c.token, "cartCount", cartCount);
    }

    static JsonObject login(Req r) {
        String mobile = r.need("mobile", "手机号");
        String password = r.need("password", "密码");
        State.Customer c = r.state.byMobile(mobile);
        if (c == null) {
            throw new Refusal("1", "该手机号未注册");
        }
        if (!c.passwordMd5.equalsIgnoreCase(password)) {
            throw new Refusal("1", "账号或密码错误");
        }
        return loginReply(r, c);
    }

    /** The code fields of the register/reset replies, under the names their models read. */
    private static JsonObject registerOk(State.Customer c) {
        return Json.ok("returnCode", "0", "returnCodeX", "0", "customerUuid", c.uuid);
    }

    private static Refusal registerRefusal(String code, String message) {
        return new Refusal(code, message);
    }

    static JsonObject registerCustomer(Req r) {
        String mobile = r.need("mobile", "手机号");
        String password = r.need("password", "密码");
        checkMobile(mobile);
        if (r.state.byMobile(mobile) != null) {
            throw registerRefusal("2", "该手机号已注册");
        }
        useCaptcha(r, mobile);
        State.Customer c = r.state.register(mobile, pwd(password), r.p("pwdStrength"), r.p("distributorUuid"));
        return registerOk(c);
    }

    static JsonObject resetPassword(Req r) {
        String mobile = r.need("mobile", "手机号");
        String password = r.need("password", "密码");
        State.Customer c = r.state.byMobile(mobile);
        if (c == null) {
            throw new Refusal("1", "该手机号未注册");
        }
        useCaptcha(r, mobile);
        c.passwordMd5 = pwd(password);
        c.pwdStrength = r.p("pwdStrength", c.pwdStrength);
        return registerOk(c);
    }

    static JsonObject encryptedResetPassword(Req r) {
        String password = r.need("password", "密码");
        State.Customer c = r.state.customers.get(r.p("customerUuid"));
        if (c == null) {
            throw new Refusal("1", "用户不存在");
        }
        c.passwordMd5 = pwd(password);
        c.pwdStrength = r.p("pwdStrength", c.pwdStrength);
        return registerOk(c);
    }

    static void checkMobile(String mobile) {
        if (!mobile.matches("1\\d{10}")) {
            throw new Refusal("1", "手机号格式不正确");
        }
    }

    /** Sends (that is: returns) a captcha for one of the purposes. */
    static JsonObject captcha(Req r, String purpose) {
        String mobile = r.p("mobile");
        State.Customer me = r.customer();
        if (mobile.isEmpty() && me != null) {
            mobile = me.mobile;
        }
        if (mobile.isEmpty()) {
            throw new Refusal("1", "手机号不能为空");
        }
        checkMobile(mobile);
        State.Customer owner = r.state.byMobile(mobile);
        switch (purpose) {
            case "register":
                if (owner != null) {
                    throw new Refusal("2", "该手机号已注册");
                }
                break;
            case "findPwd":
                if (owner == null) {
                    throw new Refusal("1", "该手机号未注册");
                }
                break;
            case "third":
                if (owner != null) {
                    for (Map.Entry<String, String> e : r.state.thirdBindings.entrySet()) {
                        if (e.getKey().startsWith(r.p("source") + "|") && e.getValue().equals(owner.uuid)
                                && !e.getKey().equals(r.p("source") + "|" + r.p("unionid"))) {
                            throw new Refusal("3", "该手机号已绑定其他账号");
                        }
                    }
                }
                break;
            default:
                break;
        }
        State.Captcha c = new State.Captcha();
        c.mobile = mobile;
        c.code = r.state.code(6);
        c.sessionId = State.md5(mobile + System.nanoTime()).substring(0, 20);
        c.type = purpose;
        c.time = System.currentTimeMillis();
        r.state.captchas.put(c.sessionId, c);
        return Json.ok("returnCode", "0", "captcha", c.code, "sessionId", c.sessionId, "message", "验证码已发送");
    }

    /** The captcha a request names (by its sessionId, else the newest for the mobile), checked. */
    static State.Captcha checkCaptcha(Req r, String mobile) {
        String code = r.p("captcha");
        if (code.isEmpty()) {
            throw new Refusal("1", "请输入验证码");
        }
        State.Captcha c = r.state.captchas.get(r.p("sessionId"));
        if (c == null) {
            for (State.Captcha x : r.state.captchas.values()) {
                if (x.mobile.equals(mobile) && (c == null || x.time >= c.time)) {
                    c = x;
                }
            }
        }
        if (c == null || !c.mobile.equals(mobile)) {
            throw new Refusal("1", "请先获取验证码");
        }
        if (System.currentTimeMillis() - c.time > 10 * 60 * 1000L) {
            throw new Refusal("1", "验证码已过期");
        }
        if (!c.code.equals(code)) {
            throw new Refusal("1", "验证码错误");
        }
        return c;
    }

    static void useCaptcha(Req r, String mobile) {
        State.Captcha c = checkCaptcha(r, mobile);
        r.state.captchas.remove(c.sessionId);
    }

    static JsonObject validateCode(Req r) {
        String mobile = r.p("mobile");
        State.Customer me = r.customer();
        if (mobile.isEmpty() && me != null) {
            mobile = me.mobile;
        }
        checkCaptcha(r, mobile);
        if ("8".equals(r.p("type")) && me != null) {
            // Changing the mobile number: the new number's captcha is proved, so it becomes the login.
            State.Customer other = r.state.byMobile(mobile);
            if (other != null && other != me) {
                throw new Refusal("2", "该手机号已注册");
            }
            me.mobile = mobile;
        }
        return Json.ok("message", "验证成功");
    }

    static JsonObject bindingQuery(Req r) {
        String uuid = r.state.thirdBindings.get(r.p("source") + "|" + r.p("uid"));
        State.Customer c = uuid == null ? null : r.state.customers.get(uuid);
        // The app reads bindingState "1" as "not bound yet" (it opens the phone-binding screen) and
        // any other state as bound, logging in with the mobile and password of the reply.
        if (c == null) {
            return Json.ok("bindingState", "1", "message", "未绑定");
        }
        return Json.ok("bindingState", "0", "mobile", c.mobile, "password", c.passwordMd5);
    }

    static JsonObject binding(Req r) {
        String mobile = r.need("mobile", "手机号");
        String uid = r.need("unionid", "第三方账号");
        checkMobile(mobile);
        State.Customer c = r.state.byMobile(mobile);
        if (c == null) {
            c = r.state.register(mobile, State.md5(r.state.code(12)), "1", r.p("distributorUuid"));
            if (r.has("name")) {
                c.profile.put("nickName", r.p("name"));
            }
            c.profile.put("sex", r.p("gender", "0"));
            c.profile.put("image", r.p("iconUrl"));
        }
        r.state.thirdBindings.put(r.p("source") + "|" + uid, c.uuid);
        c.profile.put("bind_" + r.p("source"), uid);
        return Json.ok("bindingState", "1", "mobile", c.mobile, "password", c.passwordMd5);
    }

    static JsonArray questions(Req r) {
        JsonArray arr = new JsonArray();
        for (JsonObject q : r.cat.list("securityQuestions")) {
            arr.add(Json.o("uuid", Json.s(q, "uuid"), "question", Json.s(q, "question")));
        }
        return arr;
    }

    static JsonArray questions(Req r, State.Customer c) {
        JsonArray arr = questions(r);
        for (JsonElement e : arr) {
            JsonObject q = e.getAsJsonObject();
            String answer = c.answers.get(Json.s(q, "uuid"));
            q.addProperty("answer", answer == null ? "" : answer);
            q.addProperty("isAnswer", answer == null ? "0" : "1");
        }
        return arr;
    }

    static void saveAnswers(Req r, State.Customer c) {
        JsonObject answers = r.jsonObject("questionUuidAndAnswer");
        for (Map.Entry<String, JsonElement> e : answers.entrySet()) {
            if (!e.getKey().isEmpty() && !"null".equals(e.getKey())) {
                c.answers.put(e.getKey(), e.getValue().getAsString().trim());
            }
        }
    }

    static JsonObject checkByAnswer(Req r) {
        State.Customer c = r.state.byMobile(r.need("mobile", "手机号"));
        if (c == null) {
            throw new Refusal("1", "该手机号未注册");
        }
        if (c.answers.isEmpty()) {
            throw new Refusal("1", "该账号未设置密保问题");
        }
        JsonObject answers = r.jsonObject("questionUuidAndAnswer");
        boolean ok = answers.size() > 0;
        for (Map.Entry<String, JsonElement> e : answers.entrySet()) {
            String stored = c.answers.get(e.getKey());
            if (stored == null || !stored.equals(e.getValue().getAsString().trim())) {
                ok = false;
            }
        }
        return Json.ok("isTrue", ok, "true", ok, "customerUuid", ok ? c.uuid : "");
    }

    static JsonObject additionalInformation(Req r) {
        State.Customer c = r.me();
        for (String k : new String[]{"name", "sex", "province", "city", "region"}) {
            if (r.has(k)) {
                c.profile.put("name".equals(k) ? "nickName" : k, r.p(k));
            }
        }
        saveAnswers(r, c);
        return Json.ok();
    }

    static JsonObject editAnswers(Req r) {
        saveAnswers(r, r.me());
        return Json.ok();
    }

    static JsonObject updatePayPassword(Req r) {
        State.Customer c = r.me();
        String p = r.need("newPayPassword", "支付密码");
        if (r.has("mobile") && !r.p("mobile").equals(c.mobile)) {
            throw new Refusal("1", "手机号与账号不符");
        }
        c.payPasswordMd5 = pwd(p);
        return Json.ok("message", "支付密码设置成功");
    }

    static JsonObject hasPayPassword(Req r) {
        boolean has = !r.me().payPasswordMd5.isEmpty();
        return Json.ok("code", has ? "true" : "false", "message", has ? "已设置支付密码" : "未设置支付密码");
    }

    /** Pay password check: success envelope, code "true" when it matches. */
    static JsonObject checkPayPassword(Req r) {
        State.Customer c = r.me();
        if (c.payPasswordMd5.isEmpty()) {
            return Json.ok("code", "false", "message", "请先设置支付密码");
        }
        boolean ok = c.payPasswordMd5.equals(pwd(r.p("passWord")));
        return Json.ok("code", ok ? "true" : "false", "message", ok ? "验证成功" : "支付密码错误");
    }

    static boolean payPasswordOk(State.Customer c, String typed) {
        return !c.payPasswordMd5.isEmpty() && c.payPasswordMd5.equals(pwd(typed));
    }

    // ---- profile

    private static String option(Req r, String list, String value) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : Json.arr(r.cat.section("profileOptions"), list)) {
            for (String v : value.split(",")) {
                if (e.getAsJsonArray().get(0).getAsString().equals(v.trim())) {
                    names.add(e.getAsJsonArray().get(1).getAsString());
                }
            }
        }
        return String.join(",", names);
    }

    /** The profile under the names of the profile models (CustomerInfoModel and friends). */
    static JsonObject profile(Req r, State.Customer c) {
        String sex = c.p("sex").isEmpty() ? "0" : c.p("sex");
        return Json.o("uuid", c.uuid, "customerUuid", c.uuid, "mobile", c.mobile, "nickName", c.name(),
                "name", c.name(), "customerName", c.name(), "image", c.p("image"), "sex", sex,
                "sexStr", "1".equals(sex) ? "男" : "2".equals(sex) ? "女" : "保密", "gender", sex,
                "birthday", c.p("birthday"), "stature", c.p("stature"),
                "education", c.p("education"), "educationShowName", option(r, "education", c.p("education")),
                "income", c.p("income"), "incomeShowName", option(r, "income", c.p("income")),
                "industry", c.p("industry"), "industryShowName", option(r, "industry", c.p("industry")),
                "hobby", c.p("hobby"), "hobbyStr", option(r, "hobby", c.p("hobby")),
                "monthConsumption", c.p("monthConsumption"),
                "monthConsumptionStr", option(r, "monthConsumption", c.p("monthConsumption")),
                "province", c.p("province"), "city", c.p("city"), "region", c.p("region"),
                "area", (c.p("province") + " " + c.p("city") + " " + c.p("region")).trim());
    }

    static JsonObject customerInfo(Req r) {
        return Json.ok("customerInfo", profile(r, r.me()));
    }

    static JsonObject updateCustomerInfo(Req r) {
        State.Customer c = r.me();
        for (String k : new String[]{"nickName", "birthday", "stature", "education", "income", "province", "city",
                "region", "industry", "hobby", "monthConsumption", "email"}) {
            if (r.params.containsKey(k)) {
                c.profile.put(k, r.p(k));
            }
        }
        if (r.params.containsKey("gender")) {
            c.profile.put("sex", r.p("gender"));
        }
        if (r.params.containsKey("sex")) {
            c.profile.put("sex", r.p("sex"));
        }
        return Json.ok("customer", Views.customer(c), "distributor", Views.distributor(c), "message", "修改成功");
    }

    private static JsonArray options(Req r, String list) {
        JsonArray arr = new JsonArray();
        for (JsonElement e : Json.arr(r.cat.section("profileOptions"), list)) {
            // The settings page shows value as the label and stores name as the code.
            arr.add(Json.o("name", e.getAsJsonArray().get(0).getAsString(), "value", e.getAsJsonArray().get(1).getAsString()));
        }
        return arr;
    }

    static JsonObject editCustomerInfo(Req r) {
        return Json.ok("customerInfo", profile(r, r.me()), "educationList", options(r, "education"),
                "incomeList", options(r, "income"), "industryList", options(r, "industry"),
                "consumeHobbyList", options(r, "hobby"), "monthConsumptionList", options(r, "monthConsumption"));
    }

    static JsonObject customerInfoIndex(Req r) {
        State.Customer c = r.me();
        String[] fields = {"nickName", "sex", "birthday", "stature", "education", "income", "industry", "hobby",
                "monthConsumption", "province"};
        int done = 0;
        for (String f : fields) {
            if (!c.p(f).isEmpty()) {
                done++;
            }
        }
        int total = fields.length + 3;
        int all = done + Math.min(3, c.answers.size());
        return Json.ok("customerInfoModel", profile(r, c), "customerInfoCompleteNum", done,
                "customerInfoTotalNum", fields.length, "customerInfoRedEnvelope", 2,
                "securityQuestionCompleteNum", Math.min(3, c.answers.size()), "securityQuestionTotalNum", 3,
                "securityQuestionRedEnvelope", 1, "interestRedEnvelope", 1,
                "percentage", (all * 100 / total) + "%", "securityQuestionList", questions(r, c),
                "tags", selectedTags(r, c));
    }

    static JsonObject uploadHeadImage(Req r) {
        State.Customer c = r.me();
        c.profile.put("image", r.need("image", "头像"));
        return Json.ok("message", "头像修改成功", "image", c.p("image"));
    }

    private static JsonArray selectedTags(Req r, State.Customer c) {
        JsonArray arr = new JsonArray();
        for (JsonObject g : r.cat.list("interestTags")) {
            for (JsonObject t : Catalogue.objects(Json.arr(g, "tags"))) {
                if (c.interestTags.contains(Json.s(t, "uuid"))) {
                    arr.add(Json.o("uuid", Json.s(t, "uuid"), "tagName", Json.s(t, "name"), "isSelect", true));
                }
            }
        }
        return arr;
    }

    static JsonObject interestTags(Req r) {
        State.Customer c = r.me();
        JsonArray groups = new JsonArray();
        int total = 0;
        for (JsonObject g : r.cat.list("interestTags")) {
            JsonArray tags = new JsonArray();
            for (JsonObject t : Catalogue.objects(Json.arr(g, "tags"))) {
                tags.add(Json.o("uuid", Json.s(t, "uuid"), "tagName", Json.s(t, "name"),
                        "isSelect", c.interestTags.contains(Json.s(t, "uuid"))));
                total++;
            }
            groups.add(Json.o("tagGroupName", Json.s(g, "name"), "tagGroupIconKey", Json.s(g, "icon"), "tags", tags));
        }
        return Json.ok("tagList", groups, "selectedNum", c.interestTags.size(), "canSelectNum", Math.min(5, total),
                "totalNum", total);
    }

    static JsonObject saveInterestTags(Req r) {
        State.Customer c = r.me();
        c.interestTags.clear();
        for (String t : r.p("customerTagUuids").split("[,;]")) {
            if (!t.trim().isEmpty()) {
                c.interestTags.add(t.trim());
            }
        }
        return Json.ok("selectedNum", c.interestTags.size());
    }

    /** My page: counts of orders by state, favourites, coupons, money, plus products to recommend. */
    static JsonObject customerCenter(Req r) {
        State.Customer c = r.me();
        int waitPay = 0, waitShip = 0, waitReceive = 0, waitAppraise = 0;
        for (State.Order o : r.state.ordersOf(c)) {
            switch (o.state) {
                case "1":
                    waitPay++;
                    break;
                case "2":
                case "3":
                    waitShip++;
                    break;
                case "4":
                    waitReceive++;
                    break;
                case "5":
                    if (!o.appraised) {
                        waitAppraise++;
                    }
                    break;
                default:
                    break;
            }
        }
        int o2oPay = 0, o2oUse = 0, o2oAppraise = 0, refunds = 0;
        for (State.O2oOrder o : r.state.o2oOrders.values()) {
            if (!o.customerUuid.equals(c.uuid) || o.deleted) {
                continue;
            }
            if ("01".equals(o.state)) {
                o2oPay++;
            } else if ("02".equals(o.state)) {
                o2oUse++;
            } else if ("03".equals(o.state) && "0".equals(o.appraiseState)) {
                o2oAppraise++;
            }
            if ("1".equals(o.refundState)) {
                refunds++;
            }
        }
        int afterSales = 0;
        for (State.AfterSale a : r.state.afterSales.values()) {
            State.Order o = r.state.order(a.orderUuid);
            if (o != null && o.customerUuid.equals(c.uuid)) {
                afterSales++;
            }
        }
        int coupons = 0;
        for (State.Coupon cp : c.coupons) {
            if ("0".equals(cp.state)) {
                coupons++;
            }
        }
        int appraised = 0;
        for (State.Appraisal a : r.state.appraisals) {
            if (c.uuid.equals(a.customerUuid)) {
                appraised++;
            }
        }
        int cartCount = 0;
        for (State.CartLine l : c.cart) {
            cartCount += l.num;
        }
        JsonObject info = Json.o("uuid", c.uuid, "nickName", c.name(), "customerName", c.name(), "alternativeName", Views.mask(c.mobile),
                "image", c.p("image"), "sex", c.p("sex"), "birthday", c.p("birthday"),
                "waitPayOrderCount", waitPay, "waitShipOrderCount", waitShip, "waitReceiveOrderCount", waitReceive,
                "waitAppraiseOrderCount", waitAppraise, "afterserviceOrderCount", afterSales,
                "productFavoriteCount", c.productFavs.size(), "storeFavoriteCount", c.storeFavs.size(),
                "couponCount", coupons, "cartCount", cartCount, "appraiseCount", appraised, "jf", c.points,
                "redMoney", Json.money(c.redMoney), "virtualMoney", Json.money(c.balance),
                "informationSwitch", c.informationSwitch, "waitO2OPayOrderCount", o2oPay, "waitUseOrder", o2oUse,
                "waitO2OAppraiseOrderCount", o2oAppraise, "returnMoneyOrderCount", refunds,
                "level", Json.o("levelName", "普通会员", "level", "1", "uuid", "LV1", "name", "普通会员"));
        return Json.ok("customerIndexInfo", info, "hotProduct", Json.o("skuList", CatalogueHandlers.likeProducts(r)),
                "staffMobile", "400-800-1000", "staffNumber", "8001",
                "qbUrl", r.base + "/h5/wallet.html?customerUuid=" + c.uuid);
    }

    static JsonObject safety(Req r) {
        State.Customer c = r.me();
        return Json.ok("data", Json.o("mobile", c.mobile, "QQ", c.p("bind_qq").isEmpty() ? "" : "已绑定",
                "weixin", c.p("bind_weixin").isEmpty() ? "" : "已绑定",
                "hasPayPassword", c.payPasswordMd5.isEmpty() ? "0" : "1", "pwdStrength", c.pwdStrength),
                "securityQuestionList", questions(r, c));
    }

    static JsonObject updateInformationSwitch(Req r) {
        State.Customer c = r.me();
        c.informationSwitch = r.p("type", "1".equals(c.informationSwitch) ? "0" : "1");
        return Json.ok("informationSwitch", c.informationSwitch);
    }

    /** Remembers a product the customer looked at (newest first, one entry per product). */
    static void viewed(State state, State.Customer c, JsonObject product, String skuNo) {
        String uuid = Json.s(product, "uuid");
        c.history.removeIf(f -> f.targetUuid.equals(uuid));
        State.Fav f = new State.Fav();
        f.uuid = state.id("VR");
        f.targetUuid = uuid;
        f.skuNo = skuNo;
        f.time = System.currentTimeMillis();
        c.history.add(0, f);
    }

    static JsonObject viewRecords(Req r) {
        State.Customer c = r.me();
        Page<State.Fav> page = Page.of(c.history, r);
        JsonArray results = new JsonArray();
        for (State.Fav f : page.items) {
            JsonObject p = r.cat.product(f.targetUuid);
            if (p == null) {
                continue;
            }
            JsonObject card = Views.card(r.cat, p);
            card.addProperty("uuid", f.uuid);
            card.addProperty("skuNo", f.skuNo);
            card.addProperty("viewTime", Json.time(f.time));
            results.add(card);
        }
        return Json.ok("pager", page.pager(results));
    }

    static JsonObject deleteViewRecords(Req r) {
        State.Customer c = r.me();
        List<String> uuids = java.util.Arrays.asList(r.need("uuids", "浏览记录").split("[,;]"));
        c.history.removeIf(f -> uuids.contains(f.uuid) || uuids.contains(f.targetUuid));
        return Json.ok("message", "删除成功");
    }

    static JsonObject distributorByStore(Req r) {
        String storeUuid = r.need("storeUuid", "店铺");
        JsonObject s = r.cat.store(storeUuid);
        if (s == null) {
            s = r.cat.needO2oStore(storeUuid);
        }
        return Json.ok("distributorUuid", Json.s(s, "distributorUuid"));
    }
}
