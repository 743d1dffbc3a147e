/*
 * Drives the app's screens in a Robolectric test the way a user and the system would, and reads
 * back what they show. The first call starts one shared ShopServer and puts its base address in
 * two system properties. A private stack of activity controllers, kept in step with a list of
 * request codes, records which screens are open. Every action (click, type, enter, scroll, back,
 * shake, draw) ends with settle or until. Those idle the main looper and then call follow, which
 * takes in the screens the app started and drops the ones that finished, so current() always names
 * the top screen.
 */
package com.jallanex.MengTai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/**
 * Runs the app as its host would under Robolectric: starts the stand-in shop server once, starts an
 * activity, follows the activities it starts (pausing and stopping the one below, and giving it the
 * result of one it started for a result when that finishes; by the launch modes and CLEAR_TOP /
 * SINGLE_TOP flags, bringing back one on the stack), and waits for the server's replies on
 * the main looper while its clock moves.
 */
public final class AppRunner {
    /**
     * Static and created once per JVM, so every runner and test shares one server and one base
     * address.
     */
    private static ShopServer server;
    private static String base;

    /** Starts the stand-in server on a free loopback port and points the app's server setting at it. */
    public static synchronized String startServer() {
        // Synchronized together with this null check, so concurrent first callers start only one
        // server; later calls just return the stored base.
        if (server == null) {
            try {
                server = new ShopServer();
                base = server.start(0);
            } catch (IOException e) {
                // The IOException from starting the server becomes unchecked, so callers need no
                // throws clause.
                throw new IllegalStateException(e);
            }
            // Both properties get the same base, so both settings point at this one server.
            System.setProperty("mengtai.server", base);
            System.setProperty("mengtai.redpacket", base);
        }
        return base;
    }

    public static ShopServer server() {
        startServer();
        return server;
    }

    /**
     * The open screens from bottom to top. Index i always lines up with requestCodes index i, so
     * every add and remove here is matched there.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The request code each screen on the stack was started with by the one below (-1: no result wanted). */
    private final List<Integer> requestCodes = new ArrayList<>();
    /** Intents the app started that name no screen of its own (dial, view): another app would take them. */
    public final List<Intent> outside = new ArrayList<>();

    /**
     * A null intent builds the screen plainly with no launch-mode rules; an intent goes through
     * launch. Either way the first screen wants no result (-1), and the 1500 ms settle lets its
     * first replies and any screens it starts at once land before current() is read.
     */
    public Activity start(Class<? extends Activity> type, Intent intent) {
        if (intent == null) {
            push(Robolectric.buildActivity(type), -1);
        } else {
            launch(type, intent, -1);
        }
        settle(1500);
        return current();
    }

