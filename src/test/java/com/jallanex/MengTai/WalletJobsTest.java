package com.jallanex.MengTai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;


import java.net.CookieHandler;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import com.jallanex.MengTai.UI.MyPage.Activity.PointsActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.RedBagsRecordActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.RedBagsShakeActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Property.AddBankCardInputCodeActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Property.AddBankCardSuccessActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Property.AwardWinningActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Property.CheckBankCardActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Property.ExpressiveActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Property.ExpressiveRecordActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Property.InviteActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Property.LookAdsActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Property.MakeMoneyActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Property.RedBagsActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Property.ShareListActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Property.SmallChangeActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Property.SmallChangeExpressiveActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Property.SignInActivity;
import com.jallanex.MengTai.UI.MyPage.BindBankActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.WebViewActivity;
import com.jallanex.MengTai.Model.Mine.RedBagsDetailResponse;
import com.jallanex.SDK.Utils.GsonUtils;
import com.jallanex.MengTai.Adapter.MyPage.Property.RedBagsAdapter;
import com.jallanex.MengTai.Model.Mine.RedBagsResultModel;
import java.util.ArrayList;

import shopserver.ShopServer;

/**
 * The wallet, red-packet, points and bank-card jobs, run against the in-process stand-in
 * server with a customer who registered and signed in the way the app does.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    private static final String PASSWORD = "abc12345";
    private static final String CARD = "6222020200112233446";
    private static final String ID_NO = "110105199003071239";
    private static final String PAY_PASSWORD = "135790";

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks the view of the latest dialog that shows the given text. */
    private static void clickInDialog(AppRunner app, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View v = AccountJobsTest.find(dialog.getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in the dialog");
        }
        v.performClick();
        app.settle(800);
    }

    /** Plays a view's running animation to its end, as the frames drawn on a device would. */
    private static void endAnimation(View v) {
        Animation animation = v.getAnimation();
        if (animation != null) {
            Transformation t = new Transformation();
            long now = AnimationUtils.currentAnimationTimeMillis();
            animation.getTransformation(now, t);
            animation.getTransformation(now + 60_000, t);
        }
    }

    /** Taps the given row of the bank list the bind screen drops down. */
    @SuppressWarnings("unchecked")
    private static void pickBank(AppRunner app, int position) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(com.fulijingpin.xxxx.R.id.rv_recyclerView);
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        row.itemView.performClick();
        app.settle(300);
    }

    /** Binds a debit card and sets a pay password with the requests the bind and pay-password screens send. */
    private static void cardAndPayPassword(AppRunner app, String mobile) {
        Map<String, String> p = new HashMap<>();
        p.put("acct_type", "0");
        p.put("bankNo", "ICBC");
        p.put("bankName", "中国工商银行");
        p.put("bankCardNo", CARD);
        p.put("userName", "王五");
        p.put("bankAccountName", "王五");
        p.put("certNo", ID_NO);
        p.put("mobile", mobile);
        String reply = AccountJobsTest.call(app, "authenBankPath", p);
        p.put("trac_no", new JsonParser().parse(reply).getAsJsonObject().get("trac_no").getAsString());
        p.put("smscode", AppRunner.server().lastCaptcha(mobile));
        assertTrue(AccountJobsTest.call(app, "saveOrUpdateBankInfoPath", p).contains("绑定成功"));
        Map<String, String> pay = new HashMap<>();
        pay.put("mobile", mobile);
        pay.put("newPayPassword", PAY_PASSWORD);
        AccountJobsTest.call(app, "updatePayPassword", pay);
    }

    /** Fills the bind form shown on top with the debit card and confirms it on the SMS-code screen. */
    private static void bindThroughTheForm(AppRunner app, String mobile) {
        app.click("tv_bind_bank_select");
        app.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 5000);
        pickBank(app, 0);
        assertEquals("中国工商银行", app.<TextView>view("tv_bind_bank_select").getText().toString());
        app.type("et_bind_bank_card_no", CARD);
        app.type("et_bind_bank_card_user_name", "王五");
        app.type("et_bind_bank_card_user_no", ID_NO);
        app.type("et_bind_bank_card_user_mobile", mobile);
        app.click("tv_bind_bank_next");
        assertTrue(app.until(() -> app.current() instanceof AddBankCardInputCodeActivity, 5000));
        assertTrue(app.texts().contains("本次操作需要短信确认，请输入13****" + mobile.substring(7) + "收到的验证码"));

        app.type("et_verify_mobile", AppRunner.server().lastCaptcha(mobile));
        app.click("tv_add_bank_card_code_next");
        assertTrue(app.until(() -> app.current() instanceof AddBankCardSuccessActivity, 5000));
    }

    /** The address of every request sent while it is the cookie handler, its query included. */
    private static final class SentAddresses extends CookieHandler {
        final List<URI> uris = new CopyOnWriteArrayList<>();

        @Override
        public Map<String, List<String>> get(URI uri, Map<String, List<String>> headers) {
            uris.add(uri);
            return Collections.emptyMap();
        }

        @Override
        public void put(URI uri, Map<String, List<String>> headers) {
        }

        /** The addresses sent to the request name, the one found only when it went out. */
        String to(String name) {
            StringBuilder sb = new StringBuilder();
            for (URI u : uris) {
                if (u.getPath().endsWith("/" + name)) {
                    sb.append(u).append('\n');
                }
            }
            return sb.toString();
        }
    }

    /** Types the digits on the pay-password screen's key pad. */
    private static void keyIn(AppRunner app, String digits) {
        for (char c : digits.toCharArray()) {
            app.clickText(String.valueOf(c));
        }
    }

    private static String text(AppRunner app, String id) {
        return app.<TextView>view(id).getText().toString();
    }

    /** Taps the row (the clickable view) that shows the text. */
    private static void tap(AppRunner app, String text) {
        AccountJobsTest.clickable(AccountJobsTest.find(app.current().getWindow().getDecorView(), text)).performClick();
        app.settle(1500);
    }

    /** Opens a make-money task row by its title. */
    private static void openTask(AppRunner app, String title) {
        app.start(MakeMoneyActivity.class, null);
        assertTrue(app.until(() -> AccountJobsTest.find(app.current().getWindow().getDecorView(), title) != null, 5000));
        tap(app, title);
    }

    // With no card the bank-card screen offers "添加"; the user binds a debit card through
    // the bind form and the SMS-code screen, and the card then shows on the bank-card screen.
    @Test
    public void bindADebitCardAndSeeIt() {
        AppRunner app = new AppRunner();
        String mobile = "13912346001";
        AccountJobsTest.signIn(app, mobile, PASSWORD);
        Activity screen = app.start(CheckBankCardActivity.class, null);
        assertTrue(app.until(() -> app.texts().contains("添加"), 5000));

        app.click("ll_check_bank_card_add_card");
        clickInDialog(app, "银行卡");
        assertTrue(app.current() instanceof BindBankActivity);

        SentAddresses sent = new SentAddresses();
        CookieHandler.setDefault(sent);
        try {
            bindThroughTheForm(app, mobile);
        } finally {
            CookieHandler.setDefault(null);
        }
        // The card and ID numbers go in the request body, not in the address.
        String verify = sent.to("authenBankPath");
        assertFalse(verify.isEmpty());
        assertFalse(verify, verify.contains(CARD) || verify.contains(ID_NO));

        // The bind screens hand RESULT_OK back to the bank-card screen, which then shows the card.
        shadowOf(screen).receiveResult(new Intent(screen, BindBankActivity.class), Activity.RESULT_OK, null);
        assertTrue(app.until(() -> Steps.texts(screen).contains("中国工商银行(3446)"), 5000));
        assertTrue(Steps.texts(screen).contains("更换"));
    }

    // The bind form reports the first missing or malformed field and sends nothing.
    @Test
    public void bindFormChecksItsFields() {
        AppRunner app = new AppRunner();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindBankActivity.class);
        intent.putExtra("type", 101);
        Activity screen = app.start(BindBankActivity.class, intent);
        app.click("tv_bind_bank_next");
        assertEquals("请填写银行卡卡号", toast());
        app.type("et_bind_bank_card_no", CARD);
        app.type("et_bind_bank_card_user_no", ID_NO);
        app.type("et_bind_bank_card_user_mobile", "13912346002");
        app.type("et_bind_bank_card_user_name", "赵六");
        app.click("tv_bind_bank_next");
        assertEquals("请选择开户银行", toast());
        assertTrue(app.current() == screen);
    }

    // A wrong SMS code is refused by the server and its message shown; no card is bound.
    @Test
    public void wrongBankSmsCodeIsRefused() {
        AppRunner app = new AppRunner();
        String mobile = "13912346003";
        AccountJobsTest.signIn(app, mobile, PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindBankActivity.class);
        intent.putExtra("type", 101);
        app.start(BindBankActivity.class, intent);
        app.click("tv_bind_bank_select");
        app.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 5000);
        pickBank(app, 1);
        app.type("et_bind_bank_card_no", CARD);
        app.type("et_bind_bank_card_user_name", "孙七");
        app.type("et_bind_bank_card_user_no", ID_NO);
        app.type("et_bind_bank_card_user_mobile", mobile);
        app.click("tv_bind_bank_next");
        assertTrue(app.until(() -> app.current() instanceof AddBankCardInputCodeActivity, 5000));
        app.type("et_verify_mobile", "000000".equals(AppRunner.server().lastCaptcha(mobile)) ? "111111" : "000000");
        app.click("tv_add_bank_card_code_next");
        assertTrue(app.until(() -> "短信验证码错误".equals(toast()), 5000));
        assertTrue(app.current() instanceof AddBankCardInputCodeActivity);
    }

    // A new pay password typed twice is set; it goes in the request body, not in the address,
    // and the server then takes it.
    @Test
    public void newPayPasswordIsSetAndKeptOutOfTheAddress() {
        AppRunner app = new AppRunner();
        AccountJobsTest.signIn(app, "13912346018", PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpressiveActivity.class);
        intent.putExtra("type", 3);
        intent.putExtra("payPassword", PAY_PASSWORD);
        app.start(ExpressiveActivity.class, intent);
        SentAddresses sent = new SentAddresses();
        CookieHandler.setDefault(sent);
        try {
            keyIn(app, PAY_PASSWORD);
            assertTrue(app.until(() -> "修改支付密码成功".equals(toast()), 5000));
        } finally {
            CookieHandler.setDefault(null);
        }
        String update = sent.to("updatePayPassword");
        assertFalse(update.isEmpty());
        assertFalse(update, update.contains(PAY_PASSWORD));
        Map<String, String> check = new HashMap<>();
        check.put("passWord", PAY_PASSWORD);
        assertTrue(AccountJobsTest.call(app, "checkPayPasswordPath", check).contains("\"code\":\"true\""));
    }

    // The daily sign-in; afterwards the button says it is done, and the points page
    // lists the sign-in points.
    @Test
    public void signInThenSeeThePoints() {
        AppRunner app = new AppRunner();
        AccountJobsTest.signIn(app, "13912346004", PASSWORD);
        app.start(SignInActivity.class, null);
        assertTrue(app.until(() -> app.<TextView>view("tv_sign_in_sign_in").getText().toString().startsWith("今日签到可获得红包"), 5000));
        app.click("tv_sign_in_sign_in");
        assertTrue(app.until(() -> app.<TextView>view("tv_sign_in_sign_in").getText().toString().startsWith("今日已签到获得红包"), 5000));
        assertFalse(app.view("tv_sign_in_sign_in").isEnabled());

        AppRunner points = new AppRunner();
        points.start(PointsActivity.class, null);
        points.<TabLayout>view("tab_points").getTabAt(1).select();
        assertTrue(points.until(() -> points.texts().contains("签到"), 5000));
    }

    // The customer shakes the phone (accelerometer events) the required number of times,
    // wins a red packet, and the shake records list it.
    @Test
    public void shakeForARedPacketThenSeeTheRecord() throws Exception {
        AppRunner app = new AppRunner();
        String mobile = "13912346006";
        AccountJobsTest.signIn(app, mobile, PASSWORD);
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        app.start(RedBagsShakeActivity.class, null);
        // Shaking counts once the server has handed out the round's token and its number of shakes.
        java.lang.reflect.Field mac = RedBagsShakeActivity.class.getDeclaredField("activityMac");
        mac.setAccessible(true);
        assertTrue(app.until(() -> { try { return !"".equals(mac.get(app.current())); } catch (IllegalAccessException e) { return false; } }, 8000));
        app.settle(300);
        java.lang.reflect.Field prize = RedBagsShakeActivity.class.getDeclaredField("prizeAmount");
        prize.setAccessible(true);

        // The first reading only sets the baseline; each later one, a swing of 2000 m/s² within
        // about a second and a half, counts as a shake. Three shakes claim the packet.
        for (int i = 0; i < 4; i++) {
            Thread.sleep(150);
            float x = i % 2 == 0 ? 1000f : -1000f;
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[]{x, 0f, 0f}).setTimestamp(System.nanoTime()).build());
            app.settle(1000);
            // The hands' animation ends with the prize only once the server's answer is in; under load it comes late.
            assertTrue(i < 3 || app.until(() -> { try { return prize.getDouble(app.current()) != 0; } catch (IllegalAccessException e) { return false; } }, 5000));
            endAnimation(app.view("iv_red_bags_shake_hands"));
            app.settle(300);
        }
        // The prize comes back from the server; under load it may take a moment.
        assertTrue(app.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AccountJobsTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已中奖") != null, 5000));
        Dialog result = ShadowDialog.getLatestDialog();
        View state = AccountJobsTest.find(result.getWindow().getDecorView(), "已中奖");
        state.performClick();
        assertFalse(result.isShowing());
        AppRunner records = new AppRunner();
        records.start(RedBagsRecordActivity.class, null);
        assertTrue(records.until(() -> records.texts().contains("摇红包"), 5000));
        assertTrue(records.texts().contains("摇一摇个数:1"));
    }

    // Invite friends; the screen shows the rewards and copies the customer's invite link.
    @Test
    public void inviteFriendsShowsTheRewardAndCopiesTheLink() {
        AppRunner app = new AppRunner();
        AccountJobsTest.signIn(app, "13912346007", PASSWORD);
        app.start(InviteActivity.class, null);
        assertTrue(app.until(() -> app.texts().contains("您就能获得10.00元无门槛红包(好友也能获得5.00红包)"), 5000));
        app.click("tv_invite_share_copy");
        assertEquals("链接已复制成功", toast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getText().toString().matches(".*register_reg\\.html\\?shareDistributorUuid=\\w+"));
    }

    // The small-change screen shows the balances and the records; withdrawing below
    // the minimum is refused on the device.
    @Test
    public void smallChangeShowsBalanceAndRecords() {
        AppRunner app = new AppRunner();
        AccountJobsTest.signIn(app, "13912346008", PASSWORD);
        app.start(SmallChangeActivity.class, null);
        assertTrue(app.until(() -> "¥25.00".equals(app.<TextView>view("tv_small_change_number").getText().toString()), 5000));
        assertEquals("¥20.00", text(app, "tv_small_change_defult_amount"));
        assertEquals("¥5.00", text(app, "tv_small_change_fine_amount"));
        assertTrue(app.until(() -> app.texts().contains("注册红包"), 5000));
    }

    // The customer withdraws 15 of the 20 withdrawable to the bound card with the pay
    // password; the server's balance drops, the withdrawal shows in this month's records, and
    // the 5 left is below the minimum, so "可提现" now refuses on the device.
    @Test
    public void withdrawSmallChangeThenSeeTheRecord() {
        AppRunner app = new AppRunner();
        String mobile = "13912346011";
        AccountJobsTest.signIn(app, mobile, PASSWORD);
        cardAndPayPassword(app, mobile);
        app.start(SmallChangeActivity.class, null);
        assertTrue(app.until(() -> "¥20.00".equals(text(app, "tv_small_change_defult_amount")), 5000));
        app.click("ll_can_take_out_money");
        assertTrue(app.until(() -> "中国工商银行(3446)".equals(text(app, "tv_check_bank")), 5000));
        app.type("et_amount", "15");
        app.click("tv_expressive");
        assertTrue(app.current() instanceof ExpressiveActivity);
        keyIn(app, PAY_PASSWORD);
        assertTrue(app.until(() -> app.dialogTexts().contains("提现申请已提交"), 5000));
        app.clickText("确定");
        // The confirmed withdrawal closes the withdraw screen too, back to the small change.
        assertTrue(app.current() instanceof SmallChangeActivity);

        AppRunner change = new AppRunner();
        change.start(SmallChangeActivity.class, null);
        assertTrue(change.until(() -> "¥10.00".equals(text(change, "tv_small_change_number")), 5000));
        assertEquals("¥5.00", text(change, "tv_small_change_defult_amount"));
        change.click("ll_can_take_out_money");
        assertEquals("您零钱金额未达到提现最低额度", toast());
        assertTrue(change.current() instanceof SmallChangeActivity);

        change.click("ll_small_change_expressive");
        assertTrue(change.current() instanceof ExpressiveRecordActivity);
        assertTrue(change.until(() -> change.texts().contains("15.00"), 5000));
        change.click("tv_select_month");
        change.clickText("确定");
        String month = new SimpleDateFormat("yyyy年MM月").format(new Date());
        assertTrue(change.until(() -> (month + "累计零钱提现").equals(text(change, "tv_expressive_now_data")), 5000));
        assertEquals("¥15.00", text(change, "tv_expressive_consume"));
        assertTrue(change.texts().contains("中国工商银行(3446)"));
    }

    // A next page of withdrawal records that cannot reach the server is asked for again by the
    // next scroll, instead of paging stopping for good.
    @Test
    public void aRecordPageThatFailedIsAskedForAgain() throws Exception {
        AppRunner app = new AppRunner();
        AccountJobsTest.signIn(app, "13912346018", PASSWORD);
        ExpressiveRecordActivity screen = (ExpressiveRecordActivity) app.start(ExpressiveRecordActivity.class, null);
        app.settle(800);
        // The first page of a customer with 21 withdrawals: 20 rows, one more on page 2.
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"withdrawalAmount\":\"10.00\",\"opeTime\":\"2026-01-05 10:00:00\",\"bankName\":\"中国工商银行\",\"bankAccount\":\"").append(CARD).append("\"}");
        }
        screen.showRedBagsDetail(GsonUtils.parseObject("{\"return_code\":\"0\",\"data\":{\"totalNum\":21,\"totalPage\":2,\"results\":[" + rows + "]}}", RedBagsDetailResponse.class));
        app.settle(300);
        ShopServer server = AppRunner.server();
        int port = URI.create(server.baseUrl()).getPort();
        server.stop();
        try {
            for (int i = 0; i < 10 && !"网络错误，请稍后再试".equals(toast()); i++) {
                app.scroll("rcv_expressive_record");
            }
            assertEquals("网络错误，请稍后再试", toast());
        } finally {
            server.start(port);
        }
        java.lang.reflect.Field loading = ExpressiveRecordActivity.class.getDeclaredField("isLoading");
        java.lang.reflect.Field page = ExpressiveRecordActivity.class.getDeclaredField("pageIndex");
        loading.setAccessible(true);
        page.setAccessible(true);
        assertFalse(loading.getBoolean(screen));
        assertEquals(1, page.getInt(screen));
    }

    // With no card the withdraw screen sends the customer to bind one; an amount below
    // the minimum is refused on the device; a wrong pay password is refused and nothing is taken.
    @Test
    public void withdrawRefusesNoCardSmallAmountAndWrongPassword() {
        AppRunner app = new AppRunner();
        String mobile = "13912346012";
        AccountJobsTest.signIn(app, mobile, PASSWORD);
        app.start(SmallChangeExpressiveActivity.class, null);
        assertTrue(app.until(() -> app.current() instanceof BindBankActivity, 5000));
        assertEquals("未绑定银行卡，请绑定银行卡", toast());

        cardAndPayPassword(app, mobile);
        AppRunner again = new AppRunner();
        again.start(SmallChangeExpressiveActivity.class, null);
        assertTrue(again.until(() -> "中国工商银行(3446)".equals(text(again, "tv_check_bank")), 5000));
        again.type("et_amount", "5");
        again.click("tv_expressive");
        assertEquals("最小提现金额为:10.00", toast());
        assertTrue(again.current() instanceof SmallChangeExpressiveActivity);
        again.type("et_amount", "12");
        again.click("tv_expressive");
        keyIn(again, "246801");
        assertTrue(again.until(() -> "支付密码错误".equals(toast()), 5000));
        assertTrue(AccountJobsTest.call(again, "bankInfoPath", new HashMap<>()).contains("\"accountBalance\":20.0"));
    }

    // An amount above a balance with cents is cut back to the whole yuan below it.
    @Test
    public void amountAboveABalanceWithCentsIsCutToTheWholeYuanBelow() {
        AppRunner app = new AppRunner();
        String mobile = "13912346017";
        AccountJobsTest.signIn(app, mobile, PASSWORD);
        cardAndPayPassword(app, mobile);
        app.start(SmallChangeExpressiveActivity.class, null);
        assertTrue(app.until(() -> "中国工商银行(3446)".equals(text(app, "tv_check_bank")), 5000));
        app.type("et_amount", "10.5");
        app.click("tv_expressive");
        keyIn(app, PAY_PASSWORD);
        assertTrue(app.until(() -> app.dialogTexts().contains("提现申请已提交"), 5000));
        app.clickText("确定");

        AppRunner again = new AppRunner();
        again.start(SmallChangeExpressiveActivity.class, null);
        assertTrue(again.until(() -> "中国工商银行(3446)".equals(text(again, "tv_check_bank")), 5000));
        again.type("et_amount", "15");
        assertEquals("9", text(again, "et_amount"));
        assertEquals("最大提现金额为:9.50", toast());
    }

    // With no card the withdraw screen opens the bind form for a debit card; once it is bound
    // the withdrawal goes on to the pay password instead of refusing a credit card.
    @Test
    public void withdrawingWithNoCardBindsADebitCard() {
        AppRunner app = new AppRunner();
        String mobile = "13912346016";
        AccountJobsTest.signIn(app, mobile, PASSWORD);
        app.start(SmallChangeExpressiveActivity.class, null);
        assertTrue(app.until(() -> app.current() instanceof BindBankActivity, 5000));
        bindThroughTheForm(app, mobile);
        AppRunner again = new AppRunner();
        again.start(SmallChangeExpressiveActivity.class, null);
        assertTrue(again.until(() -> "中国工商银行(3446)".equals(text(again, "tv_check_bank")), 5000));
        again.type("et_amount", "15");
        again.click("tv_expressive");
        assertTrue(again.current() instanceof ExpressiveActivity);
    }

    // My red packets show the red-packet balance; the red-packet tab lists the
    // registration packet and the small-change tab the registration bonus.
    @Test
    public void redPacketsShowTheBalanceAndRecords() {
        AppRunner app = new AppRunner();
        AccountJobsTest.signIn(app, "13912346009", PASSWORD);
        app.start(RedBagsActivity.class, null);
        assertTrue(app.until(() -> "¥5.00".equals(app.<TextView>view("tv_red_bags_amount").getText().toString()), 5000));
        assertTrue(app.until(() -> app.texts().contains("新用户注册红包"), 5000));
        app.<TabLayout>view("tab_red_bags").getTabAt(1).select();
        assertTrue(app.until(() -> app.texts().contains("新用户注册奖励"), 5000));
    }

    // The make-money hub shows both balances and opens the invite task.
    @Test
    public void makeMoneyHubShowsBalancesAndOpensATask() {
        AppRunner app = new AppRunner();
        AccountJobsTest.signIn(app, "13912346010", PASSWORD);
        Activity hub = app.start(MakeMoneyActivity.class, null);
        assertTrue(app.until(() -> "¥25.00".equals(app.<TextView>view("tv_make_money_small_change").getText().toString()), 5000));
        assertEquals("¥5.00", app.<TextView>view("tv_make_money_red_bags").getText().toString());
        assertTrue(app.until(() -> AccountJobsTest.find(hub.getWindow().getDecorView(), "邀请好友注册") != null, 5000));
        AccountJobsTest.clickable(AccountJobsTest.find(hub.getWindow().getDecorView(), "邀请好友注册")).performClick();
        app.settle(800);
        assertTrue(app.current() instanceof InviteActivity);
    }

    // The prize Q&A list shows the questionnaires and their rewards; one opens its page.
    @Test
    public void prizeQuestionnairesListAndOpen() {
        AppRunner app = new AppRunner();
        AccountJobsTest.signIn(app, "13912346013", PASSWORD);
        openTask(app, "有奖问卷");
        assertTrue(app.current() instanceof AwardWinningActivity);
        assertTrue(app.until(() -> app.texts().contains("购物习惯调查"), 5000));
        assertTrue(app.texts().contains("红包1.00"));
        assertTrue(app.texts().contains("5道"));
        tap(app, "购物习惯调查");
        assertTrue(app.current() instanceof WebViewActivity);
        assertTrue(app.current().getIntent().getStringExtra("webActionUrl").contains("questionnaireUuid=QN01"));
    }

    // Watching ads lists the ads with the reward and the views left; one opens its page.
    @Test
    public void lookAdsListAndOpen() {
        AppRunner app = new AppRunner();
        AccountJobsTest.signIn(app, "13912346014", PASSWORD);
        openTask(app, "看广告");
        assertTrue(app.current() instanceof LookAdsActivity);
        assertTrue(app.until(() -> app.texts().contains("鲜果节开幕"), 5000));
        assertTrue(app.texts().contains("零钱¥0.10"));
        assertTrue(app.texts().contains("剩余67人次观看"));
        tap(app, "鲜果节开幕");
        assertTrue(app.current() instanceof WebViewActivity);
        assertTrue(app.current().getIntent().getStringExtra("webActionUrl").contains("storeAdUuid=LA01"));
    }

    // Share to earn lists the customer's favourite products; sharing one copies its link,
    // which carries the customer's distributor id.
    @Test
    public void shareListOffersFavouriteProducts() {
        AppRunner app = new AppRunner();
        AccountJobsTest.signIn(app, "13912346015", PASSWORD);
        Map<String, String> p = new HashMap<>();
        p.put("productUuid", "P001");
        AccountJobsTest.call(app, "addProductFavorite", p);
        openTask(app, "分享商品/网店");
        assertTrue(app.current() instanceof ShareListActivity);
        assertTrue(app.until(() -> app.texts().contains("烟台红富士苹果"), 5000));
        app.click("ll_share");
        assertTrue(app.until(() -> app.dialog() != null, 5000));
        View copy = app.dialog().findViewById(com.fulijingpin.xxxx.R.id.ll_share_copy_text);
        copy.performClick();
        assertEquals("链接已复制成功", toast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getText().toString().matches(".*skuNo=\\w+&shareDistributorUuid=DS\\w+"));
    }

    // A further page of red-packet records is announced to the list as rows inserted after the
    // ones shown.
    @Test
    public void aFurtherPageOfRedPacketRecordsIsInserted() {
        RedBagsAdapter adapter = new RedBagsAdapter(RuntimeEnvironment.getApplication());
        ArrayList<RedBagsResultModel> page = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            page.add(GsonUtils.parseObject("{\"inOrOut\":\"1\",\"amount\":\"1.00\"}", RedBagsResultModel.class));
        }
        adapter.setData(page);
        List<String> told = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                told.add("inserted " + start + "+" + count);
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                told.add("changed " + start + "+" + count);
            }
        });
        adapter.addData(new ArrayList<>(page.subList(0, 2)));
        assertEquals("[inserted 3+2]", told.toString());
    }
}
