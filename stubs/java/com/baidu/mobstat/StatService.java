/*
 * Stand-in for com.baidu.mobstat.StatService (Baidu mobile statistics, mtj-sdk), an outside
 * service: this build sends nothing off the machine, so no statistics are collected or sent.
 */
package com.baidu.mobstat;

import android.content.Context;

public class StatService {

    private StatService() {
    }

    /** When statistics would be sent; nothing is collected, so nothing is sent. */
    public static void setSendLogStrategy(Context context, SendStrategyEnum strategy, int timeInterval,
                                          boolean onlyWifi) {
    }
}
