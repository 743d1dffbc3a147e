/*
 * Robolectric tests of the app's first screens against the AppRunner server. Each test starts from
 * GuideActivity through startApp(), waits for MainActivity, and then drives tabs, a dialog and the
 * login screen through AppRunner. It checks the texts shown, the visible fragment, the saved
 * preferences and which activity is on top. The tests share no state apart from the server and
 * system properties, and the location test sets and clears its own properties.
 */
package com.jallanex.MengTai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.jallanex.MengTai.UI.MyPage.Activity.GuideActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity;
import com.jallanex.MengTai.UI.MyPage.Fragment.MyPageFragment;
import com.jallanex.MengTai.UI.ShopCarPage.Fragment.ShopCarPageFragment;
import com.jallanex.MengTai.UI.ShopPage.Fragment.ShopPageFragment;

/**
 * The start of the app: the splash opens MainActivity, whose home tab shows the stand-in
 * server's home content; the category tab shows its categories; the cart and my-page tabs send a
 * signed-out user to the login screen first.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs once before every test in the class, since each AppRunner here expects the server to be
     * up already.
     */
    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    /** Starts from the launcher, as the host does, and waits for the splash to hand over. */
    private static AppRunner startApp() {
        AppRunner app = new AppRunner();
        // Sends ACTION_MAIN with no category or data, as a launch does. The splash is given up to
        // 10 s to hand over to MainActivity.
        app.start(GuideActivity.class, new Intent(Intent.ACTION_MAIN));
        assertTrue("the splash opens MainActivity",
                app.until(() -> app.current() instanceof MainActivity, 10000));
        return app;
    }

    @Test
    public void splashOpensTheHomeTabWithTheServersContent() {
        AppRunner app = startApp();
        // the navigation entries, the red packet notes and the best sellers of the home reply
        assertTrue(app.until(() -> app.texts().contains("意式浓缩咖啡豆"), 8000));
        assertTrue(app.texts().contains("今日推荐"));
        assertTrue(app.texts().contains("用户138****1234领取了5.00元红包"));
        // The home fragment is found by the tag it was added under, and it must be the one
        // visible.
        MainActivity main = (MainActivity) app.current();
        assertTrue(main.getSupportFragmentManager()
                .findFragmentByTag(ShopPageFragment.fragmentClassName).isVisible());
    }

    @Test
    public void categoryTabShowsTheCategories() {
        AppRunner app = startApp();
        app.click("nav_item_category");
        // Both lists are filled by server replies that may arrive one after the other, so each
        // text is awaited on its own.
        assertTrue(app.until(() -> app.texts().contains("食品生鲜"), 8000));
        // the first category's subcategories fill the right-hand list
        assertTrue(app.until(() -> app.texts().contains("新鲜水果"), 8000));
        assertTrue(app.texts().contains("进口商品"));
    }

    @Test
    public void locatedCityIsOfferedAndConfirmingItPicksThatCitysStation() {
        // Set before startApp so the app's first location read sees them. They are cleared in
        // finally so later tests in the same JVM do not inherit them.
        System.setProperty("mengtai.location.lat", "31.2304");
        System.setProperty("mengtai.location.lng", "121.4737");
        System.setProperty("mengtai.location.city", "上海市");
        System.setProperty("mengtai.location.citycode", "289");
        System.setProperty("mengtai.location.district", "黄浦区");
        try {
            AppRunner app = startApp();
            assertTrue(app.until(() -> app.dialogTexts().contains("系统定位您现在在上海市黄浦区,是否切换到黄浦区"), 5000));
            // Confirming the offer makes the app switch station. The result is read back from the
            // share_location preferences.
            app.clickText("确定");
            // The save can follow a server reply, so it is polled for up to 5 s rather than read
            // at once.
            assertTrue(app.until(() -> "ST02".equals(app.current().getSharedPreferences("share_location", 0)
                    .getString("stationUuid", "")), 5000));
            assertEquals("上海市", app.current().getSharedPreferences("share_location", 0)
                    .getString("current_city", ""));
        } finally {
            // address is never set by this test, so it is not cleared either.
            for (String part : new String[]{"lat", "lng", "city", "citycode", "district"}) {
                System.clearProperty("mengtai.location." + part);
            }
        }
    }

    @Test
    public void cartAndMyPageAskASignedOutUserToLogInFirst() {
        AppRunner app = startApp();
        Activity main = app.current();

        // For a signed-out user the tab tap opens UserLoginActivity at once, with the tab's
        // fragment tag in the isFromMain extra.
        app.click("nav_item_take_out_food");
        assertTrue(app.current() instanceof UserLoginActivity);
        assertEquals(ShopCarPageFragment.TAG, app.current().getIntent().getStringExtra("isFromMain"));
        // Back from the login screen must return to the same MainActivity instance, not to a new
        // one.
        app.back();
        assertTrue(app.until(() -> app.current() == main, 3000));

        app.click("nav_item_my");
        assertTrue(app.current() instanceof UserLoginActivity);
        assertEquals(MyPageFragment.TAG, app.current().getIntent().getStringExtra("isFromMain"));
        // neither tab's page was opened behind the login screen
        assertFalse(((MainActivity) main).getSupportFragmentManager()
                .findFragmentByTag(ShopPageFragment.fragmentClassName).isDetached());
    }

    // Signing in from the my-tab brings the one MainActivity back (singleTask): back goes to the
    // shop tab, then twice within 2 s out of the app.
    @Test
    public void signingInFromTheMyTabKeepsOneMainScreen() throws Exception {
        AppRunner app = startApp();
        Activity main = app.current();
        // A fresh account is registered directly over HTTP, so the login screen signs into a real
        // account.
        String mobile = Steps.registered();
        app.click("nav_item_my");
        app.type("et_login_user", mobile);
        app.type("et_login_password", Steps.PASSWORD);
        app.click("btn_login");
        // Identity is checked, not type: a second MainActivity on top would fail this check.
        assertTrue(app.until(() -> app.current() == main, 10000));
        app.back();
        assertTrue(((MainActivity) main).getSupportFragmentManager()
                .findFragmentByTag(ShopPageFragment.fragmentClassName).isVisible());
        // The first back arms the double-press exit, and the second, within 2 s, finishes
        // MainActivity.
        app.back();
        app.back();
        assertTrue(main.isFinishing());
    }
}
