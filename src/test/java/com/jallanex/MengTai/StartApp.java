package com.jallanex.MengTai;

import android.app.Activity;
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
 * -Dsteps ("click:id;type:id=text;wait:ms;back", separated by ';'), and after each step prints the
 * visible screen (its activity and the texts of its views) and writes its picture to
 * target/screens/. Run: mvn -B test -Dtest=StartApp [-Dscreen=...] [-Dsteps=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private int shot;

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        System.out.println("Shop server at " + AppRunner.startServer());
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
            } else if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                app.type(kv[0], kv[1]);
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

    private void show(AppRunner app, String step) throws Exception {
        Activity a = app.current();
        System.out.println("== after " + step + ": " + a.getClass().getName() + " ==");
        for (String t : app.texts()) {
            System.out.println("  " + t.replace('\n', ' '));
        }
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", shot++, a.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + file.getPath());
    }
}
