package com.jallanex.MengTai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import com.jallanex.MengTai.Model.ShopCartPage.GetCustomerProductModel;
import com.jallanex.MengTai.Model.ShopCartPage.GroupBuyParamModel;
import com.jallanex.MengTai.UI.CategoryPage.GoodAttrActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity;
import com.jallanex.MengTai.UI.ShopCarPage.Activity.CreateOrderActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.AddGroupActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.DetailActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailTGListActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.ProductCommentActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.StoreHomeActivity;
import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.category.GroupBuyAdapter;
import com.jallanex.MengTai.Adapter.category.GroupBuyAdapter2;
import com.jallanex.MengTai.Model.Category.AddGroupLikeProductModel;
import com.jallanex.MengTai.Model.Category.AddGroupResponse;
import com.jallanex.MengTai.Model.SearchPage.GroupBuyModel;
import com.jallanex.SDK.Utils.GsonUtils;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;

/**
 * The product-detail jobs: the detail in its sale modes, spec and quantity, cart,
 * favourites and reviews, each screen started with the Intent its caller in the app builds,
 * against the in-process stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailJobsTest {
    private static final String PASSWORD = "abc12345";
    /** A tall screen, so that the checkout and comment lists lay out all their rows. */
    private static final String TALL = "w400dp-h2400dp";

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    private static boolean shows(AppRunner app, String text) {
        for (String t : app.texts()) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static View findContaining(View v, String text) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(text)) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = findContaining(g.getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The seckill session running now (sessions SK01 0-10 h, SK02 10-16 h, SK03 16-24 h) and a SKU
     * of it that no other test buys; with offset 1 or -1, the next or the last one of the day (or null). */
    private static String[] seckill(int offset) {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int now = hour < 10 ? 0 : hour < 16 ? 1 : 2;
        String[][] sessions = {{"SK01", "K00901"}, {"SK02", "K01801"}, {"SK03", "K02101"}};
        return now + offset >= 0 && now + offset < sessions.length ? sessions[now + offset] : null;
    }

    /** Adds an address in 北京市 to the signed-in customer's addresses (also used by CartJobsTest). */
    static void addAddress(AppRunner app, String name, String mobile, String region, String regionName,
            String street, String isDefault) {
        Map<String, String> p = new HashMap<>();
        p.put("consignee", name);
        p.put("mobile", mobile);
        p.put("province", "110000");
        p.put("provinceName", "北京市");
        p.put("city", "110100");
        p.put("cityName", "北京市");
        p.put("region", region);
        p.put("regionName", regionName);
        p.put("address", street);
        p.put("isDefault", isDefault);
        AccountJobsTest.call(app, "addCustomerAddress", p);
    }

    /** As a product card, the cart or ActionClickUtil P_0 open the detail. */
    private static Intent detail(int type, String uuid, String promotionUuid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("uuid", uuid);
        if (promotionUuid != null) {
            intent.putExtra("promotionUuid", promotionUuid);
        }
        return intent;
    }

    private static View popupView(String idName) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", popup);
        View root = popup.getContentView();
        int id = root.getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        View v = root.findViewById(id);
        assertNotNull("no " + idName + " in the popup", v);
        return v;
    }

    // A normal product shows its name, price and shop.
    @Test
    public void normalProductShowsItsDetail() {
        AppRunner app = new AppRunner();
        app.start(GoodDetailActivity.class, detail(0, "P001", null));
        assertTrue(app.until(() -> shows(app, "烟台红富士苹果"), 5000));
        assertTrue(shows(app, "鲜果优选旗舰店"));
        // The shop entry of the bottom bar opens the shop's home page.
        app.click("ll_good_detail_shop");
        assertTrue(app.current() instanceof StoreHomeActivity);
        assertEquals("S01", app.current().getIntent().getStringExtra("store_id"));
    }

    // The review preview leads to the reviews tab, which counts the product's reviews.
    @Test
    public void reviewsTabShowsTheProductsReviews() {
        AppRunner app = new AppRunner();
        app.start(GoodDetailActivity.class, detail(0, "P001", null));
        assertTrue(app.until(() -> shows(app, "烟台红富士苹果"), 5000));
        app.click("fl_good_detail_comment");
        assertTrue(app.until(() -> shows(app, "全部(") && shows(app, "好评("), 5000));
    }

    // The pre-sale, flash-sale and group-buy modes show the promotion's product.
    @Test
    public void promotionModesShowTheirProduct() {
        AppRunner app = new AppRunner();
        app.start(GoodDetailActivity.class, detail(2, "P002", "PS01"));
        assertTrue(app.until(() -> shows(app, "阿克苏冰糖心苹果"), 5000));
        app.start(GoodDetailActivity.class, detail(3, "K00101", "SK01"));
        assertTrue(app.until(() -> shows(app, "烟台红富士苹果"), 5000));
        app.start(GoodDetailActivity.class, detail(4, "K00401", "GB01"));
        assertTrue(app.until(() -> shows(app, "单独购买"), 5000));
    }

    // The signed-in customer opens the spec panel from "add to cart" and adds the product;
    // the server's cart holds it.
    @Test
    public void addToCartFromTheSpecPanel() {
        AppRunner app = new AppRunner();
        AccountJobsTest.signIn(app, "13700008001", PASSWORD);
        app.start(GoodDetailActivity.class, detail(0, "P003", null));
        assertTrue(app.until(() -> shows(app, "赣南脐橙"), 5000));
        app.click("tv_good_detail_add_cart");
        popupView("sku_plus").performClick();
        assertEquals("2", ((android.widget.TextView) popupView("sku_number")).getText().toString());
        popupView("tv_cart_select_attr_add_cart").performClick();
        assertTrue(app.until(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(AccountJobsTest.call(app, "getCart", new HashMap<>()).contains("K00301"));
    }

    // Without a sign-in "add to cart" and the heart open the login screen.
    @Test
    public void cartAndFavouriteNeedASignIn() {
        AppRunner app = new AppRunner();
        app.start(GoodDetailActivity.class, detail(0, "P004", null));
        assertTrue(app.until(() -> shows(app, "琯溪蜜柚"), 5000));
        app.click("tv_good_detail_add_cart");
        assertTrue(app.current() instanceof UserLoginActivity);
        app.back();
        assertTrue(app.current() instanceof GoodDetailActivity);
        app.click("iv_good_detail_favor");
        assertTrue(app.current() instanceof UserLoginActivity);
        app.back();
        // So does the delivery area.
        app.click("ll_good_detail_address");
        assertTrue(app.current() instanceof UserLoginActivity);
    }

    // The heart favourites the product and a second tap takes it back; the server follows.
    @Test
    public void favouriteAndUnfavouriteAProduct() {
        AppRunner app = new AppRunner();
        AccountJobsTest.signIn(app, "13700008002", PASSWORD);
        app.start(GoodDetailActivity.class, detail(0, "P005", null));
        assertTrue(app.until(() -> shows(app, "每日坚果混合装"), 5000));
        app.click("iv_good_detail_favor");
        assertTrue(app.until(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(AccountJobsTest.call(app, "getProductFavorite", new HashMap<>()).contains("P005"));
        app.click("iv_good_detail_favor");
        assertTrue(app.until(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    // The attributes entry opens the product's spec table.
    @Test
    public void attributesOpenTheSpecTable() {
        AppRunner app = new AppRunner();
        app.start(GoodDetailActivity.class, detail(0, "P007", null));
        assertTrue(app.until(() -> shows(app, "玻尿酸保湿面霜"), 5000));
        app.click("tv_good_detail_attr");
        assertTrue(app.current() instanceof GoodAttrActivity);
        assertNotNull(app.current().getIntent().getStringExtra("content"));
    }

    // The older detail shows the product by its uuid.
    @Test
    public void legacyDetailShowsTheProduct() {
        AppRunner app = new AppRunner();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class);
        intent.putExtra("item_uid", "P001");
        app.start(DetailActivity.class, intent);
        assertTrue(app.until(() -> shows(app, "烟台红富士苹果"), 5000));
    }

    // The group list of a group-buy shows the open groups; a signed-in customer joins one,
    // which opens the group's page with its product.
    @Test
    public void joinAnOpenGroup() {
        AppRunner app = new AppRunner();
        AccountJobsTest.signIn(app, "13700008003", PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDetailTGListActivity.class);
        intent.putExtra("promotionUuid", "GB01");
        intent.putExtra("skuNo", "K00401");
        app.start(GoodDetailTGListActivity.class, intent);
        assertTrue(app.until(() -> shows(app, "去参团"), 5000));
        View join = AccountJobsTest.clickable(AccountJobsTest.find(app.current().getWindow().getDecorView(), "去参团"));
        join.performClick();
        app.settle(1500);
        assertTrue(app.current() instanceof AddGroupActivity);
        assertTrue(app.until(() -> shows(app, "琯溪蜜柚"), 5000));
        Steps.shownView(app.current(), "tv_add_group_add").performClick();
        app.settle(800);
        assertTrue(app.current() instanceof CreateOrderActivity);
        GroupBuyParamModel joined = (GroupBuyParamModel) app.current().getIntent().getSerializableExtra("groupBuyModel");
        assertEquals("GB01", joined.getNowPromotionUuid());
        assertEquals("K00401", joined.getSkuNo());
        assertTrue(app.until(() -> shows(app, "¥19.90"), 5000));
    }

    // "buy now" takes the chosen quantity through the spec panel to the checkout, which quotes
    // the product.
    @Test
    @Config(qualifiers = TALL)
    public void buyNowOpensTheCheckoutWithTheProduct() {
        AppRunner app = new AppRunner();
        AccountJobsTest.signIn(app, "13700008004", PASSWORD);
        app.start(GoodDetailActivity.class, detail(0, "P016", null));
        assertTrue(app.until(() -> shows(app, "骨瓷餐具套装"), 5000));
        app.click("tv_good_detail_buy");
        popupView("sku_plus").performClick();
        popupView("tv_cart_select_attr_buy").performClick();
        app.settle(800);
        assertTrue(app.current() instanceof CreateOrderActivity);
        GetCustomerProductModel model = (GetCustomerProductModel) app.current().getIntent().getSerializableExtra("customerModel");
        assertEquals("K01601", model.getSkuNo());
        assertEquals(2, model.getNumber());
        assertTrue(app.until(() -> shows(app, "骨瓷餐具套装"), 5000));
    }

    // Pre-sale, seckill (after the server's eligibility check), start a group and buy alone
    // each open the checkout with their promotion's product.
    @Test
    @Config(qualifiers = TALL)
    public void promotionBuyButtonsOpenTheCheckout() {
        AppRunner app = new AppRunner();
        AccountJobsTest.signIn(app, "13700008005", PASSWORD);
        app.start(GoodDetailActivity.class, detail(2, "P012", "PS03"));
        assertTrue(app.until(() -> shows(app, "【预售】有机高铁米粉"), 5000));
        app.click("tv_good_detail_pre_buy");
        popupView("tv_cart_select_attr_buy_confirm").performClick();
        assertTrue(app.until(() -> app.current() instanceof CreateOrderActivity && shows(app, "有机高铁米粉"), 5000));
        assertNotNull(app.current().getIntent().getSerializableExtra("preModel"));

        String[] session = seckill(0);
        app.start(GoodDetailActivity.class, detail(3, session[1], session[0]));
        assertTrue(app.until(() -> shows(app, "【秒杀】") && shows(app, "立即秒杀"), 5000));
        app.click("tv_good_detail_ms");
        assertTrue(app.until(() -> app.current() instanceof CreateOrderActivity
                && app.current().getIntent().hasExtra("secModel"), 5000));

        app.start(GoodDetailActivity.class, detail(4, "K01501", "GB04"));
        assertTrue(app.until(() -> shows(app, "拼团价"), 5000));
        app.click("tv_good_detail_group_group");
        assertTrue(app.until(() -> app.current() instanceof CreateOrderActivity && shows(app, "不粘炒锅32cm"), 5000));
        assertNotNull(app.current().getIntent().getSerializableExtra("groupBuyModel"));
        app.back();
        app.click("tv_good_detail_group_single");
        assertTrue(app.until(() -> app.current() instanceof CreateOrderActivity
                && app.current().getIntent().hasExtra("customerModel"), 5000));
    }

    // A seckill session that is not running (not yet, or over) shows so and cannot be bought.
    @Test
    public void seckillOutsideItsSessionCannotBeBought() {
        String[] other = seckill(1) != null ? seckill(1) : seckill(-1);
        String state = seckill(1) != null ? "活动未开始" : "活动已结束";
        AppRunner app = new AppRunner();
        app.start(GoodDetailActivity.class, detail(3, other[1], other[0]));
        assertTrue(app.until(() -> shows(app, state), 5000));
        assertTrue(!app.view("tv_good_detail_ms").isEnabled());
    }

    // The service package (type 1) shows its package, store and notices, two tabs and the
    // service buy button in place of the cart; its store's phone opens the dialer.
    @Test
    public void serviceModeShowsThePackageAndCallsTheStore() {
        AppRunner app = new AppRunner();
        app.start(GoodDetailActivity.class, detail(1, "G051", null));
        assertTrue(app.until(() -> shows(app, "洗剪吹"), 5000));
        assertTrue(shows(app, "型格美发沙龙") && shows(app, "无需预约"));
        assertEquals(View.VISIBLE, app.view("tv_good_detail_service_buy").getVisibility());
        assertEquals(View.GONE, app.view("tv_good_detail_add_cart").getVisibility());
        assertEquals(Arrays.asList("商品", "评价"), Steps.texts(app.view("siv_good_detail")));
        app.view("iv_good_detail_service_call").performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-60005555", dial.getData().toString());
    }

    // The chat entry tells the user the chat service is not available here.
    @Test
    public void chatWithTheSellerIsNotAvailable() {
        AppRunner app = new AppRunner();
        app.start(GoodDetailActivity.class, detail(0, "P017", null));
        assertTrue(app.until(() -> shows(app, "全棉四件套"), 5000));
        app.click("ll_good_detail_customer_service");
        assertEquals("在线客服暂不可用", ShadowToast.getTextOfLatestToast());
    }

    // The signed-in customer picks another of their addresses as the delivery area.
    @Test
    public void chooseTheDeliveryArea() {
        AppRunner app = new AppRunner();
        AccountJobsTest.signIn(app, "13700008006", PASSWORD);
        addAddress(app, "王家", "13900002222", "110108", "海淀区", "中关村大街1号", "1");
        addAddress(app, "王公司", "13900002222", "110108", "海淀区", "上地十街10号", "0");
        app.start(GoodDetailActivity.class, detail(0, "P018", null));
        assertTrue(app.until(() -> shows(app, "中关村大街1号"), 5000));
        app.click("ll_good_detail_address");
        View list = popupView("rv_good_detail_pop_bottom");
        assertEquals("配送至", ((android.widget.TextView) popupView("tv_good_detail_pop_bottom_title")).getText().toString());
        View other = AccountJobsTest.clickable(findContaining(list, "上地十街10号"));
        other.performClick();
        popupView("tv_good_detail_pop_bottom_confirm").performClick();
        app.settle(300);
        assertTrue(shows(app, "上地十街10号"));
    }

    // The comment list opens on all of the product's reviews and each tab filters them.
    @Test
    @Config(qualifiers = TALL)
    public void productCommentTabsFilterTheReviews() {
        AppRunner app = new AppRunner();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductCommentActivity.class);
        intent.putExtra(ProductCommentActivity.EXTRA_PRODUCT_ID, "P020");
        app.start(ProductCommentActivity.class, intent);
        assertTrue(app.until(() -> shows(app, "一般般") && shows(app, "还可以") && shows(app, "质量不错"), 5000));
        app.click("tv_comment_good");
        assertTrue(app.until(() -> !shows(app, "一般般") && shows(app, "还可以") && shows(app, "质量不错"), 5000));
        app.click("tv_comment_middle");
        assertTrue(app.until(() -> shows(app, "一般般") && !shows(app, "还可以") && !shows(app, "质量不错"), 5000));
        app.click("tv_comment_bask_single");
        assertTrue(app.until(() -> !shows(app, "一般般") && !shows(app, "还可以") && shows(app, "质量不错"), 5000));
        app.click("tv_comment_bad");
        assertTrue(app.until(() -> app.view("rl_no_comment_layout").getVisibility() == View.VISIBLE, 5000));
    }

    // On a group's page the guess-you-like products that come after the group are shown.
    @Test
    public void groupPageShowsLikeProductsThatComeAfterTheGroup() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        GroupBuyAdapter adapter = new GroupBuyAdapter(screen, "GB01", "K00401", product -> { });
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(adapter);
        adapter.setGroupResponse(GsonUtils.parseObject(
                "{\"skuInfo\":{\"productName\":\"琯溪蜜柚\"},\"pomotionInfo\":{\"grouponType\":\"2\"}}", AddGroupResponse.class));
        for (int pass = 0; pass < 2; pass++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 400, 2400);
            if (pass == 0) {
                adapter.showLikeProducts(new AddGroupLikeProductModel[]{GsonUtils.parseObject(
                        "{\"productName\":\"赣南脐橙\",\"salePrice\":\"9.90\"}", AddGroupLikeProductModel.class)});
            }
        }
        assertNotNull(findContaining(list, "猜你喜欢"));
        assertNotNull(findContaining(list, "赣南脐橙"));
    }

    // A group row scrolled back into a holder that showed another group counts down its own time
    // left, less the time since the groups came.
    @Test
    public void recycledGroupRowCountsDownItsOwnTime() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        GroupBuyAdapter2 adapter = new GroupBuyAdapter2(screen, model -> { });
        adapter.setGroupBuys(new GroupBuyModel[]{
                GsonUtils.parseObject("{\"grouponNumber\":2,\"nowTime\":\"2026-01-01 10:00:00\",\"endTime\":\"2026-01-01 11:00:00\"}", GroupBuyModel.class),
                GsonUtils.parseObject("{\"grouponNumber\":2,\"nowTime\":\"2026-01-01 10:00:00\",\"endTime\":\"2026-01-01 15:00:00\"}", GroupBuyModel.class)});
        FrameLayout parent = new FrameLayout(screen);
        RecyclerView.ViewHolder first = adapter.onCreateViewHolder(parent, 0);
        RecyclerView.ViewHolder second = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        adapter.onBindViewHolder(second, 1);
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        adapter.onBindViewHolder(second, 0);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        String shown = ((android.widget.TextView) second.itemView.findViewById(R.id.tv_good_detail_tg_count_down)).getText().toString();
        assertTrue(shown, shown.startsWith("剩余时间 00:49:5") || shown.startsWith("剩余时间 00:50:0"));
        adapter.cancelTimers();
    }

    // When new groups replace the old ones, a row of the old groups that is not bound again stops
    // counting down.
    @Test
    public void replacedGroupsStopTheOldRowsCountdown() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        GroupBuyAdapter2 adapter = new GroupBuyAdapter2(screen, model -> { });
        GroupBuyModel group = GsonUtils.parseObject("{\"grouponNumber\":2,\"nowTime\":\"2026-01-01 10:00:00\",\"endTime\":\"2026-01-01 11:00:00\"}", GroupBuyModel.class);
        adapter.setGroupBuys(new GroupBuyModel[]{group, group});
        RecyclerView.ViewHolder second = adapter.onCreateViewHolder(new FrameLayout(screen), 0);
        adapter.onBindViewHolder(second, 1);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        adapter.setGroupBuys(new GroupBuyModel[]{group});
        android.widget.TextView countDown = second.itemView.findViewById(R.id.tv_good_detail_tg_count_down);
        String shown = countDown.getText().toString();
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        assertEquals(shown, countDown.getText().toString());
        adapter.cancelTimers();
    }

    // With more reviews than a page holds (five), tapping the list's load-more footer shows the rest.
    @Test
    @Config(qualifiers = TALL)
    public void productCommentsLoadTheNextPage() throws Exception {
        OrderJobsTest.Customer c = OrderJobsTest.customer();
        String uuid = OrderJobsTest.receivedOrder(c, "K02201");
        JsonArray items = new JsonArray();
        for (String text : new String[]{"豆子很香", "油脂丰富", "回购第三次"}) {
            JsonObject item = new JsonObject();
            item.addProperty("appScore", "5");
            item.addProperty("content", text);
            items.add(item);
        }
        Steps.call("saveAppraisePath", "customerUuid", c.uuid, "orderUuid", uuid, "detailAppraise", items.toString());
        AppRunner app = new AppRunner();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductCommentActivity.class);
        intent.putExtra(ProductCommentActivity.EXTRA_PRODUCT_ID, "P022");
        app.start(ProductCommentActivity.class, intent);
        assertTrue(app.until(() -> shows(app, "回购第三次"), 5000));
        assertTrue(!shows(app, "质量不错，性价比高，会回购"));
        app.clickText("点击加载更多");
        assertTrue(app.until(() -> shows(app, "质量不错，性价比高，会回购") && shows(app, "回购第三次"), 5000));
    }
}
