package shopserver;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;

/**
 * The server's in-memory state: customers (found by customerUuid, sessionId or token) and what each
 * one has — cart, addresses, orders, favourites, coupons, wallet, points, O2O orders, after-sale
 * cases, complaints, appraisals, messages and browsing history — plus captchas and pay numbers.
 * Handlers run one at a time under this object's lock.
 */
public final class State {

    /** One cart line: a SKU of a store, its count and whether it is chosen for checkout. */
    static final class CartLine {
        String skuNo;
        String productUuid;
        String attrIds;
        String storeUuid;
        String promotionUuid = "";
        int num;
        boolean checked = true;
    }

    /** One address; fields under the app's ConsigneeModel names. */
    static final class Address {
        final Map<String, String> f = new LinkedHashMap<>();

        String get(String k) {
            String v = f.get(k);
            return v == null ? "" : v;
        }
    }

    /** One line of a goods order. */
    static final class OrderLine {
        String uuid;
        String skuNo;
        String productUuid;
        String name;
        String image;
        String spec;
        double price;
        double marketPrice;
        int num;
        boolean appraised;
        String afterSaleUuid = "";
    }

    /** A goods order. States: 1 unpaid, 2 paid, 3 waiting for delivery, 4 shipped, 5 completed, 6 closed (cancelled or refunded). */
    static final class Order {
        String uuid;
        String orderId;
        String customerUuid;
        String storeUuid;
        String state = "1";
        String orderType = "1";
        String promotionUuid = "";
        String groupCode = "";
        List<OrderLine> lines = new ArrayList<>();
        double productMoney;
        double freight;
        double promotionOff;
        double couponOff;
        double smallChange;
        String couponUuid = "";
        String couponName = "";
        String promotionName = "";
        Address address;
        String note = "";
        String payMainNo = "";
        String payType = "";
        long createTime;
        long payTime;
        long sendTime;
        long receiveTime;
        long closeTime;
        String cancelReason = "";
        String logisCompany = "";
        String logisNo = "";
        boolean appraised;
        boolean deleted;

        double payMoney() {
            return Json.round(Math.max(0, productMoney + freight - promotionOff - couponOff - smallChange));
        }

        int count() {
            int n = 0;
            for (OrderLine l : lines) {
                n += l.num;
            }
            return n;
        }

        OrderLine line(String uuid) {
            for (OrderLine l : lines) {
                if (l.uuid.equals(uuid)) {
                    return l;
                }
            }
            return null;
        }
    }

    /** A coupon held by a customer. States: 0 unused, 1 used, 2 expired. */
    static final class Coupon {
        String uuid;
        String couponDetailNo;
        String typeUuid;
        String storeUuid;
        String storeName;
        String name;
        double money;
        double minMoney;
        String beginTime;
        String endTime;
        String state = "0";
        String useOrderUuid = "";
        String useTime = "";
        String receiveTime;
    }

    /** A favourite (product or store). */
    static final class Fav {
        String uuid;
        String targetUuid;
        String skuNo = "";
        long time;
    }

    /** A wallet record: money in or out of the small-change / red-packet balance. */
    static final class MoneyRecord {
        String uuid;
        String type;
        String typeName;
        double amount;
        boolean in;
        long time;
        String remark = "";
        String bankName = "";
        String bankAccount = "";
        boolean red;
    }

    /** A points record. */
    static final class PointRecord {
        String type;
        String typeName;
        int count;
        int after;
        long time;
        String description;
    }

    /** An appraisal (goods order line or O2O order). */
    static final class Appraisal {
        String uuid;
        String customerUuid;
        String customerName;
        String customerImg = "";
        String orderUuid;
        String orderId;
        String orderDetailUuid = "";
        String productUuid = "";
        String skuNo = "";
        String storeUuid = "";
        boolean o2o;
        int score = 5;
        int logisticsScore = 5;
        int serviceScore = 5;
        int environmentScore = 5;
        int storeScore = 5;
        String content = "";
        List<String> images = new ArrayList<>();
        List<String> tags = new ArrayList<>();
        long time;
        String appendContent = "";
        List<String> appendImages = new ArrayList<>();
        long appendTime;
        String reply = "";
    }

