package com.jallanex.MengTai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import com.jallanex.MengTai.UI.CategoryPage.Activity.GoodListActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.OrderActivity;
import com.jallanex.MengTai.UI.ShopCarPage.Activity.AddressManageActivity;
import com.jallanex.MengTai.UI.ShopCarPage.Activity.CreateAddressActivity;
import com.jallanex.MengTai.UI.ShopCarPage.Activity.CreateOrderActivity;
import com.jallanex.MengTai.UI.ShopCarPage.Activity.FillOrderActivity;
import com.jallanex.MengTai.UI.ShopCarPage.Activity.PaySuccessActivity;
import com.jallanex.MengTai.UI.ShopCarPage.Activity.PayTypeActivity;
import com.jallanex.MengTai.UI.ShopCarPage.Activity.ShopCarPageActivity;
import com.jallanex.MengTai.UI.ShopCarPage.Fragment.ShopCarPageFragment;

/**
 * The cart, checkout and payment jobs, run against the in-process stand-in server with
 * a customer who registered and signed in the way the app does. The screen is tall so that the
 * lists lay out all their rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class CartJobsTest {
    private static final String PASSWORD = "abc12345";

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private static boolean shows(AppRunner app, String text) {
        return app.texts().contains(text);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Puts one SKU of the product in the signed-in customer's cart, the way the quick-add does. */
    private static void addToCart(AppRunner app, String productUuid) {
        Map<String, String> p = new HashMap<>();
        p.put("productUuid", productUuid);
        p.put("buyNum", "1");
        assertTrue(AccountJobsTest.call(app, "addCart", p).contains("加入购物车成功"));
    }

    private static void addAddress(AppRunner app, String name) {
        DetailJobsTest.addAddress(app, name, "13900001111", "110105", "朝阳区", "望京街道望京西路10号", "1");
    }

    /** Signs in, adds the addresses (the last is the default) and checks out the nuts from the legacy cart. */
    private static void checkOutTheNuts(AppRunner app, String mobile, String... consignees) {
        AccountJobsTest.signIn(app, mobile, PASSWORD);
        addToCart(app, "P005");
        for (String consignee : consignees) {
            addAddress(app, consignee);
        }
        app.start(ShopCarPageActivity.class, intent(ShopCarPageActivity.class));
        assertTrue(app.until(() -> shows(app, "每日坚果混合装"), 5000));
        app.click("all_chekbox");
        app.click("tv_promptly_order");
    }

    private static String cart(AppRunner app) {
        return AccountJobsTest.call(app, "getCart", new HashMap<>());
    }

    private static AppRunner openCart(AppRunner app) {
        Intent intent = intent(MainActivity.class);
        intent.putExtra("tag", ShopCarPageFragment.TAG);
        app.start(MainActivity.class, intent);
        return app;
    }

    /** Signs the customer in, puts the product in the cart and opens the cart tab, which shows it. */
    private static AppRunner cartWith(String mobile, String productUuid, String productName) {
        AppRunner app = new AppRunner();
        AccountJobsTest.signIn(app, mobile, PASSWORD);
        addToCart(app, productUuid);
        openCart(app);
        assertTrue(app.until(() -> shows(app, productName), 5000));
        return app;
    }

    /** Presses the submit button of the picker panel that is showing. */
    private static void submitPicker(AppRunner app) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        View submit = AccountJobsTest.find(dialog.getWindow().getDecorView(), "确定");
        assertNotNull(submit);
        submit.performClick();
        app.settle(500);
    }

    // The card button of a product list puts the product in the cart, which the cart tab shows.
    @Test
    public void quickAddThenTheCartShowsTheProduct() {
        AppRunner app = new AppRunner();
        AccountJobsTest.signIn(app, "13912347001", PASSWORD);
        Intent list = intent(GoodListActivity.class);
        list.putExtra("categoryUuid", "C112");
        app.start(GoodListActivity.class, list);
        assertTrue(app.until(() -> shows(app, "赣南脐橙"), 5000));
        app.click("iv_store_all_linear_cart");
        assertTrue(app.until(() -> cart(app).contains("赣南脐橙"), 5000));

        AppRunner tab = openCart(new AppRunner());
        assertTrue(tab.until(() -> shows(tab, "赣南脐橙"), 5000));
    }

    // "+" raises the line's count on the server.
    @Test
    public void plusRaisesTheQuantity() {
        AppRunner app = cartWith("13912347002", "P005", "每日坚果混合装");
        app.click("iv_sku_plus");
        assertTrue(app.until(() -> cart(app).contains("\"buyNum\":\"2\""), 5000));
    }

    // A new address is entered in the form (region from the picker) and the list shows it.
    @Test
    public void addressIsAddedThroughTheForm() {
        AppRunner app = new AppRunner();
        AccountJobsTest.signIn(app, "13912347003", PASSWORD);
        Intent manage = intent(AddressManageActivity.class);
        manage.putExtra("enter_type", 1);
        app.start(AddressManageActivity.class, manage);
        app.click("btn_add_address");
        assertTrue(app.current() instanceof CreateAddressActivity);
        app.type("et_create_address_name", "王小明");
        app.type("et_create_address_phone", "13900002222");
        app.type("et_create_address_minute", "望京街道望京西路10号");
        app.click("tv_create_address_city");
        submitPicker(app);
        app.click("tv_create_address_save");
        assertTrue(app.until(() -> AccountJobsTest.call(app, "getCustomerAddress", new HashMap<>()).contains("王小明"), 5000));
        assertTrue(app.until(() -> app.current() instanceof AddressManageActivity, 5000));
        AppRunner reopened = new AppRunner();
        reopened.start(AddressManageActivity.class, manage);
        assertTrue(reopened.until(() -> shows(reopened, "王小明"), 5000));
    }

    // The form checks its fields in turn and sends nothing while one fails.
    @Test
    public void addressFormChecksItsFields() {
        AppRunner app = new AppRunner();
        AccountJobsTest.signIn(app, "13912347004", PASSWORD);
        app.start(CreateAddressActivity.class, intent(CreateAddressActivity.class));
        app.click("tv_create_address_save");
        assertEquals("输入的地址少于5个字", toast());
        app.type("et_create_address_minute", "望京街道望京西路10号");
        app.click("tv_create_address_save");
        assertEquals("请输入收货人", toast());
        app.type("et_create_address_name", "王小明");
        app.type("et_create_address_phone", "12345");
        app.click("tv_create_address_save");
        assertEquals("请输入正确的联系方式", toast());
        app.type("et_create_address_phone", "13900002222");
        app.click("tv_create_address_save");
        assertEquals("请选择所在地区", toast());
        assertFalse(AccountJobsTest.call(app, "getCustomerAddress", new HashMap<>()).contains("王小明"));
    }

    // The cart's checkout confirms the order with the address, submits it, and the bought line
    // leaves the cart; the order waits for payment.
    @Test
    public void checkoutCreatesAnUnpaidOrder() {
        AppRunner app = new AppRunner();
        String mobile = "13912347005";
        AccountJobsTest.signIn(app, mobile, PASSWORD);
        addToCart(app, "P006");
        addAddress(app, "李收货");
        openCart(app);
        assertTrue(app.until(() -> shows(app, "黄油曲奇饼干"), 5000));
        // The cart opens with nothing chosen; "select all" chooses the line and the total follows.
        app.click("all_chekbox");
        assertTrue(app.until(() -> shows(app, "去结算(1)"), 5000));
        app.click("tv_promptly_order");
        assertTrue(app.until(() -> app.current() instanceof CreateOrderActivity, 3000));
        assertTrue(app.until(() -> shows(app, "黄油曲奇饼干") && shows(app, "李收货"), 5000));
        app.click("tv_create_order_confirm");
        assertTrue(app.until(() -> app.current() instanceof PayTypeActivity, 5000));
        assertNotNull(AppRunner.server().state().lastOrderId(mobile));
        assertFalse(cart(app).contains("黄油曲奇饼干"));

        // The server signs the order and Alipay's stand-in takes no money (6001): the app says so.
        assertTrue(app.until(() -> app.view("ll_pay_type_ali").getVisibility() == View.VISIBLE, 5000));
        app.click("ll_pay_type_ali");
        assertTrue(app.until(() -> "支付取消".equals(toast()), 5000));
        assertTrue(app.current() instanceof PayTypeActivity);

        // The bank-card quick pay needs a bound card; the sheet offers to bind one.
        app.click("ll_pay_type_xy");
        assertTrue(app.until(() -> ShadowDialog.getLatestDialog() != null
                && AccountJobsTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "银行卡") != null, 5000));
    }

    // Checkout with nothing selected says so and stays in the cart.
    @Test
    public void checkoutOfAnEmptyCartIsRefused() {
        AppRunner app = new AppRunner();
        AccountJobsTest.signIn(app, "13912347006", PASSWORD);
        openCart(app);
        app.settle(1500);
        app.click("tv_promptly_order");
        assertEquals("没有选中的商品", toast());
        assertTrue(app.current() instanceof MainActivity);
    }

    // An order the small change balance pays in full (after the pay password) goes straight to the
    // payment-success page, whose button leads to the orders waiting for shipment; the server holds it paid.
    @Test
    public void orderPaidByTheBalanceReachesThePaySuccessPage() {
        AppRunner app = new AppRunner();
        String mobile = "13912347007";
        AccountJobsTest.signIn(app, mobile, PASSWORD);
        addAddress(app, "钱收货");
        refundToBalance(app);
        Map<String, String> p = new HashMap<>();
        p.put("newPayPassword", "123456");
        AccountJobsTest.call(app, "updatePayPassword", p);
        addToCart(app, "P004");
        openCart(app);
        assertTrue(app.until(() -> shows(app, "琯溪蜜柚"), 5000));
        app.click("all_chekbox");
        app.click("tv_promptly_order");
        assertTrue(app.until(() -> app.current() instanceof CreateOrderActivity && shows(app, "琯溪蜜柚"), 5000));
        app.click("cs_create_order_change_discount");
        dialogClick(app, "tv_samll_change_type_yes");
        assertTrue(app.until(() -> app.dialog() != null && app.dialog().findViewById(id(app, "et_pass_word_check")) != null, 5000));
        EditText password = app.dialog().findViewById(id(app, "et_pass_word_check"));
        dialogClick(app, "tv_pass_word_check_yes");
        assertEquals("请填写支付密码", toast());
        password.setText("654321");
        dialogClick(app, "tv_pass_word_check_yes");
        assertTrue(app.until(() -> "密码错误".equals(toast()), 5000));
        password.setText("123456");
        dialogClick(app, "tv_pass_word_check_yes");
        assertTrue(app.until(() -> shows(app, "¥0.00"), 5000));
        app.click("tv_create_order_confirm");
        assertTrue(app.until(() -> app.current() instanceof PaySuccessActivity, 5000));
        assertEquals("支付成功", toast());
        String orderId = AppRunner.server().state().lastOrderId(mobile);
        Map<String, String> q = new HashMap<>();
        q.put("orderUuid", orderId);
        assertTrue(AccountJobsTest.call(app, "getOrderDetail", q).contains("\"orderState\":\"2\""));

        Activity page = app.current();
        app.view("tv_pay_order").performClick();
        // The page opens the home screen and, over it, the order list on its third tab, then closes.
        // (the started intents come back newest first)
        Intent orders = shadowOf(page).getNextStartedActivity();
        Intent home = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(2, orders.getIntExtra("index", -1));
        assertTrue(page.isFinishing());
    }

    /** Gives the customer small change the way the shop does: a paid order refunded in full. */
    private static void refundToBalance(AppRunner app) {
        Map<String, String> buy = new HashMap<>();
        buy.put("skuNo", "K00101");
        buy.put("number", "1");
        String orderId = JsonParser.parseString(AccountJobsTest.call(app, "saveOrderForFastBuy", buy))
                .getAsJsonObject().get("payOrderId").getAsString();
        assertTrue(AppRunner.server().markPaid(orderId));
        Map<String, String> refund = new HashMap<>();
        refund.put("orderId", orderId);
        refund.put("afterReason", "不想要了");
        String service = JsonParser.parseString(AccountJobsTest.call(app, "saveOrderAfterRefundPath", refund))
                .getAsJsonObject().get("uuid").getAsString();
        assertTrue(AppRunner.server().reviewAfterSale(service, true));
    }

    private static int id(AppRunner app, String idName) {
        return app.current().getResources().getIdentifier(idName, "id", app.current().getPackageName());
    }

    /** Clicks a view of the dialog showing over the screen. */
    private static void dialogClick(AppRunner app, String idName) {
        assertTrue(app.until(() -> app.dialog() != null && app.dialog().findViewById(id(app, idName)) != null, 5000));
        app.dialog().findViewById(id(app, idName)).performClick();
        app.settle(800);
    }

    // In edit mode "删除" asks first; cancelling keeps the ticked line, confirming deletes it on the server.
    @Test
    public void editModeDeletesTheTickedLinesAfterTheConfirm() {
        AppRunner app = cartWith("13912347008", "P004", "琯溪蜜柚");
        app.click("tv_shop_cart_editor");
        assertTrue(shows(app, "删除"));
        app.click("tv_promptly_order");
        assertEquals("没有选中的商品", toast());
        app.click("all_chekbox");
        app.click("tv_promptly_order");
        assertTrue(app.dialogTexts().contains("确定要删除这个宝贝吗？"));
        app.clickText("取消");
        assertTrue(cart(app).contains("琯溪蜜柚"));
        app.click("tv_promptly_order");
        app.clickText("确定");
        assertTrue(app.until(() -> !cart(app).contains("琯溪蜜柚"), 5000));
    }

    // Ticks of an earlier edit session are gone; "删除" deletes only the line ticked now.
    @Test
    public void editModeDeletesOnlyTheLineTickedThisTime() {
        AppRunner app = new AppRunner();
        AccountJobsTest.signIn(app, "13912347013", PASSWORD);
        addToCart(app, "P004");
        addToCart(app, "P006");
        openCart(app);
        assertTrue(app.until(() -> shows(app, "琯溪蜜柚") && shows(app, "黄油曲奇饼干"), 5000));
        app.click("tv_shop_cart_editor");
        app.click("all_chekbox");
        app.click("tv_shop_cart_editor");
        app.settle(1500);
        app.click("tv_shop_cart_editor");
        app.click("check_box");
        app.click("tv_promptly_order");
        app.clickText("确定");
        assertTrue(app.until(() -> cart(app).contains("琯溪蜜柚") != cart(app).contains("黄油曲奇饼干"), 5000));
        app.settle(1000);
        assertTrue(cart(app).contains("琯溪蜜柚") != cart(app).contains("黄油曲奇饼干"));
    }

    // The store's promotion row opens the promotion list; the one picked and confirmed becomes the store's.
    @Test
    public void promotionPickedInTheCartBecomesTheStores() {
        AppRunner app = cartWith("13912347009", "P001", "烟台红富士苹果");
        app.click("tv_store_prom1_item");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        View list = popup.getContentView();
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
        AccountJobsTest.find(list, "满200减40").performClick();
        app.settle(500);
        assertTrue(app.dialogTexts().contains("确定要使用此促销吗"));
        app.clickText("确定");
        assertTrue(app.until(() -> ((TextView) app.view("tv_store_prom1_item")).getText().toString().startsWith("满200减40"), 5000));
    }

    // The store's coupon link opens the coupon panel; receiving a coupon puts it in my coupons.
    @Test
    public void couponReceivedFromTheCartIsMine() {
        AppRunner app = cartWith("13912347010", "P002", "阿克苏冰糖心苹果");
        app.click("tv_store_get_coupon");
        assertTrue(app.until(() -> app.view("rl_get_coupon_tip_layout").getVisibility() == View.VISIBLE, 3000));
        assertEquals("鲜果优选旗舰店", ((TextView) app.view("tv_coupon_tip_storename")).getText().toString());
        assertTrue(app.until(() -> app.view("do_get_coupon").isShown(), 3000));
        app.click("do_get_coupon");
        assertTrue(app.until(() -> "恭喜,领券成功!".equals(toast()), 5000));
        Map<String, String> p = new HashMap<>();
        p.put("state", "1");
        assertTrue(AccountJobsTest.call(app, "getCouponList", p).contains("满99减10"));
    }

    // The legacy cart shows the server's cart; its edit mode deletes the ticked line there.
    @Test
    public void legacyCartDeletesTheTickedLine() {
        AppRunner app = new AppRunner();
        AccountJobsTest.signIn(app, "13912347011", PASSWORD);
        addToCart(app, "P003");
        app.start(ShopCarPageActivity.class, intent(ShopCarPageActivity.class));
        assertTrue(app.until(() -> shows(app, "赣南脐橙"), 5000));
        app.click("tv_shop_cart_editor");
        app.click("all_chekbox");
        app.click("tv_promptly_order");
        app.clickText("确定");
        assertTrue(app.until(() -> !cart(app).contains("赣南脐橙"), 5000));
    }

    // The legacy cart's order button opens the fill-order checkout, whose payment button places
    // the order (unpaid) and opens the payment choice; the bought line leaves the cart.
    @Test
    public void legacyCheckoutPlacesTheOrder() {
        AppRunner app = new AppRunner();
        String mobile = "13912347012";
        AccountJobsTest.signIn(app, mobile, PASSWORD);
        addToCart(app, "P005");
        addAddress(app, "赵收货");
        app.start(ShopCarPageActivity.class, intent(ShopCarPageActivity.class));
        assertTrue(app.until(() -> shows(app, "每日坚果混合装"), 5000));
        app.click("tv_promptly_order");
        assertEquals("没有选中的商品", toast());
        app.click("all_chekbox");
        app.click("tv_promptly_order");
        assertTrue(app.until(() -> app.current() instanceof FillOrderActivity, 3000));
        assertTrue(app.until(() -> shows(app, "每日坚果混合装") && shows(app, "收货人：赵收货"), 5000));
        app.click("btn_payment");
        assertTrue(app.until(() -> app.current() instanceof PayTypeActivity, 5000));
        String orderId = AppRunner.server().state().lastOrderId(mobile);
        assertNotNull(orderId);
        assertEquals(orderId, app.current().getIntent().getStringExtra("orderId"));
        assertFalse(cart(app).contains("每日坚果混合装"));
    }

    // The invoice chosen on the fill-order page is in the store models the order request sends.
    @Test
    public void legacyCheckoutSendsTheChosenInvoice() {
        AppRunner app = new AppRunner();
        checkOutTheNuts(app, "13912347014", "赵收货");
        assertTrue(app.until(() -> shows(app, "未选择"), 5000));
        app.click("ll_bill_type");
        app.type("et_invoice_title", "萌泰科技");
        app.click("btn_invoice_type");
        assertTrue(shows(app, "萌泰科技-日用品"));
        assertEquals("萌泰科技", ((FillOrderActivity) app.current()).getCartManagerModels()[0].getInvoiceTitlec());
    }

    // The fill-order payment button of a customer with no address says to choose one and stays
    // usable for the next try; no order is placed.
    @Test
    public void legacyCheckoutWithoutAnAddressAsksForOne() {
        AppRunner app = new AppRunner();
        String mobile = "13912347015";
        checkOutTheNuts(app, mobile);
        assertTrue(app.until(() -> app.current() instanceof FillOrderActivity && shows(app, "添加收货地址"), 5000));
        app.click("btn_payment");
        assertEquals("请选择收货地址", toast());
        assertTrue(app.view("btn_payment").isEnabled());
        assertTrue(app.current() instanceof FillOrderActivity);
        assertNull(AppRunner.server().state().lastOrderId(mobile));
    }

    // The address picked on the fill-order page, not the default one, is where the cart order goes.
    @Test
    public void legacyCheckoutSendsThePickedAddress() {
        AppRunner app = new AppRunner();
        String mobile = "13912347016";
        checkOutTheNuts(app, mobile, "赵收货", "钱收货");
        assertTrue(app.until(() -> app.current() instanceof FillOrderActivity && shows(app, "收货人：钱收货"), 5000));
        app.click("ll_fill_address");
        assertTrue(app.until(() -> app.current() instanceof AddressManageActivity && shows(app, "赵收货"), 5000));
        app.clickText("赵收货");
        assertTrue(app.until(() -> app.current() instanceof FillOrderActivity && shows(app, "收货人：赵收货"), 5000));
        app.click("btn_payment");
        assertTrue(app.until(() -> app.current() instanceof PayTypeActivity, 5000));
        Map<String, String> order = new HashMap<>();
        order.put("orderUuid", AppRunner.server().state().lastOrderId(mobile));
        String detail = AccountJobsTest.call(app, "getOrderDetail", order);
        assertTrue(detail, detail.contains("\"receiver\":\"赵收货\""));
    }
}
