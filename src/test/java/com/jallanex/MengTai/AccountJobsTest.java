package com.jallanex.MengTai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import org.robolectric.Robolectric;
import com.jallanex.MengTai.Adapter.MyPage.BrowsingHistoryAdapter;
import com.jallanex.MengTai.Model.Mine.BrowsingHistoryResultsModel;
import com.jallanex.MengTai.ViewHolder.MyPage.BrowsingHistoryViewHolder;
import com.jallanex.SDK.Utils.GsonUtils;
import com.jallanex.MengTai.UI.MyPage.Activity.BrowsingHistoryActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.CollectionActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.CooperationActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.CouponActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.RegisterUserInfoActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.ServiceCollectionActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Setting.SystemSettingActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Setting.UserBaseInfoActivity;
import com.jallanex.MengTai.UI.ShopCarPage.Activity.PayTypeActivity;
import com.jallanex.MengTai.UI.StorePage.StoreOrderActivity;
import com.jallanex.MengTai.UI.ShopPage.ChangeMobileActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.WebViewActivity;
import com.jallanex.MengTai.Utils.WebJsBridge;
import com.jallanex.MengTai.UI.MyPage.Activity.Setting.MySettingActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Setting.AboutUsActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Setting.AccountSecurityActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Setting.ChangeNickNameActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Setting.FeedBackActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Setting.UserInfoSettingActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Setting.UserInterestActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.WalletGestureCreateActivity;
import com.jallanex.MengTai.presenter.account.LoginPresenter;
import com.jallanex.MengTai.view.order.LoginView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.MengTai.Model.Mine.GetAdsResponse;
import com.jallanex.SDK.Model.User.UserModel;
import com.jallanex.SDK.Model.User.UserThirdLoginResponse;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.CryptoUtils;

import shopserver.ShopServer;

