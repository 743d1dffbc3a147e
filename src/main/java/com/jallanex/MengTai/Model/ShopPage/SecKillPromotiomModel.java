/*
 * Read-only serializable bean for one timed promotion slot: a uuid plus begin, end and current
 * times, all kept as strings.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

public class SecKillPromotiomModel implements Serializable {

    private String beginTime;
    private String endTime;
    /**
     * All three times are raw strings; nothing here parses or orders them.
     */
    private String nowTime;
    private String uuid;

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getNowTime() {
        return nowTime;
    }

    public String getUuid() {
        return uuid;
    }
}
