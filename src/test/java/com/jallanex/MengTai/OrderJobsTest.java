/*
 * Exercises the customer's order screens under Robolectric against a local shop server that is
 * started once for the whole class. Each test builds its own customer and orders through direct
 * server calls, signs the app in with appLogin, opens an activity with the intent the real app
 * would send, and drives it through view ids and visible texts. Results are checked twice: on
 * screen, and by asking the server for the order or after-sale state. The order helpers chain
 * placeOrder, paidOrder, shippedOrder and receivedOrder, each adding one step to the one before
 * it.
 */
package com.jallanex.MengTai;

import static com.jallanex.MengTai.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RatingBar;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jallanex.MengTai.UI.MyPage.Activity.AfterEvaluationActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.AfterSaleActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.AfterSaleComplaintDetailActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.AfterSaleDetailActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.ComplaintApplyActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.DealSuccessActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.DeliveryMessageActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.EvaluateListActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.ExchangeGoodsActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.OrderActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.OrderCommentActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.OrderDetailActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.PlatformActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.ReturnGoodsServiceActivity;
import com.jallanex.MengTai.UI.MyPage.Fragment.AfterSaleListFragment;
import com.jallanex.MengTai.UI.MyPage.Fragment.OrderListFragment;
import com.jallanex.MengTai.UI.ShopCarPage.Activity.PaySuccessActivity;
import com.jallanex.MengTai.UI.ShopCarPage.Activity.PayTypeActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.SendGoodActivity;
import com.jallanex.MengTai.Model.Mine.CommentResultsModel;
import com.jallanex.MengTai.Model.Mine.OrderAfterSaleServiceMainModel;
import com.jallanex.MengTai.Model.Mine.OrderDetailResponse;
import com.jallanex.SDK.Utils.GsonUtils;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import android.support.v7.widget.RecyclerView;
import com.jallanex.MengTai.Adapter.MyPage.EvaluatePictureAdapter;
import com.jallanex.MengTai.Model.Mine.OspListModel;
import java.net.URI;
import java.util.ArrayList;

import shopserver.ShopServer;


