/*
 * Drives the app's store screens under Robolectric against a shop server started once for the
 * class, and checks what each screen shows, what it sends and what the server then records. Each
 * test opens a screen with an Intent through AppRunner, waits for asynchronous results with
 * Steps.until, then clicks, types or touches views found by resource name. Server state is read
 * and set up through Steps.call and the ShopServer hooks markPaid, markUsed and reviewAfterSale,
 * so most tests sign in a customer first with Steps.appLogin. Helpers such as buyPackage,
 * paidPackage and applyRefund feed into each other to reach later order states, and their order
 * matters: a package is bought, then paid, before it can be refunded, used or reviewed.
 */
package com.jallanex.MengTai;

import static com.jallanex.MengTai.Steps.frames;
import static com.jallanex.MengTai.Steps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.List;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;

import com.jallanex.MengTai.UI.ShopCarPage.Activity.PaySuccessActivity;
import com.jallanex.MengTai.UI.ShopCarPage.Activity.PayTypeActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.WebViewActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.LookCouponActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.PlatformActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.ServiceEvaluationActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.ServiceOrderAfterSaleComplaintDetailActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.ServiceOrderAfterSaleDetailActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.ServiceOrderDetailActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.ServiceOrderPreferentialDetailActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.ServiceOrderPreferentialListActivity;
import com.jallanex.MengTai.UI.StorePage.Activity.StoreRefundActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.StorePageOrderActivity;
import com.jallanex.MengTai.UI.StorePage.Activity.LocationSearchActivity;
import com.jallanex.MengTai.UI.StorePage.Activity.StorePageCategoryActivity;
import com.jallanex.MengTai.UI.StorePage.Activity.PreferentialPayActivity;
import com.jallanex.MengTai.UI.StorePage.Activity.StorePageDetailActivity;
import com.jallanex.MengTai.UI.StorePage.StoreOrderActivity;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.event.TitleHolder;
import com.jallanex.MengTai.UI.StorePage.Activity.StorePageCommentActivity;

import shopserver.ShopServer;

