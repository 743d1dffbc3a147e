/*
 * Drives the app's sharing, code scanning, WeChat callback and update-check screens under
 * Robolectric against a local shop server started once for the class. Each test opens a screen
 * through AppRunner or Steps, waits with until for asynchronous work, then checks toasts, dialogs,
 * started intents, result intents or the clipboard. Share tests read the QR bitmap a dialog draws
 * back with zxing and compare the link with what the server or LocalStore holds for the signed-in
 * customer. Scan tests reach the scan screen's private camera manager by reflection and feed it
 * NV21 preview frames built from zxing-encoded codes, or a gallery row pointing at a saved PNG.
 * Tests that publish a newer app version put the server's version back in a finally block.
 */
package com.jallanex.MengTai;

import static com.jallanex.MengTai.Steps.frames;
import static com.jallanex.MengTai.Steps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.jallanex.MengTai.UI.MyPage.Activity.Setting.SystemSettingActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.CaptureActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.AddGroupActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailTGListActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.StoreHomeActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.WebViewActivity;
import com.jallanex.MengTai.Utils.WebJsBridge;
import com.jallanex.MengTai.UI.StorePage.Activity.PreferentialPayActivity;
import com.jallanex.MengTai.UI.StorePage.Activity.StorePageDetailActivity;
import com.jallanex.MengTai.UI.ShopCarPage.Activity.PaySuccessActivity;
import com.jallanex.MengTai.wxapi.WXEntryActivity;
import com.jallanex.MengTai.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.ZXing.ZxingCameraManager;