/** Order lists and detail, cancel, receive, delete, logistics, reviews and after-sale. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * Runs once before any test; every call helper and every AppRunner.server() use below depends
     * on the server it starts.
     */
    @BeforeClass
    public static void startServer() {
        // Each test registers a fresh customer, so tests do not share orders on this one server.
        AppRunner.startServer();
    }

    /** A registered customer with an address, as the server knows them. */
    static final class Customer {
        /**
         * The registered phone number; appLogin signs the app in with it, and the address and the
         * exchange and complaint forms reuse it as a contact number.
         */
        String mobile;
        /**
         * The server's id for the customer, read from the login answer; every server call made on
         * the customer's behalf passes it as customerUuid.
         */
        String uuid;
    }

    /**
     * Registers a customer, logs in with the shared password hashed by md5 to learn the uuid, and
     * files one address so orders can be placed. A new customer per call keeps each test's order
     * lists limited to its own orders.
     */
    static Customer customer() throws Exception {
        Customer c = new Customer();
        c.mobile = registered();
        JsonObject login = call("customerToLogin", "mobile", c.mobile, "password", md5(PASSWORD));
        c.uuid = login.getAsJsonObject("customer").get("uuid").getAsString();
        // The consignee 张三 given here is the name tappingAnOrderOpensItsDetailWithTheServersData
        // later expects as "收货人: 张三" on the detail screen.
        JsonObject address = call("addCustomerAddress", "customerUuid", c.uuid, "consignee", "张三", "mobile", c.mobile,
                "provinceName", "山东省", "cityName", "烟台市", "regionName", "芝罘区", "address", "幸福路1号", "isDefault", "1");
        // The whole answer is the failure message, so a rejected address shows what the server
        // said.
        assertEquals(address.toString(), "0", address.get("return_code").getAsString());
        return c;
    }

    /** Places a buy-now order the way the checkout sends it; returns the order's uuid. */
    static String placeOrder(Customer c, String skuNo) {
        // saveOrderForFastBuy answers with the order number as payOrderId but no uuid, so the uuid
        // is found below by matching that number in the customer's order list.
        JsonObject saved = call("saveOrderForFastBuy", "customerUuid", c.uuid, "skuNo", skuNo, "number", "1");
        assertEquals(saved.toString(), "0", saved.get("return_code").getAsString());
        String orderId = saved.get("payOrderId").getAsString();
        // Only one page of up to 50 orders is searched; the state "0" list holds newly placed
        // unpaid orders, which this lookup relies on.
        for (JsonElement e : orders(c, "0")) {
            if (orderId.equals(e.getAsJsonObject().get("orderId").getAsString())) {
                return e.getAsJsonObject().get("uuid").getAsString();
            }
        }
        // Reached when no fetched row carries the new order's number.
        throw new AssertionError("order " + orderId + " not listed");
    }

    /**
     * Page 1 of the customer's orders for one orderState, at most 50 rows. Tests pass "0", whose
     * list holds unpaid and completed orders alike, and "waitcomment" for orders still awaiting a
     * review.
     */
    static JsonArray orders(Customer c, String state) {
        JsonObject list = call("toOrderListPath", "customerUuid", c.uuid, "orderState", state, "nowPage", "1", "pageShow", "50");
        return list.getAsJsonObject("pager").getAsJsonArray("results");
    }

    /**
     * The raw detail answer; callers read orderMain, delivery or orderDetails from it.
     */
    static JsonObject order(Customer c, String uuid) {
        return call("getOrderDetail", "customerUuid", c.uuid, "orderUuid", uuid);
    }

    /**
     * Returns orderMain.orderState, but the server's message when return_code is not "0", so a
     * test polling for a state code keeps polling instead of throwing on a missing orderMain.
     */
    static String state(Customer c, String uuid) {
        JsonObject detail = order(c, uuid);
        if (!"0".equals(detail.get("return_code").getAsString())) {
            return detail.get("message").getAsString();
        }
        // Codes the tests expect here: "1" unpaid, "5" after receipt, "6" after a cancel.
        return detail.getAsJsonObject("orderMain").get("orderState").getAsString();
    }

    /**
     * The order number shown to users, as distinct from the uuid; after-sale applications and the
     * detail's "订单编号：" line use this number.
     */
    static String orderNo(Customer c, String uuid) {
        return order(c, uuid).getAsJsonObject("orderMain").get("orderId").getAsString();
    }

    /** OrderActivity as My-page opens it: the tab index of the shortcut tapped. */
    static Activity orders(int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class);
        // The "index" extra picks the tab shown first; tab() maps the same index to a list type.
        intent.putExtra("index", index);
        Activity a = start(OrderActivity.class, intent);
        // The condition never holds, so this call only spends its 1500 ms, giving the tab lists
        // time to start loading; its result is dropped.
        idle(() -> false, 1500);
        return a;
    }

    /** The list of one order tab (OrderActivity keeps all five tabs' lists alive). */
    static View tab(Activity a, int index) {
        // Maps the tab index to the "type" argument of its OrderListFragment: 0→0, 1→1, 2→4, 3→6,
        // 4→7. For example tapInOrderList(c, 3, ...) searches for the fragment of type 6. An index
        // above 4 throws ArrayIndexOutOfBoundsException before any search.
        int type = new int[]{0, 1, 4, 6, 7}[index];
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            // Every OrderListFragment found here is expected to carry arguments; the first with a
            // matching type wins.
            if (f instanceof OrderListFragment && f.getArguments().getInt("type") == type) {
                return f.getView();
            }
        }
        // Thrown when no attached fragment has that type.
        throw new AssertionError("no order tab " + index);
    }

    static boolean shows(View tab, String text) {
        // Polls up to 5000 ms for an exact text among the tab's visible texts; per the note in the
        // first test, only rows laid out on screen count.
        return idle(() -> texts(tab).contains(text), 5000);
    }

    /** The rows a paged list holds (its load-more footer not counted). */
    static int rowCount(RecyclerView rows) {
        // getItemCountHF is read instead of getItemCount so the load-more footer is left out; the
        // cast fails if the list holds any other adapter type.
        return ((RecyclerAdapterWithHF) rows.getAdapter()).getItemCountHF();
    }

    /**
     * Scrolls a paged list back a little and down to its end, where it asks for the next page, until it
     * holds this many rows.
     */
    static boolean scrollsTo(RecyclerView rows, int count) {
        // At most five rounds, stopping as soon as the count matches, or with no round at all if
        // it already matches. Each round waits up to 2000 ms, so giving up takes roughly ten
        // seconds and returns false.
        for (int i = 0; i < 5 && rowCount(rows) != count; i++) {
            // Going up one height first means the following downward scroll of three heights
            // starts short of the end and crosses it again.
            rows.scrollBy(0, -rows.getHeight());
            rows.scrollBy(0, rows.getHeight() * 3);
            idle(() -> rowCount(rows) == count, 2000);
        }
        // Checked once more after the loop, since the last wait's result is not kept.
        return rowCount(rows) == count;
    }

    /** Signs the customer in, opens the order list on the given tab and taps the button once the row shows it. */
    private static Activity tapInOrderList(Customer c, int index, String button) {
        // Signing in first makes the list load this customer's orders.
        appLogin(c.mobile);
        Activity list = orders(index);
        View rows = tab(list, index);
        // Fails the test if no row shows the button text within 5000 ms.
        assertTrue(shows(rows, button));
        clickText(rows, button);
        // The list activity is returned so callers can read, through nextStarted, the intent the
        // tap started.
        return list;
    }

    /** Opens the order detail of this intent once it shows the text. */
    private static Activity detailShowing(Intent next, String text) {
        // Starts OrderDetailActivity from an intent captured on the list, then waits up to 5000 ms
        // for the text, failing with the screen's texts as message. The same intent can be started
        // again later to read a fresh state.
        Activity detail = start(OrderDetailActivity.class, next);
        assertTrue(texts(detail).toString(), idle(() -> texts(detail).contains(text), 5000));
        return detail;
    }

    /** Opens the detail a list row started and taps one of its buttons once the detail shows it. */
    private static void tapInDetail(Activity list, String button) {
        // The intent is the one the list's row tap started within 3000 ms; the detail then must
        // show the button before it is tapped.
        clickText(detailShowing(nextStarted(list, 3000), button), button);
    }

    /** An order the outside world has paid for (state 2). */
    private static String paidOrder(Customer c, String skuNo) {
        // State 2 is reached through the test server's markPaid, so no payment screen is involved.
        String uuid = placeOrder(c, skuNo);
        AppRunner.server().markPaid(uuid);
        return uuid;
    }

    /** A paid order the store has shipped (state 4). */
    private static String shippedOrder(Customer c, String skuNo) {
        // Builds on paidOrder, so the order passes unpaid, paid and shipped in that order.
        String uuid = paidOrder(c, skuNo);
        AppRunner.server().markShipped(uuid);
        return uuid;
    }

    // ---- my orders by status

    @Test
    public void orderTabsListTheServersOrdersByState() throws Exception {
        Customer c = customer();
        // This order stays in state "1", checked at the end.
        String unpaid = placeOrder(c, "K00101");
        String paid = paidOrder(c, "K00102");
        appLogin(c.mobile);

        // Tab 0 is the list of all orders.
        Activity orders = orders(0);
        View all = tab(orders, 0);
        // The newest order comes first (the list lays out only the rows that fit the screen).
        assertTrue(texts(all).toString(), shows(all, "已付款"));
        // The row price is "¥" plus two decimals of orderMain.payPrice; a payPrice of 49.9, for
        // example, must read "¥49.90".
        assertTrue(texts(all).contains(String.format("¥%.2f", order(c, paid).getAsJsonObject("orderMain").get("payPrice").getAsDouble())));

        // orders(1) opens a second OrderActivity on tab 1 instead of switching tabs on the first.
        View unpaidTab = tab(orders(1), 1);
        assertTrue(shows(unpaidTab, "待付款"));
        assertTrue(texts(unpaidTab).contains("立即付款"));
        // The paid order must not appear among unpaid ones.
        assertFalse(texts(unpaidTab).contains("已付款"));
        assertEquals("1", state(c, unpaid));
    }

    // A next page of orders that cannot reach the server is asked for again by the next scroll.
    @Test
    public void anOrderPageThatFailedIsAskedForAgain() throws Exception {
        Customer c = customer();
        // Eleven orders are one more than the first page, which holds 10 rows, so the eleventh
        // needs a second page.
        for (int i = 0; i < 11; i++) {
            placeOrder(c, "K02202");
        }
        appLogin(c.mobile);
        View all = tab(orders(0), 0);
        // The list is looked up by its id name at run time, as the test knows resources only by
        // string.
        RecyclerView rows = (RecyclerView) all.findViewById(all.getResources().getIdentifier("rv_order", "id", all.getContext().getPackageName()));
        assertTrue(idle(() -> rowCount(rows) == 10, 5000));
        ShopServer server = AppRunner.server();
        // The port is kept so the server comes back at the address the app already uses.
        int port = URI.create(server.baseUrl()).getPort();
        server.stop();
        try {
            // Up to five downward scrolls, 500 ms apart, until the network-error toast appears.
            for (int i = 0; i < 5 && !"网络异常，请检查您的网络".equals(ShadowToast.getTextOfLatestToast()); i++) {
                rows.scrollBy(0, rows.getHeight() * 3);
                idle(() -> false, 500);
            }
            assertEquals("网络异常，请检查您的网络", ShadowToast.getTextOfLatestToast());
        } finally {
            server.start(port);
        }
        // Reaching 11 rows shows the failed page was not counted as loaded.
        assertTrue(scrollsTo(rows, 11));
    }

    // ---- an order's detail

    @Test
    public void tappingAnOrderOpensItsDetailWithTheServersData() throws Exception {
        Customer c = customer();
        String uuid = placeOrder(c, "K00101");
        // The unpaid order's row shows "待付款" on tab 0, and that row is tapped.
        Activity list = tapInOrderList(c, 0, "待付款");
        Intent next = nextStarted(list, 3000);
        assertNotNull("the detail opens", next);
        // The detail intent carries the order's uuid under "orderId", while the screen shows the
        // order number.
        assertEquals(uuid, next.getStringExtra("orderId"));
        Activity detail = detailShowing(next, "订单编号：" + orderNo(c, uuid));
        assertTrue(texts(detail).contains("收货人: 张三"));
    }

    @Test
    public void paidOrderDetailOffersARefundUntilOneIsApplied() throws Exception {
        Customer c = customer();
        String uuid = paidOrder(c, "K00101");
        // Tab 2 (list type 4) holds the paid order.
        Activity list = tapInOrderList(c, 2, "已付款");
        Intent next = nextStarted(list, 3000);
        // Before any application, the paid order's detail offers both a refund and a complaint.
        assertTrue(texts(detailShowing(next, "申请退款")).contains("投诉"));
        // The refund is filed directly through the server, not through the form.
        afterSaleApplied(c, uuid, "saveOrderAfterRefundPath", "不想要了");
        // Starting the same intent again builds a new detail that must now read "已申请退款".
        detailShowing(next, "已申请退款");
    }

    // ---- pay an unpaid order

    @Test
    public void payingFromTheListOpensThePaymentChoiceAndTheOrderStaysUnpaid() throws Exception {
        Customer c = customer();
        String uuid = placeOrder(c, "K00101");
        Activity list = tapInOrderList(c, 1, "立即付款");
        Intent next = nextStarted(list, 5000);
        assertNotNull("a payment screen opens", next);
        // Only checks that the opened class name contains "Pay".
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().contains("Pay"));
        // Opening the payment choice leaves the order unpaid.
        assertEquals("1", state(c, uuid));
    }

    @Test
    public void payingAnOrderAsksItsAmountAndNoBalanceDoesNotPayIt() throws Exception {
        Customer c = customer();
        // A first order takes the whole small change (¥20): the customer has no balance left.
        call("fastBuyPath", "customerUuid", c.uuid, "skuNo", "K00102", "number", "1");
        call("saveOrderPath", "customerUuid", c.uuid, "smallChange", "1");
        // "accountBlance" is the field name as the server sends it; the delta of 0 demands exactly
        // zero.
        assertEquals(0, call("customerMoneyPath", "customerUuid", c.uuid).get("accountBlance").getAsDouble(), 0);
        String uuid = placeOrder(c, "K00101"); // ¥39.90 and ¥10 freight, listed first

        Activity list = tapInOrderList(c, 1, "立即付款");
        Intent next = nextStarted(list, 5000);
        assertNotNull("a payment screen opens", next);
        // Not the pay-success page: the order is still owed in full.
        assertEquals(PayTypeActivity.class.getName(), next.getComponent().getClassName());
        // The total arrives as a string: ¥39.90 plus ¥10 freight gives 49.9, compared within 0.001
        // to absorb floating-point rounding.
        assertEquals(49.9, Double.parseDouble(next.getStringExtra("total")), 0.001);
        assertEquals("1", state(c, uuid));
    }

    // The server signs the order for Alipay and the app hands it to the pay task; answering paid
    // (the test's own switch) opens the pay-success page, while the order stays unpaid until the notice.
    @Test
    public void alipayAnsweringPaidOpensThePaySuccessPage() throws Exception {
        Customer c = customer();
        String uuid = placeOrder(c, "K00101");
        // The list's tap yields the payment intent within 5000 ms, and PayTypeActivity is started
        // with it.
        Activity pay = start(PayTypeActivity.class, nextStarted(tapInOrderList(c, 1, "立即付款"), 5000));
        // Waits up to 5000 ms for the Alipay row to be visible before tapping it.
        assertTrue(idle(() -> view(pay, "ll_pay_type_ali").getVisibility() == View.VISIBLE, 5000));
        // The switch is static for the pay task, so finally resets it and later tests see the
        // normal answer.
        PayTask.setAnswerPaidForTest(true);
        try {
            click(pay, "ll_pay_type_ali");
            Intent next = nextStarted(pay, 5000);
            assertNotNull("the pay-success page opens", next);
            assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            PayTask.setAnswerPaidForTest(false);
        }
        assertEquals("1", state(c, uuid));
    }

    // ---- cancel an order

    @Test
    public void cancellingFromTheListClosesTheOrderOnTheServer() throws Exception {
        Customer c = customer();
        String uuid = placeOrder(c, "K00101");
        tapInOrderList(c, 1, "取消订单");
        // Button index 1 is the dialog's confirming choice in these tests.
        dialogButton(1);
        // A cancelled order reads state "6" on the server.
        assertTrue(idle(() -> "6".equals(state(c, uuid)), 5000));
    }

    @Test
    public void cancellingThenDeletingFromTheDetailUpdatesTheListBehind() throws Exception {
        Customer c = customer();
        placeOrder(c, "K00101");
        Activity list = tapInOrderList(c, 0, "待付款");
        // The cancel happens in the detail opened from the list row, not in the list.
        tapInDetail(list, "取消订单");
        dialogButton(1);
        // The list activity behind must show "已关闭" without being reopened, so it refreshes by
        // itself after the detail's cancel.
        assertTrue(shows(tab(list, 0), "已关闭"));
        // Deleting from the detail: the deleted order leaves the list behind.
        clickText(tab(list, 0), "已关闭");
        // tapInDetail reads the newest intent started by the list, the one from tapping the closed
        // row.
        tapInDetail(list, "删除订单");
        dialogButton(1);
        assertTrue(idle(() -> !texts(tab(list, 0)).contains("已关闭"), 5000));
    }

    // ---- confirm receipt

    @Test
    public void confirmingReceiptCompletesTheShippedOrder() throws Exception {
        Customer c = customer();
        String uuid = shippedOrder(c, "K00101");
        // Tab 3 (list type 6) offers "确认收货" for the shipped order.
        tapInOrderList(c, 3, "确认收货");
        dialogButton(1);
        // State "5" is the received state receivedOrder also produces.
        assertTrue(idle(() -> "5".equals(state(c, uuid)), 5000));
    }

    @Test
    public void confirmingReceiptFromTheDetailUpdatesTheListBehind() throws Exception {
        Customer c = customer();
        shippedOrder(c, "K00101");
        Activity list = tapInOrderList(c, 3, "待收货");
        tapInDetail(list, "确认收货");
        // This confirm dialog is answered by its text "收到啦" rather than a button index.
        dialogText("收到啦");
        // Both live tabs refresh: the all-orders tab shows "已完成" and tab 3 loses the button.
        assertTrue(shows(tab(list, 0), "已完成"));
        assertTrue(idle(() -> !texts(tab(list, 3)).contains("确认收货"), 5000));
    }

    // ---- delete an order

    @Test
    public void deletingACompletedOrderRemovesItFromTheList() throws Exception {
        Customer c = customer();
        // The completed order is the only one this customer has.
        receivedOrder(c, "K00101");
        tapInOrderList(c, 0, "删除订单");
        dialogButton(1);
        // The server's state "0" list, which held the completed order, must be empty after the
        // delete.
        assertTrue(idle(() -> orders(c, "0").size() == 0, 5000));
    }

    // ---- track logistics

    @Test
    public void logisticsShowsTheCarrierOfTheShippedOrder() throws Exception {
        Customer c = customer();
        String uuid = shippedOrder(c, "K00101");
        // The carrier name is read from the server first, so the screen is compared against what
        // the server recorded at shipping.
        String carrier = order(c, uuid).getAsJsonObject("delivery").get("logisCompanyName").getAsString();
        Activity list = tapInOrderList(c, 3, "查看物流");
        Intent next = nextStarted(list, 3000);
        assertNotNull(next);
        assertEquals(DeliveryMessageActivity.class.getName(), next.getComponent().getClassName());
        Activity delivery = start(DeliveryMessageActivity.class, next);
        // The carrier appears behind the label "承运来源: ".
        assertTrue(texts(delivery).toString(), idle(() -> texts(delivery).contains("承运来源: " + carrier), 5000));
    }

    /** A paid, shipped and received order (state 5), as the outside world and the customer leave it. */
    static String receivedOrder(Customer c, String skuNo) {
        String uuid = shippedOrder(c, skuNo);
        // Receipt is confirmed through the server, so no screen is involved in reaching state "5".
        call("orderConfirmReceive", "customerUuid", c.uuid, "orderUuid", uuid);
        return uuid;
    }

    /** An after-sale application (the given path: refund, return or exchange) as the app's form files it. */
    private static JsonObject afterSaleApplied(Customer c, String uuid, String path, String reason) {
        // Files through the given path with the order number, not the uuid, as orderId, a fixed
        // exterior of "完好" and an empty note. The answer carries the case's uuid and
        // afterServiceNo, which later tests read.
        return call(path, "customerUuid", c.uuid, "orderId", orderNo(c, uuid),
                "afterReason", reason, "afterExterior", "完好", "note", "");
    }

    /** The first after-sale case of a kind (applyType 1 return, 2 refund, 3 exchange), as the server lists it. */
    private static JsonObject afterSaleCase(Customer c, String applyType) {
        // Fetched without page arguments; takes element 0, so an empty list throws instead of
        // returning null.
        return call("getOrderAfterList", "customerUuid", c.uuid, "applyType", applyType)
                .getAsJsonArray("afterServiceList").get(0).getAsJsonObject();
    }

    private static String afterSaleState(Customer c, String applyType) {
        // States the tests expect: "11" after withdrawal, "5" before and "6" after shipping back,
        // "3" in arbitration, "10" after the exchange is received.
        return afterSaleCase(c, applyType).get("afterServiceState").getAsString();
    }

    /** The first after-sale case of a kind, as the after-sale list hands it to the screen it opens. */
    private static OrderAfterSaleServiceMainModel listedCase(Customer c, String applyType) {
        // The case goes through JSON text into the model the screens receive as an intent extra.
        return GsonUtils.parseObject(afterSaleCase(c, applyType).toString(), OrderAfterSaleServiceMainModel.class);
    }

    /** The refund form as the order detail's "申请退款" opens it. */
    private static Activity refundForm(Customer c, String uuid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReturnGoodsServiceActivity.class);
        intent.putExtra("orderId", orderNo(c, uuid));
        // Type 0 opens the form for a new application;
        // editingARefundApplicationUpdatesItOnTheServer passes type 1 with afterSaleModel instead.
        intent.putExtra("type", 0);
        return start(ReturnGoodsServiceActivity.class, intent);
    }

    /** Waits for a row's button on an after-sale list and taps it. */
    private static void tapShown(Activity a, String idName) {
        // Waits up to 5000 ms for a view with this id name to be shown, then looks it up again to
        // click it.
        assertTrue(idle(() -> shownView(a, idName) != null, 5000));
        shownView(a, idName).performClick();
    }

    /** Taps a row's button on an after-sale list and confirms the dialog it raises. */
    private static void tapShownAndConfirm(Activity a, String idName) {
        tapShown(a, idName);
        // The 500 ms let the confirm dialog appear before button 1 confirms it.
        idle(() -> false, 500);
        dialogButton(1);
    }

    // ---- review an order, view my reviews

    @Test
    public void reviewingAReceivedOrderSavesTheReviewShownInMyReviews() throws Exception {
        Customer c = customer();
        String uuid = receivedOrder(c, "K00101");
        // Tab 4 (list type 7) rows offer "去评价" for received orders.
        Activity list = tapInOrderList(c, 4, "去评价");
        Intent next = nextStarted(list, 3000);
        assertNotNull("the review screen opens", next);
        assertEquals(OrderCommentActivity.class.getName(), next.getComponent().getClassName());

        Activity review = start(OrderCommentActivity.class, next);
        ((RatingBar) view(review, "rb_order_comment_logistics_rating")).setRating(4);
        ((RatingBar) view(review, "rb_order_comment_service_rating")).setRating(5);
        // The review text goes into the field named edit_text; the two ratings above are set
        // directly on their bars.
        type(review, "edit_text", "苹果很新鲜，下次还买");
        click(review, "tv_comment_edit");
        // The screen finishing is taken as the review having been sent.
        assertTrue(idle(review::isFinishing, 5000));
        // The reviewed order leaves the server's "waitcomment" list.
        assertEquals(0, orders(c, "waitcomment").size());

        // My reviews is opened fresh and must show the text just saved.
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), EvaluateListActivity.class);
        Activity reviews = start(EvaluateListActivity.class, mine);
        assertTrue(texts(reviews).toString(), idle(() -> texts(reviews).contains("苹果很新鲜，下次还买"), 5000));
    }

    @Test
    public void reviewWithoutTextShowsItsMessageAndSendsNothing() throws Exception {
        Customer c = customer();
        receivedOrder(c, "K00101");
        Activity list = tapInOrderList(c, 4, "去评价");
        Activity review = start(OrderCommentActivity.class, nextStarted(list, 3000));
        // Sends with no text entered.
        click(review, "tv_comment_edit");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        // The order still waits for a review, so nothing reached the server.
        assertEquals(1, orders(c, "waitcomment").size());
    }

    // ---- apply for a refund, the after-sale list and cancelling an application

    @Test
    public void refundApplicationReachesTheServerAndShowsInTheAfterSaleList() throws Exception {
        Customer c = customer();
        String uuid = paidOrder(c, "K00101");
        appLogin(c.mobile);
        Activity refund = refundForm(c, uuid);
        // The reason picker is closed with "确定", which leaves a reason chosen, unlike
        // refundWithoutAReasonShowsItsMessage.
        click(refund, "tv_request_after_sale_reason");
        dialogText("确定");
        click(refund, "tv_request_after_sale_appearance");
        dialogText("确定");
        type(refund, "et_request_after_sale_desc", "不想要了");
        click(refund, "tv_request_after_sale_save");
        assertTrue(idle(refund::isFinishing, 5000));
        // applyType "2" lists refund cases.
        JsonArray cases = call("getOrderAfterList", "customerUuid", c.uuid, "applyType", "2", "nowPage", "1",
                "pageShow", "10").getAsJsonArray("afterServiceList");
        // Exactly one refund case was created by the form.
        assertEquals(cases.toString(), 1, cases.size());
    }

    @Test
    public void refundWithoutAReasonShowsItsMessage() throws Exception {
        Customer c = customer();
        String uuid = paidOrder(c, "K00101");
        appLogin(c.mobile);
        Activity refund = refundForm(c, uuid);
        // Saving without opening the reason picker must raise "未选择原因" and keep the form open.
        click(refund, "tv_request_after_sale_save");
        assertEquals("未选择原因", ShadowToast.getTextOfLatestToast());
        assertFalse(refund.isFinishing());
    }

    // ---- the deal-success screen

    @Test
    public void dealSuccessEvaluateReturnsItsResultAndDetailOpensTheOrder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DealSuccessActivity.class);
        // The "model" extra is a plain order id, so this screen needs no customer or server call.
        intent.putExtra("model", "OD1");
        Activity done = start(DealSuccessActivity.class, intent);
        click(done, "btn_deal_success_evaluate");
        assertTrue(done.isFinishing());
        // Evaluating finishes the screen with RESULT_EVALUATED for the caller.
        assertEquals(DealSuccessActivity.RESULT_EVALUATED, shadowOf(done).getResultCode());

        // The first instance has finished, so a second one is started with the same intent.
        Activity again = start(DealSuccessActivity.class, intent);
        click(again, "btn_deal_success_detail");
        // Read at once without waiting, so the detail must be started during the click itself.
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("OD1", next.getStringExtra("orderId"));
    }

    @Test
    public void cancellingARefundApplicationFromTheAfterSaleListWithdrawsIt() throws Exception {
        Customer c = customer();
        String uuid = paidOrder(c, "K00101");
        JsonObject applied = afterSaleApplied(c, uuid, "saveOrderAfterRefundPath", "不想要了");
        assertEquals(applied.toString(), "0", applied.get("return_code").getAsString());
        appLogin(c.mobile);
        // As My-page's "售后" opens it, on the refund tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSaleActivity.class);
        // This screen takes its tab index as the string "2", unlike OrderActivity's int extra.
        intent.putExtra("index", "2");
        Activity afterSale = start(AfterSaleActivity.class, intent);
        // The refund row's btn_item_after_sale_delete is the withdraw action, confirmed in its
        // dialog.
        tapShownAndConfirm(afterSale, "btn_item_after_sale_delete");
        // A withdrawn refund reads state "11".
        assertTrue(idle(() -> "11".equals(afterSaleState(c, "2")), 5000));
    }

    // ---- an after-sale detail

    @Test
    public void afterSaleDetailShowsTheCaseTheServerKeeps() throws Exception {
        Customer c = customer();
        String uuid = paidOrder(c, "K00101");
        JsonObject applied = afterSaleApplied(c, uuid, "saveOrderAfterRefundPath", "拍错了");
        appLogin(c.mobile);
        // As the after-sale list's "售后详情" opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSaleDetailActivity.class);
        // The case uuid from the apply answer identifies the case to the detail screen.
        intent.putExtra("serviceUuid", applied.get("uuid").getAsString());
        Activity detail = start(AfterSaleDetailActivity.class, intent);
        // afterServiceNo is the case number the screen must display.
        String number = applied.get("afterServiceNo").getAsString();
        assertTrue(texts(detail).toString(), idle(() -> texts(detail).contains(number), 5000));
        assertTrue(texts(detail).contains("拍错了"));
    }

    // ---- a complaint's detail

    @Test
    public void complaintDetailShowsTheComplaintTheServerKeeps() throws Exception {
        Customer c = customer();
        String uuid = paidOrder(c, "K00101");
        JsonObject m = new JsonObject();
        m.addProperty("orderUuid", uuid);
        m.addProperty("complainReason", "发货太慢");
        m.addProperty("content", "三天没发货");
        // The complaint's fields travel as JSON text under "m"; the answer carries the complaint's
        // uuid.
        JsonObject filed = call("addOrderComplaint", "customerUuid", c.uuid, "m", m.toString());
        assertEquals(filed.toString(), "0", filed.get("return_code").getAsString());
        appLogin(c.mobile);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSaleComplaintDetailActivity.class);
        intent.putExtra("complaintUuid", filed.get("uuid").getAsString());
        Activity detail = start(AfterSaleComplaintDetailActivity.class, intent);
        assertTrue(texts(detail).toString(), idle(() -> texts(detail).contains("发货太慢"), 5000));
        // The detail also shows the order number of the order complained about.
        assertTrue(texts(detail).contains(orderNo(c, uuid)));
    }

    // ---- apply for an exchange

    @Test
    public void exchangeApplicationReachesTheServerWithTheContactGiven() throws Exception {
        Customer c = customer();
        String uuid = receivedOrder(c, "K00101");
        appLogin(c.mobile);
        // As the order detail's action sheet "换货" opens it, from the detail the server sent.
        OrderDetailResponse detail = GsonUtils.parseObject(order(c, uuid).toString(), OrderDetailResponse.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExchangeGoodsActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("orderMainModel", detail.getOrderMain());
        // Only the first order line is handed to the form.
        intent.putExtra("orderDetailModel", detail.getOrderDetails()[0]);
        intent.putExtra("applyType", "1");
        Activity exchange = start(ExchangeGoodsActivity.class, intent);
        click(exchange, "tv_comment_save");
        // The dialog's texts are joined with "|" to search for the prompt about the empty
        // description.
        assertTrue(String.join("|", texts(latestDialog().getWindow().getDecorView())).contains("问题描述请务必填写"));
        // Button 0 dismisses the prompt and returns to the form.
        dialogButton(0);
        type(exchange, "et_exchange_goods_question_content", "尺码不合适");
        type(exchange, "et_exchange_goods_person_name_text_input_content", "李四");
        type(exchange, "et_exchange_goods_person_phone_text_input_content", c.mobile);
        type(exchange, "et_exchange_goods_address", "幸福路2号");
        click(exchange, "tv_comment_save");
        // Exactly one exchange case (applyType "3") must appear within 5000 ms.
        assertTrue(idle(() -> call("getOrderAfterList", "customerUuid", c.uuid, "applyType", "3")
                .getAsJsonArray("afterServiceList").size() == 1, 5000));
    }

    // ---- ship returned goods back

    @Test
    public void shippingReturnedGoodsBackRecordsTheWaybill() throws Exception {
        Customer c = customer();
        String uuid = receivedOrder(c, "K00101");
        // A return application, listed under applyType "1".
        JsonObject applied = afterSaleApplied(c, uuid, "saveOrderAfterReturnPath", "质量问题");
        // The test server approves the case and answers true when it did so.
        assertTrue(AppRunner.server().reviewAfterSale(applied.get("uuid").getAsString(), true));
        appLogin(c.mobile);
        // As the after-sale list's "寄回" opens it, with the case the list received.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendGoodActivity.class);
        intent.putExtra("model", listedCase(c, "1"));
        Activity send = start(SendGoodActivity.class, intent);
        // The company picker opens with the form; closed by back, it leaves no company chosen.
        latestDialog().onBackPressed();
        click(send, "tv_send_save");
        assertTrue(String.join("|", texts(latestDialog().getWindow().getDecorView())).contains("请务必选择物流公司"));
        dialogButton(0);
        // The refused save sent nothing: the case stays in state "5".
        assertEquals("5", afterSaleState(c, "1"));
        click(send, "tv_send_delivery_name");
        // Choosing through the picker this time sets a company.
        dialogText("确定");
        type(send, "et_send_delivery_number", "SF1234567890");
        type(send, "et_send_desc", "已寄出");
        click(send, "tv_send_save");
        // The recorded waybill moves the case to state "6".
        assertTrue(idle(() -> "6".equals(afterSaleState(c, "1")), 5000));
    }

    // ---- file a complaint about an order line

    @Test
    public void complaintAboutAnOrderLineIsFiledAndTheComplaintListOpens() throws Exception {
        Customer c = customer();
        String uuid = paidOrder(c, "K00101");
        appLogin(c.mobile);
        // As the order detail's "投诉" opens it once checkOrderIsComplainted allows it.
        OrderDetailResponse detail = GsonUtils.parseObject(order(c, uuid).toString(), OrderDetailResponse.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintApplyActivity.class);
        intent.putExtra("OrderMainModel", detail.getOrderMain());
        intent.putExtra("OrderDetailModel", detail.getOrderDetails()[0]);
        Activity complain = start(ComplaintApplyActivity.class, intent);
        type(complain, "et_complaint_person_name_text_input_content", "张三");
        // "123" is rejected as a phone number before anything is sent.
        type(complain, "et_complaint_person_phone_text_input_content", "123");
        click(complain, "tv_comment_save");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(complain, "et_complaint_person_phone_text_input_content", c.mobile);
        type(complain, "et_complaint_question_content", "客服不回消息");
        click(complain, "tv_comment_save");
        // Filing opens AfterSaleActivity within 5000 ms.
        Intent next = nextStarted(complain, 5000);
        assertNotNull("the after-sale list opens", next);
        assertEquals(AfterSaleActivity.class.getName(), next.getComponent().getClassName());
        JsonObject listed = call("getComplaintsList", "customerUuid", c.uuid, "nowPage", "1", "pageShow", "10");
        // Either the complaint text or the order number in the server's list counts as filed.
        assertTrue(listed.toString(), listed.toString().contains("客服不回消息") || listed.toString().contains(orderNo(c, uuid)));
    }

    // ---- append a follow-up review

    @Test
    public void followUpReviewIsAddedToMyEarlierReview() throws Exception {
        Customer c = customer();
        String uuid = receivedOrder(c, "K00101");
        // The review attaches to the first order line's uuid.
        JsonObject line = order(c, uuid).getAsJsonArray("orderDetails").get(0).getAsJsonObject();
        JsonObject item = new JsonObject();
        item.addProperty("orderDetailUuid", line.get("uuid").getAsString());
        item.addProperty("appScore", "5");
        item.addProperty("content", "很好");
        JsonArray items = new JsonArray();
        items.add(item);
        // The first review is saved through the server with score "5", so only the follow-up goes
        // through the screen.
        call("saveAppraisePath", "customerUuid", c.uuid, "orderUuid", uuid, "detailAppraise", items.toString());
        appLogin(c.mobile);
        // As "追加评价" of my reviews opens it, with the review the list received.
        JsonElement mine = call("appraiseListPath", "customerUuid", c.uuid, "appType", "1", "nowPage", "1", "pageShow", "10")
                .getAsJsonObject("data").getAsJsonArray("results").get(0);
        // The review the server lists first is the one followed up.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterEvaluationActivity.class);
        intent.putExtra("CommentResultsModel", GsonUtils.parseObject(mine.toString(), CommentResultsModel.class));
        Activity append = start(AfterEvaluationActivity.class, intent);
        click(append, "tv_after_evaluation_save");
        // An empty follow-up is refused with this toast.
        assertEquals("请填写追评内容，再提交", ShadowToast.getTextOfLatestToast());
        type(append, "et_after_evaluation_content", "用了一周还不错");
        click(append, "tv_after_evaluation_save");
        // Polls the appType "1" reviews until the follow-up text appears.
        assertTrue(idle(() -> call("appraiseListPath", "customerUuid", c.uuid, "appType", "1").toString()
                .contains("用了一周还不错"), 5000));
    }

    // ---- request platform arbitration

    @Test
    public void arbitrationOfARefusedRefundReachesThePlatform() throws Exception {
        Customer c = customer();
        String uuid = paidOrder(c, "K00101");
        JsonObject applied = afterSaleApplied(c, uuid, "saveOrderAfterRefundPath", "不想要了");
        // Passing false makes the test server refuse the refund.
        assertTrue(AppRunner.server().reviewAfterSale(applied.get("uuid").getAsString(), false));
        appLogin(c.mobile);
        // The refused refund's row on the refund tab of My-page's "售后" offers "申请平台介入".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSaleActivity.class);
        intent.putExtra("index", "2");
        Activity afterSale = start(AfterSaleActivity.class, intent);
        // On the refused row, the view named btn_item_after_sale_cancel is what opens the platform
        // form.
        tapShown(afterSale, "btn_item_after_sale_cancel");
        Intent next = nextStarted(afterSale, 3000);
        assertNotNull("the platform form opens", next);
        Activity platform = start(PlatformActivity.class, next);
        click(platform, "tv_platform_reason");
        dialogText("确定");
        type(platform, "et_platform_desc", "商家无理拒绝");
        click(platform, "tv_platform_save");
        // A case in arbitration reads state "3".
        assertTrue(idle(() -> "3".equals(afterSaleState(c, "2")), 5000));
        // In arbitration the row offers "修改申请"; the edit is saved and the case stays with the platform.
        Activity again = start(AfterSaleActivity.class, intent);
        tapShown(again, "btn_item_after_sale_after_sale");
        // The edit form is started with the intent the row's tap produced.
        Activity edit = start(ReturnGoodsServiceActivity.class, nextStarted(again, 3000));
        type(edit, "et_request_after_sale_desc", "颜色不对，要白色的");
        click(edit, "tv_request_after_sale_save");
        assertTrue(idle(() -> "颜色不对，要白色的".equals(afterSaleCase(c, "2").get("note").getAsString()), 5000));
        // Saving the edit leaves the case in arbitration.
        assertEquals("3", afterSaleState(c, "2"));
    }

    // ---- complaints: list, cancel, delete

    @Test
    public void complaintIsCancelledThenDeletedFromTheComplaintList() throws Exception {
        Customer c = customer();
        String uuid = paidOrder(c, "K00101");
        JsonObject m = new JsonObject();
        m.addProperty("orderUuid", uuid);
        m.addProperty("complainReason", "发货太慢");
        call("addOrderComplaint", "customerUuid", c.uuid, "m", m.toString());
        appLogin(c.mobile);
        // The complaint tab, as a filed complaint opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSaleActivity.class);
        // The "complaint" extra opens the screen on its complaint tab.
        intent.putExtra("complaint", true);
        Activity afterSale = start(AfterSaleActivity.class, intent);
        tapShownAndConfirm(afterSale, "btn_item_after_sale_cancel_complaint");
        // A withdrawn complaint reads state "0" on the server.
        assertTrue(idle(() -> "0".equals(call("getComplaintsList", "customerUuid", c.uuid)
                .getAsJsonArray("complaintList").get(0).getAsJsonObject().get("state").getAsString()), 5000));
        // The withdrawn complaint's row now offers delete, which removes it from the server's list.
        tapShownAndConfirm(afterSale, "btn_item_after_sale_complaint_detail");
        // The server's complaint list must become empty.
        assertTrue(idle(() -> call("getComplaintsList", "customerUuid", c.uuid)
                .getAsJsonArray("complaintList").size() == 0, 5000));
        // The list reloaded after the delete is empty, and the deleted row leaves the screen.
        assertTrue(idle(() -> rowCount(complaintRows(afterSale)) == 1 && !texts(afterSale).contains("已撤销"), 5000));
    }

    /** The rows of the after-sale screen's complaint list. */
    private static RecyclerView complaintRows(Activity a) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            // The complaint list is the AfterSaleListFragment with type 4033; its rows are found
            // by the id name rv_after_sale.
            if (f instanceof AfterSaleListFragment && f.getArguments().getInt("type") == 4033) {
                return (RecyclerView) f.getView().findViewById(a.getResources().getIdentifier("rv_after_sale", "id", a.getPackageName()));
            }
        }
        // Thrown when no attached fragment has that type.
        throw new AssertionError("no complaint list");
    }

    // Cancelling a complaint reloads the first page, and the list then pages on from there.
    @Test
    public void theComplaintListPagesOnAfterACancelReloadsIt() throws Exception {
        Customer c = customer();
        // All eleven complaints name the same order, each with a numbered reason.
        String uuid = paidOrder(c, "K02202");
        for (int i = 1; i <= 11; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("orderUuid", uuid);
            m.addProperty("complainReason", "发货太慢" + i);
            call("addOrderComplaint", "customerUuid", c.uuid, "m", m.toString());
        }
        appLogin(c.mobile);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSaleActivity.class);
        intent.putExtra("complaint", true);
        Activity afterSale = start(AfterSaleActivity.class, intent);
        RecyclerView rows = complaintRows(afterSale);
        // The first page holds 10 of the 11 complaints.
        assertTrue(idle(() -> rowCount(rows) == 10, 5000));
        // A second page brings the eleventh.
        assertTrue(scrollsTo(rows, 11));
        // Back to the top so the first row's cancel button is the one shown and tapped.
        rows.scrollToPosition(0);
        tapShownAndConfirm(afterSale, "btn_item_after_sale_cancel_complaint");
        // The reload after the cancel replaces the list with page 1, so it holds 10 rows again.
        assertTrue(idle(() -> rowCount(rows) == 10, 5000));
        // Paging must then resume and bring the eleventh row back.
        assertTrue(scrollsTo(rows, 11));
    }

    // ---- confirm receipt of exchanged goods

    @Test
    public void confirmingReceiptOfTheExchangedGoodsCompletesTheExchange() throws Exception {
        Customer c = customer();
        String uuid = receivedOrder(c, "K00101");
        // The exchange case's uuid is kept for the server calls below.
        String service = afterSaleApplied(c, uuid, "saveOrderAfterChangePath", "尺码不合适").get("uuid").getAsString();
        assertTrue(AppRunner.server().reviewAfterSale(service, true));
        appLogin(c.mobile);
        // The exchange tab of My-page's "售后".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSaleActivity.class);
        intent.putExtra("index", "3");
        // Approved, but the old goods are not back yet: the row asks for them (寄回商品), not for a receipt.
        Activity early = start(AfterSaleActivity.class, intent);
        assertTrue(idle(() -> shownView(early, "btn_item_after_sale_detail") != null, 5000));
        assertTrue(shownView(early, "btn_item_after_sale_apply") == null);

        // The waybill of the returned goods is recorded directly on the server.
        call("saveBackgoods", "customerUuid", c.uuid, "afterServiceUuid", service, "logisCompany", "SF",
                "shipmentNote", "SF1234567890");
        // A second approval brings the row to "待确认收货", checked below.
        assertTrue(AppRunner.server().reviewAfterSale(service, true));
        Activity afterSale = start(AfterSaleActivity.class, intent);
        assertTrue(idle(() -> texts(afterSale).contains("待确认收货"), 5000));
        // Clicked directly, since the line above already waited for the row.
        shownView(afterSale, "btn_item_after_sale_apply").performClick();
        assertTrue(idle(() -> "收货成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // A received exchange reads state "10".
        assertEquals("10", afterSaleState(c, "3"));
    }

    // ---- edit an after-sale application

    @Test
    public void editingARefundApplicationUpdatesItOnTheServer() throws Exception {
        Customer c = customer();
        String uuid = paidOrder(c, "K00101");
        afterSaleApplied(c, uuid, "saveOrderAfterRefundPath", "不想要了");
        appLogin(c.mobile);
        // As the refund tab's "修改申请" opens it, with the case the list received.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReturnGoodsServiceActivity.class);
        // afterSaleModel with type 1 opens the form for editing an existing case.
        intent.putExtra("afterSaleModel", listedCase(c, "2"));
        intent.putExtra("type", 1);
        Activity edit = start(ReturnGoodsServiceActivity.class, intent);
        click(edit, "tv_request_after_sale_reason");
        dialogText("确定");
        click(edit, "tv_request_after_sale_appearance");
        dialogText("确定");
        type(edit, "et_request_after_sale_desc", "买多了一件");
        click(edit, "tv_request_after_sale_save");
        // Polls until the case's note holds the new description.
        assertTrue(idle(() -> "买多了一件".equals(afterSaleCase(c, "2").get("note").getAsString()), 5000));
    }

    // A review's pictures replacing a shorter set are announced to the grid as a new list.
    @Test
    public void reviewPicturesReplacedAreAnnouncedAsANewList() {
        EvaluatePictureAdapter adapter = new EvaluatePictureAdapter(RuntimeEnvironment.getApplication());
        ArrayList<OspListModel> pictures = new ArrayList<>();
        pictures.add(GsonUtils.parseObject("{\"picKey\":\"a.png\"}", OspListModel.class));
        // The first set of one picture is given before the observer is registered, so its notice
        // is not counted.
        adapter.setPictures(pictures);
        boolean[] told = {false};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told[0] = true;
            }
        });
        // The same list object grows to two pictures and is set again.
        pictures.add(GsonUtils.parseObject("{\"picKey\":\"b.png\"}", OspListModel.class));
        adapter.setPictures(pictures);
        // The general onChanged notice must fire when the larger set replaces the smaller.
        assertTrue(told[0]);
        assertEquals(2, adapter.getItemCount());
    }
}
