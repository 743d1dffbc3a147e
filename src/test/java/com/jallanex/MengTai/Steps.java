/*
 * Helpers that let tests act on screens and call the server. Activities are built with
 * Robolectric, and views are found by resource id name or by exact text. Every action is followed
 * by idling the main looper, so posted and delayed work runs. Server requests are form-encoded
 * POSTs to /app/<name>, and their JSON replies are parsed with Gson; registered() chains
 * getMobileCode and customerRegister this way. idle() waits on the main looper alone, while
 * until() interleaves it with AppRunner.until. The static seq counter keeps generated mobile
 * numbers distinct within one run.
 */
package com.jallanex.MengTai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity;
import com.jallanex.SDK.Common.LocalStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The user's steps on screens started as the app starts them, and the stand-in server's requests over HTTP. */
final class Steps {

    /**
     * The plain password of every account registered here. The server receives its md5, while the
     * login screen is typed the plain form.
     */
    static final String PASSWORD = "abc12345";
    /**
     * Added to the clock-based part of newMobile, so two calls within the same microsecond still
     * differ.
     */
    private static int seq;

    private Steps() {
    }

    /** Logs in through the login screen as the user does; LocalStore then holds the session. */
    static void appLogin(String mobile) {
        // Builds a new login activity each time, and fills both fields before the click so the
        // screen reads them when it submits.
        Activity login = start(UserLoginActivity.class, new Intent());
        type(login, "et_login_user", mobile);
        type(login, "et_login_password", PASSWORD);
        click(login, "btn_login");
        // Polls for up to 10 s while idling the looper, since the login reply comes back on the
        // client's thread.
        assertTrue("logged in", idle(LocalStore::isLogin, 10000));
    }

    // ---- helpers: the app under Robolectric, and the stand-in server over HTTP

    static String newMobile() {
        // Gives 11 digits: "139", then eight digits from the microsecond clock plus seq, modulo
        // 10^8 and zero-padded. For example, 123456789012 µs with seq 1 gives 56789013, so the
        // result is 13956789013.
        return String.format("139%08d", (System.nanoTime() / 1000 + (++seq)) % 100000000L);
    }

    /** A customer registered through the server's own requests (as the register screens send them). */
    static String registered() throws Exception {
        String mobile = newMobile();
        // The code reply carries the captcha and sessionId that customerRegister must send back.
        // The password goes as md5 hex.
        JsonObject code = call("getMobileCode", "mobile", mobile);
        JsonObject reg = call("customerRegister", "mobile", mobile, "password", md5(PASSWORD),
                "captcha", code.get("captcha").getAsString(), "sessionId", code.get("sessionId").getAsString());
        // return_code "0" marks success. On any other code, the whole reply becomes the assertion
        // message.
        assertEquals(reg.toString(), "0", reg.get("return_code").getAsString());
        return mobile;
    }