/**
 * The my-page, account and settings jobs, run against the in-process stand-in server
 * with a customer who registered and signed in the way the app does.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private static final String MOBILE = "13912345015";
    private static final String PASSWORD = "abc12345";
    private static final Set<String> REGISTERED = new HashSet<>();

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    /** Registers the customer once (SMS code, register) and signs in through the app's login presenter. */
    static void signIn(AppRunner app, String mobile, String password) {
        if (REGISTERED.add(mobile)) {
            Map<String, String> p = new HashMap<>();
            p.put("mobile", mobile);
            call(app, "getMobileCode", p);
            p.put("password", CryptoUtils.md5Hex(password));
            p.put("pwdStrength", "2");
            p.put("captcha", AppRunner.server().lastCaptcha(mobile));
            p.put("sessionId", "");
            p.put("distributorUuid", "");
            call(app, "customerRegister", p);
        }
        LoginPresenter login = new LoginPresenter();
        login.attachView(new SignInView(mobile, password));
        login.login(mobile, CryptoUtils.md5Hex(password));
        assertTrue("signed in", app.until(LocalStore::isLogin, 5000));
    }

    /** Sends one request through the app's HttpClient and waits for the reply. */
    static String call(AppRunner app, String name, Map<String, String> params) {
        AtomicReference<String> reply = new AtomicReference<>();
        Map<String, String> all = new HashMap<>(CommonParams.getCommonParams());
        all.putAll(params);
        HttpClient.getInstance().post(name, all, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                reply.set(response);
            }

            @Override
            public void onFailure() {
                reply.set("failure");
            }
        });
        app.until(() -> reply.get() != null, 5000);
        return reply.get();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // Apply for business cooperation as an O2O merchant.
    @Test
    public void cooperationApplicationReachesTheServer() {
        AppRunner app = new AppRunner();
        signIn(app, MOBILE, PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CooperationActivity.class);
        intent.putExtra("cooperationType", 2);
        Activity screen = app.start(CooperationActivity.class, intent);
        assertTrue(app.texts().contains("成为O2O商家"));
        app.type("et_cooperation_name", "张三");
        app.type("et_cooperation_phone", "13900000001");
        app.type("et_cooperation_email", "zhang@example.com");
        app.click("btn_cooperation_apply");
        assertTrue(app.until(() -> "申请成功".equals(toast()), 5000));
        assertTrue(screen.isFinishing());
    }

    // Each field is checked in turn and nothing is sent while one fails.
    @Test
    public void cooperationFormChecksItsFields() {
        AppRunner app = new AppRunner();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CooperationActivity.class);
        intent.putExtra("cooperationType", 1);
        Activity screen = app.start(CooperationActivity.class, intent);
        app.click("btn_cooperation_apply");
        assertEquals("请输入姓名", toast());
        app.type("et_cooperation_name", "李四");
        app.type("et_cooperation_phone", "12345");
        app.click("btn_cooperation_apply");
        assertEquals("请输入正确手机号", toast());
        app.type("et_cooperation_phone", "13900000002");
        app.type("et_cooperation_email", "not-an-email");
        app.click("btn_cooperation_apply");
        assertEquals("请输入正确邮箱号", toast());
        assertFalse(screen.isFinishing());
    }

    // The sign-in rules page opened from the sign-in screen.
    @Test
    public void aboutUsShowsTheSignInRules() {
        AppRunner app = new AppRunner();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutUsActivity.class);
        intent.putExtra("type", AboutUsActivity.SIGN_EXPLAIN);
        app.start(AboutUsActivity.class, intent);
        assertTrue(app.texts().contains("签到说明"));
        assertTrue(app.texts().contains(RuntimeEnvironment.getApplication().getString(com.fulijingpin.xxxx.R.string.sign_1)));
    }

    // Send feedback (text and phone, no photos).
    @Test
    public void feedbackIsSent() {
        AppRunner app = new AppRunner();
        signIn(app, MOBILE, PASSWORD);
        Activity screen = app.start(FeedBackActivity.class, null);
        app.type("et_feed_back_content", "希望增加夜间模式");
        app.type("et_feed_back_phone", MOBILE);
        app.click("tv_feed_back_apply");
        assertTrue(app.until(() -> "反馈成功".equals(toast()), 5000));
        assertTrue(screen.isFinishing());
    }

    // Empty feedback is refused on the device.
    @Test
    public void emptyFeedbackIsRefused() {
        AppRunner app = new AppRunner();
        Activity screen = app.start(FeedBackActivity.class, null);
        app.type("et_feed_back_content", "   ");
        app.click("tv_feed_back_apply");
        assertEquals("反馈内容不能为空", toast());
        assertFalse(screen.isFinishing());
    }

    // Change the nickname on its own screen; the server holds the new one.
    @Test
    public void nicknameChangeIsSaved() {
        AppRunner app = new AppRunner();
        signIn(app, MOBILE, PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeNickNameActivity.class);
        intent.putExtra("nickName", "旧名字");
        intent.putExtra("gender", "1");
        intent.putExtra("birthday", "1990-01-01");
        Activity screen = app.start(ChangeNickNameActivity.class, intent);
        assertEquals("旧名字", app.<EditText>view("et_nickname").getText().toString());
        app.type("et_nickname", "新昵称");
        app.click("tv_change_nick_name_sure");
        assertTrue(app.until(() -> "修改成功".equals(toast()), 5000));
        assertTrue(screen.isFinishing());
        String info = call(app, "getCustomerInfo", new HashMap<>());
        assertTrue(info, info.contains("新昵称"));
    }

    // Pick interest tags; the count shows in the title and the server keeps the choice.
    @Test
    public void interestTagsAreSaved() {
        AppRunner app = new AppRunner();
        signIn(app, "13912345016", PASSWORD);
        Activity screen = app.start(UserInterestActivity.class, null);
        assertTrue(app.until(() -> app.texts().contains("水果"), 5000));
        assertTrue(app.texts().contains("兴趣爱好(0)"));
        clickable(find(screen.getWindow().getDecorView(), "水果")).performClick();
        app.settle(300);
        assertTrue(app.texts().contains("兴趣爱好(1)"));
        app.click("tv_user_interest_save");
        assertTrue(app.until(() -> "保存成功".equals(toast()), 5000));
        assertTrue(screen.isFinishing());
        assertTrue(call(app, ApiConstants.toInterestTagsPath, new HashMap<>())
                .matches("(?s).*\\{[^{}]*\"uuid\":\"IT02\"[^{}]*\"isSelect\":true[^{}]*}.*"));
    }

    // Edit the height in its dialog; it is saved at once and the row shows the server's value.
    @Test
    public void detailedInfoHeightIsSaved() {
        AppRunner app = new AppRunner();
        signIn(app, "13912345017", PASSWORD);
        app.start(UserInfoSettingActivity.class, null);
        app.click("ll_setting_height");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(com.fulijingpin.xxxx.R.id.etAlertInput)).setText("176");
        dialog.findViewById(com.fulijingpin.xxxx.R.id.alert_yes).performClick();
        assertTrue(app.until(() -> "修改成功".equals(toast()), 5000));
        assertTrue(app.until(() -> "176".equals(app.<TextView>view("tv_setting_height").getText().toString()), 5000));
        assertTrue(call(app, "getCustomerInfo", new HashMap<>()).contains("\"stature\":\"176\""));
    }

    // A product the customer looked at is in the browsing history.
    @Test
    public void browsingHistoryListsAViewedProduct() {
        AppRunner app = new AppRunner();
        signIn(app, "13912345018", PASSWORD);
        Map<String, String> p = new HashMap<>();
        p.put("productUuid", "P001");
        call(app, "getProductDetailPage", p);
        app.start(BrowsingHistoryActivity.class, null);
        assertTrue(app.until(() -> app.texts().contains("烟台红富士苹果"), 5000));
    }

    // In edit mode, after a next page of history comes in (the screen hands over the whole list so
    // far), ticking every row reports all rows chosen.
    @Test
    public void historyRowsAllTickedAfterANextPageReportAllChosen() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<Boolean> all = new AtomicReference<>();
        BrowsingHistoryAdapter adapter = new BrowsingHistoryAdapter(screen, new BrowsingHistoryAdapter.BrowsingActionCallback() {
            @Override
            public void onSelectionChanged(boolean isAll) {
                all.set(isAll);
            }

            @Override
            public void onItemClicked(String uuid) {
            }
        });
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(adapter);
        ArrayList<BrowsingHistoryResultsModel> rows = new ArrayList<>();
        rows.add(GsonUtils.parseObject("{\"uuid\":\"V1\",\"productName\":\"烟台红富士苹果\",\"salePrice\":\"5.00\"}", BrowsingHistoryResultsModel.class));
        adapter.setItems(rows);
        adapter.setEditMode(true);
        rows.add(GsonUtils.parseObject("{\"uuid\":\"V2\",\"productName\":\"赣南脐橙\",\"salePrice\":\"9.90\"}", BrowsingHistoryResultsModel.class));
        adapter.appendItems(rows);
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 2400);
        for (int i = 0; i < 2; i++) {
            ((BrowsingHistoryViewHolder) list.findViewHolderForAdapterPosition(i)).getImageView().performClick();
        }
        assertEquals(Boolean.TRUE, all.get());
    }

    // A favourite product shows on the favourites screen until it is unfollowed there.
    @Test
    public void favouritesListAFollowedProductUntilUnfollowed() {
        AppRunner app = new AppRunner();
        signIn(app, "13912345019", PASSWORD);
        Map<String, String> p = new HashMap<>();
        p.put("productUuid", "P001");
        call(app, "addProductFavorite", p);
        app.start(CollectionActivity.class, null);
        assertTrue(app.until(() -> app.texts().contains("烟台红富士苹果"), 5000));
        app.clickText("取消关注");
        app.clickText("是，不爱了");
        assertTrue(app.until(() -> !app.texts().contains("烟台红富士苹果"), 5000));
    }

    // Turning message notifications off is saved on the server.
    @Test
    public void notificationsCanBeTurnedOff() {
        AppRunner app = new AppRunner();
        signIn(app, "13912345020", PASSWORD);
        app.start(MySettingActivity.class, null);
        android.widget.CompoundButton sw = app.view("cs_message");
        // The screen does not read the setting when it opens, so the switch starts off: the
        // first tap saves "on", after which the screen shows the server's state.
        sw.performClick();
        assertTrue(app.until(() -> "保存成功".equals(toast()), 5000));
        app.settle(1000);
        assertTrue(sw.isChecked());
        ShadowToast.reset();
        sw.performClick();
        assertTrue(app.until(() -> "保存成功".equals(toast()), 5000));
        assertTrue(call(app, "getInformationSwitch", new HashMap<>()).contains("\"informationSwitch\":\"0\""));
        assertTrue(app.until(() -> !sw.isChecked(), 5000));
    }

    // Log out after confirming; the session is gone and the login screen opens.
    @Test
    public void logOutAfterConfirming() {
        AppRunner app = new AppRunner();
        signIn(app, "13912345021", PASSWORD);
        app.start(MySettingActivity.class, null);
        app.click("btn_my_setting_logout");
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickable(find(dialog.getWindow().getDecorView(), "确定")).performClick();
        app.settle(500);
        assertFalse(LocalStore.isLogin());
        assertEquals("com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity", app.current().getClass().getName());
    }

    // Account security shows the bound phone; with no pay password its menu
    // offers to set one, which opens the SMS step for setting it (type 3).
    @Test
    public void accountSecurityOffersToSetAPayPassword() {
        AppRunner app = new AppRunner();
        String mobile = "13912345023";
        signIn(app, mobile, PASSWORD);
        app.start(AccountSecurityActivity.class, null);
        assertTrue(app.until(() -> app.texts().contains("已绑定手机号1391****5023"), 5000));
        app.click("ll_cccount_security_pay_manarge");
        assertTrue(app.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        clickable(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "设置支付密码")).performClick();
        app.settle(800);
        assertEquals("com.jallanex.MengTai.UI.MyPage.Activity.ForgotPasswordActivity", app.current().getClass().getName());
        assertEquals(3, app.current().getIntent().getIntExtra("type", 0));
    }

    // Once the pay password is set, the same account-security screen offers to change it.
    @Test
    public void payPasswordSheetOffersAChangeOnceSet() {
        AppRunner app = new AppRunner();
        String mobile = "13912345024";
        signIn(app, mobile, PASSWORD);
        app.start(AccountSecurityActivity.class, null);
        app.click("ll_cccount_security_pay_manarge");
        assertTrue(app.until(() -> app.dialogTexts().contains("设置支付密码"), 5000));
        app.clickText("取消");
        Map<String, String> p = new HashMap<>();
        p.put("mobile", mobile);
        p.put("newPayPassword", "135790");
        call(app, "updatePayPassword", p);
        app.click("ll_cccount_security_pay_manarge");
        assertTrue(app.until(() -> app.dialogTexts().contains("修改支付密码"), 5000));
    }

    // Create the wallet gesture from account security's "钱包手势": draw it, draw a different
    // one (refused), draw the first again; it is kept in the "GestureLook" preferences.
    @Test
    public void walletGestureIsCreated() {
        AppRunner app = new AppRunner();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletGestureCreateActivity.class);
        intent.putExtra("wallet_qbUrl", "");
        intent.putExtra("wallet_staffNumber", "");
        intent.putExtra("wallet_staffMobile", "");
        Activity screen = app.start(WalletGestureCreateActivity.class, intent);
        View lock = app.view("GestureLockView");
        int[][] zed = {{0, 0}, {0, 1}, {0, 2}, {1, 1}, {2, 0}};
        int[][] ell = {{0, 0}, {1, 0}, {2, 0}, {2, 1}};
        draw(app, lock, zed);
        assertTrue(app.texts().contains("请再次绘制解锁图案"));
        draw(app, lock, ell);
        assertTrue(app.texts().contains("与上次绘制不一致，请重新绘制"));
        draw(app, lock, zed);
        assertEquals("手势密码设置成功", toast());
        assertTrue(screen.isFinishing());
        assertFalse(screen.getSharedPreferences("GestureLook", Context.MODE_PRIVATE)
                .getString("GestureLook_mWalletCode", "").isEmpty());
    }

    // The unused tab lists the welcome coupons (the screen has room for the first); a code exchanged in the popup adds the shop's
    // coupon, whose "立即使用" opens that shop.
    @Test
    public void couponIsExchangedAndUsed() {
        AppRunner app = new AppRunner();
        signIn(app, "13912345030", PASSWORD);
        app.start(CouponActivity.class, null);
        assertTrue(app.until(() -> app.texts().contains("新人专享满50减10"), 5000));
        assertTrue(app.texts().contains("满50.0可使用"));
        PopupWindow popup = exchange(app, "XINPIN2024");
        assertTrue(app.until(() -> "领取成功".equals(toast()), 5000));
        assertFalse(popup.isShowing());
        assertTrue(app.until(() -> app.texts().contains("无门槛5元"), 5000));
        assertTrue(app.texts().contains("不限消费金额"));
        app.clickText("立即使用");
        assertEquals("StoreHomeActivity", app.current().getClass().getSimpleName());
        assertEquals("S02", app.current().getIntent().getStringExtra("store_id"));
    }

    // A refused code shows the server's message and the popup stays, as does a code sent while
    // the server cannot be reached; only the unused tab has the exchange bar, and a platform
    // coupon's "use" opens the shop tab.
    @Test
    public void couponExchangeRefusalsAndPlatformUse() throws Exception {
        AppRunner app = new AppRunner();
        signIn(app, "13912345031", PASSWORD);
        Activity screen = app.start(CouponActivity.class, null);
        assertTrue(app.until(() -> app.texts().contains("新人专享满50减10"), 5000));
        PopupWindow popup = exchange(app, "NOSUCHCODE");
        assertTrue(app.until(() -> "优惠码无效".equals(toast()), 5000));
        assertTrue(popup.isShowing());
        popup.dismiss();
        ShopServer server = AppRunner.server();
        int port = URI.create(server.baseUrl()).getPort();
        server.stop();
        try {
            popup = exchange(app, "XINPIN2024");
            assertTrue(app.until(() -> "网络异常，请检查您的网络".equals(toast()), 5000));
            assertTrue(popup.isShowing());
            popup.dismiss();
        } finally {
            server.start(port);
        }
        exchange(app, "");
        assertTrue(app.until(() -> "优惠码不能为空".equals(toast()), 5000));
        assertEquals(1, count(screen.getWindow().getDecorView(), "兑换优惠券"));
        app.clickText("立即使用");
        assertTrue(screen.isFinishing());
        assertEquals("com.jallanex.MengTai.MainActivity", app.current().getClass().getName());
        assertEquals(com.jallanex.MengTai.UI.ShopPage.Fragment.ShopPageFragment.fragmentClassName,
                app.current().getIntent().getStringExtra("tag"));
    }

    /** Opens the My tab of the home screen as a signed-in customer taps it; it shows their name. */
    private static void myPage(AppRunner app, String mobile) {
        signIn(app, mobile, PASSWORD);
        app.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.click("nav_item_my");
        String name = mobile.substring(0, 3) + "****" + mobile.substring(7) + " >";
        assertTrue(app.until(() -> app.texts().contains(name), 8000));
    }

    // The My tab shows the customer's red packet and small change balances from the server.
    @Test
    public void myPageShowsTheCustomersBalances() {
        AppRunner app = new AppRunner();
        myPage(app, "13912345040");
        assertEquals("5.00", app.<TextView>view("tv_red_bags").getText().toString());
        assertEquals("¥ 20.00", app.<TextView>view("tv_small_change").getText().toString());
        assertEquals(View.GONE, app.view("badge_order_unpay").getVisibility());
    }

    // The customer service icon starts the chat, which the stand-in says is not available.
    @Test
    public void platformChatSaysItIsNotAvailable() {
        AppRunner app = new AppRunner();
        myPage(app, "13912345041");
        app.click("iv_mine_customer");
        assertEquals("在线客服暂不可用", toast());
    }

    // "my distribution" and "my shop" open the customer's distribution pages in the web view.
    @Test
    public void distributionPagesOpenInTheWebView() {
        AppRunner app = new AppRunner();
        myPage(app, "13912345042");
        String customer = "customerUuid=" + CommonParams.getCommonParams().get("customerUuid");
        app.click("tv_mine_distribution");
        assertTrue(app.current() instanceof WebViewActivity);
        String url = app.current().getIntent().getStringExtra("webActionUrl");
        assertTrue(url, url.contains("/distribution/distribute-money.html?" + customer));
        app.current().finish();
        app.settle(300);
        app.click("tv_mine_shop");
        String shop = app.current().getIntent().getStringExtra("webActionUrl");
        assertTrue(shop, shop.contains("/order/distribution-order.html?" + customer));
    }

    // The heating bill page opens with the session; its pay call opens the payment screen.
    @Test
    public void heatingBillPageLeadsToPayment() {
        AppRunner app = new AppRunner();
        myPage(app, "13912345043");
        app.click("tv_mine_heating_payment");
        assertTrue(app.current() instanceof WebViewActivity);
        android.webkit.WebView web = app.view("webview");
        String url = org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("/gongre/gongre.html?customerUuid=" + CommonParams.getCommonParams().get("customerUuid")
                + "&sessionId=" + CommonParams.getCommonParams().get("sessionId")));
        // The page's JavaScript pays the bill through the bridge named "android".
        ((WebJsBridge) org.robolectric.Shadows.shadowOf(web).getJavascriptInterface("android"))
                .goAppPay("HB0001", "PM0001", "128.50");
        app.settle(800);
        assertTrue(app.current() instanceof PayTypeActivity);
        assertEquals("3", app.current().getIntent().getStringExtra("type"));
        assertEquals("128.50", app.current().getIntent().getStringExtra("total"));
    }

    // The avatar opens the profile; a picture picked from the gallery is uploaded and becomes
    // the customer's head image on the server.
    @Test
    public void avatarIsPickedAndUploaded() throws Exception {
        AppRunner app = new AppRunner();
        myPage(app, "13912345044");
        app.click("cat_avatar");
        Activity profile = app.current();
        assertTrue(profile instanceof UserBaseInfoActivity);
        assertTrue(app.until(() -> app.texts().contains("密保设置(0/3)"), 5000));
        app.click("cv_user_base_info_avatar");
        app.clickText("从相册中选择");
        java.io.File picture = new java.io.File(profile.getCacheDir(), "picked.jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", picture);
        Intent pick = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");
        org.robolectric.Shadows.shadowOf(profile).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(picture)));
        assertTrue(app.until(() -> "成功".equals(toast()), 8000));
        assertFalse(call(app, "getCustomerInfo", new HashMap<>()).contains("\"image\":\"\""));
    }

    // The profile's security-question row opens the question screen (type 1); the answers
    // are saved and the profile counts them.
    @Test
    public void securityQuestionsAreSet() {
        AppRunner app = new AppRunner();
        signIn(app, "13912345045", PASSWORD);
        app.start(UserBaseInfoActivity.class, null);
        app.click("ll_user_base_info_security_question");
        assertTrue(app.current() instanceof RegisterUserInfoActivity);
        assertTrue(app.until(() -> app.texts().contains("您母亲的姓名是？"), 5000));
        app.click("btn_user_info_security_next");
        assertEquals("请输入密保问题一答案", toast());
        app.type("et_user_info_security_one", "王芳");
        app.type("et_user_info_security_two", "济南");
        app.type("et_user_info_security_three", "实验小学");
        app.click("btn_user_info_security_next");
        assertTrue(app.until(() -> "设置密保问题成功".equals(toast()), 5000));
        assertTrue(app.current() instanceof UserBaseInfoActivity);
        assertTrue(call(app, ApiConstants.customerInfoIndexPath, new HashMap<>()).contains("\"securityQuestionCompleteNum\":3"));
    }

    // Settings -> system settings shows the cache size; clearing it deletes the files.
    @Test
    public void cacheIsCleared() throws Exception {
        AppRunner app = new AppRunner();
        Context context = RuntimeEnvironment.getApplication();
        java.io.File cached = new java.io.File(context.getCacheDir(), "images/a.bin");
        cached.getParentFile().mkdirs();
        java.nio.file.Files.write(cached.toPath(), new byte[200000]);
        app.start(MySettingActivity.class, null);
        app.click("ll_setting_system");
        assertTrue(app.current() instanceof SystemSettingActivity);
        TextView size = app.view("tv_system_setting_clean");
        assertFalse(android.text.format.Formatter.formatFileSize(context, 0).equals(size.getText().toString()));
        size.performClick();
        assertFalse(cached.exists());
        assertEquals(android.text.format.Formatter.formatFileSize(context, 0), size.getText().toString());
    }

    // The service favourites list a followed O2O package and, on the store tab, a store.
    @Test
    public void serviceFavouritesListPackageAndStore() {
        AppRunner app = new AppRunner();
        myPage(app, "13912345046");
        Map<String, String> p = new HashMap<>();
        p.put("productUuid", "G011");
        call(app, "saveO2OProductFavoritePath", p);
        p.clear();
        p.put("storeUuid", "O01");
        call(app, "saveO2OStoreFavoritePath", p);
        app.click("ll_mine_collection_service");
        assertTrue(app.current() instanceof ServiceCollectionActivity);
        assertTrue(app.until(() -> app.texts().contains("双人涮肉套餐"), 5000));
        assertTrue(app.until(() -> app.texts().contains("老北京涮肉"), 5000));
    }

    // Change the bound mobile from the service checkout: show the current number, verify it by
    // SMS, then the new number by SMS; the server then signs the customer in by the new number, and
    // the checkout comes back showing it.
    @Test
    public void boundMobileIsChanged() {
        AppRunner app = new AppRunner();
        String old = "13912345047";
        String now = "13912345048";
        signIn(app, old, PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreOrderActivity.class);
        app.start(StoreOrderActivity.class, intent.putExtra("productUuid", "G011"));
        app.click("ll_store_order_mobile");
        assertEquals("139****5047", app.<EditText>view("et_change_mobile").getHint().toString());
        app.click("tv_change_mobile");
        assertEquals(1, app.current().getIntent().getIntExtra("type", 0));
        app.click("tv_change_mobile_getcode");
        assertTrue(app.until(() -> "短信已发送".equals(toast()), 5000));
        app.type("et_change_mobile_identifying_code", "000000".equals(AppRunner.server().lastCaptcha(old)) ? "111111" : "000000");
        app.click("tv_change_mobile");
        assertTrue(app.until(() -> "请录入正确的验证码".equals(toast()), 5000));
        app.type("et_change_mobile_identifying_code", AppRunner.server().lastCaptcha(old));
        app.click("tv_change_mobile");
        assertEquals(2, app.current().getIntent().getIntExtra("type", 0));
        app.type("et_change_mobile", now);
        ShadowToast.reset();
        app.click("tv_change_mobile_getcode");
        assertTrue(app.until(() -> "短信已发送".equals(toast()), 5000));
        app.type("et_change_mobile_identifying_code", AppRunner.server().lastCaptcha(now));
        app.click("tv_change_mobile");
        assertTrue(call(app, "getCustomerInfo", new HashMap<>()).contains(now));
        assertTrue(app.current() instanceof StoreOrderActivity);
        assertEquals(now, app.<TextView>view("tv_store_order_mobile").getText().toString());
        app.back();
        assertTrue(app.current().isFinishing());
    }

    // A code request for the bound mobile that cannot reach the server can be sent again.
    @Test
    public void mobileCodeIsAskedForAgainAfterAFailedRequest() throws Exception {
        AppRunner app = new AppRunner();
        signIn(app, "13912345049", PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeMobileActivity.class);
        app.start(ChangeMobileActivity.class, intent.putExtra("type", 1));
        ShopServer server = AppRunner.server();
        int port = URI.create(server.baseUrl()).getPort();
        server.stop();
        try {
            app.click("tv_change_mobile_getcode");
            assertTrue(app.until(() -> "网络错误，请稍后再试".equals(toast()), 5000));
        } finally {
            server.start(port);
        }
        app.click("tv_change_mobile_getcode");
        assertTrue(app.until(() -> "短信已发送".equals(toast()), 5000));
    }

    /** Opens the exchange popup from the unused tab, types the code and sends it. */
    private static PopupWindow exchange(AppRunner app, String code) {
        ShadowToast.reset();
        app.clickText("兑换优惠券");
        PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        ((EditText) content.findViewById(com.fulijingpin.xxxx.R.id.et_get__coupon_number)).setText(code);
        content.findViewById(com.fulijingpin.xxxx.R.id.btn_coupon_number_exchange).performClick();
        return popup;
    }

    /** How many visible views under v show the text. */
    private static int count(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return 0;
        }
        int n = v instanceof TextView && text.contentEquals(((TextView) v).getText()) ? 1 : 0;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                n += count(((ViewGroup) v).getChildAt(i), text);
            }
        }
        return n;
    }

    /** One stroke through the given cells (row, column) of the 3x3 gesture lock. */
    private static void draw(AppRunner app, View lock, int[][] cells) {
        float w = lock.getWidth() / 3f;
        float h = lock.getHeight() / 3f;
        assertTrue("gesture lock laid out", w > 0 && h > 0);
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            float x = w * (cells[i][1] + 0.5f);
            float y = h * (cells[i][0] + 0.5f);
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : android.view.MotionEvent.ACTION_MOVE;
            lock.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, action, x, y, 0));
        }
        float x = w * (cells[cells.length - 1][1] + 0.5f);
        float y = h * (cells[cells.length - 1][0] + 0.5f);
        lock.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + cells.length * 20, android.view.MotionEvent.ACTION_UP, x, y, 0));
        app.settle(300);
    }

    /** The first view under v that shows exactly this text, or null. */
    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = find(g.getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The view a tap on the given one lands on: itself or its nearest clickable parent. */
    static View clickable(View v) {
        while (v != null && !v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The login presenter's view while signing in from a test; only the answers it reads matter. */
    private static final class SignInView implements LoginView {
        private final String mobile;
        private final String password;

        SignInView(String mobile, String password) {
            this.mobile = mobile;
            this.password = password;
        }

        @Override public String getUsername() { return mobile; }
        @Override public String getPassword() { return password; }
        @Override public void onLoginSuccess(UserModel userModel) { }
        @Override public void onLoginFailed(String error) { throw new AssertionError(error); }
        @Override public void onThirdLoginResult(UserThirdLoginResponse userModel) { }
        @Override public void onAdsLoaded(GetAdsResponse getAdsResponse) { }
        @Override public String getSource() { return ""; }
        @Override public String getUid() { return ""; }
        @Override public String getUnionId() { return ""; }
        @Override public String getName() { return ""; }
        @Override public String getIconUrl() { return ""; }
        @Override public String getGender() { return ""; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
        @Override public void onRequestError(String msg) { throw new AssertionError(msg); }
    }
}
