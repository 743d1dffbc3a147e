/*
 * Holds who cancelled an order, their name, the reason and the time, all as strings; having only
 * getters, its fields are filled solely by reflection or deserialization and otherwise read null.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class OrderCloseModel implements Serializable {
    private String cancelMan;//取消方
    private String cancelManName;//取消方名称
    private String cancelReason;//取消原因
    private String cancelTime;//取消时间

    public String getCancelMan() {
        return cancelMan;
    }

    public String getCancelManName() {
        return cancelManName;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getCancelTime() {
        return cancelTime;
    }
}
