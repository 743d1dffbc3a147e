/*
 * Read-only coupon-type record holding the condition, name, denomination, start and end times, and
 * uuid, all as strings.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import java.io.Serializable;

public class CouponTypeModel implements Serializable {

    /**
     * No setter or constructor writes these fields, so they are filled only through
     * deserialization or reflection; denomination and times stay unparsed text.
     */
    private String couCondition;
    private String couponTypeName;
    private String denomination;
    private String endTime;
    private String startTime;
    private String uuid;

    public String getCouCondition() {
        return couCondition;
    }

    public String getCouponTypeName() {
        return couponTypeName;
    }

    public String getDenomination() {
        return denomination;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getUuid() {
        return uuid;
    }
}
