/*
 * Stand-in for com.umeng.analytics.MobclickAgent (Umeng analytics), an outside service: this
 * build sends nothing off the machine, so page visits are recorded nowhere.
 */
package com.umeng.analytics;

import android.content.Context;

/**
 * Umeng's own MobclickAgent records each page's visit and reports it to Umeng's servers.
 */
public class MobclickAgent {

    private MobclickAgent() {
    }

    /** A page came to the front; not recorded. */
    public static void onResume(Context context) {
    }

    /** A page left the front; not recorded. */
    public static void onPause(Context context) {
    }
}
