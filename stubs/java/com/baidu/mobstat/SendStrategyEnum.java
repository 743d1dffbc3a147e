/*
 * Stand-in for com.baidu.mobstat.SendStrategyEnum (Baidu mobile statistics, mtj-sdk), an outside
 * service: when statistics would be sent.
 */
package com.baidu.mobstat;

public enum SendStrategyEnum {
    APP_START,
    ONCE_A_DAY,
    SET_TIME_INTERVAL
}
