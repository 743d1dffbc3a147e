/*
 * Stateless helpers, each reading from the Context or View passed in; nothing is cached between
 * calls. Unit conversions round to the nearest pixel, and money formatting goes through BigDecimal
 * with half-up rounding. The two version getters share packageInfo, which turns a missing package
 * into null, so they return 0 or an empty name.
 */
package com.jallanex.SDK.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Screen sizes and unit conversion, keyboard, money formatting, app version and other small view
 * helpers.
 */
public class DensityUtils {

    /**
     * Sets the text, or an empty text for null.
     */
    public static void setText(TextView textView, String text) {
        if (textView == null) {
            return;
        }
        // Null is swapped for an empty string, so a null never reaches setText.
        textView.setText(text == null ? "" : text);
    }

    public static int dp2px(float dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.75 is 27.5 + 0.5 = 28 px.
        return (int) (dp * density + 0.5f);
    }

    public static int sp2px(float sp, Context context) {
        // Same rounding, but with scaledDensity, which follows the user's font size setting.
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * Hides the soft keyboard shown for the view's window.
     */
    public static void hideKeyboard(Activity activity, View view) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Falls back to the focused view; with neither, nothing is hidden.
        View target = view != null ? view : activity.getCurrentFocus();
        if (target != null) {
            // The window token of any view in the window is enough to hide its keyboard.
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }

    /**
     * The amount with two decimals, half up ("12.50").
     */
    public static String formatMoney(double amount) {
        // valueOf goes through Double.toString, so 1.005 is read as "1.005" and rounds to 1.01,
        // not to the 1.00 its binary value would give. toPlainString avoids exponent form for
        // large amounts.
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The amount with two decimals; text that is not a number gives "0.00".
     */
    public static String formatMoney(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "0.00";
        }
        try {
            // Trimming lets " 12.5 " format as "12.50"; text such as "abc" throws
            // NumberFormatException, which is caught below.
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // 0 here and "" below stand for package info that could not be read.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Looks up this app's own package name, so NameNotFoundException is not expected here.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * A Uri for a file of this app, to hand to the page that asked for it.
     */
    public static Uri getUriForFile(Context context, File file) {
        return Uri.fromFile(file);
    }

    /**
     * Draws the laid-out view into a new bitmap of its size.
     */
    public static Bitmap getViewBitmap(View view) {
        // A view not yet laid out has width or height 0, and createBitmap rejects 0, so each side
        // is at least 1 pixel.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Only the exception tells that the package is absent; the returned info is not used.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Milliseconds of a "yyyy-MM-dd HH:mm:ss" time; 0 when it does not parse.
     */
    public static long parseDateMillis(String time) {
        // Unlike DateUtils.toMillis, a failure here gives 0, not -1.
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time.trim()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
