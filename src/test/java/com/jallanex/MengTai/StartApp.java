/*
 * Runs the app under Robolectric as a scripted session. start() boots the AppRunner server, fills
 * in default location properties, gives the phone an accelerometer and launches the first
 * activity. It then takes each step of the steps property in turn: run() turns the step into one
 * AppRunner action, and show() prints and paints the screen that results. The two counters keep
 * their values across show() calls, so pictures are numbered in order and each toast is printed
 * only once.
 */
package com.jallanex.MengTai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The app's start command (see README): starts the stand-in shop server, then the app under
 * Robolectric from its launcher (or from -Dscreen=ActivityClass), takes the steps given in
 * -Dsteps (separated by ';', see README), and after each step prints the visible screen (its
 * activity, the texts of its views and of a dialog or popup over it, the toasts shown and the
 * intents another app would take) and writes its picture to target/screens/. The location
 * stand-in reports the place set in -Dmengtai.location.lat/lng/city/citycode/district/address;
 * without them, a place in Beijing.
 * Run: mvn -B test -Dtest=StartApp [-Dscreen=...] [-Dsteps=...] [-Dwait=ms]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Number of the next picture. show() post-increments it, so files are named 00-, 01-, 02- and
     * so on in step order.
     */
    private int shot;
    /**
     * How many of the application's shown toasts have already been printed. The shadow's list
     * grows over the whole run, so show() prints only the entries past this index.
     */
    private int toasts;

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // Brought up before any activity is created, so screens that request data as they start
        // find it running.
        AppRunner.startServer();
        // Each call fills a property only when it is unset, so a -Dmengtai.location.* given on the
        // command line wins over these defaults.
        location("lat", "39.9151");
        location("lng", "116.4039");
        location("city", "北京市");
        location("citycode", "131");
        location("district", "东城区");
        location("address", "北京市东城区东长安街");
        // The phone has an accelerometer (the red-packet shake listens to it).
        shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        AppRunner app = new AppRunner();
        // An empty value means a launcher start. Otherwise the value must be a fully qualified
        // activity class name, and that activity is started with a null intent.
        String screen = System.getProperty("screen", "");
        Activity first;
        if (screen.isEmpty()) {
            // The package manager's launch intent names the launcher activity's class, and the
            // same intent is handed to the activity as on a home-screen start.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            first = app.start((Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch);
        } else {
            first = app.start((Class<? extends Activity>) Class.forName(screen), null);
        }
        // The default of 5000 ms lets the start screens hand over before the first picture is
        // taken.
        app.settle(Long.getLong("wait", 5000));
        show(app, "start", null);
        // For example, -Dsteps="click:btn_login;;back " gives two steps. Blank pieces from doubled
        // or trailing separators are skipped, and surrounding spaces are trimmed.
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            // Stays null when the step ran. Otherwise it holds the assertion message that show()
            // prints as [missed: ...]. Other exceptions, such as an unknown step, are not caught
            // and end the test.
            String missed = null;
            try {
                run(app, step);
            } catch (AssertionError e) {
                // As a finger's tap or typing where nothing shows it, the step does nothing.
                missed = e.getMessage();
            }
            // A back lets 1.5 s pass in all (its own 0.5 s, then 1 s), so two backs in a row fall
            // within a double press's 2 s (MainActivity exits on a second back within 2 s).
            app.settle(step.equals("back") ? 1000 : 1500);
            show(app, step, missed);
        }
    }

    /**
     * Picks one AppRunner action from the step's prefix. Each substring offset equals the prefix
     * length including the colon; "click:" is 6 characters, so "click:btn_login" passes
     * "btn_login".
     */
    @SuppressWarnings("unchecked")
    private void run(AppRunner app, String step) throws Exception {
        if (step.startsWith("click:")) {
            app.click(step.substring(6));
        } else if (step.startsWith("tap:")) {
            app.clickText(step.substring(4));
        } else if (step.startsWith("type:")) {
            // Splits at the first '=' only, so a typed value may itself contain '='. A step
            // without '=' throws ArrayIndexOutOfBoundsException on kv[1].
            String[] kv = step.substring(5).split("=", 2);
            app.type(kv[0], kv[1]);
        } else if (step.startsWith("sms:")) {
            String[] kv = step.substring(4).split("=", 2);
            // For "sms:field=mobile", the field gets the last captcha the server issued for that
            // mobile number.
            app.type(kv[0], AppRunner.server().lastCaptcha(kv[1]));
        } else if (step.startsWith("wait:")) {
            app.settle(Long.parseLong(step.substring(5)));
        } else if (step.equals("back")) {
            app.back();
        } else if (step.startsWith("enter:")) {
            app.enter(step.substring(6));
        } else if (step.startsWith("scroll:")) {
            app.scroll(step.substring(7));
        } else if (step.equals("shake")) {
            app.shake();
        } else if (step.startsWith("draw:")) {
            String[] kv = step.substring(5).split("=", 2);
            app.draw(kv[0], kv[1]);
        } else if (step.startsWith("open:")) {
            // For "open:Class key=value ...", the words are split on runs of spaces, so no class,
            // key or value can contain a space.
            String[] words = step.substring(5).trim().split(" +");
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(words[0]);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
            for (int i = 1; i < words.length; i++) {
                String[] kv = words[i].split("=", 2);
                // A key suffix picks the extra's type. "count:int=3" puts int 3 under "count",
                // with length minus 4 dropping ":int". "vip:boolean=true" puts true under "vip",
                // with minus 8 dropping ":boolean". Any other key is stored as a String.
                if (kv[0].endsWith(":int")) {
                    intent.putExtra(kv[0].substring(0, kv[0].length() - 4), Integer.parseInt(kv[1]));
                } else if (kv[0].endsWith(":boolean")) {
                    intent.putExtra(kv[0].substring(0, kv[0].length() - 8), Boolean.parseBoolean(kv[1]));
                } else {
                    intent.putExtra(kv[0], kv[1]);
                }
            }
            app.start(type, intent);
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /**
     * Sets a default only: a value already present, from -D or set earlier, is left as it is.
     */
    private static void location(String part, String value) {
        if (System.getProperty("mengtai.location." + part) == null) {
            System.setProperty("mengtai.location." + part, value);
        }
    }

    /** A window's measure spec from its layout size (match or wrap the screen, or a size). */
    private static int spec(int size, int screen) {
        // For example, on a 480-pixel screen MATCH_PARENT measures exactly 480, WRAP_CONTENT
        // measures at most 480, and a width of 300 measures exactly 300.
        return size == WindowManager.LayoutParams.MATCH_PARENT ? View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.EXACTLY)
                : size == WindowManager.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    /**
     * Must run after settle, so that posted work has already changed the views. It advances the
     * toast counter and empties app.outside, so each toast and outgoing intent is reported once,
     * under the step that caused it.
     */
    private void show(AppRunner app, String step, String missed) throws Exception {
        Activity a = app.current();
        System.out.println("== after " + step + ": " + a.getClass().getName() + " ==");
        // The screen is still printed and painted when the last activity is finishing, for example
        // after two quick backs on MainActivity.
        if (a.isFinishing()) {
            System.out.println("  [finished: the app's last screen closed]");
        }
        if (missed != null) {
            System.out.println("  [missed: " + missed + "]");
        }
        for (String t : app.texts()) {
            System.out.println("  " + t.replace('\n', ' '));
        }
        for (String t : app.dialogTexts()) {
            System.out.println("  [dialog] " + t.replace('\n', ' '));
        }
        for (String t : app.popupTexts()) {
            System.out.println("  [popup] " + t.replace('\n', ' '));
        }
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            // The text is read from the toast shadow's "text" field by reflection. If that field
            // holds null, String.valueOf prints "null".
            Object text = ReflectionHelpers.getField(Shadow.extract(shown.get(toasts)), "text");
            System.out.println("  [toast] " + String.valueOf(text).replace('\n', ' '));
        }
        for (Intent i : app.outside) {
            System.out.println("  [intent] " + i.getAction() + (i.getData() == null ? "" : " " + i.getData())
                    + (i.getExtras() == null ? "" : " " + i.getExtras()));
        }
        // Emptied so the next step lists only the intents it sent out itself.
        app.outside.clear();
        View root = a.getWindow().getDecorView();
        // The decor view is laid out again at a fixed 480x800, so every picture has the same size
        // whatever display Robolectric uses.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = app.dialog();
        if (dialog != null) {
            // the dialog over the screen, dimmed behind and centred as the window manager shows it
            View box = dialog.getWindow().getDecorView();
            // AT_MOST 440x760 leaves at least 20 pixels on each side. For example, a box measured
            // 400 wide gets left = (480 - 400) / 2 = 40.
            box.measure(View.MeasureSpec.makeMeasureSpec(440, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(760, View.MeasureSpec.AT_MOST));
            int left = (480 - box.getMeasuredWidth()) / 2;
            int top = (800 - box.getMeasuredHeight()) / 2;
            box.layout(left, top, left + box.getMeasuredWidth(), top + box.getMeasuredHeight());
            // Dims the screen already drawn with half-transparent black before the box is painted
            // over it.
            canvas.drawColor(0x80000000);
            // save and restore keep the translation to the dialog, so the popup drawn next is not
            // shifted.
            canvas.save();
            canvas.translate(left, top);
            box.draw(canvas);
            canvas.restore();
        }
        PopupWindow popup = app.popup();
        if (popup != null) {
            // the popup over the screen where the window manager puts it (at its anchor, or its gravity)
            View box = popup.getContentView().getRootView();
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) box.getLayoutParams();
            box.measure(spec(lp.width, 480), spec(lp.height, 800));
            Rect at = new Rect();
            // Gravity.apply places the measured box in the 480x800 frame, offset by lp.x and lp.y.
            // For example, TOP|LEFT with x=10 and y=50 gives a rect whose top-left corner is at
            // (10, 50).
            Gravity.apply(lp.gravity, box.getMeasuredWidth(), box.getMeasuredHeight(), new Rect(0, 0, 480, 800), lp.x, lp.y, at);
            box.layout(at.left, at.top, at.right, at.bottom);
            canvas.save();
            canvas.translate(at.left, at.top);
            box.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        // Gives names such as 03-MainActivity.png: a two-digit shot number, then the activity's
        // simple name, so the files sort in step order.
        File file = new File(dir, String.format("%02d-%s.png", shot++, a.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + file.getPath());
    }
}
