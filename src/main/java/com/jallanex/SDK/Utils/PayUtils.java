/*
 * Runs the blocking payV2 call on a new thread, rebuilds the result map into the string form
 * PayResult parses, and posts it to the handler, whose looper decides which thread reads it.
 */
package com.jallanex.SDK.Utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Hands a signed Alipay order to the Alipay pay task on a background thread and reports the result
 * string ("resultStatus={..};memo={..};result={..}", see PayResult) to the handler as message 1.
 */
public class PayUtils {

    public static final int SDK_PAY_FLAG = 1;

    public static void pay(final Activity activity, final String orderInfo, final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(activity);
                // Blocks this worker thread until the payment flow ends; true asks the pay task to
                // show its loading indicator.
                Map<String, String> result = payTask.payV2(orderInfo, true);
                Message msg = Message.obtain();
                msg.what = SDK_PAY_FLAG;
                // A null map becomes "", which PayResult reads as all fields null.
                msg.obj = toResultString(result);
                // The handler must not be null; what = SDK_PAY_FLAG lets it tell this message
                // apart from others.
                handler.sendMessage(msg);
            }
        }, "AlipayTask").start();
    }

    private static String toResultString(Map<String, String> result) {
        if (result == null) {
            return "";
        }
        // Missing keys become empty braces, as in "resultStatus={};memo={};result={}", so
        // PayResult finds each key with an empty value.
        return "resultStatus={" + nullToEmpty(result.get("resultStatus")) + "};memo={"
                + nullToEmpty(result.get("memo")) + "};result={" + nullToEmpty(result.get("result")) + "}";
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
