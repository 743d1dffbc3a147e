package com.jallanex.MengTai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/**
 * Runs the app as its host would under Robolectric: starts the stand-in shop server once, starts an
 * activity, follows the activities it starts, and waits for the server's replies on the main looper.
 */
public final class AppRunner {
    private static ShopServer server;
    private static String base;

    /** Starts the stand-in server on a free loopback port and points the app's server setting at it. */
    public static synchronized String startServer() {
        if (server == null) {
            try {
                server = new ShopServer();
                base = server.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("mengtai.server", base);
            System.setProperty("mengtai.redpacket", base);
        }
        return base;
    }

    public static ShopServer server() {
        startServer();
        return server;
    }

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    public Activity start(Class<? extends Activity> type, Intent intent) {
        ActivityController<? extends Activity> controller = intent == null
                ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        stack.add(controller);
        controller.setup();
        settle(1500);
        return current();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Idles the main looper (replies arrive from the client's threads) for about the given time,
     * following the activities that are started and dropping those that finish. */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /** Idles until the condition holds, for at most the given time; returns whether it held. */
    public boolean until(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            if (condition.getAsBoolean()) {
                return true;
            }
            sleep(25);
        }
        return condition.getAsBoolean();
    }

    @SuppressWarnings("unchecked")
    private void follow() {
        Activity top = current();
        if (top == null) {
            return;
        }
        Intent next = shadowOf(top).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(top.getApplication()).getNextStartedActivity();
        }
        if (next != null && next.getComponent() != null) {
            try {
                Class<? extends Activity> type = (Class<? extends Activity>)
                        Class.forName(next.getComponent().getClassName());
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next);
                stack.add(controller);
                controller.setup();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        while (stack.size() > 1 && current().isFinishing()) {
            ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
            done.pause().stop().destroy();
            stack.get(stack.size() - 1).resume();
        }
    }

    public <T extends View> T view(String idName) {
        Activity a = current();
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        T v = a.getWindow().getDecorView().findViewById(id);
        if (v == null) {
            throw new AssertionError("no view " + idName + " on " + a.getClass().getSimpleName());
        }
        return v;
    }

    public void click(String idName) {
        view(idName).performClick();
        settle(800);
    }

    public void type(String idName, String text) {
        ((EditText) view(idName)).setText(text);
    }

    public void back() {
        current().onBackPressed();
        settle(500);
    }

    /** The texts that the current screen shows, in layout order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(current().getWindow().getDecorView(), out);
        return out;
    }

    /** The dialog showing over the current screen (one the current activity opened), or null. */
    public Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) {
            return null;
        }
        Context c = d.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c == current() ? d : null;
    }

    /** The texts of the dialog showing over the screen (empty when none shows). */
    public List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        Dialog d = dialog();
        if (d != null) {
            collect(d.getWindow().getDecorView(), out);
        }
        return out;
    }

    /** Clicks the view that shows the given text: in the showing dialog first, else on the screen. */
    public void clickText(String text) {
        Dialog d = dialog();
        View v = d == null ? null : find(d.getWindow().getDecorView(), text);
        if (v == null) {
            v = find(current().getWindow().getDecorView(), text);
        }
        if (v == null) {
            throw new AssertionError("no view shows " + text + " on " + current().getClass().getSimpleName());
        }
        // As a finger's tap, it lands on the row or button around a label that takes no tap itself.
        while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        if (!v.isClickable() && v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
        settle(800);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
