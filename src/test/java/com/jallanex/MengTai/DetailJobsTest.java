package com.jallanex.MengTai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import com.jallanex.MengTai.UI.CategoryPage.GoodAttrActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity;
import com.jallanex.MengTai.UI.ShopCarPage.Activity.CreateOrderActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.AddGroupActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.DetailActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailTGListActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.ProductCommentActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.StoreHomeActivity;

/**
 * The product-detail jobs (issue 11): the detail in its sale modes, spec and quantity, cart,
 * favourites and reviews, each screen started with the Intent its caller in the app builds,
 * against the in-process stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailJobsTest {
    private static final String PASSWORD = "abc12345";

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

    // D1: a normal product shows its name, price and shop.
    @Test
    public void normalProductShowsItsDetail() {
        AppRunner app = new AppRunner();
        app.start(GoodDetailActivity.class, detail(0, "P001", null));
        assertTrue(app.until(() -> shows(app, "烟台红富士苹果"), 5000));
        assertTrue(shows(app, "鲜果优选旗舰店"));
        // D9: the shop entry of the bottom bar opens the shop's home page.
        app.click("ll_good_detail_shop");
        assertTrue(app.current() instanceof StoreHomeActivity);
        assertEquals("S01", app.current().getIntent().getStringExtra("store_id"));
    }

    // D6: the review preview leads to the reviews tab, which counts the product's reviews.
    @Test
    public void reviewsTabShowsTheProductsReviews() {
        AppRunner app = new AppRunner();
        app.start(GoodDetailActivity.class, detail(0, "P001", null));
        assertTrue(app.until(() -> shows(app, "烟台红富士苹果"), 5000));
        app.click("fl_good_detail_comment");
        assertTrue(app.until(() -> shows(app, "全部(") && shows(app, "好评("), 5000));
    }

    // D1: the pre-sale, flash-sale and group-buy modes show the promotion's product.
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

    // D2 + D3: the signed-in customer opens the spec panel from "add to cart" and adds the product;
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

    // D3 + D5 rule: without a sign-in "add to cart" and the heart open the login screen.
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
    }

    // D5: the heart favourites the product and a second tap takes it back; the server follows.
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

    // D8: the attributes entry opens the product's spec table.
    @Test
    public void attributesOpenTheSpecTable() {
        AppRunner app = new AppRunner();
        app.start(GoodDetailActivity.class, detail(0, "P007", null));
        assertTrue(app.until(() -> shows(app, "玻尿酸保湿面霜"), 5000));
        app.click("tv_good_detail_attr");
        assertTrue(app.current() instanceof GoodAttrActivity);
        assertNotNull(app.current().getIntent().getStringExtra("content"));
    }

    // D11: the older detail shows the product by its uuid.
    @Test
    public void legacyDetailShowsTheProduct() {
        AppRunner app = new AppRunner();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class);
        intent.putExtra("item_uid", "P001");
        app.start(DetailActivity.class, intent);
        assertTrue(app.until(() -> shows(app, "烟台红富士苹果"), 5000));
    }

    // D7: the group list of a group-buy shows the open groups; a signed-in customer joins one,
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
    }
}
