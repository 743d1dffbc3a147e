/*
 * Drives the app's login, third-party sign-in, phone-binding, registration, profile and
 * password-reset screens under Robolectric, against a server that AppRunner starts once for the
 * whole class. Each test starts a screen with the Steps helpers, types into and clicks views named
 * by their id strings, then waits with idle until a toast, a stored login or a started intent
 * appears. Results are checked on the device side through LocalStore and the shadows, and on the
 * server side by calling its endpoints directly with call. Fresh numbers from newMobile or
 * registered keep the tests apart, since they all share one server.
 */
package com.jallanex.MengTai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.jallanex.MengTai.Steps.*;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;
import com.google.gson.JsonObject;
import com.jallanex.MengTai.UI.MyPage.Activity.ForgotPasswordActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.FindPassWordBySecurityActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.RegisterUserInfoActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.SetPassWordActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.ThirdLoginActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserRegisterActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.RegisterSuccessActivity;
import com.jallanex.SDK.Common.LocalStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Log in, the login ad, third-party sign-in and phone binding, register, reset passwords. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Runs once before any test, so every test shares one server with its stored accounts,
     * bindings and captchas.
     */
    @BeforeClass
    public static void startServer() {
        AppRunner.startServer();
    }

    // ---- log in with phone and password

    @Test
    public void loginWithPhoneAndPasswordStoresTheSessionAndCloses() throws Exception {
        // The account from registered() accepts PASSWORD, which is why the same password is typed
        // here and hashed with md5 for direct server logins elsewhere.
        String mobile = registered();
        Activity login = start(UserLoginActivity.class, new Intent());
        type(login, "et_login_user", mobile);
        type(login, "et_login_password", PASSWORD);
        click(login, "btn_login");
        // The login reply arrives asynchronously, so idle polls LocalStore::isLogin for up to 10 s
        // and returns whether it turned true.
        assertTrue("logged in", idle(LocalStore::isLogin, 10000));

        assertEquals(mobile, LocalStore.getUserModel().getMobile());
        // Both token and sessionId must be stored, because later server calls such as
        // getCustomerInfo pass them back.
        assertFalse(LocalStore.getString("token", "").isEmpty());
        assertFalse(LocalStore.getString("sessionId", "").isEmpty());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        String mobile = registered();
        Activity login = start(UserLoginActivity.class, new Intent());
        type(login, "et_login_user", mobile);
        type(login, "et_login_password", "wrong999");
        click(login, "btn_login");
        assertTrue(idle(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(LocalStore.isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyFieldsShowTheirMessageAndSendNothing() {
        Activity login = start(UserLoginActivity.class, new Intent());
        // Only the phone is typed; the empty password alone must trigger the empty-field toast.
        type(login, "et_login_user", "13800000000");
        click(login, "btn_login");
        // With a condition that is never true, idle just runs for the full 500 ms, giving the
        // toast time to post.
        idle(() -> false, 500);
        assertEquals("请输入账号密码再登陆！", ShadowToast.getTextOfLatestToast());
        assertFalse(LocalStore.isLogin());
    }

    // ---- the login-page ad

    @Test
    public void loginAdOpensWhatTheServersBannerNames() {
        Activity login = start(UserLoginActivity.class, new Intent());
        // The ad's target comes from the server's banner, so the screen gets 1.5 s to load it
        // before the click.
        idle(() -> false, 1500);
        click(login, "login_ad");
        Intent next = shadowOf(login).getNextStartedActivity();
        assertNotNull("the ad opens its target", next);
    }

    // ---- third-party sign-in (the Umeng stand-in)

    @Test
    public void thirdPartyLoginWithoutTheAppShowsNothingAndStaysSignedOut() {
        Activity login = start(UserLoginActivity.class, new Intent());
        // No QQ package is installed in the shadow package manager here, so the click must neither
        // start a screen nor log in.
        click(login, "qq_login");
        idle(() -> false, 800);
        assertFalse(LocalStore.isLogin());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void thirdPartyLoginWithTheAppInstalledShowsLoginFailed() {
        // Registering com.tencent.mm as installed lets the weixin_login click get past the
        // installed-app check and into a sign-in that fails with a toast.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        Activity login = start(UserLoginActivity.class, new Intent());
        click(login, "weixin_login");
        assertTrue(idle(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertFalse(LocalStore.isLogin());
    }

    // ---- bind a phone after a third-party sign-in

    @Test
    public void bindPhoneAfterThirdPartyLoginCreatesTheBindingAndLogsIn() throws Exception {
        // nanoTime makes the uid unique on the shared server, so the first query must report it as
        // not yet bound.
        String uid = "qq-uid-" + System.nanoTime();
        JsonObject query = call("customerBindingQueryPath", "source", "2", "uid", uid);
        assertEquals("1", query.get("bindingState").getAsString()); // not bound yet
        // The screen as UserLoginActivity.onThirdLoginResult opens it for an unbound account.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdLoginActivity.class);
        // The source extra matches the source used in the binding queries, so the binding the
        // screen creates is the one queried afterwards.
        intent.putExtra("source", "2");
        intent.putExtra("uid", uid);
        intent.putExtra("unionid", uid);
        intent.putExtra("iconurl", "");
        intent.putExtra("name", "QQ用户");
        intent.putExtra("gender", "男");
        Activity bind = start(ThirdLoginActivity.class, intent);
        String mobile = newMobile();
        typeSmsCode(bind, "third_login", mobile);
        // Ticks the agreement box; without it the next click only shows the agreement toast, as
        // the following test checks.
        click(bind, "iv_third_login_select");
        click(bind, "btn_third_login_goto");
        assertTrue("logged in", idle(LocalStore::isLogin, 10000));
        assertEquals(mobile, LocalStore.getUserModel().getMobile());
        JsonObject again = call("customerBindingQueryPath", "source", "2", "uid", uid);
        // The same uid now reports bindingState "0", the bound value this test expects after
        // binding.
        assertEquals("0", again.get("bindingState").getAsString());
    }

    @Test
    public void bindPhoneWithoutAgreeingShowsItsMessage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdLoginActivity.class);
        intent.putExtra("source", "1");
        intent.putExtra("uid", "wx-" + System.nanoTime());
        intent.putExtra("name", "微信用户");
        Activity bind = start(ThirdLoginActivity.class, intent);
        // Clicked before any code was requested, this shows the first message; the code is checked
        // before the agreement box.
        click(bind, "btn_third_login_goto");
        assertEquals("请先点击获得验证码", ShadowToast.getTextOfLatestToast());
        String mobile = newMobile();
        typeSmsCode(bind, "third_login", mobile);
        click(bind, "btn_third_login_goto");
        // The code is now filled but the agreement box was never ticked, so the second check
        // fails.
        assertEquals("请同意第三方协议", ShadowToast.getTextOfLatestToast());
        assertFalse(LocalStore.isLogin());
    }

    // ---- register with an SMS code and set a password

    @Test
    public void registerWithSmsCodeThenSetPasswordOpensAnAccount() throws Exception {
        String mobile = newMobile();
        registerThroughTheScreens(mobile);
        assertEquals(mobile, LocalStore.getUserModel().getMobile());
        // Passwords reach the server as md5 hashes; return_code "0" is success here, while the
        // security-reset test expects "1" for a refused password.
        JsonObject login = call("customerToLogin", "mobile", mobile, "password", md5(PASSWORD));
        assertEquals("0", login.get("return_code").getAsString());
    }

    @Test
    public void registerWithARegisteredPhoneIsRefused() throws Exception {
        String mobile = registered();
        Activity reg = start(UserRegisterActivity.class, new Intent());
        type(reg, "et_register_user_phone", mobile);
        click(reg, "tv_register_getcode");
        // Either a dialog or a toast ends the wait; only the absence of a captcha and of a next
        // screen is asserted.
        idle(() -> ShadowDialog.getLatestDialog() != null || ShadowToast.getTextOfLatestToast() != null, 5000);
        // No captcha stored for this number means the server sent no code to an already registered
        // phone.
        assertEquals(null, AppRunner.server().lastCaptcha(mobile));
        assertEquals(null, shadowOf(reg).getNextStartedActivity());
    }

    /** Registers through the register and password screens; returns the password screen, logged in. */
    private static Activity registerThroughTheScreens(String mobile) {
        Activity reg = start(UserRegisterActivity.class, new Intent());
        typeSmsCode(reg, "register", mobile);
        click(reg, "btn_register_goto");
        Activity set = setPassword(passwordScreenOpenedBy(reg), PASSWORD);
        // Login comes only after the password screen's confirm, so this waits up to 10 s for it.
        assertTrue("logged in after registering", idle(LocalStore::isLogin, 10000));
        return set;
    }

    /**
     * Types the phone on an SMS-code screen, asks for the code and types the one the server sent; the
     * screen's views are et_&lt;screen&gt;_user_phone, tv_&lt;screen&gt;_getcode and et_&lt;screen&gt;_identifying_code.
     */
    private static void typeSmsCode(Activity a, String screen, String mobile) {
        type(a, "et_" + screen + "_user_phone", mobile);
        click(a, "tv_" + screen + "_getcode");
        // The server's recorded captcha is the only source of the code to type, so this waits up
        // to 5 s for it to exist.
        assertTrue(idle(() -> AppRunner.server().lastCaptcha(mobile) != null, 5000));
        // A short extra run lets the screen handle the reply to its code request before the code
        // is typed.
        idle(() -> false, 300);
        type(a, "et_" + screen + "_identifying_code", AppRunner.server().lastCaptcha(mobile));
    }

    /** The password screen the given screen opened next. */
    private static Intent passwordScreenOpenedBy(Activity a) {
        // nextStarted waits up to 5 s for the screen to start its next activity.
        Intent next = nextStarted(a, 5000);
        assertNotNull("opens the password screen", next);
        // The register screen and both reset flows all lead to SetPassWordActivity, so this helper
        // serves all three.
        assertEquals(SetPassWordActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Starts the password screen, types the new password twice and confirms it. */
    private static Activity setPassword(Intent screen, String password) {
        // The intent keeps the extras its opener set, such as type 4 in the security-question
        // flow.
        Activity set = start(SetPassWordActivity.class, screen);
        type(set, "et_register_password", password);
        type(set, "et_register_password_two", password);
        click(set, "btn_register_sure");
        return set;
    }

    // ---- complete the profile after registering

    @Test
    public void completeTheProfileAfterRegisteringSavesItOnTheServer() throws Exception {
        String mobile = newMobile();
        Activity set = registerThroughTheScreens(mobile);
        // Setting the password shows a dialog; dialogText then clicks its profile option.
        assertTrue(idle(() -> latestDialog() != null && latestDialog().isShowing(), 5000));
        dialogText("完善信息");
        // It opens the home page with the profile screen on top.
        Intent next = shadowOf(set).getNextStartedActivity();
        // Started intents are read back in order: the profile screen's first, then MainActivity's.
        assertEquals(RegisterUserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());

        Activity profile = start(RegisterUserInfoActivity.class, next);
        // The questions come from the server, so the screen is given up to 5 s to show them before
        // input.
        assertTrue(idle(() -> texts(profile).contains("您母亲的姓名是？"), 5000));
        click(profile, "ll_user_info_name");
        ((EditText) latestDialog().findViewById(R.id.etAlertInput)).setText("林小满");
        // Confirms the name dialog.
        latestDialog().findViewById(R.id.alert_yes).performClick();
        click(profile, "ll_user_info_sex");
        // Picks the second sex option, which the server check below expects to be saved as "2".
        dialogText("女");
        click(profile, "ll_user_info_city");
        // Accepts the city picker's default choice, so only a non-empty place is asserted.
        dialogText("确定");
        String place = ((TextView) view(profile, "tv_user_info_city")).getText().toString().trim();
        assertFalse(place.isEmpty());
        type(profile, "et_user_info_security_one", "王芳");
        type(profile, "et_user_info_security_two", "杭州");
        type(profile, "et_user_info_security_three", "实验小学");
        click(profile, "btn_user_info_security_next");
        assertTrue(idle(() -> "完善信息成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(MainActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertTrue(profile.isFinishing());

        // Reads the saved profile back from the server with the session the app stored.
        JsonObject info = call("getCustomerInfo", "customerUuid", LocalStore.getUserModel().getUuid(),
                "sessionId", LocalStore.getString("sessionId", ""), "token", LocalStore.getString("token", ""))
                .getAsJsonObject("customerInfo");
        assertEquals("林小满", info.get("nickName").getAsString());
        assertEquals("2", info.get("sex").getAsString());
        assertFalse(info.get("province").getAsString().isEmpty());
        // Confirms the server saved the three answers typed into the profile screen.
        assertTrue(answersMatch(mobile, "王芳", "杭州", "实验小学"));
    }

    /** Whether the server holds these answers to the first three questions (its reset-by-answers check). */
    private static boolean answersMatch(String mobile, String one, String two, String three) {
        // Keys Q01 to Q03 name the first three questions; the values are compared with the stored
        // answers.
        JsonObject answers = new JsonObject();
        answers.addProperty("Q01", one);
        answers.addProperty("Q02", two);
        answers.addProperty("Q03", three);
        JsonObject r = call("checkPassWordByAnswerPath", "mobile", mobile, "questionUuidAndAnswer", answers.toString());
        // A reply without isTrue counts as no match.
        return r.has("isTrue") && r.get("isTrue").getAsBoolean();
    }

    // ---- reset a forgotten password by SMS code

    @Test
    public void forgottenPasswordBySmsLeadsToTheResetScreen() throws Exception {
        String mobile = registered();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity.class);
        Activity forgot = start(ForgotPasswordActivity.class, intent);
        typeSmsCode(forgot, "forgot_password", mobile);
        click(forgot, "btn_forgot_password_goto");
        setPassword(passwordScreenOpenedBy(forgot), "new12345");
        // Polls the server itself for up to 10 s, because the new password is saved asynchronously
        // after the confirm.
        assertTrue(idle(() -> "0".equals(call("customerToLogin", "mobile", mobile, "password", md5("new12345"))
                .get("return_code").getAsString()), 10000));
    }

    @Test
    public void forgottenPasswordCodeCanBeAskedAgainForACorrectedNumber() throws Exception {
        // The first number acts as the mistyped one; both are registered accounts.
        String typo = registered();
        String mobile = registered();
        Activity forgot = start(ForgotPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity.class));
        typeSmsCode(forgot, "forgot_password", typo);
        // Overwrites phone and code on the same screen; typeSmsCode's own assertion fails unless a
        // second code is sent for the new number.
        typeSmsCode(forgot, "forgot_password", mobile);
        click(forgot, "btn_forgot_password_goto");
        // The password screen opening is the whole check.
        passwordScreenOpenedBy(forgot);
    }

    // ---- the register-success screen

    @Test
    public void registerSuccessScreenReturnsItsChoice() {
        Activity done = start(RegisterSuccessActivity.class, new Intent());
        // clickables collects the clickable TextViews under the decor view; the first one is used.
        List<TextView> buttons = clickables(done.getWindow().getDecorView());
        assertFalse(buttons.isEmpty());
        buttons.get(0).performClick();
        idle(() -> false, 300);
        assertTrue(done.isFinishing());
        int code = shadowOf(done).getResultCode();
        // Either code is accepted, since which button comes first is not pinned down.
        assertTrue(code == 101 || code == 102);
    }

    // ---- reset a forgotten password with security questions

    /** A registered customer who has answered the first three security questions. */
    private static String withAnswers() throws Exception {
        String mobile = registered();
        // Logs in through the server API, not the UI, only to get a session for storing the
        // answers.
        JsonObject session = call("customerToLogin", "mobile", mobile, "password", md5(PASSWORD));
        // Stores the same three answers that the tests type on the security screen.
        call("editSecurityQuestionAnswerPath", "sessionId", session.get("sessionId").getAsString(),
                "token", session.get("token").getAsString(),
                "questionUuidAndAnswer", "{\"Q01\":\"王芳\",\"Q02\":\"杭州\",\"Q03\":\"实验小学\"}");
        return mobile;
    }

    /**
     * Opens the security screen the way a user does: the forgotten-password link shows a choice
     * dialog, picking the security option starts FindPassWordBySecurityActivity, and the test then
     * starts that intent itself and waits for the server's questions.
     */
    private static Activity securityScreenFromLogin(Activity login) {
        click(login, "tv_login_forget_password");
        dialogText("密保找回");
        Intent next = nextStarted(login, 2000);
        assertEquals(FindPassWordBySecurityActivity.class.getName(), next.getComponent().getClassName());
        Activity find = start(FindPassWordBySecurityActivity.class, next);
        assertTrue(idle(() -> texts(find).contains("您的出生地是？"), 5000));
        return find;
    }

    /**
     * Fills in the phone and three answers, then submits without waiting; callers wait for the
     * outcome.
     */
    private static void answer(Activity find, String mobile, String one, String two, String three) {
        type(find, "et_find_password_by_security_phone", mobile);
        type(find, "et_find_password_by_security_one", one);
        type(find, "et_find_password_by_security_two", two);
        type(find, "et_find_password_by_security_three", three);
        click(find, "btn_find_password_by_security_next");
    }

    @Test
    public void resetAForgottenPasswordWithSecurityQuestionsThenLogIn() throws Exception {
        String mobile = withAnswers();
        Activity login = start(UserLoginActivity.class, new Intent());
        Activity find = securityScreenFromLogin(login);
        answer(find, mobile, "王芳", "杭州", "实验小学");
        Intent reset = nextStarted(find, 5000);
        assertNotNull("opens the new-password screen", reset);
        // The security flow hands the password screen a type extra of 4.
        assertEquals(4, reset.getIntExtra("type", 0));

        Activity set = setPassword(reset, "new67890");
        // Waits for the dialog that offers the way into the home page.
        assertTrue(idle(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("进入首页"), 5000));
        dialogText("进入首页");
        assertTrue(set.isFinishing());
        // Each screen hands its result back to the one that opened it, as Android does.
        shadowOf(find).receiveResult(reset, shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());
        assertTrue(find.isFinishing());
        // Robolectric matches a result to the earlier start by intent equality, so a fresh intent
        // naming the same component matches the one the login screen started.
        shadowOf(login).receiveResult(new Intent(login, FindPassWordBySecurityActivity.class),
                shadowOf(find).getResultCode(), shadowOf(find).getResultIntent());
        // The login screen's handling of the returned result performs the login with the new
        // password.
        assertTrue("logged in with the new password", idle(LocalStore::isLogin, 10000));
        assertEquals(mobile, LocalStore.getUserModel().getMobile());
        // The old password is now refused with return_code "1".
        assertEquals("1", call("customerToLogin", "mobile", mobile, "password", md5(PASSWORD)).get("return_code").getAsString());
    }

    @Test
    public void securityQuestionResetRefusesWrongAnswersAndUnknownPhones() throws Exception {
        String mobile = withAnswers();
        Activity find = start(FindPassWordBySecurityActivity.class, new Intent());
        answer(find, mobile, "王芳", "上海", "实验小学");
        // Only the second answer is wrong, which is enough for the wrong-answer toast.
        assertTrue(idle(() -> "密保答案不对".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // A fresh, unregistered number with correct answers gets the unregistered-phone toast.
        answer(find, newMobile(), "王芳", "杭州", "实验小学");
        assertTrue(idle(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Neither failed attempt opened another screen.
        assertEquals(null, shadowOf(find).getNextStartedActivity());
    }

    @Test
    public void securityQuestionResetChecksItsFieldsFirst() {
        Activity find = start(FindPassWordBySecurityActivity.class, new Intent());
        click(find, "btn_find_password_by_security_next");
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // Five digits fail the phone-format check.
        type(find, "et_find_password_by_security_phone", "12345");
        click(find, "btn_find_password_by_security_next");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // A well-formed number lets validation reach the first answer, which is still empty.
        type(find, "et_find_password_by_security_phone", "13912345678");
        click(find, "btn_find_password_by_security_next");
        assertEquals("问题一不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(find).getNextStartedActivity());
    }

    // ---- complete the profile after registering

    @Test
    public void profileScreenShowsTheServersSecurityQuestionsAndAsksForAName() throws Exception {
        // The profile screen is opened for an account logged in through appLogin.
        appLogin(registered());
        // Takes the first question from the server, so the assertion follows whatever list the
        // server holds.
        String first = call("securityQuestionPath").getAsJsonArray("securityQuestionList").get(0)
                .getAsJsonObject().get("question").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterUserInfoActivity.class);
        Activity profile = start(RegisterUserInfoActivity.class, intent);
        // The screen's texts are joined with "|" for the search, and the raw list is the failure
        // message.
        assertTrue(texts(profile).toString(), idle(() -> String.join("|", texts(profile)).contains(first), 5000));
        click(profile, "btn_user_info_security_next");
        // Next with no name fails the name check first.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
    }
}