/**
 * The O2O store jobs, against the in-process stand-in server. The Baidu
 * suggestion search answers from the stand-in's place list.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {
    /**
     * Store uuid most tests use; the assertions expect its detail to read 老北京涮肉, with the address,
     * opening hours and phone checked in viewAStoresDetail and callTheStoreOrGetDirections.
     */
    static final String STORE = "O01";

    /**
     * Runs once before any test, so every test shares one server and whatever state earlier tests
     * left in it; that is why most tests sign in a customer from Steps.registered() rather than
     * reuse one.
     */
    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    /**
     * The application context Robolectric builds for the running test; it is used to build Intents
     * and to resolve view ids by name through getIdentifier.
     */
    static Context app() {
        return RuntimeEnvironment.application;
    }

    /** Starts the screen as the given intent opens it and lets a few frames pass. */
    private static AppRunner open(Class<? extends Activity> screen, Intent intent) {
        AppRunner app = new AppRunner();
        app.start(screen, intent);
        // Lets the screen's startup work run before the caller looks up its views.
        frames(app);
        return app;
    }

    @Test
    public void browseStoresOfACategoryAndOpenOne() {
        Intent intent = new Intent(app(), StorePageCategoryActivity.class);
        intent.putExtra("categoryLevel1", "OC1");
        AppRunner app = open(StorePageCategoryActivity.class, intent);
        RecyclerView list = app.view("rv_store_page_category_list");
        // Both checks are needed: the adapter can report items before the RecyclerView has laid
        // out any row, and getChildAt(0) below needs a laid-out row.
        assertTrue(until(app, () -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0, 8000));
        // The texts list is the failure message, so a miss shows everything the screen held.
        assertTrue(app.texts().toString(), app.texts().contains("老北京涮肉"));
        // The row's clickable area is found by name at run time; getIdentifier returns 0 for an
        // unknown name, findViewById then gives null, and a renamed id surfaces here as a
        // NullPointerException.
        list.getChildAt(0).findViewById(app().getResources().getIdentifier("rl_store_page_guess_like", "id",
                app().getPackageName())).performClick();
        // Success is the detail screen becoming the current activity.
        assertTrue(until(app, () -> app.current() instanceof StorePageDetailActivity, 5000));
    }

    @Test
    public void chooseALocationFromTheSuggestions() {
        Intent intent = new Intent(app(), LocationSearchActivity.class);
        // currentLocation seeds the location label asserted on the next line.
        intent.putExtra("currentLocation", "北京市");
        AppRunner app = open(LocationSearchActivity.class, intent);
        assertEquals("北京市", ((TextView) app.view("tv_search_location")).getText().toString());

        // The user taps the field, then types.
        app.view("et_search_location").requestFocus();
        app.type("et_search_location", "中关村");
        frames(app);
        // The suggestions live in a PopupWindow, outside the activity's own view tree, so the
        // popup is taken from Robolectric's record of the latest one the application showed.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("suggestions shown", popup != null && popup.isShowing());
        // rcv_map_list is searched inside the popup's content view, where the activity's views
        // cannot reach it.
        RecyclerView rows = (RecyclerView) popup.getContentView().findViewById(
                app().getResources().getIdentifier("rcv_map_list", "id", app().getPackageName()));
        assertTrue(until(app, () -> rows.getChildCount() > 0, 3000));
        TextView name = (TextView) rows.getChildAt(0).findViewById(
                app().getResources().getIdentifier("tv_map_address", "id", app().getPackageName()));
        // The first suggestion's name must equal the typed text exactly.
        assertEquals("中关村", name.getText().toString());

        // This device has no geocoding service, so the picked place keeps no coordinates.
        org.robolectric.shadows.ShadowGeocoder.setIsPresent(false);
        rows.getChildAt(0).performClick();
        // The picked place becomes the saved location.
        SharedPreferences prefs = app().getSharedPreferences("share_location", Context.MODE_PRIVATE);
        // The empty default makes a missing key fail the comparison instead of throwing; the saved
        // location is expected to read 北京市, the city given as currentLocation, not the picked 中关村.
        assertTrue(until(app, () -> "北京市".equals(prefs.getString("current_location", "")), 5000));
        assertEquals("北京市", prefs.getString("current_city", ""));
    }

    @Test
    public void searchingAnEmptyLocationSaysSoAndStays() {
        // No currentLocation extra here, so the field starts empty.
        AppRunner app = open(LocationSearchActivity.class, new Intent(app(), LocationSearchActivity.class));
        View field = app.view("et_search_location");
        field.requestFocus();
        // A single ENTER key-down event triggers the search; no key-up is sent.
        field.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN,
                android.view.KeyEvent.KEYCODE_ENTER));
        frames(app);
        // The toast is the only sign of the empty-input rule.
        assertEquals("输入框为空，请输入", ShadowToast.getTextOfLatestToast());
        // Unlike typeAnAddressAndPressEnter, where Enter with an address finishes the screen,
        // empty input must leave it open.
        assertTrue(!app.current().isFinishing());
    }

    /** A device geocoder that finds every address at 中关村. */
    @org.robolectric.annotation.Implements(android.location.Geocoder.class)
    public static class ZhongguancunGeocoder {
        /**
         * Reporting true makes the app take the geocoding path.
         */
        @org.robolectric.annotation.Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * Ignores name and max and answers one address with fixed coordinates, which
         * typeAnAddressAndPressEnter expects back in the saved preferences as 39.9897 and
         * 116.3164.
         */
        @org.robolectric.annotation.Implementation
        protected List<android.location.Address> getFromLocationName(String name, int max) {
            // Locale.CHINA only sets the Address locale; no address lines are filled in.
            android.location.Address found = new android.location.Address(java.util.Locale.CHINA);
            found.setLatitude(39.9897);
            found.setLongitude(116.3164);
            return java.util.Collections.singletonList(found);
        }
    }

    /**
     * The shadow replaces android.location.Geocoder for this test only, so any lookup returns
     * ZhongguancunGeocoder's one address.
     */
    @Test
    @Config(shadows = ZhongguancunGeocoder.class)
    public void typeAnAddressAndPressEnter() {
        AppRunner app = open(LocationSearchActivity.class, new Intent(app(), LocationSearchActivity.class));
        View field = app.view("et_search_location");
        field.requestFocus();
        app.type("et_search_location", "北京市海淀区中关村大街");
        field.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN,
                android.view.KeyEvent.KEYCODE_ENTER));
        // The address's coordinates become the saved location's.
        SharedPreferences prefs = app().getSharedPreferences("share_location", Context.MODE_PRIVATE);
        // Captured once, so isFinishing is polled on this screen even if another activity becomes
        // current.
        Activity screen = app.current();
        assertTrue(until(app, screen::isFinishing, 5000));
        // The coordinates are stored as strings, so the doubles compare in their plain string
        // form.
        assertEquals("39.9897", prefs.getString("current_latitude", ""));
        assertEquals("116.3164", prefs.getString("current_longitude", ""));
    }

    @Test
    public void readAStoresReviewsByTab() {
        Intent intent = new Intent(app(), StorePageCommentActivity.class);
        intent.putExtra("storeUuid", STORE);
        AppRunner app = open(StorePageCommentActivity.class, intent);
        // Reviews must have arrived before the tab labels are read.
        RecyclerView content = app.view("rcv_comment_content");
        assertTrue("reviews shown", until(app, () -> content.getAdapter().getItemCount() > 0, 5000));
        RecyclerView tabs = app.view("rcv_comment_tag");
        // Tab 0 is the all-reviews tab, its label of the form 全部(n).
        String all = ((TextView) tabs.getChildAt(0).findViewById(tagId())).getText().toString();
        // Stripping every non-digit leaves the count: 全部(21) becomes 21; a label with no digits
        // makes parseInt throw NumberFormatException.
        int total = Integer.parseInt(all.replaceAll("\\D", ""));
        assertTrue(all, all.startsWith("全部(") && total > 0);
        // The list holds one page of at most 20 reviews: a total of 21 shows 20, a total of 7
        // shows 7.
        assertEquals(Math.min(total, 20), content.getAdapter().getItemCount());

        // The "bad" tab asks for the bad reviews only.
        String bad = ((TextView) tabs.getChildAt(3).findViewById(tagId())).getText().toString();
        int badCount = Integer.parseInt(bad.replaceAll("\\D", ""));
        tabs.getChildAt(3).findViewById(tagId()).performClick();
        // After the click the list must hold min(badCount, 20) items; with no bad reviews that is
        // an empty list.
        assertTrue(bad, until(app, () -> content.getAdapter().getItemCount() == Math.min(badCount, 20), 5000));
    }

    // With more reviews than a page holds (twenty), scrolling to the end of the list adds the next page.
    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void aStoresReviewsLoadTheNextPage() throws Exception {
        // A fresh customer buys package G081 eighteen times, and each order is marked paid and
        // used on the server before it is reviewed.
        OrderJobsTest.Customer c = OrderJobsTest.customer();
        for (int i = 1; i <= 18; i++) {
            // Each order's uuid is read from the save response.
            String order = Steps.call("SERVICE_ORDER_SAVE", "customerUuid", c.uuid, "productUuid", "G081").get("orderUuid").getAsString();
            // Both hooks must report success for each order.
            assertTrue(AppRunner.server().markPaid(order) && AppRunner.server().markUsed(order));
            // Each review text carries its number, so the newest, 第18次, can be found on the first
            // page.
            Steps.call("PUBLISH_SERVICE_APPRAISE", "customerUuid", c.uuid, "orderUuid", order, "serveRemark", "第" + i + "次上门保洁很干净");
        }
        Intent intent = new Intent(app(), StorePageCommentActivity.class);
        // The test expects store O08 to end with 21 reviews in all: the eighteen written here and
        // those it already had, the older one reading 质量不错，性价比高，会回购.
        intent.putExtra("storeUuid", "O08");
        AppRunner app = open(StorePageCommentActivity.class, intent);
        assertTrue(until(app, () -> app.texts().contains("第18次上门保洁很干净"), 5000));
        // Scrolls at most ten times and stops as soon as the older review shows; the bound keeps a
        // missing review from looping forever.
        for (int i = 0; i < 10 && !app.texts().contains("质量不错，性价比高，会回购"); i++) {
            app.scroll("rcv_comment_content");
        }
        assertTrue(app.texts().contains("质量不错，性价比高，会回购"));
        RecyclerView content = app.view("rcv_comment_content");
        // All 21 reviews stay in the list, above its load-more footer.
        assertEquals(22, content.getAdapter().getItemCount());
    }

    /**
     * Resolves the review tab label's id by name; it throws an AssertionError instead of returning
     * 0, so a renamed id fails here and not as a null view later. The list holds one name, so the
     * loop tries only that.
     */
    static int tagId() {
        List<String> names = java.util.Arrays.asList("tv_store_page_comment_tag");
        for (String n : names) {
            int id = app().getResources().getIdentifier(n, "id", app().getPackageName());
            if (id != 0) {
                return id;
            }
        }
        throw new AssertionError("no tag id");
    }

    /**
     * Builds the Intent for a store's detail screen; storeUuid is the only extra it sets.
     */
    static Intent detail(String storeUuid) {
        Intent intent = new Intent(app(), StorePageDetailActivity.class);
        intent.putExtra("storeUuid", storeUuid);
        return intent;
    }

    /** The store's detail, once the server's store has arrived. */
    private static AppRunner storeDetail() {
        AppRunner app = open(StorePageDetailActivity.class, detail(STORE));
        // Waiting for the store name confirms the server's answer was bound before callers read
        // other fields.
        assertTrue(until(app, () -> "老北京涮肉".equals(text(app, "tv_store_name_service")), 5000));
        return app;
    }

    /**
     * Casts the named view to TextView; a view of another type throws ClassCastException.
     */
    static String text(AppRunner app, String idName) {
        return ((TextView) app.view(idName)).getText().toString();
    }

    /** Clicks the button of the latest dialog (an AlertView) that reads the given text. */
    static void clickDialog(AppRunner app, String label) {
        // Scans the clickable TextViews in the dialog's decor view and clicks the first whose text
        // equals label exactly; when none matches, the error lists the dialog's texts.
        Dialog d = Steps.latestDialog();
        assertTrue("dialog shown", d != null && d.isShowing());
        for (TextView b : Steps.clickables(d.getWindow().getDecorView())) {
            if (label.equals(b.getText().toString())) {
                b.performClick();
                // Settling after the click lets the dialog's handler run before the caller checks
                // toasts or server state.
                app.settle(500);
                return;
            }
        }
        throw new AssertionError("no button " + label + " in " + Steps.texts(d.getWindow().getDecorView()));
    }

    @Test
    public void viewAStoresDetail() {
        // Logged out, the detail must still load and show the store.
        LocalStore.logout();
        AppRunner app = storeDetail();
        assertEquals("东城区东直门内大街5号", text(app, "tv_basic_address"));
        // tv_store_page_coupons holds the opening hours, in brackets.
        assertEquals("(营业时间09:30-22:30)", text(app, "tv_store_page_coupons"));
        RecyclerView packages = app.view("rcv_package");
        assertTrue(until(app, () -> packages.getAdapter().getItemCount() > 0, 3000));
        RecyclerView comments = app.view("rcv_sun_comment");
        assertTrue(until(app, () -> comments.getAdapter().getItemCount() > 0, 5000));

        // The reviews link opens the review list of this store.
        app.click("ll_all_comment_store");
        // No until here: the click is expected to switch activities at once.
        assertTrue(app.current() instanceof StorePageCommentActivity);
        assertEquals(STORE, app.current().getIntent().getStringExtra("storeUuid"));
    }

    @Test
    public void favouriteAStoreAndTakeItBack() throws Exception {
        // Logged out, the heart asks for a login first.
        LocalStore.logout();
        AppRunner app = open(StorePageDetailActivity.class, detail(STORE));
        app.click("iv_store_detail_title_collect");
        // Compared by simple name, since the login activity's class is not imported.
        assertEquals("UserLoginActivity", app.current().getClass().getSimpleName());

        // A freshly registered customer starts with the store not yet a favourite.
        Steps.appLogin(Steps.registered());
        // A second detail screen opens for the signed-in user; the first one was left on the login
        // screen.
        AppRunner second = storeDetail();
        second.click("iv_store_detail_title_collect");
        assertTrue(until(second, () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()), 3000));

        // Opened again, the store comes back as a favourite, so the heart now takes it back.
        AppRunner third = storeDetail();
        third.click("iv_store_detail_title_collect");
        assertTrue(until(third, () -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()), 3000));
    }

    // With the server out of reach, the failed favourite takes its spinner down again.
    @Test
    public void aFavouriteThatCannotReachTheServerTakesItsSpinnerDown() throws Exception {
        Steps.appLogin(Steps.registered());
        AppRunner app = storeDetail();
        ShopServer server = AppRunner.server();
        // The port is kept so the server can restart on the same address the app calls; the
        // finally block restarts it even when an assertion fails, because later tests share the
        // server.
        int port = URI.create(server.baseUrl()).getPort();
        server.stop();
        try {
            app.click("iv_store_detail_title_collect");
            // The spinner sits in the overlay that BaseActivity adds last to the content.
            ViewGroup content = app.current().findViewById(android.R.id.content);
            // The overlay is the content's last child, and the check on its first child being a
            // ProgressBar guards the cast below.
            View overlay = content.getChildAt(content.getChildCount() - 1);
            assertTrue("spinner shown", overlay instanceof ViewGroup
                    && ((ViewGroup) overlay).getChildAt(0) instanceof ProgressBar);
            View spinner = ((ViewGroup) overlay).getChildAt(0);
            // After the failed request the spinner must be GONE, not merely INVISIBLE.
            assertTrue(until(app, () -> spinner.getVisibility() == View.GONE, 5000));
        } finally {
            server.start(port);
        }
    }

    @Test
    public void callTheStoreOrGetDirections() {
        LocalStore.logout();
        AppRunner app = storeDetail();
        // Kept so the Intents it starts can be read from its shadow after the dialog and the
        // clicks.
        StorePageDetailActivity screen = (StorePageDetailActivity) app.current();

        app.view("iv_to_phone").performClick();
        frames(app);
        // The call dialog must show the store's number before 确定 is pressed.
        assertTrue(Steps.texts(Steps.latestDialog().getWindow().getDecorView()).contains("呼叫010-60001111?"));
        Dialog call = Steps.latestDialog();
        // Clicks each button whose text is 确定.
        for (TextView b : Steps.clickables(call.getWindow().getDecorView())) {
            if ("确定".equals(b.getText().toString())) {
                b.performClick();
            }
        }
        // The dial Intent is the next one this activity started; ACTION_DIAL with a tel: URI opens
        // the dialer without placing the call.
        Intent dial = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-60001111", dial.getData().toString());

        // Tapping the address starts the web view with a directions page.
        screen.findViewById(app().getResources().getIdentifier("tv_basic_address", "id", app().getPackageName())).performClick();
        Intent map = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), map.getComponent().getClassName());
        String url = map.getStringExtra("webActionUrl");
        // The URL must carry the store's coordinates, lng first, then lat.
        assertTrue(url, url.contains("store-to-here.html?lng=116.434&lat=39.9405"));
    }

    @Test
    public void buyAServicePackage() throws Exception {
        Steps.appLogin(Steps.registered());
        AppRunner app = packageOrderForm();
        // One package costs ¥158.00, so the plus button takes the total to 2 × 158.00 = ¥316.00.
        assertEquals("¥158.00", text(app, "tv_store_order_total_price"));

        app.click("iv_store_order_plus");
        assertTrue(until(app, () -> "¥316.00".equals(text(app, "tv_store_order_total_price")), 5000));
        assertEquals("2", text(app, "tv_store_order_num"));

        // Submitting saves the order; what is owed goes to the pay screen (payment stays unpaid).
        app.view("tv_store_order_submit").performClick();
        assertTrue(until(app, () -> app.current() instanceof PayTypeActivity, 5000));
        Intent pay = app.current().getIntent();
        // orderId must be present and non-empty.
        assertTrue(pay.getStringExtra("orderId") != null && !pay.getStringExtra("orderId").isEmpty());
        // What the balance does not cover is left to pay.
        double owed = Double.parseDouble(pay.getStringExtra("total"));
        // owed lies in (0, 316]: part of the total may be covered, but never all of it or more.
        assertTrue(String.valueOf(owed), owed > 0 && owed <= 316.0);
    }

    /** The order form of package G011, as the service detail's buy button opens it, once the package has arrived. */
    private static AppRunner packageOrderForm() {
        // productUuid G011 selects the package, whose name the form shows once loaded.
        Intent intent = new Intent(app(), StoreOrderActivity.class);
        intent.putExtra("productUuid", "G011");
        AppRunner app = open(StoreOrderActivity.class, intent);
        assertTrue(until(app, () -> "双人涮肉套餐".equals(text(app, "tv_store_order_product_name")), 5000));
        return app;
    }

    /** Buys package G011 as the service buy button does; returns the new order's id. */
    static String buyPackage() {
        AppRunner app = packageOrderForm();
        app.view("tv_store_order_submit").performClick();
        assertTrue(until(app, () -> app.current() instanceof PayTypeActivity, 5000));
        return app.current().getIntent().getStringExtra("orderId");
    }

    // The change switched on pays a package it covers: the order is paid at once (the pay-success
    // page) and the change drops by the package's price; a refund gives that change back.
    @Test
    public void aServiceOrderTheChangeCoversOpensThePaySuccessPage() throws Exception {
        Steps.appLogin(Steps.registered());
        // A refunded package brings the change from 20.00 to 178.00.
        assertTrue(AppRunner.server().reviewAfterSale(applyRefund(paidPackage()), true));
        AppRunner app = packageOrderForm();
        // With 178.00 of change against a 158.00 package, the amount left to pay is ¥0.00.
        switchTheChangeOn(app, "cs_store_order_change");
        assertTrue(until(app, () -> "¥0.00".equals(text(app, "tv_store_order_pay_money")), 5000));

        paidAtOnce(app, "tv_store_order_submit");
        // 178.00 − 158.00 leaves 20.00.
        assertEquals("20.00", change());
        // Refunded (¥0.00, as the change paid it all), the package gives its change back.
        String paid = Steps.call("o2oOrderListPath", "customerUuid", me(), "type", "2").getAsJsonObject("result")
                .getAsJsonObject("pager").getAsJsonArray("results").get(0).getAsJsonObject().get("uuid").getAsString();
        assertTrue(AppRunner.server().reviewAfterSale(applyRefund(paid), true));
        // The refund puts the 158.00 back: 20.00 + 158.00 = 178.00.
        assertEquals("178.00", change());
    }

    /** Switches the change on as the user does: the change type (现金零钱) confirmed, then the pay password. */
    private static void switchTheChangeOn(AppRunner app, String switchId) {
        // Sets the pay password on the server first, so the password dialog later accepts 123456.
        Steps.call("updatePayPassword", "customerUuid", me(), "newPayPassword", "123456");
        app.click(switchId);
        // Each dialog must show before its button is clicked: first the change type, then the
        // password.
        assertTrue(until(app, () -> app.dialogTexts().contains("选择零钱类型"), 5000));
        app.click("tv_samll_change_type_yes");
        assertTrue(until(app, () -> app.dialogTexts().contains("请输入支付密码"), 5000));
        app.type("et_pass_word_check", "123456");
        app.click("tv_pass_word_check_yes");
    }

    /** The button pays at once: 支付成功 and the pay-success page, no pay page. */
    private static void paidAtOnce(AppRunner app, String buttonId) {
        // Success means reaching PaySuccessActivity straight from the form.
        app.view(buttonId).performClick();
        assertTrue(until(app, () -> app.current() instanceof PaySuccessActivity, 5000));
        // The toast is checked after the screen has changed.
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    /** The signed-in customer's small change, as the server holds it. */
    static String change() {
        // accountBlance is read as a string, so amounts compare with two decimals, as 20.00.
        return Steps.call("customerMoneyPath", "customerUuid", me()).get("accountBlance").getAsString();
    }

    @Test
    public void serviceOrdersListAndDetailShowTheBoughtPackage() throws Exception {
        Steps.appLogin(Steps.registered());
        String orderId = buyPackage();

        // TAB_ALL opens the list on the all-orders tab.
        AppRunner list = orders(StorePageOrderActivity.TAB_ALL);
        assertTrue(list.texts().toString(), until(list, () -> list.texts().contains("双人涮肉套餐"), 8000));

        AppRunner detail = detailOf(orderId);
        // Any non-empty status passes here.
        assertTrue(text(detail, "tv_store_order_detail_status").length() > 0);
    }

    /**
     * Carries the store name and the uuid of STORE, the two extras the discount pay screen is
     * opened with.
     */
    static Intent discountPay() {
        Intent intent = new Intent(app(), PreferentialPayActivity.class);
        intent.putExtra("storeName", "老北京涮肉");
        intent.putExtra("storeUuid", STORE);
        return intent;
    }

    /** The discount pay screen, once the store's offer and the customer's change have arrived. */
    private static AppRunner discountPayForm() {
        AppRunner app = open(PreferentialPayActivity.class, discountPay());
        // The 零钱总额 prefix on the balance label shows that the customer's change has loaded.
        assertTrue(until(app, () -> text(app, "tv_service_order_all_balance").startsWith("零钱总额"), 5000));
        return app;
    }

    /**
     * A single ACTION_DOWN at (1, 1) on the scroll view ends typing; the tests rely on it to
     * commit the typed amount, and the 800 ms settle lets the price recalculate. No ACTION_UP
     * follows.
     */
    static void commitInput(AppRunner app) {
        View scroll = app.view("scroll_preferential_pay");
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        scroll.dispatchTouchEvent(down);
        app.settle(800);
    }

    @Test
    public void discountPayAtAStore() throws Exception {
        Steps.appLogin(Steps.registered());
        // The store's offer and the customer's change arrive first.
        AppRunner app = discountPayForm();

        app.type("et_total_consumption", "100");
        commitInput(app);
        assertTrue(until(app, () -> text(app, "tv_payPrice").length() > 0 && !"¥0.00".equals(text(app, "tv_payPrice")), 5000));
        String shown = text(app, "tv_payPrice").replaceAll("[^0-9.]", "");
        // The pay price must be below the 100 typed, showing that the store's discount applied.
        assertTrue(shown, Double.parseDouble(shown) < 100);
        // ¥20 not discounted: the switch commits it with the small change taken off; 取消 in the
        // change type dialog turns the switch off and the amounts reload without the change.
        app.type("et_not_participate", "20");
        app.click("cs_preferential_pay");
        // -¥20.00 is the change taken off the 20 typed as not discounted.
        assertTrue(until(app, () -> "-¥20.00".equals(text(app, "tv_preferential_pay_balance")), 5000));
        clickDialog(app, "取消");
        // With the change off, the price is 96.00: the 80 discounted at 9.5折 gives 76, plus the 20
        // undiscounted.
        assertTrue(until(app, () -> text(app, "tv_payPrice").endsWith("96.00"), 5000));

        app.view("tv_pay_btn").performClick();
        assertTrue(until(app, () -> app.current() instanceof PayTypeActivity, 5000));
        Intent pay = app.current().getIntent();
        // The pay screen gets type 3 here, where a bought package gets 2.
        assertEquals("3", pay.getStringExtra("type"));
        // total is a double's string form, so 96.0 and not 96.00.
        assertEquals("96.0", pay.getStringExtra("total"));
        assertTrue(!pay.getStringExtra("payMainNo").isEmpty());
    }

    // Pay tapped before a changed amount is committed asks to finish the input; once it is
    // committed the pay button works again.
    @Test
    public void payBeforeTheAmountIsCommittedCanBeTappedAgain() throws Exception {
        Steps.appLogin(Steps.registered());
        AppRunner app = discountPayForm();
        app.type("et_total_consumption", "100");
        commitInput(app);
        // 100 at 9.5折 gives 95.00.
        assertTrue(until(app, () -> text(app, "tv_payPrice").endsWith("95.00"), 5000));
        app.type("et_total_consumption", "200");
        // 200 was typed but not committed, so pay is refused with a toast.
        app.click("tv_pay_btn");
        assertEquals("请输入完成后，再付款！", ShadowToast.getTextOfLatestToast());
        commitInput(app);
        // Once committed, 200 at 9.5折 gives 190.00 and pay works.
        assertTrue(until(app, () -> text(app, "tv_payPrice").endsWith("190.00"), 5000));
        app.click("tv_pay_btn");
        assertTrue(until(app, () -> app.current() instanceof PayTypeActivity, 5000));
    }

    // ¥10.00 at 9.5折 with the change (¥20.00) switched on: the change pays the ¥9.50 due, no more,
    // and the order is paid at once (支付成功, the pay-success page), never a negative pay.
    @Test
    public void aDiscountPayTheChangeCoversIsPaidAtOnce() throws Exception {
        Steps.appLogin(Steps.registered());
        AppRunner app = discountPayForm();
        app.type("et_total_consumption", "10.00");
        switchTheChangeOn(app, "cs_preferential_pay");
        // The deduction equals the 9.50 due, not the full 20.00 of change.
        assertTrue(until(app, () -> "-¥9.50".equals(text(app, "tv_preferential_pay_balance")), 5000));

        paidAtOnce(app, "tv_pay_btn");
        // 20.00 − 9.50 leaves 10.50 of change.
        assertEquals("10.50", change());
    }

    @Test
    public void discountPayRefusesLessThanTenFen() throws Exception {
        Steps.appLogin(Steps.registered());
        AppRunner app = open(PreferentialPayActivity.class, discountPay());
        // 0.05 is under the 0.10 minimum: the toast comes while typing, and the pay button stays
        // disabled.
        app.type("et_total_consumption", "0.05");
        assertEquals("金额不能小于1毛", ShadowToast.getTextOfLatestToast());
        assertTrue(!app.view("tv_pay_btn").isEnabled());
    }

    // ---- service orders after the purchase

    /** The signed-in customer's uuid, for the server's own requests. */
    static String me() {
        // Needs a signed-in user; it reads the uuid of the model LocalStore holds.
        return LocalStore.getUserModel().getUuid();
    }

    /** The service order list on the given tab, as "My" opens it. */
    static AppRunner orders(int tab) {
        Intent intent = new Intent(app(), StorePageOrderActivity.class);
        // The tab index goes in under the key page_oreder_index, spelled exactly so.
        intent.putExtra("page_oreder_index", tab);
        return open(StorePageOrderActivity.class, intent);
    }

    /** The service order list on the given tab, with the button tapped once a row shows it. */
    private static AppRunner tapInOrders(int tab, String button) {
        AppRunner list = orders(tab);
        // Waits until some row shows the button's text, then clicks by that text.
        assertTrue(until(list, () -> list.texts().contains(button), 8000));
        list.clickText(button);
        return list;
    }

    /**
     * Returns only once the service name 双人涮肉套餐 shows, so it suits orders of package G011 only.
     */
    static AppRunner detailOf(String orderId) {
        Intent intent = new Intent(app(), ServiceOrderDetailActivity.class);
        intent.putExtra("orderUuid", orderId);
        AppRunner app = open(ServiceOrderDetailActivity.class, intent);
        assertTrue(until(app, () -> "双人涮肉套餐".equals(text(app, "tv_store_order_detail_service_name")), 8000));
        return app;
    }

    /**
     * Reads the status name from the server, so it checks what the server stored, not what a
     * screen shows.
     */
    static String stateOf(String orderId) {
        return Steps.call("o2oOrderDetailPath", "customerUuid", me(), "orderUuid", orderId)
                .getAsJsonObject("o2oOrderMain").get("orderStatusName").getAsString();
    }

    /** A bought package whose payment went through (the pay service's answer, played by the server). */
    static String paidPackage() {
        // markPaid records the payment on the server, which moves the order from 待付款 to 待使用, as
        // payForAServiceOrderFromTheList asserts.
        String orderId = buyPackage();
        assertTrue(AppRunner.server().markPaid(orderId));
        return orderId;
    }

    /**
     * Applies for a refund through the server with the reason 买多了 and returns the serviceUuid of
     * the after-sale record, the key reviewAfterSale and refundState take.
     */
    static String applyRefund(String orderId) {
        return Steps.call("updateO2OorderApplyRefundsPath", "customerUuid", me(), "orderUuid", orderId,
                "reason", "买多了").get("serviceUuid").getAsString();
    }

    /**
     * Returns afterServiceState as a string, compared in the tests with values such as 2 and 3.
     */
    static String refundState(String serviceUuid) {
        return Steps.call("o2oOrderRefundDetailPath", "customerUuid", me(), "serviceUuid", serviceUuid)
                .getAsJsonObject("orderRevrseMain").get("afterServiceState").getAsString();
    }

    /** Taps the text as a finger does: the touch lands on the nearest clickable view holding it. */
    static void tap(AppRunner app, String text) {
        // The failure message lists the screen's texts when the text is missing.
        View v = Steps.findText(app.current().getWindow().getDecorView(), text);
        assertTrue("no " + text + " in " + app.texts(), v != null);
        // Climbs from the view holding the text to its first clickable ancestor; if none is
        // clickable, the loop ends at the root view, which is then clicked.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        app.settle(800);
    }

    /** Touches the right end of a rating bar (full marks). */
    static void rateFull(AppRunner app, String idName) {
        View bar = app.view(idName);
        // One pixel inside the right edge, at mid-height; a bar with no layout yet has width 0,
        // giving x = -1.
        float x = bar.getWidth() - 1;
        float y = bar.getHeight() / 2f;
        // Down, then up at the same point 10 ms of event time later; reviewAUsedServiceOrder
        // expects this to read 5.0分.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theStoreTabListsNearbyStoresThatOpenTheirDetail() {
        AppRunner app = new AppRunner();
        // Starts from the main screen and switches to the store tab with its bottom navigation
        // item.
        app.start(MainActivity.class, new Intent(app(), MainActivity.class));
        app.click("nav_item_store");
        frames(app);
        RecyclerView list = app.view("rcv_store_page");
        // The nearby stores come below the banner, the category grid and the ads: the user scrolls down.
        assertTrue(until(app, () -> list.getAdapter().getItemCount() > 3, 8000));
        // Position 3 is the first nearby store, below the banner, the grid and the ads.
        list.scrollToPosition(3);
        frames(app);
        int row = app().getResources().getIdentifier("rl_store_page_guess_like", "id", app().getPackageName());
        int title = app().getResources().getIdentifier("tv_guess_like_title", "id", app().getPackageName());
        // On failure, the message dumps the current activity, the item and child counts and the
        // texts.
        assertTrue(app.current() + " " + list.getAdapter().getItemCount() + " " + list.getChildCount() + " " + app.texts(),
                until(app, () -> app.current().findViewById(row) != null
                && ((TextView) app.current().findViewById(title)).getText().length() > 0, 8000));
        // The first store's title is kept so the detail screen can be matched against it.
        String store = ((TextView) app.current().findViewById(title)).getText().toString();
        assertTrue(list.getAdapter().getItemCount() > 3);

        app.current().findViewById(row).performClick();
        assertTrue(until(app, () -> app.current() instanceof StorePageDetailActivity, 5000));
        assertTrue(until(app, () -> store.equals(text(app, "tv_store_name_service")), 5000));
    }

    // A location refresh and coming back to the store tab rebind its category pager,
    // which drops the pages it showed.
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void theStoreTabRebindsItsCategoriesAfterARefreshAndARevisit() {
        AppRunner app = new AppRunner();
        app.start(MainActivity.class, new Intent(app(), MainActivity.class));
        app.click("nav_item_store");
        // Posting a TitleHolder of 定位刷新 on the default EventBus acts as the location refresh; the
        // categories, 美食 among them, must then show.
        EventBus.getDefault().post(new TitleHolder("定位刷新"));
        assertTrue(until(app, () -> app.texts().contains("美食"), 8000));
        // Switching to the shop tab and back is the revisit.
        app.click("nav_item_shop");
        app.click("nav_item_store");
        assertTrue(until(app, () -> app.texts().contains("美食"), 8000));
    }

    @Test
    public void payForAServiceOrderFromTheList() throws Exception {
        Steps.appLogin(Steps.registered());
        String orderId = buyPackage();
        AppRunner list = tapInOrders(StorePageOrderActivity.TAB_UNPAID, "立即支付");
        assertTrue(until(list, () -> list.current() instanceof PayTypeActivity, 5000));
        // A bought package reaches the pay screen with type 2.
        assertEquals("2", list.current().getIntent().getStringExtra("type"));
        // The pay service does not take the money here (Alipay's stand-in answers 6001): the order stays unpaid.
        assertTrue(until(list, () -> list.view("ll_pay_type_ali").getVisibility() == View.VISIBLE, 5000));
        list.click("ll_pay_type_ali");
        assertTrue(until(list, () -> "支付取消".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // After the cancelled payment the server still holds 待付款.
        assertEquals("待付款", stateOf(orderId));

        // Once the payment went through, the order waits to be used and offers its codes and a refund.
        assertTrue(AppRunner.server().markPaid(orderId));
        AppRunner unused = orders(StorePageOrderActivity.TAB_UNUSED);
        // Once paid, the order moves to the unused tab with its 查看劵码 button.
        assertTrue(until(unused, () -> unused.texts().contains("查看劵码"), 8000));
        AppRunner detail = detailOf(orderId);
        assertEquals("待使用", text(detail, "tv_store_order_detail_status"));
        // A paid, unused order offers the refund button and hides the buy button.
        assertEquals(View.VISIBLE, detail.view("tv_store_order_detail_back_money").getVisibility());
        assertEquals(View.GONE, detail.view("tv_store_order_detail_buy").getVisibility());
    }

    @Test
    public void cancelAnUnpaidServiceOrderThenDeleteIt() throws Exception {
        Steps.appLogin(Steps.registered());
        String orderId = buyPackage();
        AppRunner list = tapInOrders(StorePageOrderActivity.TAB_UNPAID, "取消订单");
        // The cancel dialog's confirm button reads 是的，江湖再见！.
        clickDialog(list, "是的，江湖再见！");
        assertTrue(until(list, () -> "取消订单成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The server then holds the order as 已关闭.
        assertEquals("已关闭", stateOf(orderId));

        // A closed order can be deleted from its detail; it leaves the list.
        AppRunner detail = detailOf(orderId);
        assertEquals(View.VISIBLE, detail.view("tv_store_order_detail_delete").getVisibility());
        detail.click("tv_store_order_detail_delete");
        clickDialog(detail, "确定");
        assertTrue(until(detail, () -> "删除订单成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // With the customer's only order deleted, the list call returns an empty result set.
        assertEquals(0, Steps.call("o2oOrderListPath", "customerUuid", me(), "type", "0")
                .getAsJsonObject("result").getAsJsonObject("pager").getAsJsonArray("results").size());
    }

    @Test
    public void aPaidOrderCannotBeCancelled() throws Exception {
        Steps.appLogin(Steps.registered());
        String orderId = paidPackage();
        // The call goes to the server directly, not through a screen, and is refused with this
        // message.
        com.google.gson.JsonObject refused = Steps.call("cancelO2OorderPath", "customerUuid", me(), "orderUuid", orderId);
        assertEquals("只有待付款的订单可以取消", refused.get("message").getAsString());
    }

    @Test
    public void showTheRedeemCodeAndItsQr() throws Exception {
        String mobile = Steps.registered();
        Steps.appLogin(mobile);
        String orderId = paidPackage();
        AppRunner list = tapInOrders(StorePageOrderActivity.TAB_UNUSED, "查看劵码");
        assertTrue(until(list, () -> list.current() instanceof LookCouponActivity, 5000));
        assertTrue(until(list, () -> "双人涮肉套餐".equals(text(list, "tv_look_coupon_title")), 5000));
        assertEquals("老北京涮肉", text(list, "tv_look_coupon_desc"));
        assertEquals(orderId, text(list, "tv_service_order_number"));
        // The redeem code is six or more word characters.
        assertTrue(text(list, "iv_qr_code_num").matches("\\w{6,}"));
        // The mobile is masked as its first three digits, ****, then everything from index 8:
        // 12345678901 shows as 123****8901.
        assertEquals(mobile.substring(0, 3) + "****" + mobile.substring(8), text(list, "tv_service_order_phone"));
        android.widget.ImageView qr = list.view("iv_qr_code");
        assertTrue("QR drawn", until(list, () -> qr.getDrawable() != null, 5000));
    }

    // A package paid with the ¥20.00 of change and ¥138.00 by the pay service; the form tells both back.
    @Test
    public void applyForARefundThenWithdrawIt() throws Exception {
        Steps.appLogin(Steps.registered());
        AppRunner form = packageOrderForm();
        switchTheChangeOn(form, "cs_store_order_change");
        // With the 20.00 of change switched on, 158.00 − 20.00 leaves 138.00 to pay.
        assertTrue(until(form, () -> "¥138.00".equals(text(form, "tv_store_order_pay_money")), 5000));
        form.view("tv_store_order_submit").performClick();
        assertTrue(until(form, () -> form.current() instanceof PayTypeActivity, 5000));
        String orderId = form.current().getIntent().getStringExtra("orderId");
        assertTrue(AppRunner.server().markPaid(orderId));
        AppRunner app = detailOf(orderId);
        // No single-item discount applies: ¥0.00, after two spaces.
        assertEquals("单品折扣  ¥0.00", text(app, "tv_store_order_detail_cash_amount"));
        app.click("tv_store_order_detail_back_money");
        assertTrue(until(app, () -> app.current() instanceof StoreRefundActivity, 5000));
        // The refund form splits the 158.00 into 138.00 paid by cash and 20.00 of change.
        assertTrue(until(app, () -> "¥158.00".equals(text(app, "tv_store_refund_total_price")), 5000));
        assertEquals("¥138.00", text(app, "tv_store_refund_cash_price"));
        assertEquals("¥20.00", text(app, "tv_store_refund_small_change"));
        RecyclerView reasons = app.view("rv_store_refund_reason");
        // More than two reason rows must have laid out before 买多了 is sought.
        assertTrue(until(app, () -> reasons.getChildCount() > 2, 5000));
        // Without a reason nothing is sent.
        app.click("tv_store_refund_confirm");
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof StoreRefundActivity);

        tap(app, "买多了");
        // The row is the text's direct parent, where the check box is looked up.
        View row = (View) Steps.findText(app.current().getWindow().getDecorView(), "买多了").getParent();
        assertTrue("the pick is ticked", ((android.widget.CheckBox) row.findViewById(
                app().getResources().getIdentifier("cb_store_refund_number", "id", app().getPackageName()))).isChecked());
        app.click("tv_store_refund_confirm");
        // Saving returns to the service order list.
        assertTrue(until(app, () -> app.current() instanceof StorePageOrderActivity, 5000));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("退款中", stateOf(orderId));
        // The list's refund row shows its review state and offers the withdrawal.
        assertTrue(until(app, () -> app.texts().contains("退款审核中") && app.texts().contains("撤回申请"), 8000));

        app.clickText("撤回申请");
        assertTrue(until(app, () -> "取消退款成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Withdrawing puts the order back to 待使用.
        assertEquals("待使用", stateOf(orderId));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void viewAServiceRefundsDetail() throws Exception {
        Steps.appLogin(Steps.registered());
        String orderId = paidPackage();
        // The refund is applied through the server, skipping the form.
        applyRefund(orderId);
        AppRunner app = orders(StorePageOrderActivity.TAB_REFUND);
        assertTrue(until(app, () -> app.texts().contains("退款审核中"), 8000));
        tap(app, "退款审核中");
        assertTrue(until(app, () -> app.current() instanceof ServiceOrderAfterSaleDetailActivity, 5000));
        assertTrue(until(app, () -> "退款审核中".equals(text(app, "tv_aftersale_detail_status")), 5000));
        assertEquals("双人涮肉套餐", text(app, "tv_aftersalecomplaint_detail_good_name"));
        // The negotiation log tells what was asked.
        assertTrue(app.texts().toString(), until(app, () -> app.texts().contains("备注说明:\n买家申请退款：买多了"), 5000));
    }

    @Test
    public void askThePlatformToStepInWhenTheStoreRefusesTheRefund() throws Exception {
        Steps.appLogin(Steps.registered());
        String orderId = paidPackage();
        String refund = applyRefund(orderId);
        // false makes the store refuse, which lets the refund row offer 平台介入.
        assertTrue(AppRunner.server().reviewAfterSale(refund, false));
        AppRunner app = tapInOrders(StorePageOrderActivity.TAB_REFUND, "平台介入");
        assertTrue(until(app, () -> app.current() instanceof PlatformActivity, 5000));
        // The platform form shows a refund number starting with TK.
        assertTrue(until(app, () -> text(app, "tv_platform_return_order_number_store_page").startsWith("TK"), 5000));

        // Both the reason and the description are needed.
        app.click("tv_platform_save");
        // An empty save sends nothing: the state stays 2, where the refusal left it.
        assertEquals("2", refundState(refund));
        app.click("tv_platform_reason");
        // Confirms a reason in the reason dialog.
        Steps.dialogText("确定");
        app.type("et_platform_desc", "商家无理拒绝退款");
        app.click("tv_platform_save");
        assertTrue(until(app, () -> "申请信息已发送".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Once sent, the state moves from 2 to 3.
        assertEquals("3", refundState(refund));
    }

    // With the description typed and no reason chosen, 提交 asks for the reason and sends nothing.
    @Test
    public void thePlatformFormAsksForTheReasonFirst() throws Exception {
        Steps.appLogin(Steps.registered());
        String refund = applyRefund(paidPackage());
        assertTrue(AppRunner.server().reviewAfterSale(refund, false));
        // The refused state is read first, to compare after the failed save.
        String refused = refundState(refund);
        AppRunner app = tapInOrders(StorePageOrderActivity.TAB_REFUND, "平台介入");
        assertTrue(until(app, () -> app.current() instanceof PlatformActivity, 5000));
        app.type("et_platform_desc", "商家无理拒绝退款");
        app.click("tv_platform_save");
        // The reason prompt comes as a dialog, not a toast.
        assertTrue(app.dialogTexts().toString(), app.dialogTexts().contains("请务必填写售后原因"));
        assertEquals(refused, refundState(refund));
    }

    @Test
    public void reviewAUsedServiceOrder() throws Exception {
        Steps.appLogin(Steps.registered());
        String orderId = paidPackage();
        // markUsed moves the paid order onto the to-review tab.
        assertTrue(AppRunner.server().markUsed(orderId));
        AppRunner app = tapInOrders(StorePageOrderActivity.TAB_TO_REVIEW, "立即评价");
        assertTrue(until(app, () -> app.current() instanceof ServiceEvaluationActivity, 5000));
        assertEquals("双人涮肉套餐", text(app, "tv_service_evaluation_service_name"));

        // Unrated, or with a short text, nothing is sent.
        app.click("tv_service_evaluation_save");
        // Saving with no rating is refused with 请评分.
        assertEquals("请评分", ShadowToast.getTextOfLatestToast());
        // The three bars, all, environmental and service, each get full marks.
        for (String bar : new String[]{"all", "environmental", "service"}) {
            rateFull(app, "rb_serviece_order_comment_" + bar + "_rating");
        }
        // Full marks read 5.0分.
        assertEquals("5.0分", text(app, "tv_serviece_order_comment_all_rating"));
        app.type("et_after_evaluation_content", "很好");
        app.click("tv_service_evaluation_save");
        // 很好 is two characters, under the fifteen required.
        assertEquals("服务评价内容要不少于15个字", ShadowToast.getTextOfLatestToast());

        // This text is well over fifteen characters, so the review is sent.
        app.type("et_after_evaluation_content", "锅底很香，肉也新鲜，服务员很热情，下次还来");
        app.click("tv_service_evaluation_save");
        assertTrue(until(app, () -> "评论成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // A review completes the order, 已完成.
        assertEquals("已完成", stateOf(orderId));
    }

    @Test
    public void discountPayOrdersListAndDetail() throws Exception {
        Steps.appLogin(Steps.registered());
        AppRunner pay = discountPayForm();
        pay.type("et_total_consumption", "100");
        commitInput(pay);
        // Reaching PayTypeActivity creates the discount pay order, which stays unpaid.
        pay.view("tv_pay_btn").performClick();
        assertTrue(until(pay, () -> pay.current() instanceof PayTypeActivity, 5000));

        AppRunner app = orders(StorePageOrderActivity.TAB_ALL);
        // The discount pay orders open from an icon on the service order list.
        app.click("iv_store_page_order_perferential");
        assertTrue(until(app, () -> app.current() instanceof ServiceOrderPreferentialListActivity, 5000));
        // The list row shows the 100.00 consumed.
        assertTrue(until(app, () -> app.texts().contains("消费金额: ¥100.00"), 8000));
        tap(app, "老北京涮肉");
        assertTrue(until(app, () -> app.current() instanceof ServiceOrderPreferentialDetailActivity, 5000));
        assertTrue(until(app, () -> "老北京涮肉".equals(text(app, "tv_service_order_preferential_shop_name")), 5000));
        assertEquals("¥100.00", text(app, "tv_service_order_preferential_consume_money"));
        // Unpaid, the order reads 待支付.
        assertEquals("待支付", text(app, "tv_aftersale_detail_status"));
    }

    // Nothing in the app opens it, and its code loads nothing (initData and showComplaints are
    // empty): started by an Intent it shows its blank form.
    @Test
    public void theServiceComplaintDetailOpensBlankFromAnIntent() {
        AppRunner app = new AppRunner();
        app.start(ServiceOrderAfterSaleComplaintDetailActivity.class,
                new Intent(app(), ServiceOrderAfterSaleComplaintDetailActivity.class));
        // With no extras the screen must stay open.
        assertTrue(!app.current().isFinishing());
        assertEquals("", text(app, "tv_aftersalecomplaint_detail_status"));
    }
}