    /** An after-sale case of a goods order: 1 return, 2 refund, 3 exchange. */
    static final class AfterSale {
        String uuid;
        String afterServiceNo;
        String type;
        String state = "1";
        String orderUuid;
        String orderId;
        String storeUuid;
        List<String> lineUuids = new ArrayList<>();
        String reason = "";
        String exterior = "";
        String note = "";
        List<String> images = new ArrayList<>();
        double refundMoney;
        String customerName = "";
        String customerMobile = "";
        String customerAddress = "";
        long createTime;
        String logisCompany = "";
        String shipmentNote = "";
        String backReason = "";
        List<String> backImages = new ArrayList<>();
        long sendTime;
        String arbitrationReason = "";
        String plateReason = "";
        List<String[]> logs = new ArrayList<>();
        boolean o2o;
    }

    /** A complaint about an order line. States: 1 submitted, 2 handled, 0 cancelled (the list offers delete at 0 and 2). */
    static final class Complaint {
        String uuid;
        String complainNo;
        String orderUuid;
        String orderId;
        String orderDetailUuid;
        String productUuid;
        String storeUuid;
        String type;
        String reason;
        String content;
        String personName;
        String mobile;
        List<String> images = new ArrayList<>();
        String state = "1";
        long time;
    }

    /** An O2O service order. States: 01 waiting for payment, 02 paid (codes to use), 03 used, 04 closed. */
    static final class O2oOrder {
        String uuid;
        String orderId;
        String customerUuid;
        String storeUuid;
        String packageUuid;
        String name;
        String image;
        double price;
        int num;
        double smallChange;
        String mobile = "";
        String state = "01";
        List<String> codes = new ArrayList<>();
        long createTime;
        long payTime;
        long useTime;
        String closeReason = "";
        String payMainNo = "";
        String appraiseState = "0";
        String refundState = "";
        String refundUuid = "";
        boolean deleted;

        double total() {
            return Json.round(price * num);
        }

        double pay() {
            return Json.round(Math.max(0, total() - smallChange));
        }
    }

    /** A discount-checkout (优惠买单) order at an O2O store. States: 1 unpaid, 2 paid, 3 closed. */
    static final class PrefOrder {
        String uuid;
        String orderId;
        String customerUuid;
        String storeUuid;
        double totalPrice;
        double unDiscountPrice;
        double discount;
        double smallChange;
        String state = "1";
        String payMainNo = "";
        long createTime;
        long payTime;
        String mobile = "";

        double pay() {
            return Json.round(Math.max(0, totalPrice - discount - smallChange));
        }
    }

    /** A message of a customer's message centre (types 0 system, 2 promotion, 5 logistics, 6 assets). */
    static final class Message {
        String uuid;
        String type;
        JsonObject body;
        long time;
        boolean read;
    }

    /** A customer account and everything it owns. */
    static final class Customer {
        String uuid;
        String customerId;
        String mobile;
        String passwordMd5;
        String pwdStrength = "1";
        String payPasswordMd5 = "";
        String distributorUuid;
        String parentDistributorUuid = "";
        String sessionId;
        String token;
        long createTime;
        final Map<String, String> profile = new LinkedHashMap<>();
        final Map<String, String> answers = new LinkedHashMap<>();
        final Set<String> interestTags = new LinkedHashSet<>();
        String informationSwitch = "1";
        final List<CartLine> cart = new ArrayList<>();
        final Map<String, String> storePromotions = new HashMap<>();
        final List<Address> addresses = new ArrayList<>();
        final List<Fav> productFavs = new ArrayList<>();
        final List<Fav> storeFavs = new ArrayList<>();
        final List<Fav> o2oProductFavs = new ArrayList<>();
        final List<Fav> o2oStoreFavs = new ArrayList<>();
        final List<Coupon> coupons = new ArrayList<>();
        final Map<String, String> chosenCoupons = new HashMap<>();
        final List<String> checkout = new ArrayList<>();
        String offlineCouponNo = "";
        double balance;
        double redMoney;
        double virtualMoney;
        final List<MoneyRecord> money = new ArrayList<>();
        final Map<String, String> bankCard = new LinkedHashMap<>();
        int points;
        final List<PointRecord> pointRecords = new ArrayList<>();
        final List<String> signDates = new ArrayList<>();
        final List<Message> messages = new ArrayList<>();
        final List<Fav> history = new ArrayList<>();
        int shakesLeft = 3;
        final List<MoneyRecord> shakeRecords = new ArrayList<>();

        String name() {
            String n = profile.get("nickName");
            return n == null || n.isEmpty() ? mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4) : n;
        }

