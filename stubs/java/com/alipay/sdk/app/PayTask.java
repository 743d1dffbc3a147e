/*
 * Billing stand-in for the Alipay SDK's pay task (com.alipay.sdk.app.PayTask), which is not served
 * by any package registry this build uses. It takes no payment: payV2 always answers "not paid"
 * (resultStatus 6001, cancelled by the user). Only a test may switch it, through
 * setAnswerPaidForTest, to answer paid (9000).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile boolean answerPaidForTest;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * For tests only: makes every later payV2 answer paid (true) or unpaid (false, the default).
     */
    public static void setAnswerPaidForTest(boolean paid) {
        answerPaidForTest = paid;
    }

    /**
     * Pays the signed order. The stand-in answers cancelled ("6001") unless a test switched it.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // Returns at once and shows no payment screen, unlike Alipay's payV2, which blocks until
        // the user finishes paying.
        Map<String, String> result = new HashMap<>();
        if (answerPaidForTest) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "Alipay is not available in this build: no payment was made");
            result.put("result", "");
        }
        return result;
    }
}
