package com.jallanex.MengTai;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start command (see README): starts the stand-in shop server, then the app under
 * Robolectric from its launcher (or from -Dscreen=ActivityClass), takes the steps given in
 * -Dsteps ("click:id;tap:text;type:id=text;wait:ms;back", separated by ';'), and after each step
 * prints the visible screen (its activity, the texts of its views and of a dialog over it) and
 * writes its picture to target/screens/. The location stand-in reports the place set in
 * -Dmengtai.location.lat/lng/city/citycode/district/address; without them, a place in Beijing.
 * Run: mvn -B test -Dtest=StartApp [-Dscreen=...] [-Dsteps=...] [-Dwait=ms]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private int shot;

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        AppRunner.startServer();
        location("lat", "39.9151");
        location("lng", "116.4039");
        location("city", "北京市");
        location("citycode", "131");
        location("district", "东城区");
        location("address", "北京市东城区东长安街");
        AppRunner app = new AppRunner();
        String screen = System.getProperty("screen", "");
        Activity first;
        if (screen.isEmpty()) {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            first = app.start((Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch);
        } else {
            first = app.start((Class<? extends Activity>) Class.forName(screen), null);
        }
        app.settle(Long.getLong("wait", 5000));
        show(app, "start");
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            if (step.startsWith("click:")) {
                app.click(step.substring(6));
            } else if (step.startsWith("tap:")) {
                app.clickText(step.substring(4));
            } else if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                app.type(kv[0], kv[1]);
            } else if (step.startsWith("sms:")) {
                String[] kv = step.substring(4).split("=", 2);
                app.type(kv[0], AppRunner.server().lastCaptcha(kv[1]));
            } else if (step.startsWith("wait:")) {
                app.settle(Long.parseLong(step.substring(5)));
            } else if (step.equals("back")) {
                app.back();
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
            app.settle(1500);
            show(app, step);
        }
    }

    private static void location(String part, String value) {
        if (System.getProperty("mengtai.location." + part) == null) {
            System.setProperty("mengtai.location." + part, value);
        }
    }

    private void show(AppRunner app, String step) throws Exception {
        Activity a = app.current();
        System.out.println("== after " + step + ": " + a.getClass().getName() + " ==");
        for (String t : app.texts()) {
            System.out.println("  " + t.replace('\n', ' '));
        }
        for (String t : app.dialogTexts()) {
            System.out.println("  [dialog] " + t.replace('\n', ' '));
        }
        View root = a.getWindow().getDecorView();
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
            box.measure(View.MeasureSpec.makeMeasureSpec(440, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(760, View.MeasureSpec.AT_MOST));
            int left = (480 - box.getMeasuredWidth()) / 2;
            int top = (800 - box.getMeasuredHeight()) / 2;
            box.layout(left, top, left + box.getMeasuredWidth(), top + box.getMeasuredHeight());
            canvas.drawColor(0x80000000);
            canvas.save();
            canvas.translate(left, top);
            box.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", shot++, a.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + file.getPath());
    }
}