        String p(String key) {
            String v = profile.get(key);
            return v == null ? "" : v;
        }
    }

    /** A captcha sent to a mobile number, checked by the captcha's session id. */
    static final class Captcha {
        String mobile;
        String code;
        String sessionId;
        String type;
        long time;
    }

    /** An open group of a group-buy promotion. */
    static final class Groupon {
        String grouponNo;
        String promotionUuid;
        String skuNo;
        String leaderName;
        List<String> members = new ArrayList<>();
        int needed;
        long endTime;
    }

    final Catalogue cat;
    final Map<String, Customer> customers = new LinkedHashMap<>();
    final Map<String, Captcha> captchas = new HashMap<>();
    final Map<String, String> thirdBindings = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, O2oOrder> o2oOrders = new LinkedHashMap<>();
    final Map<String, PrefOrder> prefOrders = new LinkedHashMap<>();
    final Map<String, List<String>> payMains = new HashMap<>();
    final List<Appraisal> appraisals = new ArrayList<>();
    final Map<String, AfterSale> afterSales = new LinkedHashMap<>();
    final Map<String, Complaint> complaints = new LinkedHashMap<>();
    final List<Groupon> groupons = new ArrayList<>();
    final List<String> suggestions = new ArrayList<>();
    /** Bank-card verifications waiting for their SMS code: trac_no -> the card fields and smscode. */
    final Map<String, Map<String, String>> bankVerifications = new HashMap<>();
    /** Shake-red-packet tokens: mac -> customer uuid. */
    final Map<String, String> shakeMacs = new HashMap<>();
    final List<Map<String, String>> applications = new ArrayList<>();
    private final Random random = new Random();
    private int seq = 1000;

    /** The newest app version the update check offers: versionCode, versionName, forceBelowCode, updateNote. */
    JsonObject version;

    State(Catalogue cat) {
        this.cat = cat;
        this.version = cat.section("version").deepCopy();
        seedAppraisals();
        seedGroupons();
    }

    synchronized String id(String prefix) {
        return prefix + (++seq);
    }

    /** An order number: date and time plus a sequence, e.g. 20240518103000123. */
    synchronized String orderNo() {
        return new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + (++seq);
    }

    String code(int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    double random(double min, double max) {
        return Json.round(min + random.nextDouble() * (max - min));
    }

    static String md5(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] d = md.digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- customers

    Customer find(String customerUuid, String sessionId, String token) {
        if (!customerUuid.isEmpty()) {
            Customer c = customers.get(customerUuid);
            if (c != null) {
                return c;
            }
        }
        for (Customer c : customers.values()) {
            if (!sessionId.isEmpty() && sessionId.equals(c.sessionId) || !token.isEmpty() && token.equals(c.token)) {
                return c;
            }
        }
        return null;
    }

    Customer byMobile(String mobile) {
        for (Customer c : customers.values()) {
            if (c.mobile.equals(mobile)) {
                return c;
            }
        }
        return null;
    }

    /** Opens an account with the starting balance, red envelope, points, welcome coupons and messages. */
    Customer register(String mobile, String passwordMd5, String pwdStrength, String parentDistributor) {
        Customer c = new Customer();
        c.uuid = id("CU");
        c.customerId = "M" + c.uuid.substring(2);
        c.mobile = mobile;
        c.passwordMd5 = passwordMd5;
        c.pwdStrength = pwdStrength.isEmpty() ? "1" : pwdStrength;
        c.distributorUuid = id("DS");
        c.parentDistributorUuid = parentDistributor;
        c.createTime = System.currentTimeMillis();
        c.profile.put("sex", "0");
        JsonObject reward = cat.section("reward");
        double gift = Json.d(reward, "newCustomerBalance");
        if (gift > 0) {
            addMoney(c, "1", "注册奖励", gift, true, "新用户注册奖励");
        }
        double red = Json.d(reward, "regRedMoney");
        if (red > 0) {
            addRed(c, "1", "注册红包", red, true, "新用户注册红包");
        }
        for (JsonObject w : cat.list("welcomeCoupons")) {
            Coupon cp = new Coupon();
            cp.uuid = id("CD");
            cp.couponDetailNo = "Q" + code(10);
            cp.typeUuid = Json.s(w, "uuid");
            cp.storeUuid = "";
            cp.storeName = "";
            cp.name = Json.s(w, "name");
            cp.money = Json.d(w, "money");
            cp.minMoney = Json.d(w, "minMoney");
            cp.beginTime = Json.time(System.currentTimeMillis());
            cp.endTime = Json.time(System.currentTimeMillis() + Json.days(Json.i(w, "days")));
            cp.receiveTime = cp.beginTime;
            c.coupons.add(cp);
        }
        addPoints(c, "1", "注册赠送", Json.i(reward, "newCustomerPoints"), "新用户注册赠送积分");
        long now = System.currentTimeMillis();
        for (JsonObject m : cat.list("messages")) {
            Message msg = new Message();
            msg.uuid = id("MS");
            msg.type = Json.s(m, "type");
            msg.body = m;
            msg.time = now - Json.days(Json.i(m, "daysAgo")) - 60000L * c.messages.size();
            c.messages.add(msg);
        }
        customers.put(c.uuid, c);
        return c;
    }

    void newSession(Customer c) {
        c.sessionId = md5(c.uuid + System.nanoTime() + random.nextLong()).substring(0, 24);
        c.token = md5(c.sessionId + "token" + random.nextLong());
    }

    /** A small-change (wallet) record; the balance changes by the amount. */
    void addMoney(Customer c, String type, String typeName, double amount, boolean in, String remark) {
        c.balance = Json.round(c.balance + (in ? amount : -amount));
        addRecord(c, "MR", type, typeName, amount, in, remark);
    }

    /** A red-envelope record; the red balance changes by the amount. */
    void addRed(Customer c, String type, String typeName, double amount, boolean in, String remark) {
        c.redMoney = Json.round(c.redMoney + (in ? amount : -amount));
        addRecord(c, "RR", type, typeName, amount, in, remark).red = true;
    }

    private MoneyRecord addRecord(Customer c, String prefix, String type, String typeName, double amount, boolean in,
                                  String remark) {
        MoneyRecord r = new MoneyRecord();
        r.uuid = id(prefix);
        r.type = type;
        r.typeName = typeName;
        r.amount = Json.round(amount);
        r.in = in;
        r.time = System.currentTimeMillis();
        r.remark = remark;
        c.money.add(0, r);
        return r;
    }

    void addPoints(Customer c, String type, String typeName, int count, String description) {
        c.points += count;
        PointRecord r = new PointRecord();
        r.type = type;
        r.typeName = typeName;
        r.count = count;
        r.after = c.points;
        r.time = System.currentTimeMillis();
        r.description = description;
        c.pointRecords.add(0, r);
    }

    // ---- orders

    /** An order of the map by its uuid, or else the one with that order number. */
    private static <T> T byKey(Map<String, T> map, String key, Function<T, String> orderId) {
        T o = map.get(key);
        if (o != null) {
            return o;
        }
        for (T x : map.values()) {
            if (orderId.apply(x).equals(key)) {
                return x;
            }
        }
        return null;
    }

    Order order(String key) {
        return byKey(orders, key, x -> x.orderId);
    }

    Order needOrder(Customer c, String key) {
        Order o = order(key);
        if (o == null || !o.customerUuid.equals(c.uuid) || o.deleted) {
            throw new Refusal("1", "订单不存在");
        }
        return o;
    }

    List<Order> ordersOf(Customer c) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.customerUuid.equals(c.uuid) && !o.deleted) {
                out.add(0, o);
            }
        }
        return out;
    }

    O2oOrder o2oOrder(String key) {
        return byKey(o2oOrders, key, x -> x.orderId);
    }

    PrefOrder prefOrder(String key) {
        return byKey(prefOrders, key, x -> x.orderId);
    }

    /** A pay number for the given orders (goods, O2O or discount-checkout order uuids). */
    String payMain(List<String> orderUuids) {
        String no = "PM" + orderNo();
        payMains.put(no, new ArrayList<>(orderUuids));
        return no;
    }

    // ---- what tests may call

    /**
     * Marks an order paid, as a real payment would: a goods order (by order number or uuid), an O2O
     * order, a discount-checkout order, or every order of a pay number. Returns false when nothing
     * unpaid was found. The app's own pay requests never do this: no payment is taken here.
     */
    public synchronized boolean markPaid(String key) {
        List<String> keys = payMains.containsKey(key) ? payMains.get(key) : java.util.Collections.singletonList(key);
        boolean any = false;
        long now = System.currentTimeMillis();
        for (String k : keys) {
            Order o = order(k);
            if (o != null && "1".equals(o.state)) {
                o.state = "2";
                o.payTime = now;
                o.payType = o.payType.isEmpty() ? "1" : o.payType;
                any = true;
                continue;
            }
            O2oOrder so = o2oOrder(k);
            if (so != null && "01".equals(so.state)) {
                so.state = "02";
                so.payTime = now;
                for (int i = 0; i < so.num; i++) {
                    so.codes.add(code(12));
                }
                any = true;
                continue;
            }
            PrefOrder po = prefOrder(k);
            if (po != null && "1".equals(po.state)) {
                po.state = "2";
                po.payTime = now;
                any = true;
            }
        }
        return any;
    }

    /** Marks a paid goods order shipped (by order number or uuid), with a logistics number. */
    public synchronized boolean markShipped(String key) {
        Order o = order(key);
        if (o == null || !("2".equals(o.state) || "3".equals(o.state))) {
            return false;
        }
        o.state = "4";
        o.sendTime = System.currentTimeMillis();
        JsonObject company = cat.list("logisticsCompanies").get(0);
        o.logisCompany = Json.s(company, "name");
        o.logisNo = "SF" + code(10);
        Customer c = customers.get(o.customerUuid);
        MessageHandlers.add(this, c, "5", "订单已发货", "您的订单" + o.orderId + "已由" + o.logisCompany + "发出，运单号" + o.logisNo);
        return true;
    }

    /**
     * Plays the shop's (or the platform's) review of an after-sale case or O2O refund, by uuid or
     * number. Approved: a refund completes (the money goes to the small-change balance, as the real
     * payment cannot be reversed here, the change the order used comes back too, and the refunded
     * order closes) and a return or exchange waits for the goods; refused: the customer may ask the
     * platform to arbitrate.
     */
    public synchronized boolean reviewAfterSale(String key, boolean approve) {
        AfterSale a = afterSales.get(key);
        if (a == null) {
            for (AfterSale x : afterSales.values()) {
                if (x.afterServiceNo.equals(key)) {
                    a = x;
                }
            }
        }
        if (a == null) {
            return false;
        }
        if (a.o2o) {
            O2oOrder o = o2oOrder(a.orderUuid);
            Customer c = customers.get(o.customerUuid);
            if (!"1".equals(a.state) && !"3".equals(a.state)) {
                return false;
            }
            if (approve) {
                a.state = "10";
                o.refundState = "2";
                o.state = "04";
                addMoney(c, "8", "退款", a.refundMoney, true, "订单" + o.orderId + "退款");
                changeBack(c, o.orderId, o.smallChange);
            } else {
                a.state = "2";
            }
            a.logs.add(new String[]{Json.now(), "商家", approve ? "商家同意退款" : "商家拒绝退款", a.state});
            return true;
        }
        Order o = order(a.orderUuid);
        Customer c = customers.get(o.customerUuid);
        if (!"1".equals(a.state) && !"3".equals(a.state) && !"6".equals(a.state)) {
            return false;
        }
        if (!approve) {
            a.state = "2";
            a.plateReason = "商家审核未通过";
        } else if ("6".equals(a.state) && "3".equals(a.type)) {
            a.state = "9"; // the exchanged goods came back: the shop sends the new ones, the customer confirms receipt
        } else if ("6".equals(a.state) || "2".equals(a.type)) {
            a.state = "10";
            o.state = "6";
            o.closeTime = System.currentTimeMillis();
            o.cancelReason = "售后退款";
            if (a.refundMoney > 0) {
                addMoney(c, "8", "退款", a.refundMoney, true, "订单" + o.orderId + "售后退款");
            }
            changeBack(c, o.orderId, o.smallChange);
        } else {
            a.state = "5";
        }
        a.logs.add(new String[]{Json.now(), "商家", approve ? "商家审核通过" : "商家审核未通过", a.state});
        return true;
    }

    /** Gives a refunded order's small change back, as a money record of its own. */
    private void changeBack(Customer c, String orderId, double change) {
        if (change > 0) {
            addMoney(c, "4", "退款退回零钱", change, true, "订单" + orderId + "退款，零钱退回");
        }
    }

    /** Marks a paid O2O order used (its codes redeemed at the store). */
    public synchronized boolean markUsed(String key) {
        O2oOrder o = o2oOrder(key);
        if (o == null || !"02".equals(o.state)) {
            return false;
        }
        o.state = "03";
        o.useTime = System.currentTimeMillis();
        return true;
    }

    /**
     * Offers a newer app version to the update check (the catalogue's is the app's own, so by default
     * there is nothing to update). Versions with a code below forceBelowCode must update.
     */
    public synchronized void publishVersion(int versionCode, String versionName, int forceBelowCode, String updateNote) {
        version = Json.o("versionCode", versionCode, "versionName", versionName, "forceBelowCode", forceBelowCode,
                "updateNote", updateNote);
    }

    /** The order number of the customer's newest goods order, or null. */
    public synchronized String lastOrderId(String mobile) {
        Customer c = byMobile(mobile);
        if (c == null) {
            return null;
        }
        List<Order> list = ordersOf(c);
        return list.isEmpty() ? null : list.get(0).orderId;
    }

    /** The last captcha sent to a mobile number (what the SMS would have said), or null. */
    public synchronized String lastCaptcha(String mobile) {
        Captcha last = null;
        for (Captcha c : captchas.values()) {
            if (c.mobile.equals(mobile) && (last == null || c.time >= last.time)) {
                last = c;
            }
        }
        return last == null ? null : last.code;
    }

    // ---- seeds

    /** Appraisals by other shoppers so that product and store comment lists are not empty. */
    private void seedAppraisals() {
        List<JsonObject> reviewers = cat.list("reviewers");
        List<JsonObject> texts = new ArrayList<>();
        for (com.google.gson.JsonElement e : Json.arr(cat.data, "reviewTexts")) {
            texts.add(Json.o("text", e.getAsJsonArray().get(0).getAsString(), "score", e.getAsJsonArray().get(1).getAsInt()));
        }
        long now = System.currentTimeMillis();
        int n = 0;
        for (JsonObject p : cat.products()) {
            for (int i = 0; i < 3; i++, n++) {
                Appraisal a = seedOne(reviewers.get(n % reviewers.size()), texts.get(n % texts.size()), now - Json.days(n % 20 + 1));
                a.productUuid = Json.s(p, "uuid");
                a.skuNo = cat.firstSku(p).no();
                a.storeUuid = Json.s(p, "storeUuid");
                if (i == 0) {
                    a.images.add(Json.arr(p, "images").get(1).getAsString());
                }
                appraisals.add(a);
            }
        }
        for (JsonObject s : cat.o2oStores()) {
            for (int i = 0; i < 3; i++, n++) {
                Appraisal a = seedOne(reviewers.get(n % reviewers.size()), texts.get(n % texts.size()), now - Json.days(n % 20 + 1));
                a.o2o = true;
                a.storeUuid = Json.s(s, "uuid");
                JsonObject pkg = Catalogue.objects(Json.arr(s, "packages")).get(i % 2);
                a.productUuid = Json.s(pkg, "uuid");
                a.tags.add(Json.s(cat.list("storeTags").get(n % 5), "uuid"));
                if (i == 0) {
                    a.images.add(Json.s(pkg, "image"));
                    a.reply = "感谢您的光临，期待再次为您服务！";
                }
                appraisals.add(a);
            }
        }
    }

    private Appraisal seedOne(JsonObject reviewer, JsonObject text, long time) {
        Appraisal a = new Appraisal();
        a.uuid = id("AP");
        a.customerUuid = "";
        a.customerName = Json.s(reviewer, "name");
        a.customerImg = Json.s(reviewer, "image");
        a.orderUuid = "";
        a.orderId = "";
        a.score = Json.i(text, "score");
        a.storeScore = a.score;
        a.content = Json.s(text, "text");
        a.time = time;
        return a;
    }

    /** Open groups started by other shoppers for each group-buy promotion. */
    private void seedGroupons() {
        List<JsonObject> reviewers = cat.list("reviewers");
        int n = 0;
        for (JsonObject gb : cat.groupBuys()) {
            for (int i = 0; i < 2; i++, n++) {
                Groupon g = new Groupon();
                g.grouponNo = id("GN");
                g.promotionUuid = Json.s(gb, "uuid");
                g.skuNo = Json.s(gb, "skuNo");
                g.leaderName = Json.s(reviewers.get(n % reviewers.size()), "name");
                g.members.add(g.leaderName);
                g.needed = Json.i(gb, "groupNumber");
                g.endTime = System.currentTimeMillis() + Json.days(1) - 3600000L * n;
                groupons.add(g);
            }
        }
    }
}
