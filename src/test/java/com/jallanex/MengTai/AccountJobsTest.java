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
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import com.jallanex.MengTai.UI.MyPage.Activity.BrowsingHistoryActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.CollectionActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.CooperationActivity;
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

/**
 * The my-page, account and settings jobs (issue 15), run against the in-process stand-in server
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
        Map<String, String> all = new HashMap<>(CommonParams.getBaseParams());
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

    // G19: apply for business cooperation as an O2O merchant.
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

    // G19 rules: each field is checked in turn and nothing is sent while one fails.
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

    // G14: the sign-in rules page opened from the sign-in screen.
    @Test
    public void aboutUsShowsTheSignInRules() {
        AppRunner app = new AppRunner();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutUsActivity.class);
        intent.putExtra("type", AboutUsActivity.SIGN_EXPLAIN);
        app.start(AboutUsActivity.class, intent);
        assertTrue(app.texts().contains("签到说明"));
        assertTrue(app.texts().contains(RuntimeEnvironment.getApplication().getString(com.fulijingpin.xxxx.R.string.sign_1)));
    }

    // G13: send feedback (text and phone, no photos).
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

    // G13 rule: empty feedback is refused on the device.
    @Test
    public void emptyFeedbackIsRefused() {
        AppRunner app = new AppRunner();
        Activity screen = app.start(FeedBackActivity.class, null);
        app.type("et_feed_back_content", "   ");
        app.click("tv_feed_back_apply");
        assertEquals("反馈内容不能为空", toast());
        assertFalse(screen.isFinishing());
    }

    // G22: change the nickname on its own screen; the server holds the new one.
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

    // G5: pick interest tags; the count shows in the title and the server keeps the choice.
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

    // G4: edit the height in its dialog; it is saved at once and the row shows the server's value.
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

    // G15: a product the customer looked at is in the browsing history.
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

    // G16: a favourite product shows on the favourites screen.
    @Test
    public void favouritesListAFollowedProduct() {
        AppRunner app = new AppRunner();
        signIn(app, "13912345019", PASSWORD);
        Map<String, String> p = new HashMap<>();
        p.put("productUuid", "P001");
        call(app, "addProductFavorite", p);
        app.start(CollectionActivity.class, null);
        assertTrue(app.until(() -> app.texts().contains("烟台红富士苹果"), 5000));
    }

    // G10: turning message notifications off is saved on the server.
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

    // G11: log out after confirming; the session is gone and the login screen opens.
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

    // G7 + G8 start: account security shows the bound phone; with no pay password its menu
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

    // G9: create the wallet gesture from account security's "钱包手势": draw it, draw a different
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