    /**
     * Returns the lowercase hex of the MD5 digest of the UTF-8 bytes. The result is always 32
     * characters, because %02x pads each of the 16 bytes to two digits; byte 0x0a gives "0a".
     */
    static String md5(String text) {
        byte[] d;
        try {
            d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : d) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /**
     * kv holds names and values in turn, and each is URL-encoded. For example, call("x", "mobile",
     * "139...") posts mobile=139.... An odd count throws on kv[i + 1], and the exception is
     * wrapped in IllegalStateException.
     */
    static JsonObject call(String name, String... kv) {
        try {
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(kv[i], "UTF-8")).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            // The base URL is the value returned by AppRunner.startServer(), with /app/ and the
            // request name appended.
            HttpURLConnection c = (HttpURLConnection) new URL(AppRunner.startServer() + "/app/" + name).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            // A status of 400 or above is read from the error stream, so a server error reply is
            // still parsed as JSON rather than throwing at getInputStream.
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                byte[] b = new byte[8192];
                int n;
                while ((n = in.read(b)) > 0) {
                    buf.write(b, 0, n);
                }
            }
            // Any failure, including a reply that is not a JSON object, comes out as
            // IllegalStateException.
            return JsonParser.parseString(buf.toString("UTF-8")).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Activity start(Class<? extends Activity> type, Intent intent) {
        // setup() drives the activity through create, start, resume and visible. The 800 ms of
        // looper time then lets its posted start-up work run.
        Activity a = Robolectric.buildActivity(type, intent).setup().get();
        idle(() -> false, 800);
        return a;
    }

    /** Lets the clock run while waiting, so layout passes and delayed posts happen as on a device. */
    static boolean until(AppRunner app, BooleanSupplier condition, long millis) {
        // Bounded by the wall clock. Each round moves the looper by 50 ms and then gives
        // AppRunner.until a 20 ms check. One last check after the deadline decides the result.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (app.until(condition, 20)) {
                return true;
            }
        }
        return condition.getAsBoolean();
    }

    /** Lets a few frames pass. */
    static void frames(AppRunner app) {
        // The condition never holds, so the full 300 ms is always spent.
        until(app, () -> false, 300);
    }

    /** Idles the main looper until the condition holds (replies arrive on the client's threads). */
    static boolean idle(BooleanSupplier condition, long millis) {
        // Each round advances the main looper by 25 ms of virtual time, checks the condition, and
        // then sleeps 25 ms of real time so replies on other threads can post back.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // The clock moves with the wait, so delayed posts (a dialog's deferred action) run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // A final idle runs whatever was posted during the last sleep, before the last check.
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    static Intent nextStarted(Activity a, long millis) {
        final Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the first started intent seen, or leaves null
        // if none appears within millis.
        idle(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null, millis);
        return next[0];
    }

    static View view(Activity a, String idName) {
        // An unknown id name, or a view missing from this window, both end in the AssertionError
        // below.
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        View v = a.getWindow().getDecorView().findViewById(id);
        if (v == null) {
            throw new AssertionError("no view " + idName + " on " + a.getClass().getSimpleName());
        }
        return v;
    }

    static void type(Activity a, String idName, String text) {
        // Throws ClassCastException when the id names a view that is not an EditText.
        EditText field = (EditText) view(a, idName);
        // Focuses first, as a user's tap would, and then sets the whole text at once rather than
        // key by key.
        field.requestFocus();
        field.setText(text);
    }

    static void click(Activity a, String idName) {
        view(a, idName).performClick();
        // 600 ms of looper time after the click lets its posted work and any screens it starts
        // run.
        idle(() -> false, 600);
    }

    /** The clickable texts of a view tree in layout order (the buttons of a screen or dialog). */
    static List<TextView> clickables(View root) {
        List<TextView> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<TextView> out) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only TextViews with a listener of their own are collected (Button is a TextView). A row
        // that listens around a label is not collected.
        if (v instanceof TextView && v.hasOnClickListeners()) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    static Dialog latestDialog() {
        // Returns the dialog Robolectric last recorded. It may have been dismissed since, which
        // the callers check with isShowing.
        return ShadowDialog.getLatestDialog();
    }

    /** The visible texts of a view tree, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        textsOf(root, out);
        return out;
    }

    private static void textsOf(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are dropped, while multi-line texts are kept whole.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                textsOf(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** Whether some text the app's current screen shows contains this part. */
    static boolean showsPart(AppRunner app, String part) {
        // Matches substrings, unlike findText's exact match. For example, the part "5.00" matches
        // any text that contains it.
        for (String t : app.texts()) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** Clicks the first visible view showing exactly this text. */
    static void clickText(Activity a, String text) {
        clickText(a.getWindow().getDecorView(), text);
    }

    /** Clicks the first visible view below root showing exactly this text. */
    static void clickText(View root, String text) {
        tappable(root, text).performClick();
        idle(() -> false, 600);
    }

    /** Clicks the first visible view below root showing exactly this text, then lets the app follow the screens it opens. */
    static void clickText(AppRunner app, View root, String text) {
        tappable(root, text).performClick();
        app.settle(800);
    }

    /** The first visible view below root showing exactly this text, or the row around it that takes the tap. */
    private static View tappable(View root, String text) {
        View v = findText(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        // If no ancestor has a listener either, the topmost view reached is returned, and its
        // click does nothing.
        return rowOf(v);
    }

    /** The view itself, or the row holding it that has the listener (a label without its own is tapped through its row). */
    static View rowOf(View v) {
        // The decor view's parent is not a View, so the climb stops there at the latest.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v;
    }

    static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters only, so a styled text matches its plain string.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            // Searches depth-first in child order, so the first match in layout order wins.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Clicks the index-th button of the dialog on top (an AlertView: cancel first when it sits beside one other). */
    static void dialogButton(int index) {
        Dialog d = latestDialog();
        // Refuses a dialog that is no longer showing, so a stale latest dialog is not clicked.
        assertTrue("a dialog shows", d != null && d.isShowing());
        List<TextView> buttons = clickables(d.getWindow().getDecorView());
        // The index follows the layout order of clickable TextViews. An index past the end throws
        // IndexOutOfBoundsException.
        buttons.get(index).performClick();
        idle(() -> false, 800);
    }

    /** Clicks the view showing this text in the dialog on top (a picker's "确定", an action sheet's item). */
    static void dialogText(String text) {
        Dialog d = latestDialog();
        assertTrue("a dialog shows", d != null && d.isShowing());
        // Unlike tappable, the found view itself is clicked, without climbing to its row.
        View v = findText(d.getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in the dialog: " + texts(d.getWindow().getDecorView()));
        }
        v.performClick();
        idle(() -> false, 600);
    }

    /** The first shown view with this id (lists repeat their row ids; hidden tabs hold copies). */
    static View shownView(Activity a, String idName) {
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        // Searches only the visible tree, so a copy of the id in a hidden tab is passed over.
        // Returns null when no shown view has the id.
        return shownById(a.getWindow().getDecorView(), id);
    }

    private static View shownById(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = shownById(((ViewGroup) v).getChildAt(i), id);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