/**
 * The share, scan and app-update jobs. Sharing goes through the Umeng stand-in, which
 * answers that sharing is not available; the camera is a device, so a run hands the scan screen a
 * preview frame holding a code that zxing encodes from the run's own text.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareScanUpdateJobsTest {

    /**
     * Runs once before any test in the class; the server-down scan test stops this same server and
     * restarts it on its old port.
     */
    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    /**
     * The Robolectric application context, used by the helpers below for resources, the package
     * manager, the clipboard and the content resolver.
     */
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Looks a view id up by its resource name at run time, so helpers can find views from strings;
     * getIdentifier gives 0 when no id has that name.
     */
    static int id(String name) {
        return app().getResources().getIdentifier(name, "id", app().getPackageName());
    }

    /**
     * Decodes a QR code from any bitmap by copying its ARGB pixels into one int array, row by row
     * with a stride of w. When no code is found zxing throws, and the callers treat that as the
     * code not being drawn yet.
     */
    static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // One int per pixel: a 300 by 300 bitmap needs 90000 entries.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // The app draws its codes pure (the code and its margin alone): read as such, every content reads, where
        // a search for the finder patterns misses about one code in fifty.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))),
                java.util.Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /**
     * Logs a registered customer in and waits for store O01's name to show before tapping share,
     * so the share request runs on a loaded page.
     */
    @Test
    public void shareAStoreWithItsQrCodeAndLink() throws Exception {
        Steps.appLogin(Steps.registered());
        AppRunner app = new AppRunner();
        Intent intent = new Intent(app(), StorePageDetailActivity.class);
        intent.putExtra("storeUuid", "O01");
        app.start(StorePageDetailActivity.class, intent);
        frames(app);
        assertTrue(until(app, () -> "老北京涮肉".equals(((TextView) app.view("tv_store_name_service")).getText().toString()), 5000));

        // The share icon asks the server for the customer's distributor id, then shows the dialog.
        app.click("iv_store_detail_title_share");
        // The share dialog (not a loading dialog shown while the distributor id is fetched).
        assertTrue("share dialog; top " + app.current() + ", toast " + ShadowToast.getTextOfLatestToast() + warnings(),
                until(app, () -> app.dialog() != null && in(app.dialog(), "dialog_share_code_pic") != null, 5000));
        // Kept from here on: the QQ and WeChat taps below use this same dialog object.
        Dialog dialog = app.dialog();
        ImageView qr = (ImageView) dialog.findViewById(id("dialog_share_code_pic"));
        // The code is drawn once the distributor id has come back: wait until it reads.
        String[] read = new String[1];
        // A lambda cannot assign a local, so the one-element array carries the decoded text out of
        // each poll; any decode failure resets it to null and polling goes on until the 5 second
        // limit.
        assertTrue(until(app, () -> {
            try {
                read[0] = decode(((BitmapDrawable) qr.getDrawable()).getBitmap());
            } catch (Exception e) {
                read[0] = null;
            }
            return read[0] != null;
        }, 5000));
        String link = read[0];
        assertTrue(link, link.contains("store/store-main.html?storeUuid=O01&shareDistributorUuid="));
        // A link ending in "=" or "null" would mean the distributor id came back empty or missing
        // when the code was drawn.
        assertTrue(link, !link.endsWith("=") && !link.endsWith("null"));

        // QQ is not installed on this device.
        dialog.findViewById(id("ll_share_qq")).performClick();
        // Lets the click's posted work run before the latest toast is read.
        frames(app);
        assertEquals("请安装QQ客户端", ShadowToast.getTextOfLatestToast());

        // With WeChat installed the share starts; the share service is not available here.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registering a package under WeChat's package name in the shadow package manager is
        // enough for the app's install check to pass.
        shadowOf(app().getPackageManager()).installPackage(wechat);
        dialog.findViewById(id("ll_share_weixin")).performClick();
        // Gives the share attempt half a second to fail and post its toast, which must begin with
        // "分享失败".
        app.settle(500);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("分享失败"));

        // Copying the link puts the same link on the clipboard.
        app.click("iv_store_detail_title_share");
        // Tapping share again opens a fresh dialog; latestDialog picks it up, and the clipboard
        // must hold exactly the link decoded from the first QR code.
        assertEquals(link, copyLink(app, Steps.latestDialog()));
    }

    @Test
    public void sharingAStoreLoggedOutAsksForTheLogin() {
        // With no session the share icon goes straight to the login screen, checked by simple
        // class name since that class is not imported here.
        LocalStore.logout();
        AppRunner app = new AppRunner();
        Intent intent = new Intent(app(), StorePageDetailActivity.class);
        intent.putExtra("storeUuid", "O01");
        app.start(StorePageDetailActivity.class, intent);
        frames(app);
        app.click("iv_store_detail_title_share");
        assertEquals("UserLoginActivity", app.current().getClass().getSimpleName());
    }

    /** The QR code an ImageView shows, once it has been drawn (null until then). */
    static String qrText(ImageView image) {
        // Any failure maps to null: a drawable that is not a BitmapDrawable, a null drawable, or a
        // bitmap holding no readable code. That makes the method fit a polling condition.
        try {
            return decode(((BitmapDrawable) image.getDrawable()).getBitmap());
        } catch (Exception e) {
            return null;
        }
    }

    /** The warnings and errors logged so far, with their exceptions (for a failure message). */
    static String warnings() {
        // Builds a block of text added to assertion messages, so a failed wait shows what the app
        // logged.
        StringBuilder sb = new StringBuilder();
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogs()) {
            // Keeps entries at WARN level or higher, plus any lower-level entry that carries an
            // exception.
            if (item.type >= android.util.Log.WARN || item.throwable != null) {
                sb.append("\n").append(item.tag).append(": ").append(item.msg);
                if (item.throwable != null) {
                    java.io.StringWriter w = new java.io.StringWriter();
                    item.throwable.printStackTrace(new java.io.PrintWriter(w));
                    // Each stack trace is cut to its first 3000 characters: a 5000-character trace
                    // adds 3000, a 1200-character one is added whole.
                    sb.append("\n").append(w.toString(), 0, Math.min(3000, w.toString().length()));
                }
            }
        }
        return sb.toString();
    }

    static View in(Dialog dialog, String idName) {
        // Gives null when the dialog has no view of that name; the waits rely on this to tell a
        // share dialog from other dialogs, such as a loading one.
        return dialog.findViewById(id(idName));
    }

    /** The signed-in customer's own reply to a request (its distributor id, say). */
    static JsonObject mine(String name) {
        // Sends the named request as the current customer, with session id and token taken from
        // LocalStore or empty when absent; every caller logs in first, so a user model is there.
        return Steps.call(name, "customerUuid", LocalStore.getUserModel().getUuid(),
                "sessionId", LocalStore.getString("sessionId", ""), "token", LocalStore.getString("token", ""));
    }

    /** Taps the share channel or button showing this text in the dialog on top. */
    static void tap(AppRunner app, String text) {
        // Searches the whole view tree of the dialog on top, so a dialog must be showing; frames
        // then runs the tap's effects before the caller checks a toast.
        Steps.clickText(app.dialog().getWindow().getDecorView(), text);
        frames(app);
    }

    static void installWeChat() {
        // Same steps as the inline install in the store share test: after this the app's WeChat
        // check passes.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(wechat);
    }

    /** Copies the link from a share dialog; returns what is then on the clipboard. */
    static String copyLink(AppRunner app, Dialog dialog) {
        // Taps the copy entry by resource id; the dialog must close and the success toast must
        // show before the clipboard is read.
        in(dialog, "ll_share_copy_text").performClick();
        frames(app);
        assertEquals("链接已复制成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!dialog.isShowing());
        // Reads the clipboard's plain text, the link the dialog copied.
        return ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    @Test
    public void shareAProductWithItsRewardAndQrPoster() throws Exception {
        Steps.appLogin(Steps.registered());
        // The distributor id comes straight from the server, so the poster link can be matched
        // exactly at its end.
        String distributor = mine("distributorUuidPath").get("distributorUuid").getAsString();
        AppRunner app = new AppRunner();
        Intent intent = new Intent(app(), GoodDetailActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("uuid", "P001");
        app.start(GoodDetailActivity.class, intent);
        assertTrue(until(app, () -> app.texts().contains("烟台红富士苹果"), 5000));
        // shownView finds the share button among the views on screen; the dialog is waited for by
        // its code view, since a loading dialog may show first.
        Steps.shownView(app.current(), "ll_good_detail_share").performClick();
        assertTrue(until(app, () -> app.dialog() != null && in(app.dialog(), "ll_share_code") != null, 5000));
        Dialog dialog = app.dialog();
        String reward = ((TextView) in(dialog, "tv_dialog_product_share_title")).getText().toString();
        // The reward title must end in an amount with exactly two decimals: "分享即赚红包12.50" matches,
        // "分享即赚红包12.5" does not.
        assertTrue(reward, reward.matches("分享即赚红包\\d+\\.\\d\\d"));
        assertTrue(app.dialogTexts().toString(), app.dialogTexts().containsAll(java.util.Arrays.asList("微信好友", "朋友圈", "二维码海报")));

        // WeChat is not on this device; with it, the share service answers that sharing is not available.
        tap(app, "微信好友");
        // Without a package under WeChat's name the app refuses at once with an install prompt.
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        installWeChat();
        // Share is tapped again before each channel: the dialog is reopened for the moments
        // channel and again for the poster.
        Steps.shownView(app.current(), "ll_good_detail_share").performClick();
        tap(app, "朋友圈");
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("分享失败"));

        // The QR poster: the code carries the product's link with the customer's distributor id.
        Steps.shownView(app.current(), "ll_good_detail_share").performClick();
        tap(app, "二维码海报");
        assertTrue(until(app, () -> app.dialog() != null && in(app.dialog(), "tv_product_cover_title") != null, 5000));
        Dialog poster = app.dialog();
        assertEquals("烟台红富士苹果", ((TextView) in(poster, "tv_product_cover_title")).getText().toString());
        ImageView code = (ImageView) in(poster, "iv_product_cover_code");
        // Drawing the poster code can take longer than the share dialogs, so this wait allows up
        // to 15 seconds.
        assertTrue(until(app, () -> qrText(code) != null, 15000));
        String link = qrText(code);
        // The link must hold the product detail path and end with this customer's distributor id.
        assertTrue(link, link.contains("/detail/b2b-product-detail.html?skuNo=") && link.endsWith("&shareDistributorUuid=" + distributor));
        tap(app, "保存图片");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Saving the poster shows a success toast and closes the poster dialog.
        assertTrue(!poster.isShowing());
    }

    @Test
    public void shareAnOnlineShopWithItsQrCodeAndLink() throws Exception {
        Steps.appLogin(Steps.registered());
        // Fetched before the page opens so the shop link can be matched exactly at its end.
        String distributor = mine("distributorUuidPath").get("distributorUuid").getAsString();
        AppRunner app = new AppRunner();
        Intent intent = new Intent(app(), StoreHomeActivity.class);
        intent.putExtra("store_id", "S01");
        app.start(StoreHomeActivity.class, intent);
        assertTrue(until(app, () -> app.texts().contains("鲜果优选旗舰店"), 5000));
        app.click("tv_store_home_share");
        assertTrue(until(app, () -> app.dialog() != null && in(app.dialog(), "dialog_share_code_pic") != null, 5000));
        Dialog dialog = app.dialog();
        ImageView code = (ImageView) in(dialog, "dialog_share_code_pic");
        assertTrue(until(app, () -> qrText(code) != null, 15000));
        // The shop dialog lists five channels, the last one copying the shop link.
        assertTrue(app.dialogTexts().toString(), app.dialogTexts().containsAll(java.util.Arrays.asList("QQ", "微信好友", "朋友圈", "微博", "复制网店连接")));
        String link = qrText(code);
        assertTrue(link, link.endsWith("/onlineStore/osindex.html?storeUuid=S01&shareDistributorUuid=" + distributor));
        // Copying must put the very link the QR code carries on the clipboard.
        assertEquals(link, copyLink(app, dialog));
    }

    @Test
    public void sharingAShopLoggedOutAsksForTheLogin() {
        // Logged out, tapping share on the shop page opens the login screen instead of a dialog.
        LocalStore.logout();
        AppRunner app = new AppRunner();
        Intent intent = new Intent(app(), StoreHomeActivity.class);
        intent.putExtra("store_id", "S01");
        app.start(StoreHomeActivity.class, intent);
        app.click("tv_store_home_share");
        assertEquals("UserLoginActivity", app.current().getClass().getSimpleName());
    }

    @Test
    public void shareAGroupBuyWithItsQrCodeAndLink() throws Exception {
        Steps.appLogin(Steps.registered());
        AppRunner app = new AppRunner();
        // As the product's group list opens the group page ("去参团").
        Intent intent = new Intent(app(), GoodDetailTGListActivity.class);
        // The promotion id and SKU number passed here reappear as parameters in the group link the
        // QR code carries.
        intent.putExtra("promotionUuid", "GB01");
        intent.putExtra("skuNo", "K00401");
        app.start(GoodDetailTGListActivity.class, intent);
        assertTrue(until(app, () -> app.texts().contains("去参团"), 5000));
        Steps.clickText(app.current(), "去参团");
        // Opening the group page from the list takes time; settle runs the start before the wait
        // checks the new screen.
        app.settle(1000);
        assertTrue(until(app, () -> app.current() instanceof AddGroupActivity
                && String.join("|", app.texts()).contains("琯溪蜜柚"), 5000));
        app.click("iv_add_group_share");
        // No wait here: the share dialog must be up as soon as the tap has run.
        Dialog dialog = app.dialog();
        assertNotNull(dialog);
        ImageView code = (ImageView) in(dialog, "dialog_share_code_pic");
        assertTrue(until(app, () -> qrText(code) != null, 15000));
        String link = qrText(code);
        // In this link the distributor id is the customer's own uuid, not the distributorUuid the
        // store and shop tests fetch from the server.
        assertTrue(link, link.endsWith("/detail/fight_groupsdetails.html?groupBuySkuNo=K00401&groupBuyPomotionUuid=GB01"
                + "&shareDistributorUuid=" + LocalStore.getUserModel().getUuid()));
        tap(app, "微博");
        // No package is installed under the Weibo client's name, so the app asks for it to be
        // installed.
        assertEquals("请安装新浪客户端", ShadowToast.getTextOfLatestToast());
        app.click("iv_add_group_share");
        // The share icon is tapped again to reopen the dialog, and its copied link must match the
        // decoded one.
        assertEquals(link, copyLink(app, app.dialog()));
    }

    // An H5 page calls the bridge the web screen gives it ("android"), on the WebView's own thread.
    static void callFromPage(AppRunner app, String json) throws Exception {
        // The bridge is the one the web screen registered under the name "android"; Robolectric's
        // shadow hands back that very object.
        android.webkit.WebView web = app.view("webview");
        WebJsBridge bridge = (WebJsBridge) shadowOf(web).getJavascriptInterface("android");
        // Running the call on a separate thread and joining it keeps the call off the test's main
        // looper while still finishing before the test goes on; any UI work it posts runs when the
        // test next advances frames.
        Thread page = new Thread(() -> bridge.shareAndEarnFunction(json));
        page.start();
        page.join();
    }

    static AppRunner h5Page() {
        // Opens the web screen on the share-earn page under the app's base URL; no login is needed
        // for this screen.
        AppRunner app = new AppRunner();
        Intent intent = new Intent(app(), WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_WEB_ACTION_URL,
                ApiConstants.BASE_URL_APP + "/h5/CustomerH5/WebContent/h5/templet/activity/share-earn.html");
        app.start(WebViewActivity.class, intent);
        return app;
    }

    @Test
    public void anH5PageSharesAnActivityWithItsQrCodeAndLink() throws Exception {
        AppRunner app = h5Page();
        String url = ApiConstants.BASE_URL_APP + "/h5/CustomerH5/WebContent/h5/templet/activity/a1.html";
        // shareType 3 asks for an activity share: the dialog's QR code must carry this url
        // unchanged, and redMoney "5" shows as "5.00".
        callFromPage(app, "{\"url\":\"" + url + "\",\"redMoney\":\"5\",\"shareType\":\"3\",\"skuNo\":\"\","
                + "\"productName\":\"\",\"shareImg\":\"\"}");
        assertTrue(until(app, () -> app.dialog() != null && in(app.dialog(), "dialog_share_code_pic") != null, 3000));
        Dialog dialog = app.dialog();
        ImageView code = (ImageView) in(dialog, "dialog_share_code_pic");
        assertTrue(until(app, () -> qrText(code) != null, 15000));
        assertEquals(url, qrText(code));
        assertTrue(app.dialogTexts().toString(), app.dialogTexts().containsAll(java.util.Arrays.asList(
                "分享此活动，你可以赚取红包5.00", "QQ", "微信好友", "朋友圈", "微博", "复制活动连接")));
        // Copying gives the same activity url.
        assertEquals(url, copyLink(app, dialog));
    }

    @Test
    public void anH5PageSharesAProductThroughItsDetailPage() throws Exception {
        Steps.appLogin(Steps.registered());
        AppRunner app = h5Page();
        // shareType 1 with a SKU sends the share to the product's own detail page rather than a
        // dialog; the url "x" plays no part in what is checked.
        callFromPage(app, "{\"url\":\"x\",\"redMoney\":\"2\",\"shareType\":\"1\",\"skuNo\":\"P001\","
                + "\"productName\":\"烟台红富士苹果\",\"shareImg\":\"\"}");
        assertTrue(until(app, () -> app.current() instanceof GoodDetailActivity, 5000));
        // The detail page is told it came from the web page through the isFormWb extra, which
        // defaults to false when absent.
        assertTrue(app.current().getIntent().getBooleanExtra("isFormWb", false));
        // The detail page opens its share dialog by itself once the product has loaded.
        assertTrue(until(app, () -> app.dialog() != null && in(app.dialog(), "ll_share_code") != null, 8000));
    }

    // A link to another page of the app opens in the web view, which the page's bridge serves; a
    // link to an outside site goes to the browser.
    @Test
    public void anH5PageOpensOutsideLinksInTheBrowser() {
        AppRunner app = h5Page();
        android.webkit.WebView web = app.view("webview");
        // The client the web screen installed decides, link by link, where a navigation goes.
        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
        String own = ApiConstants.BASE_URL_APP + "/h5/CustomerH5/WebContent/h5/templet/activity/a1.html";
        // A page of the app is handled by the screen itself and loaded in the same web view, so it
        // becomes the last loaded URL.
        assertTrue(client.shouldOverrideUrlLoading(web, own));
        assertEquals(own, shadowOf(web).getLastLoadedUrl());
        String outside = "https://www.example.com/news.html";
        // An outside link is also handled by the screen but not loaded here: the last loaded URL
        // stays the app's page, and the newest intent in app.outside is an ACTION_VIEW for that
        // link.
        assertTrue(client.shouldOverrideUrlLoading(web, outside));
        // Lets the browser intent be sent before app.outside is read.
        app.settle(300);
        assertEquals(own, shadowOf(web).getLastLoadedUrl());
        Intent browser = app.outside.get(app.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(outside, browser.getDataString());
    }

    @Test
    public void weChatCallbackPageClosesWhenWeChatStartsIt() {
        AppRunner app = new AppRunner();
        Intent fromWeChat = new Intent(app(), WXEntryActivity.class);
        // The callback screen is started with a command-type extra, as WeChat would start it; it
        // must be finishing once a frame has run.
        fromWeChat.putExtra("_wxapi_command_type", 2);
        app.start(WXEntryActivity.class, fromWeChat);
        frames(app);
        assertTrue(app.current().isFinishing());
    }

    /**
     * The Intent WeChat starts the pay-result page with: the pay response's bundle and WeChat's
     * message envelope (token, sender, SDK version and the checksum the SDK verifies).
     */
    static Intent payResultFromWeChat(int errCode, String errStr) {
        PayResp resp = new PayResp();
        // The PayResp fields are written into a Bundle by toBundle, so the screen receives them as
        // WeChat's intent would carry them.
        resp.errCode = errCode;
        resp.errStr = errStr;
        resp.prepayId = "wx-prepay-1";
        android.os.Bundle bundle = new android.os.Bundle();
        resp.toBundle(bundle);
        Intent intent = new Intent(app(), WXPayEntryActivity.class);
        intent.putExtras(bundle);
        String content = "weixin://pay";
        // The content, sdkVersion and package handed to the checksum call below are the same
        // values placed in the extras; change one and the checksum is computed from the changed
        // value.
        int sdkVersion = 638058496;
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", sdkVersion);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
        return intent;
    }

    // A paid order comes back from WeChat
    @Test
    public void weChatPayResultOpensThePaySuccessPage() {
        // An errCode of 0 makes the screen start the pay success page and finish itself.
        Activity page = Steps.start(WXPayEntryActivity.class, payResultFromWeChat(0, null));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("pay success opened", next);
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void weChatPayCancelOrFailureShowsWhyAndCloses() {
        // errCode -2 shows "取消支付"; -1 shows the code and the error text together. Both finish
        // without starting any other screen.
        Activity cancelled = Steps.start(WXPayEntryActivity.class, payResultFromWeChat(-2, null));
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertTrue(cancelled.isFinishing());
        assertEquals(null, shadowOf(cancelled).getNextStartedActivity());
        Activity failed = Steps.start(WXPayEntryActivity.class, payResultFromWeChat(-1, "签名错误"));
        assertEquals("error_code = -1,错误原因：签名错误", ShadowToast.getTextOfLatestToast());
        assertTrue(failed.isFinishing());
        assertEquals(null, shadowOf(failed).getNextStartedActivity());
    }

    // ---- scan: the preview frame the camera would deliver

    /** Opens the scan screen as the home scan icon does, with the camera allowed. */
    static CaptureActivity openScanner(AppRunner app) {
        // Camera and vibrate are granted up front so the scan screen finds its permissions already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.VIBRATE);
        Intent intent = new Intent(app(), CaptureActivity.class);
        // Starts the scan screen with the shop-page start type, the way the home scan icon does.
        intent.putExtra(CaptureActivity.EXTRA_START_TYPE, CaptureActivity.START_TYPE_SHOP_PAGE);
        CaptureActivity scan = (CaptureActivity) app.start(CaptureActivity.class, intent);
        // The system reports the preview surface once the screen is laid out; the screen then opens the camera.
        assertTrue(until(app, () -> scan.findViewById(id("capture_container")).getWidth() > 0, 5000));
        SurfaceView preview = (SurfaceView) scan.findViewById(id("capture_preview"));
        // The test delivers the surface callback itself with the preview's holder; frames then
        // lets the camera open before isOpen is checked.
        scan.surfaceCreated(preview.getHolder());
        frames(app);
        assertTrue("camera open", scan.getCameraManager().isOpen());
        return scan;
    }

    static Camera camera(CaptureActivity scan) throws Exception {
        // Reads ZxingCameraManager's private field "camera" by reflection; this helper and the
        // torch test depend on that field name.
        Field f = ZxingCameraManager.class.getDeclaredField("camera");
        f.setAccessible(true);
        return (Camera) f.get(scan.getCameraManager());
    }

    /**
     * A preview frame (NV21, camera orientation) showing the code inside the screen's framing
     * rectangle, as the camera would see it held up to the lens.
     */
    static byte[] frame(CaptureActivity scan, BitMatrix code) throws Exception {
        // Builds the frame at screen resolution: when the manager reports portrait, the code is
        // drawn on an upright image of height by width and then rotated into the camera's width by
        // height.
        android.graphics.Point res = scan.getCameraManager().getScreenResolution();
        Method portraitOf = ZxingCameraManager.class.getDeclaredMethod("isPortrait");
        portraitOf.setAccessible(true);
        boolean portrait = (Boolean) portraitOf.invoke(scan.getCameraManager());
        int width = res.x;
        int height = res.y;
        int uw = portrait ? height : width;
        int uh = portrait ? width : height;
        byte[] upright = new byte[uw * uh];
        // The luminance plane starts all white (255); dark modules of the code are then set to 0.
        java.util.Arrays.fill(upright, (byte) 255);
        Rect area = new Rect(0, 0, uw, uh);
        Rect crop = scan.getFramingRect();
        // The code is placed inside the part of the framing rectangle that lies on the image; when
        // there is no rectangle, it is empty, or it misses the image, the whole image is used.
        if (crop != null && !crop.isEmpty() && area.intersect(crop)) {
            // the code goes inside the framing rectangle
        } else {
            area.set(0, 0, uw, uh);
        }
        // Centres the code in the area, or starts it at the area's edge when the code is larger:
        // an area from 100 to 500 with a 240-wide code gives left = 100 + 80 = 180.
        int left = area.left + Math.max(0, (area.width() - code.getWidth()) / 2);
        int top = area.top + Math.max(0, (area.height() - code.getHeight()) / 2);
        // Modules that would fall past the image's right or bottom edge are skipped rather than
        // written out of range.
        for (int y = 0; y < code.getHeight() && top + y < uh; y++) {
            for (int x = 0; x < code.getWidth() && left + x < uw; x++) {
                if (code.get(x, y)) {
                    upright[(top + y) * uw + left + x] = 0;
                }
            }
        }
        // NV21 holds a full luminance plane plus an interleaved chroma plane half its size, so 480
        // by 800 takes 576000 bytes; 128 is neutral chroma, which leaves the frame grey-scale.
        byte[] data = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(data, (byte) 128);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // In portrait, camera pixel (x, y) takes upright row x, column height - 1 - y:
                // with width 4 and height 2, pixel (3, 1) reads index 3*2 + 2 - 1 - 1 = 6.
                data[x + y * width] = portrait ? upright[x * height + height - y - 1] : upright[x + y * width];
            }
        }
        return data;
    }

    /** Holds the code to the camera: the next preview frame shows it. */
    static void show(AppRunner app, CaptureActivity scan, BitMatrix code) throws Exception {
        byte[] data = frame(scan, code);
        // The shadow camera hands the bytes to whatever preview callback the scan screen has
        // registered at that moment.
        shadowOf(camera(scan)).invokePreviewCallback(data);
    }

    /**
     * Holds the code up to the camera, nearer and farther, until the app is done with it. The camera keeps sending
     * frames: one that arrives before the decoder asks for one is not read, and zxing finds no finder patterns in
     * some codes at some sizes (about one server port in ten, for these links, at 160 to 240 pixels).
     */
    static boolean hold(AppRunner app, CaptureActivity scan, String text, java.util.function.BooleanSupplier done) throws Exception {
        // Up to six frames, alternating 240 and 120 pixels, with a wait of up to 2 seconds after
        // each; the loop stops as soon as done holds, and the result is done's final state.
        int[] sizes = {240, 120};
        for (int i = 0; i < 6 && !done.getAsBoolean(); i++) {
            show(app, scan, new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, sizes[i % 2], sizes[i % 2]));
            until(app, done, 2000);
        }
        return done.getAsBoolean();
    }

    /** The gallery answers a query for that picture with one row holding value in column. */
    static void galleryRow(Uri uri, String column, Object value) {
        // A cursor with one named column and a single row, registered for exactly this uri on the
        // shadow content resolver.
        RoboCursor row = new RoboCursor();
        row.setColumnNames(java.util.Arrays.asList(column));
        row.setResults(new Object[][]{{value}});
        shadowOf(app().getContentResolver()).setCursor(uri, row);
    }

    /** The gallery hands the picked picture back to the scan screen. */
    static void pickFromGallery(CaptureActivity scan, Uri uri) throws Exception {
        // getDeclaredMethod finds only methods declared on CaptureActivity itself. The result is
        // delivered directly, with REQUEST_PICK_IMAGE, RESULT_OK and an intent carrying the picked
        // uri.
        Method result = CaptureActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(scan, CaptureActivity.REQUEST_PICK_IMAGE, Activity.RESULT_OK, new Intent().setData(uri));
    }

    static BitMatrix qr(CaptureActivity scan, String text) throws Exception {
        Rect crop = scan.getFramingRect();
        // Sizes the code to three quarters of the framing rectangle's shorter side, at least 120:
        // a 400 by 300 rectangle gives 225, a 120 by 100 one gives 75, which becomes 120, and no
        // rectangle gives 240.
        int size = crop == null || crop.isEmpty() ? 240 : Math.max(120, Math.min(crop.width(), crop.height()) * 3 / 4);
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
    }

    @Test
    public void scanAStoreQrCodeOpensTheStore() throws Exception {
        AppRunner app = new AppRunner();
        CaptureActivity scan = openScanner(app);
        String code = ApiConstants.BASE_URL_APP
                + "/h5/CustomerH5/WebContent/h5/templet/store/store-main.html?storeUuid=O01&shareDistributorUuid=D777";
        assertTrue("store opened; scan finishing " + scan.isFinishing() + ", toast " + ShadowToast.getTextOfLatestToast()
                + ", top " + app.current() + warnings(), hold(app, scan, code, () -> app.current() instanceof StorePageDetailActivity));
        assertEquals("O01", app.current().getIntent().getStringExtra("storeUuid"));
        // Both ids are parsed from the code's query string into the store screen's extras.
        assertEquals("D777", app.current().getIntent().getStringExtra("shareDistributorUuid"));
        assertTrue(until(app, () -> "老北京涮肉".equals(((TextView) app.view("tv_store_name_service")).getText().toString()), 5000));
    }

    @Test
    public void scanAForeignQrCodeSaysItIsUnrelated() throws Exception {
        AppRunner app = new AppRunner();
        CaptureActivity scan = openScanner(app);
        // One frame is enough here: the check waits on the toast, and the screen finishes,
        // returning the scanned text under "result".
        show(app, scan, qr(scan, "https://example.org/elsewhere"));
        assertTrue(until(app, () -> "二维码内容与示例应用无关".equals(ShadowToast.getTextOfLatestToast()), 8000));
        assertTrue(scan.isFinishing());
        assertEquals("https://example.org/elsewhere", shadowOf(scan).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void scanAProductBarcodeOpensTheProduct() throws Exception {
        AppRunner app = new AppRunner();
        CaptureActivity scan = openScanner(app);
        // A CODE_128 barcode of thirteen digits, 380 by 160, which the screen looks up on the
        // server as a product code.
        show(app, scan, new Code128Writer().encode("6900000001002", BarcodeFormat.CODE_128, 380, 160));
        assertTrue("product opened", until(app, () -> app.current() instanceof GoodDetailActivity, 8000));
        Intent next = app.current().getIntent();
        assertEquals(0, next.getIntExtra("type", -1));
        // Only a non-empty uuid is checked: which product the server maps the barcode to is its
        // own choice.
        assertTrue(next.getStringExtra("uuid").length() > 0);
    }

    @Test
    public void scanAGoodsCodeOpensTheProduct() throws Exception {
        AppRunner app = new AppRunner();
        CaptureActivity scan = openScanner(app);
        assertTrue("product opened", hold(app, scan, "good://P001", () -> app.current() instanceof GoodDetailActivity));
        assertEquals("P001", app.current().getIntent().getStringExtra("uuid"));
    }

    @Test
    public void scanAnUnknownBarcodeOpensNothingAndReturnsTheCode() throws Exception {
        AppRunner app = new AppRunner();
        CaptureActivity scan = openScanner(app);
        show(app, scan, new Code128Writer().encode("6911111111119", BarcodeFormat.CODE_128, 380, 160));
        // The server finds no product; the screen closes and hands the code back to its caller.
        assertTrue(until(app, scan::isFinishing, 8000));
        // Waits one more second on a condition that never holds, so any screen the scan might
        // still open has time to appear.
        until(app, () -> false, 1000);
        // The scan screen must still be on top: nothing else was opened.
        assertTrue(app.current() == scan);
        assertEquals("6911111111119", shadowOf(scan).getResultIntent().getStringExtra("result"));
    }

    // A bar code looked up while the server cannot be reached says so.
    @Test
    public void scanABarcodeWhileTheServerIsDownSaysSo() throws Exception {
        AppRunner app = new AppRunner();
        CaptureActivity scan = openScanner(app);
        shopserver.ShopServer server = AppRunner.server();
        // The port is kept so the server can come back where the app's base URL points, for the
        // tests that run after this one.
        int port = java.net.URI.create(server.baseUrl()).getPort();
        server.stop();
        try {
            show(app, scan, new Code128Writer().encode("6900000001002", BarcodeFormat.CODE_128, 380, 160));
            // A failed lookup shows the network-error toast rather than opening or returning
            // anything.
            assertTrue(until(app, () -> "网络错误，请稍后再试".equals(ShadowToast.getTextOfLatestToast()), 8000));
        } finally {
            // Restarted in finally so a failed assertion still leaves the server running for later
            // tests.
            server.start(port);
        }
    }

    @Test
    public void scanAStaffPayCodeOpensDiscountPayForThatStore() throws Exception {
        Steps.appLogin(Steps.registered());
        AppRunner app = new AppRunner();
        CaptureActivity scan = openScanner(app);
        String code = ApiConstants.BASE_URL_APP
                + "/h5/CustomerH5/WebContent/h5/templet/store/shop-pay.html?type=1&E=EMP01&from=qr#O01";
        assertTrue("discount pay opened", hold(app, scan, code, () -> app.current() instanceof PreferentialPayActivity));
        Intent next = app.current().getIntent();
        assertEquals("O01", next.getStringExtra("storeUuid"));
        assertEquals("EMP01", next.getStringExtra("employeeUuid"));
    }

    // A code picked from the gallery is read off the picture and handled on the screen's thread, as
    // a scanned one is.
    @Test
    public void aForeignQrCodePickedFromTheGallerySaysItIsUnrelated() throws Exception {
        AppRunner app = new AppRunner();
        CaptureActivity scan = openScanner(app);
        // The same foreign text as the camera test, drawn 300 by 300 with one pixel per matrix
        // cell, black for dark modules.
        BitMatrix code = new QRCodeWriter().encode("https://example.org/elsewhere", BarcodeFormat.QR_CODE, 300, 300);
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                picture.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // Saved as a PNG file in the app's cache directory, so the screen can read it from a file
        // path.
        File file = new File(app().getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery answers the screen's query for the picked picture with its path.
        Uri uri = Uri.parse("content://com.example.gallery/images/1");
        // The gallery row's DATA column gives the file path the screen reads the picture from.
        galleryRow(uri, MediaStore.Images.Media.DATA, file.getPath());
        pickFromGallery(scan, uri);
        assertTrue(until(app, () -> "二维码内容与示例应用无关".equals(ShadowToast.getTextOfLatestToast()), 8000));
        assertTrue(scan.isFinishing());
        assertEquals("https://example.org/elsewhere", shadowOf(scan).getResultIntent().getStringExtra("result"));
    }

    // A gallery that gives no row, or a row without the picture's path, leaves a picture the screen cannot read.
    @Test
    public void aGalleryPictureWithoutAPathSaysItCannotBeRead() throws Exception {
        AppRunner app = new AppRunner();
        CaptureActivity scan = openScanner(app);
        Uri named = Uri.parse("content://com.example.gallery/images/2");
        // This row has only a display name and no DATA column; images/3 has no cursor registered
        // at all.
        galleryRow(named, MediaStore.Images.Media.DISPLAY_NAME, "code.png");
        for (Uri uri : new Uri[]{named, Uri.parse("content://com.example.gallery/images/3")}) {
            // Clearing toasts first makes each pass wait for its own error toast rather than the
            // one left by the last pass.
            ShadowToast.reset();
            pickFromGallery(scan, uri);
            assertTrue(until(app, () -> "图片格式有误".equals(ShadowToast.getTextOfLatestToast()), 8000));
        }
        // An unreadable picture leaves the scan screen open for another try.
        assertTrue(!scan.isFinishing());
    }

    // The flashlight.
    @Test
    public void theFlashButtonTurnsTheTorchOnAndOff() throws Exception {
        AppRunner app = new AppRunner();
        CaptureActivity scan = openScanner(app);
        Camera camera = camera(scan);
        // This device's camera has a torch.
        Camera.Parameters parameters = camera.getParameters();
        // The shadow parameters must be set back on the camera with setParameters before the app
        // reads the supported modes.
        shadowOf(parameters).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);
        // Each tap toggles the flash: the first turns the torch on, the second turns it back off.
        scan.findViewById(id("capture_flash")).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        scan.findViewById(id("capture_flash")).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
    }

    // ---- app update

    /** Puts the server's version back to the app's own, so other runs see no update. */
    static void unpublish() {
        // Runs in each publishing test's finally block, and first in the up-to-date test, so no
        // run sees a leftover newer version.
        AppRunner.server().publishVersion(10, "1.0", 0, "");
    }

    static Dialog dialogShowing(String text) {
        // Looks through every dialog Robolectric recorded as shown and returns the first one still
        // showing whose texts contain the given text; null when there is none.
        for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && Steps.texts(d.getWindow().getDecorView()).contains(text)) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void aForcedUpdateIsOfferedAtStart() throws Exception {
        // Publishes version 2.0 with a forced-update message; finally puts the server back even
        // when an assertion fails.
        AppRunner.server().publishVersion(20, "2.0", 20, "本版本必须更新");
        try {
            AppRunner app = new AppRunner();
            // Starts the app from GuideActivity with ACTION_MAIN, as a launch does, and waits
            // until MainActivity is on top.
            app.start(com.jallanex.MengTai.UI.MyPage.Activity.GuideActivity.class, new Intent(Intent.ACTION_MAIN));
            assertTrue(until(app, () -> app.current() instanceof MainActivity, 10000));
            assertTrue("update offered", until(app, () -> dialogShowing("版本更新") != null, 8000));
            Dialog prompt = dialogShowing("版本更新");
            java.util.List<String> shown = Steps.texts(prompt.getWindow().getDecorView());
            // The forced prompt shows its message and has no "下次再说" button to put the update off.
            assertTrue(shown.toString(), shown.contains("本版本必须更新") && !shown.contains("下次再说"));
            // A forced update cannot be put off: the dialog does not close by back or outside.
            prompt.onBackPressed();
            assertTrue(prompt.isShowing());
        } finally {
            unpublish();
        }
    }

    @Test
    public void checkForAnUpdateByHandThenDownloadAndInstallIt() throws Exception {
        // Publishes a newer optional version; checkByHand runs the whole prompt, download and
        // install flow, and finally restores the server.
        AppRunner.server().publishVersion(15, "1.5", 0, "修复了一些问题");
        try {
            checkByHand();
        } finally {
            unpublish();
        }
    }

    @Test
    public void checkingByHandWhenUpToDateOffersNothing() {
        // Restores the app's own version first, so tapping the version row finds nothing newer.
        unpublish();
        AppRunner app = new AppRunner();
        app.start(SystemSettingActivity.class, new Intent(app(), SystemSettingActivity.class));
        frames(app);
        // Tapping the version row asks again; with nothing newer no update is offered.
        app.click("ll_system_setting_visison");
        frames(app);
        // dialogShowing gives null when no showing dialog holds the update button's text.
        assertEquals(null, dialogShowing("立即更新"));
    }

    private void checkByHand() throws Exception {
        AppRunner app = new AppRunner();
        app.start(SystemSettingActivity.class, new Intent(app(), SystemSettingActivity.class));
        frames(app);
        TextView version = app.view("tv_system_setting_version");
        // The settings screen asks for updates on opening; the version row must show the newer
        // version before the prompt is checked.
        assertTrue(until(app, () -> "可升级到1.5版本".equals(version.getText().toString()), 5000));
        assertTrue(until(app, () -> Steps.latestDialog() != null && Steps.latestDialog().isShowing(), 3000));
        Dialog prompt = Steps.latestDialog();
        java.util.List<String> shown = Steps.texts(prompt.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("发现新版本(1.5)") && shown.contains("修复了一些问题"));

        SystemSettingActivity screen = (SystemSettingActivity) app.current();
        // Clicks every clickable text view reading "立即更新" in the prompt.
        for (TextView b : Steps.clickables(prompt.getWindow().getDecorView())) {
            if ("立即更新".equals(b.getText().toString())) {
                b.performClick();
            }
        }
        // The download comes from the server and is handed to the system installer.
        Intent install = Steps.nextStarted(screen, 8000);
        assertNotNull("installer opened", install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The installer intent is an ACTION_VIEW of the APK MIME type, and the settings screen
        // finishes once it has been handed over.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(screen.isFinishing());
    }
}