    /** Starts a screen as Android does by its launch mode in the manifest and the intent's flags: when
     * they keep an instance on the stack (singleTop or SINGLE_TOP: the top one; singleTask or CLEAR_TOP:
     * the nearest one), the screens above it finish and it gets the new intent; CLEAR_TOP alone on a
     * standard screen finishes that instance too and starts a new one. */
    private void launch(Class<? extends Activity> type, Intent intent, int requestCode) {
        // The manifest's launch mode is read per start. NameNotFoundException (a class not in the
        // manifest) fails the test.
        int mode;
        try {
            mode = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), type), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        boolean clearTop = mode == ActivityInfo.LAUNCH_SINGLE_TASK || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        boolean singleTop = mode != ActivityInfo.LAUNCH_MULTIPLE || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        // Without clearTop, no search is made: at stays on the top screen, so only a top instance
        // of the same class can be reused.
        int at = stack.size() - 1;
        while (clearTop && at >= 0 && stack.get(at).get().getClass() != type) {
            at--;
        }
        // Example: stack [A, B, C], starting B with CLEAR_TOP on a standard screen gives clearTop
        // true, singleTop false, and at moves from 2 to 1. Then found is true, the loop below
        // finishes B and C, and a new B is pushed.
        boolean found = at >= 0 && stack.get(at).get().getClass() == type && (clearTop || singleTop);
        // When the instance is kept, finishing starts above it (at + 1); otherwise it starts at
        // the instance itself. The finished controllers stay on the stack until follow removes
        // them.
        for (int i = singleTop ? at + 1 : at; found && i < stack.size(); i++) {
            stack.get(i).get().finish();
        }
        if (!found || !singleTop) {
            push(Robolectric.buildActivity(type, intent), requestCode);
        } else if (at == stack.size() - 1) {
            // Example: stack [A, B], B is singleTop and B is started again. Then at = 1 is the
            // top, so B is paused, given the intent and resumed, and no new screen is pushed.
            stack.get(at).pause().newIntent(intent).resume();
        } else {
            // it comes back (restart, resume) when the screens above it are dropped
            stack.get(at).newIntent(intent);
        }
    }

    /** Starts a screen over the current one, which is paused before and stopped after, as it leaves the screen. */
    private void push(ActivityController<? extends Activity> controller, int requestCode) {
        // The lifecycle order matches Android's: the old top pauses, the new one goes through
        // setup (create to resume), and only then does the old one stop.
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) {
            below.pause();
        }
        stack.add(controller);
        requestCodes.add(requestCode);
        controller.setup();
        if (below != null) {
            below.stop();
        }
    }

    /**
     * Returns null only before anything is started; view, reach and the text methods assume a
     * screen is open.
     */
    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Idles the main looper (replies arrive from the client's threads) for about the given time,
     * moving its clock as the time passes so delayed posts run, following the activities that are
     * started and dropping those that finish. */
    public void settle(long millis) {
        // Each round idles the looper with its clock moved 25 ms, then really sleeps 25 ms so the
        // client's threads can post replies. Example: settle(1500) runs at most 60 rounds and
        // moves the clock at most 1500 ms.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            follow();
            sleep(25);
        }
        // A last idle and follow after time runs out, so work posted during the final sleep is not
        // left waiting.
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /** Idles until the condition holds, for at most the given time; returns whether it held. */
    public boolean until(BooleanSupplier condition, long millis) {
        // Uses the same round as settle, but tests the condition after each round and returns at
        // its first success. When time is up, the condition is checked once more.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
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
        // Called after every idle, so the screens started in a round are handled before the next
        // one.
        Activity top = current();
        if (top == null) {
            return;
        }
        // Every screen started since the last look, in the order they were started.
        List<Intent> started = new ArrayList<>();
        // Each taken intent is put at the front, which reverses the order they come out in.
        for (Intent i; (i = shadowOf(top.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(0, i);
        }
        // Keyed by identity: an intent finds its request code only if it is the very object
        // recorded by the for-result start. Any other started intent gets -1.
        Map<Intent, Integer> codes = new IdentityHashMap<>();
        for (ShadowActivity.IntentForResult r; (r = shadowOf(top).getNextStartedActivityForResult()) != null; ) {
            codes.put(r.intent, r.requestCode);
        }
        for (Intent next : started) {
            // An intent with no component names no class to build, so it is only recorded in
            // outside.
            if (next.getComponent() == null) {
                outside.add(next);
                continue;
            }
            try {
                Class<? extends Activity> type = (Class<? extends Activity>)
                        Class.forName(next.getComponent().getClassName());
                // launch may finish screens and push a new top; the next intent in the list is
                // then launched over that new top.
                launch(type, next, codes.getOrDefault(next, -1));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        // A finished screen under the top one goes at once (the result of the one it started goes
        // nowhere); a finished top one gives the one below its result (when that started it for
        // one) and the screen again.
        for (int i = stack.size() - 2; i >= 0; i--) {
            // Runs from just below the top downward, so removing index i leaves the lower indexes
            // valid.
            if (stack.get(i).get().isFinishing()) {
                requestCodes.remove(i);
                // After the remove, index i holds the code of the screen that sat above the
                // finished one. Its starter is gone, so it is set to -1 and that screen's result
                // will never be delivered.
                requestCodes.set(i, -1);
                stack.remove(i).destroy();
            }
        }
        // The bottom screen is never removed, even when it finishes, so current() keeps a screen
        // to read.
        while (stack.size() > 1 && current().isFinishing()) {
            ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
            int requestCode = requestCodes.remove(requestCodes.size() - 1);
            // The steps follow Android's order: the leaving screen pauses, the one below restarts
            // and gets onActivityResult before it resumes, and only then does the leaving one stop
            // and get destroyed.
            done.pause();
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            below.restart();
            if (requestCode >= 0) {
                shadowOf(below.get()).internalCallDispatchActivityResult(null, requestCode,
                        shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
            }
            below.resume();
            done.stop().destroy();
        }
    }

    public <T extends View> T view(String idName) {
        Activity a = current();
        // getIdentifier returns 0 for an unknown name; then findViewById finds nothing and the
        // AssertionError reports the name and the screen.
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        T v = a.getWindow().getDecorView().findViewById(id);
        if (v == null) {
            throw new AssertionError("no view " + idName + " on " + a.getClass().getSimpleName());
        }
        return v;
    }

    /** The view with this id where a finger reaches it: in the dialog or popup on top first, else on the screen. */
    private <T extends View> T reach(String idName) {
        // windows() lists the dialog before the popup, so a matching id in the dialog wins; the
        // screen is searched last, through view.
        int id = current().getResources().getIdentifier(idName, "id", current().getPackageName());
        for (View window : windows()) {
            T v = window.findViewById(id);
            if (v != null) {
                return v;
            }
        }
        return view(idName);
    }

    /** The roots of the dialog and the popup showing over the screen. */
    private List<View> windows() {
        List<View> out = new ArrayList<>();
        // dialog() and popup() return only windows that are showing and belong to the current
        // activity, so ones left from earlier screens are skipped.
        if (dialog() != null) {
            out.add(dialog().getWindow().getDecorView());
        }
        if (popup() != null) {
            out.add(popup().getContentView().getRootView());
        }
        return out;
    }

    /** Clicks a view by its id; as a finger's tap, a disabled one does nothing. */
    public void click(String idName) {
        // The settle runs even when the view is disabled, so the call always costs the same idle
        // time.
        View v = reach(idName);
        if (v.isEnabled()) {
            v.performClick();
        }
        settle(800);
    }

    public void type(String idName, String text) {
        ((EditText) reach(idName)).setText(text);
    }

    /** Sends the field's keyboard action, as the keyboard's action key does. */
    public void enter(String idName) {
        TextView field = reach(idName);
        // Example: a field with no explicit action and a focusable view below it gets
        // IME_ACTION_NEXT; the last field gets IME_ACTION_DONE.
        int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        if (action == EditorInfo.IME_ACTION_UNSPECIFIED) {
            action = field.focusSearch(View.FOCUS_DOWN) != null ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE;
        }
        field.onEditorAction(action);
        settle(800);
    }

    /** Scrolls a list or scroll view down by its height, so the rows below come on screen. */
    public void scroll(String idName) {
        View v = reach(idName);
        // RecyclerView and plain scroll views move by scrollBy. An AbsListView moves its rows with
        // scrollListBy, which lays out and binds the rows that come in.
        if (v instanceof RecyclerView) {
            v.scrollBy(0, v.getHeight());
        } else if (v instanceof AbsListView) {
            ((AbsListView) v).scrollListBy(v.getHeight());
        } else {
            v.scrollBy(0, v.getHeight());
        }
        settle(800);
    }

    /** Presses the back key: down and up through the activity, so its key handling runs first. */
    public void back() {
        // Both events go through the activity, so its own key handling sees the press before the
        // default back handling reacts to the up event.
        current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle(500);
    }

    /** Shakes the phone: a swing of the accelerometer one way and back, then the frames that follow. */
    public void shake() {
        SensorManager sensors = (SensorManager) current().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // One event at +1000 on x, then one at -1000, far above gravity, each followed by a settle
        // so listeners react between them.
        for (float x : new float[]{1000f, -1000f}) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setValues(new float[]{x, 0f, 0f}).setTimestamp(System.nanoTime()).build(), accelerometer);
            settle(150);
        }
        // Draws a frame before and after the long settle, so animations the shake started advance
        // and their end states can be read.
        frame();
        settle(1000);
        frame();
    }

    /** Draws a pattern (cells 1-9, row by row, e.g. "1-2-3-6-9") over a 3x3 gesture-lock view in one stroke. */
    public void draw(String idName, String pattern) {
        View lock = reach(idName);
        // The cell size is the padded inner area divided by 3.
        float w = (lock.getWidth() - lock.getPaddingLeft() - lock.getPaddingRight()) / 3f;
        float h = (lock.getHeight() - lock.getPaddingTop() - lock.getPaddingBottom()) / 3f;
        String[] cells = pattern.split("-");
        long t = SystemClock.uptimeMillis();
        // This runs one step past the last cell: index cells.length is clamped to the last cell
        // and sends the UP there. Example: "1-2-3-6-9" sends DOWN on 1, MOVEs on 2, 3, 6 and 9,
        // then UP on 9, 20 ms apart. Cell 6 (index 5) lands at column 2 and row 1, so x = padding
        // + 2.5w and y = padding + 1.5h.
        for (int i = 0; i <= cells.length; i++) {
            int cell = Integer.parseInt(cells[Math.min(i, cells.length - 1)]) - 1;
            float x = lock.getPaddingLeft() + w * (cell % 3 + 0.5f);
            float y = lock.getPaddingTop() + h * (cell / 3 + 0.5f);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            lock.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, x, y, 0));
        }
        settle(300);
    }

    /** Draws the screen once, as a frame on a device (running animations move on). */
    private void frame() {
        View root = current().getWindow().getDecorView();
        // Math.max(1, ...) keeps the size at least 1x1, because Bitmap.createBitmap rejects a zero
        // width or height, as it would get from a view that is not yet laid out.
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
    }

    /** The texts that the current screen shows, in layout order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(current().getWindow().getDecorView(), out);
        return out;
    }

    /** The dialog showing over the current screen (one the current activity opened), or null. */
    public Dialog dialog() {
        // Only the most recent dialog is checked, so an older dialog still showing underneath it
        // is not returned.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && activityOf(d.getContext()) == current() ? d : null;
    }

    /** The popup window showing over the current screen (one the current activity opened), or null. */
    public PopupWindow popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() && activityOf(p.getContentView().getContext()) == current() ? p : null;
    }

    private static Context activityOf(Context c) {
        // Unwraps context wrappers (a themed wrapper around the activity, say) until it reaches an
        // Activity or something that is not a wrapper.
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c;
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

    /** The texts of the popup showing over the screen (empty when none shows). */
    public List<String> popupTexts() {
        List<String> out = new ArrayList<>();
        PopupWindow p = popup();
        if (p != null) {
            collect(p.getContentView(), out);
        }
        return out;
    }

    /** Clicks the view that shows the given text: in the showing dialog or popup first, else on the screen. */
    public void clickText(String text) {
        List<View> windows = windows();
        // windows() returns a fresh list, so adding the screen here changes nothing elsewhere.
        windows.add(current().getWindow().getDecorView());
        View v = null;
        for (int i = 0; v == null && i < windows.size(); i++) {
            v = find(windows.get(i), text);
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
            // The row's position in the adapter, used for both the item click and its id.
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
        settle(800);
    }

    private static View find(View v, String text) {
        // A hidden or gone view is skipped together with its whole subtree, as a user cannot see
        // it.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters only, so styled text matches its plain string.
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
        // Walks the tree depth-first in child order, the same order find uses. Hidden subtrees and
        // empty texts add nothing.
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
            // Puts the interrupt flag back, so the caller can still see that the thread was
            // interrupted.
            Thread.currentThread().interrupt();
        }
    }
}
