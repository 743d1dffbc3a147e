package com.jallanex.MengTai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.Arrays;
import java.util.HashMap;

import com.jallanex.MengTai.UI.MyPage.Activity.GuideActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity;
import com.jallanex.MengTai.UI.SearchPage.Activity.SearchListActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.FeatureCateActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.FightGroupsActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.MoreProductActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.MorePromotionActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.MoreStoreActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.PreSaleActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.SeckillActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.StoreCouponListActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.StoreHomeActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.TodayPickActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.WebViewActivity;
import com.jallanex.MengTai.UI.ShopPage.Fragment.ShopPageFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.jallanex.MengTai.Adapter.ShopPage.ConditionValueAdapter;
import com.jallanex.MengTai.Model.SearchPage.AttrValueModel;
import com.jallanex.SDK.Utils.GsonUtils;
import org.robolectric.Robolectric;
import com.chanven.lib.cptr.PtrFrameLayout;
import shopserver.ShopServer;

/**
 * The online-shop jobs of the home area: the promotion channels, the recommended shops
 * and a shop's own pages, each started with the Intent its caller in the app builds, against the
 * in-process stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    private static final String PASSWORD = "abc12345";

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private static boolean shows(AppRunner app, String text) {
        return Steps.showsPart(app, text);
    }

    private static Intent storeHome(String storeId) {
        // As the recommended-shop list, the product detail and ActionClickUtil S_0 open it.
        Intent intent = intent(StoreHomeActivity.class);
        intent.putExtra("store_id", storeId);
        return intent;
    }

    /** Opens the home tab and waits for the server's home content. */
    private static AppRunner home() {
        AppRunner app = new AppRunner();
        app.start(MainActivity.class, intent(MainActivity.class));
        assertTrue(app.until(() -> shows(app, "进口商品"), 5000));
        return app;
    }

    private static void backTo(AppRunner app, Activity screen) {
        app.back();
        assertTrue(app.until(() -> app.current() == screen, 3000));
    }

    // The splash shows the server's welcome ads with a skip countdown; tapping an ad opens the
    // home at once and follows the ad's action (IN_0: the home tab).
    @Test
    public void splashShowsTheWelcomeAdsAndATapFollowsTheAd() {
        AppRunner app = new AppRunner();
        app.start(GuideActivity.class, new Intent(Intent.ACTION_MAIN));
        ViewPager pager = app.view("vp_guide");
        assertTrue(app.until(() -> pager.getAdapter() != null && pager.getChildCount() > 0, 3000));
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(((TextView) app.view("tv_flashtimeout")).getText().toString().startsWith("跳过"));
        int image = app.current().getResources().getIdentifier("iv_item_welcome_1", "id", app.current().getPackageName());
        pager.getChildAt(0).findViewById(image).performClick();
        // The ad's action was started last, after the plain home.
        Intent action = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(MainActivity.class.getName(), action.getComponent().getClassName());
        assertEquals(ShopPageFragment.fragmentClassName, action.getStringExtra("tag"));
        app.settle(500);
        assertTrue(app.current() instanceof MainActivity);
    }

    // The home tab shows the server's banner pages and its navigation grid.
    @Test
    public void homeShowsTheServersBannerAndNavigation() {
        AppRunner app = home();
        assertTrue(app.texts().containsAll(Arrays.asList("今日推荐", "进口商品", "限时秒杀", "拼团", "预售", "领券", "积分")));
        ViewGroup banner = app.view("banner");
        assertEquals(3, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
    }

    // The location in the home header lists the server's stations; picking one shows it in the
    // header and keeps it for the next start.
    @Test
    public void choosingAStationShowsAndKeepsIt() {
        AppRunner app = home();
        app.click("tv_shop_location");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        assertTrue(Steps.findText(popup.getContentView(), "北京站") != null);
        Steps.clickText(app, popup.getContentView(), "上海站");
        assertEquals("上海站", ((TextView) app.view("tv_shop_location")).getText().toString());
        assertTrue(!popup.isShowing());
        assertEquals("ST02", app.current().getSharedPreferences("share_location", 0).getString("stationUuid", ""));
    }

    // A banner, a nav-grid entry and a promotion window open the screens their action codes
    // name: P_0 the product, P_L_C_0 the category's product list, Y_S_0 the pre-sales.
    @Test
    public void bannerNavAndWindowOpenTheirActionsScreens() {
        AppRunner app = home();
        Activity main = app.current();
        ViewPager pages = (ViewPager) ((ViewGroup) app.view("banner")).getChildAt(0);
        pages.getChildAt(0).performClick();
        app.settle(800);
        assertTrue(app.current() instanceof GoodDetailActivity);
        assertEquals("P001", app.current().getIntent().getStringExtra("uuid"));
        backTo(app, main);

        Steps.clickText(app, main.getWindow().getDecorView(), "进口商品");
        assertTrue(app.current() instanceof SearchListActivity);
        assertTrue(app.until(() -> shows(app, "德国小麦啤酒"), 5000));
        assertTrue(!shows(app, "烟台红富士苹果"));
        backTo(app, main);

        app.click("iv_ad_pre_sale");
        assertTrue(app.current() instanceof PreSaleActivity);
    }

    // A nav entry for a customer's own pages (M_C_0, the coupons) opens the login screen
    // for a signed-out user.
    @Test
    public void customerNavEntryAsksASignedOutUserToLogIn() {
        AppRunner app = home();
        Steps.clickText(app, app.current().getWindow().getDecorView(), "领券");
        assertTrue(app.current() instanceof UserLoginActivity);
    }

    // The recommended online shops list the server's shops; a tap opens that shop's home page.
    @Test
    public void recommendedShopsOpenAShopsHomePage() {
        AppRunner app = new AppRunner();
        Intent intent = intent(MoreStoreActivity.class);
        intent.putExtra("mobCompNo", "recommendedStore");
        app.start(MoreStoreActivity.class, intent);
        assertTrue(app.until(() -> shows(app, "鲜果优选旗舰店"), 5000));
        // The first card's "enter the shop" button.
        app.click("btn_recommend_store_into");
        assertTrue(app.current() instanceof StoreHomeActivity);
        assertTrue(app.until(() -> shows(app, "好评率"), 5000));
    }

    // Today's picks show the channel the server configures.
    @Test
    public void todaysPicksShowTheChannel() {
        AppRunner app = new AppRunner();
        app.start(TodayPickActivity.class, intent(TodayPickActivity.class));
        assertTrue(app.until(() -> app.texts().size() > 3, 5000));
    }

    // The product component list shows the server's products.
    @Test
    public void productComponentListShowsProducts() {
        AppRunner app = new AppRunner();
        Intent intent = intent(MoreProductActivity.class);
        intent.putExtra("dataCompCode", "hotSale");
        app.start(MoreProductActivity.class, intent);
        assertTrue(app.until(() -> shows(app, "¥"), 5000));
    }

    // The pre-sale channel lists the running pre-sales; a pre-sale opens its H5 detail in
    // the app's web view, whose buy button opens the product detail in pre-sale mode.
    @Test
    public void preSaleOpensItsH5DetailAndThenTheProduct() {
        AppRunner app = new AppRunner();
        app.start(PreSaleActivity.class, intent(PreSaleActivity.class));
        assertTrue(app.until(() -> shows(app, "新季阿克苏苹果预售"), 5000));
        // The first card is the first pre-sale; its card opens the detail.
        app.click("ll_pre_sale");
        assertTrue(app.current() instanceof WebViewActivity);
        assertTrue(shows(app, "预售详情"));
        app.click("tv_pre_sale");
        assertTrue(app.current() instanceof GoodDetailActivity);
        assertEquals(2, app.current().getIntent().getIntExtra("type", -1));
        assertEquals("PS01", app.current().getIntent().getStringExtra("promotionUuid"));
    }

    // The flash sale shows its time slots and the goods of the current one.
    @Test
    public void flashSaleShowsSlotsAndGoods() {
        AppRunner app = new AppRunner();
        app.start(SeckillActivity.class, intent(SeckillActivity.class));
        assertTrue(app.until(() -> shows(app, "烟台红富士苹果"), 5000));
    }

    // The group-buy channel shows the group-buy goods.
    @Test
    public void groupBuyChannelShowsGoods() {
        AppRunner app = new AppRunner();
        app.start(FightGroupsActivity.class, intent(FightGroupsActivity.class));
        assertTrue(app.until(() -> shows(app, "¥"), 5000));
    }

    // A pull-to-refresh of the flash-sale or group-buy goods that cannot reach the server ends
    // instead of spinning on.
    @Test
    public void aGoodsRefreshThatFailedEnds() throws Exception {
        AppRunner seckill = new AppRunner();
        seckill.start(SeckillActivity.class, intent(SeckillActivity.class));
        assertTrue(seckill.until(() -> shows(seckill, "烟台红富士苹果"), 5000));
        AppRunner groupBuy = new AppRunner();
        groupBuy.start(FightGroupsActivity.class, intent(FightGroupsActivity.class));
        assertTrue(groupBuy.until(() -> shows(groupBuy, "¥"), 5000));
        PtrFrameLayout seckillList = seckill.view("ptr_skill_list");
        PtrFrameLayout groupBuyList = groupBuy.view("ptr_fight_group_list");
        ShopServer server = AppRunner.server();
        int port = URI.create(server.baseUrl()).getPort();
        server.stop();
        try {
            seckillList.autoRefresh();
            groupBuyList.autoRefresh();
            groupBuy.settle(3000);
            assertFalse(seckillList.isRefreshing());
            assertFalse(groupBuyList.isRefreshing());
        } finally {
            server.start(port);
        }
    }

    // A feature channel (ActionClickUtil M_R*) shows the server's channel.
    @Test
    public void featureChannelShowsItsChannel() {
        AppRunner app = new AppRunner();
        Intent intent = intent(FeatureCateActivity.class);
        intent.putExtra("actionCode", "M_R_2");
        app.start(FeatureCateActivity.class, intent);
        assertTrue(app.until(() -> app.texts().size() > 3, 5000));
    }

    // A shop's home page shows the shop's name and rating from the server.
    @Test
    public void shopHomePageShowsTheShop() {
        AppRunner app = new AppRunner();
        app.start(StoreHomeActivity.class, storeHome("S01"));
        assertTrue(app.until(() -> shows(app, "鲜果优选旗舰店"), 5000));
        assertTrue(shows(app, "好评率"));
    }

    // The search box of a shop's page searches that shop's products in its "all" tab.
    @Test
    public void searchAShopsProducts() {
        AppRunner app = new AppRunner();
        app.start(StoreHomeActivity.class, storeHome("S01"));
        assertTrue(app.until(() -> shows(app, "鲜果优选旗舰店"), 5000));
        TextView box = app.view("et_store_home");
        box.setText("脐橙");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(app.until(() -> shows(app, "赣南脐橙"), 5000));
    }

    // The categories tab lists the shop's own categories.
    @Test
    public void shopCategoriesAreListed() {
        AppRunner app = new AppRunner();
        app.start(StoreHomeActivity.class, storeHome("S01"));
        assertTrue(app.until(() -> shows(app, "鲜果优选旗舰店"), 5000));
        app.clickText("分类");
        assertTrue(app.until(() -> shows(app, "当季水果") && shows(app, "坚果零食"), 5000));
    }

    // A signed-in customer favourites a shop and takes it back; the server holds the change.
    @Test
    public void favouriteAndUnfavouriteAShop() {
        AppRunner app = new AppRunner();
        AccountJobsTest.signIn(app, "13700009001", PASSWORD);
        app.start(StoreHomeActivity.class, storeHome("S02"));
        assertTrue(app.until(() -> shows(app, "+ 收藏"), 5000));
        app.click("tv_store_home_collect");
        assertTrue(app.until(() -> "收藏店铺成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(AccountJobsTest.call(app, "getStoreFavorite", new HashMap<>()).contains("S02"));
        app.click("tv_store_home_collect");
        assertTrue(app.until(() -> "取消收藏店铺成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(!AccountJobsTest.call(app, "getStoreFavorite", new HashMap<>()).contains("S02"));
    }

    // Without a sign-in the favourite button opens the login screen and sends nothing.
    @Test
    public void favouriteNeedsASignIn() {
        AppRunner app = new AppRunner();
        app.start(StoreHomeActivity.class, storeHome("S03"));
        assertTrue(app.until(() -> shows(app, "贝贝乐母婴馆"), 5000));
        app.click("tv_store_home_collect");
        assertTrue(app.current() instanceof UserLoginActivity);
    }

    // A shop's coupons are listed and a signed-in customer receives one.
    @Test
    public void receiveAShopsCoupon() {
        AppRunner app = new AppRunner();
        AccountJobsTest.signIn(app, "13700009002", PASSWORD);
        Intent intent = intent(StoreCouponListActivity.class);
        intent.putExtra("store_id", "S01");
        app.start(StoreCouponListActivity.class, intent);
        assertTrue(app.until(() -> shows(app, "满99减10"), 5000));
        // The first card's "receive" button.
        app.click("btn_points_exchange_exchange");
        assertTrue(app.until(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(AccountJobsTest.call(app, "getCouponList", new HashMap<>()).contains("满99减10"));
        // A second receive is refused and shows the server's message.
        app.click("btn_points_exchange_exchange");
        assertTrue(app.until(() -> "您已领取过该优惠券".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    // A shop's timed promotions are listed.
    @Test
    public void shopPromotionsAreListed() {
        AppRunner app = new AppRunner();
        Intent intent = intent(MorePromotionActivity.class);
        intent.putExtra("store_id", "S01");
        app.start(MorePromotionActivity.class, intent);
        assertTrue(app.until(() -> app.texts().size() > 2, 5000));
    }

    // In the filter panel's price grid the range tapped shows as chosen.
    @Test
    public void priceRangeTappedInTheFilterShowsAsChosen() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ConditionValueAdapter prices = new ConditionValueAdapter(screen, true);
        RecyclerView grid = new RecyclerView(screen);
        grid.setLayoutManager(new LinearLayoutManager(screen));
        grid.setAdapter(prices);
        prices.setPriceRanges(new String[]{"50", "100", "200"});
        for (int pass = 0; pass < 2; pass++) {
            grid.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 400, 800);
            if (pass == 0) {
                AccountJobsTest.find(grid, "100").performClick();
            }
        }
        assertTrue(AccountJobsTest.find(grid, "100").isSelected());
        assertTrue(!AccountJobsTest.find(grid, "0-50").isSelected());
    }

    // A tapped attribute or price range stays chosen when the filter grid is drawn again.
    @Test
    public void tappedFilterValueStaysChosenWhenTheGridRedraws() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ConditionValueAdapter attrs = new ConditionValueAdapter(screen, true);
        attrs.setAttrValues(new AttrValueModel[]{
                GsonUtils.parseObject("{\"attributeName\":\"红色\"}", AttrValueModel.class),
                GsonUtils.parseObject("{\"attributeName\":\"蓝色\"}", AttrValueModel.class)});
        ConditionValueAdapter prices = new ConditionValueAdapter(screen, true);
        prices.setPriceRanges(new String[]{"50", "100", "200"});
        ConditionValueAdapter[] grids = {attrs, prices};
        String[] tapped = {"蓝色", "100"};
        for (int g = 0; g < grids.length; g++) {
            RecyclerView grid = new RecyclerView(screen);
            grid.setLayoutManager(new LinearLayoutManager(screen));
            grid.setAdapter(grids[g]);
            for (int pass = 0; pass < 3; pass++) {
                grid.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                grid.layout(0, 0, 400, 800);
                if (pass == 0) {
                    AccountJobsTest.find(grid, tapped[g]).performClick();
                } else if (pass == 1) {
                    grids[g].setSelectable(true);
                }
            }
            assertTrue(tapped[g], AccountJobsTest.find(grid, tapped[g]).isSelected());
        }
    }
}
